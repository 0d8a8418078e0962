// Stands in for the Webex SDK's MessageObserver: told of messages arriving in the user's spaces.
package com.talsavex.androidsdk.message;

public interface MessageObserver {
    interface MessageEvent {
    }

    class MessageReceived implements MessageEvent {
        private final Message message;

        MessageReceived(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }

    void onEvent(MessageEvent event);
}
