// Stand-in for the Freshchat SDK (not served by any registry here): only the members the app calls.
package com.freshchat.consumer.sdk;

import android.content.Context;

import java.lang.ref.WeakReference;

public interface FreshchatWebViewListener {
    void onLocaleChangedByWebView(WeakReference<Context> activityContext);
}
