/*
 * Calls the app's updateLocale when the chat web view reports a locale change, skipping it once
 * the activity context has been collected.
 */
package com.mobile.gro247

import android.content.Context

import com.freshchat.consumer.sdk.FreshchatWebViewListener

import java.lang.ref.WeakReference

class LocaleChangeListener(private val app: UniLeverApp) :
    FreshchatWebViewListener {

    override fun onLocaleChangedByWebView(activityContext: WeakReference<Context>) {
        if (activityContext.get() != null) {
            app.updateLocale()
        }
    }
}
