/*
 * Backs the user-profile edit form. The fragment calls bind for each field view, which stores the
 * view, attaches validation and pre-fills it from the user cached in settings. continueListener
 * later reads those views to build an EditUser request. On success the edited profile fields are
 * copied back into the cached user; on failure the server error code becomes a listener callback
 * with a message. A country picker lives in countryAdapterIncubator, whose selected country
 * supplies the COUNTRY value, while setFormType only chooses the title.
 */
package com.dorrodor.settings.viewmodel;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.bririno.countryphonecode.ERCountry;
import com.bririno.countryphonecode.ERCountryPhoneCodesBuilder;
import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.brivemex.sdk.api.services.user.request.EditUser;
import com.dorrodor.R;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.common.viewmodel.SCViewModel;
import com.dorrodor.firstsetup.adapter.CountryPhoneCodesAdapter;
import com.dorrodor.firstsetup.viewmodel.CountryAdapterIncubator;
import com.dorrodor.firstsetup.viewmodel.CountryAdapterIncubatorImpl;
import com.dorrodor.firstsetup.viewmodel.ValidatePasswordViewModel;
import com.dorrodor.firstsetup.viewmodel.ViewModelCountryCode;
import com.dorrodor.settings.listener.EditUserActionListener;
import com.dorrodor.settings.view.EditUserFragment;
import com.dorrodor.utils.SCUtils;
import com.dorrodor.utils.SCUtilsKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class EditUserViewModel extends SCViewModel<EditUserActionListener> implements ViewModelCountryCode {

    /**
     * Chosen form variant; getTitle reads it, so setFormType must run before the title is bound.
     */
    private EditUserFragment.EditForm formType;
    /**
     * Text fields bound so far, one view per field; validation, the request and the cached-user
     * update all iterate this map.
     */
    private Map<EditUserFragment.FormField, HeaderAndEditTextView> map;
    /**
     * Password-strength state, updated only while the NEW_PASSWORD field changes.
     */
    public final ValidatePasswordViewModel validatePasswordViewModel = new ValidatePasswordViewModel();

    /**
     * Button-style fields; isContinueButtonEnabled does not check them.
     */
    private Map<EditUserFragment.FormField, HeaderAndButtonView> mapButtons;
    /**
     * Owns the country list and filter plus the current and selected country used for COUNTRY.
     */
    private CountryAdapterIncubator countryAdapterIncubator = new CountryAdapterIncubatorImpl();

    public View.OnClickListener continueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Re-runs the same check that drives the button, so a click on a stale enabled state
            // still cannot send invalid data.
            if (!isContinueButtonEnabled()) {
                ((SCActivity) context).showOkAlertDialog(JWLocalizer.get(R.string.generic_message_fillInMissingFields, context),
                        JWLocalizer.get(R.string.generic_warning, context));
                return;
            }

            EditUser.Builder builder = new EditUser.Builder();

            // Only fields that were bound are set on the builder; fields never bound are left
            // unset in the request.
            for (EditUserFragment.FormField field : map.keySet()) {
                switch (field) {
                    case NAME:
                        builder.name(map.get(field).getValue());
                        break;
                    case SURNAME:
                        builder.surname(map.get(field).getValue());
                        break;
                    case USERNAME:
                        builder.username(map.get(field).getValue());
                        break;
                    case ADDRESS:
                        builder.address(map.get(field).getValue());
                        break;
                    case CITY:
                        builder.city(map.get(field).getValue());
                        break;
                    case ZIP_CODE:
                        builder.zipCode(map.get(field).getValue());
                        break;
                    case COUNTRY:
                        // The request carries the selected code upper-cased, for example "fr"
                        // becomes "FR"; the cached user later stores the code as the picker
                        // returns it.
                        builder.country(countryAdapterIncubator.getSelectedCountry().getCountryCode().toUpperCase());
                        break;
                    case OLD_PASSWORD:
                        builder.oldPassword(map.get(field).getValue());
                        break;
                    case NEW_PASSWORD:
                        builder.newPassword(map.get(field).getValue());
                        break;
                    case CONFIRMATION_PASSWORD:
                        builder.confirmPassword(map.get(field).getValue());
                        break;
                }
            }

            // Button fields go through the same switch, so a COUNTRY picker bound as a button
            // still sets the country.
            for (EditUserFragment.FormField field : mapButtons.keySet()) {
                switch (field) {
                    case NAME:
                        builder.name(map.get(field).getValue());
                        break;
                    case SURNAME:
                        builder.surname(map.get(field).getValue());
                        break;
                    case USERNAME:
                        builder.username(map.get(field).getValue());
                        break;
                    case ADDRESS:
                        builder.address(map.get(field).getValue());
                        break;
                    case CITY:
                        builder.city(map.get(field).getValue());
                        break;
                    case ZIP_CODE:
                        builder.zipCode(map.get(field).getValue());
                        break;
                    case COUNTRY:
                        builder.country(countryAdapterIncubator.getSelectedCountry().getCountryCode().toUpperCase());
                        break;
                    case OLD_PASSWORD:
                        builder.oldPassword(map.get(field).getValue());
                        break;
                    case NEW_PASSWORD:
                        builder.newPassword(map.get(field).getValue());
                        break;
                    case CONFIRMATION_PASSWORD:
                        builder.confirmPassword(map.get(field).getValue());
                        break;
                }
            }

            // The loader appears only after validation and request building have finished.
            actionListener.showLoader();

            SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getUserService().editUser(builder.build()),
                    response -> {
                        // The cached user is changed in place and saved back, so later reads of
                        // getSettings().getUser() return the edited values.
                        User user = getSettings().getUser();

                        // Password fields have no case in this switch, so they are not written to
                        // the cached user.
                        for (EditUserFragment.FormField field : map.keySet()) {
                            switch (field) {
                                case NAME:
                                    user.setFirstName(map.get(field).getValue());
                                    break;
                                case SURNAME:
                                    user.setLastName(map.get(field).getValue());
                                    break;
                                case USERNAME:
                                    user.setUsername(map.get(field).getValue());
                                    break;
                                case ADDRESS:
                                    user.setAddress(map.get(field).getValue());
                                    break;
                                case CITY:
                                    user.setCity(map.get(field).getValue());
                                    break;
                                case ZIP_CODE:
                                    user.setZipCode(map.get(field).getValue());
                                    break;
                                case COUNTRY:
                                    user.setCountry(countryAdapterIncubator.getSelectedCountry().getCountryCode());
                                    break;
                            }
                        }

                        getSettings().setUser(user);

                        actionListener.onDataUpdatedSuccess();

                        return Unit.INSTANCE;
                    }, e -> {
                        // Only a ResponseException with a non-null code yields a specific
                        // ErrorCode; every other failure reports (null, null).
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            if (responseException.getJwErrorCode() != null) {
                                switch (responseException.getJwErrorCode()) {
                                    // Mismatch and invalid-password errors pass the server's
                                    // message, while the username-taken, old-password and
                                    // reused-password cases use localized app strings.
                                    case JW_CONFIRM_PASSWORD_DOES_NOT_MATCH:
                                        actionListener.onDataUpdatedFail(ErrorCode.JW_CONFIRM_PASSWORD_DOES_NOT_MATCH, responseException.getJwErrorMessage());
                                        break;
                                    case JW_INVALID_PASSWORD:
                                        actionListener.onDataUpdatedFail(ErrorCode.JW_INVALID_PASSWORD, responseException.getJwErrorMessage());
                                        break;
                                    case JW_USERNAME_ALREADY_USED:
                                        actionListener.onDataUpdatedFail(ErrorCode.JW_USERNAME_ALREADY_USED,
                                                JWLocalizer.get(R.string.user_settings_error_usernameAlreadyUsed, context));
                                        break;
                                    case JW_OLD_PASSWORD_DOES_NOT_MATCH:
                                        actionListener.onDataUpdatedFail(ErrorCode.JW_OLD_PASSWORD_DOES_NOT_MATCH,
                                                JWLocalizer.get(R.string.user_settings_error_oldPasswordDoesNotMatch, context));
                                        break;
                                    case JW_PASSWORD_ALREADY_USED:
                                        actionListener.onDataUpdatedFail(ErrorCode.JW_PASSWORD_ALREADY_USED,
                                                JWLocalizer.get(R.string.user_settings_alreadyUsedPassword, context));
                                        break;
                                    // Unknown codes keep the server message but pass no ErrorCode,
                                    // so the listener only has the text.
                                    default:
                                        actionListener.onDataUpdatedFail(null, responseException.getJwErrorMessage());
                                        break;
                                }
                            } else {
                                actionListener.onDataUpdatedFail(null, null);
                            }
                        } else {
                            actionListener.onDataUpdatedFail(null, null);
                        }

                        return Unit.INSTANCE;
                    }, null);
        }
    };

    /**
     * The field maps are created here, before any bind call can use them.
     */
    public EditUserViewModel(Context context, EditUserActionListener actionListener) {
        super(context, actionListener);

        this.map = new HashMap<>();
        this.mapButtons = new HashMap<>();
        // The incubator loads without phone codes and its default country is selected first;
        // setupCountry then replaces it with the user's country, so these steps must stay in this
        // order.
        countryAdapterIncubator.init(context, CountryAdapterIncubatorImpl.ShowPhoneCode.NO);
        countryAdapterIncubator.setSelectedCountry(countryAdapterIncubator.getCountry());
        setupCountry();
    }

    private void setupCountry() {

        // Matches the user's stored code case-insensitively against the full country list; for
        // example a stored "de" matches the entry whose code is "DE". A null code, or no match,
        // falls back to the device locale's country.
        String countryCode = getSettings().getUser().getCountry();
        ERCountryPhoneCodesBuilder countryPhoneCodesBuilder = new ERCountryPhoneCodesBuilder();

        if (countryCode != null) {
            for (ERCountry country : countryPhoneCodesBuilder.getCountries()) {
                if (country.getCountryCode().equalsIgnoreCase(countryCode)) {
                    setCountry(country);
                    // The first match wins and skips the locale fallback.
                    return;
                }
            }
            setCountry(countryPhoneCodesBuilder.getCountry(context.getResources().getConfiguration().locale.getCountry()));
        } else {
            setCountry(countryPhoneCodesBuilder.getCountry(context.getResources().getConfiguration().locale.getCountry()));
        }
    }

    /**
     * Sets both the displayed and the selected country, so the text shown and the code sent in the
     * request stay the same.
     */
    public void setCountry(ERCountry country) {
        countryAdapterIncubator.setCountry(country);
        countryAdapterIncubator.setSelectedCountry(country);
    }

    @Bindable
    public String getTitle() {
        // PASSWORD and NEW_PASSWORD share one title; any other form type gets a null title.
        switch (formType) {
            case NAME_AND_SURNAME:
                return JWLocalizer.get(R.string.account_settings_changeNameTitle, context);
            case USERNAME:
                return JWLocalizer.get(R.string.account_settings_changeUsernameTitle, context);
            case ADDRESS:
                return JWLocalizer.get(R.string.account_settings_changeAddressTitle, context);
            case PASSWORD:
            case NEW_PASSWORD:
                return JWLocalizer.get(R.string.account_settings_changePasswordTitle, context);
            default:
                return null;
        }
    }

    /**
     * ANDs the validity of every bound text field, so an empty map gives true; button fields are
     * not consulted.
     */
    public boolean isContinueButtonEnabled() {
        boolean continueEnabled = true;

        for (EditUserFragment.FormField field : map.keySet()) {
            switch (field) {
                // Password fields must also hold a value: an empty old password blocks the button
                // even when its view reports it valid.
                case OLD_PASSWORD:
                case NEW_PASSWORD:
                case CONFIRMATION_PASSWORD:
                    continueEnabled = continueEnabled && (map.get(field).isValid() &&
                            !map.get(field).getValue().isEmpty());
                    break;
                default:
                    continueEnabled = continueEnabled && map.get(field).isValid();
                    break;
            }
        }

        return continueEnabled;
    }

    public void setFormType(EditUserFragment.EditForm formType) {
        this.formType = formType;

        // Notifies data binding of a property change by its generated id, so views bound to it
        // re-read their values.
        notifyPropertyChanged(797);
    }

    /**
     * A field is set up only on its first bind; a second view for the same field is ignored and
     * gets no listeners or pre-fill.
     */
    public void bind(EditUserFragment.FormField field, HeaderAndEditTextView mainHeaderView) {
        if (!map.containsKey(field)) {
            map.put(field, mainHeaderView);
            addWatcherForValidation(field, mainHeaderView);
            switch (field.getType()) {
                case TEXT:
                    mainHeaderView.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case PASSWORD:
                    // Password views are made non-mandatory and masked; isContinueButtonEnabled
                    // adds the non-empty check for them.
                    mainHeaderView.setMandatory(false);
                    mainHeaderView.setPasswordTransformationMethod();
                    break;
            }
            // Pre-fill comes last, after the view is in the map and its listeners are set.
            preFill(field, mainHeaderView);
        }
    }

    /**
     * Unlike the text bind, this applies the click listener and pre-fill on every call, although
     * the map keeps the first view for each field.
     */
    public void bind(EditUserFragment.FormField field, HeaderAndButtonView mainHeaderView) {
        if (!mapButtons.containsKey(field)) {
            mapButtons.put(field, mainHeaderView);
        }

        View.OnClickListener listener = field.getOnClickListener();

        // A field without a listener keeps whatever click handling the view already has.
        if (listener != null) {
            mainHeaderView.setOnClickListener(listener);
        }

        preFill(field, mainHeaderView);
    }

    private void addWatcherForValidation(final EditUserFragment.FormField formField, final HeaderAndEditTextView headerAndTextView) {

        headerAndTextView.setListener(new HeaderView.HeaderListener() {
            @Override
            public void onValueChanged(String value) {
                // Only NEW_PASSWORD edits update the strength checker; every change then calls
                // notifyChange so all bound properties are re-read.
                if (formField.equals(EditUserFragment.FormField.NEW_PASSWORD))
                    validatePasswordViewModel.validate(value,
                            (String password) -> (!password.isEmpty() && SCUtils.INSTANCE.isPasswordValid(value, true)));

                notifyChange();
            }
        });

        headerAndTextView.setValidationListener(new HeaderAndEditTextView.ValidationListener() {
            @Override
            public boolean isValid(String value) {
                String[] userNames;
                switch (formField) {
                    // COUNTRY always passes, whatever text the view holds.
                    case COUNTRY:
                        return true;
                    case OLD_PASSWORD:
                        // Old and new passwords are both checked with the user's first and last
                        // name passed in; only the boolean flag differs, false here and true for
                        // NEW_PASSWORD.
                        userNames = new String[]{getSettings().getUser().getFirstName(), getSettings().getUser().getLastName()};
                        return SCUtils.INSTANCE.isPasswordValid(value, false, userNames);
                    case CONFIRMATION_PASSWORD:
                        // The confirmation must equal the current NEW_PASSWORD text exactly; if no
                        // new-password view is bound, it passes.
                        HeaderAndEditTextView newPasswordHeaderView = map.get(EditUserFragment.FormField.NEW_PASSWORD);
                        if (newPasswordHeaderView == null) return true;
                        return value.equals(newPasswordHeaderView.getValue());
                    case NEW_PASSWORD:
                        userNames = new String[]{getSettings().getUser().getFirstName(), getSettings().getUser().getLastName()};
                        return SCUtils.INSTANCE.isPasswordValid(value, true, userNames);
                    // Any other field just needs a value; TextUtils treats null as empty too.
                    default:
                        return !TextUtils.isEmpty(value);
                }
            }

            @Override
            public void onShowValidationRules() {
                // Shows the rule text for a confirmation mismatch or for the password criteria;
                // other fields show nothing.
                switch (formField) {
                    case CONFIRMATION_PASSWORD:
                        ((SCActivity) context).showOkAlertDialog(JWLocalizer.get(R.string.signUp_setupPassword_notEquals, context),
                                JWLocalizer.get(R.string.generic_warning, context));
                        break;
                    case OLD_PASSWORD:
                    case NEW_PASSWORD:
                        ((SCActivity) context).showOkAlertDialog(JWLocalizer.get(R.string.signUp_setupPassword_criteria, context),
                                JWLocalizer.get(R.string.generic_warning, context));
                        break;

                }
            }
        });
    }

    /**
     * Copies the cached user's values into a newly bound view; password fields have no case here
     * and stay empty.
     */
    private void preFill(EditUserFragment.FormField field, HeaderView headerView) {
        switch (field) {
            case NAME:
                ((HeaderAndEditTextView) headerView).setTextValue(getSettings().getUser().getFirstName());
                break;
            case SURNAME:
                ((HeaderAndEditTextView) headerView).setTextValue(getSettings().getUser().getLastName());
                break;
            case USERNAME:
                ((HeaderAndEditTextView) headerView).setTextValue(getSettings().getUser().getUsername());
                break;
            case ADDRESS:
                // Address is filled only while the view is still empty, so text already in it is
                // kept.
                if (TextUtils.isEmpty(((HeaderAndEditTextView) headerView).getValue())) ((HeaderAndEditTextView) headerView).setTextValue(getSettings().getUser().getAddress());
                break;
            case CITY:
                ((HeaderAndEditTextView) headerView).setTextValue(getSettings().getUser().getCity());
                break;
            case ZIP_CODE:
                ((HeaderAndEditTextView) headerView).setTextValue(getSettings().getUser().getZipCode());
                break;
            case COUNTRY:
                // COUNTRY is the only case that casts to HeaderAndButtonView; the other filled
                // cases expect a HeaderAndEditTextView.
                setCountryEditText((HeaderAndButtonView) headerView);
                break;
        }

        // Runs after every pre-fill, including fields the switch skips.
        notifyPropertyChanged(172);
    }

    private void setCountryEditText(HeaderAndButtonView headerView) {
        // Shows the resolved country's name, or falls back to the raw stored code when no country
        // was resolved.
        if (countryAdapterIncubator.getCountry() != null)
            headerView.setTextValue(countryAdapterIncubator.getCountry().getCountryName());
        else
            headerView.setTextValue(getSettings().getUser().getCountry());
    }

    @Override
    public CountryPhoneCodesAdapter getCountryPhoneCodesAdapter() {
        return countryAdapterIncubator.getCountryPhoneCodesAdapter();
    }

    @Override
    public void filterList(CharSequence s) {
        countryAdapterIncubator.filterList(s);
    }

    @Override
    public void selectCountry(int position) {
        // Picks the row by adapter position, then setCountry syncs the current country to that
        // choice.
        countryAdapterIncubator.selectCountry(position);
        setCountry(countryAdapterIncubator.getSelectedCountry());
    }
}
