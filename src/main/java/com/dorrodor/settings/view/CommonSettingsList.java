/*
 * Base fragment for the settings screens. On every resume it pops the host SCActivity's last
 * fragment when the activity allows it, removes list padding and dividers, sets the title, and
 * puts back the drawer menu button if a back icon is showing. It also has helpers that color
 * preference titles and summaries with the app palette.
 */
package com.dorrodor.settings.view;

import android.text.SpannableString;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCGenericSettingsFragment;
import com.dorrodor.utils.SCColor;
import com.dorrodor.utils.SCUtils;

abstract class CommonSettingsList extends SCGenericSettingsFragment {


    protected enum SettingsPreferencesKeys {
        NOTIFICATIONS, LOCATION_SERVICES, BLUETOOTH_SERVICES,
        TOUR, LICENSES, SETUP_SERVER, PROFILE, VERSION, SEND_LOGS, SCAN_STRINGS, CONTACTS, LANGUAGE,
        TERMS_OF_SERVICE, PRIVACY_POLICY, SUPPORT, COPYRIGHT,
        E2E, MOBILE_ID, PUBLIC_KEY, GEOFENCE_MONITORING,
        IGNORE_MANDATORY_OTA, SHOW_ALL_RADIO_ACTIONS, REGION, COUNTRY_CONFIG;

    }

    public void onResume() {

        super.onResume();


        final FragmentActivity activity = getActivity();
        if (activity instanceof SCActivity) {
            SCActivity scActivity = (SCActivity) activity;

            // Pops the activity's last fragment whenever canPopFragment allows it, on each resume.
            if (scActivity.canPopFragment()) {
                scActivity.popLastFragment();
            }
        }


        if (getView() != null) {
            // Looks up the standard list id. The null checks skip the styling when the view or the
            // list is absent.
            final ListView listView = (ListView) getView().findViewById(android.R.id.list);
            if (listView != null) {
                listView.setPadding(0, 0, 0, 0);
                listView.setDividerHeight(0);
            }
        }

        setTitle();
        reseToolbarMenuIcon();

    }

    private void reseToolbarMenuIcon() {
        FragmentActivity activity = getActivity();
        if (activity instanceof SCActivity) {
            SCActivity scActivity = (SCActivity) activity;
            // The icon is switched to the drawer button only when the back icon is currently set.
            if (scActivity.isBackIconSetted()) {
                scActivity.setDrawerMenuButton();
            }
        }
    }

    public void onPause() {
        super.onPause();
    }


    public void setPreferenceTitle(Preference preference, String title) {
        // Null becomes empty text so that SpannableString.valueOf always receives a value; titles
        // use the dark color and summaries the 70% variant.
        if (title == null) {
            title = "";
        }
        SpannableString spannableTitle = SCUtils.INSTANCE.applyColor(SpannableString.valueOf(title), SCColor.scDark.get());
        preference.setTitle(spannableTitle);
    }

    public void setPreferenceSummary(Preference preference, String summary) {
        if (summary == null) {
            summary = "";
        }
        SpannableString spannableSummary = SCUtils.INSTANCE.applyColor(SpannableString.valueOf(summary), SCColor.scDark70.get());
        preference.setSummary(spannableSummary);
    }
}
