// Stands in for the camera barcode scanner library (zxing-android-embedded fork): builds the scan intent whose
// extras configure the embedded scanner view.
package com.google.zxing.integration.android;

import android.app.Activity;
import android.content.Intent;
import java.util.Collection;

public class IntentIntegrator {
    private final Intent intent = new Intent("com.google.zxing.client.android.SCAN");

    public IntentIntegrator(Activity activity) {
        intent.setPackage(activity.getPackageName());
    }

    public final IntentIntegrator setOrientationLocked(boolean locked) {
        intent.putExtra("SCAN_ORIENTATION_LOCKED", locked);
        return this;
    }

    public final IntentIntegrator setBeepEnabled(boolean enabled) {
        intent.putExtra("BEEP_ENABLED", enabled);
        return this;
    }

    public final IntentIntegrator setPrompt(String prompt) {
        intent.putExtra("PROMPT_MESSAGE", prompt);
        return this;
    }

    public final IntentIntegrator setBarcodeImageEnabled(boolean enabled) {
        intent.putExtra("BARCODE_IMAGE_ENABLED", enabled);
        return this;
    }

    public final IntentIntegrator setDesiredBarcodeFormats(Collection<String> formats) {
        intent.putExtra("SCAN_FORMATS", String.join(",", formats));
        return this;
    }

    /**
     * Carries only the action, package and extras; the library's version also names its capture
     * activity and adds clear-top flags.
     */
    public Intent createScanIntent() {
        return new Intent(intent);
    }
}
