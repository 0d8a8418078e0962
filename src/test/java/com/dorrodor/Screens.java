package com.dorrodor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.menu.MenuItemsManagerLeft;
import com.dorrodor.splashscreen.view.SplashScreenActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user's moves between the app's screens: from the launcher to home, drawer rows, the account header, shown rows. */
public final class Screens {

    private Screens() {
    }

    /** The app started from the launcher up to its home screen, the automations' dashboard. */
    public static Activity home() throws Exception {
        return home(DashboardActivity.class);
    }

    /** The app started from the launcher up to the screen of this kind (the home screen it picks for the account, the login...). */
    public static <T extends Activity> T home(Class<T> kind) throws Exception {
        Activity shown = Host.run(SplashScreenActivity.class, kind.getName(), 60_000);
        assertEquals(kind, shown.getClass());
        return kind.cast(shown);
    }

    /** The drawer row of the shown screen that opens {@code target}, tapped; the screen it started. */
    public static <T extends Activity> T drawer(Activity shown, Class<T> target) throws Exception {
        ExpandableListView drawer = shown.findViewById(R.id.expandableListView);
        List<com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel> rows = MenuItemsManagerLeft.INSTANCE.getGroupList();
        int row = -1;
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getActivityToStart() == target) row = i;
        assertTrue("no drawer row for " + target.getSimpleName(), row >= 0);
        drawer.performItemClick(null, drawer.getHeaderViewsCount() + row, row);
        return open(shown, target);
    }

    /** The drawer's header (the account) tapped: the account settings. */
    public static <T extends Activity> T account(Activity shown, Class<T> target) throws Exception {
        ExpandableListView drawer = shown.findViewById(R.id.expandableListView);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 800, 1900);
        drawer.getChildAt(0).performClick();
        return open(shown, target);
    }

    /** The screen of this kind that {@code from} started (others it started are passed over), created as a phone would. */
    public static <T extends Activity> T open(Activity from, Class<T> kind) throws Exception {
        Intent intent = Host.nextStartedActivity(from, kind);
        T shown = Robolectric.buildActivity(kind, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The view scrolled into sight as a user scrolls its screen to it, once on screen (fails if it never is). */
    public static <T extends View> T reveal(T view) throws Exception {
        T shown = Host.idleUntilNotNull(() -> {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            return Host.onScreen(view) ? view : null;
        });
        assertNotNull("not on screen: " + view, shown);
        return shown;
    }

    /**
     * A finger drawn across the shown view at its mid-height (scrolled into view first, as a user scrolls to it), from
     * {@code from} to {@code to} of its width (0 its left edge, 1 its right; the same for a tap), through its window in
     * steps of 12 dp as a user swipes a row or drags a slider (so that a row's swipe starts before a pager around it
     * takes the gesture); then the animations run out.
     */
    public static void swipe(View view, float from, float to) throws Exception {
        reveal(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        int steps = Math.max(1, (int) Math.ceil(Math.abs(to - from) * view.getWidth() / (12 * view.getResources().getDisplayMetrics().density)));
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= steps + 1; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = at[0] + view.getWidth() * (from + (to - from) * Math.min(step, steps) / steps);
            MotionEvent event = MotionEvent.obtain(down, down + step * 16L, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The clock let run and the window drawn, frame by frame, as a phone's display does: a pager's or a list's smooth
     * scroll runs to its end (Robolectric's legacy graphics draw no frame of their own).
     */
    public static void frames(Activity shown) {
        View root = shown.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 3; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            root.draw(canvas);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call of the page shown in {@code web} to the app's "android" bridge, made as the WebView makes it (by reflection). */
    public static void bridge(android.webkit.WebView web, String method, String... arguments) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Class<?>[] types = new Class<?>[arguments.length];
        java.util.Arrays.fill(types, String.class);
        java.lang.reflect.Method m = bridge.getClass().getMethod(method, types);
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) arguments);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under {@code root}. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView t && t.isShown()) out.append(t.getText()).append('\n');
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) out.append(texts(g.getChildAt(i)));
        return out.toString();
    }
}
