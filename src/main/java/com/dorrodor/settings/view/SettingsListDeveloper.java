/*
 * Builds the developer section of settings from the settings_developer preference XML. In
 * onCreateView each child key selects a case that sets the entry's title, summary, switch state
 * and click action, using the same group walk as the account list. Most entries are queued for
 * removal when BuildConfig.ENABLE_DEVELOPER_FEATURES is off, and groups left empty are dropped.
 * Clicking send logs runs onSendLogsButtonClicked, then copyLogs, then openEmailClient, while
 * server setup waits behind a password dialog. Switch handlers write through getSettings() and
 * reapply the SDK's shared-secret flag from the E2E setting.
 */
package com.dorrodor.settings.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.JWWhiteLabel;
import com.obmebex.sdk.security.SCSDKSecurity;
import com.dorrodor.BuildConfig;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.traking.Tracker;
import com.dorrodor.traking.TrackerAction;
import com.dorrodor.utils.SCSecKeysManager;
import com.dorrodor.utils.SCUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class SettingsListDeveloper extends CommonSettingsList {

    public static SettingsListDeveloper getInstance() {
        return new SettingsListDeveloper();
    }


    @Override
    public String getTitle() {
        return getLocalized(R.string.settings_section_developer);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The same page-opened event as the account list is tracked each time this view is built.
        Tracker.track(TrackerAction.SETTINGS_PAGE_OPENED);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        List<Preference> copyOfPrefs = new LinkedList<Preference>();
        // The bound is reread on every pass because groups can be removed inside the loop.
        for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
            // Each top-level entry must be a PreferenceGroup, or this cast throws
            // ClassCastException.
            PreferenceGroup preferenceGroup = (PreferenceGroup) findPreference(
                    getPreferenceScreen().getPreference(i).getKey());

            for (int j = 0; j < preferenceGroup.getPreferenceCount(); j++) {
                final Preference preference = preferenceGroup.getPreference(j);
                // Every child key in the XML must name an enum constant, otherwise valueOf throws
                // IllegalArgumentException.
                CommonSettingsList.SettingsPreferencesKeys key = SettingsPreferencesKeys.valueOf(preference.getKey());
                switch (key) {

                    case SEND_LOGS:
                        preference.setOnPreferenceClickListener(new Preference.
                                OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                    onSendLogsButtonClicked();
                                return true;
                            }
                        });
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_sendLogs, getActivity()));

                        // Send logs is hidden when developer features are off or when the
                        // white-label setup has no log email, since openEmailClient addresses the
                        // message to that email.
                        if (!BuildConfig.ENABLE_DEVELOPER_FEATURES || JWWhiteLabel.INSTANCE.getSetup().getEmails().getLogs() == null) {
                            copyOfPrefs.add(preference);
                        }
                        break;
                        case SETUP_SERVER:
                            preference.setOnPreferenceClickListener(new Preference.
                                    OnPreferenceClickListener() {
                                @Override
                                public boolean onPreferenceClick(Preference preference) {
                                    onSetupServerButtonClicked();
                                    return true;
                                }
                            });
                            setPreferenceTitle(preference,JWLocalizer.get(R.string.settings_setupServer, getActivity()));
                        // The summary shows the name of the current environment, read once when
                        // the view is built.
                        setPreferenceSummary(preference, getSettings().getJWEnvironment().getName());
                        if (!BuildConfig.ENABLE_DEVELOPER_FEATURES) {
                            copyOfPrefs.add(preference);
                        }
                        break;
                    case E2E:
                        preference.setOnPreferenceClickListener(new Preference.
                                OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // The stored E2E flag is flipped first and then read back, so the
                                // SDK avoids shared-secret encryption exactly when E2E is now
                                // disabled: turning E2E on sets the SDK flag to false.
                                getSettings().setE2ESecuriyEnabled(!getSettings().isE2ESecuriyEnabled());
                                SCSDKSecurity.setAvoidSharedSecretEncryption(!getSettings().isE2ESecuriyEnabled());
                                return true;
                            }
                        });
                        ((SwitchPreference)preference).setChecked(getSettings().isE2ESecuriyEnabled());
                        setPreferenceTitle(preference,JWLocalizer.get(R.string.settings_e2e, getActivity()));
                        if (!BuildConfig.ENABLE_DEVELOPER_FEATURES) {
                            copyOfPrefs.add(preference);
                        }
                        break;
                    case IGNORE_MANDATORY_OTA:
                        preference.setOnPreferenceClickListener(pref -> {
                            // The handler negates the stored value instead of reading the switch's
                            // new state; the setChecked call below starts the switch from the
                            // stored value so the two move together.
                            getSettings().setIgnoreMandatoryOTAEnabled(!getSettings().isIgnoreMandatoryOTA());
                            SCSDKSecurity.setAvoidSharedSecretEncryption(!getSettings().isE2ESecuriyEnabled());
                            return true;
                        });
                        ((SwitchPreference) preference).setChecked(getSettings().isIgnoreMandatoryOTA());
                        setPreferenceTitle(preference,JWLocalizer.get(R.string.settings_ignoreMandatoryOTA, getActivity()));
                        if (!BuildConfig.ENABLE_DEVELOPER_FEATURES) {
                            copyOfPrefs.add(preference);
                        }
                        break;
                    case SHOW_ALL_RADIO_ACTIONS:
                        preference.setOnPreferenceClickListener(pref -> {
                            // Uses the same toggle pattern as the mandatory-OTA switch, negating
                            // the stored value rather than reading the switch.
                            getSettings().setShowAllRadioActionsEnabled(!getSettings().isShowAllRadioActions());
                            SCSDKSecurity.setAvoidSharedSecretEncryption(!getSettings().isE2ESecuriyEnabled());
                            return true;
                        });
                        ((SwitchPreference)preference).setChecked(getSettings().isShowAllRadioActions());
                        setPreferenceTitle(preference,JWLocalizer.get(R.string.settings_showAllRadioActions, getActivity()));
                        if (!BuildConfig.ENABLE_DEVELOPER_FEATURES) {
                            copyOfPrefs.add(preference);
                        }
                        break;
                    // The braces give this case its own scope so that title can be declared again
                    // in PUBLIC_KEY.
                    case MOBILE_ID: {
                        String title = JWLocalizer.get(R.string.settings_mobileId, getActivity());
                        setPreferenceTitle(preference, title);
                        // The id is read once here and captured by the click lambda, so a later
                        // change shows only after the view is rebuilt.
                        String mobileId = SCSecKeysManager.INSTANCE.getMobileId();
                        setPreferenceSummary(preference, mobileId);
                        preference.setOnPreferenceClickListener(pref -> {
                            // The copied text joins label and value with " - ", so a title "Mobile
                            // ID" and id "abc" give "Mobile ID - abc".
                            copyToClipboard(title + " - " + mobileId);
                            Toast.makeText(getContext(), R.string.settings_copiedToClipboard, Toast.LENGTH_SHORT).show();
                            return true;
                        });
                        break;
                    }
                    // Like the mobile id, this entry is never queued for removal, so it shows
                    // whether or not developer features are enabled; the key is read once and
                    // captured for the copy action.
                    case PUBLIC_KEY:{
                        String title = JWLocalizer.get(R.string.common_label_MOBILE_DEVICES, getActivity());
                        setPreferenceTitle(preference, title);
                        String pubKey = SCSecKeysManager.INSTANCE.getUserReadablePublicKeyString();
                        setPreferenceSummary(preference,pubKey);
                        preference.setOnPreferenceClickListener(pref -> {
                            copyToClipboard(title + " - " + pubKey);
                            Toast.makeText(getContext(), R.string.settings_copiedToClipboard, Toast.LENGTH_SHORT).show();
                            return true;
                        });
                        break;
                    }
                    case SCAN_STRINGS: {
                        preference.setOnPreferenceClickListener(new Preference.
                                OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                Context context = getContext();
                                // getContext() is null once the fragment is detached; in that case
                                // the click does nothing but still reports the click as handled.
                                if (context != null) {
                                    Map localStrings = SCUtils.INSTANCE.getLocalStrings(context);
                                    // The strings bundled with the app are compared against the
                                    // backend set, and the result is logged as one JSON object at
                                    // debug level, so it appears only where a Timber tree is
                                    // planted.
                                    Map<String, String> missingBackendStrings = JWLocalizer.getMissingBackendStrings(localStrings);
                                    JSONObject json = new JSONObject(missingBackendStrings);
                                    Timber.d("Here are the missing BE strings");
                                    Timber.d(json.toString());
                                }
                                return true;
                            }
                        });
                        break;
                    }
                    default:
                        break;
                }
            }
            // Removal waits until after the inner loop so the indices j stay valid.
            for (Preference preference: copyOfPrefs) {
                preferenceGroup.removePreference(preference);
            }
            if (preferenceGroup.getPreferenceCount() == 0) {
                getPreferenceScreen().removePreference(preferenceGroup);
                // The removed group shifts later groups down one, so i steps back to revisit the
                // same index on the next pass.
                --i;
            }
        }

        return view;
    }


    /**
     * Does nothing when the log file is absent. On TIRAMISU and later the copy starts at once.
     * Earlier versions first go through checkPermission for READ_EXTERNAL_STORAGE with request
     * code 100, passing copyLogs as the callback and the shared multiplePermissionLauncher.
     */
    public void onSendLogsButtonClicked() {
        File logFile = SCUtils.INSTANCE.getLogFile(SCApplication.getStaticInstance());
        if (logFile.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                copyLogs();
            }
            else {
               checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        100,
                        R.drawable.ic_storage,
                        R.string.permissions_readExternalStorage_copyLogsFile,
                        () -> {
                            copyLogs();
                            return null;
                        },
                        multiplePermissionLauncher);
            }
        }
    }

    /**
     * Sends the copied log by email. The recipient is the white-label log address, which the
     * SEND_LOGS case requires to be non-null before the entry is shown; a missing file shows a
     * generic error dialog instead.
     */
    private void openEmailClient(File logFile) {
        if (logFile.exists()) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{JWWhiteLabel.INSTANCE.getSetup().getEmails().getLogs()});
            try {
                // A FileProvider content URI under the "com.obmebex" authority is tried first,
                // with a read grant for the receiving app. If getUriForFile throws, for example
                // because the file is outside the provider's configured paths, a plain file URI is
                // attached instead.
                sendIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.obmebex", logFile));
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            catch (Exception e) {
                sendIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(logFile));

            }
            // The subject is the app name followed by "Android" and the build's version name; the
            // body lists manufacturer, model, OS release and the signed-in user's email.
            String subject = getLocalized(R.string.appName) + " " + "Android " + BuildConfig.VERSION_NAME;
            String body = "Device Model: " + Build.MANUFACTURER + "(" + Build.MODEL + ")" + ", " +
                    "Android version: " + Build.VERSION.RELEASE + "\n";
            body += "User: " + getSettings().getUser().getEmail() + "\n";
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, body);

                // The mailto selector narrows the chooser to apps that handle email, while the
                // ACTION_SEND intent still carries the attachment and extras.
                sendIntent.setSelector(new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", JWWhiteLabel.INSTANCE.getSetup().getEmails().getLogs(), null)));
                startActivity(Intent.createChooser(sendIntent,
                        JWLocalizer.get(R.string.settings_support_mailClient, getActivity())));
        }
        else {
            ((SCActivity)getActivity()).showOkAlertDialog(JWLocalizer.get(R.string.error_generic_message, getActivity()),
                    JWLocalizer.get(R.string.generic_error, getActivity()));
        }
    }

   /**
    * Copies the log file to logcat.txt under ObmeBex/Log in the app's external files directory,
    * then hands that copy to openEmailClient. A progress dialog covers the copy, and any
    * exception, from a failed open or write or a missing activity, hides it and shows the copy-log
    * error instead.
    */
   private void copyLogs() {
        try {
            ((SCActivity)getActivity()).showProgressDialog();
            File logFile = SCUtils.INSTANCE.getLogFile(getActivity());
            File copyFile = new File(getContext().getExternalFilesDir("ObmeBex/Log"), "logcat" + ".txt");
            // Try-with-resources closes both streams before the progress dialog is hidden and the
            // email intent is built, so the attached file is complete.
            try (InputStream in = new FileInputStream(logFile);
                 OutputStream out = getActivity().getContentResolver().openOutputStream(Uri.fromFile(copyFile))) {
                byte[] buffer = new byte[1024];
                int read;
                // Data is copied in 1024-byte chunks until read returns -1, and only the bytes
                // read are written. A 2500-byte log is written as 1024, 1024 and 452 bytes, with
                // no stale buffer data at the end.
                while((read = in.read(buffer)) != -1){
                    out.write(buffer, 0, read);
                }
                out.flush();
            }
            ((SCActivity)getActivity()).hideProgressDialog();
            openEmailClient(copyFile);
        } catch (Exception e) {
            ((SCActivity)getActivity()).hideProgressDialog();
            ((SCActivity)getActivity()).showOkAlertDialog(R.string.error_copyLog_message, R.string.generic_error);
        }
    }


    /**
     * Shows the password dialog and opens server setup only from onPasswordVerified; a wrong
     * password or a cancel leaves the screen unchanged.
     */
    public void onSetupServerButtonClicked() {
        CheckPasswordDialogBuilder.Listener listener = new CheckPasswordDialogBuilder.Listener() {
            @Override
            public void onPasswordVerified() {
                // An activity using the splitted layout opens SetupServerActivity as a new screen;
                // otherwise SetupServerFragment is pushed into frame_container of the current
                // activity.
                if (((SCActivity)getActivity()).loadContentViewSplittedActivity) {
                    Intent intent = new Intent(getActivity(), SetupServerActivity.class);
                    getActivity().startActivity(intent);
                } else
                    pushFragment(SetupServerFragment.newInstance(true), R.id.frame_container);
            }

            @Override
            public void onInvalidPasswordEntered() {}

            @Override
            public void onCanceled() {}
        };
        CheckPasswordDialogUtils.INSTANCE.showCheckPasswordDialog(getActivity(),
                listener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading the XML here, before onCreateView, gives the loop there a populated screen to
        // walk.
        addPreferencesFromResource(R.xml.settings_developer);
    }
}
