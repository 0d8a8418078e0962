/*
 * Drives login, session listing and the captcha path of sign-up through AuthenticationServiceDao,
 * with a fresh server for each test. A failed call surfaces from blockingGet as a RuntimeException
 * whose cause is the ResponseException, and the tests read its status and error code from there.
 * StandInSdk.expired staying empty shows that no session-expired callback fired.
 */
package com.brivemex.sdk.api.services.authentication;

import android.app.Application;

import com.brivemex.sdk.api.CaptchaHandler;
import com.brivemex.sdk.api.JWSdkAPI;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.StandInSdk;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.brivemex.sdk.api.session.JWSessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

import static com.brivemex.sdk.api.StandInSdk.EMAIL;
import static com.brivemex.sdk.api.StandInSdk.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticationServiceTest {
    private StandInServer server;
    private final AuthenticationServiceDao auth = JWServicesFactory.INSTANCE.getAuthenticationService();

    @Before
    public void setUp() throws Exception {
        server = StandInSdk.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginAfterSignUpKeepsTokensThatOpenTheSession() {
        StandInSdk.signUp();
        // Clearing the session drops the tokens from sign-up, so the token checked below can only
        // come from the login.
        JWSdkAPI.INSTANCE.clearSession();
        assertEquals(EMAIL, auth.login(EMAIL, PASSWORD).blockingGet().item.getEmail());
        assertNotNull(JWSessionManager.INSTANCE.getAuthenticationToken());
        assertNotNull(auth.getSessions().blockingGet().item.getCurrentSession());
        assertTrue(StandInSdk.expired.isEmpty());
    }

    @Test
    public void wrongPasswordFailsWithInvalidCredentials() {
        StandInSdk.signUp();
        RuntimeException e = assertThrows(RuntimeException.class, () -> auth.login(EMAIL, "Wrong" + PASSWORD).blockingGet());
        // The cast of getCause relies on the ResponseException arriving wrapped, not thrown as it
        // is.
        ResponseException error = (ResponseException) e.getCause();
        assertEquals(401, error.getStatusCode());
        assertEquals(ErrorCode.JW_INVALID_CREDENTIALS, error.getJwErrorCode());
    }

    @Test
    public void a405StartsTheCaptchaFlowWhoseTokenLetsTheSignUpThrough() {
        // From now on the server answers sign-up with a 405 until a captcha token is sent. The
        // handler below skips any captcha screen: initTokenFlow hands over a token issued by the
        // server at once, and proceeded records each value passed to the handler's callback.
        server.requireCaptcha(true);
        List<String> proceeded = new ArrayList<>();
        CaptchaHandler handler = new CaptchaHandler(proceeded::add) {
            @Override
            public void initTokenFlow() {
                proceedWithToken(server.issueCaptchaToken());
            }
        };
        // Both calls read the WAF token from JWSessionManager when they are made, so the second
        // one carries whatever token was set there during the first.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> auth.signup(StandInSdk.signup(), JWSessionManager.INSTANCE.getWafToken(), handler).blockingGet());
        assertEquals(ErrorCode.AWS_CAPTCHA_FLOW_STARTED, ((ResponseException) e.getCause()).getJwErrorCode());
        // The callback ran exactly once, for the single flow the 405 started.
        assertEquals(1, proceeded.size());
        assertEquals(EMAIL, auth.signup(StandInSdk.signup(), JWSessionManager.INSTANCE.getWafToken(), handler).blockingGet().item.getEmail());
    }
}
