/*
 * Exercises an automation owner's handling of installers from the users tab: inviting one found by
 * search, taking back an installer's manager role and then removing the installer, and turning the
 * phone while the removal question shows. The installer and automation helpers build the server
 * state first. The UI steps then go through the shown and shownButton waits. Every outcome is
 * checked on the server through entry, which finds the installer's whitelist entry by e-mail.
 */
package com.dorrodor.users;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.addressinformation.request.AddressInformationRequest;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointPairInstallerRequest;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.business.model.user.User;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The installers of an automation, as its owner handles them from the users tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class InstallersTest {


    @Test
    public void theOwnerInvitesAnInstallerFoundNearTheAutomation() throws Exception {
        // The installer is set up before the automation, so the owner's sign-in inside automation
        // is the last one and the users tab opens as the owner.
        String installer = installer("installer-milan@mail.example");
        String automation = automation("installer-owner@mail.example");
        Activity home = UsersTest.usersTab();
        // The users tab's banner: this automation has no installer yet.
        Host.tap(home.getWindow().getDecorView(), home.getString(R.string.pairInstaller_title));
        // Tapping the banner opens a dialog whose title is the same string; it is found among the
        // shown dialogs by that string.
        Dialog add = shown(home.getString(R.string.pairInstaller_title));
        Host.tap(add.getWindow().getDecorView(), home.getString(R.string.generic_search));
        // The installers found near the automation, listed in the dialog.
        Host.idleUntil(() -> Host.findShownTextView(add.getWindow().getDecorView(), "Gates & Co") != null);
        Host.screenshot(add, "AddInstallerFragment");
        Host.tap(add.getWindow().getDecorView(), "Gates & Co");
        // Tapping by text means the dialog's send button shows the same string as the removal
        // popup's proceed button.
        Host.tap(add.getWindow().getDecorView(), home.getString(R.string.userDetails_removeInstaller_popup_button_proceed));
        // Sent: the dialog names the installer the invitation went to.
        android.widget.TextView sent = add.findViewById(R.id.text_view_sent_info_1);
        // contentEquals compares the CharSequence from getText directly, so the wait works
        // whatever CharSequence type the view holds.
        Host.idleUntil(() -> "Gates & Co".contentEquals(sent.getText()));
        assertEquals("Gates & Co", sent.getText().toString());
        Host.screenshot(home);

        WhitelistedUserDTO invited = entry(automation, installer);
        // List equality: the entry must carry only the pending-installer permission, and nothing
        // more.
        assertEquals(List.of(WhitelistedUserDTO.Permission.INSTALLER_PENDING), invited.getPermissions());
    }

    @Test
    public void theOwnerTakesTheManagerRoleFromItsInstallerThenRemovesTheInstaller() throws Exception {
        String installer = installer("installer-manager@mail.example");
        String automation = automation("manager-owner@mail.example");
        // Earlier the owner invited the installer, who opened the board with its one-time key and (in the installer app)
        // asked to manage the automation; the owner agreed from the e-mail the request sent.
        Automation.service().pairInstallerToAccessPoint(automation, new AccessPointPairInstallerRequest(null, null, installer)).blockingGet();
        StartApplication.server.installerOpenedBoard(automation, installer);
        // The login switch makes the installer the session account for the role request. The owner
        // logs back in afterwards, before the server answers and before the users tab opens.
        JWServicesFactory.INSTANCE.getAuthenticationService().login(installer, Host.PASSWORD).blockingGet();
        Automation.service().requestInstallerManagerRole(automation).blockingGet();
        JWServicesFactory.INSTANCE.getAuthenticationService().login("manager-owner@mail.example", Host.PASSWORD).blockingGet();
        StartApplication.server.answerInstallerManagerRequest(automation, installer, true);

        Activity home = UsersTest.usersTab();
        Host.tap(Host.idleUntilNotNull(() -> UsersTest.inList(home.getWindow().getDecorView(), installer)), installer);
        shownButton(home, R.id.button_delete_installer_manager).performClick();
        String demoted = JWLocalizer.get(R.string.userDetails_removeInstallerManager_success, home);
        // Waits until the latest dialog's message equals the localized success text.
        Host.idleUntil(() -> demoted.equals(Host.latestDialogMessage()));
        assertEquals(demoted, Host.latestDialogMessage());
        // Checks the server, not the screen: the manager permission must be gone from the
        // installer's entry. getPermissions is called on that entry, so the entry must still
        // exist.
        assertTrue(!entry(automation, installer).getPermissions().contains(WhitelistedUserDTO.Permission.INSTALLER_MANAGER));
        // The success dialog is dismissed before the installer's row is tapped again.
        Host.confirmDialog();

        Host.tap(Host.idleUntilNotNull(() -> UsersTest.inList(home.getWindow().getDecorView(), installer)), installer);
        shownButton(home, R.id.button_delete).performClick();
        // The removal question is found by its title string, and its proceed button is tapped by
        // its text.
        Dialog confirm = shown(home.getString(R.string.userDetails_removeInstaller));
        Host.tap(confirm.getWindow().getDecorView(), home.getString(R.string.userDetails_removeInstaller_popup_button_proceed));
        // Removal is complete when entry finds no whitelist item with the installer's e-mail.
        Host.idleUntil(() -> entry(automation, installer) == null);
        assertEquals(null, entry(automation, installer));
    }

    /** Turned while the removal's question shows, the screen comes back without it and the installer stays. */
    @Test
    public void theOwnerTurnsThePhoneAtTheInstallersRemovalQuestion() throws Exception {
        String installer = "installer-turned@mail.example";
        Host.signIn(installer);
        // Registered under a different workshop name from the one the installer helper uses, with
        // the same coordinates.
        StartApplication.server.registerInstaller(installer, "Turned Gates", "Via Roma 3, Milano", 45.4642, 9.19);
        String automation = automation("turned-owner@mail.example");
        // Earlier the owner invited the installer, who opened the board with its one-time key.
        Automation.service().pairInstallerToAccessPoint(automation, new AccessPointPairInstallerRequest(null, null, installer)).blockingGet();
        StartApplication.server.installerOpenedBoard(automation, installer);

        Activity home = UsersTest.usersTab();
        Host.tap(Host.idleUntilNotNull(() -> UsersTest.inList(home.getWindow().getDecorView(), installer)), installer);
        shownButton(home, R.id.button_delete).performClick();
        // Waits until the removal question shows, without answering it.
        shown(home.getString(R.string.userDetails_removeInstaller_popup_button_proceed));

        Activity turned = Host.turn((FragmentActivity) home);
        String proceed = turned.getString(R.string.userDetails_removeInstaller_popup_button_proceed);
        // Passes only if the turned activity is still running and no showing dialog carries the
        // proceed text. The installer's entry must still be on the server, since the question was
        // never answered.
        assertTrue(!turned.isFinishing() && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && Host.findShownTextView(d.getWindow().getDecorView(), proceed) != null));
        assertNotNull(entry(automation, installer));
    }

    /** An installer account the maker registered, with its workshop in Milan. */
    private static String installer(String email) {
        // signIn gives the e-mail an account before the server registers it as an installer with a
        // workshop name, address and coordinates.
        Host.signIn(email);
        StartApplication.server.registerInstaller(email, "Gates & Co", "Via Roma 1, Milano", 45.4642, 9.19);
        // The e-mail itself is returned, since the tests and entry identify the installer by it.
        return email;
    }

    /** An automation in Milan, online, owned by a new account (country IT, which allows the installer app) whose phone is paired. */
    private static String automation(String owner) {
        Host.signIn(owner);
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        // The profile is read after the country is set, wrapped in the app's User, marked
        // configured and stored in Settings as the current user.
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);
        // The serial is built from the owner's e-mail, so each test's device has a distinct
        // serial; the device id returned is what the access point is linked to.
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber("SN-" + owner).firmware("1.0.0").build()).blockingGet().item.getDevice().getId();
        AddressInformationRequest address = new AddressInformationRequest();
        // These coordinates lie close to the installer's registered ones, and the search test
        // expects that installer to be listed.
        address.setLatitude(45.47);
        address.setLongitude(9.20);
        String id = Automation.service().insertAccessPoint(new AccessPointRequest.Builder().name("Gate").isSmart(true).deviceId(device)
                .accessId("acc-" + owner).accessIdx(1).boardType("E-GATE-1").firmware("1.0.0").setAddressInformationRequest(address)
                .build()).blockingGet().item.getId();
        // Pairing this phone and reporting the automation online come after the insert, since both
        // need the access point's id.
        Automation.pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        return id;
    }

    /** The button of the user's details, scrolled to once it shows. */
    private static View shownButton(Activity home, int id) throws Exception {
        // The wait returns the view only once it is both present and shown; reveal then scrolls to
        // it before the caller taps it.
        return Screens.reveal(Host.idleUntilNotNull(() -> home.findViewById(id) != null && home.findViewById(id).isShown() ? home.findViewById(id) : null));
    }

    /** The dialog showing this text, once it shows. */
    private static Dialog shown(String text) throws InterruptedException {
        // The last matching dialog wins, which is the most recent one shown. The assertion that
        // follows names the text in its message when the wait yields null.
        Dialog d = Host.idleUntilNotNull(() -> ShadowDialog.getShownDialogs().stream().filter(x -> x.isShowing()
                && Host.findShownTextView(x.getWindow().getDecorView(), text) != null).reduce((a, b) -> b).orElse(null));
        assertNotNull("no dialog shows " + text, d);
        return d;
    }

    private static WhitelistedUserDTO entry(String automation, String email) {
        // Searches the whitelist for the entry whose user has this e-mail. Entries without a user
        // are skipped, and null means the installer is not on the whitelist.
        return Arrays.stream(Automation.service().getAccessPointWhitelist(automation, false).blockingGet().items)
                .filter(w -> w.getUser() != null && email.equals(w.getUser().getEmail())).findFirst().orElse(null);
    }
}
