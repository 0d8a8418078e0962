/*
 * Signs a user in with Google Sign-In, then fetches an OAuth2 token for the profile scope on a
 * background thread. It gives the listener a social user with id, email, names and token. The
 * constructor builds the sign-in client from the subclass's client id. login signs out and starts
 * the sign-in activity, and onActivityResult reads the account from the result and calls getUser.
 * account and userBuilder carry state between these steps, and logout clears both.
 */
package com.bririno.socialnetworks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public abstract class ERGoogle extends Social {

    private static final String TAG = ERGoogle.class.getName();

    /**
     * onActivityResult compares incoming results against this code to recognize this sign-in.
     */
    public static final int REQUEST_CODE = 748;

    private GoogleSignInClient client;
    private GoogleSignInAccount account;
    private Context context;
    private ERSocialUserBuilder userBuilder;

    @Override
    public void onResume(Context context, Intent data) {

    }

    @Override
    public void initFramework() {
    }

    @Override
    public void login(Activity fragment) {
        // Clears the earlier account and user builder before a new sign-in starts.
        logout();
        Intent signInIntent = client.getSignInIntent();
        fragment.startActivityForResult(signInIntent, REQUEST_CODE);
    }

    @Override
    public void logout() {

        account = null;
        userBuilder = null;
        client.signOut();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are left alone, and the method returns false for them.
        if (requestCode == REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed, and that is reported to the
                // listener as an error.
                account = task.getResult(ApiException.class);
                userBuilder = new ERSocialUserBuilder()
                        .setIdentifier(account.getId())
                        .setEmail(account.getEmail())
                        .setFirstName(account.getGivenName())
                        .setLastName(account.getFamilyName());
                getUser();
            } catch (ApiException e) {
                userRetrievedListener.onError();
            }
            // Returns true whenever the code matches, whether sign-in succeeded or failed.
            return true;
        }
        return false;
    }

    protected abstract String getClientId();

    public ERGoogle(Context context) {

        this.context = context;

        // getClientId is called from this constructor, before the subclass's own field
        // initializers have run, so its answer must not depend on them.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(getClientId())
                .build();

        client = GoogleSignIn.getClient(context, gso);
    }

    @Override
    public void getUser() {
        // The token fetch runs off the main thread. account must already be set, which it is after
        // a successful sign-in result.
        new GetAuthToken().execute(context, account);
    }

    private class PositiveResult {
        String token;

        PositiveResult(String token) {
            this.token = token;
        }
    }

    private class NegativeResult {
    }

    private class Result {
        PositiveResult positiveResult;
        NegativeResult negativeResult;

        Result(PositiveResult positiveResult, NegativeResult negativeResult) {
            this.positiveResult = positiveResult;
            this.negativeResult = negativeResult;
        }
    }

    /**
     * doInBackground returns a Result that holds either a token or a NegativeResult. onPostExecute
     * runs on the main thread and turns that into a listener success or error.
     */
    private class GetAuthToken extends AsyncTask<Object, Void, Result> {

        @Override
        protected Result doInBackground(Object... objects) {
            Context context = (Context) objects[0];
            GoogleSignInAccount account = (GoogleSignInAccount) objects[1];
            String scopes = "oauth2:https://www.googleapis.com/auth/userinfo.profile";
            try {
                return new Result(
                        new PositiveResult(
                                GoogleAuthUtil.getToken(context, account.getAccount(), scopes))
                        , null);
            } catch (Exception e) {
                // Any exception from the token request, not only authentication errors, becomes a
                // negative result.
                return new Result(null, new NegativeResult());
            }
        }

        @Override
        protected void onPostExecute(Result result) {
            // A missing result or a null token is treated the same as a failure.
            if (result != null && result.positiveResult != null && result.positiveResult.token != null) {
                userBuilder.setToken(result.positiveResult.token);
                userRetrievedListener.onSuccess(userBuilder.createERSocialUser());
            } else {
                userRetrievedListener.onError();
            }
        }
    }

}
