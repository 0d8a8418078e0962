/*
 * Builds the account settings screen: onResume fills the header (name, role, avatar) and then
 * binds each settings row with its label, visibility and click handler. Most handlers run through
 * GenericActionExecutorCheckerKt.checkAction before opening another screen. Logout goes through a
 * LogoutRequestActivity.Manager created in onCreateView; its result comes back via
 * onActivityResult, and on success local session state is cleared and the login screen opens. The
 * isLoggingOut flag is set when logout is confirmed, hides the organization requests row, and is
 * cleared at the end of onResume.
 */
package com.dorrodor.settings.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.brivemex.common.synchronizer.JWSynchronizer;
import com.brivemex.common.utils.JWBiometricManager;
import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.SocialNetworkEngine;
import com.brivemex.sdk.api.common.ErrorCode;
import com.dorrodor.R;
import com.dorrodor.business.CookieConsentManager;
import com.dorrodor.business.GenericActionExecutorCheckerKt;
import com.dorrodor.business.model.UserProfileKt;
import com.dorrodor.business.model.user.User;
import com.dorrodor.business.model.user.UserRole;
import com.dorrodor.business.model.user.UserRoleKt;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.database.DataBase;
import com.dorrodor.digitalservices.business.UserRoleStatus;
import com.dorrodor.digitalservices.view.wallet.askinstallerforbuy.AskInstallerForBuyFragment;
import com.dorrodor.firstsetup.view.FirstSetupActivity;
import com.dorrodor.firstsetup.view.SetupPhoneNumberFragment;
import com.dorrodor.firstsetup.view.VerifyPhoneNumberFragment;
import com.dorrodor.loginsignup.view.AccountDataActivity;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.pictureLogo.view.PictureLogoActivity;
import com.dorrodor.publickey.view.PublicKeysActivity;
import com.dorrodor.settings.view.creditcards.CreditCardsActivity;
import com.dorrodor.settings.view.organization_requests.OrganizationRequestsActivity;
import com.dorrodor.termsAgreement.view.TermsConditionAgreementActivity;
import com.dorrodor.termsAgreement.view.TermsConditionAgreementFragment;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.utils.SCSecKeysManager;
import com.dorrodor.utils.WebexManager;

import java.util.List;

import timber.log.Timber;

public class AccountSettingsFragment extends SCGenericFragment {

    /**
     * Created in onCreateView and used both by the logout row and by onActivityResult, so it must
     * be set before either runs.
     */
    private LogoutRequestActivity.Manager logoutManager;

    /**
     * Stays null until onCreateView runs; onResume skips all binding while it is null.
     */
    private View rootView;
    /**
     * True from logout confirmation until the end of the next onResume; setOrganizationRequestsRow
     * reads it to hide that row.
     */
    private boolean isLoggingOut = false;

    public AccountSettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fresh instance with no arguments, the same as calling the constructor.
     */
    public static AccountSettingsFragment getInstance(){
        return new AccountSettingsFragment();
    }

