/*
 * Builds the account section of settings from the settings_account preference XML loaded in
 * onCreate. onCreateView then walks every top-level group and its children, matching each child's
 * key against SettingsPreferencesKeys. The language item shows the current language and opens
 * LanguageSetupFragment through checkAction. The profile item opens AccountSettingsActivity and is
 * filled from the signed-in user, or queued for removal when there is none. Groups left empty
 * after removal are dropped from the screen, so only sections with visible entries remain.
 */
package com.dorrodor.settings.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.business.GenericActionExecutorChecker;
import com.dorrodor.business.GenericActionExecutorCheckerKt;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.traking.Tracker;
import com.dorrodor.traking.TrackerAction;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsListAccount extends CommonSettingsList {

    public static SettingsListAccount getInstance(Boolean showAsRoot) {
        return new SettingsListAccount();
    }

    @Override
    public String getTitle() {
        return getLocalized(R.string.settings_section_account);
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

        // The page-opened event is tracked each time the view is created, not once per fragment
        // instance.
        Tracker.track(TrackerAction.SETTINGS_PAGE_OPENED);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        List<Preference> copyOfPrefs = new LinkedList<Preference>();
        // The bound is reread on every pass because groups can be removed inside the loop.
        for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
            // Each top-level entry must be a PreferenceGroup; any other type fails this cast with
            // a ClassCastException.
            PreferenceGroup preferenceGroup = (PreferenceGroup) findPreference(
                    getPreferenceScreen().getPreference(i).getKey());

            for (int j = 0; j < preferenceGroup.getPreferenceCount(); j++) {
                Preference preference = preferenceGroup.getPreference(j);
                // valueOf throws IllegalArgumentException if a child's key is not the name of an
                // enum constant, so every key in the XML must match one.
                CommonSettingsList.SettingsPreferencesKeys key = SettingsPreferencesKeys.valueOf(preference.getKey());
                switch (key) {
                    case LANGUAGE:
                        setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_languageSetup, getActivity()));
                        String localeString;
                        // The signed-in user's locale takes priority, and the stored settings
                        // locale is used only when no user is present; if the chosen value is null
                        // the summary is left unchanged.
                        if (getSettings().getUser() != null) {
                            localeString = getSettings().getUser().getLocale();
                        }
                        else {
                            localeString = getSettings().getLocale();
                        }
                        if (localeString != null) {
                            // Expects a "language-country" tag. For example "en-US" gives language
                            // "en" and country "US". A value without a hyphen is taken as a language alone.
                            Locale userLocale = Locale.forLanguageTag(localeString);
                            // The language name is shown in that language itself, so "de-DE"
                            // displays as "Deutsch" rather than a name in the current UI language.
                            setPreferenceSummary(preference, userLocale.getDisplayLanguage(userLocale));
                        }
                        preference.setOnPreferenceClickListener(new Preference.
                                OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // The fragment push happens inside the callback given to
                                // checkAction, so it runs only if checkAction invokes that
                                // callback; returning null satisfies the Kotlin Unit-returning
                                // function type.
                                GenericActionExecutorCheckerKt.checkAction((SCActivity) getActivity(), null, actionChecker -> {
                                    pushFragmentWithTag(LanguageSetupFragment.newInstance(true), R.id.frame_container, LanguageSetupFragment.TAG);
                                    return null;
                                });
                                return true;
                            }
                        });
                        break;
                    case PROFILE:
                        preference.setOnPreferenceClickListener(new Preference.
                                OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                getActivity().startActivity(new Intent(getActivity(), AccountSettingsActivity.class));
                                return true;
                            }
                        });
                        // Title, email summary and user binding are set only when a user exists;
                        // without one the item is queued for removal, even though its click
                        // listener is already attached.
                        if (getSettings().getUser() != null) {
                            setPreferenceTitle(preference, JWLocalizer.get(R.string.settings_profile, getActivity()));
                            setPreferenceSummary(preference, getSettings().getUser().getEmail());
                            ((ProfilePreference) preference).setUser(getSettings().getUser());
                        } else {
                            copyOfPrefs.add(preference);
                        }
                        break;
                    default:
                        break;

                }
            }
            // Removal waits until the inner loop ends so the indices j stay valid while the group
            // is being iterated.
            for (Preference preference: copyOfPrefs) {
                preferenceGroup.removePreference(preference);
            }
            if (preferenceGroup.getPreferenceCount() == 0) {
                getPreferenceScreen().removePreference(preferenceGroup);
                // Removing the group shifts the later groups down by one, so i steps back to
                // revisit the same index. With groups at 0, 1 and 2, removing group 0 moves group
                // 1 to index 0, i becomes -1, and the loop's i++ brings it back to 0.
                --i;
            }
        }

        return view;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hierarchy must be loaded here, before onCreateView runs, because onCreateView
        // iterates getPreferenceScreen() and needs it populated.
        addPreferencesFromResource(R.xml.settings_account);
    }
}
