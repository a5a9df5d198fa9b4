// Stand-in for the WebEngage SDK (not served by any registry here): only the members the app calls.
package com.webengage.sdk.android;

import android.util.Log;

import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One in-memory engagement client: keeps its settings, user and callbacks; sends nothing. */
public class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private static final List<PushNotificationCallbacks> pushCallbacks = new ArrayList<>();

    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private LocationTrackingStrategy locationTrackingStrategy = LocationTrackingStrategy.DISABLED;
    private boolean locationTracking;
    private String registrationId;

    public static WebEngage get() {
        return INSTANCE;
    }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
        synchronized (pushCallbacks) {
            pushCallbacks.add(callbacks);
        }
    }

    public void setLocationTrackingStrategy(LocationTrackingStrategy strategy) {
        this.locationTrackingStrategy = strategy;
    }

    public void setLocationTracking(boolean enabled) {
        this.locationTracking = enabled;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    /** Takes a push payload meant for this SDK; it is only logged here (no notification is drawn). */
    public void receive(Map<String, String> data) {
        Log.d("WebEngage", "push received: " + data);
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }
}
