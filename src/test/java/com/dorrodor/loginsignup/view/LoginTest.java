/*
 * Runs the e-mail login flow end to end against the test server that StartApplication exposes,
 * along with the forgotten-password reset with and without captcha. Each test creates its account
 * through the SDK's signup, then drives the real screens. openLoginScreen starts from the splash
 * and accepts cookie consent, openLoginForm opens the e-mail form, and clickLogin captures the
 * LoginRequestActivity intent that the form starts for a result. Robolectric records started
 * activities without running them, so the helpers build the loading screen from that intent, idle
 * the main looper until it is done and hand its result back with receiveResult. Server switches
 * such as unavailable and requireCaptcha outlive a test, so each test resets them in a finally
 * block.
 */
package com.dorrodor.loginsignup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.common.ErrorCode;
import com.dorrodor.captcha.CaptchaActivity;
import com.dorrodor.common.view.components.RaisedButton;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.request.AgreementRequest;
import com.brivemex.sdk.api.services.authentication.request.Signup;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import static com.dorrodor.Host.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LoginTest {

    @Test
    public void logInWithEmailAndPassword() throws Exception {
        String email = "login-ok@mail.example";
        signUp(email, true);
        StartApplication.server.verifyEmail(email);
        Activity login = openLoginForm();
        type(login, R.id.login_form_email, email);
        type(login, R.id.login_form_password, Host.PASSWORD);
        // The form starts the loading screen for a result; the request holds the intent it was
        // started with.
        ShadowActivity.IntentForResult request = clickLogin(login);
        // Runs that loading screen to its end and returns the screen the login started next, or
        // null.
        Activity next = finishForResult(login, request);
        assertEquals(email, Settings.get(login).getUser().getEmail());
        assertEquals("IT", Settings.get(login).getUser().getCountryConfig()); // found by geo-IP and set on the account
        // Compared by class name, so a null next fails with a readable message instead of a
        // NullPointerException.
        assertEquals(AccountDataActivity.class.getName(), next == null ? null : next.getClass().getName());
    }

    @Test
    public void aWrongPasswordIsRefusedWithItsMessage() throws Exception {
        String email = "login-wrong@mail.example";
        signUp(email, true);
        StartApplication.server.verifyEmail(email);

        // A verified account with a wrong password; logIn returns the running loading screen,
        // which shows the server's refusal.
        Activity loading = logIn(openLoginForm(), email, "Wrong0password99");
        String expected = JWLocalizer.get(R.string.error_login_invalidCredentials_message, loading);
        // The answer comes back asynchronously, so the test polls until the localized
        // invalid-credentials text is in the description.
        waitFor(() -> expected.equals(description(loading)));
        press(loading.findViewById(R.id.button_ok));

        // After OK the loading screen ends with RESULT_CANCELED and the enum name of the error in
        // its errorCode extra, and no user is stored.
        assertTrue(loading.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(loading).getResultCode());
        assertEquals(ErrorCode.JW_INVALID_CREDENTIALS.name(), shadowOf(loading).getResultIntent().getStringExtra("errorCode"));
        assertNull(Settings.get(loading).getUser());
    }

    @Test
    public void withTheServerDownTheLoginShowsItsErrorAndStaysOnTheLoginScreen() throws Exception {
        String email = "login-down@mail.example";
        signUp(email, true);
        StartApplication.server.verifyEmail(email);
        Activity login = openLoginForm();
        type(login, R.id.login_form_email, email);
        type(login, R.id.login_form_password, Host.PASSWORD);
        // Switched off only after sign-up and form filling, so those still reach the server; the
        // finally block turns it back on for later tests.
        StartApplication.server.unavailable(true);
        try {
            ShadowActivity.IntentForResult request = clickLogin(login);
            // Built by hand from the captured intent, because Robolectric does not run the started
            // activity itself.
            Activity loading = Robolectric.buildActivity(LoginRequestActivity.class, request.intent).setup().get();
            // The loading screen ends on its error, with the reason, and OK.
            String error = JWLocalizer.get(R.string.generic_error, loading);
            waitFor(() -> error.contentEquals(((TextView) loading.findViewById(R.id.text_view_message)).getText()));
            // A non-empty description means a reason is shown under the generic error title.
            assertFalse(description(loading).isEmpty());
            Host.screenshot(loading);
            press(loading.findViewById(R.id.button_ok));
            // The loading screen's result (no error code) goes back to the login screen, which stays.
            shadowOf(login).receiveResult(request.intent, shadowOf(loading).getResultCode(), shadowOf(loading).getResultIntent());
            // Idling lets the login screen handle the handed-back result before its state is
            // checked.
            idle();
        } finally {
            StartApplication.server.unavailable(false);
        }
        // The login screen is still open with its form shown, and no user was saved.
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.login_form_email).isShown());
        Host.screenshot(login);
        assertNull(Settings.get(login).getUser());
        // The server let no one in: the account's only session is the one its sign-up opened.
        assertEquals(1, JWServicesFactory.INSTANCE.getAuthenticationService().getSessionIds().blockingGet().items.length);
    }

    @Test
    public void anUnverifiedEmailIsAskedToBeVerifiedBeforeGoingOn() throws Exception {
        String email = "login-unverified@mail.example";
        signUp(email, true, null);
        // No language on the account: the login skips the strings update, whose Retrofit call-back runs off the main
        // thread under Robolectric (Retrofit posts to the main thread only on an Android VM) and would touch the views there.

        Activity loading = logIn(openLoginForm(), email, Host.PASSWORD);
        // The warning is built with the e-mail put in its placeholder, as the loading screen shows
        // it.
        String expected = JWLocalizer.get(R.string.signUp_verifyEmail_warning, loading, Collections.singletonMap("email", email));
        waitFor(() -> expected.equals(description(loading)));

        // Unlike the refused password, the loading screen stays open here and offers a resend
        // button.
        assertFalse(loading.isFinishing());
        assertEquals(View.VISIBLE, loading.findViewById(R.id.button_resend).getVisibility());
    }

    @Test
    public void aForgottenPasswordIsResetByEmail() throws Exception {
        String email = "forgot@mail.example";
        signUp(email, true);
        Activity login = openLoginForm();
        // The form's flat button opens the forgotten-password form; clickFormButton presses each
        // shown child of exactly that class.
        clickFormButton(login, com.dorrodor.common.view.components.FlatButton.class);
        type(login, R.id.forgot_password_email, email);
        press(login.findViewById(R.id.reset_button));

        String expected = JWLocalizer.get(R.string.login_dialog_forgotPassword_success, login, Collections.singletonMap("email", email));
        // The success text names the e-mail, so the dialog message is compared with the localized
        // string filled in the same way.
        waitFor(() -> expected.equals(Host.latestDialogMessage()));
    }

    @Test
    public void aResetThatTheServerGuardsGoesThroughTheCaptcha() throws Exception {
        String email = "forgot-captcha@mail.example";
        signUp(email, true);
        Activity login = openLoginForm();
        clickFormButton(login, com.dorrodor.common.view.components.FlatButton.class);
        type(login, R.id.forgot_password_email, email);
        // Captcha is required only once sign-up and form filling are done, so only the reset call
        // meets it.
        StartApplication.server.requireCaptcha(true);
        try {
            press(login.findViewById(R.id.reset_button));
            // Started activities are drained in order until the captcha screen's intent appears,
            // skipping any other activity the reset started before it.
            ShadowActivity.IntentForResult captcha = Host.idleUntilNotNull(() -> {
                ShadowActivity.IntentForResult r = shadowOf(login).getNextStartedActivityForResult();
                while (r != null && !CaptchaActivity.class.getName().equals(r.intent.getComponent().getClassName()))
                    r = shadowOf(login).getNextStartedActivityForResult();
                return r;
            });
            assertNotNull(captcha);
            assertEquals(CaptchaActivity.class.getName(), captcha.intent.getComponent().getClassName());
            // The captcha screen loads the custom server's page; its button, pressed, hands the token to the app's bridge.
            Activity page = Robolectric.buildActivity(CaptchaActivity.class, captcha.intent).setup().get();
            android.webkit.WebView web = Host.findViewOfType(page.getWindow().getDecorView(), android.webkit.WebView.class);
            String url = shadowOf(web).getLastLoadedUrl();
            // The page comes from the local test server at its own port, so the test can fetch the
            // same URL directly.
            assertEquals("http://127.0.0.1:" + StartApplication.server.getPort() + "/captcha/captcha.html", url);
            String html;
            // Read over plain HTTP to find the token that the page's button passes to the
            // JavaScript bridge.
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
            // Captures the quoted argument of android.onCaptchaCompleted('...') in the page
            // source; if there is none the assertion prints the page.
            java.util.regex.Matcher press = java.util.regex.Pattern.compile("android\\.onCaptchaCompleted\\('([^']+)'\\)").matcher(html);
            assertTrue(html, press.find());
            // Calls the bridge method as the page's button would, with that token.
            com.dorrodor.Screens.bridge(web, "onCaptchaCompleted", press.group(1));
            idle();
            // The captcha screen finishes once it has the token; its result goes back to the login
            // screen, and the reset then ends in the same success dialog as without captcha.
            assertTrue(page.isFinishing());
            shadowOf(login).receiveResult(captcha.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

            String expected = JWLocalizer.get(R.string.login_dialog_forgotPassword_success, login, Collections.singletonMap("email", email));
            waitFor(() -> expected.equals(Host.latestDialogMessage()));
        } finally {
            StartApplication.server.requireCaptcha(false);
        }
    }

    /**
     * The launcher with no account ends on the login screen, whose first start asks for cookie consent (accepted). The
     * walkthrough was paged through on an earlier start (WalkthroughTest).
     */
    public static Activity openLoginScreen() throws Exception {
        // Marks the walkthrough as seen, so the splash leads straight to the login screen.
        Settings.get(RuntimeEnvironment.getApplication()).setWalkTroughSaw(true);
        // Starts the splash screen and expects LoginActivity as the screen it ends on; the
        // assertion below fails on any other class.
        Activity login = Host.run(SplashScreenActivity.class, LoginActivity.class.getName(), 60_000);
        assertEquals(LoginActivity.class, login.getClass());
        // Waits until the consent dialog is a showing AlertDialog, then accepts it with its
        // positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog d && d.isShowing());
        press(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        return login;
    }

    /** The login screen from the launcher, its e-mail login button tapped: the login form. */
    public static Activity openLoginForm() throws Exception {
        Activity login = openLoginScreen();
        press(login.findViewById(R.id.standard_login_button));
        return login;
    }

    /** The login form filled in and its login button tapped: the loading screen it started, run. */
    static Activity logIn(Activity login, String email, String password) throws Exception {
        type(login, R.id.login_form_email, email);
        type(login, R.id.login_form_password, password);
        // The loading screen is built from the intent the login button started, since Robolectric
        // only records that start.
        return Robolectric.buildActivity(LoginRequestActivity.class, clickLogin(login).intent).setup().get();
    }

    static String description(Activity loading) {
        return ((TextView) loading.findViewById(R.id.text_view_description)).getText().toString();
    }

    /**
     * Polls for up to 30 seconds of wall time, running the tasks queued on the main looper and
     * sleeping 50 ms between checks, because results posted to that looper run only when it is
     * idled. After the deadline the condition is asserted once more, so a timeout fails the test
     * instead of returning quietly.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void clickFormButton(Activity login, Class<? extends View> type) {
        // The form's buttons are siblings of the e-mail field, so that field's parent is the
        // container searched.
        ViewGroup form = (ViewGroup) login.findViewById(R.id.login_form_email).getParent();
        for (int i = 0; i < form.getChildCount(); i++)
            if (form.getChildAt(i).getClass() == type && form.getChildAt(i).isShown()) press(form.getChildAt(i));
    }

    static void signUp(String email, boolean agreed) {
        // Defaults the language to en; the three-argument form takes null to leave it unset.
        signUp(email, agreed, "en");
    }

    static void signUp(String email, boolean agreed, String language) {
        Signup signup = new Signup();
        signup.setEmail(email);
        signup.setPassword(Host.PASSWORD);
        signup.setLanguage(language);
        // With agreed set, the signup carries the terms, privacy and necessary-data acceptances.
        if (agreed) {
            AgreementRequest a = new AgreementRequest();
            a.setTermsAndConditions("2026-01-01");
            a.setPrivacyPolicyPP("2026-01-01");
            a.setNecessaryDataPP("2026-01-01");
            signup.setAgreement(a);
        }
        // blockingGet waits for the server and throws if the sign-up fails, so each test starts
        // with an existing account.
        JWServicesFactory.INSTANCE.getAuthenticationService().signup(signup, null, null).blockingGet();
    }

    public static void idle() {
        // Runs the tasks now due on the main looper, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field of this id, which the user sees (shown and on screen). */
    public static void type(Activity a, int id, String text) {
        // The view with this id must be a HeaderAndEditTextView; the text goes into its inner edit
        // text, reached through the binding.
        Host.type(((HeaderAndEditTextView) a.findViewById(id)).getBinding().editText, text);
    }

    /** Clicks the login form's login button (the raised button) and returns the loading screen it starts. */
    static ShadowActivity.IntentForResult clickLogin(Activity login) {
        clickFormButton(login, RaisedButton.class);
        // The next activity the login started for a result; assertNotNull fails if the button
        // started none.
        ShadowActivity.IntentForResult r = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull(r);
        return r;
    }

    /** Runs the started loading screen until it finishes, hands its result back and returns what the caller starts next. */
    static Activity finishForResult(Activity caller, ShadowActivity.IntentForResult request) throws Exception {
        // The class to build comes from the intent's component, so any loading screen type works
        // here.
        Activity loading = Robolectric.buildActivity(Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class), request.intent).setup().get();
        long end = System.currentTimeMillis() + 30_000;
        // Polls for up to 30 seconds until the screen finishes; the timeout is not asserted, so
        // the result handed back is whatever the screen has set by then.
        while (!loading.isFinishing() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        // Hands the loading screen's code and data to the caller, as Android would when the
        // started activity returns.
        shadowOf(caller).receiveResult(request.intent, shadowOf(loading).getResultCode(), shadowOf(loading).getResultIntent());
        idle();
        // Reads only the next plain start of the caller; null when it started nothing.
        Intent next = shadowOf(caller).getNextStartedActivity();
        return next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }
}
