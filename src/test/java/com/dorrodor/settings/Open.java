package com.dorrodor.settings;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.settings.view.AccountSettingsActivity;
import com.dorrodor.settings.view.MainSettingsActivity;

import static org.robolectric.Shadows.shadowOf;

/** A user's way into the settings: the drawer's settings row and its cards, the account (the drawer's header) and its rows. */
final class Open {

    private Open() {
    }

    /** From the launcher to home, then the drawer's settings row. */
    static Activity settings() throws Exception {
        return Screens.drawer(Screens.home(), MainSettingsActivity.class);
    }

    /** The settings card with this title tapped; the screen it started. */
    static <T extends Activity> T card(Activity settings, int title, Class<T> kind) throws Exception {
        Host.tap(settings.getWindow().getDecorView(), JWLocalizer.get(title, settings));
        return Screens.open(settings, kind);
    }

    /** From the launcher to home, then the drawer's header: the account screen. */
    static Activity account() throws Exception {
        return account(Screens.home());
    }

    static Activity account(Activity home) throws Exception {
        return Screens.account(home, AccountSettingsActivity.class);
    }

    /** The account screen's row tapped; the screen it started. */
    static <T extends Activity> T row(Activity account, int row, Class<T> kind) throws Exception {
        tap(account, row);
        return Screens.open(account, kind);
    }

    /** Scrolls the account screen to the row, as a user does, and taps its title: it must be on screen. */
    static void tap(Activity account, int row) throws Exception {
        View view = account.findViewById(row);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Host.tap(view, ((TextView) view.findViewById(R.id.title)).getText().toString());
    }
}
