/*
 * Starts the app from its launcher activity with no stored account and follows each activity it
 * starts, then checks that the login screen is the one shown at the end.
 */
package com.dorrodor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class StartTest {

    @Test
    public void withNoAccountTheStartEndsOnTheLoginScreen() throws Exception {
        // Host.run stops as soon as LoginActivity shows; otherwise after 60 s it returns whatever
        // screen is shown, and the assertion below fails.
        Activity shown = Host.run(SplashScreenActivity.class, LoginActivity.class.getName(), 60_000);
        assertEquals(LoginActivity.class, shown.getClass());
    }
}
