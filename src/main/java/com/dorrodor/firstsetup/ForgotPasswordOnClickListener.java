/*
 * Shows a forgot-password dialog each time the attached view is clicked, and passes the entered
 * email to the restore-password flow when the user confirms. The edit field's change listener
 * stores each new value in the shared email field and enables the OK button only while that value
 * is a valid address. The OK listener later reads the same field.
 */
package com.dorrodor.firstsetup;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.utils.SCUtils;

public class ForgotPasswordOnClickListener implements View.OnClickListener {

    /**
     * Used to build the dialog and, cast to SCActivity, to get a layout inflater, so it must be an
     * SCActivity.
     */
    private final Context context;

    /**
     * Last value typed in the dialog. It is null until the user types, and OK stays disabled until
     * it holds a valid address.
     */
    public String email;

    private AlertDialog alertDialog;

    public ForgotPasswordOnClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View customView = ((SCActivity) context).getLayoutInflater().inflate(R.layout.dialog_setup_server_password, null);
        TextView textViewTitle = customView.findViewById(R.id.title);
        textViewTitle.setText(JWLocalizer.get(R.string.login_dialog_forgotPassword_message, context));
        HeaderAndEditTextView editText = customView.findViewById(R.id.edit_text);

        editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        editText.setHeaderLabel(R.string.generic_email);

        editText.setListener(new HeaderView.HeaderListener() {
            @Override
            public void onValueChanged(String newValue) {
                email = newValue;
                // Reads alertDialog, which is assigned when the dialog is created below, before
                // the user can type.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(SCUtils.INSTANCE.isEmailValid(email));
            }
        });

        builder
                .setView(customView)
                .setPositiveButton(JWLocalizer.get(R.string.generic_ok, context), new OkOnClickListener())
                .setNegativeButton(JWLocalizer.get(R.string.generic_cancel, context), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setTitle(JWLocalizer.get(R.string.login_dialog_forgotPassword_title, context));
        alertDialog = builder.create();
        alertDialog.show();
        // getButton only returns the button once the dialog is shown, so disabling it must come
        // after show(). The dialog therefore opens with OK off until a valid email is typed.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    private class OkOnClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses first, then hands the stored email to restorePass with the original
            // context.
            dialog.dismiss();
            RestorePassword.restorePass(context, email);
        }
    }
}
