/*
 * Base for screens that show one web page. getContentView inflates the layout, configures the
 * WebView (JavaScript on, pinch zoom without on-screen buttons), installs the clients that
 * subclasses supply, and wires an error panel with a reload button. It then calls preLoadUrl and
 * getUrl and loads whatever URL the callback delivers. Subclasses call reloadUrl to show the error
 * panel and to store the URL that the reload button retries. Resume and view creation both restore
 * the toolbar when the host is a split activity.
 */
package com.dorrodor.common.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.mobilepayment.MobilePaymentJavaScriptInterface;

public abstract class MainWebViewFragment extends MobilePaymentJavaScriptInterface {
    public static enum ResultOperationWebView {
        CANCELED,
        FAILURE,
        SUCCESS,
        TIMEOUT
    }
    WebView webView;
    private View errorView;
    /**
     * Set by reloadUrl; while it is null, the reload button does nothing.
     */
    private String failedUrl = null;
    public ResultOperationWebView resultWebView;
    public String saveUrl = null;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.webview_fragment, container, false);
        webView = view.findViewById(R.id.web_view);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());
        errorView = view.findViewById(R.id.error_view);
        Button reloadButton = view.findViewById(R.id.reload_button);
        reloadButton.setText(getLocalized(R.string.generic_reload));
        // Reloads the stored URL and hides the panel; the URL stays stored, so later presses retry
        // the same address.
        reloadButton.setOnClickListener(v -> {
            if(failedUrl != null) {
                webView.loadUrl(failedUrl);
                errorView.setVisibility(View.GONE);
            }
        });
        SCTextView errorMessage = view.findViewById(R.id.error_message);
        errorMessage.setText(getLocalized(R.string.error_generic_message));
        // preLoadUrl runs before getUrl, so subclasses can prepare anything the URL depends on;
        // the callback may run later, and webView is already assigned by then.
        preLoadUrl();
        getUrl(url -> webView.loadUrl(url));
        return view;
    }

    protected void reloadUrl(String failedUrl) {
        this.failedUrl = failedUrl;
        this.errorView.setVisibility(View.VISIBLE);
    }

    public abstract void preLoadUrl();

    public interface GetUrlCallback {
        public void getUrl(String url);
    }
    public abstract void getUrl(MainWebViewFragment.GetUrlCallback callback);

    /**
     * Returning null keeps WebView's default page handling; subclasses override this to observe
     * page events.
     */
    public WebViewClient getWebViewClient() {
        return null;
    }

    public WebChromeClient getWebChromeClient() {
        return null;
    }

    public WebView getWebView() {
        return webView;
    }

    public String buildLegalPageUrl(String relativeUrl) {
        StringBuilder path = new StringBuilder("http");

        if (getSettings().getJWAPIUseHttps())
            path.append("s");

        path.append("://")
                .append(getSettings().getJWAPIBaseUrl())
                .append("/janus-world/v1/legalPages/")
                .append(relativeUrl);

        return path.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreToolbarForceSplittedActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreToolbarForceSplittedActivity();
    }

    /**
     * Only in a split host does it reset the title, force the menu button and reset the menu icon;
     * it expects the host to be an SCActivity.
     */
    private void restoreToolbarForceSplittedActivity() {
        SCActivity activity = (SCActivity)getActivity();
        if(activity.loadContentViewSplittedActivity) {
            setTitle();
            activity.forceShowMenuButton = true;
            resetToolbarMenuIcon();
        }
    }

    /**
     * Splits the site's cookie string on semicolons and returns the text after the first "=" in
     * the first piece that contains CookieName; for "a=1; sid=xyz" and "sid" it returns "xyz". It
     * returns null when the site has no cookies or no piece matches.
     */
    protected String getCookie(String siteName,String CookieName){
        String cookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();

        String cookies = cookieManager.getCookie(siteName);
        if (cookies == null) {
            return null;
        }
        String[] temp=cookies.split(";");
        for (String ar1 : temp ){
            if(ar1.contains(CookieName)){
                String[] temp1=ar1.split("=");
                cookieValue = temp1[1];
                break;
            }
        }
        return cookieValue;
    }

}
