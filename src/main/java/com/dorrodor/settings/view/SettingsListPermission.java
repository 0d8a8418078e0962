/*
 * Shows the permissions section of settings from the settings_permissions XML. Each known entry
 * gets a localized title and a click action: the app's system details page, the Bluetooth
 * rationale, permission request or settings, the notification settings, or a geofence-monitoring
 * toggle. The location and Bluetooth switches are kept in fields when the view is built. onResume
 * sets them from the current permission and Bluetooth state and registers a connection-status
 * listener that keeps the Bluetooth switch current, and onPause unregisters it. Groups left empty
 * are removed from the screen.
 */
package com.dorrodor.settings.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation;
import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.traking.Tracker;
import com.dorrodor.traking.TrackerAction;
import com.dorrodor.utils.BluetoothUtils;

import java.util.LinkedList;
import java.util.List;

public class SettingsListPermission extends CommonSettingsList {

  ////////////////////////////////////////////////
  // FIELDS
  ////////////////////////////////////////////////
  public static String TAG = "SettingsListPermission";

  /**
   * Assigned only when onCreateView meets the BLUETOOTH_SERVICES key; the listener checks it for
   * null because it stays null until then.
   */
  private SwitchPreference bluetoothServicesSwitch;
  /**
   * Assigned when the LOCATION_SERVICES entry is processed; onResume uses it without a null check,
   * so the XML must contain that entry.
   */
  private SwitchPreference locationServicesSwitch;

  ////////////////////////////////////////////////
  // LISTENERS
  ////////////////////////////////////////////////
  private JWSdkBleImpl.BluetoothConnectionStatusChangedListener connectionStatusChangedListener = connectionStatus -> {
    if (bluetoothServicesSwitch!=null) {
      bluetoothServicesSwitch.setChecked(isBluetoothEnabled());
    }
  };

  ////////////////////////////////////////////////
  // STATIC METHOD
  ////////////////////////////////////////////////
  public static SettingsListPermission getInstance() {
    return new SettingsListPermission();
  }

  ////////////////////////////////////////////////
  // ABSTRACT
  ////////////////////////////////////////////////
  @Override
  public String getTitle() {
    return getLocalized(R.string.settings_section_permissions);
  }

  ////////////////////////////////////////////////
  // HOOKS
  ////////////////////////////////////////////////
  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();

    // The switch reflects only whether fine location permission is granted; it is reread on every
    // resume, so a change the user made on the app details page shows up on return.
    if (ContextCompat.checkSelfPermission(SettingsListPermission.this.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
      locationServicesSwitch.setChecked(false);
    } else {
      locationServicesSwitch.setChecked(true);
    }

    bluetoothServicesSwitch.setChecked(isBluetoothEnabled());
    // Registered in onResume and unregistered in onPause, so the listener is attached only while
    // the fragment is resumed.
    JWSdkBleAccessAutomation.getInstance().registerListener(connectionStatusChangedListener);
  }

  @Override
  public void onPause() {
    super.onPause();
    JWSdkBleAccessAutomation.getInstance().unregisterListener(connectionStatusChangedListener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Tracker.track(TrackerAction.SETTINGS_PAGE_OPENED);
    // The hierarchy loaded in onCreate is already present, so the loop below can walk it.
    View v = super.onCreateView(inflater, container, savedInstanceState);

    List<Preference> prefsToRemove = new LinkedList<>();
    for (int i=0; i<getPreferenceScreen().getPreferenceCount(); i++) {
      String prefKey = getPreferenceScreen().getPreference(i).getKey();
      // Each top-level entry must be a PreferenceGroup; any other preference type makes this cast
      // throw.
      PreferenceGroup prefGroup = (PreferenceGroup) findPreference(prefKey);

      for (int j=0; j<prefGroup.getPreferenceCount(); j++) {
        final Preference pref = prefGroup.getPreference(j);
        // A child key that is not a SettingsPreferencesKeys constant makes valueOf throw
        // IllegalArgumentException.
        SettingsPreferencesKeys prefKeyEnum = SettingsPreferencesKeys.valueOf(pref.getKey());
    
        switch (prefKeyEnum) {
          case LOCATION_SERVICES:
          // Opens this app's system details page, where location permission is changed; onResume
          // then resets the switch from the actual permission state.
          pref.setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivity(intent);
            return true;
          });
          setPreferenceTitle(pref, getLocalized(R.string.settings_locationServices));
          locationServicesSwitch = (SwitchPreference) pref;
          break;
          case BLUETOOTH_SERVICES:
          pref.setOnPreferenceClickListener(preference -> {
            // A three-way choice: show the rationale when one is required, otherwise request the
            // missing Bluetooth permissions through the inherited launcher, and with everything
            // granted open the Bluetooth settings.
            if (BluetoothUtils.INSTANCE.isRationaleRequired(requireActivity())) {
              BluetoothUtils.INSTANCE.showBleRationaleAlert(((SCActivity) getActivity()));
            } else if (BluetoothUtils.INSTANCE.isBlePermissionsRequired(preference.getContext())) {
              multiplePermissionLauncher.launch(BluetoothUtils.INSTANCE.getBluetoothPermissionsArray());
            } else {
              BluetoothUtils.INSTANCE.openBluetoothSettings(getActivity());
            }
            return true;
          });
          // Kept in a field so onResume and the connection listener can update it; the cast
          // requires a SwitchPreference in the XML.
          bluetoothServicesSwitch = (SwitchPreference) pref;
          bluetoothServicesSwitch.setChecked(isBluetoothEnabled());
          setPreferenceTitle(pref, JWLocalizer.get(R.string.settings_bluetoothServices, getActivity()));
          break;
          case NOTIFICATIONS:
          pref.setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package name is passed under the literal keys and under
            // Settings.EXTRA_APP_PACKAGE, so the notification settings screen finds it under
            // whichever key it reads.
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
            startActivity(intent);
          
            return true;
          });
          setPreferenceTitle(pref, JWLocalizer.get(R.string.settings_notifications, getActivity()));
          break;
          case GEOFENCE_MONITORING:
            pref.setOnPreferenceClickListener(preference -> {
              // Negates the stored flag, not the switch state; the switch's initial checked state
              // below comes from the same stored flag.
              getSettings().setGeofenceMonitoringEnabled(!getSettings().isGeofenceMonitoring());
              return true;
            });

            ((SwitchPreference)pref).setChecked(getSettings().isGeofenceMonitoring());

            setPreferenceTitle(pref, JWLocalizer.get(R.string.settings_geofenceMonitoring, getActivity()));
      }
      }
      
      for (Preference preferenceToRemove : prefsToRemove) {
        prefGroup.removePreference(preferenceToRemove);
      }
      
      // Removing a group shifts later ones down, so i is decremented and the same index is read
      // again on the next pass.
      if (prefGroup.getPreferenceCount()==0) {
        getPreferenceScreen().removePreference(prefGroup);
        i--;
      }
    }

    return v;
  }

  ////////////////////////////////////////////////
  // LIFECYCLE
  ////////////////////////////////////////////////
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before onCreateView, which walks this hierarchy.
    addPreferencesFromResource(R.xml.settings_permissions);
  }

  ////////////////////////////////////////////////
  // PRIVATE METHOD
  ////////////////////////////////////////////////
  private boolean isBluetoothEnabled() {
    // Bluetooth counts as enabled only when the permissions are granted and the radio is on; a
    // missing permission alone returns false.
    if (BluetoothUtils.INSTANCE.isBlePermissionsRequired(getContext())) {
      return false;
    } else {
      return BluetoothUtils.INSTANCE.isBluetoothOn();
    }
  }
}
