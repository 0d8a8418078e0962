package com.brivemex.sdk.api.session;

import android.app.Application;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.StandInSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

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
        assertEquals(1, JWServicesFactory.INSTANCE.getAuthenticationService().getSessionIds().blockingGet().items.length);
        assertNotEquals(before, JWSessionManager.INSTANCE.getAuthenticationToken());
        assertTrue(StandInSdk.expired.isEmpty());
    }
}
