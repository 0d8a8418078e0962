/*
 * Abstract base for email-entry screens. The text watcher stores the typed address and notifies
 * bindings, and the icon and next button are both derived from SCUtils email validation.
 * Subclasses supply the message and button text, and the listener handles the next click.
 */
package com.dorrodor.settings.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.Bindable;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.common.adapter.TextWatcherAdapter;
import com.dorrodor.common.viewmodel.SCViewModel;
import com.dorrodor.settings.listener.EnterMailActionListener;
import com.dorrodor.utils.SCUtils;

public abstract class MailViewModel extends SCViewModel<EnterMailActionListener> {

    /**
     * Set by emailTextWatcher, and null until it first fires or a subclass assigns it.
     */
    protected String email;

    public MailViewModel(Context context, EnterMailActionListener actionListener) {
        super(context, actionListener);
    }

    @Bindable
    public String getEmailHint() {
        return JWLocalizer.get(R.string.generic_email, context);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public Drawable getEmailIcon() {
        // No icon is shown for a null or empty address; otherwise the icon reflects whether the
        // address is valid.
        if (email == null || email.isEmpty())
            return null;
        else
            return SCUtils.INSTANCE.getValidInvalidIcon(context, (SCUtils.INSTANCE.isEmailValid(email)));
    }

    @Bindable
    public boolean isNextButtonEnabled() {
        // Enabled exactly when the current address passes the same validation that picks the icon.
        return SCUtils.INSTANCE.isEmailValid(email);
    }

    @Bindable
    public abstract String getEmailMessage();

    @Bindable
    public abstract String getNextButtonText();

    public TextWatcher emailTextWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            email = s.toString();
            // Two bound properties are notified by generated id, so views that depend on the email
            // re-read it.
            notifyPropertyChanged(564);
            notifyPropertyChanged(262);
        }
    };

    public View.OnClickListener nextButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click carries no data; the listener reads whatever it needs from the view model.
            actionListener.onNextClicked();
        }
    };

}
