// Stands in for the camera barcode scanner library (zxing-android-embedded fork with setMarginFraction/setOffset):
// a plain view area with no camera; while decoding it dims the margins around the scan frame.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class BarcodeView extends View {
    private final Paint mask = new Paint();
    private double marginX, marginY;
    private int offsetX, offsetY;
    private BarcodeCallback callback;
    private boolean active;

    public BarcodeView(Context context) {
        super(context);
        mask.setColor(0x60000000);
    }

    public void setMarginFraction(double horizontal, double vertical) {
        marginX = horizontal;
        marginY = vertical;
        invalidate();
    }

    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
        invalidate();
    }

    public void decodeContinuous(BarcodeCallback callback) {
        this.callback = callback;
        invalidate();
    }

    /** A code in front of the camera: while decoding, the callback gets it as a QR code. */
    public void show(String text) {
        if (active && callback != null) callback.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE)));
    }

    public void resume() {
        active = true;
        invalidate();
    }

    public void pause() {
        active = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!active || callback == null) return;
        int w = getWidth(), h = getHeight();
        float left = (float) (w * marginX) + offsetX, right = (float) (w * (1 - marginX)) + offsetX;
        float top = (float) (h * marginY) + offsetY, bottom = (float) (h * (1 - marginY)) + offsetY;
        canvas.drawRect(0, 0, w, top, mask);
        canvas.drawRect(0, top, left, bottom, mask);
        canvas.drawRect(right, top, w, bottom, mask);
        canvas.drawRect(0, bottom, w, h, mask);
    }
}
