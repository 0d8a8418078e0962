// Stands in for the Webex SDK's MediaOption: which media a call uses and the views that show it.
package com.talsavex.androidsdk.phone;

import android.view.View;

public class MediaOption {
    private final View localView;
    private final View remoteView;

    private MediaOption(View localView, View remoteView) {
        this.localView = localView;
        this.remoteView = remoteView;
    }

    public static MediaOption audioVideo(View localView, View remoteView) {
        return new MediaOption(localView, remoteView);
    }

    public View getLocalView() {
        return localView;
    }

    public View getRemoteView() {
        return remoteView;
    }
}
