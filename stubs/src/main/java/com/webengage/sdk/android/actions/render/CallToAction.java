// Stand-in for the WebEngage SDK (not served by any registry here): only the members the app calls.
package com.webengage.sdk.android.actions.render;

public class CallToAction {
    private final String action;

    public CallToAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
