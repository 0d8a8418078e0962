/*
 * Relays the checked state of a header-and-switch view to a shared Listener, tagged with the
 * source id fixed at construction so a single receiver can route each toggle.
 */
package com.dorrodor.generated.callback;

public final class HeaderAndSwitchListener implements com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener {
    final Listener mListener;
    final int mSourceId;

    public HeaderAndSwitchListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onChecked(boolean checked) {
        this.mListener._internalCallbackOnChecked(mSourceId , checked);
    }
    public  interface Listener {
        void _internalCallbackOnChecked(int sourceId , boolean checked);
    }
}
