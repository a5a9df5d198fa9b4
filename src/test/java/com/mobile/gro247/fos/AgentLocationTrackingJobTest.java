/*
 * Starts the local server, turns device tracking on in its store config and signs the agent in. It
 * then grants fine location, opens the agent landing page and feeds one simulated GPS fix. The
 * test polls the server's deviceTracking array through tracked() until a record with that fix's
 * latitude appears, and then checks that record's other fields.
 */
package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With device tracking on in the store config, an agent screen with the location permission
 * starts location updates; a position the device reports reaches the server's tracking records
 * (deviceTrackingDetails) for the signed-in agent.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentLocationTrackingJobTest {
    private LocalServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anAgentScreenSendsTheDevicePositionToTheServer() throws Exception {
        server = AppRunner.startServer(0);
        // The server's store config turns tracking on; the app's start keeps it (FosJobs.signIn).
        server.store().storeView("vi").addProperty("is_device_tracking_enabled", true);
        server.store().storeView("en").addProperty("is_device_tracking_enabled", true);
        Application app = RuntimeEnvironment.getApplication();
        Intent landing = FosJobs.signIn();

        // The permission is granted before the landing page is built, so the screen's setup
        // already finds it when it starts location updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(AgentLandingPageActivity.class, landing).setup();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(10.7769);
        fix.setLongitude(106.7009);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix reaches the listeners registered with the shadow LocationManager, with
        // latitude 10.7769 and longitude 106.7009.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);

        // A one-element array lets the await lambda hand the found record back to the test.
        JsonObject[] record = new JsonObject[1];
        AppRunner.await(() -> (record[0] = tracked(server, "10.7769")) != null, 20000);
        assertEquals("106.7009", record[0].get("geo_coordinate_longitude").getAsString());
        assertEquals("EMP1001", record[0].get("employee_id").getAsString());
        // device_details is stored as a JSON string, so the check matches its "sdk":"Android"
        // text.
        assertTrue(record[0].get("device_details").getAsString(), record[0].get("device_details").getAsString().contains("\"sdk\":\"Android\""));
    }

    private static JsonObject tracked(LocalServer server, String latitude) {
        // The loop runs under the store object's monitor, so it does not read the array while
        // other code holding that lock changes it.
        synchronized (server.store()) {
            for (JsonElement e : server.store().array("deviceTracking")) {
                JsonObject o = e.getAsJsonObject();
                // Latitudes are compared as strings, and records without one are skipped. The
                // first match is returned, and null makes await poll again.
                if (o.has("geo_coordinate_latitude") && latitude.equals(o.get("geo_coordinate_latitude").getAsString())) return o;
            }
            return null;
        }
    }
}
