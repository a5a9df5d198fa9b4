// Stand-in for the Freshchat SDK (not served by any registry here): only the members the app calls.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/** Keeps the config, user and token it is given in memory; talks to no server. */
public class Freshchat {
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private FreshchatWebViewListener webviewListener;
    private String pushRegistrationToken;
    private FreshchatUser user = new FreshchatUser();
    private String externalId;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    /** Forgets the user that was set or identified. */
    public static synchronized void resetUser(Context context) {
        if (instance != null) {
            instance.user = new FreshchatUser();
            instance.externalId = null;
        }
    }

    public static void notifyAppLocaleChange(Context context) {
    }

    /** A message is the SDK's own when its data names it as the source. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return message != null && "freshchat".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public void setWebviewListener(FreshchatWebViewListener listener) {
        this.webviewListener = listener;
    }

    public void setPushRegistrationToken(String token) {
        this.pushRegistrationToken = token;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
        user.setRestoreId(restoreId);
    }
}
