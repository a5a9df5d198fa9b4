// Stand-in for the WebEngage SDK (not served by any registry here): only the members the app calls.
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

/** The current user as kept in memory: login id, profile and custom attributes. */
public class User {
    private final Map<String, Object> attributes = new HashMap<>();
    private UserProfile profile;
    private String userId;

    public void setAttributes(Map<String, ? extends Object> attributes) {
        this.attributes.putAll(attributes);
    }

    public void setUserProfile(UserProfile profile) {
        this.profile = profile;
    }

    public void login(String userId) {
        this.userId = userId;
    }

    public void logout() {
        userId = null;
        profile = null;
        attributes.clear();
    }
}
