// Stand-in for the search SDK's enums (not served by any registry here): only the constants and members the app uses.
package com.belvaren.sdk.internal.enums;

public enum Widget {
    None(""),
    Widget1("WIDGET1"),
    Widget2("WIDGET2");

    private final String jsonKey;

    Widget(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String getJsonKey() {
        return jsonKey;
    }
}
