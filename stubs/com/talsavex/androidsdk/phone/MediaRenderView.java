// Stands in for the Webex SDK's MediaRenderView: the surface a call's video is drawn on. Without
// the native media engine nothing is drawn on it.
package com.talsavex.androidsdk.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class MediaRenderView extends SurfaceView {
    public MediaRenderView(Context context) {
        super(context);
    }

    public MediaRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
