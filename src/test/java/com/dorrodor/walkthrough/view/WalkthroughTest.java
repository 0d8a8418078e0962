package com.dorrodor.walkthrough.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brivemex.sdk.api.JWSdkEnvironment;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WalkthroughTest {

    @Test
    public void theWalkthroughShowsOnTheFirstLoginScreenUntilItIsPagedThrough() {
        Settings settings = Settings.get(RuntimeEnvironment.getApplication());
        settings.setJWRegion(JWSdkEnvironment.Region.EU);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WalkthroughActivity.class.getName(), next.getComponent().getClassName());

        Activity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class, next).setup().get();
        ViewGroup root = walkthrough.findViewById(R.id.onboardingRootView);
        View pages = root.getChildAt(root.getChildCount() - 1);
        for (int page = 1; page <= 3; page++) tap(pages);
        assertFalse(walkthrough.isFinishing());
        assertFalse(settings.wasWalkTroughSaw());
        tap(pages);

        assertTrue(walkthrough.isFinishing());
        assertTrue(settings.wasWalkTroughSaw());
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
