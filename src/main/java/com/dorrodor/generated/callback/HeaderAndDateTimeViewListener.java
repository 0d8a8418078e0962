/*
 * Relays date changes from a header-and-date-time view to a shared Listener, adding the source id
 * fixed at construction so one receiver can tell which view sent each joinedDate.
 */
package com.dorrodor.generated.callback;

public final class HeaderAndDateTimeViewListener implements com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener {
    final Listener mListener;
    final int mSourceId;

    public HeaderAndDateTimeViewListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onDateValueChanged(org.joda.time.DateTime joinedDate) {
        this.mListener._internalCallbackOnDateValueChanged(mSourceId , joinedDate);
    }
    public  interface Listener {
        void _internalCallbackOnDateValueChanged(int sourceId , org.joda.time.DateTime joinedDate);
    }
}
