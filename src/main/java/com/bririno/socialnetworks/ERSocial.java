package com.bririno.socialnetworks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * A social network the user can sign in with; the signed-in user comes back through the listener.
 */
public abstract class ERSocial {

    protected OnUserRetrievedListener userRetrievedListener;

    public void setOnUserRetrievedListener(OnUserRetrievedListener listener) {
        this.userRetrievedListener = listener;
    }

    public abstract void initFramework();

    public abstract void login(Activity activity);

    public abstract void logout();

    public abstract void getUser();

    public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onResume(Context context, Intent data);

    public interface OnUserRetrievedListener {
        void onSuccess(ERSocialUser user);

        void onError();

        void onCanceled();
    }
}
