/*
 * Wraps ProgressDialog with a custom layout the user cannot cancel, and keeps a showing flag so
 * repeated showDialog or hideDialog calls act only once each until the other is called.
 */
package com.dorrodor.common.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.dorrodor.R;

public class SCProgressDialog extends android.app.ProgressDialog {
    private boolean showing = false;

    public SCProgressDialog(Context context) {
        super(context);
    }

    public void hideDialog() {
        if (showing) {
            dismiss();
            showing = false;
        }
    }

    public void showDialog() {
        if (!showing) {
            show();
            // Read after show, when the window is set up, to make its background fully transparent
            // around the custom layout.
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            }

            showing = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        setContentView(R.layout.progress_dialog);
    }
}
