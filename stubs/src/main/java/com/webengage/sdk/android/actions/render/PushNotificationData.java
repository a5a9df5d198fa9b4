// Stand-in for the WebEngage SDK (not served by any registry here): only the members the app calls.
package com.webengage.sdk.android.actions.render;

public class PushNotificationData {
    private final CallToAction primeCallToAction;

    public PushNotificationData(CallToAction primeCallToAction) {
        this.primeCallToAction = primeCallToAction;
    }

    public CallToAction getPrimeCallToAction() {
        return primeCallToAction;
    }
}
