package com.mobile.gro247.fos;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.AgentOutletSearchActivity;
import com.mobile.gro247.view.fos.FOSLoginActivity;
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity;
import com.mobile.gro247.view.fos.onboarding.RetailerActivity;
import com.mobile.gro247.view.launcher.LauncherActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the agent tests share: the app starts (the launcher keeps the store config), the seeded agent
 * signs in on the FOS login, a row of the landing page's drawer is tapped, and an outlet is picked on
 * the outlet search that the retailer list's search icon opens. The tests that tap draw with native
 * graphics, so a text view has the size its words take on a phone, which AppRunner.tap checks.
 */
public final class FosJobs {
    private FosJobs() {
    }

    /** EMP1001 signs in; returns the agent's landing page that the login opens. */
    public static Intent signIn() throws Exception {
        return signIn("EMP1001", "Agent@123");
    }

    static Intent signIn(String employeeId, String password) throws Exception {
        FOSLoginActivity login = loginScreen();
        login.binding.employeeIdInput.setText(employeeId);
        login.binding.passwordInput.setText(password);
        AppRunner.tap(login.binding.loginButton);
        return nextScreen();
    }

    /** The app starts (the launcher keeps the store config), then the FOS login opens as the navigator opens it. */
    static FOSLoginActivity loginScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, AppRunner.launcherIntent()).setup().get();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> preferences.getStoreConfigData() != null && launcher.isFinishing(), 30000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the launcher's own route (the retailer's first screens) is not the agent's
        }
        return Robolectric.buildActivity(FOSLoginActivity.class, AppRunner.intentFor(FOSLoginActivity.class.getName())).setup().get();
    }

    /** The next screen the app starts; intents without a screen class (the permission and SMS prompts) are passed over. */
    static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        }, 30000);
        return next[0];
    }

    /**
     * The retailer list: the landing of an agent of type 1, else what the drawer's "Retailer list"
     * opens on the agent's landing page that [landing] opens.
     */
    static RetailerActivity retailerList(Intent landing) throws Exception {
        if (!RetailerActivity.class.getName().equals(landing.getComponent().getClassName())) {
            AgentLandingPageActivity page = Robolectric.buildActivity(AgentLandingPageActivity.class, landing).setup().get();
            landing = drawerRow(page, "Retailer list");
        }
        return Robolectric.buildActivity(RetailerActivity.class, landing).setup().get();
    }

    /** The outlet search that the retailer list's search icon opens. */
    static AgentOutletSearchActivity outletSearch(Intent landing) throws Exception {
        AppRunner.tap(retailerList(landing).binding.toolBar.search);
        return Robolectric.buildActivity(AgentOutletSearchActivity.class, nextScreen()).setup().get();
    }

    /**
     * On the outlet search, the outlet searched by name and its row tapped. Returns the outlet's visit
     * screen that the search opens (the search keeps the agent's token as the session and the number
     * of the outlet's retailer).
     */
    public static Intent outlet(Intent landing, String name) throws Exception {
        AgentOutletSearchActivity search = outletSearch(landing);
        EditText field = search.findViewById(R.id.acSearchOutlet);
        field.setText(name);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rvOutletSearch);
        AppRunner.await(() -> list.getAdapter() != null && list.getChildCount() > 0, 30000);
        AppRunner.tap(list.getChildAt(0).findViewById(R.id.outletListLayout));
        return nextScreen();
    }

    /** Opens the landing page's drawer with the toolbar's menu button and taps the row named [row]; returns the screen it starts. */
    static Intent drawerRow(AgentLandingPageActivity page, String row) throws Exception {
        DrawerLayout drawer = openDrawer(page);
        RecyclerView rows = page.findViewById(R.id.fos_menu_list);
        View found = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View item = rows.getChildAt(i);
            if (row.contentEquals(((TextView) item.findViewById(R.id.tvMenuName)).getText())) found = item.findViewById(R.id.menu_layout);
        }
        assertTrue("the drawer lists " + row, found != null);
        AppRunner.tap(found);
        Intent next = nextScreen();
        frames(page.getWindow().getDecorView());
        assertFalse("the drawer closes", drawer.isDrawerOpen(GravityCompat.START));
        return next;
    }

    /** Opens the landing page's drawer with the toolbar's menu button. */
    static DrawerLayout openDrawer(AgentLandingPageActivity page) {
        Toolbar bar = page.findViewById(R.id.toolbar);
        ArrayList<View> menu = new ArrayList<>();
        bar.findViewsWithText(menu, bar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppRunner.tap(menu.get(0));
        DrawerLayout drawer = page.findViewById(R.id.drawer_layout);
        frames(page.getWindow().getDecorView());
        assertTrue("the drawer opens", drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** The label of a text field: the hint of the text input layout that holds it. */
    static String label(View field) {
        while (!(field instanceof com.google.android.material.textfield.TextInputLayout)) field = (View) field.getParent();
        return String.valueOf(((com.google.android.material.textfield.TextInputLayout) field).getHint());
    }

    /** Taps [spinner] and, in the list it drops down, the row that reads [item]. */
    static void choose(Spinner spinner, String item) {
        AppRunner.tap(spinner);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View row = find(windows.get(windows.size() - 1), item);
        assertTrue("the dropdown lists " + item, row != null);
        tapListRow(row);
    }

    /** Taps a row of a ListView, which takes the row's click once the finger's press has shown. */
    static void tapListRow(View row) {
        AppRunner.tap(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /**
     * The first text view under [v] that reads [text], one that is shown before a hidden one (a list
     * row that is not picked keeps its hidden sub-list).
     */
    static View find(View v, String text) {
        View shown = find(v, text, true);
        return shown != null ? shown : find(v, text, false);
    }

    private static View find(View v, String text, boolean shownOnly) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && (!shownOnly || v.isShown())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text, shownOnly);
            if (found != null) return found;
        }
        return null;
    }

    /** A second of screen frames: the drawer slides as it is drawn. */
    private static void frames(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.draw(canvas);
        }
    }
}
