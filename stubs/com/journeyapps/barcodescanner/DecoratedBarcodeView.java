// Stands in for the camera barcode scanner library (zxing-android-embedded fork): the scanner view of the scan
// layouts, a BarcodeView area with the prompt (status text) below it.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DecoratedBarcodeView extends FrameLayout {
    private final BarcodeView barcodeView;
    private final TextView statusView;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barcodeView = new BarcodeView(context);
        statusView = new TextView(context);
        addView(barcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public BarcodeView getBarcodeView() {
        return barcodeView;
    }

    /**
     * Reads only the prompt extra; the library also applies the intent's formats, camera and other
     * scan settings to its BarcodeView.
     */
    public void initializeFromIntent(Intent intent) {
        String prompt = intent.getStringExtra("PROMPT_MESSAGE");
        if (prompt != null) statusView.setText(prompt);
    }

    public void decodeContinuous(BarcodeCallback callback) {
        barcodeView.decodeContinuous(callback);
    }

    public void resume() {
        barcodeView.resume();
    }

    public void pause() {
        barcodeView.pause();
    }
}
