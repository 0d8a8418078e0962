/*
 * Turns a non-empty string into a QR code or Data Matrix bitmap painted in two caller-supplied
 * colors. The execute method checks the content at once, then defers choosing the writer, encoding
 * with fixed hints and painting pixels into a Single that runs them when subscribed. Empty content
 * and any encoding failure both surface as EmptyContentException.
 */
package com.dorrodor.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.EnumMap;
import java.util.Map;

import timber.log.Timber;

public class CodeGenerator {

    /**
     * Code size, as a multiple of the base size.
     */
    public enum CodeSize {
        SMALL(1),
        BIG(4);

        private int multiplier;

        CodeSize(int multiplier) {
            this.multiplier = multiplier;
        }

        private static final int BASE_SIZE = 128;

        /**
         * SMALL gives 1 * 128 = 128 px and BIG gives 4 * 128 = 512 px.
         */
        public int getSize() {
            return multiplier * BASE_SIZE;
        }
    }

    /**
     * Two allowed formats for barcodes. One is QR code (2D) and the other Data Matrix (2D)
     */
    public enum CodeFormat {
        QR_CODE, DATA_MATRIX
    }

    /**
     * Internally executes all flows of barcodes generation
     *
     * @param size
     * @param content
     * @param codeFormat
     * @param darkColor
     * @param lightColor
     * @return
     */
    public Single<Bitmap> execute(final CodeSize size, final String content, final CodeFormat codeFormat, final int darkColor, final int lightColor) {

        // The content is checked eagerly, so null or empty content yields an already failed Single
        // and never reaches the encoder.
        if (TextUtils.isEmpty(content)) {
            return Single.error(new EmptyContentException());
        }

        // The dummy item only triggers map, so encoding runs on whatever scheduler subscribes, and
        // runs again on each subscription.
        return Single.just(1).map(new Function<Integer, Bitmap>() {
            @Override
            public Bitmap apply(Integer integer) throws Exception {
                try {

                    long now = System.currentTimeMillis();

                    Writer writer;
                    final BarcodeFormat formatToGenerate;

                    // Any value other than QR_CODE, null included, selects Data Matrix.
                    if (codeFormat == CodeFormat.QR_CODE) {
                        writer = new QRCodeWriter();
                        formatToGenerate = BarcodeFormat.QR_CODE;
                    } else {
                        writer = new DataMatrixWriter();
                        formatToGenerate = BarcodeFormat.DATA_MATRIX;
                    }

                    Map<EncodeHintType, Object> hints = createEncodeHintTypeObjectMap();

                    BitMatrix result = writer.encode(content, formatToGenerate, size.getSize(), size.getSize(), hints);

                    Bitmap bitmap = getBitmap(size.getSize(), result);

                    Timber.d("QRCode generated in: " + (System.currentTimeMillis() - now) + " ms, \t" + " for a bitmap of " + bitmap.getByteCount() / 1024 + "kb");

                    return bitmap;
                } catch (Exception e) {
                    Timber.e(e.getMessage(), e);
                    // Encoder errors are logged and then reported as EmptyContentException too.
                    throw new EmptyContentException();
                }
            }

            private Map<EncodeHintType, Object> createEncodeHintTypeObjectMap() {
                // hints
                Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                // No quiet zone is added around the symbol.
                hints.put(EncodeHintType.MARGIN, 0);
                return hints;
            }

            private Bitmap getBitmap(int size, BitMatrix result) {
                int width = result.getWidth();
                int height = result.getHeight();
                // scale up small matrices so the bitmap approaches the requested size
                int multiplier = 1;
                // Scaling applies only when both sides are below the request, and the shorter side
                // sets an integer factor. For example, an 18x18 matrix at size 128 gives 128 / 18
                // = 7 and a 126x126 bitmap.
                if (width < size && height < size) {
                    multiplier = size / Math.min(width, height);
                }
                width = width * multiplier;
                height = height * multiplier;
                // RGB_565 has no alpha channel, so translucent colors come out opaque.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        // Integer division maps each pixel back to its module, so every module
                        // fills a multiplier-by-multiplier block.
                        bitmap.setPixel(x, y, result.get(x / multiplier, y / multiplier) ? darkColor : lightColor);
                    }
                }

                return bitmap;
            }
        });
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing CodeGenerator.
     */
    public class EmptyContentException extends Exception {
    }

}
