package com.dorrodor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.dorrodor.splashscreen.view.SplashScreenActivity;

/**
 * The start command (README): the app from its launcher activity, or from -Dstart.activity=<class>, on the stand-in
 * server, for -Dstart.seconds (default 30), with a PNG of each screen in target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", SplashScreenActivity.class.getName());
        long seconds = Long.getLong("start.seconds", 30);
        Activity last = Host.run(Class.forName(name).asSubclass(Activity.class), "", seconds * 1000);
        System.out.println("start: ended on " + last.getClass().getName() + "; screens in " + Host.SCREENS);
    }
}
