package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.fos.fragment.FOSNewProspectAddSuccessFragment;
import com.mobile.gro247.view.fos.fragment.FOSProspectOutletTypeFragment;
import com.mobile.gro247.view.fos.fragment.FOSProspectVisitsPrincipalFragment;
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment;
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity;
import com.mobile.gro247.view.fos.onboarding.RetailerActivity;
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The agent EMP1003 (of the type whose outlet list shows the "new prospect" button) taps the
 * button and adds a prospect outlet on the new-prospect screen it opens: the retailer's number, the outlet's owner, name, street, city,
 * district and store notes, the customer group and outlet type the server lists, a category and a
 * principal; "finish" makes the server store the prospect (with its city and picked subtype) for the agent,
 * and the success step shows its id under its label, and its OK ends the wizard. On each step each field
 * reads under its name (hints that stay above the typed text, labels above the lists and the photos), and
 * the step circles are small marks. A number that belongs
 * to a customer is refused and nothing is stored; the close goes back a step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewProspectJobTest {
    private LocalServer server;
    private Intent outlets;

    @Before
    public void signInAgent() throws Exception {
        server = AppRunner.startServer(0);
        // The app's start keeps the store config that the prospect's steps read; the login opens the outlet list.
        outlets = FosJobs.signIn("EMP1003", "Agent@123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Fragment step(FOSNewProspectActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Fills the steps up to the principals step and presses "finish" there. */
    private FOSNewProspectActivity addProspect(String mobile) throws Exception {
        assertEquals(RetailerActivity.class.getName(), outlets.getComponent().getClassName());
        RetailerActivity list = Robolectric.buildActivity(RetailerActivity.class, outlets).setup().get();
        // The phone's location is on and the app may use it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) list.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRunner.tap(list.binding.btnNewProspect);
        Intent next = FosJobs.nextScreen();
        assertEquals(FOSNewProspectActivity.class.getName(), next.getComponent().getClassName());
        FOSNewProspectActivity screen = Robolectric.buildActivity(FOSNewProspectActivity.class, next).setup().get();
        FosNewProspectViewModel vm = screen.screenViewModel();
        AppRunner.await(() -> screen.findViewById(R.id.et_mobileNo) != null, 10000);
        ((android.widget.EditText) screen.findViewById(R.id.et_mobileNo)).setText(mobile);
        assertEquals(screen.getString(R.string.Enter_verify_number_title), FosJobs.label(screen.findViewById(R.id.et_mobileNo)));
        AppRunner.tap(screen.findViewById(R.id.btn_start));

        AppRunner.await(() -> step(screen) instanceof NewProspectOutletDetailsFragment
                && ((NewProspectOutletDetailsFragment) step(screen)).getCityList().size() == 2, 30000);
        NewProspectOutletDetailsFragment details = (NewProspectOutletDetailsFragment) step(screen);
        details.getBinding().ownerNameInput.setText("Binh Tran");
        details.getBinding().outletNameInput.setText("Tap Hoa Binh");
        details.getBinding().streetAddressInput.setText("12 Le Loi");
        details.getBinding().locationNotesInput.setText("Next to the market");
        AppRunner.await(() -> "Quận 1".equals(vm.getOutletDistrict()), 30000);
        FosJobs.choose(details.getBinding().spinnerCity, "Hà Nội");
        AppRunner.await(() -> "Hoàn Kiếm".equals(vm.getOutletDistrict()), 30000);
        // The device's position (the fused location provider has no fix under Robolectric).
        vm.setLatLng(new LatLng(21.03, 105.85));
        // Each field reads under its name; the photos' name stands above the add-photo icon.
        AppRunner.settle();
        assertTrue(Collections.indexOfSubList(AppRunner.texts(screen), Arrays.asList("City", "Hà Nội", "District", "Hoàn Kiếm", "Next to the market", "Outlet photos")) >= 0);
        assertEquals("Location notes", FosJobs.label(details.getBinding().locationNotesInput));
        int[] label = new int[2], icon = new int[2];
        FosJobs.find(screen.getWindow().getDecorView(), "Outlet photos").getLocationOnScreen(label);
        details.getBinding().ibAddImage.getLocationOnScreen(icon);
        assertTrue(label[1] < icon[1]);
        AppRunner.tap(screen.findViewById(R.id.btn_start));

        AppRunner.await(() -> step(screen) instanceof FOSProspectOutletTypeFragment
                && vm.getCustomerGroup() != null && vm.getOutletSubTypeIndex() == 11, 30000);
        AppRunner.tapFound(() -> FosJobs.find(screen.getWindow().getDecorView(), "Siêu thị mini"));
        assertEquals(12, vm.getOutletSubTypeIndex());
        // The customer group and the size read under their names, the notes keep theirs, and the step
        // circles are small marks.
        AppRunner.settle();
        List<String> texts = AppRunner.texts(screen);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("Customer group", "Retailer")) >= 0
                && Collections.indexOfSubList(texts, Arrays.asList("Outlet size", "Small")) >= 0);
        assertEquals("Next steps", FosJobs.label(screen.findViewById(R.id.etNextSteps)));
        for (int id : new int[]{R.id.stepOne, R.id.stepTwo, R.id.stepThreeA}) {
            android.view.View mark = screen.findViewById(id);
            assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getWidth() < mark.getRootView().getWidth() / 8);
        }
        AppRunner.tap(screen.findViewById(R.id.btn_start));

        AppRunner.await(() -> step(screen) instanceof FOSProspectVisitsPrincipalFragment, 30000);
        FOSProspectVisitsPrincipalFragment principals = (FOSProspectVisitsPrincipalFragment) step(screen);
        AppRunner.await(() -> principals.getBinding().recyclerView.getChildCount() == 3 && !vm.getLoadingFlow().getValue(), 30000);
        AppRunner.tap(principals.getBinding().firstEditText);
        AppRunner.await(() -> screen.getSupportFragmentManager().findFragmentByTag("CategoryBottomSheetDialogFragment") != null, 10000);
        ListView categories = (ListView) screen.getSupportFragmentManager().findFragmentByTag("CategoryBottomSheetDialogFragment").getView();
        FosJobs.tapListRow(categories.getChildAt(0));
        AppRunner.tap(principals.getBinding().recyclerView.getChildAt(1));
        AppRunner.tap(screen.findViewById(R.id.btn_start));
        return screen;
    }

    @Test
    public void theAgentAddsAProspectOutletThatTheServerStores() throws Exception {
        FOSNewProspectActivity screen = addProspect("0912000111");
        AppRunner.await(() -> step(screen) instanceof FOSNewProspectAddSuccessFragment, 30000);
        assertEquals(1, server.store().array("companyProspects").size());
        JsonObject p = server.store().array("companyProspects").get(0).getAsJsonObject();
        assertEquals("7003", p.get("agent_id").getAsString());
        assertEquals("0912000111", p.get("mobile_number").getAsString());
        assertEquals("Binh Tran", p.get("owner_name").getAsString());
        assertEquals("Tap Hoa Binh", p.get("outlet_name").getAsString());
        assertEquals("Hà Nội", p.get("outlet_city").getAsString());
        assertEquals("Hoàn Kiếm", p.get("outlet_district").getAsString());
        assertEquals("1", p.get("customer_group_id").getAsString());
        assertEquals("1", p.get("outlet_type").getAsString());
        assertEquals("12", p.get("outlet_subtype").getAsString());
        assertEquals("Heineken", p.get("outlet_principals").getAsString());
        assertEquals("21.03,105.85", p.get("outlet_geocoordinates").getAsString());
        // The success step reads the id under its label, with no step number or second Finish; its OK ends the wizard.
        AppRunner.settle();
        List<String> texts = AppRunner.texts(screen);
        assertTrue(Collections.indexOfSubList(texts, Arrays.asList("Outlet ID", "#" + p.get("company_id").getAsString())) >= 0);
        assertFalse(texts.contains("Step 4") || texts.contains(screen.getString(R.string.finish)));
        AppRunner.tap(screen.findViewById(R.id.actionButton));
        assertTrue(screen.isFinishing());
        assertEquals(1, server.store().array("companyProspects").size());
    }

    /** With the retail type listed second by the server, it still opens picked, with its subtypes shown. */
    @Test
    public void theRetailTypeOpensPickedWhereverTheServerListsIt() throws Exception {
        JsonArray types = server.store().array("prospectOutletTypes");
        types.add(types.remove(0));
        FOSNewProspectActivity screen = addProspect("0912000111");
        AppRunner.await(() -> step(screen) instanceof FOSNewProspectAddSuccessFragment, 30000);
        JsonObject p = server.store().array("companyProspects").get(0).getAsJsonObject();
        assertEquals("1", p.get("outlet_type").getAsString());
        assertEquals("12", p.get("outlet_subtype").getAsString());
    }

    @Test
    public void aNumberThatBelongsToACustomerIsRefused() throws Exception {
        FOSNewProspectActivity screen = addProspect("0901234567");
        AppRunner.await(() -> "This mobile number is already registered.".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals(0, server.store().array("companyProspects").size());
        assertTrue(step(screen) instanceof FOSProspectVisitsPrincipalFragment);
        // The close goes back a step.
        AppRunner.tap(screen.findViewById(R.id.btCross));
        AppRunner.await(() -> step(screen) instanceof FOSProspectOutletTypeFragment, 10000);
    }
}
