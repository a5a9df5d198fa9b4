package com.mobile.gro247.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.di.module.DatabaseConfig;
import com.mobile.gro247.account.AccountJobs;
import com.mobile.gro247.service.impl.notification.PushMessagingService;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.accountmanagement.AccountActivity;
import com.mobile.gro247.view.notification.NotificationActivity;

import localserver.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A push message that reaches the app's messaging service is stored on the device for the
 * signed-in user, shows in the notification inbox (opened with the "Alerts" row of the account hub's
 * drawer), opening the inbox marks it read, and a tap on it opens its link. Another user's push,
 * received on the same device, stays out of this inbox.
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone, so AppRunner.tap sees a label or link at its real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationInboxJobTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPushShowsInTheInboxAndOpensItsLink() throws Exception {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();

        // Another user (a member of An's team) was signed in on this device when their push came.
        AppRunner.signInWithPassword("933456789", "Retail@123");
        service.onMessageReceived(push("Other user", "Not for An", "Offers", "https://shop.example/other"));
        AppRunner.await(() -> rows().size() == 1, 20000);

        // Then the retailer signs in through the login screens.
        Intent home = AppRunner.signInWithPassword();
        String userId = server.store().customerByMobile("0901234567").get("user_id").getAsString();
        service.onMessageReceived(push("Weekend offer", "10% off on all drinks", "Offers", "https://shop.example/offers"));
        AppRunner.await(() -> rows().size() == 2, 20000);
        assertEquals(List.of(userId + "|Weekend offer|10% off on all drinks|Offers|0"), rowsOf(userId));

        // "Alerts" is a row of the account screens' drawer (the home's drawer has none: first commit, newux/view/UserColdStateObserver.kt).
        AccountActivity hub = AccountJobs.openHub(home);
        Intent opened = AppRunner.openFromDrawer(hub, hub.baseBinding, RuntimeEnvironment.getApplication().getString(R.string.menu_alert_notification));
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class, opened).setup().get();
        AppRunner.await(() -> inbox.getNotificationAdapter().getItemCount() == 1, 20000);
        RecyclerView list = inbox.findViewById(R.id.notification_details_container);
        AppRunner.await(() -> list.findViewHolderForAdapterPosition(0) != null, 20000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Weekend offer", ((TextView) row.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("10% off on all drinks", ((TextView) row.findViewById(R.id.notification_message)).getText().toString());
        assertEquals(View.GONE, inbox.findViewById(R.id.notification_msg).getVisibility());

        // Opening the inbox marks the retailer's notifications read.
        AppRunner.await(() -> rowsOf(userId).equals(List.of(userId + "|Weekend offer|10% off on all drinks|Offers|1")), 20000);

        // A tap opens the push's link.
        AppRunner.tap(row);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://shop.example/offers", next.getDataString());
    }

    /** A push as the messaging service gets it from the engagement service: its payload as JSON under message_data. */
    private static RemoteMessage push(String title, String message, String category, String link) throws Exception {
        JSONObject data = new JSONObject()
                .put("title", title)
                .put("message", message)
                .put("custom", new JSONArray()
                        .put(new JSONObject().put("key", "category").put("value", category))
                        .put(new JSONObject().put("key", "product_image").put("value", "")))
                .put("cta", new JSONObject().put("actionLink", link));
        Bundle bundle = new Bundle();
        bundle.putString("source", "webengage");
        bundle.putString("message_action", "show_system_tray_notification");
        bundle.putString("message_data", data.toString());
        return new RemoteMessage(bundle);
    }

    private static List<String> rows() {
        return query(null);
    }

    private static List<String> rowsOf(String userId) {
        return query(userId);
    }

    /** The inbox rows the app's database holds on the device (all users', or one user's). */
    private static List<String> query(String userId) {
        List<String> rows = new ArrayList<>();
        java.io.File file = RuntimeEnvironment.getApplication()
                .getDatabasePath(new DatabaseConfig(RuntimeEnvironment.getApplication()).getDatabaseName());
        if (!file.exists()) {
            return rows;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = userId == null
                ? db.rawQuery("SELECT user_id, notification_title, notification_message, notification_category, is_read FROM UMP_NOTIFICATION", null)
                : db.rawQuery("SELECT user_id, notification_title, notification_message, notification_category, is_read FROM UMP_NOTIFICATION WHERE user_id = ?",
                        new String[] {userId})) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getInt(4));
            }
        } catch (android.database.sqlite.SQLiteException e) {
            // The table is made when the app first opens the database.
        } finally {
            db.close();
        }
        return rows;
    }
}
