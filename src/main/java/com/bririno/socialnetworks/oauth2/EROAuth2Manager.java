/*
 * The setters configure the client, callback, scope, provider class and the query key of the code,
 * and they must come before execute. execute builds the ScribeJava service and shows the
 * authorization URL through openLoginPage, then trades the code from the callback for the token
 * that becomes the session. get needs both that service and that session, so it belongs after a
 * successful execute. A single worker thread runs the exchange and every request in the order they
 * were submitted.
 */
package com.bririno.socialnetworks.oauth2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bririno.socialnetworks.ERSocialUser;
import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.builder.api.DefaultApi20;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Response;
import com.github.scribejava.core.model.Verb;
import com.github.scribejava.core.oauth.OAuth20Service;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs an OAuth 2 authorization-code login in a web page shown over the activity, then signs the
 * provider's API requests with the session's token. Network work runs off the main thread;
 * listeners are called on it.
 */
public class EROAuth2Manager {

    /**
     * Results are posted through this handler so they reach the main looper, where the listeners
     * run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * With one worker thread, the token exchange and the requests run one at a time, in the order
     * they were submitted.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private String clientKey;
    private String clientKeySecret;
    private String callbackURL;
    private String scope;
    /**
     * The name of the callback query parameter that carries the authorization code; onRedirect
     * reads it.
     */
    private String verifierKey;
    /**
     * execute calls this class's static instance() method by reflection.
     */
    private Class<? extends DefaultApi20> provider;
    private Listener listener;
    private OAuth20Service service;
    /**
     * Set once the code exchange succeeds; null before that and after clearSession.
     */
    private OAuthSession session;

    public EROAuth2Manager(Context context) {
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setClientKeySecret(String clientKeySecret) {
        this.clientKeySecret = clientKeySecret;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public void setScolpe(String scope) {
        this.scope = scope;
    }

    public void setProvider(Class<? extends DefaultApi20> provider) {
        this.provider = provider;
    }

    public void setVerifierKey(String verifierKey) {
        this.verifierKey = verifierKey;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public OAuthSession getSession() {
        return session;
    }

    public void clearSession() {
        session = null;
    }

    public void execute(Activity activity) {
        try {
            ServiceBuilder builder = new ServiceBuilder(clientKey).apiSecret(clientKeySecret).callback(callbackURL);
            if (scope != null) builder.defaultScope(scope);
            // The provider needs a public static instance() method with no arguments that returns
            // its DefaultApi20. A null provider or a missing method ends in onFail through the
            // catch, and no page is shown.
            service = builder.build((DefaultApi20) provider.getMethod("instance").invoke(null));
        } catch (Exception e) {
            listener.onFail();
            return;
        }
        openLoginPage(activity, service.getAuthorizationUrl(), callbackURL, new RedirectListener() {
            @Override
            public void onRedirect(Uri uri) {
                // The key of the code differs between providers, so it is read from verifierKey.
                String code = uri.getQueryParameter(verifierKey);
                if (code == null) {
                    listener.onFail();
                    return;
                }
                executor.execute(() -> {
                    try {
                        // session is assigned before onSuccess is posted, so getSession already
                        // returns it when the listener runs.
                        session = new OAuthSession(service.getAccessToken(code).getAccessToken());
                        mainHandler.post(() -> listener.onSuccess(session));
                    } catch (Exception e) {
                        // Every failure of the exchange, from the network or from the provider,
                        // becomes a plain onFail with no detail.
                        mainHandler.post(listener::onFail);
                    }
                });
            }

            @Override
            public void onCanceled() {
                listener.onCanceled();
            }
        });
    }

    /**
     * A GET on the provider's API, signed with the session's access token.
     */
    public void get(String url, RequestListener requestListener) {
        executor.execute(() -> {
            OAuthRequest request = new OAuthRequest(Verb.GET, url);
            service.signRequest(session.getAccessToken(), request);
            try {
                Response response = service.execute(request);
                mainHandler.post(() -> {
                    // A response with an unsuccessful status reaches onFail with that response; an
                    // exception instead gives onFail(null).
                    if (response.isSuccessful()) requestListener.onSuccess(response);
                    else requestListener.onFail(response);
                });
            } catch (Exception e) {
                mainHandler.post(() -> requestListener.onFail(null));
            }
        });
    }

    /**
     * The login page is a dialog, not an activity, so no activity result belongs to it.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Shows url in a web page over the activity until it navigates to callbackURL, which is handed
     * to the listener; closing the page first cancels.
     */
    public static void openLoginPage(Activity activity, String url, String callbackURL, RedirectListener listener) {
        Dialog dialog = new Dialog(activity);
        WebView webView = new WebView(activity);
        // A one-element array, because the anonymous client and the lambda can capture only
        // effectively final locals. It tells the dismiss listener that the close came from the
        // redirect.
        boolean[] redirected = {false};
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // Any page other than the callback loads in the WebView as usual. The match is a
                // plain prefix test on the full URL.
                if (!uri.toString().startsWith(callbackURL)) return false;
                redirected[0] = true;
                // dismiss triggers the dismiss listener, so redirected has to be set first, or the
                // login would also be reported as cancelled.
                dialog.dismiss();
                listener.onRedirect(uri);
                return true;
            }
        });
        // Closing the dialog any other way, such as with back, reports a cancel.
        dialog.setOnDismissListener(d -> {
            if (!redirected[0]) listener.onCanceled();
        });
        dialog.setContentView(webView);
        dialog.show();
        webView.loadUrl(url);
    }

    public interface RedirectListener {
        void onRedirect(Uri uri);

        void onCanceled();
    }

    /**
     * execute calls only the session onSuccess, onFail and onCanceled; onSuccess(ERSocialUser) is
     * never called in this class.
     */
    public interface Listener {
        void onSuccess(OAuthSession session);

        void onFail();

        void onCanceled();

        void onSuccess(ERSocialUser user);
    }

    public interface RequestListener {
        void onSuccess(Response response);

        void onFail(Response response);
    }
}
