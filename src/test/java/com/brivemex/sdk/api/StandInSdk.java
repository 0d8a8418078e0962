package com.brivemex.sdk.api;

import com.brivemex.sdk.api.services.authentication.request.Signup;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** The SDK joined as JWConfiguration does for the custom environment (host:port, plain http), on a fresh stand-in server. */
public final class StandInSdk {
    public static final String EMAIL = "ann@mail.example";
    public static final String PASSWORD = "Gate0pener42";
    /** Each onSessionExpired call (its silent flag). */
    public static final List<Boolean> expired = new ArrayList<>();

    private StandInSdk() {
    }

    public static StandInServer start() throws IOException {
        StandInServer server = StandInServer.start(0);
        expired.clear();
        JWSdkAPI.Configuration configuration = new JWSdkAPI.Configuration.Builder()
                .scope(JWSdkAPI.Scope.ACCESS_AUTOMATION)
                .onSessionExpiredListener(expired::add)
                .appName("test-app")
                .i18nProductName("sa-backoffice")
                .environment(false, "127.0.0.1:" + server.getPort(), null, null, null)
                .build();
        JWSdkAPI.INSTANCE.init(RuntimeEnvironment.getApplication(), configuration, true);
        return server;
    }

    public static Signup signup() {
        Signup signup = new Signup();
        signup.setEmail(EMAIL);
        signup.setPassword(PASSWORD);
        signup.setLanguage("en");
        return signup;
    }

    /** Signs up through the SDK, which keeps the new session. */
    public static void signUp() {
        JWServicesFactory.INSTANCE.getAuthenticationService().signup(signup(), null, null).blockingGet();
    }
}
