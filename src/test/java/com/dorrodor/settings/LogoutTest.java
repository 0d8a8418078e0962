/*
 * Drives the account screen's logout and checks what it leaves behind: no stored user, no saved
 * places, and a session the server no longer accepts. Both tests go through logOut. It taps the
 * logout row and confirms the dialog. It then builds the logout screen from the intent the account
 * screen started for a result, waits for that screen to finish, and feeds its result back. The
 * account screen then finishes and starts login. The second test marks StartApplication.server
 * unavailable only around that call and restores it in finally, so nothing after it sees the
 * server down.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.mappers.PlaceMapperKt;
import com.dorrodor.business.model.enduser.Place;
import com.dorrodor.database.DataBase;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.settings.view.LogoutRequestActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LogoutTest {

    @Test
    public void logoutEndsTheSessionClearsTheDataAndShowsLogin() throws Exception {
        Host.signIn("logout@example.com");
        // A place is saved first, so an empty place table after logout shows the logout cleared it
        // rather than that it was never filled.
        Place home = new Place();
        home.setScId("logout-home");
        home.setType(Place.Type.HOME);
        DataBase.placeDao.insertOrUpdate(PlaceMapperKt.toDBPlace(home), null);

        logOut(Open.account());

        assertNull(Settings.get(RuntimeEnvironment.getApplication()).getUser());
        assertEquals(0, DataBase.placeDao.getAll().size());
        // The profile fetch with the old session must throw. fail raises an AssertionError, which
        // is not a RuntimeException, so the catch below only absorbs the expected failure and
        // never the fail itself.
        try {
            JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet();
            fail("The session outlived the logout");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void withTheServerOutOfReachTheAppStillSignsOut() throws Exception {
        Host.signIn("logout-offline@example.com");
        Activity account = Open.account();
        // The account screen is opened while the server is still reachable, so only the logout
        // itself runs without it.
        StartApplication.server.unavailable(true);
        try {
            logOut(account);
        } finally {
            StartApplication.server.unavailable(false);
        }
        assertNull(Settings.get(RuntimeEnvironment.getApplication()).getUser());
    }

    /** Confirms the account screen's logout row, runs the logout screen it starts and hands its result back; login shows. */
    private static void logOut(Activity account) throws Exception {
        Open.tap(account, R.id.logout_row);
        // The cast holds only if the latest dialog is an AlertDialog. The idle after the click
        // runs the queued main-thread work that starts the logout screen.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records a start-for-result instead of launching it, so the logout screen is
        // built here from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(LogoutRequestActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity logout = Robolectric.buildActivity(LogoutRequestActivity.class, request.intent).setup().get();
        // The logout screen's result code and intent are read only after it is finishing, so they
        // are final.
        idleUntil(logout::isFinishing);
        // Delivering the result runs the account screen's onActivityResult. The idle then lets
        // whatever it posted run before the finish and login checks.
        shadowOf(account).receiveResult(request.intent, shadowOf(logout).getResultCode(), shadowOf(logout).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(account.isFinishing());
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
