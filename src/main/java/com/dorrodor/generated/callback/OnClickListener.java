/*
 * Adapts the platform View.OnClickListener to a shared Listener, passing the clicked view plus the
 * fixed source id so one receiver can handle clicks from many views.
 */
package com.dorrodor.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public final void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(mSourceId , view);
    }
    public  interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
