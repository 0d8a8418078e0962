/*
 * Checks that on a phone with no stored account, the walkthrough shows on the first login screen
 * until it is paged through. Three taps on its top page view leave it open and unmarked, and a
 * fourth tap finishes it and records it as seen in Settings. A later start then stays on
 * LoginActivity and starts nothing else. The tap helper sends a down/up pair and then runs the
 * main looper, so the click's effects are in place before each assert.
 */
package com.dorrodor.walkthrough.view;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed size and density keep the layout and the screenshot the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class WalkthroughTest {

    @Test
    public void theWalkthroughShowsOnTheFirstLoginScreenUntilItIsPagedThrough() throws Exception {
        Settings settings = Settings.get(RuntimeEnvironment.getApplication());
        // No account on the phone: the start goes to the login screen, which shows the walkthrough first.
        Activity walkthrough = Screens.home(WalkthroughActivity.class);
        Host.screenshot(walkthrough);
        ViewGroup root = walkthrough.findViewById(R.id.onboardingRootView);
        // The root's last child is the one drawn on top, and it receives the taps.
        View pages = root.getChildAt(root.getChildCount() - 1);
        assertTrue(Host.onScreen(pages));
        for (int page = 1; page <= 3; page++) tap(pages);
        assertFalse(walkthrough.isFinishing());
        assertFalse(settings.wasWalkTroughSaw());
        tap(pages);

        assertTrue(walkthrough.isFinishing());
        assertTrue(settings.wasWalkTroughSaw());
        // The next start ends on the login screen, with no walkthrough.
        Activity again = Screens.home(LoginActivity.class);
        // A null here means LoginActivity launched nothing further, so the walkthrough did not
        // open again.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // The down and up events share the down time t. The up comes 50 ms later, and both are at
        // (10, 10) in the view's own coordinates.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // View posts its click handling on ACTION_UP to the main looper, so idling here is what
        // runs the click.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
