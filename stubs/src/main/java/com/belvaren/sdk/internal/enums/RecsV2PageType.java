// Stand-in for the search SDK's enums (not served by any registry here): only the constants and members the app uses.
package com.belvaren.sdk.internal.enums;

public enum RecsV2PageType {
    Home("HOME"),
    Pdp("PRODUCT"),
    Cart("CART"),
    Category("CATEGORY"),
    None("");

    private final String jsonKey;

    RecsV2PageType(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String getJsonKey() {
        return jsonKey;
    }
}
