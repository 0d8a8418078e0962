/*
 * Robolectric tests that drive an automation's screen against the local service, covering its
 * picture gallery and its camera stream player. The gallery test uploads one picture before the
 * app starts, then takes a second through the full-screen gallery and a simulated camera result,
 * makes it the default and deletes the first, reading every result back from the service through
 * details. The camera tests play a link installed on the server, from the dashboard or from a
 * single automation's home screen, and check that an automation without a camera shows no camera
 * buttons. The helpers find the gallery by walking the whole fragment tree, find the toolbar's
 * popup among the window roots, and write solid-colour PNG files. Each test signs in or installs
 * before starting a screen, and polls with until because service calls and UI updates finish
 * asynchronously.
 */
package com.dorrodor.accesspoint;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.Screens;
import com.dorrodor.accesspoint.view.AccessPointCameraActivity;
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity;
import com.dorrodor.dashboard.DashboardTest;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.dashboard.view.DashboardChildFragment;
import com.dorrodor.dashboard.view.DashboardFragment.Companion.DashboardChild;
import com.dorrodor.camera.CameraActivity;
import com.dorrodor.common.view.components.CameraWebViewPlayer;
import com.dorrodor.gallery.fragments.GalleryFragment;
import com.dorrodor.gallery.fragments.ImageHolderFragment;
import com.dorrodor.utils.SCColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.dorrodor.accesspoint.Automation.follow;
import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.service;
import static com.dorrodor.accesspoint.Automation.start;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The automation's pictures (its gallery) and the camera an installer set up at it, from its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class GalleryTest {

    @Test
    public void aPictureTakenIsAddedMadeTheDefaultAndTheOldOneDeleted() throws Exception {
        String id = install("ap-gallery@mail.example", "Yard gate");
        // The upload is blocked on before the app starts, so the gallery preview already holds one
        // picture to tap.
        service().uploadAccessPointPicture(id, png(File.createTempFile("front", ".png"), Color.BLUE)).blockingGet();
        // The first picture's identifier is kept so the end of the test can check that it is gone.
        String front = details(id).getPictures().get(0);
        // Granted on the shadow application, so permission checks report both as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        FragmentActivity home = start();

        // The picture on the automation screen opens the gallery full screen; its + takes a new picture.
        until(() -> gallery(home, false) != null && !gallery(home, false).getChildFragmentManager().getFragments().isEmpty());
        gallery(home, false).getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ImageHolderFragment)
                .findFirst().get().getView().performClick();
        // The full-screen gallery is the GalleryFragment whose model reports isFullScreen, and it
        // is usable only once its dialog exists.
        until(() -> gallery(home, true) != null && gallery(home, true).getDialog() != null);
        GalleryFragment full = gallery(home, true);
        Host.press(Host.labelled(full.getDialog().findViewById(R.id.add_picture), "New picture"));
        until(() -> FirmwareTest.inDialog("Details setup picture take") != null);
        FirmwareTest.inDialog("Details setup picture take").performClick();
        // A one-element array lets the lambda below set the result, since a lambda can only
        // capture effectively final locals.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        until(() -> {
            // Each pass drains every queued for-result intent and keeps only the one aimed at
            // CameraActivity, discarding the others.
            for (ShadowActivity.IntentForResult i = shadowOf(home).getNextStartedActivityForResult(); i != null; i = shadowOf(home).getNextStartedActivityForResult())
                if (i.intent.getComponent() != null && CameraActivity.class.getName().equals(i.intent.getComponent().getClassName())) started[0] = i;
            return started[0] != null;
        });
        ShadowActivity.IntentForResult camera = started[0];
        assertNotNull(camera);
        // The blue upload and this green file are different images, and the file must exist under
        // filesDir before the result arrives.
        png(new File(home.getFilesDir(), camera.intent.getStringExtra("fileName")), Color.GREEN); // what the camera wrote
        // The result is matched to the original intent, with no data, just as the camera would
        // return it.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The new picture is appended, so it sits at index 1 behind the uploaded one.
        until(() -> details(id).getPictures().size() == 2);
        assertEquals(2, details(id).getPictures().size());
        String taken = details(id).getPictures().get(1);

        // The new picture made the default, then the old one deleted.
        ViewPager pages = full.getDialog().findViewById(R.id.view_pager);
        Toolbar toolbar = full.getDialog().findViewById(R.id.gallery_toolbar);
        // Page 1 shows the taken picture, and waiting for select_as_default to be visible avoids
        // invoking the item before the menu offers it.
        pages.setCurrentItem(1);
        until(() -> toolbar.getMenu().findItem(R.id.select_as_default).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.select_as_default, 0);
        until(() -> Integer.valueOf(1).equals(details(id).getDefaultPictureIndex()));
        assertEquals(Integer.valueOf(1), details(id).getDefaultPictureIndex());
        // Page 0 is the uploaded picture, which is the one to delete.
        pages.setCurrentItem(0);
        until(() -> toolbar.getMenu().findItem(R.id.delete).isVisible());
        // The toolbar's three dots (tinted light) show on the gallery's dark backdrop; their menu's Delete deletes.
        ArrayList<View> dots = new ArrayList<>();
        // The overflow button has no id to look up, so it is found by its content description.
        toolbar.findViewsWithText(dots, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The pattern variable binds only when the background is a ColorDrawable, and the contrast
        // ratio, which runs from 1 to 21, must exceed 3.
        assertTrue(Host.onScreen(dots.get(0)) && full.getView().getBackground() instanceof ColorDrawable backdrop
                && ColorUtils.calculateContrast(SCColor.scLight.get(), backdrop.getColor()) > 3);
        Host.screenshot(full.getDialog(), "GalleryFullScreen");
        for (int i = 0; i < pages.getChildCount(); i++) // each picture fills its page, not a strip of its placeholder's height
            assertEquals(pages.getHeight(), pages.getChildAt(i).findViewById(R.id.detail_image).getHeight());
        Host.press(dots.get(0));
        // The title is read from the menu item, so the popup is searched for exactly the text it
        // shows.
        String delete = toolbar.getMenu().findItem(R.id.delete).getTitle().toString();
        // The popup window appears only after the press is processed, so it is polled until found.
        Host.tap(Host.idleUntilNotNull(() -> popup(delete)), delete);
        until(() -> details(id).getPictures().size() == 1);
        // Once index 0 is deleted, only the taken picture remains, and the default index shifts
        // from 1 to 0.
        assertEquals(List.of(taken), details(id).getPictures());
        assertEquals(Integer.valueOf(0), details(id).getDefaultPictureIndex());
        assertEquals(false, details(id).getPictures().contains(front));
    }

    /**
     * The camera an installer set up, on the automation opened from the dashboard: its camera toggle shows the stream, whose
     * full-screen button opens the camera screen.
     */
    @Test
    public void theCameraAnInstallerSetUpPlaysItsLink() throws Exception {
        Host.signIn("ap-camera@mail.example");
        // A second automation is created so that both appear on the dashboard, which the tab label
        // counts as OFFLINE (2).
        String id = DashboardTest.automation("Drive gate");
        DashboardTest.automation("Yard");
        String link = "http://camera.drive-gate.example/live";
        // The camera's link and credentials are installed on the server before the dashboard
        // opens, so the automation loads with them.
        StartApplication.server.installCamera(id, link, "viewer", "secret");
        DashboardActivity dashboard = (DashboardActivity) Screens.home();
        DashboardTest.tab(dashboard, "OFFLINE (2)");
        DashboardChildFragment offline = DashboardTest.page(dashboard, DashboardChild.OFFLINE);
        Host.idleUntilOrFail(() -> DashboardTest.rows(offline) == 2);
        DashboardTest.row(offline, "Drive gate").performClick();
        AccessPointDetailsActivity automation = Screens.open(dashboard, AccessPointDetailsActivity.class);
        CameraWebViewPlayer player = plays(automation, link);

        // Full screen, off Wi-Fi, the stream waits for play; playing, it offers pause and the button that leaves.
        Host.press(player.findViewById(R.id.button_fullscreen));
        AccessPointCameraActivity full = Screens.open(automation, AccessPointCameraActivity.class);
        CameraWebViewPlayer fullPlayer = full.findViewById(R.id.web_view);
        // The player must fill its own frame and also be tall: on a 640dp-high window it must be
        // over about 213dp.
        assertTrue(fills(fullPlayer) && fullPlayer.getHeight() > full.getWindow().getDecorView().getHeight() / 3);
        Host.press(full.findViewById(R.id.button_play));
        Screens.frames(full);
        assertEquals(link, shadowOf((WebView) full.findViewById(R.id.web_view_camera)).getLastLoadedUrl());
        assertTrue(Host.onScreen(full.findViewById(R.id.button_pause)));
        Host.screenshot(full);
        Host.press(full.findViewById(R.id.button_fullscreen));
        // Pressing the full-screen button again, inside the camera screen, finishes that screen.
        assertTrue(full.isFinishing());
    }

    /** The owner's single automation, with a camera, opens as the home screen, whose camera toggle plays the link. */
    @Test
    public void theHomeScreenPlaysTheCameraLink() throws Exception {
        String link = "http://camera.home-gate.example/live";
        // install returns the new automation's id, which the server uses to attach the camera.
        StartApplication.server.installCamera(install("ap-homecamera@mail.example", "Home gate"), link, "viewer", "secret");
        plays(start(), link);
    }

    @Test
    public void withoutACameraTheHeaderOffersNone() throws Exception {
        // No camera is installed here, so none of the four player buttons may be on screen.
        install("ap-nocamera@mail.example", "Back gate");
        FragmentActivity home = start();
        CameraWebViewPlayer player = Host.findViewOfType(home.getWindow().getDecorView(), CameraWebViewPlayer.class);
        for (int button : new int[]{R.id.button_camera, R.id.button_play, R.id.button_pause, R.id.button_fullscreen})
            assertFalse(Host.onScreen(player.findViewById(button)));
    }

    /** The header's camera toggle, tapped on screen, plays the link over the whole player (its pause shown); returns the player. */
    private static CameraWebViewPlayer plays(Activity activity, String link) throws Exception {
        // The player may not be inflated when the activity starts, so it is polled for.
        CameraWebViewPlayer player = Host.idleUntilNotNull(() -> Host.findViewOfType(activity.getWindow().getDecorView(), CameraWebViewPlayer.class));
        until(() -> Host.onScreen(player.findViewById(R.id.button_camera)));
        Host.press(player.findViewById(R.id.button_camera));
        // The shadow WebView records the last URL loaded into it, which must be exactly the
        // installed link.
        assertEquals(link, shadowOf((WebView) player.findViewById(R.id.web_view_camera)).getLastLoadedUrl());
        Screens.frames(activity);
        assertTrue(fills(player) && Host.onScreen(player.findViewById(R.id.button_pause)));
        Host.screenshot(activity);
        return player;
    }

    /** The stream shown over the whole player, which is on screen (Robolectric's WebView leaves its frame to a browser it lacks, so its measured size tells). */
    private static boolean fills(CameraWebViewPlayer player) {
        View stream = player.findViewById(R.id.web_view_camera);
        // Both measured dimensions must match the player's laid-out size, for example 360 by 200
        // for each.
        return Host.onScreen(player) && stream.isShown() && stream.getMeasuredWidth() == player.getWidth() && stream.getMeasuredHeight() == player.getHeight();
    }

    private static AccessPointDetailsDTO details(String id) {
        // Each call fetches the access point afresh from the service, so conditions inside until
        // see the latest pictures and default index.
        return service().getAccessPoint(id, null).blockingGet().item;
    }

    public static File png(File file, int color) throws Exception {
        // A 64 by 48 bitmap is filled with a single colour, and PNG being lossless makes the
        // quality argument of 100 irrelevant.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Try-with-resources closes the stream before the file is returned, so readers see the
        // complete PNG.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The automation's gallery on its screen (the preview), or the one it opened full screen. */
    private static GalleryFragment gallery(FragmentActivity activity, boolean fullScreen) {
        List<Fragment> all = new ArrayList<>();
        // The gallery sits inside child fragment managers, so the whole tree is flattened first.
        collect(activity.getSupportFragmentManager().getFragments(), all);
        // isAdded excludes instances no longer attached, and null is returned when nothing
        // matches, so callers can poll.
        return (GalleryFragment) all.stream().filter(f -> f instanceof GalleryFragment g && g.getGalleryModel().isFullScreen() == fullScreen
                && f.isAdded()).findFirst().orElse(null);
    }

    /** The window showing the text: the toolbar's menu opens as a popup window of its own. */
    private static View popup(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Each registered root view is searched, and the first window showing the text is
        // returned.
        for (String name : windows.getViewRootNames())
            if (Host.findShownTextView(windows.getRootView(name), text) != null) return windows.getRootView(name);
        return null;
    }

    private static void collect(List<Fragment> fragments, List<Fragment> into) {
        // The walk is depth-first, adding each parent before its children.
        for (Fragment f : fragments) {
            into.add(f);
            collect(f.getChildFragmentManager().getFragments(), into);
        }
    }
}
