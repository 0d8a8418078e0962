package com.dorrodor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.request.Signup;
import com.dorrodor.business.model.user.User;
import com.dorrodor.utils.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Runs activities as a phone would: follows each activity that the shown one starts, keeps the main looper running. */
public final class Host {

    public static final String PASSWORD = "Gate0pener42";

    static final File SCREENS = new File("target/screens");

    private Host() {
    }

    /** Starts {@code first}, then each activity started after it, until {@code until} shows or the time runs out. */
    public static Activity run(Class<? extends Activity> first, String until, long millis) throws Exception {
        Activity shown = Robolectric.buildActivity(first).setup().get();
        screenshot(shown);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !shown.getClass().getName().equals(until)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null) next = shadowOf(shown.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                shown = controller.get();
                shadowOf(Looper.getMainLooper()).idle();
                screenshot(shown);
            } else {
                Thread.sleep(50);
            }
        }
        return shown;
    }

    /**
     * A new account, signed up through the SDK (which keeps its session), e-mail verified on the server, and stored as
     * the login screen stores it once the account data are complete; the start then goes to the home screen.
     */
    public static User signIn(String email) {
        Signup signup = new Signup();
        signup.setEmail(email);
        signup.setPassword(PASSWORD);
        signup.setLanguage("en");
        JWServicesFactory.INSTANCE.getAuthenticationService().signup(signup, null, null).blockingGet();
        StartApplication.server.verifyEmail(email);
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);
        return user;
    }

    public static void screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
