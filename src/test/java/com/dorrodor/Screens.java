package com.dorrodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.menu.MenuItemsManagerLeft;
import com.dorrodor.splashscreen.view.SplashScreenActivity;

import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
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

    /** Taps the shown row (the nearest clickable view) that holds this text, once it shows: {@link Host#tap}. */
    public static View tap(View root, String text) throws Exception {
        return Host.tap(root, text);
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

    /** Lays the view out at a phone's width, up to a screen's height, as its screen would; gives it back. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** Every text shown under {@code root}. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView t && t.isShown()) out.append(t.getText()).append('\n');
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) out.append(texts(g.getChildAt(i)));
        return out.toString();
    }
}
