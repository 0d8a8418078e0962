/*
 * Builds a dialog that asks the user to retype a known password and reports the outcome to a
 * listener. The title is copied into the view during create, while the password and listener
 * fields are read at each check and click. The positive button's handler is attached in onShow
 * rather than through the builder, so a wrong entry clears the field and keeps the dialog open.
 * Cancel calls onCanceled and dismisses the dialog.
 */
package com.dorrodor.settings.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;

public class CheckPasswordDialogBuilder {

    public interface Listener {
        void onCanceled();
        void onInvalidPasswordEntered();
        void onPasswordVerified();
    }

    private Listener listener;
    private String title;
    private String password;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Dialog create(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_setup_server_password, null);

        TextView titleTextView = (TextView) dialogView.findViewById(R.ViewIds.title);
        titleTextView.setText(title);

        final HeaderAndEditTextView passwordEditText = (HeaderAndEditTextView) dialogView.findViewById(R.ViewIds.edit_text);
        passwordEditText.setHeaderLabel(R.string.generic_password);
        passwordEditText.setPasswordTransformationMethod();

        // Compares the typed text with the expected password. If setPassword was never called, no
        // input validates, because equals(null) returns false.
        passwordEditText.setValidationListener(new HeaderAndEditTextView.ValidationListener() {
            @Override
            public boolean isValid(String value) {
                return value.equals(password);
            }

            @Override
            public void onShowValidationRules() {
                // nothing to do
            }
        });


        // The positive button is given a null listener here because AlertDialog dismisses itself
        // after a builder-supplied button listener runs; the real handler is installed in onShow.
        builder.setView(dialogView)
                .setPositiveButton(JWLocalizer.get(R.string.generic_ok, activity), null)
                .setNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCanceled();
                        }
                        dialog.dismiss();
                    }
                });

        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // getButton only returns the button once the dialog is shown, which is why this
                // wiring happens inside onShow.
                Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {
                        final String passwordFromEditText = passwordEditText.getValue();
                        if (passwordFromEditText.equals(password)) {
                            // The dialog is dismissed only together with the onPasswordVerified
                            // callback, so with no listener a correct password leaves the dialog
                            // open.
                            if (listener != null) {
                                dialog.dismiss();
                                listener.onPasswordVerified();
                            }
                        } else {
                            // On a mismatch the field is emptied for another try and the dialog
                            // stays open.
                            passwordEditText.setTextValue(null);
                            if (listener != null) {
                                listener.onInvalidPasswordEntered();
                            }
                        }
                    }
                });
            }
        });


        return alertDialog;
    }
}
