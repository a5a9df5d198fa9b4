package com.mobile.gro247.service.impl.notification

import android.content.Context
import android.net.Uri

import com.mobile.gro247.utility.DeepLinkRouter
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

import app.logging.ErrorLogger

/**
 * These are WebEngage push lifecycle hooks. Only the click handler does more than log.
 */
class NotificationCallbacksImpl : PushNotificationCallbacks {

    /**
     * The onPushNotificationClicked will be triggered
     * when notification receives a click action by user.
     */
    override fun onPushNotificationClicked(
        context: Context,
        notificationData: PushNotificationData
    ): Boolean {
        ErrorLogger.log("PushNotificationCallbacksImpl::" + "onPushNotificationClicked", notificationData)

        val cta = notificationData.primeCallToAction
        if (cta != null) {
            // The CTA action arrives URL-encoded and is decoded before routing.
            var url = Uri.decode(cta.action)
            // The contains check ignores case, but replace is case-sensitive. It removes each
            // "&utm" parameter whole, up to the next "&" or "#". For
            // example, "a?x=1&utm_source=p" becomes "a?x=1".
            if (url.contains(
                    "utm",
                    ignoreCase = true
                )
            ) {
                url = url.replace(Regex("&utm[^&#]*"), "")
            }
            DeepLinkRouter.navigator.navigate(context, url)
        }
        // Returning true on every click, with or without a CTA, tells the SDK the click was
        // handled here.
        return true
    }

    /**
     * The onPushNotificationDismissed will be triggered when
     * a notification is either swiped (dismiss) or tapped.
     */
    override fun onPushNotificationDismissed(
        context: Context?,
        data: PushNotificationData?
    ) {
        ErrorLogger.log("PushNotificationCallbacksImpl::" + "onPushNotificationDismissed", data)
    }

    /**
     * The onPushNotificationShown will be triggered when payload is received and notification is
     * issued successfully.
     *
     * @param context          Context of an running activity.
     * @param data             Received push payload.
     */

    override fun onPushNotificationShown(context: Context?, data: PushNotificationData?) {
        ErrorLogger.log("PushNotificationCallbacksImpl::" + "onPushNotificationShown", data)
    }

    /**
     * The onPushNotificationActionClicked will be triggered
     * when notification received an action click by user.
     * This method provides [PushNotificationData] and the [actionId] of the clicked action.
     */
    override fun onPushNotificationActionClicked(
        context: Context?, data: PushNotificationData?, actionId: String?
    ): Boolean {
        ErrorLogger.log("PushNotificationCallbacksImpl::" + "onPushNotificationActionClicked", "")
        // Returning true reports the action click as handled. No navigation is done for action
        // buttons.
        return true
    }

    override fun onPushNotificationReceived(
        context: Context?,
        notificationData: PushNotificationData
    ): PushNotificationData {
        ErrorLogger.log("PushNotificationCallbacksImpl::" + "onPushNotificationReceived", notificationData)
        // The payload is returned unchanged, so the SDK renders it as received.
        return notificationData
    }
}
