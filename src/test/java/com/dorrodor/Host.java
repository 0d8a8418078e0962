package com.dorrodor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Runs activities as a phone would: follows each activity that the shown one starts, keeps the main looper running. */
final class Host {

    static final File SCREENS = new File("target/screens");

    private Host() {
    }

    /** Starts {@code first}, then each activity started after it, until {@code until} shows or the time runs out. */
    static Activity run(Class<? extends Activity> first, String until, long millis) throws Exception {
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

    static void screenshot(Activity activity) throws IOException {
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
