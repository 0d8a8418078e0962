/*
 * Exposes the entry points the payment page calls from JavaScript and turns the page's messages
 * into calls on a Methods callback. The page sends JSON strings that Gson parses into small holder
 * classes, and the parsed outcome or close-icon flag is passed on through methods. windowClose
 * asks the host to close, and every entry point returns at once while methods is null.
 * performClosePayment finishes the hosting activity with a result intent carrying the object id,
 * payment type and outcome. logEvent posts a message to the payment-event service.
 */
package com.dorrodor.mobilepayment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.common.view.MainWebViewFragment;
import com.dorrodor.common.view.SCDialogFragment;
import com.dorrodor.utils.SCUtilsKt;

import java.util.HashMap;

import kotlin.Unit;

public class MobilePaymentJavaScriptInterface extends SCDialogFragment {

    /**
     * Gson target for onPaymentCompleted: {"result":"SUCCESS"} parses to the SUCCESS constant by
     * name.
     */
    private class WebViewResult {
        private MainWebViewFragment.ResultOperationWebView result;
        public MainWebViewFragment.ResultOperationWebView getResult()
        {
            return result;
        }
    }

    /**
     * Gson target for onModalIconVisibility; a JSON object without showCloseIcon leaves the field
     * false.
     */
    private class WebViewModalIconVisibility {
        private boolean showCloseIcon;
        public boolean getShowCloseIcon()
        {
            return showCloseIcon;
        }
    }

    public interface Methods
    {
        void performClose();
        void saveResult(MainWebViewFragment.ResultOperationWebView resultOperationWebView);
        void saveUrlString(String saveUrl);
        MainWebViewFragment.ResultOperationWebView getResult();
        void changeBackButtonVisibility(Boolean enable);
        WebView getWebView();
    }

    /**
     * Set and cleared by the owning fragment; null means no host is attached.
     */
    public Methods methods;

    @JavascriptInterface
    public void windowClose() {
        if(methods==null)
            return;

        methods.performClose();
    }

    @JavascriptInterface
    public void onPaymentCompleted(String jsonData)
    {
        if(methods==null)
            return;

        if(!TextUtils.isEmpty(jsonData))
        {
            // Once SUCCESS is stored, a later CANCELED or FAILURE is ignored: stored SUCCESS plus
            // {"result":"FAILURE"} keeps SUCCESS, while with nothing stored the same message saves
            // FAILURE. A message without a result saves null in either case.
            WebViewResult index = new Gson().fromJson(jsonData, WebViewResult.class);
            //Risposta positiva
            if(methods.getResult()!=null && methods.getResult() == MainWebViewFragment.ResultOperationWebView.SUCCESS)
            {
                if(index.getResult()!=MainWebViewFragment.ResultOperationWebView.CANCELED && index.getResult()!=MainWebViewFragment.ResultOperationWebView.FAILURE)
                {
                    methods.saveResult(index != null ? index.getResult() : null);
                }
            }
            else
            {
                methods.saveResult(index != null ? index.getResult() : null);
            }
        }

    }

    @JavascriptInterface
    public void onModalIconVisibility(String jsonData)
    {
        if(methods==null)
            return;

        if(!TextUtils.isEmpty(jsonData))
        {
            WebViewModalIconVisibility index = new Gson().fromJson(jsonData, WebViewModalIconVisibility.class);
            // Passes the flag on as enable, so showCloseIcon false blocks system back and hides
            // the up arrow.
            methods.changeBackButtonVisibility(index == null ? null : index.getShowCloseIcon());
        }
    }

    /**
     * Only SUCCESS yields RESULT_OK; null, CANCELED, FAILURE and any other value yield
     * RESULT_CANCELED.
     */
    public void performClosePayment(MainWebViewFragment.ResultOperationWebView result)
    {
        boolean success = MainWebViewFragment.ResultOperationWebView.SUCCESS == result;
        onPaymentFinalized(success, result);
    }

    private void onPaymentFinalized( boolean success, MainWebViewFragment.ResultOperationWebView resultWebViewFragment) {
        logEvent("onClosePayment",false);

        Intent intent = new Intent();
        // Object id and type are copied from the arguments; managePaymentResult needs the type
        // extra to report anything at all.
        intent.putExtra(MobilePaymentActivity.KEY_OBJECT_ID,getArguments().getString(MobilePaymentActivity.KEY_OBJECT_ID));
        intent.putExtra(MobilePaymentActivity.KEY_PAYMENT_TYPE,getArguments().getString(MobilePaymentActivity.KEY_PAYMENT_TYPE));
        intent.putExtra(MobilePaymentActivity.KEY_RESULT_WEB_VIEW_FRAGMENT, resultWebViewFragment);
        final FragmentActivity activity = getActivity();
        // Checked only after the intent is built; a detached fragment neither sets a result nor
        // finishes.
        if (activity == null) return;

        activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        activity.finish();
    }

    public void logEvent(String message,Boolean isError)
    {
        HashMap<String, Object> logEventBody = new HashMap<>();
        logEventBody.put("type", isError ? "ERROR" : "INFO");
        logEventBody.put("source", "MOBILE");
        logEventBody.put("message", message);

        // Fire-and-forget: both callbacks return Unit without inspecting the response or the
        // error.
        SCUtilsKt.handleCall(JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService().logPaymentEvent(logEventBody),response->Unit.INSTANCE,error->Unit.INSTANCE,null);
    }
}
