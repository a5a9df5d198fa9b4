package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mobile.gro247.start.AppRunner.top;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gro247.mobileapp.vn.R;

import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.FOSLoginActivity;
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity;
import com.mobile.gro247.view.fos.onboarding.FOSStoreDetailsActivity;
import com.mobile.gro247.view.fos.onboarding.PrincipleTargetActivity;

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
 * The agent EMP1001 logs in on the FOS login screen with employee ID and password; the
 * server's agent token is stored, the agent's details are kept, and the agent's landing page opens
 * (agents of type "2") showing the agent and, on its performance tab, the outlets mapped to the
 * agent and the month's orders of those outlets; "view all" opens the principal targets (a row
 * per principal, which the search narrows) and "all orders" the store details, which list the month's order of the agent's outlet (its date-only delivery day read as the list reads it).
 * Its rows read apart (name and figures, then the percentage) and the schedule tab's rows as the app words them; the
 * principal target's heading stands above its figures (on the tab and the View-all page), a transaction card labels its
 * lines sold, an order of all orders reads its outlet first; the open survey's row reads its status over a bar across
 * the row, and the task overview's From and To pick the range the overview is then asked for (on pickers whose OK and Cancel read).
 * The fields are labelled, and an empty ID is asked for. The mobile number and the OTP texted to it log the agent in too. A wrong password is refused: no
 * token, no next screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgentLoginJobTest {
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The FOS login as the navigator opens it: by class name, without extras. */
    private static FOSLoginActivity loginScreen() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), FOSLoginActivity.class.getName());
        return Robolectric.buildActivity(FOSLoginActivity.class, intent).setup().get();
    }

    /** The next screen the app started; intents without a screen class (the permission prompt of the FOS screens) are passed over. */
    private static Intent nextScreen() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** Taps [field], which opens a date picker whose OK and Cancel read on it, sets [date] on it and confirms it. */
    private static void pick(View field, java.time.LocalDate date) {
        AppRunner.tap(field);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.buttonsRead(picker));
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        AppRunner.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    private static String token(Preferences p) {
        return p.getFOSUserToken() == null ? "" : p.getFOSUserToken();
    }

    @Test
    public void theAgentLogsInWithEmployeeIdAndLandsOnTheAgentScreen() throws Exception {
        server.store().find("orders", "order_number", "99000002").addProperty("created_at", Store.now());
        FOSLoginActivity login = loginScreen();
        // The ID and password fields are labelled; with no ID the login asks for the ID.
        assertEquals(login.getString(com.gro247.mobileapp.vn.R.string.fos_employee_id), String.valueOf(login.binding.employeeIdLayout.getHint()));
        assertEquals(login.getString(com.gro247.mobileapp.vn.R.string.fos_password), String.valueOf(login.binding.passwordInputLayout.getHint()));
        AppRunner.tap(login.binding.loginButton);
        assertEquals("Please enter your employee ID", String.valueOf(login.binding.employeeIdLayout.getError()));
        login.binding.employeeIdInput.setText("EMP1001");
        login.binding.passwordInput.setText("Agent@123");
        AppRunner.tap(login.binding.loginButton);

        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = nextScreen()) != null, 30000);
        assertEquals(AgentLandingPageActivity.class.getName(), next[0].getComponent().getClassName());

        // The stored token is the server's session of this agent.
        Store.Session session = server.store().session(token(preferences));
        assertNotNull("the agent's token is one the server issued: " + token(preferences), session);
        assertEquals("agent", session.kind);
        assertEquals("EMP1001", session.who.get("employee_id").getAsString());
        assertEquals("7001", preferences.getFOSUserId());
        assertEquals("EMP1001", preferences.getAgentId());

        AgentLandingPageActivity landing = Robolectric.buildActivity(AgentLandingPageActivity.class, next[0]).setup().get();
        String shown = String.join(" | ", AppRunner.texts(landing));
        assertTrue("the landing page greets the agent: " + shown, shown.contains("Cuong"));
        assertTrue("the landing page shows the agent's ID: " + shown, shown.contains("EMP1001"));
        // The landing page's performance tab asks the gateway for the agent's month, with the
        // user id the login kept, and shows the outlets mapped to the agent.
        android.widget.TextView[] mapped = new android.widget.TextView[1];
        AppRunner.await(() -> (mapped[0] = landing.findViewById(com.gro247.mobileapp.vn.R.id.tvTotalOutletMapped)) != null
                && mapped[0].getText().length() > 0, 30000);
        int outlets = server.store().find("agents", "employee_id", "EMP1001").getAsJsonArray("outlets").size();
        assertEquals(String.valueOf(outlets), mapped[0].getText().toString());
        // The schedule tab lists a visit row per outlet of the month, each time it is picked (each tap
        // makes the tab anew, after the performance tab).
        // The picked tab's title is the app's string, in white on the tab's blue.
        android.widget.TextView schedule = landing.findViewById(com.gro247.mobileapp.vn.R.id.tvSchedule);
        android.widget.TextView performance = landing.findViewById(com.gro247.mobileapp.vn.R.id.tvPerformance);
        for (int i = 0; i < 2; i++) {
            AppRunner.tap(schedule);
            assertEquals(landing.getString(com.gro247.mobileapp.vn.R.string.schedule_text), schedule.getText().toString());
            assertEquals(android.graphics.Color.WHITE, schedule.getCurrentTextColor());
            android.widget.LinearLayout[] visits = new android.widget.LinearLayout[1];
            AppRunner.await(() -> (visits[0] = landing.findViewById(com.gro247.mobileapp.vn.R.id.rvVisitPlan)) != null
                    && visits[0].getChildCount() == outlets, 30000);
            // A row reads the outlet, its ID and visit days, its last visit's day and its compliance.
            String row = ((android.widget.TextView) visits[0].getChildAt(1)).getText().toString();
            assertTrue(row, row.startsWith("Cua Hang Binh\nID : 102  Wednesday\nLast visited on 09 ") && row.endsWith(" 2026\nNon-compliant"));
            AppRunner.tap(performance);
            assertEquals(landing.getString(com.gro247.mobileapp.vn.R.string.performance_tab_text), performance.getText().toString());
            assertEquals(android.graphics.Color.WHITE, performance.getCurrentTextColor());
        }

        // Under "all orders" the tab lists the month's orders of the agent's outlets, newest first.
        java.util.Set<String> mine = new java.util.HashSet<>();
        for (com.google.gson.JsonElement o : server.store().find("agents", "employee_id", "EMP1001").getAsJsonArray("outlets")) {
            mine.add(o.getAsJsonObject().get("customer_id").getAsString());
        }
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        java.util.List<com.google.gson.JsonObject> monthOrders = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : server.store().array("orders")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (mine.contains(o.get("customer_id").getAsString()) && o.get("created_at").getAsString().startsWith(month)) monthOrders.add(o);
        }
        monthOrders.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        androidx.recyclerview.widget.RecyclerView[] grid = new androidx.recyclerview.widget.RecyclerView[1];
        AppRunner.await(() -> (grid[0] = landing.findViewById(com.gro247.mobileapp.vn.R.id.rvTransaction)) != null
                && grid[0].getAdapter() != null, 30000);
        assertEquals(monthOrders.size(), grid[0].getAdapter().getItemCount());
        if (!monthOrders.isEmpty()) {
            assertEquals(monthOrders.get(0).get("order_number").getAsString(),
                    ((com.mobile.gro247.view.fos.adapter.TransactionAdapter) grid[0].getAdapter()).getAlTransaction().get(0).getOrder_id());
        }
        // A card's lines sold read beside their label.
        AppRunner.await(() -> grid[0].getChildCount() > 0, 10000);
        TextView linesLabel = grid[0].getChildAt(0).findViewById(R.id.tvLinesSold), lines = grid[0].getChildAt(0).findViewById(R.id.totalLinesSold);
        assertEquals(landing.getString(R.string.lines_sold), linesLabel.getText().toString());
        assertTrue(linesLabel.isShown() && left(linesLabel) + linesLabel.getWidth() <= left(lines) && top(linesLabel) == top(lines));

        // The surveys' overview: its open survey's row reads as the app words it, over a bar across the row.
        View surveys = landing.findViewById(R.id.surveyTaskOverview);
        androidx.recyclerview.widget.RecyclerView surveyRows = surveys.findViewById(R.id.rvTasksProgressBar);
        AppRunner.await(() -> surveyRows.getChildCount() > 0, 30000);
        View surveyRow = surveyRows.getChildAt(0);
        assertEquals(landing.getString(R.string.pending_surveys_dashboard) + " (50%)",
                ((TextView) surveyRow.findViewById(R.id.statusText)).getText().toString());
        assertTrue(surveyRow.findViewById(R.id.progressBar).getWidth() > surveyRow.getWidth() / 2);
        assertTrue(top(surveyRow.findViewById(R.id.statusText)) < top(surveyRow.findViewById(R.id.progressBar)));
        // The task overview's From and To pick the range that the overview is then asked for: the month's
        // first day to its 10th (or today, if earlier); the picked days show under their labels.
        View overview = landing.findViewById(R.id.task_overview);
        TextView from = overview.findViewById(R.id.startDateText), to = overview.findViewById(R.id.endDateText);
        assertTrue(top(overview.findViewById(R.id.from_statement)) < top(from) && top(from) < top(overview.findViewById(R.id.to_statement)));
        java.time.LocalDate today = java.time.LocalDate.now(), start = today.withDayOfMonth(1);
        java.time.LocalDate end = today.withDayOfMonth(Math.min(10, today.getDayOfMonth()));
        pick(from, start);
        pick(to, end);
        // The app writes the days in Vietnamese (DateUtils.convertDateFormat's locale).
        java.text.SimpleDateFormat shownDay = new java.text.SimpleDateFormat("dd MMMM yyyy", new java.util.Locale("vi", "VN"));
        assertEquals(shownDay.format(java.sql.Date.valueOf(start)), from.getText().toString());
        assertEquals(shownDay.format(java.sql.Date.valueOf(end)), to.getText().toString());
        int inRange = 0;
        for (com.google.gson.JsonElement e : server.store().array("agentTasks")) {
            com.google.gson.JsonObject t = e.getAsJsonObject();
            java.time.LocalDate due = java.time.LocalDate.parse(t.get("due_date").getAsString());
            if (t.get("agent_id").getAsInt() == 7001 && "survey".equals(t.get("type").getAsString())
                    && !due.isBefore(start) && !due.isAfter(end)) inRange++;
        }
        String surveysInRange = String.valueOf(inRange);
        AppRunner.await(() -> surveysInRange.contentEquals(((TextView) surveys.findViewById(R.id.no_of_tasks)).getText()), 30000);

        // "View all" under the principal target opens the principal targets: the overall figure and one row per principal.
        androidx.recyclerview.widget.RecyclerView[] principals = new androidx.recyclerview.widget.RecyclerView[1];
        AppRunner.await(() -> (principals[0] = landing.findViewById(com.gro247.mobileapp.vn.R.id.rvPrincipleTarget)) != null
                && principals[0].getAdapter() != null && principals[0].getAdapter().getItemCount() > 0, 30000);
        // Its heading stands above the overall figures.
        assertTrue(top(landing.findViewById(R.id.tvPrincipleTarget)) < top(landing.findViewById(R.id.principleTargetProgress)));
        AppRunner.tap(landing.findViewById(com.gro247.mobileapp.vn.R.id.tvViewAll));
        AppRunner.await(() -> (next[0] = nextScreen()) != null, 10000);
        assertEquals(PrincipleTargetActivity.class.getName(), next[0].getComponent().getClassName());
        PrincipleTargetActivity targets = Robolectric.buildActivity(PrincipleTargetActivity.class, next[0]).setup().get();
        AppRunner.await(() -> targets.getPrincipleTargetAdapter() != null, 30000);
        // Each of the server's four principals is a row on the screen, besides the overall figure.
        androidx.recyclerview.widget.RecyclerView rows = targets.binding.includedSection.recyclerView;
        AppRunner.await(() -> rows.getChildCount() == 4, 10000);
        assertTrue(rows.isShown());
        View section = targets.binding.includedSection.getRoot();
        assertTrue(top(section.findViewById(R.id.tvPrincipleTarget)) < top(section.findViewById(R.id.principleTargetProgress)));
        // A row's name and figures stand apart from its percentage, which ends inside the screen.
        for (int i = 0; i < 4; i++) {
            android.widget.TextView name = rows.getChildAt(i).findViewById(com.gro247.mobileapp.vn.R.id.primaryText);
            android.widget.TextView percent = rows.getChildAt(i).findViewById(com.gro247.mobileapp.vn.R.id.tertiaryText);
            assertTrue(left(name) + name.getWidth() < left(percent));
            assertTrue(left(percent) + percent.getWidth() <= rows.getRootView().getWidth());
        }
        assertTrue(String.join(" | ", AppRunner.texts(targets)), String.join(" | ", AppRunner.texts(targets)).contains("4.100.000"));
        // The search icon opens the search field; a principal's name narrows the rows to it.
        AppRunner.tap(targets.binding.secondIcon);
        targets.binding.autoCompleteInput.setText("lager");
        AppRunner.await(() -> rows.getChildCount() == 1, 10000);
        // Its "all orders" link opens the store details, the orders of the agent's outlets placed this month.
        server.store().find("orders", "order_number", "99000002").addProperty("created_at", Store.now());
        AppRunner.tap(landing.findViewById(com.gro247.mobileapp.vn.R.id.tvTransaction));
        AppRunner.await(() -> (next[0] = nextScreen()) != null, 10000);
        assertEquals(FOSStoreDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        FOSStoreDetailsActivity orders = Robolectric.buildActivity(FOSStoreDetailsActivity.class, next[0]).setup().get();
        AppRunner.await(() -> orders.binding.recyclerStore.getChildCount() > 0, 30000);
        String listed = String.join(" | ", AppRunner.texts(orders));
        assertTrue(listed, listed.contains("99000002") && listed.contains("Tap Hoa An"));
        // Each order reads its outlet first, then its lines sold, then its status.
        View order = orders.binding.recyclerStore.getChildAt(0);
        assertTrue(top(order.findViewById(R.id.txtStoreName)) < top(order.findViewById(R.id.tv_linessold)));
        assertTrue(top(order.findViewById(R.id.tv_linessold)) < top(order.findViewById(R.id.tvStatus)));
    }

    /** Principal targets withdrawn after the landing page showed them: "View all" opens an empty list, which a search leaves empty. */
    @Test
    public void aSearchOfAnEmptyPrincipalTargetListListsNothing() throws Exception {
        AgentLandingPageActivity landing = Robolectric.buildActivity(AgentLandingPageActivity.class, FosJobs.signIn()).setup().get();
        AppRunner.await(() -> landing.findViewById(R.id.rvPrincipleTarget) != null
                && ((androidx.recyclerview.widget.RecyclerView) landing.findViewById(R.id.rvPrincipleTarget)).getAdapter() != null, 30000);
        server.store().find("agents", "employee_id", "EMP1001").remove("principal_targets");
        AppRunner.tap(landing.findViewById(R.id.tvViewAll));
        PrincipleTargetActivity targets = Robolectric.buildActivity(PrincipleTargetActivity.class, FosJobs.nextScreen()).setup().get();
        AppRunner.tap(targets.binding.secondIcon);
        targets.binding.autoCompleteInput.setText("lager");
        assertEquals(0, targets.binding.includedSection.recyclerView.getChildCount());
    }

    /** The agent's login by mobile number: the OTP the server texts to the agent's number logs the agent in. */
    @Test
    public void theAgentLogsInWithMobileNumberAndOtp() throws Exception {
        // The app's first screen, the mobile login, loads the store's settings (the telco prefixes among them).
        Robolectric.buildActivity(NewUX_MobileLoginActivity.class, AppRunner.intentFor(NewUX_MobileLoginActivity.class.getName())).setup();
        AppRunner.await(() -> preferences.getStoreConfigData() != null, 30000);
        FOSLoginActivity login = loginScreen();
        AppRunner.tap(login.binding.mobileNumberTab);
        login.binding.mobileNumberInput.setText("987654321");
        assertTrue("the agent's number is accepted", login.binding.sendOtpButton.isEnabled());
        AppRunner.tap(login.binding.sendOtpButton);
        com.google.gson.JsonObject agent = server.store().find("agents", "employee_id", "EMP1001");
        AppRunner.await(() -> agent.has("reset_otp"), 30000);
        assertEquals(login.getString(com.gro247.mobileapp.vn.R.string.fos_otp), String.valueOf(login.binding.otpInput.getHint()));
        login.binding.otpInput.setText(agent.get("reset_otp").getAsString());
        AppRunner.tap(login.binding.loginButton);

        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = nextScreen()) != null, 30000);
        assertEquals(AgentLandingPageActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("EMP1001", server.store().session(token(preferences)).who.get("employee_id").getAsString());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        FOSLoginActivity login = loginScreen();
        login.binding.employeeIdInput.setText("EMP1001");
        login.binding.passwordInput.setText("Agent@999");
        AppRunner.tap(login.binding.loginButton);

        AppRunner.await(() -> login.binding.loginErrorText.getVisibility() == View.VISIBLE, 30000);
        Thread.sleep(500);
        assertEquals("", token(preferences));
        assertNull("no next screen", nextScreen());
        assertEquals(View.GONE, login.binding.progressLayout.container.getVisibility());
    }
}
