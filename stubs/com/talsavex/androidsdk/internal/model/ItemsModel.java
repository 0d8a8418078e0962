// Stands in for the Webex SDK's ItemsModel: a REST list body, {"items": [...]}.
package com.talsavex.androidsdk.internal.model;

import java.util.List;

public class ItemsModel<T> {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