    @Override
    public String getTitle() {
        return JWLocalizer.get(R.string.settings_section_account, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.account_settings_fragment, container, false);

        logoutManager = new LogoutRequestActivity.Manager(getActivity());
        // The listener is attached here, before any logout can start, so a result reported to the
        // manager always has a handler.
        logoutManager.setListener(new SCLoadingActivity.SCLoadingActivityListener<Void, ErrorCode>() {
            @Override
            public void onSuccess(Void unused) {

                // Success clears local state first (soft settings reset, synchronizer, social
                // network sessions, Webex), then notifies, finishes and opens login.
                getSettings().softReset(getActivity());
                JWSynchronizer.clear();
                SocialNetworkEngine.INSTANCE.logoutAll();
                WebexManager.Companion.stopAll();

                // Reuses the invalid-authentication broadcast so receivers registered for that
                // identifier react to this user-initiated logout as well.
                Intent fakeBroadcastIntent = SCActivity.BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.getIntent();
                getActivity().sendBroadcast(fakeBroadcastIntent);

                // finish() only schedules the activity to close, so getActivity() can still start
                // the login screen on the following lines.
                getActivity().finish();

                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(loginIntent);
            }

            @Override
            public void onFailed(ErrorCode errorCode) {
                // Failure is only logged; no dialog is shown and isLoggingOut stays true until the
                // next onResume.
                Timber.d("onFailed: ");
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (rootView != null) {
            SCTextViewNoLineSpacing nameTextView = rootView.findViewById(R.id.name_text_view);
            SCTextViewNoLineSpacing subTextView = rootView.findViewById(R.id.subName);

            LinearLayoutCompat accountLayout = rootView.findViewById(R.id.account_username);
            // The account row is rebound on every resume; the three boolean flags are passed to
            // AccountDataActivity.start unchanged.
            accountLayout.setOnClickListener(v -> GenericActionExecutorCheckerKt.checkAction(this, null, checker -> {
                AccountDataActivity.Companion.start(getActivity(), true, false, false);
                return null;
            }));

            User user = getSettings().getUser();
            // The header text is filled only when a user exists; otherwise the name and subtitle
            // keep their previous content.
            if (user != null) {
                nameTextView.setText(user.getFullName());
                // In installer mode the subtitle shows the current role's localized description,
                // or an empty string when there is no current role; outside installer mode the
                // subtitle is hidden.
                if (AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
                    UserRole role = UserProfileKt.getCurrentRole(user);
                    if (role != null) {
                        subTextView.setText(role.getLocalizedDescription(rootView.getContext()));
                    } else {
                        subTextView.setText("");
                    }
                } else {
                    subTextView.setVisibility(View.GONE);
                }
            }

            AppCompatImageView avatar = rootView.findViewById(R.id.avatar_image);
            UserProfileKt.getProfilePicture(getSettings().getUser(), rootView.getContext(), avatar);

            // All rows are rebound on each resume so they reflect the latest user state, e.g. the
            // delete and reactivate rows swap after getWillBeDeleted() changes.
            setEmailRow(rootView.findViewById(R.id.email_row));
            setPhoneNumberRow(rootView.findViewById(R.id.telephone_row));
            setOrganizationRequestsRow(rootView.findViewById(R.id.organization_requests_row));
            setPictureLogoRow(rootView.findViewById(R.id.pictureLogo_row));
            setDeletePublicKeys(rootView.findViewById(R.id.deletePublicKeys_row));
            setChangePasswordRow(rootView.findViewById(R.id.password_row));
            setSessionsRow(rootView.findViewById(R.id.sessions_row));
            setBiometricCredentialsResetRow(rootView.findViewById(R.id.biometric_credentials_reset_row));
            setThirdPartySynctRow(rootView.findViewById(R.id.third_party_sync));
            setCreditCardsRow(rootView.findViewById(R.id.credit_cards_row));
            setTermsAgreementsRow(rootView.findViewById(R.id.terms_agreement_row));
            setCookiesRow(rootView.findViewById(R.id.cookies_row));
            setPurchaseCodeRow(rootView.findViewById(R.id.purchase_code_row));
            setDeleteAccountRow(rootView.findViewById(R.id.delete_account_row));
            setReactivateAccountRow(rootView.findViewById(R.id.reactivate_account_row));
            setLogoutRow(rootView.findViewById(R.id.logout_row));
        }

        // Cleared only after the rows are bound, so the first resume after a logout attempt still
        // hides the organization requests row.
        isLoggingOut = false;
    }

    /**
     * Fills a row's title and summary; a null summary hides the summary view, e.g.
     * setGenericRow(row, "Sessions", null) shows only the title. Visibility is set explicitly
     * either way because rows are rebound on each resume.
     */
    private void setGenericRow(View parent, String title, String summary){
        TextView titleTextView = parent.findViewById(R.id.title);
        titleTextView.setText(title);

        TextView summaryTextView = parent.findViewById(R.id.summary);
        if (summary == null) {
            summaryTextView.setVisibility(View.GONE);
        } else {
            summaryTextView.setText(summary);
            summaryTextView.setVisibility(View.VISIBLE);
        }
    }

    private void setPurchaseCodeRow(View view) {
        // Hidden in installer mode, and also unless both the business model and the installer app
        // are available.
        if (AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
            view.setVisibility(View.GONE);
            return;
        }
        if (!AvailableFeaturesChecker.INSTANCE.isBusinessModelAvailable() || !AvailableFeaturesChecker.INSTANCE.isInstallerAppAllowed()) {
            view.setVisibility(View.GONE);
            return;
        }

        setGenericRow(view, JWLocalizer.get(R.string.user_settings_purchaseCode, getActivity()), null);
        view.setOnClickListener(v -> {
            GenericActionExecutorCheckerKt.checkAction(this, null, checker -> {
                // Opens the purchase dialog with the child fragment manager under the tag
                // "askInstaller".
                AskInstallerForBuyFragment fragment = AskInstallerForBuyFragment.Companion.getInstance(null);
                fragment.show(getChildFragmentManager(), "askInstaller");
                return null;
            });
        });
    }

    private void setTermsAgreementsRow(View view) {
        setGenericRow(view, JWLocalizer.get(R.string.common_label_AGREEMENT, getActivity()), null);
        view.setOnClickListener(v -> GenericActionExecutorCheckerKt.checkAction(this, null, checker -> {

            // Installer mode shows the agreement as a dialog fragment; otherwise it opens as an
            // activity, with the same three flags in both cases.
            if (AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
                TermsConditionAgreementFragment.Companion.newInstance(false, false, false).show(getFragmentManager(),"TermsConditionAgreementFragment");
            } else {
                TermsConditionAgreementActivity.Companion.start((SCActivity)getActivity(),false, false,false);
            }

            return null;
        }));

    }

    private void setCookiesRow(View view) {
        setGenericRow(view,
                JWLocalizer.get(R.string.settings_cookies, getActivity()),
                null);

        // Unlike most rows, this handler does not go through checkAction; it asks for cookie
        // consent directly, passing true.
        view.setOnClickListener(v -> {
            CookieConsentManager.Companion.getShared().askConsent(v.getContext(), true);
       });
    }

    private void setPhoneNumberRow(View view) {
        String phoneNumber = getSettings().getUser().getPhoneNumber();
        // With a number set, the number is the title and the label is the summary; without one,
        // the label is the title and no summary is shown.
        if(phoneNumber != null) {
            setGenericRow(view, phoneNumber, getLocalized(R.string.user_settings_phoneNumber));
        }else{
            setGenericRow(view, getLocalized(R.string.user_settings_phoneNumber), null);
        }

        view.setOnClickListener(v -> {
            User user = getSettings().getUser();
            Intent intent = new Intent(getActivity(), FirstSetupActivity.class);
            Bundle bundle = new Bundle();
            // A number pending verification starts at SetupPhoneNumberFragment and forwards to
            // VerifyPhoneNumberFragment; any other case only sets the start fragment. The fragment
            // classes travel as Serializable extras.
            if (user.getPhoneNumber() != null && user.getPhoneNumberStatus() == User.PhoneNumberStatus.PENDING) {
                bundle.putSerializable("startFrom", SetupPhoneNumberFragment.class);
                bundle.putSerializable("autoForwardTo", VerifyPhoneNumberFragment.class);
            } else {
                bundle.putSerializable("startFrom", SetupPhoneNumberFragment.class);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Leaves the row hidden on each resume whether or not a phone number is set.
        view.setVisibility(View.GONE);
    }

    private void setOrganizationRequestsRow(View view) {
        // Shown only in installer mode while not logging out, and then only when a current role
        // exists whose organization id is null.
        if (!AvailableFeaturesChecker.INSTANCE.isInstallerMode() || isLoggingOut) {
            view.setVisibility(View.GONE);
            return;
        }

        UserRole role = getCurrentRole();

        if (role != null &&  role.getOrganizationId() == null) {
            // Set to VISIBLE explicitly because an earlier resume may have hidden the row.
            view.setVisibility(View.VISIBLE);
            setGenericRow(view, getLocalized(R.string.common_label_INSTALLER_ENTERPRISE_REQUESTS), null);
            view.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), OrganizationRequestsActivity.class));
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Current role of the stored user, as resolved by UserProfileKt; may be null.
     */
    private UserRole getCurrentRole() {
        return UserProfileKt.getCurrentRole(getSettings().getUser());
    }

    private void setPictureLogoRow(View view) {
        final User user = getSettings().getUser();
        // Root role means the role whose scId matches the user's roleConfigurationId has no
        // organization id; only the first match counts. If roles are null or nothing matches, it
        // stays false.
        Boolean isRootRole = false;
        List<UserRole> roles = user.getRoles();
        if (roles != null) {
            for (UserRole role : roles) {
                if (role.getScId() != null && role.getScId().equals(user.getRoleConfigurationId())) {
                    isRootRole = role.getOrganizationId() == null;
                    break;
                }
            }
        }

        // Only a root role in installer mode gets the avatar-and-logo label; every other case gets
        // the plain change-avatar label.
        setGenericRow(view, (isRootRole && AvailableFeaturesChecker.INSTANCE.isInstallerMode()) ? getLocalized(R.string.user_settings_changeAvatarLogo) : getLocalized(R.string.user_settings_changeAvatar), null);
        view.setOnClickListener(v -> GenericActionExecutorCheckerKt.checkAction(this, null, checker -> {
            startActivity(new Intent((SCActivity)getActivity(), PictureLogoActivity.class));
            return null;
        }));
    }

    private void setDeletePublicKeys(View view) {
        setGenericRow(view, getLocalized(R.string.common_label_MOBILE_DEVICES), null);
        view.setOnClickListener(v -> GenericActionExecutorCheckerKt.checkAction(this, null, checker -> {
            startActivity(new Intent(getActivity(), PublicKeysActivity.class));
            return null;
        }));
    }

    private void setChangePasswordRow(View view) {
        setGenericRow(view, getLocalized(R.string.user_settings_changePassword), null);
        view.setOnClickListener(v -> GenericActionExecutorCheckerKt.checkAction(this, null, checker -> {
            Intent intent = new Intent(getActivity(), EditUserActivity.class);
            // Users who already have a password get the PASSWORD form; others get NEW_PASSWORD,
            // passed under "extra_form_type".
            if (getSettings().getUser().hasPassword()) {
                intent.putExtra("extra_form_type", EditUserFragment.EditForm.PASSWORD);
            } else {
                intent.putExtra("extra_form_type", EditUserFragment.EditForm.NEW_PASSWORD);
            }
            startActivity(intent);
            return null;
        }));
    }

    private void setEmailRow(View view) {
        // The email is the title and the emails label is the summary, so the summary is always
        // shown.
        setGenericRow(view, getSettings().getUser().getEmail(), getLocalized(R.string.user_settings_emails));
        view.setOnClickListener(v -> GenericActionExecutorCheckerKt.checkAction(this, null, checker -> {
            startActivity(new Intent(getActivity(), EditUserEmailActivity.class));
            return null;
        }));
    }

    private void setBiometricCredentialsResetRow(View view){

        // The username is captured at bind time and reused later by the reset handler; the row is
        // hidden when biometric login is not enabled for that username.
        String username = getSettings().getUser().getUsername();
        if(!JWBiometricManager.INSTANCE.isBiometricLoginEnabled(username)) {
            view.setVisibility(View.GONE);
            return;
        }

        setGenericRow(view, getLocalized(R.string.biometric_reset_button), null);
        view.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

            dialogBuilder.setTitle(getLocalized(R.string.generic_warning));
            dialogBuilder.setMessage(getLocalized(R.string.biometric_reset_message));
            dialogBuilder.setPositiveButton(getLocalized(R.string.generic_ok), (dialog, which) -> {

                // After confirmation the stored biometric login is reset and the row is hidden at
                // once, without waiting for the next resume.
                JWBiometricManager.INSTANCE.resetBiometricLogin(username);
                view.setVisibility(View.GONE);
            });
            dialogBuilder.setNegativeButton(getLocalized(R.string.generic_cancel), (dialog, which) -> dialog.dismiss());

            dialogBuilder.show();
        });
    }

    private void setSessionsRow(View view) {
        setGenericRow(view, getLocalized(R.string.user_settings_sessions), null);
        view.setOnClickListener(v -> GenericActionExecutorCheckerKt.checkAction(this, null, checker -> {
            startActivity(new Intent(getActivity(), SessionsActivity.class));
            return null;
        }));
    }

    private void setThirdPartySynctRow(View view) {
        // Hidden whenever third-party features are disabled.
        if (!AvailableFeaturesChecker.INSTANCE.isThirdPartyEnabled()) {
            view.setVisibility(View.GONE);
            return;
        }

        setGenericRow(view, getLocalized(R.string.account_thirdPartyManagement), null);
        view.setOnClickListener(v -> GenericActionExecutorCheckerKt.checkAction(this, null, checker -> {
            startActivity(new Intent(getActivity(), ThirdPartySyncActivity.class));
            return null;
        }));
    }

    private void setDeleteAccountRow(View view) {
        // The delete and reactivate rows are mutually exclusive on getWillBeDeleted(), and both
        // are hidden for organization roles.
        if (UserRoleKt.isOrganization(getCurrentRole())) {
            view.setVisibility(View.GONE);
            return;
        }

        if (getSettings().getUser().getWillBeDeleted()) {
            view.setVisibility(View.GONE);
            return;
        }

        // Set to VISIBLE explicitly because the row may have been hidden on an earlier resume.
        view.setVisibility(View.VISIBLE);
        setGenericRow(view, getLocalized(R.string.account_delete), null);
        view.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), DeleteAccountActivity.class));
        });
    }

    private void setReactivateAccountRow(View view) {
        // Mirrors setDeleteAccountRow: shown only for non-organization accounts already scheduled
        // for deletion.
        if (UserRoleKt.isOrganization(getCurrentRole())) {
            view.setVisibility(View.GONE);
            return;
        }

        if (!getSettings().getUser().getWillBeDeleted()) {
            view.setVisibility(View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);
        setGenericRow(view, getLocalized(R.string.account_reactivate), null);
        view.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ReactivateAccountActivity.class));
        });
    }

    private void setLogoutRow(View view) {
        setGenericRow(view, getLocalized(R.string.settings_logout), null);
        view.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

            // The confirmation text differs when a third-party token is stored for the current
            // user id.
            if (DataBase.thirdPartyTokenDAO.hasTPToken(SCSecKeysManager.INSTANCE.getUserId())){
                dialogBuilder.setMessage(getLocalized(R.string.settings_dialog_launchFirstSetup_thirdParty_message));
            } else {
                dialogBuilder.setMessage(getLocalized(R.string.settings_dialog_launchFirstSetup_message));
            }

            dialogBuilder.setPositiveButton(getLocalized(R.string.generic_ok), (dialog, which) -> {
                // The flag is set before the request starts; the outcome arrives through
                // onActivityResult and then the manager's listener.
                isLoggingOut = true;
                logoutManager.startForResult(this, null);
            });
            dialogBuilder.setNegativeButton(getLocalized(R.string.generic_cancel), (dialog, which) -> dialog.dismiss());

            dialogBuilder.show();
        });
    }

    private void setCreditCardsRow(View view) {
        UserRoleStatus role = UserRoleStatus.Companion.getUserRoleStatus(getSettings().getUser());

        // Hidden without the business model, or when the role lacks buy rights and the current
        // role is not an organization owner; getCurrentRole() is evaluated only when buy rights
        // are missing.
        if (!AvailableFeaturesChecker.INSTANCE.isBusinessModelAvailable() || (!role.getPermissions().getHasBuyRights() && !getCurrentRole().isOrganizationOwner())) {
            view.setVisibility(View.GONE);
            return;
        }

        setGenericRow(view, getLocalized(R.string.user_settings_creditCards), null);
        view.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), CreditCardsActivity.class));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The logout manager handles its own request results; all other results fall through to
        // the superclass.
        if (logoutManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
