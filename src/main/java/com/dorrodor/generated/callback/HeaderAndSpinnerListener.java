/*
 * Relays item selections from a header-and-spinner view to a shared Listener. It passes both views
 * and the selected value, plus the source id fixed at construction, so one receiver can tell
 * bindings apart.
 */
package com.dorrodor.generated.callback;

public final class HeaderAndSpinnerListener implements com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener {
    final Listener mListener;
    final int mSourceId;

    public HeaderAndSpinnerListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onItemSelected(android.view.View view1, android.view.View view2, int value) {
        this.mListener._internalCallbackOnItemSelected(mSourceId , view1, view2, value);
    }
    public  interface Listener {
        void _internalCallbackOnItemSelected(int sourceId , android.view.View view1, android.view.View view2, int value);
    }
}
