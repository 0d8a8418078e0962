/*
 * Hosts the payment web page in a single MobilePaymentFragment, launched through startForResult
 * and decoded afterwards by managePaymentResult. Callers build an OpenWith, whose URL, object id
 * and type name travel as intent extras and become the fragment's arguments unchanged. The
 * activity marks a payment as ongoing in the shared settings while it exists. It routes both the
 * toolbar home button and the system back button into the fragment's close logic, defaulting the
 * outcome to CANCELED when the page never reported one. The result intent is read back by
 * managePaymentResult, which calls the supplied listener.
 */
package com.dorrodor.mobilepayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.dorrodor.R;
import com.dorrodor.common.view.MainWebViewFragment;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCGenericFragment;

public class MobilePaymentActivity extends SCActivity  {

    /**
     * The fragment that the back paths and toolbar handling read and write; onCreate sets it, so
     * it is non-null afterwards.
     */
    private MobilePaymentFragment fragment;

    /**
     * Used both as a launch extra and as a result extra copied back from the fragment's arguments;
     * KEY_PAYMENT_TYPE works the same way.
     */
    public static final String KEY_OBJECT_ID = "objectId";

    public static final String KEY_PAYMENT_TYPE = "paymentType";

    public static final String KEY_PAYMENT_URL = "paymentUrl";

    /**
     * Present only on the result intent, holding the outcome the page reported.
     */
    public static final String KEY_RESULT_WEB_VIEW_FRAGMENT = "resultWebViewFragment";

    public static final String KEY_CREDIT_CARD_REGISTER = "creditCardRegister";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.first_setup_activity);
        // After recreation the fragment manager has already restored the fragment, and reusing it
        // avoids pushing a second copy on top.
        if (savedInstanceState != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof MobilePaymentFragment) {
                    fragment = (MobilePaymentFragment) restored;
                    break;
                }
            }
        }
        if (fragment == null) {
            fragment = new MobilePaymentFragment();
            // The launch extras become the fragment's arguments, which it reads for the URL,
            // object id and payment type.
            fragment.setArguments(getIntent().getExtras());
            pushFragment(fragment, R.id.frame_container);
        }
        // Set on every create and cleared in onDestroy, so during a configuration change the flag
        // briefly drops to false and is then set again.
        getSettings().setPaymentOngoing(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSettings().setPaymentOngoing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home)
        {
            // Leaving without a reported outcome counts as CANCELED.
            if(fragment.resultWebView == null)
                fragment.resultWebView = MainWebViewFragment.ResultOperationWebView.CANCELED;

            // With more than one back-stack entry, only the top fragment is popped and the payment
            // stays open; otherwise the payment closes with the stored outcome.
            if(fragment.getActivity() != null && fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                popLastFragment();
            }
            else
                fragment.performClosePayment(fragment.resultWebView);
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {

        // While the page has hidden its close icon, system back is swallowed completely; super is
        // never called, so the activity does not finish.
        if(!fragment.enableBackButton) return;
        if(fragment.resultWebView == null)
            fragment.resultWebView = MainWebViewFragment.ResultOperationWebView.CANCELED;

        fragment.performClosePayment(fragment.resultWebView);
    }



    /**
     * Shorthand for a payment that is not a card registration.
     */
    public static void startForResult(SCGenericFragment openFrom, OpenWith type, Class<? extends SCActivity> parentActivityClass, ActivityResultLauncher<Intent> launcher) {
        startForResult(openFrom,type,false,parentActivityClass,launcher);
    }

    public static void startForResult(SCGenericFragment openFrom,OpenWith type,boolean isAddingCreditCard, Class<? extends SCActivity> parentActivityClass, ActivityResultLauncher<Intent> launcher)
    {
        // Does nothing when the fragment is detached, since there is then no activity to build the
        // intent from.
        if(openFrom.getActivity() != null)
            startForResult(openFrom.getActivity(),type,isAddingCreditCard, parentActivityClass,launcher);
    }

    public static void startForResult(Activity openFrom,OpenWith type,boolean isAddingCreditCard, Class<? extends SCActivity> parentActivityClass, ActivityResultLauncher<Intent> launcher) {

        Intent intent = new Intent(openFrom, MobilePaymentActivity.class);

        setExtraToIntent(type, parentActivityClass, isAddingCreditCard, intent);
        // The result comes back through the launcher's callback, whose data intent
        // managePaymentResult decodes.
        launcher.launch(intent);


    }

    /**
     * Stores the type as its enum name, e.g. CREDIT_CARD becomes the string "CREDIT_CARD", which
     * managePaymentResult turns back with valueOf. The object id is null unless the OpenWith was
     * built from a PaymentUrlDTO.
     */
    private static void setExtraToIntent(OpenWith type, Class<? extends SCActivity> parentActivityClass, boolean isAddingCreditCard, Intent intent) {
        intent.putExtra("parentActivityClass", parentActivityClass.getName());
        intent.putExtra(KEY_PAYMENT_URL, type.getPaymentUrl());
        intent.putExtra(KEY_OBJECT_ID, type.getObjectId());
        intent.putExtra(KEY_CREDIT_CARD_REGISTER, isAddingCreditCard);
        intent.putExtra(KEY_PAYMENT_TYPE, type.getType().name());
    }



    /**
     * Decodes the launcher's result intent and reports it; no listener method is called when the
     * listener is null, the intent is null, or the type extra is missing or empty.
     */
    public static void managePaymentResult(boolean isAddingCreditCard, Intent data, OnMobilePaymentEventListener onMobilePaymentEventListener) {
        if (onMobilePaymentEventListener != null) {
            String typePayment = data == null ? null : data.getStringExtra(MobilePaymentActivity.KEY_PAYMENT_TYPE);


            // valueOf throws IllegalArgumentException for a name outside the enum, so the extra
            // has to be one written by setExtraToIntent.
            OpenWith.Type type = typePayment == null || TextUtils.isEmpty(typePayment) ? null : OpenWith.Type.valueOf(typePayment);
            if (type != null) {
                // For a card registration the listener is told the payment completed, whatever
                // outcome came back.
                if (isAddingCreditCard) {
                    onMobilePaymentEventListener.onMobilePaymentCompleted(data.getStringExtra(MobilePaymentActivity.KEY_OBJECT_ID), type);
                }
                else if (data.hasExtra(MobilePaymentActivity.KEY_RESULT_WEB_VIEW_FRAGMENT)) {
                    // the result is stored as a serializable enum by the payment fragment
                    onMobilePaymentEventListener.onMobilePaymentFailed(data.getStringExtra(MobilePaymentActivity.KEY_OBJECT_ID), type, (MainWebViewFragment.ResultOperationWebView) data.getSerializableExtra(MobilePaymentActivity.KEY_RESULT_WEB_VIEW_FRAGMENT));
                }
                else {
                    // Outside card registration every outcome, SUCCESS included, goes to
                    // onMobilePaymentFailed; this branch covers a result intent without the
                    // outcome key and passes null.
                    onMobilePaymentEventListener.onMobilePaymentFailed(data.getStringExtra(MobilePaymentActivity.KEY_OBJECT_ID), type, null);
                }
            }
        }
    }


    /**
     * Receives the decoded outcome; objectId can be null when the payment was opened without one.
     */
    public interface OnMobilePaymentEventListener {
        void onMobilePaymentCompleted(String objectId, OpenWith.Type type);

        void onMobilePaymentFailed(String objectId, OpenWith.Type type, MainWebViewFragment.ResultOperationWebView resultWebViewFragment);
    }


}
