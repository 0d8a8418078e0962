/*
 * Builds a user-profile edit screen from the EditForm passed in the arguments. onCreate reads that
 * form. onCreateView creates the view model once, then adds one row per FormField to form_wrapper:
 * a password-validation view, a country row that opens a country picker sharing the view model, or
 * a text field. onStart binds the text and button rows to the view model. Between onResume and
 * onDestroy the fragment listens to password-validation events, which show or hide the
 * leaked-password notice. The update callbacks drive the progress dialog, close the activity on
 * success and show an alert on failure.
 */
package com.dorrodor.settings.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.common.ErrorCode;
import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.databinding.EditUserFragmentBinding;
import com.dorrodor.firstsetup.view.SelectCountryPhoneCodeFragment;
import com.dorrodor.firstsetup.view.ValidatePasswordView;
import com.dorrodor.firstsetup.viewmodel.ValidatePasswordViewModel;
import com.dorrodor.settings.listener.EditUserActionListener;
import com.dorrodor.settings.viewmodel.EditUserViewModel;
import com.dorrodor.utils.SCUtils;

import java.util.HashMap;
import java.util.Map;

public class EditUserFragment extends SCGenericFragment implements ValidatePasswordViewModel.Listener {
    /**
     * Argument key under which a Serializable EditForm is expected; onCreateView dereferences the
     * form, so the fragment must be created with it.
     */
    public static final String EXTRA_FORM_TYPE = "extra_form_type";
    /**
     * Row views keyed by field; no field is repeated within any EditForm, so each key maps to one
     * view per form.
     */
    private Map<FormField, HeaderAndEditTextView> editTextWithImageMap = new HashMap<>();
    private Map<FormField, HeaderAndButtonView> buttonsMap = new HashMap<>();
    private Map<FormField, ValidatePasswordView> validatePasswordMap = new HashMap<>();
    private EditUserViewModel viewModel;
    private EditForm editForm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        // getArguments() is used without a null check, so arguments are required.
        editForm = (EditForm) bundle.getSerializable(EXTRA_FORM_TYPE);
    }

    @Override
    public String getTitle() {
        // The title comes from the view model with every colon removed, so "Username:" becomes
        // "Username". It is empty until the view model exists or while it has no title.
        if (viewModel != null) {
            String title = viewModel.getTitle();
            if (title != null) {
                return title.replace(":", "");
            }
        }
        return "";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        EditUserFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.edit_user_fragment, container, false);

        // The view can be recreated on the same fragment instance, for example when coming back
        // from the pushed country picker. Clearing the maps keeps onStart from binding views of
        // the previous layout.
        editTextWithImageMap.clear();
        buttonsMap.clear();

        // The view model is built only once per fragment instance, so entered values survive view
        // recreation.
        if (viewModel == null) {
            viewModel = new EditUserViewModel(getActivity(), new EditUserActionListener() {
                @Override
                public void showLoader() {
                    ((SCActivity) getActivity()).showProgressDialog();
                }

                @Override
                public void onDataUpdatedSuccess() {
                    ((SCActivity) getActivity()).hideProgressDialog();
                    getActivity().finish();
                }

                @Override
                public void onDataUpdatedFail(final ErrorCode errorCode, final String description) {
                    ((SCActivity) getActivity()).hideProgressDialog();

                    // Known codes map to localized messages. Otherwise the server description is
                    // used, or the generic message if that is empty. For example,
                    // JW_USERNAME_ALREADY_USED shows the username message whatever the description
                    // says.
                    String errorDescription = null;
                    if(errorCode != null) {
                        if(errorCode.equals(ErrorCode.JW_USERNAME_ALREADY_USED)) {
                            errorDescription = getLocalized(R.string.user_settings_error_usernameAlreadyUsed);
                        } else if (errorCode.equals(ErrorCode.JW_OLD_PASSWORD_DOES_NOT_MATCH)) {
                            errorDescription = getLocalized(R.string.user_settings_error_oldPasswordDoesNotMatch);
                        }
                    }

                    if(errorDescription == null) {
                        errorDescription = description;
                        if(TextUtils.isEmpty(description))
                            errorDescription = getLocalized(R.string.error_generic_message);
                    }

                    // With no network the offline message replaces the text chosen above.
                    if(!SCUtils.INSTANCE.isNetworkAvailable()) {
                        ((SCActivity) getActivity()).showOkAlertDialog(getLocalized(R.string.generic_networkUnavailable), getLocalized(R.string.generic_error));
                    } else {
                        ((SCActivity) getActivity()).showOkAlertDialog(errorDescription, getLocalized(R.string.generic_error));
                    }
                }
            });
        }

        // The form type is set on each view creation, before the layout is bound to the view
        // model.
        viewModel.setFormType(editForm);

        final FragmentActivity activity = getActivity();
        binding.setViewModel(viewModel);
        View masterView = binding.getRoot();
        LinearLayout formWrapper = masterView.findViewById(R.id.form_wrapper);
        FormField[] fields = editForm.getForms();

        // count is the field's position in the form and advances for every field, including
        // non-text rows. For NAME_AND_SURNAME, NAME is 0 and gets NEXT, and SURNAME is 1 ==
        // length-1 and gets DONE. In PASSWORD, CONFIRMATION_PASSWORD is 3 and gets DONE.
        int count = 0;
        for (final FormField field : fields) {
            switch (field) {
                case VALIDATE_PASSWORD:
                    ValidatePasswordView validatePasswordView = new ValidatePasswordView(activity);
                    validatePasswordMap.put(field, validatePasswordView);
                    formWrapper.addView(validatePasswordView);
                    break;

                case COUNTRY:
                    HeaderAndButtonView componentButton = new HeaderAndButtonView(activity);
                    componentButton.setHeaderLabel(field.getHintKey());
                    componentButton.showImageIndicator(R.drawable.ic_arrow_right);
                    // The listener is stored on the FormField enum constant rather than on
                    // componentButton. It is therefore process-wide state that is replaced on
                    // every view creation, and whoever reads getOnClickListener gets the latest
                    // one.
                    field.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((SCActivity) getActivity()).hideKeyboard();
                            SelectCountryPhoneCodeFragment selectCountryFragment = new SelectCountryPhoneCodeFragment();
                            // The picker gets this same view model, so a chosen country is written
                            // into this form's state.
                            selectCountryFragment.setViewModel(viewModel);
                            pushFragment(selectCountryFragment, R.id.frame_container);
                        }
                    });
                    buttonsMap.put(field, componentButton);
                    formWrapper.addView(componentButton);
                    break;

                default:
                    HeaderAndEditTextView view = (HeaderAndEditTextView) inflater.inflate(R.layout.header_with_edit_text, null);
                    view.setImeOption(count == editForm.getForms().length - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
                    view.setHeaderLabel(field.getHintKey());
                    // The edit text id equals the field position, so each text row has a distinct
                    // id within the form.
                    view.setEditTextId(count);
                    editTextWithImageMap.put(field, view);
                    formWrapper.addView(view);
                    break;
            }
            count++;
        }

        return masterView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Binding happens on every start, after onCreateView has filled the maps.
        for (FormField field : editTextWithImageMap.keySet()) {
            viewModel.bind(field, editTextWithImageMap.get(field));
        }

        for (FormField field : buttonsMap.keySet()) {
            viewModel.bind(field, buttonsMap.get(field));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is attached on each resume and removed only in onDestroy, so it stays
        // attached while paused.
        viewModel.validatePasswordViewModel.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        viewModel.validatePasswordViewModel.setListener(null);
    }

    @Override
    public void checkStateChanged(ValidatePasswordViewModel confirmationViewModel, boolean isChecked) {
        // Toggling the check makes the notice enabled and shows it only while unchecked.
        changeLeakedPasswordVisibility(true, !isChecked);
    }

    @Override
    public void onPasswordChecked(ValidatePasswordViewModel confirmationViewModel, String password, @Nullable Boolean isLeaked) {
        // A null isLeaked means there is no result, so the notice is hidden. Otherwise it is shown
        // only when the password is leaked, and always disabled.
        if (isLeaked == null) {
            changeLeakedPasswordVisibility(false, false);
        } else {
            changeLeakedPasswordVisibility(false, isLeaked);
        }
    }

    /**
     * The work is posted with runOnUiThread so callbacks can call this from any thread. Every
     * validation view gets the new state, then its top margin is set from its notice:
     * R.dimen.margin (rounded) when the notice is visible. When it is not, all four margins are
     * zeroed.
     */
    private void changeLeakedPasswordVisibility(boolean enabled, boolean visible) {
        runOnUiThread(() -> {
            validatePasswordMap.forEach((formField, validatePasswordView) -> {
                validatePasswordView.changeLeakedPasswordVisibility(enabled, visible);
                if (validatePasswordView.getLeakedPasswordContainer().getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams layoutParams =
                            (LinearLayout.LayoutParams) validatePasswordView.getLayoutParams();

                    if (layoutParams != null) {
                        float px = getResources().getDimension(R.dimen.margin);
                        layoutParams.setMargins(
                                layoutParams.leftMargin,
                                Math.round(px),
                                layoutParams.rightMargin,
                                layoutParams.bottomMargin);
                        validatePasswordView.setLayoutParams(layoutParams);
                    }
                } else {
                    LinearLayout.LayoutParams layoutParams =
                            (LinearLayout.LayoutParams) validatePasswordView.getLayoutParams();

                    if (layoutParams != null) {
                        layoutParams.setMargins(0,0,0,0);
                        validatePasswordView.setLayoutParams(layoutParams);
                    }
                }
            });
        });
    }

    /**
     * Ordered field lists per form; the order sets row order, the index-based ids and which field
     * ends the IME chain.
     */
    public enum EditForm {
        NAME_AND_SURNAME(FormField.NAME, FormField.SURNAME),
        USERNAME(FormField.USERNAME),
        ADDRESS(FormField.ADDRESS, FormField.CITY, FormField.ZIP_CODE, FormField.COUNTRY),
        PASSWORD(FormField.OLD_PASSWORD, FormField.NEW_PASSWORD, FormField.VALIDATE_PASSWORD, FormField.CONFIRMATION_PASSWORD),
        NEW_PASSWORD(FormField.NEW_PASSWORD, FormField.VALIDATE_PASSWORD, FormField.CONFIRMATION_PASSWORD);

        private final FormField[] forms;

        EditForm(FormField... forms) {
            this.forms = forms;
        }

        public FormField[] getForms() {
            return forms;
        }
    }

    public enum FormField {
        NAME(EditTextType.TEXT, R.string.user_settings_firstName),
        SURNAME(EditTextType.TEXT, R.string.user_settings_lastName),
        USERNAME(EditTextType.TEXT, R.string.user_settings_username),
        ADDRESS(EditTextType.TEXT, R.string.user_settings_address),
        CITY(EditTextType.TEXT, R.string.user_settings_city),
        ZIP_CODE(EditTextType.TEXT, R.string.user_settings_zipCode),
        COUNTRY(EditTextType.SELECT, R.string.user_settings_country),
        OLD_PASSWORD(EditTextType.PASSWORD, R.string.user_settings_oldPassword),
        NEW_PASSWORD(EditTextType.PASSWORD, R.string.user_settings_newPassword),
        /**
         * The hint key is 0 because the VALIDATE_PASSWORD branch never reads getHintKey, so no
         * header label is set.
         */
        VALIDATE_PASSWORD(EditTextType.VALIDATE_PASSWORD, 0),
        CONFIRMATION_PASSWORD(EditTextType.PASSWORD, R.string.user_settings_confirmNewPassword);

        private final EditTextType type;
        private final int hintKey;
        /**
         * This is mutable state on an enum constant, shared by every use of that constant in the
         * process.
         */
        private View.OnClickListener onClickListener;

        FormField(EditTextType type, int hintKey) {
            this.type = type;
            this.hintKey = hintKey;
        }

        public EditTextType getType() {
            return type;
        }

        public int getHintKey() {
            return hintKey;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }

    /**
     * Input kind of each field. The view switch itself branches on the FormField constant, not on
     * this type.
     */
    public enum EditTextType {
        PASSWORD,
        VALIDATE_PASSWORD,
        TEXT,
        SELECT
    }
}
