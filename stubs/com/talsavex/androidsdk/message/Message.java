// Stands in for the Webex SDK's Message: one chat message in a space.
package com.talsavex.androidsdk.message;

import java.util.Date;

/**
 * Holds five fields; the SDK's Message also carries mentions and files.
 */
public class Message {
    private final String id;
    private final String spaceId;
    private final String personId;
    private final String text;
    private final Date created;

    Message(String id, String spaceId, String personId, String text, Date created) {
        this.id = id;
        this.spaceId = spaceId;
        this.personId = personId;
        this.text = text;
        this.created = created;
    }

    public String getId() {
        return id;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getText() {
        return text;
    }

    public Date getCreated() {
        return created;
    }
}
