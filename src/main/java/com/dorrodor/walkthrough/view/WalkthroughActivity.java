/*
 * Shows a four-page onboarding flow whose texts and icons depend on whether installer mode is on.
 * Every page gets the same text styling, and the pages are handed to the paging engine inside the
 * onboarding root view. The status bar color follows the current page's background, and swiping
 * out past the last page records in settings that the walkthrough was seen, then closes the
 * activity.
 */
package com.dorrodor.walkthrough.view;

import android.os.Bundle;

import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.ramotion.paperonboarding.PaperOnboardingEngine;
import com.ramotion.paperonboarding.PaperOnboardingPage;
import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.traking.Tracker;
import com.dorrodor.traking.TrackerAction;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.utils.SCColor;

import java.util.ArrayList;

public class WalkthroughActivity extends SCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tracker.track(TrackerAction.WALKTHROUGH_OPENED);

        setContentView(R.layout.onboarding_main_layout);
        PaperOnboardingPage scr1 = null;
        PaperOnboardingPage scr2 = null;
        PaperOnboardingPage scr3 = null;
        PaperOnboardingPage scr4 = null;

        // In both branches every page uses SCColor.scLight as its background, so the status-bar
        // updates below always set that same color unless the colors here change.
        if(AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
             scr1 = new PaperOnboardingPage(getLocalized(R.string.walkthrough_installer_title_1),
                    getLocalized(R.string.walkthrough_installer_message_1),
                    SCColor.scLight.get(), R.drawable.ic_wt_sc, R.drawable.ic_wt_owl_sc);

             scr2 = new PaperOnboardingPage(getLocalized(R.string.walkthrough_installer_title_2),
                    getLocalized(R.string.walkthrough_installer_message_2),
                    SCColor.scLight.get(), R.drawable.ic_service_maintenance_dark, R.drawable.ic_wt_owl_management);

             scr3 = new PaperOnboardingPage(getLocalized(R.string.walkthrough_installer_title_3),
                    getLocalized(R.string.walkthrough_installer_message_3),
                    SCColor.scLight.get(), R.drawable.ic_event_periodic_checkup, R.drawable.ic_wt_owl_time);

            scr4 = new PaperOnboardingPage(getLocalized(R.string.walkthrough_installer_title_4),
                    getLocalized(R.string.walkthrough_installer_message_4),
                    SCColor.scLight.get(), R.drawable.ic_wt_faac, R.drawable.ic_wt_owl_world);

        } else {
             scr1 = new PaperOnboardingPage(getLocalized(R.string.walkthrough_endUser_title_1),
                    getLocalized(R.string.walkthrough_endUser_message_1),
                    SCColor.scLight.get(), R.drawable.ic_wt_sc, R.drawable.ic_wt_owl_sc);

             scr2 = new PaperOnboardingPage(getLocalized(R.string.walkthrough_endUser_title_2),
                    getLocalized(R.string.walkthrough_endUser_message_2),
                    SCColor.scLight.get(), R.drawable.place_other, R.drawable.wt_places_dot);

             scr3 = new PaperOnboardingPage(getLocalized(R.string.walkthrough_endUser_title_3),
                    getLocalized(R.string.walkthrough_endUser_message_3),
                    SCColor.scLight.get(), R.drawable.ic_wt_control, R.drawable.ic_wt_owl_control);

            scr4 = new PaperOnboardingPage(getLocalized(R.string.walkthrough_endUser_title_4),
                    getLocalized(R.string.walkthrough_endUser_message_4),
                    SCColor.scLight.get(), R.drawable.ic_wt_users, R.drawable.ic_wt_owl_users);

        }

        // The order of insertion is the page order, and index 0 supplies the initial status bar
        // color.
        ArrayList<PaperOnboardingPage> elements = new ArrayList<>();
        elements.add(scr1);
        elements.add(scr2);
        elements.add(scr3);
        elements.add(scr4);

        // Styling is applied after construction and is the same for all four pages, so the
        // installer and end-user paths differ only in content.
        for (PaperOnboardingPage element : elements) {
            element.setContentIconColor(SCColor.scPrimaryDarkest.get());
            element.setTitleTypeface(WLFonts.Type.bold.getTypeface());
            element.setTitleSizeDimen(R.dimen.scTextSize30);
            element.setTitleColor(SCColor.scDarker.get());
            element.setDescriptionTypeface(WLFonts.Type.regular.getTypeface());
            element.setDescriptionSizeDimen(R.dimen.scTextSize14);
            element.setDescriptionColor(SCColor.scDarker60.get());
        }

        // The view with id onboardingRootView must exist in onboarding_main_layout; otherwise
        // findViewById returns null and the engine gets no root.
        PaperOnboardingEngine engine = new PaperOnboardingEngine(findViewById(R.id.onboardingRootView), elements, getApplicationContext());
        // The change listener handles later pages; this sets the color for the first page shown.
        getWindow().setStatusBarColor(elements.get(0).getBgColor());


        // Applies the new page's color after a 500 ms delay posted on the decor view. For example,
        // a switch from page 0 to page 1 shows page 1's background color half a second later.
        engine.setOnChangeListener((oldElementIndex, newElementIndex) -> getWindow().getDecorView().postDelayed(() -> getWindow().setStatusBarColor(elements.get(newElementIndex).getBgColor()), 500));

        // The seen flag is saved before finish closes this screen.
        engine.setOnRightOutListener(() -> {
            getSettings().setWalkTroughSaw(true);
            finish();
        });
    }
}
