// Stands in for the Webex SDK's Webhook model, as the webhook client stores and reads it.
package com.talsavex.androidsdk.webhook;

import java.util.Date;

public class Webhook {
    private String id;
    private String name;
    private String targetUrl;
    private String resource;
    private String event;
    private String filter;
    private String secret;
    private String status;
    private Date created;
}
