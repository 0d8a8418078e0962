/*
 * Checks the sessions screen reached from the account screen's row. A second login gives the
 * account two sessions. In the first test the session that is not the current one is swiped away
 * and closed. In the second, ending all sessions while the server is down must show an error with
 * no progress dialog left over it. Both tests reach SessionsListFragment through the first
 * fragment's child manager under the tag "listFragment", and wait for its view model to hold two
 * items before acting. Counts are checked both in the view model and on the server through
 * getSessionIds.
 */
package com.dorrodor.settings;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.Screens;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.common.view.SCProgressDialog;
import com.dorrodor.settings.adapter.sessions.SessionsAdapter;
import com.dorrodor.settings.view.SessionsActivity;
import com.dorrodor.settings.view.sessions.SessionsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrodor.Host.findViewOfType;
import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SessionsTest {

    @Test
    public void anotherSessionIsListedAndClosed() throws Exception {
        String email = "sessions@example.com";
        Host.signIn(email);
        // Signed in again: the sign-up's session is now another device's.
        JWServicesFactory.INSTANCE.getAuthenticationService().login(email, Host.PASSWORD).blockingGet();

        SessionsActivity screen = Open.row(Open.account(), R.id.sessions_row, SessionsActivity.class);
        RecyclerView list = findViewOfType(screen.getWindow().getDecorView(), RecyclerView.class);
        SessionsListFragment rows = (SessionsListFragment) screen.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("listFragment");
        // Both sessions must be loaded before a row is chosen; the assert after it reports a
        // timeout as a count mismatch.
        idleUntil(() -> rows.getViewModel().getItems().size() == 2);
        assertEquals(2, rows.getViewModel().getItems().size());
        SessionsAdapter adapter = (SessionsAdapter) list.getAdapter();
        // getRealIndex can return null for an adapter position, so each position is mapped to an
        // item index before isCurrent is read. The last non-current position found is kept, and -1
        // remains if there is none.
        int other = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Integer real = adapter.getRealIndex(i);
            if (real != null && !rows.getViewModel().getItems().get(real).isCurrent()) other = i;
        }
        // An effectively final copy for the lambda below; with -1 no view holder would ever be
        // found.
        int row = other;
        // The row's view holder is waited for, since it may not be bound yet. It is then swiped
        // with the fractions 0.9f and 0.1f, and the swipe brings up the confirm dialog clicked
        // next.
        Screens.swipe(Host.idleUntilNotNull(() -> list.findViewHolderForAdapterPosition(row)).itemView, 0.9f, 0.1f);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rows.getViewModel().getItems().size() == 1);

        assertEquals(1, rows.getViewModel().getItems().size());
        // The server agrees that one session is left; it is the current one, because the test's
        // own calls still go through.
        assertEquals(1, JWServicesFactory.INSTANCE.getAuthenticationService().getSessionIds().blockingGet().items.length);
    }

    @Test
    public void endingAllSessionsWhileTheServerIsOutShowsTheErrorWithNoSpinnerOverIt() throws Exception {
        String email = "sessions-all@example.com";
        Host.signIn(email);
        JWServicesFactory.INSTANCE.getAuthenticationService().login(email, Host.PASSWORD).blockingGet();

        SessionsActivity screen = Open.row(Open.account(), R.id.sessions_row, SessionsActivity.class);
        SessionsListFragment rows = (SessionsListFragment) screen.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("listFragment");
        idleUntil(() -> rows.getViewModel().getItems().size() == 2);
        Host.tap(screen.getWindow().getDecorView(), screen.getLocalized(R.string.user_settings_sessions_endAllSessions));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The server goes down only after the confirm dialog is showing, so only the end-all
        // request fails. The finally block brings it back even if the wait throws.
        StartApplication.server.unavailable(true);
        try {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // A different AlertDialog showing, not the confirm, is the error; the idle before it
            // lets the click's work start.
            idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        } finally {
            StartApplication.server.unavailable(false);
        }

        // The error shows, and no spinner is left over the screen.
        assertTrue(ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        // Every dialog shown is checked, not just the latest one, so a progress dialog still open
        // under the error fails the test.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SCProgressDialog && d.isShowing()));
        // With the request having failed, both sessions are still on the server once it is
        // reachable again.
        assertEquals(2, JWServicesFactory.INSTANCE.getAuthenticationService().getSessionIds().blockingGet().items.length);
    }
}
