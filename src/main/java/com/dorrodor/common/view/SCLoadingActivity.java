/*
 * A full-screen Activity that shows a wait message over a loader until a subclass calls onSuccess
 * or onError. Either call swaps the loader for a recolored result icon, a title and an OK button
 * whose click sets the activity result and finishes. Text reaches the layout through the
 * data-bound view model built in onCreate, so onCreate must run before any result call.
 * SCLoadingDialogFragmentManager starts a chosen subclass for a result and turns the reply into
 * listener callbacks.
 */
package com.dorrodor.common.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brivemex.sdk.api.common.ErrorCode;
import com.dorrodor.R;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.components.DoubleReColorImageView;
import com.dorrodor.common.view.listener.LoadingActionListener;
import com.dorrodor.databinding.LoadingActivityBinding;
import com.dorrodor.utils.SCColor;

public class SCLoadingActivity extends SCActivity implements LoadingActionListener {
	protected static final String EXTRA_ERROR_CODE = "errorCode";
	protected SCLoadingActivityViewModel loadingViewModel;
	protected DoubleReColorImageView imageViewResult;
	protected View loaderView;
	/**
	 * Set by each onError call and read by the OK listener at click time, so onCloseAfterError
	 * receives the code from the latest error.
	 */
	private ErrorCode errorCode;
	protected Button buttonOk;
	protected Button buttonResend;
	
	/**
	 * Defaults to false, so onBackPressed ignores the back key; override to return true to let the
	 * user leave.
	 */
	public boolean canBeCancelledByUser() { return false; }
	protected void onError() { onError(null, null); }
	
