/*
 * Handles incoming Firebase push messages and token refreshes. Freshchat handles any message it
 * recognises. A data message whose "source" is "webengage" goes to WebEngage, and its JSON payload
 * is read for a title, message, image, category and call-to-action link. The result is stored in
 * the background as an unread notification for the current user, after a preference flag is set.
 * Each new token is registered with both WebEngage and Freshchat. onCreate injects the repository
 * before super.onCreate, so the lateinit field is set before any message is handled.
 */
package com.mobile.gro247.service.impl.notification

import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.preferences.Preferences
import com.webengage.sdk.android.WebEngage

import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import app.logging.ErrorLogger

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import notification.entity.NotificationEntity

import org.json.JSONObject

import java.util.Random

class PushMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationDatabaseRepository: NotificationDatabaseRepository
    private val preferences = Preferences(this)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage);
        } else {
            val data = remoteMessage.data

            // Any other message, including one with no "source" key, is dropped after the
            // Freshchat check.
            if (data.containsKey("source") && "webengage" == data["source"]) {
                WebEngage.get().receive(data)
                // The payload is taken from the first data map value that looks like a JSON object
                // and parsed as JSON. If that value is not valid JSON, the JSONObject constructor throws.
                val dataBundle = data.values.firstOrNull { it.trimStart().startsWith("{") } ?: return

                val json: JSONObject = JSONObject(dataBundle)

                // The id is a random long, so it is never empty, and a message received twice gets
                // two different ids.
                val id = (Random().nextLong()).toString()
                // optString gives an empty string for a missing key, so a payload without a title
                // or message is not stored.
                val title = json.optString("title").toString()
                val message = json.optString("message").toString()
                var imageUrl = ""
                var category = ""
                // "custom" must be an array of JSON objects, or getJSONArray or the cast throws.
                // If an entry's key is "product_image" or "category", its value is taken, and a
                // later matching entry overwrites an earlier one.
                if (json.has("custom")) {
                    val custom = json.getJSONArray("custom")
                    for (i in 0 until custom.length()) {
                        val jsonObject = custom.get(i) as JSONObject

                        if (jsonObject.has("key") && jsonObject.optString("key") == "product_image") {

                            imageUrl = jsonObject.optString("value")
                        } else if (jsonObject.has("key") && jsonObject.optString("key") == "category") {
                            category = jsonObject.optString("value")
                        }
                    }
                }
                var navigationLink = ""

                // The link stays empty when "cta" or its "actionLink" is missing.
                if (json.has("cta")) {
                    val cta = json.optJSONObject("cta")
                    if (cta != null && cta.has("actionLink")) {
                        navigationLink = cta.optString("actionLink")
                    }
                }

                // Only the title and message checks can fail here.
                if (id.isNotEmpty() && message.isNotEmpty() && title.isNotEmpty()) {
                    GlobalScope.launch {
                        preferences.setUpdateNotification(true)
                        // The flag is set before the insert, and the user id falls back to an
                        // empty string when none is stored.
                        notificationDatabaseRepository.insertNotificationData(
                            NotificationEntity(
                                notificationId = id,
                                notificationTitle = title,
                                userId = preferences.getUserId() ?: "",
                                notificationMessage = message,
                                notificationProductImage = imageUrl,
                                notificationCategory = category,
                                isRead = false,
                                notificationLink = navigationLink
                            )
                        )
                    }
                }
            }
        }

    }

    override fun onNewToken(token: String) {
        ErrorLogger.log("New Token received")
        WebEngage.get().setRegistrationID(token)
        Freshchat.getInstance(this).setPushRegistrationToken(token)
    }

    override fun onCreate() {
        // Any application class that does not implement HasAndroidInjector makes the service throw
        // a RuntimeException on creation.
        if (application is HasAndroidInjector) {
            val provider = application as HasAndroidInjector
            val injector = provider.androidInjector()
            Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", provider.javaClass)
            injector.inject(this)
        } else {
            throw RuntimeException("%s does not implement %s".format(application.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
        }
        super.onCreate()
    }

}
