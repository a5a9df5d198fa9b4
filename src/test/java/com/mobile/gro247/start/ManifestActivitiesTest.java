package com.mobile.gro247.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import android.content.Intent;
import android.os.Bundle;
import com.google.gson.Gson;
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse;
import com.mobile.gro247.newux.view.blackout.BlackoutMaintenanceActivity;
import com.mobile.gro247.newux.view.blackout.BlackoutScreenActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every activity declared in the manifest opens (created, started, resumed) against the local server. */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRunner.startServer(0);
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        assertTrue("the manifest declares activities", info.activities != null && info.activities.length > 0);
        List<String> failures = new ArrayList<>();
        for (ActivityInfo activity : info.activities) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activity.name);
                Robolectric.buildActivity(type, intentLikeCallers(server, activity.name)).setup();
            } catch (Throwable e) {
                failures.add(activity.name + ": " + e);
            }
        }
        assertTrue("activities that cannot open:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The intent each screen's callers build: the blackout screens get the maintenance config as the launcher hands it on. */
    static Intent intentLikeCallers(LocalServer server, String className) {
        Intent intent = AppRunner.intentFor(className);
        MaintenanceApiResponse config = new Gson().fromJson(server.store().object("maintenanceConfig"), MaintenanceApiResponse.class);
        if (className.equals(BlackoutMaintenanceActivity.class.getName())
                || className.equals("com.mobile.gro247.view.launcher.MaintenanceActivity")
                || className.equals("com.mobile.gro247.view.launcher.THMaintenanceActivity")) {
            intent.putExtra("maintenance_bundle", config);
        } else if (className.equals("com.mobile.gro247.view.launcher.UpgradeActivity")) {
            intent.putExtra("upgrade_bundle", config);
        } else if (className.endsWith(".PrincipleTargetActivity")) {
            // The agent's performance tab hands on the month it shows.
            intent.putExtra("selected_month", "12").putExtra("selected_year", "2026");
        } else if (className.endsWith(".FOSStoreDetailsActivity")) {
            // The dashboard's click cases put the month in the coordinator's bundle before opening it.
            Bundle bundle = new Bundle();
            bundle.putString("selected_month", "12");
            bundle.putString("selected_year", "2026");
            com.mobile.gro247.coordinators.FosDashBoardCoordinatorDestinations.Companion.setBundle(bundle);
        } else if (className.endsWith(".NewUXTelnoTraActivity") || className.endsWith(".FOSTelnoTraActivity")) {
            // The do-not-deliver screen hands on "<dial code> <number>".
            intent.putExtra("search", "+84 912345678");
        } else if (className.equals(BlackoutScreenActivity.class.getName())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("migration_bundle", config);
            BlackoutScreenActivity.Companion.setMainbundle(bundle);
        } else if (className.endsWith(".NewUXOtpActivity") || className.endsWith(".NewUXLoginPasswordActivity")) {
            // The login screen hands on "<dial code> <number>" (MobileLoginViewModel).
            intent.putExtra("search", "+84 0901234567").putExtra("new", false).putExtra("is_password_available", true);
        } else if (className.endsWith(".FinishLaterActivityNewUx")) {
            // The registration coordinator hands on the wizard's step.
            intent.putExtra("finish_later_step_identifier", 2003);
        } else if (className.endsWith(".loginpassword.SetPasswordActivity")) {
            intent.putExtra("mobile_number", "0901234567");
        } else if (className.endsWith(".accountmanagement.UpdateEmailActivity")) {
            // The profile hands on the current e-mail (MyProfileActivity).
            intent.putExtra("UpdateEmailActivity.email_id", "an.nguyen@outlet.example");
        } else if (className.endsWith(".accountmanagement.UpdateMobileNumberActivity")) {
            intent.putExtra("countryCode", "+84").putExtra("mobileNumber", "0901234567");
        } else if (className.endsWith(".MyReportsActivity")) {
            // The home screen hands on the reports page (BaseHomeViewModel's "launchurl").
            intent.putExtra("launchurl", "http://127.0.0.1/reports?token=t");
        } else if (className.endsWith(".FOSDashBoardOutletsListActivity")) {
            // The agent's performance tab opens the outlet list of a month.
            intent.putExtra("selected_tab_position", 0).putExtra("selected_month", "12").putExtra("selected_year", "2026");
        } else if (className.endsWith(".OutletLandingScreenActivity")) {
            // The outlet lists hand on the outlet's bundle (VisitsFragment.openOutlet).
            intent.putExtra("id", "101").putExtra("name", "Tap Hoa An");
        } else if (className.endsWith(".FOSPrincipalsCategoryPageActivity")) {
            // The outlet's performance tab hands on the outlet's bundle with its shopped category codes (CartClickListenerB).
            intent.putExtra("unique_principal_or_category_selected", false).putExtra("visit_started", false)
                    .putExtra("fos_order_place_enabled", true).putExtra("id", "1").putExtra("email", "")
                    .putExtra("company_acquisition_status", "").putExtra("company_approval_status", "")
                    .putStringArrayListExtra("unique_categories_shopped_list", new ArrayList<>(List.of("10")));
        } else if (className.endsWith(".home.CustomerServiceActivity")) {
            // The contact-us page the home screens load hands its CMS page on.
            com.google.gson.JsonObject page = new com.google.gson.JsonObject();
            page.add("cmsPage", server.store().find("cmsPages", "identifier", "contact-us"));
            com.google.gson.JsonObject answer = new com.google.gson.JsonObject();
            answer.add("data", page);
            intent.putExtra("intent.extra.WEB_CONTENT",
                    new Gson().fromJson(answer, com.mobile.gro247.model.login.TermsCondition.class));
        } else if (className.matches(".*\\.deliverycart\\.(VI|PK|TR)?OrderDetailsActivity")) {
            // The order list hands on the order's number (TrackPackageCoordinator, OutletTypeIntentMap).
            intent.putExtra("orderID", "99000002");
        } else if (className.endsWith(".deliverycart.ReturnActivity") || className.endsWith(".order.DeliveryDetailsActivity")
                || className.endsWith(".order.ReturnDetailsActivity") || className.endsWith(".deliverycart.ModifyProductActivity")) {
            // The order details hand on the order's number and the order (DeliveryCartPastOrdersCoordinator, ModifyProductCoordinator).
            com.google.gson.JsonObject stored = server.store().find("orders", "order_number", "99000001");
            com.google.gson.JsonObject order = new com.google.gson.JsonObject();
            order.addProperty("order_id", 99000001);
            order.addProperty("grand_total", stored.get("grand_total").getAsDouble());
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement e : stored.getAsJsonArray("products")) {
                com.google.gson.JsonObject item = new com.google.gson.JsonObject();
                item.addProperty("title", e.getAsJsonObject().get("name").getAsString());
                item.addProperty("qty", e.getAsJsonObject().get("qty").getAsInt());
                item.addProperty("price", e.getAsJsonObject().get("price").getAsDouble());
                item.addProperty("thumbnail", "");
                items.add(item);
            }
            order.add("items", items);
            intent.putExtra("orderID", "99000001").putExtra("order_details",
                    new Gson().fromJson(order, com.mobile.gro247.model.order.OrderDetails.class));
        } else if (className.endsWith(".PlaceOrderActivityTrNewUx")) {
            // The review screen's view model hands on the order as openPlaceOrder builds it: the cart,
            // a delivery date in the cart's form (the first offered is tomorrow) and the server's payment method.
            Gson gson = new Gson();
            intent.putExtra("cart_details", gson.fromJson(
                    "{\"data\":{\"cart\":{\"items\":[],\"prices\":{\"grand_total\":{\"value\":120000.0}}}}}",
                    com.mobile.gro247.model.cart.CartDetailsResponse.class))
                    .putExtra("delivery_dates", new com.mobile.gro247.model.cart.AvailableDeliveryDates(
                            java.time.LocalDate.now().plusDays(1).toString(), false))
                    .putExtra("payment", gson.fromJson(server.store().object("settings").getAsJsonArray("paymentMethods").get(0),
                            com.mobile.gro247.model.cart.AvailablePaymentMethods.class))
                    .putExtra("shippingname", "An Nguyen").putExtra("shippingaddress", "12 Le Loi, District 1")
                    .putExtra("orderID", "99000001");
        } else if (className.endsWith(".FOSVerifyNumber") || className.endsWith(".FOSNewProspectActivity")
                || className.endsWith(".FOSDonotDeliverActivity")) {
            // Reached after the agent's login (the store config is kept); the number check is for an outlet whose retailer's number is kept.
            com.mobile.gro247.utility.preferences.Preferences preferences =
                    new com.mobile.gro247.utility.preferences.Preferences(RuntimeEnvironment.getApplication());
            preferences.saveStoreConfigData(new Gson().fromJson(server.store().object("stores").getAsJsonObject("vi"),
                    com.mobile.gro247.model.promotion.StoreConfigItems.class));
            preferences.saveRetailerMobileFOS("0901234567");
        }
        return intent;
    }
}