	/**
	 * The description is resolved in this order: the getErrorMessage hook, then built-in text for
	 * four known codes, then the caller's errorMessage, then the generic error text. For example,
	 * onError(JW_EMAIL_ALREADY_USED, "x") with the default hook shows the already-used email text
	 * instead of "x", while onError(null, null) shows the generic message.
	 */
	protected void onError(ErrorCode errorCode, String errorMessage) {
		this.errorCode = errorCode; 
		
		buttonOk.setText(getLocalized(R.string.generic_ok));
		buttonOk.setVisibility(View.VISIBLE);
		loaderView.setVisibility(View.GONE);
		setupImageResult(false);
		imageViewResult.setVisibility(View.VISIBLE);
		
		String eM = getErrorMessage(errorCode);
		// Built-in texts apply only when the hook gave nothing and a code exists; any other code
		// leaves eM empty.
		if(TextUtils.isEmpty(eM) && this.errorCode != null) {
			switch (this.errorCode) {
				case JW_EMAIL_ALREADY_USED:
					eM = getLocalized(R.string.user_settings_emails_addSecondary_message_error_alreadyUsed); break;
				case JW_PHONE_NUMBER_ALREADY_USED:
					eM = getLocalized(R.string.error_phoneNumber_alreadyUsed); break;
				case JW_PROVIDER_NOT_AUTHORIZED:
					eM = getLocalized(R.string.error_providerNotAuthorized_message); break;
				case JW_PROVIDER_NOT_MANAGED:
					eM = getLocalized(R.string.error_providerNotManaged_message); break;
			}
		}
		
		if(!TextUtils.isEmpty(eM)) errorMessage = eM;
		if(TextUtils.isEmpty(errorMessage)) errorMessage = getLocalized(R.string.error_generic_message);
		loadingViewModel.setMessage(getLocalized(R.string.generic_error));
		loadingViewModel.setDescription(errorMessage);
		buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCloseAfterError(SCLoadingActivity.this.errorCode);
				finish();
			}
		});
	}
	
	/**
	 * Shows the error layout but keeps the current title and description and lets the caller
	 * choose what OK does; passing the existing values back to the setters makes the bound views
	 * refresh.
	 */
	protected void onErrorWithClickListener(View.OnClickListener clickListener) {
		buttonOk.setText(getLocalized(R.string.generic_ok));
		buttonOk.setVisibility(View.VISIBLE);
		loaderView.setVisibility(View.GONE);
		setupImageResult(false);
		imageViewResult.setVisibility(View.VISIBLE);
		loadingViewModel.setMessage(loadingViewModel.getMessage());
		loadingViewModel.setDescription(loadingViewModel.getDescription());
		buttonOk.setOnClickListener(clickListener);
	}
	
	@Override
	public void onClosePressed() {}
	
	protected void onSuccess() {
		onSuccessWithClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCloseAfterSuccess();
				finish();
			}
		});
	}
	
	/**
	 * Only the title changes, so any description set earlier stays on screen.
	 */
	protected void onSuccessWithClickListener(View.OnClickListener clickListener) {
		buttonOk.setText(getLocalized(R.string.generic_continue));
		buttonOk.setVisibility(View.VISIBLE);
		loaderView.setVisibility(View.GONE);
		setupImageResult(true);
		imageViewResult.setVisibility(View.VISIBLE);
		loadingViewModel.setMessage(getLocalized(R.string.generic_success));
		buttonOk.setOnClickListener(clickListener);
	}
	
	/**
	 * Runs on OK after an error, just before finish; the base version ignores the code and reports
	 * RESULT_CANCELED.
	 */
	public void onCloseAfterError(ErrorCode errorCode) {
		setResult(Activity.RESULT_CANCELED);
	}
	public void onCloseAfterSuccess() {
		setResult(Activity.RESULT_OK);
	}
	
	public int getSuccessIcon() {
		return R.drawable.happy_face;
	}
	public int getErrorIcon() {
		return R.drawable.sad_face;
	}
	
	/**
	 * Subclass hook; a non-empty return wins over both the built-in texts and the caller's
	 * message.
	 */
	protected String getErrorMessage(ErrorCode errorCode) {
		return null;
	}
	
	/**
	 * Colors are set before the icon because DoubleReColorImageView recolors only when a bitmap is
	 * loaded: black areas become green on success or orange on error, and white areas become the
	 * primary color.
	 */
	protected void setupImageResult(boolean isSuccess) {
		imageViewResult.setBlackReplaceColor((isSuccess ? SCColor.scGreen : SCColor.scOrange).get());
		imageViewResult.setWhiteReplaceColor(SCColor.scPrimary.get());
		imageViewResult.setBackgroundResource(isSuccess ? getSuccessIcon() : getErrorIcon());
	}
	
	/**
	 * When true, onCreate finishes with RESULT_OK after 5000 ms without any onSuccess call.
	 */
	protected boolean simulateLoading() { return false; }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		loadingViewModel = new SCLoadingActivityViewModel(this);
		setContentView(R.layout.loading_activity);
		LoadingActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.loading_activity);
		binding.setLoadingViewModel(loadingViewModel);

		loaderView = findViewById(R.id.loader_view);
		imageViewResult = findViewById(R.id.image_view_result);
		buttonOk = findViewById(R.id.button_ok);
		buttonResend = findViewById(R.id.button_resend);
		
		loadingViewModel.setMessage(getLocalized(R.string.generic_wait));
		
		if(simulateLoading()) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setResult(RESULT_OK);
					finish();
				}
			}, 5 * 1000);
		}
    }
    
	@Override
	public void onBackPressed() {
		if(canBeCancelledByUser()) {
			super.onBackPressed();
		}
	}
	
	/**
	 * Bindable state for the loading layout; each setter stores its value and notifies the binding
	 * so bound views refresh.
	 */
	public class SCLoadingActivityViewModel extends BaseObservable {
		private final LoadingActionListener actionListener;
		
		SCLoadingActivityViewModel(LoadingActionListener loadingActionListener) {
			this.actionListener = loadingActionListener;
		}
		
		private boolean isCloseButtonVisible = false;
		
		@Bindable
		public boolean isCloseButtonVisible() { return this.isCloseButtonVisible; }
		
		public void setIsCloseButtonVisible(boolean isCloseButtonVisible) {
			this.isCloseButtonVisible = isCloseButtonVisible;
			notifyPropertyChanged(148);
		}
		
		private String message;
		
		@Bindable
		public String getMessage() { return message; }
		
		public void setMessage(String message) {
			this.message = message;
			notifyPropertyChanged(510);
		}
		
		private String description;
		
		@Bindable
		public String getDescription() { return description; }
		
		public void setDescription(String description) {
			this.description = description;
			notifyPropertyChanged(209);
		}
		
		/**
		 * Clicks go to the listener given at construction, which is the activity, whose
		 * onClosePressed does nothing by default.
		 */
		public View.OnClickListener closeButtonListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionListener.onClosePressed();
			}
		};
	}
	
	
	/**
	 * Here and in the manager below, R is a type parameter for the success value, not the resource
	 * class.
	 */
	public interface SCLoadingActivityListener<R, E> {
    	void onSuccess(R result);
    	void onFailed(E result);
    }
    
    /**
     * The owning Activity or Fragment must forward its onActivityResult here so results for this
     * request code reach the listener.
     */
    public static abstract class SCLoadingDialogFragmentManager<R, E> {
    	private SCLoadingActivityListener<R, E> listener;
    	private Activity parentActivity;
    	private Class<? extends SCLoadingActivity> clazz;
    	private ActivityForResultRequestCode requestCode;
    	
    	public SCLoadingDialogFragmentManager(Activity parentActivity, Class<? extends SCLoadingActivity> clazz, ActivityForResultRequestCode requestCode) {
        	this.parentActivity = parentActivity;
        	this.clazz = clazz;
        	this.requestCode = requestCode;
        }
    
        public void setListener(SCLoadingActivityListener<R, E> listener) {
			this.listener = listener;
		}
        
        public void startForResult(Bundle extras) {
        	Intent intent = new Intent(parentActivity, clazz);
        	if(extras != null) {
        		intent.putExtras(extras);
        	}
        	parentActivity.startActivityForResult(intent, requestCode.getRequestCode());
        }
        
        public void startForResult(Fragment fragment, Bundle extras) {
        	Intent intent = new Intent(parentActivity, clazz);
        	if(extras != null) {
        		intent.putExtras(extras);
        	}
        	fragment.startActivityForResult(intent, requestCode.getRequestCode());
        }
        
        /**
         * Returns true whenever the request code matches, even with no listener. RESULT_OK passes
         * data, possibly null, to parseDataForResult; any other code gives a null error when data
         * is null, otherwise the result of parseDataForError.
         */
        public boolean onActivityResult(int _requestCode, int resultCode, Intent data) {
        	if(_requestCode == requestCode.getRequestCode()) {
        		if(listener != null) {
        			if(resultCode == RESULT_OK) {
            			R result = parseDataForResult(data);
            			listener.onSuccess(result);
            		} else {
            			E error = null;
            			if(data != null) {
            				error = parseDataForError(data);
            			}
            			listener.onFailed(error);
            		}
        		}
        		
        		return true;
        	}
        	return false;
        }
        
        public abstract R parseDataForResult(Intent data);
        public abstract E parseDataForError(Intent data);
    }
}
