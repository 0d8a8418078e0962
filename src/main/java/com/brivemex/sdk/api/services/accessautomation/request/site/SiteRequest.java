/*
 * Plain mutable bean for a site. Unlike the builder-based requests, it exposes a getter and setter
 * for each of its own fields. It inherits the address fields from AddressInformationRequest, so
 * callers fill in the address through the parent's setters on the same object.
 */
package com.brivemex.sdk.api.services.accessautomation.request.site;

import com.brivemex.sdk.api.common.addressinformation.request.AddressInformationRequest;

import java.util.List;

/**
 * A site to create (id null) or update, with its address, client id and access points.
 */
public class SiteRequest extends AddressInformationRequest {

    private String id;
    private String name;
    private String description;
    private String client;
    private List<String> accessPointList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public List<String> getAccessPointList() {
        return accessPointList;
    }

    /**
     * Stores the list reference as given, so later edits to the caller's list are seen through
     * getAccessPointList().
     */
    public void setAccessPointList(List<String> accessPointList) {
        this.accessPointList = accessPointList;
    }
}
