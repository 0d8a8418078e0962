package com.dorrodor.settings.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.business.GenericActionExecutorChecker;
import com.dorrodor.business.GenericActionExecutorCheckerKt;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.traking.Tracker;
import com.dorrodor.traking.TrackerAction;
import com.dorrodor.utils.SupportedCountriesManager;
import com.dorrodor.walkthrough.view.WalkthroughActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsListInformation extends CommonSettingsList {

  ////////////////////////////////////////////////
  // STATIC METHOD
  ////////////////////////////////////////////////
  public static SettingsListInformation getInstance() {
    return new SettingsListInformation();
  }

  ////////////////////////////////////////////////
  // ABSTRACT
  ////////////////////////////////////////////////
  @Override
  public String getTitle() {
    return getLocalized(R.string.settings_section_information);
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
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // This runs on every view creation, so a recreated view records another page-opened event.
    Tracker.track(TrackerAction.SETTINGS_PAGE_OPENED);
    // The hierarchy was loaded in onCreate, which runs before this method, so getPreferenceScreen
    // below already holds the groups.
    View v = super.onCreateView(inflater, container, savedInstanceState);

    List<Preference> prefsToRemove = new LinkedList<>();
    for (int i=0; i<getPreferenceScreen().getPreferenceCount(); i++) {
      String prefKey = getPreferenceScreen().getPreference(i).getKey();
      // Every top-level entry is cast to PreferenceGroup, so the XML must nest each preference
      // inside a category; a plain top-level preference would throw ClassCastException here.
      PreferenceGroup prefGroup = (PreferenceGroup) findPreference(prefKey);

      for (int j=0; j<prefGroup.getPreferenceCount(); j++) {
        final Preference pref = prefGroup.getPreference(j);
        // valueOf throws IllegalArgumentException for a key that is not an enum constant, so every
        // child key in the XML must match one exactly; matching keys that have no case below are
        // left as the XML defines them.
        SettingsPreferencesKeys prefKeyEnum = SettingsPreferencesKeys.valueOf(pref.getKey());
      
        switch (prefKeyEnum) {
          case SUPPORT:
            pref.setOnPreferenceClickListener(preference -> {
              // The support dialog is built only inside the callback given to checkAction, so it
              // appears only if that helper invokes the callback; the hosting activity is cast to
              // SCActivity, so it must be one.
              GenericActionExecutorCheckerKt.checkAction(((SCActivity) getActivity()), null, new Function1<GenericActionExecutorChecker, Unit>() {
                @Override
                public Unit invoke(GenericActionExecutorChecker genericActionExecutorChecker) {
                  SupportEmailDialogBuilder builder = new SupportEmailDialogBuilder();
                  // Each listener callback casts getContext() to SCActivity to show the success or
                  // error alert, or to show and hide the progress dialog while the email is sent.
                  builder.setListener(new SupportEmailDialogBuilder.Listener() {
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
                  });
                  builder.create(getActivity()).show();
                  // Returning null satisfies, from Java, the Kotlin Function1 return type Unit.
                  return null;
                }
              });
              // Returning true marks the click as handled, so the preference does not go on to its
              // default click handling, such as starting an intent attached in the XML.
              return true;
            });
            setPreferenceTitle(pref, JWLocalizer.get(R.string.common_label_COMMENTS_AND_SUGGESTIONS, getActivity()));
            break;
          case TOUR:
            pref.setOnPreferenceClickListener(preference -> {
              Tracker.track(TrackerAction.SETTINGS_WALKTHROUGH);
              startWalkthrough();
              return true;
            });
            setPreferenceTitle(pref, JWLocalizer.get(R.string.settings_takeATour, getActivity()));
            setPreferenceSummary(pref, JWLocalizer.get(R.string.settings_takeATour_description, getActivity()));
            break;
          case COPYRIGHT: {
            setPreferenceTitle(pref, JWLocalizer.get(R.string.settings_copyRight_title, getActivity()));
            // The year is read from the device clock when the view is built and is not refreshed
            // while the screen stays open.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            Map<String, String> parameters = new HashMap<>();
            parameters.put("currentYear", String.valueOf(year));
            setPreferenceSummary(pref, JWLocalizer.get(R.string.login_copyright, getActivity(), parameters));
            break;
          }
          case VERSION:
            setPreferenceTitle(pref, JWLocalizer.get(R.string.settings_version, getActivity()));
            // The version summary is a fixed literal, not read from the package info, so it
            // changes only when this source line changes.
            setPreferenceSummary(pref, "2.6.61");
            break;
          case LICENSES: {
            setPreferenceTitle(pref, JWLocalizer.get(R.string.settings_section_licenses, getActivity()));

            pref.setOnPreferenceClickListener(preference -> {
              // The title is set statically on the licenses activity before it starts, so the
              // screen opens with the localized heading.
              OssLicensesMenuActivity.setActivityTitle(getLocalized(R.string.settings_section_licenses));

              Intent intent = new Intent(getActivity(), OssLicensesMenuActivity.class);
              startActivity(intent);
              return true;
            });
            break;
          }
          case REGION:
            setPreferenceTitle(pref, JWLocalizer.get(R.string.settings_region, getActivity()));
            // The region name is read once at view creation; getJWRegion must not return null
            // here, or this line throws.
            setPreferenceSummary(pref, getSettings().getJWRegion().getName());
            break;
          case COUNTRY_CONFIG:
            setPreferenceTitle(pref, JWLocalizer.get(R.string.settings_countryConfig, getActivity()));
            // With no stored user the entry keeps only its title; otherwise the summary is set in
            // the callback, and "-" is shown when the lookup gives a null name.
            if (getSettings().getUser()!=null) {
              SupportedCountriesManager.INSTANCE.getName(getSettings().getUser().getCountryConfig(), countryName -> {
                setPreferenceSummary(pref, countryName!=null ? JWLocalizer.get(countryName, getActivity()) : "-");
                return null;
              });
            }
      }
      }
      
      // Removal waits until the inner loop is done so that the index j stays valid while the group
      // is being read.
      for (Preference preferenceToRemove : prefsToRemove) {
        prefGroup.removePreference(preferenceToRemove);
      }
      
      // Removing a group shifts later groups down one place, so i is decremented to read the same
      // index again; for example, removing group 1 of 3 moves group 2 to index 1, and i-- followed
      // by i++ reads index 1 once more.
      if (prefGroup.getPreferenceCount()==0) {
        getPreferenceScreen().removePreference(prefGroup);
        i--;
      }
    }

    return v;
  }

    ////////////////////////////////////////////////
    // PRIVATE METHOD
    ////////////////////////////////////////////////
    /**
     * Method that starts the walkthrough process
     */
    private void startWalkthrough(){
        // Opens WalkthroughActivity on top of the hosting activity; the TOUR click handler records
        // the tracking event before calling this.
        Intent walkthroughIntent = new Intent(getActivity(), WalkthroughActivity.class);
        startActivity(walkthroughIntent);
    }

  ////////////////////////////////////////////////
  // LIFECYCLE
  ////////////////////////////////////////////////
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The hierarchy must be added here, before onCreateView, because that method reads it through
    // getPreferenceScreen.
    addPreferencesFromResource(R.xml.settings_information);
  }
}
