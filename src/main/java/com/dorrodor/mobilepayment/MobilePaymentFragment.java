/*
 * Shows the payment page in a web view and lets the page drive the activity through a JavaScript
 * bridge registered as "android". getContentView wires the bridge's Methods callbacks to this
 * fragment's state: the stored outcome resultWebView, the resume URL saveUrl and the back-button
 * flag. Each of these writes is posted to the UI thread. The WebViewClient shows the activity's
 * progress dialog when a page starts and hides it when the page finishes or fails. getUrl supplies
 * the URL to load, preferring one the page saved over the launch argument, and onDestroyView
 * disconnects the bridge.
 */
package com.dorrodor.mobilepayment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.common.view.MainWebViewFragment;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCDialogFragment;

import timber.log.Timber;

public class MobilePaymentFragment extends MainWebViewFragment {



    /**
     * Bridge object handed to the page; getContentView fills its methods field and onDestroyView
     * clears it.
     */
    MobilePaymentJavaScriptInterface mobilePaymentJavaScriptInterface = new MobilePaymentJavaScriptInterface();

    /**
     * Read by the activity's back handler; the page changes it through changeBackButtonVisibility.
     */
    public Boolean enableBackButton = true;

    @Override
    public String getTitle() {
        // The type argument is the enum name written by the launching activity, so a card
        // registration gets the add-card title and anything else gets the payment title.
        if(getArguments().getSerializable(MobilePaymentActivity.KEY_PAYMENT_TYPE).toString().equals(OpenWith.Type.CREDIT_CARD.toString()))
            return JWLocalizer.get(R.string.common_label_BUSINESS_creditCardPopupAdd_title,getActivity());
        else
            return JWLocalizer.get(R.string.businessModel_mobilePayment_title,getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the title each time the fragment starts.
        setTitle();
    }

    @Override
    public SCDialogFragment.Mode getMode() {
        return SCDialogFragment.Mode.NORMAL;
    }

    /**
     * Does nothing before the URL is loaded.
     */
    @Override
    public void preLoadUrl() {

    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup parent) {
        super.getContentView(inflater, parent);
        View ret = super.getContentView(inflater, parent);


        // JavascriptInterface methods run on a WebView background thread, so every state change is
        // posted to the UI thread.
        mobilePaymentJavaScriptInterface.methods = new MobilePaymentJavaScriptInterface.Methods() {
            @Override
            public void performClose() {
                runOnUiThread(() -> performClosePayment(resultWebView));

            }

            @Override
            public void saveResult(ResultOperationWebView resultOperationWebView) {
                runOnUiThread(() -> resultWebView = resultOperationWebView);
            }

            @Override
            public void saveUrlString(String saveUrl) {
                runOnUiThread(() -> MobilePaymentFragment.this.saveUrl = saveUrl);

            }

            // Reads the field directly on the calling thread, so a saveResult still queued on the
            // UI thread is not yet visible here.
            @Override
            public ResultOperationWebView getResult() {
                return resultWebView;
            }

            @Override
            public void changeBackButtonVisibility(Boolean enable) {
                // Also shows or hides the toolbar's up arrow, so it matches whether back is
                // allowed.
                runOnUiThread(() -> {
                    enableBackButton = enable;
                    if (getActivity() != null && getActivity() instanceof SCActivity) {
                        SCActivity activity = (SCActivity) getActivity();
                        if (activity.getSupportActionBar() != null) {
                            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
                            activity.getSupportActionBar().setHomeButtonEnabled(enable);
                        }
                    }
                });
            }

            @Override
            public WebView getWebView() {
                return MobilePaymentFragment.super.getWebView();
            }
        };
        // The page reaches the bridge as window.android, e.g. window.android.windowClose().
        getWebView().addJavascriptInterface(mobilePaymentJavaScriptInterface, "android");

        // The dialog stays up until onPageFinished or an onReceivedError hides it.
        if (getActivity() != null && getActivity() instanceof SCActivity) {
            ((SCActivity) getActivity()).showProgressDialog();
        }
        return ret;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without methods, the bridge's entry points return early, so page calls made after the
        // view is gone are ignored.
        mobilePaymentJavaScriptInterface.methods = null;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Timber.d("shouldOverrideUrlLoading() called with: view = [" + view + "], request = [" + request + "]");
                // Defers to the default, which lets the web view load the request itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if (getActivity() != null && getActivity() instanceof SCActivity) {
                    ((SCActivity) getActivity()).hideProgressDialog();
                }
                super.onPageFinished(view, url);


            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (getActivity() != null && getActivity() instanceof SCActivity) {
                    ((SCActivity) getActivity()).showProgressDialog();
                }
                super.onPageStarted(view, url, favicon);


            }

            // Older-API variant: loads every link in this same view and returns true, so no other
            // app handles it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This variant also sends the error's description to the remote payment log,
                // marked as an error.
                logEvent(error.getDescription().toString(),true);
                if (getActivity() != null && getActivity() instanceof SCActivity) {
                    ((SCActivity) getActivity()).hideProgressDialog();
                }
                super.onReceivedError(view, request, error);


            }

            // Older-API variant: it only hides the progress dialog and sends nothing to the remote
            // log.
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
        // saveUrl, set by the page through saveUrlString, takes precedence over the launch URL, so
        // a reload resumes at the page the script saved.
        if(saveUrl==null)
        {
            String urlPayment = getArguments().getString(MobilePaymentActivity.KEY_PAYMENT_URL);
            callback.getUrl(urlPayment);
        }
        else
        {
            callback.getUrl(saveUrl);
        }
    }
}
