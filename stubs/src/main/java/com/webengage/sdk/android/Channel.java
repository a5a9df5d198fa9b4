// Stand-in for the WebEngage SDK (not served by any registry here): only the members the app calls.
package com.webengage.sdk.android;

public enum Channel {
    EMAIL, SMS, WHATSAPP
}
