/*
 * Map cluster item that carries a position, a snippet, an scId used as its clustering key, and a
 * payload of generic type T. Title and z-index are always null; the other fields start unset and
 * are filled only through setters.
 */
package com.dorrodor.common.view;

import com.google.android.gms.maps.model.LatLng;
import com.dorrodor.common.ClusterItemWithKey;

public class CustomMarker<T> implements ClusterItemWithKey {
    
    private LatLng position = null;
    private String snippet;
    private String scId = null;

    public void setPosition(LatLng latLng) {
        this.position = latLng;
    }

    @Override
    public String getKeyForCluster() {
        return this.scId;
    }

    public void setScId(String scId) {
        this.scId = scId;
    }

    /**
     * Payload defined by the caller; no method here reads it.
     */
    private T type;

    public void setType(T type) {
        this.type = type;
    }

    public T getType() {
        return type;
    }

    public String getScId() {
        return scId;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    @Override
    public Float getZIndex() {
        return null;
    }
}
