/*
 * Robolectric tests that check an automation's notifications dialogs and the help opened from a
 * notification. Each test installs an automation through Automation.install, reports notifications
 * to the app's server with StartApplication.server.reportNotification, then starts the home screen
 * and opens dialogs from its menu or banner. The helpers poll through Automation.until:
 * notifications waits for the latest showing dialog's list to fill and screenshots it. rowSays
 * binds a fresh view holder for one row and searches its texts, so any position can be checked
 * whether or not it is laid out.
 */
package com.dorrodor.accesspoint;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.start;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The alarms and errors the automation's board reported, from its screen's notifications menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsTest {

    @Test
    public void theActiveNotificationsLeaveOutAClearedErrorWhichTheHistoryKeeps() throws Exception {
        String id = install("ap-notifications@mail.example", "Yard gate");
        // Code 31 is reported twice, the second time with the last flag false; the asserts below
        // expect one row in the active list and two in the history, so the flags decide which list
        // each report lands in.
        StartApplication.server.reportNotification(id, "access-point.notifications.12.FAAC", false, true, true);
        StartApplication.server.reportNotification(id, "access-point.notifications.31.FAAC", true, false, true);
        StartApplication.server.reportNotification(id, "access-point.notifications.31.FAAC", true, false, false);
        FragmentActivity home = start();

        Host.tapMenuItem(home, R.id.notifications);
        RecyclerView active = notifications("NotificationsActive");
        assertEquals(1, active.getAdapter().getItemCount());
        assertTrue(rowSays(active, 0, "Access point notification created at: "));
        // Dismissed so that only the history dialog is showing next; notifications() reads the
        // latest dialog and skips one that isn't showing.
        ShadowDialog.getLatestDialog().dismiss();

        Host.tapMenuItem(home, R.id.notifications_history);
        RecyclerView history = notifications("NotificationsHistory");
        // The history may fill after the dialog first shows a row, so the test waits for both rows
        // before asserting.
        until(() -> history.getAdapter().getItemCount() == 2);
        assertEquals(2, history.getAdapter().getItemCount());
        // The test does not fix the rows' order, so the cleared text may sit at either position.
        assertTrue(rowSays(history, 0, "cleared at: ") || rowSays(history, 1, "cleared at: "));
    }

    @Test
    public void anActiveNotificationsHelpOpensFromItsBadge() throws Exception {
        String id = install("ap-notification-help@mail.example", "Yard gate");
        StartApplication.server.reportNotification(id, "access-point.notifications.12.FAAC", false, true, true);
        FragmentActivity home = start();

        // The automation screen's banner of the last active notification, then the row in the notifications menu.
        View banner = home.findViewById(R.id.layout_access_point_last_active_notification);
        // The banner is bound after start, so its help button is pressed only once the banner is
        // on screen.
        until(() -> Host.onScreen(banner));
        Host.press(banner.findViewById(R.id.help_clickable));
        help().dismiss();
        Host.tapMenuItem(home, R.id.notifications);
        RecyclerView active = notifications("NotificationsActive");
        // A laid-out child is needed before getChildAt(0) is used; an item count alone does not
        // guarantee one.
        until(() -> active.getChildCount() > 0);
        Host.press(active.getChildAt(0).findViewById(R.id.help_clickable));
        Host.screenshot(help(), "NotificationHelp");
    }

    private static Dialog help() throws Exception {
        // Every shown dialog is searched, not only the latest, and the help is picked out by its
        // phrase, because the notifications dialog may be showing too; idleUntilNotNull keeps
        // polling while this yields null.
        Dialog help = Host.idleUntilNotNull(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && Screens.texts(d.getWindow().getDecorView()).contains("photocells' beam")).findFirst().orElse(null));
        assertNotNull(help);
        return help;
    }

    /** Whether a text of the list's row at this position, as its adapter binds it, contains the words. */
    private static boolean rowSays(RecyclerView list, int position, String words) {
        // The holder is made and bound apart from the list's own layout, so the check works for a
        // position that is not on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        // A data-bound row may hold its texts only after its pending bindings run, so they are
        // flushed before the texts are read.
        if (DataBindingUtil.getBinding(holder.itemView) != null) DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        return says(holder.itemView, words);
    }

    private static boolean says(View v, String words) {
        // Depth-first over the view tree: true at the first text view whose text contains the
        // words, false if none does.
        if (v instanceof TextView t && t.getText().toString().contains(words)) return true;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) if (says(g.getChildAt(i), words)) return true;
        return false;
    }

    /** The list of the notifications dialog once loaded. */
    private static RecyclerView notifications(String screen) throws Exception {
        // A one-element array, because the lambda below can only capture effectively final locals
        // but must hand back the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            list[0] = d == null || !d.isShowing() ? null : Host.findViewOfType(d.getWindow().getDecorView(), RecyclerView.class);
            // Holds only for a showing dialog whose list has an adapter with at least one item, so
            // a dialog with an empty list makes until time out.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        assertNotNull(list[0]);
        Host.screenshot(ShadowDialog.getLatestDialog(), screen);
        return list[0];
    }
}
