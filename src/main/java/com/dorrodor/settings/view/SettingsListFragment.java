/*
 * Builds the settings screen from the R.xml.settings preference resource and gives each entry its
 * action, a localized title and a coloured summary. onCreate loads the resource. onCreateView then
 * walks every top-level group, maps each child's key to SettingsPreferencesKeys and configures it
 * in one switch. It also queues the entries that this build or the current user should not see,
 * removes them, and drops any group left empty. The Bluetooth and location switches are kept in
 * fields so onResume can sync them with the current permission and adapter state, and a
 * connection-status listener, registered in onResume and unregistered in onPause, keeps the
 * Bluetooth switch current while the screen is visible. Clicks open system settings screens, push
 * fragments into frame_container, start activities, or show dialogs and email choosers.
 */
package com.dorrodor.settings.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.JWWhiteLabel;
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation;
import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.obmebex.sdk.security.SCSDKSecurity;
import com.dorrodor.BuildConfig;
import com.dorrodor.R;
import com.dorrodor.business.GenericActionExecutorChecker;
import com.dorrodor.business.GenericActionExecutorCheckerKt;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCGenericSettingsFragment;
import com.dorrodor.firstsetup.view.LegalFragmentsProvider;
import com.dorrodor.settings.view.contacts.ContactFragment;
import com.dorrodor.traking.Tracker;
import com.dorrodor.traking.TrackerAction;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.utils.BluetoothUtils;
import com.dorrodor.utils.SCColor;
import com.dorrodor.utils.SCSecKeysManager;
import com.dorrodor.utils.SCUtils;
import com.dorrodor.walkthrough.view.WalkthroughActivity;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * The two switch fields are assigned only in onCreateView, when the LOCATION_SERVICES and
 * BLUETOOTH_SERVICES keys are found, and onResume dereferences both without a null check. The
 * settings XML must therefore contain both keys for the screen to resume without a
 * NullPointerException.
 */
public class SettingsListFragment extends SCGenericSettingsFragment {
    /**
     * Set from the BLUETOOTH_SERVICES entry. Its checked state mirrors isBluetoothEnabled and is
     * recomputed at creation, on each resume and on every connection-status callback.
     */
    private SwitchPreference bluetoothServicesSwitch;
    /**
     * Set from the LOCATION_SERVICES entry. Its checked state tracks only whether
     * ACCESS_FINE_LOCATION is granted. A click opens the system app details screen instead of
     * changing anything itself, so the real state is read back in onResume when the user returns.
     */
    private SwitchPreference locationServicesSwitch;

