package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import com.google.android.material.tabs.TabLayout;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.AgentOutletSearchActivity;
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity;
import com.mobile.gro247.view.fos.onboarding.FOSDashBoardOutletsListActivity;
import com.mobile.gro247.view.fos.onboarding.RetailerActivity;

import localserver.LocalServer;
import localserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Finding an outlet and the agent dashboard's outlet list, for the seeded agent EMP1001,
 * mapped to outlets 101 "Tap Hoa An" (ordered this month) and 102 "Cua Hang Binh" (no order), from
 * the agent's landing page: its drawer's retailer list, whose search icon opens the outlet search and
 * whose filter sheet narrows the list to a market area, and its performance tab's outlet rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgentOutletsJobTest {
    private LocalServer server;
    private Preferences preferences;
    private Intent landing;

    @Before
    public void signInAgent() throws Exception {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        landing = FosJobs.signIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private AgentOutletSearchActivity search(String query) throws Exception {
        AgentOutletSearchActivity screen = FosJobs.outletSearch(landing);
        EditText field = screen.findViewById(R.id.acSearchOutlet);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list gets an adapter when results come; a failure shows the no-results text instead.
        RecyclerView list = screen.findViewById(R.id.rvOutletSearch);
        TextView none = screen.findViewById(R.id.noSearchResult);
        AppRunner.await(() -> list.getAdapter() != null || none.getText().length() > 0, 30000);
        return screen;
    }

    @Test
    public void agentFindsAMappedOutletByName() throws Exception {
        AgentOutletSearchActivity screen = search("binh");
        assertEquals("1 results for binh", ((TextView) screen.findViewById(R.id.tvSearchResult)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rvOutletSearch);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(preferences.getAgentRecentOutletSearchList("agent_search_outlet").contains("binh"));
    }

    @Test
    public void aNameNoMappedOutletHasShowsNoResults() throws Exception {
        AgentOutletSearchActivity screen = search("nowhere");
        TextView none = screen.findViewById(R.id.noSearchResult);
        assertEquals("No outlets found for nowhere", none.getText().toString());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvOutletSearch)).getAdapter().getItemCount());
    }

    private static boolean shows(Activity activity, String prefix) {
        for (String text : AppRunner.texts(activity)) {
            if (text.startsWith(prefix)) return true;
        }
        return false;
    }

    @Test
    public void performanceTabOpensActiveAndInactiveOutletsOfTheMonth() throws Exception {
        // Tap Hoa An's order of the seed is placed this month, the month the landing page shows.
        server.store().find("orders", "order_number", "99000002").addProperty("created_at", Store.now());
        AgentLandingPageActivity page = Robolectric.buildActivity(AgentLandingPageActivity.class, landing).setup().get();
        RecyclerView categories = page.findViewById(R.id.showProgress);
        AppRunner.await(() -> categories.getChildCount() > 0, 30000);
        // The performance tab's "Active outlets" row opens the outlet list on its active/inactive split.
        AppRunner.tap(categories.getChildAt(0).findViewById(R.id.cardprogress));
        Intent next = FosJobs.nextScreen();
        assertEquals(FOSDashBoardOutletsListActivity.class.getName(), next.getComponent().getClassName());
        FOSDashBoardOutletsListActivity screen = Robolectric.buildActivity(FOSDashBoardOutletsListActivity.class, next).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        AppRunner.await(() -> "Active (1)".contentEquals(String.valueOf(tabs.getTabAt(0).getText())), 30000);
        assertTrue(shows(screen, "Tap Hoa An"));
        // The screen holds the tabs above the outlets, and nothing else.
        View outlets = screen.findViewById(R.id.rvOutletList);
        assertTrue(location(tabs)[1] + tabs.getHeight() <= location(outlets)[1]);
        assertFalse(shows(screen, screen.getString(R.string.view_more)));
        AppRunner.tap(tabs.getTabAt(1).view);
        AppRunner.await(() -> "Inactive (1)".contentEquals(String.valueOf(tabs.getTabAt(1).getText())), 30000);
        AppRunner.await(() -> shows(screen, "Cua Hang Binh"), 10000);

        // The visit compliance row opens the compliance tabs: a row reads its last visit's day.
        AppRunner.tap(categories.getChildAt(3).findViewById(R.id.cardprogress));
        FOSDashBoardOutletsListActivity compliance = Robolectric.buildActivity(FOSDashBoardOutletsListActivity.class, FosJobs.nextScreen()).setup().get();
        TabLayout complianceTabs = compliance.findViewById(R.id.tabLayout);
        AppRunner.await(() -> String.valueOf(complianceTabs.getTabAt(0).getText()).startsWith("Compliant ("), 30000);
        AppRunner.tap(complianceTabs.getTabAt(1).view);
        AppRunner.await(() -> shows(compliance, "Cua Hang Binh\nID : 102  Wednesday\nLast visited on 09 "), 10000);
    }

    private static int[] location(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    @Test
    public void outletTabsListTheOutletsScheduledForTheDayPicked() throws Exception {
        // The landing page's drawer opens it: the calls tab asks for the outlets visited on the day the
        // week calendar picks (today); 101 is seeded for Monday and Thursday, 102 for Wednesday.
        RetailerActivity screen = FosJobs.retailerList(landing);
        RecyclerView list = screen.findViewById(R.id.visitsRecyclerView);
        TextView info = screen.findViewById(R.id.infoText);
        AppRunner.await(() -> list.getAdapter() != null || info.getText().toString().startsWith("No"), 30000);
        DayOfWeek day = LocalDate.now().getDayOfWeek();
        boolean an = day == DayOfWeek.MONDAY || day == DayOfWeek.THURSDAY, binh = day == DayOfWeek.WEDNESDAY;
        assertEquals(an, shows(screen, "Tap Hoa An"));
        assertEquals(binh, shows(screen, "Cua Hang Binh"));
        assertEquals(an || binh ? 1 : 0, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }

    @Test
    public void theFilterSheetNarrowsTheOutletListToAMarketArea() throws Exception {
        // Both outlets (Quận 1 and Quận 3) are visited today, so the calls tab lists both.
        String today = LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        for (JsonElement e : server.store().find("agents", "employee_id", "EMP1001").getAsJsonArray("outlets")) {
            e.getAsJsonObject().addProperty("visit_schedule", today);
        }
        RetailerActivity screen = FosJobs.retailerList(landing);
        AppRunner.await(() -> shows(screen, "Tap Hoa An") && shows(screen, "Cua Hang Binh"), 30000);

        AppRunner.tap(screen.binding.toolBar.filter);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FilterBottomSheetDialogFragment")).requireView();
        AppRunner.await(() -> ((RecyclerView) sheet.findViewById(R.id.filterListRecyclerview)).getAdapter() != null, 30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.filterListRecyclerview)).getAdapter().getItemCount());
        for (View box : sheet.findViewById(R.id.filterListRecyclerview).getTouchables()) {
            if ("Quận 1".contentEquals(((TextView) box).getText())) AppRunner.tap(box);
        }
        AppRunner.tap(sheet.findViewById(R.id.btnApply));
        AppRunner.await(() -> !shows(screen, "Cua Hang Binh"), 30000);
        assertTrue(shows(screen, "Tap Hoa An"));
    }
}
