/*
 * Checks token refresh and live events against a fresh server for each test. One test expires the
 * server's tokens and expects the next authenticated call to succeed with a new token and no
 * session-expired callback. The other waits for an access-point notification event, switches the
 * channel mode, and expects no more events. idleFor drains the main looper again and again over a
 * stretch of real time, so work posted to it while the test waits still runs.
 */
package com.brivemex.sdk.api.session;

import android.app.Application;
import android.os.Looper;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.StandInSdk;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.websoket.JWWebSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JWSessionManagerTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInSdk.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallGoesThrough() {
        StandInSdk.signUp();
        String before = JWSessionManager.INSTANCE.getAuthenticationToken();
        server.expireTokens();
        // The only session is the one from signUp, so one id comes back. The call meets an expired
        // token first, so it can only pass with a refreshed token, which the next line checks
        // changed.
        assertEquals(1, JWServicesFactory.INSTANCE.getAuthenticationService().getSessionIds().blockingGet().items.length);
        assertNotEquals(before, JWSessionManager.INSTANCE.getAuthenticationToken());
        assertTrue(StandInSdk.expired.isEmpty());
    }

    @Test
    public void liveEventsStopComingOverTheOldChannelOnceTheModeChanges() throws Exception {
        StandInSdk.signUp();
        // A non-smart access point is enough to get an id the server can report notifications for.
        String gate = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .insertNonDorroDorPoint(new AccessPointRequest.Builder().name("Gate").isSmart(false).build()).blockingGet().item.getId();
        List<String> updated = new CopyOnWriteArrayList<>();
        JWWebSocket.Listener listener = new JWWebSocket.Listener() {
            @Override
            public void onAccessPointNotificationsUpdated(String accessPointId) {
                updated.add(accessPointId);
            }
        };
        JWWebSocket.INSTANCE.registerListener(listener);
        try {
            JWWebSocket.INSTANCE.open();
            // Reports repeat about every 200 ms until the listener sees one, for up to 10 s, so
            // the test does not depend on when the channel becomes ready.
            for (long end = System.currentTimeMillis() + 10_000; updated.isEmpty() && System.currentTimeMillis() < end; ) {
                server.reportNotification(gate, "alarm.1", false, true, true);
                idleFor(200);
            }
            assertEquals(gate, updated.get(0));
            // This environment has no WebSocket host, so WS mode leaves no channel open.
            JWWebSocket.INSTANCE.setMode(JWWebSocket.Mode.WS);
            // Clearing keeps only events after the mode switch; one report and a second of idling
            // then must add none.
            updated.clear();
            server.reportNotification(gate, "alarm.1", false, true, true);
            idleFor(1_000);
            assertEquals(List.of(), updated);
        } finally {
            // JWWebSocket is a singleton, so its mode, connection and listener are restored even
            // when an assertion fails.
            JWWebSocket.INSTANCE.setMode(JWWebSocket.Mode.SSE);
            JWWebSocket.INSTANCE.close();
            JWWebSocket.INSTANCE.unregisterListener(listener);
        }
    }

    private static void idleFor(long millis) throws InterruptedException {
        // Sleeps 20 ms between drains, so real time passes while posted work keeps running.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
