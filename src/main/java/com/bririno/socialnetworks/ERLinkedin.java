/*
 * Signs a user in with LinkedIn over OAuth 2.0 and builds a social user from two v2 API calls. The
 * constructor configures the OAuth manager with the subclass's key, secret, callback URL,
 * permission scopes and provider, plus a listener that routes success, failure and cancel. login
 * clears the session and starts the flow, and onActivityResult hands results to the manager.
 * getUser reads the profile names and then the email address. Every outcome of those requests ends
 * with the listener getting a user that has at least the access token.
 */
package com.bririno.socialnetworks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bririno.socialnetworks.oauth2.EROAuth2Manager;
import com.bririno.socialnetworks.oauth2.OAuthSession;
import com.github.scribejava.apis.LinkedInApi20;
import com.github.scribejava.core.model.Response;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ERLinkedin extends Social {

    private static final String TAG = ERLinkedin.class.getName();
    private static final String API_URL =       "https://api.linkedin.com/v2/";

    private EROAuth2Manager oAuth2Manager;

    public ERLinkedin(Context context) {

        oAuth2Manager = new EROAuth2Manager(context);
        oAuth2Manager.setClientKey(getConsumerKey());
        oAuth2Manager.setClientKeySecret(getConsumerSecret());
        oAuth2Manager.setCallbackURL(getCallbackURL());

        // Permission codes are joined with spaces, so R_LITEPROFILE and R_EMAILADDRESS give
        // "r_liteprofile r_emailaddress". A null or empty array sets no scope at all.
        Permission[] permissions = getPermissions();
        if (permissions != null && permissions.length > 0) {
            String scopes = "";
            for (Permission permission : permissions) {
                scopes += " " + permission.getCode();
            }
            // Drops the leading space that was added before the first code.
            scopes = scopes.substring(1);
            oAuth2Manager.setScolpe(scopes);
        }
        oAuth2Manager.setProvider(LinkedInApi20.class);
        // The callback parameter that carries the authorization code is named "code".
        oAuth2Manager.setVerifierKey("code");
        oAuth2Manager.setListener(new EROAuth2Manager.Listener() {
            @Override
            public void onSuccess(OAuthSession session) {
                ERLinkedin.this.onSuccess();
            }

            @Override
            public void onFail() {
                userRetrievedListener.onError();
            }

            @Override
            public void onCanceled() {
                userRetrievedListener.onCanceled();
            }

            @Override
            public void onSuccess(ERSocialUser user) {}
        });
    }

    @Override
    public void login(Activity activity) {
        // Clears any earlier session so each login starts a fresh OAuth flow.
        logout();
        oAuth2Manager.execute(activity);
    }

    @Override
    public void logout() {
        oAuth2Manager.clearSession();
    }

    @Override
    public void getUser() {
        ERSocialUserBuilder socialUserBuilder = new ERSocialUserBuilder()
                .setToken(oAuth2Manager.getSession().getAccessToken());
        oAuth2Manager.get(API_URL + "me", new EROAuth2Manager.RequestListener() {
            @Override
            public void onSuccess(Response response) {
                try {
                    JSONObject object = new JSONObject(response.getBody());
                    socialUserBuilder.setFirstName(object.getString("localizedFirstName"));
                    socialUserBuilder.setLastName(object.getString("localizedLastName"));
                } catch (JSONException | IOException e) {
                    userRetrievedListener.onSuccess(socialUserBuilder.createERSocialUser());
                    return;
                }
                // The email request is nested so that it starts only after the names were read.
                oAuth2Manager.get(API_URL + "emailAddress?q=members&projection=(elements*(handle~))", new EROAuth2Manager.RequestListener() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            JSONObject object = new JSONObject(response.getBody());
                            // Takes the email address of the first element; the projection asks
                            // the API to expand each handle inline as "handle~".
                            socialUserBuilder.setEmail(object.getJSONArray("elements").getJSONObject(0).getJSONObject("handle~").getString("emailAddress"));
                            userRetrievedListener.onSuccess(socialUserBuilder.createERSocialUser());
                        } catch (JSONException | IOException e) {
                            userRetrievedListener.onSuccess(socialUserBuilder.createERSocialUser());
                        }
                    }

                    @Override
                    public void onFail(Response response) {
                        userRetrievedListener.onSuccess(socialUserBuilder.createERSocialUser());
                    }
                });
            }

            @Override
            public void onFail(Response response) {
                // A failed profile request still reports success, with a user that holds only the
                // token.
                userRetrievedListener.onSuccess(socialUserBuilder.createERSocialUser());
            }
        });
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return oAuth2Manager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume(Context mContext, Intent data) {
    }

    @Override
    public void initFramework() {
    }

    protected abstract String getConsumerKey();

    protected abstract String getConsumerSecret();

    protected abstract String getCallbackURL();

    protected abstract Permission[] getPermissions();

    public enum Permission {

        R_LITEPROFILE, R_EMAILADDRESS;

        String getCode() {
            // Lowercases with Locale.ROOT so the code doesn't depend on the device locale;
            // R_EMAILADDRESS becomes r_emailaddress.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
