// Stands in for the Webex SDK's Phone: registration and calls between the phones registered in
// this process, by person id. A dialled call rings at the callee's incoming call listener and is
// connected once answered; no media flows.
package com.talsavex.androidsdk.phone;

import com.talsavex.androidsdk.CompletionHandler;
import com.talsavex.androidsdk.auth.Authenticator;
import com.talsavex.androidsdk.internal.ResultImpl;
import com.talsavex.androidsdk.internal.queue.Queue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Phone {
    public enum FacingMode { USER, ENVIROMENT }

    public interface IncomingCallListener {
        void onIncomingCall(Call call);
    }

    private static final Map<String, Phone> REGISTERED = new ConcurrentHashMap<>();

    private final Authenticator authenticator;
    private String registeredAs;
    private IncomingCallListener incomingCallListener;

    public Phone(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public void register(CompletionHandler<Void> handler) {
        String me = authenticator.getPersonId();
        if (me != null) {
            registeredAs = me;
            REGISTERED.put(me, this);
        }
        Queue.main.run(() -> handler.onComplete(me != null ? ResultImpl.success(null) : ResultImpl.error("Not authorized")));
    }

    public void deregister(CompletionHandler<Void> handler) {
        if (registeredAs != null) {
            REGISTERED.remove(registeredAs, this);
            registeredAs = null;
        }
        Queue.main.run(() -> handler.onComplete(ResultImpl.success(null)));
    }

    public void setIncomingCallListener(IncomingCallListener listener) {
        incomingCallListener = listener;
    }

    /**
     * Rings the phone registered as personId; the handler gets the caller's side of the call.
     */
    public void dial(String personId, MediaOption option, CompletionHandler<Call> handler) {
        Phone callee = personId == null ? null : REGISTERED.get(personId);
        if (registeredAs == null || callee == null) {
            Queue.main.run(() -> handler.onComplete(ResultImpl.error(registeredAs == null ? "Not registered" : "Not reachable: " + personId)));
            return;
        }
        Call outgoing = new Call(option);
        Call incoming = new Call(null);
        outgoing.peer = incoming;
        incoming.peer = outgoing;
        Queue.main.run(() -> {
            handler.onComplete(ResultImpl.success(outgoing));
            if (callee.incomingCallListener != null) {
                callee.incomingCallListener.onIncomingCall(incoming);
            }
        });
    }
}
