/*
 * Shared base for the email and password setup steps, supplying the localized continue label and a
 * terms line with two clickable links. The terms line is a localized template filled with the
 * localized terms and privacy labels. Each label is then located in the filled text and, if found,
 * covered by a ClickableSpan that calls back into the hosting LoginActivity.
 */
package com.dorrodor.firstsetup.viewmodel;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;

import androidx.databinding.Bindable;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.firstsetup.view.FirstSetupNavigationListener;
import com.dorrodor.loginsignup.view.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class SetupEmailAndPasswordViewModel extends GenericStepViewModel {

    SetupEmailAndPasswordViewModel(Context context, FirstSetupNavigationListener mCompleteListener) {
        super(context, mCompleteListener);
    }

    @Bindable
    public SpannableString getTermsAndConditionsString() {
        final String termsAndConditions = JWLocalizer.get(R.string.forms_T_C, context);
        final String privacyPolicy = JWLocalizer.get(R.string.common_label_PRIVACY_AND_POLICY, context);
        Map<String, String> stringBundles = new HashMap<>();
        stringBundles.put("termsAndConditions", termsAndConditions);
        stringBundles.put("privacyPolicy", privacyPolicy);
        final String termsAndConditionsString = JWLocalizer.get(R.string.signup_label_terms_and_privacy_policy_m, context, stringBundles);

        SpannableString spanString = new SpannableString(termsAndConditionsString);

        // The labels are located after substitution, so the spans land wherever the template
        // places them.
        Pair<Integer, Integer> termsBounds = getBounds(termsAndConditionsString, termsAndConditions);
        Pair<Integer, Integer> privacyBounds = getBounds(termsAndConditionsString, privacyPolicy);

        // A label not found in the text simply gets no span rather than causing a failure.
        if (termsBounds != null) {
            // The click casts the context to LoginActivity, so this view model must be built with
            // that activity as its context.
            ClickableSpan terms = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    ((LoginActivity) context).onTermsOfServicePressed();
                }
            };
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the link.
            spanString.setSpan(terms, termsBounds.first, termsBounds.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (privacyBounds != null) {
            ClickableSpan privacy = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    ((LoginActivity) context).onPrivacyAndPolicyPressed();
                }
            };
            spanString.setSpan(privacy, privacyBounds.first, privacyBounds.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return spanString;
    }

    /**
     * Returns a half-open [start, end) range for the first match, or null if there is none; for
     * container "Accept T&C now" and part "T&C", start is 7 and end is 10.
     */
    private Pair<Integer, Integer> getBounds(String container, String part) {
        int start = container.indexOf(part);
        if (start >= 0) {
            return new Pair<>(start, start + part.length());
        }
        return null;
    }

    @Bindable
    public String getContinueString()
    {
        return JWLocalizer.get(R.string.generic_continue, context);
    }
}
