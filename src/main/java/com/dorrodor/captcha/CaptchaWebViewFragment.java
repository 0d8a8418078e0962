/*
 * Shows the captcha page in a web view and turns its outcome into an activity result. The page URL
 * comes from the fragment arguments under the captcha URL key. When done, the page calls the
 * bridge registered as "android", and onCaptchaFinalized puts the token into an intent, sets OK or
 * CANCELED, and finishes the host. When the host is an SCActivity, its progress dialog is shown
 * when the view is created and when a page starts, and hidden when a page finishes or fails.
 */
package com.dorrodor.captcha;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.dorrodor.R;
import com.dorrodor.common.view.MainWebViewFragment;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCDialogFragment;

public class CaptchaWebViewFragment extends MainWebViewFragment {

    @Override
    public SCDialogFragment.Mode getMode() {
        return SCDialogFragment.Mode.NORMAL;
    }

    @Override
    public String getTitle() {
        return getLocalized(R.string.captcha_title);
    }

    /**
     * Bridge object exposed to page script; WebView calls it on its own background thread, not the
     * main thread, and it forwards the token straight to onCaptchaFinalized.
     */
    CaptchaJavascriptInterface javaScriptInterface = new CaptchaJavascriptInterface() {
        @Override
        @JavascriptInterface
        public void onCaptchaCompleted(String token) {
            CaptchaWebViewFragment.this.onCaptchaFinalized(token);
        }
    };

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = super.getContentView(inflater, container);
        // Exposes the bridge to page script as the global object named android.
        getWebView().addJavascriptInterface(javaScriptInterface, "android");

        if (getActivity() != null && getActivity() instanceof SCActivity) {
            // start waiting animation:
            ((SCActivity) getActivity()).showProgressDialog();
        }

        return view;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return new WebViewClient() {
            // Each new navigation shows the dialog again; the hide calls in the finish and both
            // error callbacks keep it from staying up.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (getActivity() != null && getActivity() instanceof SCActivity) {
                    ((SCActivity) getActivity()).showProgressDialog();
                }

                super.onPageStarted(view, url, favicon);
            }
            public void onPageFinished(WebView view, String url) {
                if (getActivity() != null && getActivity() instanceof SCActivity) {
                    ((SCActivity) getActivity()).hideProgressDialog();
                }

                super.onPageFinished(view, url);
            }
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (getActivity() != null && getActivity() instanceof SCActivity) {
                    ((SCActivity) getActivity()).hideProgressDialog();
                }

                super.onReceivedError(view, request, error);
            }
            // Older error callback, handled as well as the request-based one so the dialog is also
            // hidden on platform levels that only call this form.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (getActivity() != null && getActivity() instanceof SCActivity) {
                    ((SCActivity) getActivity()).hideProgressDialog();
                }

                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        };
    }

    @Override
    public void getUrl(GetUrlCallback callback) {
        // Reads the URL passed through CaptchaActivity's intent extras; if the key is missing,
        // null is passed on as it is.
        String captchaUrl = getArguments().getString(CaptchaActivity.KEY_CAPTCHA_URL);
        callback.getUrl(captchaUrl);
    }

    /**
     * Nothing needs preparing before the URL is requested.
     */
    @Override
    public void preLoadUrl() {
    }

    /**
     * With token "abc" the result is RESULT_OK with extra awsWafToken="abc"; with null it is
     * RESULT_CANCELED, and the extra key is still present. If the fragment is detached, no result
     * is set and nothing finishes.
     */
    public void onCaptchaFinalized(String awsToken) {
        Intent intent = new Intent();
        intent.putExtra(CaptchaActivity.KEY_AWS_TOKEN, awsToken);

        FragmentActivity sourceActivity = getActivity();
        if (sourceActivity == null)
            return;
        int resultCode = awsToken != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        sourceActivity.setResult(resultCode, intent);
        sourceActivity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackIconToolbar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBackIconToolbar();
    }
}
