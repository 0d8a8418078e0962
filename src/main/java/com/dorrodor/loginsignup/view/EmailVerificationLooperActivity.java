/*
 * Base screen for the email verification step. The two consumer methods take a user profile
 * response or failure, store a fresh profile in local settings, and let checkMail choose a branch.
 * A verified user ends in mailWasVerified, which finishes with RESULT_OK and carries loggedInUser.
 * Otherwise a warning screen offers going back to login or resending the email. The resend flow
 * runs through managerResendEmail, which onCreate sets up and onActivityResult feeds, and it can
 * also end in mailWasVerified.
 */
package com.dorrodor.loginsignup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.brivemex.sdk.api.services.authentication.AuthenticationServiceDao;
import com.brivemex.sdk.api.services.authentication.response.UserResponse;
import com.brivemex.sdk.api.services.user.UserServiceDao;
import com.dorrodor.R;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.firstsetup.view.ResendEmailLoadingActivity;
import com.dorrodor.utils.Settings;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import timber.log.Timber;

public abstract class EmailVerificationLooperActivity extends SCLoadingActivity {

	protected AuthenticationServiceDao authenticationService;
	protected UserServiceDao userService;

	public static final String EXTRA_USER = "user";
	/**
	 * Holds the state handed back to the caller in the result intent; its user is replaced when a
	 * fresh profile or a resend result arrives.
	 */
	protected LoggedInUser loggedInUser = new LoggedInUser();
	/**
	 * Set in onCreate; it launches the resend screen and must see every activity result first.
	 */
	private ResendEmailLoadingActivity.Manager managerResendEmail;
	
	// METHODS
	// =======
	protected Unit onSuccessUserProfileConsumer(UserResponse result) {
		// Returns Unit so it fits a Kotlin function-typed success callback. The profile is saved
		// to settings before the check, so the stored user matches the one returned, and resend
		// stays offered because the override is false.
		User userFull = new User(result.item);
		// SAVE TO LOCAL SETTINGS
		final Settings settings = Settings.get(EmailVerificationLooperActivity.this);
		settings.setUser(userFull);

		// UPDATE LOCAL CLASS
		this.loggedInUser.user = userFull;

		checkMail(loggedInUser.user, false);
		return Unit.INSTANCE;
	}

