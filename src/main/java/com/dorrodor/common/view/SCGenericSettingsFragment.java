/*
 * Base for preference screens hosted by an SCActivity. It passes titles, fragment navigation,
 * settings, localization and permission checks on to the host activity. On back it finishes the
 * activity when only one back-stack entry is left. A launcher registered at construction receives
 * multi-permission results: a fine-location grant starts BLE scanning, or asks again when the host
 * needs background location, and a denial stops scanning. Each result then reaches
 * onPermissionsResults, a hook that does nothing unless a subclass overrides it.
 */
package com.dorrodor.common.view;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.utils.Settings;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SCGenericSettingsFragment extends PreferenceFragmentCompat {
    public SCGenericSettingsFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    public abstract String getTitle();
    /**
     * A split host shows the title in its secondary toolbar; any other host shows it as the
     * activity title.
     */
    public void setTitle() {
        if (((SCActivity) getContext()).loadContentViewSplittedActivity) {
            ((SCActivity) getActivity()).setSecondaryTitleToolbar(getTitle());
        } else {
            ((SCActivity) getActivity()).setTitle(getTitle());
        }
    }

    /**
     * Hands the check to the host together with this fragment, the caller's launcher, a fixed
     * generic warning string and false as the last argument; it does nothing when the host is not
     * an SCActivity.
     */
    public void checkPermission(String permission, int contextString, Integer rationalTitleString, Integer rationalMessageString, Function0<Unit> discardPermission, ActivityResultLauncher<String[]> launcher) {
        if (getActivity() != null && getActivity() instanceof SCActivity) {
            ((SCActivity) getActivity()).checkLocationBLEPermission(
                    permission,
                    contextString,
                    rationalTitleString,
                    R.string.generic_warning,
                    rationalMessageString,
                    discardPermission,
                    this,
                    launcher,
                    false
            );
        }
    }

    public void pushFragment(@NonNull Fragment fragment, int container) {
        ((SCActivity) getActivity()).pushFragment(fragment, container);
    }

    public void pushFragmentWithTag(@NonNull Fragment fragment, int container, String tag) {
        ((SCActivity) getActivity()).pushFragmentWithTag(fragment, container, tag);
    }

    public Settings getSettings() {
        return ((SCActivity) getActivity()).getSettings();
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager)requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The same text is used as both the clip label and its content.
        ClipData data = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(data);
    }

    public String getLocalized(int id, Map<String, String> oldParams) {
        return JWLocalizer.get(id, getActivity(), oldParams);
    }

    public String getLocalized(int id) {
        return JWLocalizer.get(id, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    /**
     * With exactly one back-stack entry this is the last screen, so the activity finishes instead
     * of leaving an empty container. Otherwise an SCActivity pops its top fragment, and any other
     * host is left as it is.
     */
    void executeGoBack() {
        Activity activity = getActivity();
        if (activity == null)
            return;

        int backCount = getParentFragmentManager().getBackStackEntryCount();
        if (backCount == 1) {
            activity.finish();
        } else if (activity instanceof SCActivity) {
            SCActivity scActivity = (SCActivity)activity;
            scActivity.popLastFragment();
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    public ActivityResultLauncher<String[]> multiplePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
        result -> {
            Set<String> keysPermission = result.keySet();
            boolean isRequired = false;
            if (getActivity() instanceof SCActivity) {
                isRequired = ((SCActivity) getActivity()).isBackgroundPermissionRequired();
            }
            // Only a fine-location entry changes BLE scanning; results without it go straight to
            // the hook.
            if (result.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Boolean isGranted = result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
                if (isGranted) {
                    // When background location is required, the grant triggers a second request
                    // through the same launcher instead of starting scanning, and the hook runs
                    // before the early return. The loop only finds again the key already checked
                    // above.
                    if (isRequired) {
                        for (String key : keysPermission) {
                            if (key.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                if (getActivity() instanceof SCActivity) {
                                    ((SCActivity) getActivity()).askForLocationBLEPermission(this, this.multiplePermissionLauncher, false);
                                }
                                onPermissionsResults(result);
                                return;
                            }
                        }
                    }
                    // Granted and no background location needed, so scanning starts.
                    SCApplication.get(getActivity()).startBLEScanning();
                } else {
                    // Denied, so scanning stops.
                    SCApplication.get(getActivity()).stopBLEScanning();
                }
            }

            onPermissionsResults(result);
        }
    );

    /**
     * Does nothing by default; it gets every permission result map once per launcher callback,
     * after any scanning change.
     */
    void onPermissionsResults(Map<String, Boolean> resultMap) { }
}
