/*
 * Drives the users tab's clean action against a paired, online automation and checks two results:
 * what the board's whitelist holds afterwards, and the theme the clean popup is built with. Each
 * test installs and pairs an automation, marks it online on the in-process server, starts the app
 * and opens the clean popup from the options menu. The private text helper reads only the latest
 * dialog, so each wait in the tests depends on what that dialog currently shows.
 */
package com.dorrodor.users;

import androidx.fragment.app.FragmentActivity;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The board's whitelist cleaned from the users tab: the backend's live event says what the board lacks and what it must drop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class CleanBoardWhitelistTest {

    @Test
    public void aCleanAddsThisPhoneToTheBoardAndDropsAPhoneNoUserHas() throws Exception {
        String id = Automation.install("users-clean@mail.example", "Garden gate");
        Automation.pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        // The board reports one entry that matches no phone, so the clean has something to drop as
        // well as this phone to add.
        StartApplication.server.reportBoardWhitelist(id, "0000stale0000");
        FragmentActivity home = Automation.start();

        UsersTest.usersTab(home);
        // Both checks are needed: findItem returns null until the item is in the menu, and an item
        // that is present can still be hidden.
        until(() -> shadowOf(home).getOptionsMenu().findItem(R.id.clean) != null && shadowOf(home).getOptionsMenu().findItem(R.id.clean).isVisible());
        Host.tapMenuItem(home, R.id.clean);
        until(() -> text("Proceed") != null);
        text("Proceed").performClick();
        until(() -> text("Users clean success") != null);
        assertNotNull(text("Users clean success"));
        Host.screenshot(ShadowDialog.getLatestDialog(), "CleanBoardWhitelist");

        // This phone's own uuidm as the server knows it, read from the first item. The assertion
        // below compares the whole list, so it passes only if the stale entry is gone and no other
        // entry is left.
        String mine = Automation.service().getMyUuidmAndPublicKey(id, SCSecKeysManager.INSTANCE.mobileIdFun(), null, null)
                .blockingGet().items[0].getUuidm();
        assertEquals(List.of(mine), StartApplication.server.boardWhitelist(id));
    }

    @Test
    public void theCleanPopupIsBuiltWithThePopupTheme() throws Exception {
        String id = Automation.install("users-clean-theme@mail.example", "Garden gate");
        Automation.pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        FragmentActivity home = Automation.start();

        UsersTest.usersTab(home);
        until(() -> shadowOf(home).getOptionsMenu().findItem(R.id.clean) != null && shadowOf(home).getOptionsMenu().findItem(R.id.clean).isVisible());
        Host.tapMenuItem(home, R.id.clean);
        until(() -> text("Proceed") != null);
        android.util.TypedValue minWidth = new android.util.TypedValue();
        ShadowDialog.getLatestDialog().getContext().getTheme().resolveAttribute(android.R.attr.windowMinWidthMajor, minWidth, true);
        // getFraction(1, 1) returns the attribute's raw fraction, so 0.9 means the popup's minimum
        // width along the major axis is 90% of it, checked within 0.001.
        assertEquals(0.9f, minWidth.getFraction(1, 1), 0.001f);
    }

    /**
     * Returns null instead of throwing when no dialog has been shown yet or the latest one is
     * closed, so the until conditions simply stay false. Only the latest dialog's view tree is
     * searched.
     */
    private static android.view.View text(String words) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : Automation.find(d.getWindow().getDecorView(), words);
    }
}