	/**
	 * A ResponseException passes its service error code and message to onError; any other
	 * throwable falls back to the generic onError().
	 */
	protected Unit onErrorUserProfileConsumer(Throwable throwable) {
		if(throwable instanceof ResponseException) {
			ResponseException responseException = (ResponseException) throwable;
			onError(responseException.getJwErrorCode(), responseException.getJwErrorMessage());
		} else {
			onError();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Shows a success state instead of finishing at once: the loader, close button and resend
	 * button are hidden, and only the continue button, which calls mailWasVerified, remains.
	 */
	public void emailAlreadyVerified(final User user) {
		this.loadingViewModel.setIsCloseButtonVisible(false);

		this.loaderView.setVisibility(View.GONE);

		this.loadingViewModel.setMessage(getLocalized(R.string.generic_success));
		setupImageResult(true);
		this.imageViewResult.setVisibility(View.VISIBLE);
		this.loadingViewModel.setDescription(getLocalized(R.string.signUp_success_message));
		this.buttonOk.setVisibility(View.VISIBLE);
		this.buttonOk.setText(getLocalized(R.string.generic_continue));
		this.buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mailWasVerified();
			}
		});
		this.buttonResend.setVisibility(View.GONE);
	}

	protected void checkMail(final User user, boolean overrideOptionToResendToFalse) {
		// Verified users finish immediately; the others see the retry screen, where passing true
		// for the override hides the resend button.
		if(user.isEmailVerified()) {
			mailWasVerified();
		} else {
			setupUIToRetryEmailVerification(user, overrideOptionToResendToFalse);
		}
	}

	protected void mailWasVerified() {
		// The result carries the whole LoggedInUser, so its user must be current before this is
		// called.
		final Intent intent = new Intent();
		intent.putExtra(EXTRA_USER, this.loggedInUser);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
	

	protected void setupUIToRetryEmailVerification(final User user, boolean overrideOptionToResendToFalse) {
		// TEXT LABEL
		this.loaderView.setVisibility(View.GONE);
		this.loadingViewModel.setMessage(getLocalized(R.string.generic_warning));
		setupImageResult(true);
		this.imageViewResult.setVisibility(View.VISIBLE);
		// Fills the email placeholder of the warning text with the user's address.
		Map<String, String> dataForLocalization = new HashMap<>();
		dataForLocalization.put("email", user.getEmail());
		String message = JWLocalizer.get(R.string.signUp_verifyEmail_warning, this, dataForLocalization);
		this.loadingViewModel.setDescription(message);
		this.buttonOk.setVisibility(View.VISIBLE);
		this.buttonOk.setText(getLocalized(R.string.generic_goToLogin));
		// Go to login starts LoginActivity as a fresh task, which clears this one, and soft-resets
		// settings before launching it.
		this.buttonOk.setOnClickListener(view -> {
					EmailVerificationLooperActivity.this.finish();
					Intent intent = new Intent(EmailVerificationLooperActivity.this, LoginActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					getSettings().softReset(view.getContext());
					startActivity(intent);
				});

		boolean resendVisible = !overrideOptionToResendToFalse;
		this.buttonResend.setVisibility(resendVisible ? View.VISIBLE : View.GONE);
		this.buttonResend.setText(getLocalized(R.string.signUp_verifyEmail_resend));
		this.buttonResend.setOnClickListener(view -> {
			// The resend screen's outcome comes back through the listener registered in onCreate.
			this.managerResendEmail.startForResult(null);
		});
	}

	/**
	 * Loading state: only the loader and the wait text show, with no buttons, so the user can't
	 * act while data updates.
	 */
	protected void setupUIAsLoader() {
		this.loadingViewModel.setIsCloseButtonVisible(false);

		// TEXT LABEL
		this.loaderView.setVisibility(View.VISIBLE);
		this.loadingViewModel.setMessage(getLocalized(R.string.generic_wait));
		this.imageViewResult.setVisibility(View.GONE);
		this.loadingViewModel.setDescription(getLocalized(R.string.generic_updatingData_message));
		this.buttonOk.setVisibility(View.GONE);
		this.buttonResend.setVisibility(View.GONE);
	}


	/**
	 * Serializable so it can be put in the result intent under EXTRA_USER.
	 */
	public static class LoggedInUser implements Serializable {
		public String password;
		public User user;
	}

	// LIFECYCLE
	// =========
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The services are exposed to subclasses through the protected fields.
		this.authenticationService = JWServicesFactory.INSTANCE.getAuthenticationService();
		this.userService = JWServicesFactory.INSTANCE.getUserService();

		managerResendEmail = new ResendEmailLoadingActivity.Manager(this);
		managerResendEmail.setListener(new SCLoadingActivityListener<ResendEmailLoadingActivity.ResendEmailResult, Void>() {
			@Override
			public void onSuccess(final ResendEmailLoadingActivity.ResendEmailResult result) {
				// Only EMAIL_ALREADY_VERIFIED ends the flow: the stored user is marked verified,
				// saved back and returned. Any other result leaves the retry screen as it is.
				if(result == ResendEmailLoadingActivity.ResendEmailResult.EMAIL_ALREADY_VERIFIED) {
					final Settings settings = Settings.get(EmailVerificationLooperActivity.this);
					final User user = settings.getUser();
					user.setEmailVerified(true);
					settings.setUser(user);
					EmailVerificationLooperActivity.this.loggedInUser.user = user;
					mailWasVerified();
				}
			}
			@Override
			public void onFailed(final Void error) {
				Timber.d("onFailed() called with: error = [" + error + "]");
			}
		});
	}
	
	@Override
	public void onClosePressed() {
		// Closing returns to login with a flag that says the user came from email verification.
		// CLEAR_TOP reuses a LoginActivity already in the task and drops the screens above it.
		Intent intent = new Intent(this, LoginActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean("key_from_email_verification", true);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

		startActivity(intent);

		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The resend manager claims its own results first; whatever it does not handle goes to the
		// superclass.
		if(managerResendEmail.onActivityResult(requestCode, resultCode, data)) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
