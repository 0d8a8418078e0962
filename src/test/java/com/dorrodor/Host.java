package com.dorrodor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.request.Signup;
import com.dorrodor.business.model.user.User;
import com.dorrodor.utils.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs activities as a phone would: follows each activity that the shown one starts, keeps the main looper running. */
public final class Host {

    public static final String PASSWORD = com.brivemex.sdk.api.StandInSdk.PASSWORD;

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
        screenshot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    /** A PNG of a dialog's window (which the activity's screenshot leaves out), named as given. */
    public static void screenshot(android.app.Dialog dialog, String name) throws IOException {
        screenshot(dialog.getWindow().getDecorView(), name);
    }

    /** A PNG of a window's root view (a dialog's, say), named {@code name}. */
    public static void screenshot(View root, String name) throws IOException {
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The first shown TextView under {@code root} (itself included) whose text is {@code text}, or null. */
    public static TextView findShownTextView(View root, String text) {
        if (root instanceof TextView t && t.isShown() && text.contentEquals(t.getText())) return t;
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            TextView found = findShownTextView(g.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view under {@code root} (itself included) of the given type, or null. */
    public static <T extends View> T findViewOfType(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) {
            T found = findViewOfType(group.getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Idles the main looper until {@code condition} holds or 20 s pass (no failure on time-out). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Idles the main looper, then checks {@code condition}, until it holds; fails after 20 s. */
    public static void idleUntilOrFail(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("Timed out waiting");
            Thread.sleep(30);
        }
    }

    /** Lets the main looper's clock run until {@code value} gives non-null or 20 s pass; returns the last value. */
    public static <T> T idleUntilNotNull(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        T last;
        while ((last = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return last;
    }

    /** The activity made again from its saved state, as when the phone turns. */
    public static FragmentActivity turn(FragmentActivity shown) throws Exception {
        FragmentActivity[] turned = new FragmentActivity[1];
        shown.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { turned[0] = (FragmentActivity) a; }
            public void onActivityStarted(Activity a) {} public void onActivityResumed(Activity a) {} public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {} public void onActivitySaveInstanceState(Activity a, Bundle b) {} public void onActivityDestroyed(Activity a) {}
        });
        shown.recreate();
        idleUntil(() -> turned[0] != null);
        shadowOf(Looper.getMainLooper()).idle();
        return turned[0];
    }

    /** The next activity {@code activity} starts whose class is one of {@code kinds} (others started are passed over). */
    public static Intent nextStartedActivity(Activity activity, Class<?>... kinds) throws Exception {
        Intent[] next = new Intent[1];
        idleUntilOrFail(() -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity())
                for (Class<?> kind : kinds) if (i.getComponent() != null && kind.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    /** Waits for the latest dialog to show as an AlertDialog and presses its positive button. */
    public static void confirmDialog() throws Exception {
        idleUntilOrFail(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message text of the latest dialog, or null. */
    public static String latestDialogMessage() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps the item {@code id} of the activity's options menu as a user does: it must be in the menu, shown and enabled. */
    public static void tapMenuItem(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        MenuItem item = menu == null ? null : menu.findItem(id);
        assertNotNull("no such menu item: " + activity.getResources().getResourceEntryName(id), item);
        assertTrue("menu item hidden: " + item.getTitle(), item.isVisible() && item.isEnabled());
        menu.performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view the user sees (shown and on screen), such as a button or an icon without text: pressed while it clicks, as under a finger. */
    public static void press(View button) {
        assertTrue("not on screen: " + button, onScreen(button));
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An image control the user sees (shown and on screen) with its image and, for those who can't see it, the word {@code action}. */
    public static <T extends android.widget.ImageView> T labelled(T button, String action) {
        assertTrue("no image on screen: " + action, onScreen(button) && button.getDrawable() != null);
        org.junit.Assert.assertEquals(action, String.valueOf(button.getContentDescription()));
        return button;
    }

    /** Types into a field the user sees (shown and on screen). */
    public static void type(EditText field, String text) {
        assertTrue("not on screen: " + field, onScreen(field));
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a user sees the view: shown, and some of it inside the window (not 0 px high, not clipped away). */
    public static boolean onScreen(View view) {
        Rect visible = new Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(visible) && visible.width() > 0 && visible.height() > 0;
    }

    /**
     * Taps the shown text {@code text} under {@code root} as a user does (the button, row or field it belongs to), once it
     * shows (the main looper's clock runs meanwhile): it must be on screen. Returns the view tapped.
     */
    public static View tap(View root, String text) throws Exception {
        TextView view = idleUntilNotNull(() -> onScreen(findShownTextView(root, text)) ? findShownTextView(root, text) : null);
        assertTrue("not on screen: " + text, onScreen(view));
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View parent) {
            if (parent instanceof AdapterView<?> list) {
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return target;
            }
            target = parent;
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return target;
    }

}
