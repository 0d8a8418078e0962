// Stands in for the Webex SDK's CallObserver: told when a call ends.
package com.talsavex.androidsdk.phone;

public interface CallObserver {
    class CallDisconnectedEvent {
        private final Call call;

        CallDisconnectedEvent(Call call) {
            this.call = call;
        }

        public Call getCall() {
            return call;
        }
    }

    void onDisconnected(CallDisconnectedEvent event);
}
