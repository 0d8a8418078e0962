/*
 * Follows an Apple login for an e-mail the server does not know, through to the account being
 * created. The test feeds the web dialog's WebViewClient the app's callback URL directly, carrying
 * a code, user id, e-mail and names. It then runs the LoginRequestActivity this starts and returns
 * its result to the login screen, as LoginTest does for e-mail logins. The login screen shows the
 * sign-up wizard filled in from the callback, and pressing its raised button starts
 * SocialSignUpRequestActivity. The test then polls a fresh Apple login through the SDK until it
 * returns the new account.
 */
package com.dorrodor.loginsignup.view;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.request.SNProvider;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.common.view.components.RaisedButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.dorrodor.loginsignup.view.LoginTest.idle;
import static com.dorrodor.loginsignup.view.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SocialSignUpTest {

    @Test
    public void anAppleAccountTheServerDoesNotKnowGoesThroughTheSignUpWizard() throws Exception {
        String email = "apple-new@mail.example";
        // The first start asks for cookie consent, which social logins need.
        Activity login = LoginTest.openLoginScreen();
        Host.press(login.findViewById(R.id.apple_login_button));
        // Apple's sign-in page (run through the backend) is out of reach: it sends the browser to the app's callback.
        Dialog page = ShadowDialog.getLatestDialog();
        WebView web = Host.findViewOfType(page.getWindow().getDecorView(), WebView.class);
        assertNotNull(shadowOf(web).getLastLoadedUrl());
        // The callback's query carries the code, user id, e-mail and names that the app reads.
        Uri callback = Uri.parse("https://www.app-backend.example/auth/apple/android/callback?code=apple-code-7&user=apple-user-7&email="
                + email + "&firstName=Ada&lastName=Byron");
        // Calling shouldOverrideUrlLoading directly lets the app's client catch the callback as if
        // the page had been redirected there; request() marks it a main-frame redirect.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(callback));
        idle();

        // The login asks the server, which knows no account for this Apple identity yet.
        ShadowActivity.IntentForResult loading = shadowOf(login).getNextStartedActivityForResult();
        Activity request = Robolectric.buildActivity(LoginRequestActivity.class, loading.intent).setup().get();
        // The loading screen finishes once the server has answered, here with no account for this
        // identity.
        waitFor(request::isFinishing);
        shadowOf(login).receiveResult(loading.intent, shadowOf(request).getResultCode(), shadowOf(request).getResultIntent());
        idle();

        // The sign-up wizard shows the name and e-mail that Apple gave.
        waitFor(() -> login.findViewById(R.id.setup_email) != null);
        Host.screenshot(login);
        EditText shownEmail = login.findViewById(R.id.setup_email).findViewById(R.id.edit_text);
        assertEquals(email, shownEmail.getText().toString());
        assertTrue(Host.onScreen(shownEmail));
        // The e-mail comes from Apple, so the field is shown but cannot be edited.
        assertFalse(shownEmail.isEnabled());
        assertEquals("Ada", ((EditText) login.findViewById(R.id.setup_first_name).findViewById(R.id.edit_text)).getText().toString());

        // Continue makes the account, linked to the Apple identity.
        RaisedButton next = null;
        // The loop keeps overwriting next, so the last raised button among the wizard's touchable
        // views is the one pressed.
        for (android.view.View v : ((android.view.ViewGroup) login.findViewById(R.id.setup_email).getParent()).getTouchables())
            if (v instanceof RaisedButton b) next = b;
        Host.press(next);
        ShadowActivity.IntentForResult signUp = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SocialSignUpRequestActivity.class.getName(), signUp.intent.getComponent().getClassName());
        // Only set up; the test waits for the account to exist on the server, not for this screen
        // to finish.
        Robolectric.buildActivity(SocialSignUpRequestActivity.class, signUp.intent).setup();
        waitFor(() -> {
            try {
                // A login with a new code but the same Apple user id and e-mail returns the
                // account only once the sign-up has linked the identity; until then loginWithSN
                // throws, which counts as not yet.
                return JWServicesFactory.INSTANCE.getAuthenticationService().loginWithSN(SNProvider.APPLE, "apple-code-8", null, email, "apple-user-7")
                        .blockingGet().item.getEmail().equals(email);
            } catch (RuntimeException notYet) {
                return false;
            }
        });
    }

    private static WebResourceRequest request(Uri uri) {
        // A main-frame GET redirect with no headers and no gesture, with only the fields the
        // override reads.
        return new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
