/*
 * Signs a user in with Facebook through the SDK's LoginManager, then fetches their profile to
 * build a social user for the inherited listener. initFramework sets up the SDK with the
 * subclass's application id and client token. login registers a callback and keeps the
 * CallbackManager that onActivityResult forwards to, so login must run before onActivityResult. A
 * successful login stores the LoginResult, whose access token getUser then uses for the Graph "me"
 * request. Cancel and error are reported to the listener, and an error also logs the user out
 * first.
 */
package com.bririno.socialnetworks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ERFacebook extends Social {

    private static final String TAG = ERFacebook.class.getName();
    /**
     * Created in login and null until then; onActivityResult dereferences it.
     */
    private CallbackManager mCallbackManager;

    /**
     * Set only on a successful login. getUser reads its access token, so getUser needs a
     * successful login first.
     */
    private LoginResult loginResult;
    private Context context;

    @Override
    public void onResume(Context context, Intent data) {

    }

    @Override
    public void initFramework() {

        FacebookSdk.setApplicationId(getApplicationId());
        FacebookSdk.setClientToken(getClientToken());
        FacebookSdk.sdkInitialize(context);
    }

    @Override
    public void login(Activity fragment) {

        LoginManager loginManager = LoginManager.getInstance();

        // Each login creates a fresh CallbackManager, which replaces the earlier one.
        loginManager.registerCallback(mCallbackManager = CallbackManager.Factory.create(),
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        ERFacebook.this.loginResult = loginResult;
                        ERFacebook.this.onSuccess();
                    }

                    @Override
                    public void onCancel() {

                        Log.e("LoginActivity", "facebook login canceled");

                        userRetrievedListener.onCanceled();
                    }

                    @Override
                    public void onError(FacebookException error) {

                        Log.e(TAG, "facebook login failed error", error);

                        // Clears any half-finished login state before the error is reported.
                        logout();

                        userRetrievedListener.onError();
                    }
                });

        // Requests the email and public_profile read permissions. The outcome arrives through
        // onActivityResult and then the callback above.
        loginManager.logInWithReadPermissions(fragment, Arrays.asList("email", "public_profile"));
    }

    @Override
    public void logout() {

        LoginManager.getInstance().logOut();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returns whether the callback manager handled this request code.
        return mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    protected abstract String getApplicationId();

    protected abstract String getClientToken();

    public ERFacebook(Context context) {

        this.context = context;
    }

    @Override
    public void getUser() {

        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {

                        // A null object means the Graph request failed. The error is logged, the
                        // listener is told, and no user is built.
                        if (object == null) {

                            Log.e(TAG, "facebook profile request failed: " + response.getError());

                            userRetrievedListener.onError();
                            return;
                        }

                        // The user built here always carries the login's access token, even when
                        // no name or email field comes back.
                        ERSocialUserBuilder socialUserBuilder = new ERSocialUserBuilder()
                                .setToken(loginResult.getAccessToken().getToken());

                        try {

                            // Each profile field is optional, and a missing key just leaves that
                            // field unset.
                            if (object.has("first_name")) {

                                socialUserBuilder.setFirstName(object.getString("first_name"));
                            }

                            if (object.has("last_name")) {

                                socialUserBuilder.setLastName(object.getString("last_name"));
                            }

                            if (object.has("email")) {

                                socialUserBuilder.setEmail(object.getString("email"));
                            }

                        } catch (JSONException e) {

                            Log.e(TAG, "Error while mail request", e);

                        } finally {

                            // In finally, so once a profile arrives the listener gets a user with
                            // at least the token, even when parsing stops partway.
                            userRetrievedListener.onSuccess(socialUserBuilder.createERSocialUser());
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Asks for these fields explicitly; only first_name, last_name and email are read in the
        // callback.
        parameters.putString("fields", "name,id,email,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }
}