    @Override
    public String getTitle() {
        // checkToolbarTitle compares the toolbar against this same localized string, so changing
        // it here also changes when the toolbar title is rewritten.
        return getLocalized(R.string.settings);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity instanceof SCActivity) {
            SCActivity scActivity = (SCActivity) activity;
            // On every resume, a host SCActivity that reports a poppable fragment has one fragment
            // popped. Hosts of any other type skip this step.
            if (scActivity.canPopFragment()) {
                scActivity.popLastFragment();
            }
        }
        // The view can be null here, and so can the list with the standard android.R.id.list id.
        // Both checks keep the padding and divider changes from failing in those cases. When both
        // exist, the rows sit flush with no dividers.
        if (getView() != null) {
            final ListView list = (ListView) getView().findViewById(android.R.id.list);
            if (list != null) {
                list.setPadding(0, 0, 0, 0);
                list.setDividerHeight(0);
            }
        }
        // The switch reflects permission only, not whether location is turned on for the device. A
        // user who granted permission in the system screen opened by this entry sees the switch
        // checked when coming back.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationServicesSwitch.setChecked(false);
        } else {
            locationServicesSwitch.setChecked(true);
        }
        // Read again here because Bluetooth, or its permissions, may have been changed in system
        // settings while this screen was paused.
        bluetoothServicesSwitch.setChecked(isBluetoothEnabled());
        // Paired with the unregister in onPause, so the listener updates the switch only between
        // resume and pause.
        JWSdkBleAccessAutomation.getInstance().registerListener(connectionStatusChangedListener);
        // Both toolbar helpers run on each resume so the title and the menu button match this
        // screen, whatever state the host toolbar was left in.
        checkToolbarTitle();
        reseToolbarMenuIcon();

    }

    /**
     * Writes the title only when it differs from getTitle(), so repeated resumes with an unchanged
     * title do nothing. Hosts that are not an SCActivity are left untouched.
     */
    private void checkToolbarTitle() {
        FragmentActivity activity = getActivity();
        if (activity instanceof SCActivity) {
            SCActivity scActivity = (SCActivity) activity;
            if (!scActivity.getMainTitleToolbar().equals(getTitle())) {
                scActivity.setMainTitleToolbar(getTitle());
            }
        }
    }

    /**
     * Replaces a back icon with the drawer menu button, but only when the SCActivity reports that
     * a back icon is set. Otherwise the toolbar stays as it is.
     */
    private void reseToolbarMenuIcon(){
        FragmentActivity activity = getActivity();
        if (activity instanceof SCActivity) {
            SCActivity scActivity = (SCActivity) activity;
            if(scActivity.isBackIconSetted()) {
                scActivity.setDrawerMenuButton();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the listener added in onResume, so no connection callback touches the switch
        // while the screen is paused.
        JWSdkBleAccessAutomation.getInstance().unregisterListener(connectionStatusChangedListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recorded on every view creation, so a screen whose view was destroyed and rebuilt is
        // tracked again.
        Tracker.track(TrackerAction.SETTINGS_PAGE_OPENED);
        // The superclass builds the view first. The loop below changes only the preference tree
        // and returns this same view.
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Entries to hide are collected first and removed after their group has been walked.
        // Removing them during the index loop would shift later children down and skip them.
        List<Preference> preferencesToRemove = new LinkedList<>();
        // Each top-level item is looked up again by its key and cast to PreferenceGroup. A
        // top-level item that is not a group would fail the cast.
        for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
            PreferenceGroup nestedPreferenceScreen = (PreferenceGroup) findPreference(getPreferenceScreen().getPreference(i).getKey());
            for (int j = 0; j < nestedPreferenceScreen.getPreferenceCount(); j++) {
                Preference preference = nestedPreferenceScreen.getPreference(j);
                // valueOf throws IllegalArgumentException for any child key that is not an exact
                // SettingsPreferencesKeys name, so every key in the XML must match a constant.
                // Keys with no case below keep what the XML defines.
                SettingsPreferencesKeys key = SettingsPreferencesKeys.valueOf(preference.getKey());

                switch (key) {
                    case NOTIFICATIONS:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // The package is passed under the older "app_package" and
                                // "app_uid" extras and also under the platform's APP_PACKAGE extra
                                // name. This lets the notification settings screen find this app
                                // whichever of these extras it reads.
                                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", getActivity().getPackageName());
                                intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                                intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
                                startActivity(intent);
                                return true;
                            }
                        });
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_notifications, getActivity()));
                        break;
                    case LOCATION_SERVICES:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // The package URI points the system details screen at this app,
                                // where location permission can be changed. The switch is not
                                // changed here; onResume reads the result back.
                                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                settingsIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                startActivity(settingsIntent);
                                return true;
                            }
                        });
                        locationServicesSwitch = (SwitchPreference) preference;
                        setPreferenceTitle(preference, getLocalized(R.string.settings_locationServices));
                        break;
                    case BLUETOOTH_SERVICES:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // A click has one of three outcomes. A rationale alert is shown
                                // when the system says one is due. A permission request goes
                                // through multiplePermissionLauncher while Bluetooth permissions
                                // are still required. Otherwise the system Bluetooth settings
                                // open.
                                if (BluetoothUtils.INSTANCE.isRationaleRequired(requireActivity())) {
                                    BluetoothUtils.INSTANCE.showBleRationaleAlert((SCActivity) getActivity());
                                } else if (BluetoothUtils.INSTANCE.isBlePermissionsRequired(preference.getContext())){
                                    multiplePermissionLauncher.launch(BluetoothUtils.INSTANCE.getBluetoothPermissionsArray());
                                } else {
                                    BluetoothUtils.INSTANCE.openBluetoothSettings(getActivity());
                                }
                                return true;
                            }
                        });
                        bluetoothServicesSwitch = (SwitchPreference) preference;
                        // Set here as well as in onResume, so the switch is right on its first
                        // display.
                        bluetoothServicesSwitch.setChecked(isBluetoothEnabled());
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_bluetoothServices, getActivity()));
                        break;
                    case TOUR:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                Tracker.track(TrackerAction.SETTINGS_WALKTHROUGH);
                                startWalkthrough();
                                return true;
                            }
                        });
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_takeATour, getActivity()));
                        setPreferenceSummary(preference, JWLocalizer.get(R.string.settings_takeATour_description, getActivity()));
                        break;
                    case SETUP_SERVER:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                onSetupServerButtonClicked();
                                return true;
                            }
                        });
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_setupServer, getActivity()));
                        // The summary shows the name of the environment currently stored in
                        // settings.
                        setPreferenceSummary(preference, getSettings().getJWEnvironment().getName());
                        // Without developer features, the entry is still configured but is then
                        // queued for removal, so it never shows.
                        if (!BuildConfig.ENABLE_DEVELOPER_FEATURES) {
                            preferencesToRemove.add(preference);
                        }
                        break;
                    case E2E:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // Flips the stored flag, then tells the security SDK to avoid
                                // shared-secret encryption exactly when E2E is now off. For
                                // example, if the flag was true it becomes false and
                                // setAvoidSharedSecretEncryption(true) is called, keeping both in
                                // step.
                                getSettings().setE2ESecuriyEnabled(!getSettings().isE2ESecuriyEnabled());
                                SCSDKSecurity.setAvoidSharedSecretEncryption(!getSettings().isE2ESecuriyEnabled());
                                return true;
                            }
                        });
                        ((SwitchPreference) preference).setChecked(getSettings().isE2ESecuriyEnabled());
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_e2e, getActivity()));
                        if (!BuildConfig.ENABLE_DEVELOPER_FEATURES) {
                            preferencesToRemove.add(preference);
                        }
                        break;
                    case SEND_LOGS:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                onSendLogsButtonClicked();
                                return true;
                            }
                        });
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_sendLogs, getActivity()));
                        // Kept only in developer builds that have a logs email address configured.
                        // A null address, or a non-developer build, hides the entry.
                        if (BuildConfig.ENABLE_DEVELOPER_FEATURES) {
                            if (JWWhiteLabel.INSTANCE.getSetup().getEmails().getLogs() == null) {
                                preferencesToRemove.add(preference);
                            }
                        } else {
                            preferencesToRemove.add(preference);
                        }
                        break;
                    case SCAN_STRINGS:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // Compares the app's local strings with the backend strings and
                                // logs the missing ones as one JSON object at debug level. Without
                                // a context, the click does nothing but still reports the click as
                                // handled.
                                Context context = getContext();
                                if(context != null) {
                                    Map<String, String> localStrings = SCUtils.INSTANCE.getLocalStrings(context);
                                    Map<String, String> missingStrings = JWLocalizer.getMissingBackendStrings(localStrings);
                                    String missingBEStringsLog = new JSONObject(missingStrings).toString();
                                    Timber.d("Here are the missing BE strings");
                                    Timber.d(missingBEStringsLog);
                                }

                                return true;
                            }
                        });
                        break;
                    case LANGUAGE:
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_languageSetup, getActivity()));
                        // The logged-in user's locale takes priority over the app-level locale. If
                        // the chosen value is null, the summary from the XML is left as it is.
                        String locale = getSettings().getUser() != null ? getSettings().getUser().getLocale() : getSettings().getLocale();
                        if (locale != null) {
                            // The locale may contain a hyphen-separated country part, such as
                            // "en-US" giving Locale("en", "US"); a bare "en" gives Locale("en").
                            // The summary shows the language named in itself, so "de-DE" shows
                            // "Deutsch".
                            Locale storedLocale = Locale.forLanguageTag(locale);
                            setPreferenceSummary(preference, storedLocale.getDisplayLanguage(storedLocale));
                        }
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // LanguageSetupFragment is pushed only from inside the callback
                                // given to checkAction, so it opens only when checkAction runs
                                // that callback.
                                GenericActionExecutorCheckerKt.checkAction((SCActivity) getActivity(), null, new Function1<GenericActionExecutorChecker, Unit>() {
                                    @Override
                                    public Unit invoke(GenericActionExecutorChecker genericActionExecutorChecker) {
                                        pushFragment(LanguageSetupFragment.newInstance(true), R.ViewIds.frame_container);
                                        return null;
                                    }
                                });
                                return true;
                            }
                        });
                        break;
                    case PROFILE:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // Opens the account settings as a separate activity on the host
                                // instead of pushing a fragment.
                                getActivity().startActivity(new Intent(getActivity(), AccountSettingsActivity.class));
                                return true;
                            }
                        });
                        // The entry is removed when no user is logged in. Otherwise the cast
                        // requires the PROFILE entry in the XML to be a ProfilePreference.
                        if (getSettings().getUser() != null) {
                            setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_profile, getActivity()));
                            setPreferenceSummary(preference, getSettings().getUser().getEmail());
                            ((ProfilePreference) preference).setUser(getSettings().getUser());
                        } else {
                            preferencesToRemove.add(preference);
                        }
                        break;
                    case CONTACTS:
                        preferencesToRemove.add(preference);
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                pushFragment(new ContactFragment(), R.ViewIds.frame_container);
                                return true;
                            }
                        });
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_contact, getActivity()));
                        break;
                    case VERSION:
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_version, getActivity()));
                        setPreferenceSummary(preference, "2.6.61");
                        break;
                    case TERMS_OF_SERVICE:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // In installer mode the terms appear as a dialog on the fragment
                                // manager. Otherwise the terms fragment is pushed into
                                // frame_container.
                                if(AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
                                    LegalFragmentsProvider.INSTANCE.getTermsOfServiceDialog(getFragmentManager(), true);
                                } else {
                                    Fragment termsFragment = LegalFragmentsProvider.INSTANCE.getTermsOfServiceFragment();
                                    pushFragment(termsFragment, R.ViewIds.frame_container);
                                }
                                return true;
                            }
                        });
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.forms_T_C, getActivity()));
                        break;
                    case PRIVACY_POLICY:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // Follows the same installer-mode split as the terms entry, using
                                // the privacy policy dialog or fragment instead.
                                if(AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
                                    LegalFragmentsProvider.INSTANCE.getPrivacyPolicyDialog(getFragmentManager(), true);
                                } else {
                                    Fragment privacyPolicyFragment = LegalFragmentsProvider.INSTANCE.getPrivacyPolicyFragment();
                                    pushFragment(privacyPolicyFragment, R.ViewIds.frame_container);
                                }
                                return true;
                            }
                        });
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.common_label_PRIVACY_AND_POLICY, getActivity()));
                        break;
                    case SUPPORT:
                        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // The support dialog is built only when checkAction runs the
                                // callback. Its listener casts getContext() to SCActivity to show
                                // the progress dialog and the success or error alerts, so the host
                                // must be an SCActivity when those callbacks fire.
                                GenericActionExecutorCheckerKt.checkAction((SCActivity) getActivity(), null, new Function1<GenericActionExecutorChecker, Unit>() {
                                    @Override
                                    public Unit invoke(GenericActionExecutorChecker genericActionExecutorChecker) {
                                        SupportEmailDialogBuilder supportEmailDialogBuilder = new SupportEmailDialogBuilder();
                                        SupportEmailDialogBuilder.Listener listener = new SupportEmailDialogBuilder.Listener() {
                                            @Override
                                            public void onSendEmailComplete() {
                                                ((SCActivity) getContext()).showOkAlertDialog(R.string.supportAndFeedBackDialog_sendEmailSuccess, R.string.generic_success);
                                            }

                                            @Override
                                            public void onSendEmailError() {
                                                ((SCActivity) getContext()).showOkAlertDialog(R.string.supportAndFeedBackDialog_sendEmailError, R.string.generic_error);
                                            }

                                            @Override
                                            public void showLoader() {
                                                ((SCActivity) getContext()).showProgressDialog();
                                            }

                                            @Override
                                            public void hideLoader() {
                                                ((SCActivity) getContext()).hideProgressDialog();
                                            }
                                        };
                                        supportEmailDialogBuilder.setListener(listener);
                                        supportEmailDialogBuilder.create(getActivity()).show();
                                        return null;
                                    }
                                });
                                return true;
                            }
                        });
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_support, getActivity()));

                        break;
                    case COPYRIGHT:
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_copyRight_title, getActivity()));
                        int year = Calendar.getInstance().get(Calendar.YEAR);

                        Map<String, String> map = new HashMap<>();
                        map.put("currentYear", String.valueOf(year));
                        setPreferenceSummary(preference, JWLocalizer.get(R.string.login_copyright, getActivity(), map));
                        break;
                    case MOBILE_ID:{
                        // title and mobileId are captured by the click lambda. A click copies the
                        // title, a space and the ID to the clipboard, then shows a short toast.
                        final String title = JWLocalizer.get(R.string.settings_mobileId, getActivity());
                        setPreferenceTitle(preference, title);
                        String mobileId = SCSecKeysManager.INSTANCE.getMobileId();
                        setPreferenceSummary(preference, mobileId);
                        preference.setOnPreferenceClickListener(preference1 -> {
                            copyToClipboard(title + " " + mobileId);
                            Toast.makeText(getContext(), R.string.settings_copiedToClipboard, Toast.LENGTH_SHORT).show();
                            return true;
                        });
                        break;}
                    case PUBLIC_KEY: {
                        final String title = JWLocalizer.get(R.string.common_label_MOBILE_DEVICES, getActivity());
                        setPreferenceTitle(preference, title);
                        // Works like the mobile ID entry: the readable public key string is shown
                        // as the summary, and a click copies the title, a space and the key before
                        // showing the same toast.
                        String keyString = SCSecKeysManager.INSTANCE.getUserReadablePublicKeyString();
                        setPreferenceSummary(preference, keyString);
                        preference.setOnPreferenceClickListener(preference1 -> {
                            copyToClipboard(title + " " + keyString);
                            Toast.makeText(getContext(), R.string.settings_copiedToClipboard, Toast.LENGTH_SHORT).show();
                            return true;
                        });
                        break;}
                }
            }
            // Every collected entry is removed from the group just walked, after its index loop
            // has finished.
            for (Preference preference : preferencesToRemove) {
                nestedPreferenceScreen.removePreference(preference);
            }
            // Drop groups left empty and revisit the index that shifted into place
            if (nestedPreferenceScreen.getPreferenceCount() == 0) {
                getPreferenceScreen().removePreference(nestedPreferenceScreen);
                // After i--, the loop's i++ lands on the same index, which now holds the next
                // group. For example, removing group 1 of 3 moves the old group 2 to index 1, and
                // index 1 is visited again.
                i--;
            }
        }
        return rootView;
    }

    /**
     * A null title becomes empty text. The text is wrapped in a SpannableString and coloured
     * scDark before it is set.
     */
    private void setPreferenceTitle(Preference preference, String title) {
        preference.setTitle(SCUtils.INSTANCE.applyColor(SpannableString.valueOf(title == null ? "" : title), SCColor.scDark.get()));
    }

    /**
     * A null summary becomes empty text, coloured scDark70 so it reads lighter than the title.
     */
    private void setPreferenceSummary(Preference preference, String summary) {
        preference.setSummary(SCUtils.INSTANCE.applyColor(SpannableString.valueOf(summary == null ? "" : summary), SCColor.scDark70.get()));
    }

    /**
     * Constant names must match the keys in R.xml.settings exactly, because onCreateView resolves
     * each key with valueOf. REGION and COUNTRY_CONFIG have no case in that switch.
     */
    private enum SettingsPreferencesKeys {
        NOTIFICATIONS, LOCATION_SERVICES, BLUETOOTH_SERVICES, TOUR, SETUP_SERVER, PROFILE, VERSION, SEND_LOGS, SCAN_STRINGS, CONTACTS, LANGUAGE, TERMS_OF_SERVICE, PRIVACY_POLICY, SUPPORT, COPYRIGHT, E2E, MOBILE_ID, PUBLIC_KEY, REGION, COUNTRY_CONFIG
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The preference tree must be loaded here, before onCreateView calls getPreferenceScreen
        // and findPreference on it.
        addPreferencesFromResource(R.xml.settings);
    }

    /**
     * The connection status passed in is ignored; the switch is recomputed from
     * isBluetoothEnabled. The null check covers a callback that arrives before onCreateView has
     * set the switch.
     */
    private JWSdkBleImpl.BluetoothConnectionStatusChangedListener connectionStatusChangedListener = new JWSdkBleImpl.BluetoothConnectionStatusChangedListener() {
        @Override
        public void onConnectionStatusChanged(JWSdkBleImpl.ConnectionStatus connectionStatus) {
            if (bluetoothServicesSwitch != null) {
                bluetoothServicesSwitch.setChecked(isBluetoothEnabled());
            }
        }
    };


    /**
     * Starts the walkthrough as its own activity. Tracking is done by the TOUR click before this
     * call.
     */
    private void startWalkthrough() {
        startActivity(new Intent(SettingsListFragment.this.getActivity(), WalkthroughActivity.class));
    }

    /**
     * Only a verified password pushes SetupServerFragment into frame_container. Cancelling or
     * entering a wrong password leaves the screen as it is.
     */
    public void onSetupServerButtonClicked() {
        CheckPasswordDialogBuilder.Listener listener = new CheckPasswordDialogBuilder.Listener() {
            @Override
            public void onPasswordVerified() {
                pushFragment(SetupServerFragment.newInstance(true), R.ViewIds.frame_container);
            }

            @Override
            public void onCanceled() {
            }

            @Override
            public void onInvalidPasswordEntered() {
            }
        };
        CheckPasswordDialogUtils.INSTANCE.showCheckPasswordDialog(getActivity(), listener);
    }

    public void onSendLogsButtonClicked() {
        // The log is read from Documents/ObmeBex/logcat.txt in shared external storage. When
        // that file does not exist, the click does nothing and shows no message.
        File documentsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/ObmeBex/");
        File logFile = new File(documentsFolder, "logcat.txt");
        if (logFile.exists()) {
            // The subject is the localized app name, "Android" and the build's version name,
            // joined by single spaces.
            String emailSubjectPrefix = getLocalized(R.string.appName) + " " + "Android" + " " + BuildConfig.VERSION_NAME;
            // The device line ends in a newline, so the user line starts on its own line. For
            // example, manufacturer X with model Y gives "Device Model: X(Y), Android version: "
            // followed by the release.
            String deviceInfo = "Device Model: " + Build.MANUFACTURER + "(" + Build.MODEL + ")" + ", Android version: " + Build.VERSION.RELEASE + "\n";
            // The logged-in user's email, if there is a user, is put into the body.
            String emailBody = deviceInfo + "User: " + (getSettings().getUser() != null ? getSettings().getUser().getEmail() : "") + "\n";
            // ACTION_SENDTO with a mailto URI sends to the logs address from the white-label
            // setup. The log file goes in as EXTRA_STREAM, a URI parsed from logFile.toURI().
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", JWWhiteLabel.INSTANCE.getSetup().getEmails().getLogs(), null));
            emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse(String.valueOf(logFile.toURI())));
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubjectPrefix);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailBody);
            startActivity(Intent.createChooser(emailIntent, JWLocalizer.get(R.string.settings_support_mailClient, getActivity())));
        }
    }

    /**
     * Returns false whenever Bluetooth permissions are still required, even with the adapter on,
     * so the switch shows on only when permission is held and Bluetooth is on.
     */
    private boolean isBluetoothEnabled() {
        if (BluetoothUtils.INSTANCE.isBlePermissionsRequired(getContext())) {
            return false;
        }
        return BluetoothUtils.INSTANCE.isBluetoothOn();
    }
}
