// Stand-in for the WebEngage SDK (not served by any registry here): only the members the app calls.
package com.webengage.sdk.android;

import android.util.Log;

import java.util.Map;

/** Events are only logged; nothing is kept or sent. */
public class Analytics {
    public void track(String eventName, Map<String, ? extends Object> attributes) {
        Log.d("WebEngage", "track " + eventName + " " + attributes);
    }
}
