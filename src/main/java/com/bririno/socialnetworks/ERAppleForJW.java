/*
 * login opens getBaseURL in a web dialog, with the service id and callback URL as query
 * parameters. When the page redirects to the callback, the code and profile in it become the
 * stored user, and getUser sends that user, or an error, to the listener set on ERSocial.
 * Subclasses supply the id and the two URLs. The activity result and resume hooks do nothing here,
 * since the dialog reports through its own listener.
 */
package com.bririno.socialnetworks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bririno.socialnetworks.oauth2.EROAuth2Manager;

/**
 * Sign in with Apple through the backend: its Android endpoint runs the Apple login and redirects
 * to the callback URL with the authorization code and the profile Apple gave.
 */
public abstract class ERAppleForJW extends ERSocial {

    private ERSocialUser user;

    public ERAppleForJW(Context context) {
    }

    protected abstract String getServiceId();

    protected abstract String getCallbackURL();

    protected abstract String getBaseURL();

    @Override
    public void initFramework() {
    }

    @Override
    public void login(Activity activity) {
        // Drops any earlier user, so a failed or cancelled login leaves nothing for getUser to
        // return.
        logout();
        String url = Uri.parse(getBaseURL()).buildUpon()
                .appendQueryParameter("client_id", getServiceId())
                .appendQueryParameter("redirect_uri", getCallbackURL())
                .build().toString();
        EROAuth2Manager.openLoginPage(activity, url, getCallbackURL(), new EROAuth2Manager.RedirectListener() {
            @Override
            public void onRedirect(Uri uri) {
                String code = uri.getQueryParameter("code");
                // A redirect with no code counts as an error, and no user is stored.
                if (code == null) {
                    userRetrievedListener.onError();
                    return;
                }
                // The authorization code is kept as the token; any profile field absent from the
                // redirect stays null.
                user = new ERSocialUserBuilder()
                        .setToken(code)
                        .setIdentifier(uri.getQueryParameter("user"))
                        .setEmail(uri.getQueryParameter("email"))
                        .setFirstName(uri.getQueryParameter("firstName"))
                        .setLastName(uri.getQueryParameter("lastName"))
                        .createERSocialUser();
                // Reports the user that was just stored to the listener.
                getUser();
            }

            @Override
            public void onCanceled() {
                userRetrievedListener.onCanceled();
            }
        });
    }

    @Override
    public void logout() {
        user = null;
    }

    @Override
    public void getUser() {
        if (user != null) userRetrievedListener.onSuccess(user);
        else userRetrievedListener.onError();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void onResume(Context context, Intent data) {
    }
}
