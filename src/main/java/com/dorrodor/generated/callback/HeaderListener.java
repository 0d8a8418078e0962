/*
 * Relays text changes from a header view to a shared Listener, tagged with the source id fixed at
 * construction so one receiver can serve several views.
 */
package com.dorrodor.generated.callback;

public final class HeaderListener implements com.dorrodor.common.view.components.HeaderView.HeaderListener {
    final Listener mListener;
    final int mSourceId;

    public HeaderListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onValueChanged(java.lang.String text) {
        this.mListener._internalCallbackOnValueChanged(mSourceId , text);
    }
    public  interface Listener {
        void _internalCallbackOnValueChanged(int sourceId , java.lang.String text);
    }
}
