package com.mobile.gro247.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.bottomsheet.GuestLocationBottomSheet;
import com.mobile.gro247.newux.view.donotdeliver.NewUXDonotDeliverActivity;
import com.mobile.gro247.newux.view.location.NewUXLocationActivity;
import com.mobile.gro247.newux.view.seeyouseen.NewUXTelnoTraActivity;
import com.mobile.gro247.newux.view.zipcode.ZipCodeActivity;
import com.mobile.gro247.newux.viewmodel.location.LocationViewModel;
import com.mobile.gro247.signin.SignInJobs;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A retailer checks whether the app serves the area, and the app routes by the
 * server's answer: a served area goes on to the mobile login; an area not served opens the
 * "we don't deliver here" screen, where the retailer leaves a mobile number (its dial code from the
 * server's store config) and the see-you-soon screen confirms it, its button going on to the login;
 * the "we don't deliver here" title names the zipcode searched. A guest's home asks for the city
 * among the store's cities and keeps the pick.
 * The device's position comes from the platform's fused location provider, which does not run
 * here: the tests hand its fix to the view model's location callback, as the provider does; the
 * app then looks the position up (geocode) and asks whether it is served.
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone (the legacy mode gives a letter one pixel), so the links tapped have their real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceableAreaJobTest {
    private static final String LOGIN = "com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity";
    /** Inside the seeded Ho Chi Minh City area; the second (Da Lat) is some 230 km away from any area. */
    private static final double[] SERVED = {10.7800, 106.6950};
    private static final double[] NOT_SERVED = {11.9410, 108.4590};
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The location screen, opened as the navigator opens it, given a fix at [position]; the screen it routes to. */
    private static Intent checkArea(double[] position) throws Exception {
        // By intent: the first commit opens it only on the launcher's LOCATION (never sent) and the OTP's APPLY with no serviceable check kept (the intro keeps one).
        NewUXLocationActivity screen = open(NewUXLocationActivity.class,
                AppRunner.intentFor(NewUXLocationActivity.class.getName()));
        Location fix = new Location("fused");
        fix.setLatitude(position[0]);
        fix.setLongitude(position[1]);
        Field callback = LocationViewModel.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(screen.getViewModel())).onLocationResult(LocationResult.create(List.of(fix)));
        return nextScreen();
    }

    /**
     * A retailer who answers the location prompt with "Approximate" (only the coarse permission) is
     * located all the same: the app asks for the position instead of refusing it.
     */
    @Test
    public void anApproximateLocationGrantIsEnough() throws Exception {
        // By intent, as checkArea opens it.
        NewUXLocationActivity screen = open(NewUXLocationActivity.class,
                AppRunner.intentFor(NewUXLocationActivity.class.getName()));
        AppRunner.tap(screen.findViewById(R.id.button));
        // The prompt asks for the precise, then the approximate location; only the second is allowed.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertNull("no \"Permission denied\"", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void servedAreaGoesOnToLogin() throws Exception {
        assertEquals(LOGIN, checkArea(SERVED).getComponent().getClassName());
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        assertEquals("service", preferences.getServiableCheck());
        assertEquals("10.78", preferences.getLatitude());
    }

    @Test
    public void areaNotServedTakesTheNumberToSeeYouSoon() throws Exception {
        NewUXDonotDeliverActivity screen = open(NewUXDonotDeliverActivity.class, checkArea(NOT_SERVED));
        // The dial code comes from the server's store config.
        AppRunner.await(() -> screen.binding.etPhoneCode.getText().length() > 0, 20000);
        assertEquals("+84", screen.binding.etPhoneCode.getText().toString());
        List<String> shown = AppRunner.texts(screen);
        assertEquals("+84", shown.get(shown.indexOf("Mobile number") + 1));

        screen.binding.etPhoneNumber.setText("912345678");
        assertTrue("a full number enables the button", screen.binding.btnSubmit.isEnabled());
        AppRunner.tap(screen.binding.btnSubmit);
        Intent next = nextScreen();
        assertEquals("+84 912345678", next.getStringExtra("search"));
        NewUXTelnoTraActivity seeYouSoon = open(NewUXTelnoTraActivity.class, next);
        assertTrue(AppRunner.texts(seeYouSoon).stream().anyMatch(t -> t.contains("+84 912345678")));
        // Its button goes on to the login.
        AppRunner.tap(seeYouSoon.findViewById(com.gro247.mobileapp.vn.R.id.button));
        assertEquals(LOGIN, nextScreen().getComponent().getClassName());
    }

    /** The do-not-deliver screen's link opens the zipcode screen; the zipcode's area decides the route. */
    @Test
    public void zipcodeIsCheckedByItsArea() throws Exception {
        AppRunner.tap(open(NewUXDonotDeliverActivity.class, checkArea(NOT_SERVED)).binding.tvDonotDeliver);
        ZipCodeActivity screen = open(ZipCodeActivity.class, nextScreen());
        assertTrue("no zipcode, no apply", !screen.binding.btnApply.isEnabled());
        screen.binding.etZipcode.setText("670000");
        AppRunner.tap(screen.binding.btnApply);
        NewUXDonotDeliverActivity notServed = open(NewUXDonotDeliverActivity.class, nextScreen());
        assertEquals(notServed.getString(R.string.donot_title, "670000"), notServed.binding.tvTitle.getText().toString());
        screen.binding.etZipcode.setText("700000");
        AppRunner.tap(screen.binding.btnApply);
        assertEquals(LOGIN, nextScreen().getComponent().getClassName());
    }

    /**
     * A guest's home asks for the city while none is kept (the store's default one stands until
     * then); the city picked is kept and shown, and the app bar's "Change location" asks again.
     */
    @Test
    public void aGuestsHomeAsksForTheCityAndKeepsThePick() throws Exception {
        // Each store view serves a second city besides its default one.
        for (String code : new String[] {"vi", "en"}) {
            JsonArray cities = server.store().storeView(code).getAsJsonArray("website_cities");
            JsonObject hanoi = cities.get(0).getAsJsonObject().deepCopy();
            hanoi.addProperty("city_name", "Ha Noi");
            hanoi.addProperty("city_master_name", "Ha Noi");
            hanoi.addProperty("city_id", "2");
            hanoi.addProperty("city_master_id", "2");
            hanoi.addProperty("is_default", "0");
            cities.add(hanoi);
        }
        VNDashboardActivityNewUx home = SignInJobs.firstStartToGuestHome();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        GuestLocationBottomSheet sheet = citySheet(home);
        assertEquals("the default city stands until a pick", "1", preferences.getSelectedCityID());
        AppRunner.await(() -> sheet.binding.recyclerView.findViewHolderForAdapterPosition(1) != null, 20000);
        AppRunner.tap(sheet.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("2", preferences.getSelectedCityID());
        assertEquals("Ha Noi", preferences.getSelectedLocation());
        assertEquals("Ha Noi", home.baseBinding.locationBar.tvSelectedLocation.getText().toString());
        AppRunner.await(() -> !sheet.isAdded(), 20000);

        assertEquals(View.VISIBLE, home.baseBinding.incAppbar.btnChangeLocation.getVisibility());
        AppRunner.tap(home.baseBinding.incAppbar.btnChangeLocation);
        citySheet(home);
    }

    /** The city sheet the home shows, once its cities are listed. */
    private static GuestLocationBottomSheet citySheet(VNDashboardActivityNewUx home) throws InterruptedException {
        GuestLocationBottomSheet[] sheet = new GuestLocationBottomSheet[1];
        AppRunner.await(() -> {
            sheet[0] = (GuestLocationBottomSheet) home.getSupportFragmentManager().findFragmentByTag("guestLocation");
            return sheet[0] != null && sheet[0].getView() != null && sheet[0].binding.recyclerView.getAdapter() != null;
        }, 20000);
        return sheet[0];
    }

    @Test
    public void shortNumberIsRefused() throws Exception {
        NewUXDonotDeliverActivity screen = open(NewUXDonotDeliverActivity.class, checkArea(NOT_SERVED));
        screen.binding.etPhoneNumber.setText("91234");
        assertTrue(!screen.binding.btnSubmit.isEnabled());
        // The disabled button takes the touch and nothing follows.
        AppRunner.tap(screen.binding.btnSubmit);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
