/*
 * Relays slider progress changes to a shared Listener under its own method name, tagged with the
 * source id fixed at construction so one receiver can route each value.
 */
package com.dorrodor.generated.callback;

public final class SliderListener implements com.dorrodor.common.view.components.HeaderAndSliderView.SliderListener {
    final Listener mListener;
    final int mSourceId;

    public SliderListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onValueChanged(int progress) {
        this.mListener._internalCallbackOnValueChanged1(mSourceId , progress);
    }
    public  interface Listener {
        void _internalCallbackOnValueChanged1(int sourceId , int progress);
    }
}
