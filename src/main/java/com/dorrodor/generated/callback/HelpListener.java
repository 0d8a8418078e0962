/*
 * Relays help clicks from a header view to a shared Listener, with the constructor's source id as
 * the only payload.
 */
package com.dorrodor.generated.callback;

public final class HelpListener implements com.dorrodor.common.view.components.HeaderView.HelpListener {
    final Listener mListener;
    final int mSourceId;

    public HelpListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onHelpClicked() {
        this.mListener._internalCallbackOnHelpClicked(mSourceId );
    }
    public  interface Listener {
        void _internalCallbackOnHelpClicked(int sourceId );
    }
}
