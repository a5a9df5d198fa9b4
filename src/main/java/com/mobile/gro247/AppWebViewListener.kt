package com.mobile.gro247

import android.content.Context
import com.freshchat.consumer.sdk.FreshchatWebViewListener
import java.lang.ref.WeakReference

/**
 * Told by the chat SDK when one of its web views has changed the locale: the app's saved locale
 * is applied again, so the app keeps its own language.
 */
class AppWebViewListener(private val application: UniLeverApp) : FreshchatWebViewListener {
    override fun onLocaleChangedByWebView(activityContext: WeakReference<Context>) {
        application.updateLocale()
    }
}
