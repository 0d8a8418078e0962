// Stands in for the Webex SDK's MessageClient: chat kept in memory for every client of this
// process. Posting to a person uses the direct space of the two people; the message is stored
// and every observing client of a member of that space receives it (the sender's too).
package com.talsavex.androidsdk.message;

import com.talsavex.androidsdk.CompletionHandler;
import com.talsavex.androidsdk.auth.Authenticator;
import com.talsavex.androidsdk.internal.ResultImpl;
import com.talsavex.androidsdk.internal.queue.Queue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class MessageClient {
    private static final List<Message> MESSAGES = new ArrayList<>();
    private static final Map<String, List<String>> SPACE_MEMBERS = new LinkedHashMap<>();
    private static final Set<MessageClient> OBSERVING = new LinkedHashSet<>();

    private final Authenticator authenticator;
    private MessageObserver observer;

    public MessageClient(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public void setMessageObserver(MessageObserver observer) {
        synchronized (MESSAGES) {
            this.observer = observer;
            OBSERVING.add(this);
        }
    }

    public void postToPerson(String personId, String text, CompletionHandler<Message> handler) {
        String me = authenticator.getPersonId();
        if (me == null) {
            Queue.main.run(() -> handler.onComplete(ResultImpl.error("Not authorized")));
            return;
        }
        Message message;
        List<MessageClient> receivers = new ArrayList<>();
        synchronized (MESSAGES) {
            String[] members = { me, personId };
            Arrays.sort(members);
            String spaceId = "direct:" + members[0] + ":" + members[1];
            SPACE_MEMBERS.put(spaceId, Arrays.asList(members));
            message = new Message(UUID.randomUUID().toString(), spaceId, me, text, new Date());
            MESSAGES.add(message);
            for (MessageClient client : OBSERVING) {
                if (client.observer != null && SPACE_MEMBERS.get(spaceId).contains(client.authenticator.getPersonId())) {
                    receivers.add(client);
                }
            }
        }
        Queue.main.run(() -> {
            for (MessageClient client : receivers) {
                client.observer.onEvent(new MessageObserver.MessageReceived(message));
            }
            handler.onComplete(ResultImpl.success(message));
        });
    }

    /**
     * Newest first, at most max, only those created before "before" when it is given. Mentions
     * are not kept, so asking for messages mentioning someone finds none.
     */
    public void list(String spaceId, Date before, int max, String mentionedPersonId, CompletionHandler<List<Message>> handler) {
        String me = authenticator.getPersonId();
        List<Message> found = new ArrayList<>();
        boolean member;
        synchronized (MESSAGES) {
            member = me != null && SPACE_MEMBERS.getOrDefault(spaceId, List.of()).contains(me);
            for (int i = MESSAGES.size() - 1; member && mentionedPersonId == null && i >= 0 && found.size() < max; i--) {
                Message message = MESSAGES.get(i);
                if (message.getSpaceId().equals(spaceId) && (before == null || message.getCreated().before(before))) {
                    found.add(message);
                }
            }
        }
        Queue.main.run(() -> handler.onComplete(member ? ResultImpl.success(found) : ResultImpl.error("Not a member of space " + spaceId)));
    }
}
