package com.mobile.gro247.fos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mobile.gro247.start.AppRunner.top;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment;
import com.mobile.gro247.view.fos.fragment.FOSTaskListFragment;
import com.mobile.gro247.view.fos.onboarding.FOSMapsDirectionActivity;
import com.mobile.gro247.view.fos.onboarding.FOSPrincipalsCategoryPageActivity;
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * The agent EMP1001 (logged in on the FOS login screen) opens the visit screen of the mapped
 * outlet 101 from the outlet search that the retailer list's search icon opens. The screen shows the
 * outlet's type and subtype, its last visit and its tasks from the server (each row's title first), its sales tile's
 * figures against the agent's own target; starting the visit away from the outlet first
 * asks for confirmation and records nothing, then "start anyway" records the visit on the server,
 * locks the button and, after the success message, opens the task sheet; a task's link opens that
 * task's own sheet (its next-steps and notes fields, response drop-down and photo slots labelled, the picked response read once), whose photo slot takes a photo (the picker's gallery) that goes up to the server
 * and into the slot, and whose one Submit stores nothing until a response is picked, then submits it;
 * "end visit" ends the visit on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutletVisitJobTest {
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

    private List<JsonObject> visitsOf101() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().array("agentVisits")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("agent_id").getAsLong() == 7001 && v.get("customer_id").getAsLong() == 101) out.add(v);
        }
        return out;
    }

    @Test
    public void theVisitScreenShowsTheOutletAndItsTasksAndStartsTheVisit() throws Exception {
        OutletLandingScreenActivity screen = openVisit("Tap Hoa An");

        // The last visit (seeded on 10 December) and the outlet's two tasks come from the server.
        AppRunner.await(() -> screen.binding.lastVisitedText.getText().length() > 0
                && screen.binding.taskListRv.getAdapter().getItemCount() > 0, 30000);
        assertTrue(screen.binding.lastVisitedText.getText().toString(), screen.binding.lastVisitedText.getText().toString().contains("2026"));
        assertEquals(2, screen.binding.taskListRv.getAdapter().getItemCount());
        String shown = String.join(" | ", AppRunner.texts(screen));
        assertTrue(shown, shown.contains("Shelf check: soft drinks"));
        assertTrue(shown, shown.contains("Outlet survey: cooler placement"));
        assertEquals("Tap Hoa An", screen.binding.titleText.getText().toString());
        assertEquals("Grocery, Corner shop", screen.binding.includeLayoutOutletProfile.outletType.getText().toString());
        // A task row reads its title first, then its status, above its ID and its link.
        View taskRow = screen.binding.taskListRv.getChildAt(0);
        assertTrue(top(taskRow.findViewById(R.id.header)) < top(taskRow.findViewById(R.id.task_state)));
        assertTrue(top(taskRow.findViewById(R.id.task_state)) < top(taskRow.findViewById(R.id.task_id)));
        assertTrue(top(taskRow.findViewById(R.id.task_id)) < top(taskRow.findViewById(R.id.mark_as_complete)));
        // The sales tile reads its average and target figures, the target and percentage those of the
        // signed-in agent's mapping of the outlet (EMP1001's sales target of 2.000.000).
        View sales = screen.findViewById(R.id.includesaleslayout);
        TextView target = sales.findViewById(R.id.tv_target), amount = sales.findViewById(R.id.tv_amount);
        AppRunner.await(() -> target.getText().length() > 0, 30000);
        assertTrue(target.getText().toString(), target.getText().toString().startsWith("Target: 2.000.000"));
        String average = ((TextView) sales.findViewById(R.id.tv_average)).getText().toString();
        assertTrue(average, average.matches("Average: [0-9.]+.*"));
        long sold = Long.parseLong(amount.getText().toString().replaceAll("[^0-9]", ""));
        assertEquals(sold * 100 / 2000000 + "%", ((TextView) sales.findViewById(R.id.tv_percen)).getText().toString());

        // Away from the outlet (no position) the server records nothing and the app asks first.
        int before = visitsOf101().size();
        AppRunner.tap(screen.binding.startVisitButton);
        AppRunner.await(() -> screen.dialogBottomsheet != null && screen.dialogBottomsheet.isShowing(), 30000);
        assertEquals(before, visitsOf101().size());

        // "Start" on the sheet starts the visit anyway: recorded, not geo-compliant.
        AppRunner.tap(screen.dialogBottomsheet.findViewById(R.id.btn_start));
        AppRunner.await(() -> visitsOf101().size() == before + 1, 30000);
        JsonObject visit = visitsOf101().get(before);
        assertFalse(visit.get("geo_compliant").getAsBoolean());
        AppRunner.await(() -> !screen.getViewModel().getVisitId().isEmpty(), 30000);
        assertEquals(visit.get("visit_id").getAsString(), screen.getViewModel().getVisitId());
        assertFalse(screen.binding.startVisitButton.isEnabled());
        AppRunner.await(() -> screen.binding.messageLayout.messageBanner.getVisibility() == View.VISIBLE, 30000);
        TextView message = screen.binding.messageLayout.messageText;
        assertEquals("Your visit to Tap Hoa An has started", message.getText().toString());

        // Three seconds later the outlet's tasks open in their sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppRunner.await(() -> screen.getSupportFragmentManager().findFragmentByTag(FOSTaskListFragment.TAG) != null, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tasks = screen.getSupportFragmentManager().findFragmentByTag(FOSTaskListFragment.TAG);

        // The shelf check's link in the sheet opens that task's sheet.
        AppRunner.tap(FosJobs.find(tasks.requireView(), screen.getString(R.string.view_details)));
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag(FOSTaskLandingFragment.TAG);
        assertEquals("T3", sheet.requireArguments().getString(FOSTaskLandingFragment.TASK_ID));
        // The sheet draws the server's task: the shelf check's question offers its two answers.
        FOSTaskLandingFragment shelf = (FOSTaskLandingFragment) sheet;
        AppRunner.await(() -> shelf.getTaskDetails() != null, 30000);
        assertEquals("Not on the eye-level shelf", shelf.binding.spinnerTaskResponse.getAdapter().getItem(2));
        // Its next-steps and notes fields are labelled.
        assertEquals(screen.getString(R.string.fos_next_steps), FosJobs.label(shelf.binding.tvNextSteps));
        assertEquals(screen.getString(R.string.fos_additional_notes), FosJobs.label(shelf.binding.tvAdditionalNotes));
        // Its response drop-down and photo slots read under their names.
        View response = FosJobs.find(shelf.binding.getRoot(), screen.getString(R.string.fos_task_response));
        assertTrue(response.isShown() && top(response) < top(shelf.binding.spinnerTaskResponse));
        View photos = FosJobs.find(shelf.binding.getRoot(), screen.getString(R.string.fos_task_photos));
        assertTrue(photos.isShown() && top(photos) < top(shelf.binding.ibStoreImage1));

        // Its first photo slot takes a photo, which reaches the server for this task and outlet; the slot
        // takes the address the upload gives (its image is loaded from there) and offers to remove it.
        byte[] jpeg = pickPhoto(screen, shelf.binding.ibStoreImage1, "shelf.jpg");
        AppRunner.await(() -> shelf.binding.removeImage1.getVisibility() == View.VISIBLE, 30000);
        JsonObject image = server.store().array("fosImages").get(0).getAsJsonObject();
        assertEquals("T3", image.get("taskId").getAsString());
        assertEquals("101", image.get("outletId").getAsString());
        assertArrayEquals(jpeg, java.util.Base64.getDecoder().decode(image.get("attachment").getAsString()));
        assertEquals(server.baseUrl() + image.get("fileDownloadURL").getAsString(),
                shelf.getViewModel().getProspectStateFirst().getValue().getUri().toString());

        // The sheet has one Submit: tapped before a response is picked, it stores nothing.
        JsonObject shelfTask = server.store().find("agentTasks", "task_id", "T3");
        assertEquals(1, buttons(shelf.binding.getRoot(), screen.getString(R.string.submit)));
        AppRunner.tap(shelf.binding.markAsComplete);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pending", shelfTask.get("status").getAsString());
        // With a response picked it submits the task with the response and the photo; the sheet closes.
        FosJobs.choose(shelf.binding.spinnerTaskResponse, "On the eye-level shelf");
        // The picked response reads once, in the drop-down.
        assertFalse(shelf.binding.selectionText.isShown());
        AppRunner.tap(shelf.binding.markAsComplete);
        AppRunner.await(() -> "submitted".equals(shelfTask.get("status").getAsString()), 30000);
        assertEquals("On the eye-level shelf", shelfTask.get("response").getAsString());
        assertEquals(shelf.getViewModel().getProspectStateFirst().getValue().getUri().toString(), shelfTask.get("photos").getAsString());
        AppRunner.await(() -> !shelf.isAdded(), 10000);

        // The survey's link, further down the tasks' sheet, opens its sheet, which lists the survey's question.
        AppRunner.tap(FosJobs.find(tasks.requireView(), screen.getString(R.string.take_survey)));
        FOSTaskLandingFragment survey = (FOSTaskLandingFragment) screen.getSupportFragmentManager().findFragmentByTag(FOSTaskLandingFragment.TAG);
        AppRunner.await(() -> survey.getTaskDetails() != null, 30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FosJobs.find(survey.binding.getRoot(), "Where does the drinks cooler stand?") != null);

        // Back closes the sheets; "End visit", confirmed, ends the visit on the server and closes the screen.
        survey.requireDialog().onBackPressed();
        ((androidx.fragment.app.DialogFragment) tasks).requireDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tap(screen.findViewById(R.id.endVisitbtn));
        AppRunner.tap(screen.dialogBottomsheet.findViewById(R.id.btn_start));
        AppRunner.await(() -> visitsOf101().get(before).has("ended_at"), 30000);
        AppRunner.await(screen::isFinishing, 10000);
    }

    /**
     * In the started visit, the outlet's unique categories open its categories; shopping one
     * takes the retailer's session (the agent's customer token for the outlet) and opens the home
     * screen on that category's products.
     */
    @Test
    public void theAgentShopsACategoryForTheOutletInTheRetailersSession() throws Exception {
        OutletLandingScreenActivity screen = openVisit("Tap Hoa An");
        AppRunner.tap(screen.binding.startVisitButton);
        AppRunner.await(() -> screen.dialogBottomsheet != null && screen.dialogBottomsheet.isShowing(), 30000);
        AppRunner.tap(screen.dialogBottomsheet.findViewById(R.id.btn_start));
        AppRunner.await(() -> !screen.getViewModel().getVisitId().isEmpty(), 30000);
        View categories = screen.findViewById(R.id.includeuniquecatagorylayout);
        AppRunner.await(() -> ((TextView) categories.findViewById(R.id.txt_count_number_bar)).getText().length() > 0, 30000);
        AppRunner.tap(categories);

        Intent next = FosJobs.nextScreen();
        assertEquals(FOSPrincipalsCategoryPageActivity.class.getName(), next.getComponent().getClassName());
        FOSPrincipalsCategoryPageActivity page = Robolectric.buildActivity(FOSPrincipalsCategoryPageActivity.class, next).setup().visible().get();
        // This month the outlet bought only beer, so the catalogue's categories are on the non-shopped tab, soft drinks first.
        AppRunner.tap(page.tabLayout.getTabAt(1).view);
        View[] shop = new View[1];
        AppRunner.await(() -> (shop[0] = page.findViewById(R.id.btn_shop_now)) != null, 30000);
        assertTrue(String.join(" | ", AppRunner.texts(page)).contains("Soft drinks"));
        assertEquals(View.VISIBLE, shop[0].getVisibility());
        AppRunner.tap(shop[0]);

        next = FosJobs.nextScreen();
        assertEquals(VNDashboardActivityNewUx.class.getName(), next.getComponent().getClassName());
        assertEquals("Soft drinks", next.getExtras().get("unique_principal_category_name"));
        Store.Session session = server.store().session(preferences.getUserToken());
        assertEquals("customer", session.kind);
        assertEquals("101", session.who.get("id").getAsString());
        // The home, in that session, counts the outlet's tasks (T1 and T3 of the seed) above its content.
        VNDashboardActivityNewUx home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, next).setup().get();
        TextView tasks = home.getBaseBinding().pendingTasks.pendingTasksText;
        AppRunner.await(() -> tasks.isShown() && "Pending tasks (2)".contentEquals(tasks.getText()), 20000);
        View bar = home.getBaseBinding().pendingTasks.getRoot();
        android.view.ViewGroup frame = home.getBaseBinding().mainContent;
        assertTrue(top(frame.getChildAt(frame.getChildCount() - 1)) >= top(bar) + bar.getHeight());
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
    }

    /**
     * A check-box task and a survey: the display check's Submit stores nothing while no box is
     * ticked, then submits the ticked boxes; the agent's answer to the outlet's survey and the photo its
     * add-image takes reach the server, where they await approval. Each survey question reads its title,
     * then its answer, then its photos.
     */
    @Test
    public void theAgentAnswersTheOutletsSurvey() throws Exception {
        OutletLandingScreenActivity screen = openVisit("Cua Hang Binh");
        AppRunner.await(() -> screen.binding.taskListRv.getAdapter().getItemCount() > 0, 30000);
        AppRunner.tap(FosJobs.find(screen.binding.taskListRv, screen.getString(R.string.view_details)));
        FOSTaskLandingFragment check = (FOSTaskLandingFragment) screen.getSupportFragmentManager().findFragmentByTag(FOSTaskLandingFragment.TAG);
        AppRunner.await(() -> check.getTaskDetails() != null, 30000);
        JsonObject display = server.store().find("agentTasks", "task_id", "T4");
        AppRunner.tap(check.binding.markAsComplete);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pending", display.get("status").getAsString());
        AppRunner.tap(FosJobs.find(check.binding.checkboxContainer, "Poster"));
        AppRunner.tap(FosJobs.find(check.binding.checkboxContainer, "Counter display"));
        AppRunner.tap(check.binding.markAsComplete);
        AppRunner.await(() -> "submitted".equals(display.get("status").getAsString()), 30000);
        assertEquals("Poster||Counter display", display.get("response").getAsString());
        AppRunner.await(() -> !check.isAdded(), 10000);

        AppRunner.tapFound(() -> FosJobs.find(screen.binding.taskListRv, screen.getString(R.string.take_survey)));
        FOSTaskLandingFragment survey = (FOSTaskLandingFragment) screen.getSupportFragmentManager().findFragmentByTag(FOSTaskLandingFragment.TAG);
        AppRunner.await(() -> survey.getTaskDetails() != null, 30000);
        shadowOf(Looper.getMainLooper()).idle();
        View choices = survey.binding.surveyQuestionRv.getChildAt(0), photos = survey.binding.surveyQuestionRv.getChildAt(1);
        assertFalse(choices.findViewById(R.id.ibAddImage).isShown());
        assertTrue(top(photos.findViewById(R.id.question_header)) < top(photos.findViewById(R.id.ibAddImage)));
        assertTrue(top(photos) > top(choices.findViewById(R.id.radio_parent)));
        AppRunner.tap(FosJobs.find(survey.binding.getRoot(), "5 to 10"));
        pickPhoto(screen, survey.binding.surveyQuestionRv.getChildAt(1).findViewById(R.id.ibAddImage), "survey.jpg");
        // The photo's row shows it and takes it as its answer.
        AppRunner.await(() -> !survey.getSurveyAnswers().get(1).getAnswer().isEmpty(), 30000);
        AppRunner.tap(survey.binding.markAsComplete);
        JsonObject task = server.store().find("agentTasks", "task_id", "T2");
        AppRunner.await(() -> "submitted".equals(task.get("status").getAsString()), 30000);
        assertEquals("5 to 10", task.getAsJsonArray("questions").get(0).getAsJsonObject().get("response").getAsString());
        String photo = task.getAsJsonArray("questions").get(1).getAsJsonObject().get("response").getAsString();
        assertTrue(photo, photo.startsWith("fos/102/T2/survey.jpg"));
    }

    /**
     * A rejected check-box task: its sheet ticks the boxes of the stored response, and ticking
     * one more box then updating sends the stored box with the new one.
     */
    @Test
    public void theAgentUpdatesARejectedCheckBoxTask() throws Exception {
        JsonObject display = server.store().find("agentTasks", "task_id", "T4");
        display.addProperty("status", "rejected");
        display.addProperty("response", "Poster");
        OutletLandingScreenActivity screen = openVisit("Cua Hang Binh");
        AppRunner.await(() -> screen.binding.taskListRv.getAdapter().getItemCount() > 0, 30000);
        AppRunner.tap(FosJobs.find(screen.binding.taskListRv, screen.getString(R.string.review)));
        FOSTaskLandingFragment check = (FOSTaskLandingFragment) screen.getSupportFragmentManager().findFragmentByTag(FOSTaskLandingFragment.TAG);
        AppRunner.await(() -> check.getTaskDetails() != null, 30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((android.widget.CheckBox) FosJobs.find(check.binding.checkboxContainer, "Poster")).isChecked());
        AppRunner.tap(FosJobs.find(check.binding.checkboxContainer, "Counter display"));
        AppRunner.tap(check.binding.markAsComplete);
        AppRunner.await(() -> "submitted".equals(display.get("status").getAsString()), 30000);
        assertEquals("Poster||Counter display", display.get("response").getAsString());
    }

    /**
     * The way there: for an agent of type 1 (EMP1003, whose outlet list is the retailer list;
     * the visit hides the icon from type 2), the outlet's direction icon opens the route screen for that outlet.
     */
    @Test
    public void theDirectionIconOpensTheRouteToTheOutlet() throws Exception {
        AppRunner.tap(visit(FosJobs.signIn("EMP1003", "Agent@123"), "Tap Hoa An").binding.includeLayoutOutletProfile.direction);
        Intent next;
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next.getComponent() == null || !FOSMapsDirectionActivity.class.getName().equals(next.getComponent().getClassName()));
        FOSMapsDirectionActivity route = Robolectric.buildActivity(FOSMapsDirectionActivity.class, next).setup().get();
        assertEquals(route.getString(R.string.outletId) + " 101", route.binding.firstText.getText().toString());
        assertEquals("Tap Hoa An", route.binding.secondText.getText().toString());
        assertEquals(10.7769, route.getOutletLat(), 1e-9);
    }

    /**
     * A larger outlet: with this month's orders above 21,474,837 (here 30,000,000 more), the
     * sales tile's percentage is still the month's sales against EMP1001's target of 2.000.000.
     */
    @Test
    public void theSalesTileShowsTheShareOfALargeMonthsSales() throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", 101);
        order.addProperty("status", "pending");
        order.addProperty("grand_total", 30000000);
        order.addProperty("created_at", Store.now());
        order.add("products", new com.google.gson.JsonArray());
        server.store().array("orders").add(order);
        View sales = openVisit("Tap Hoa An").findViewById(R.id.includesaleslayout);
        TextView target = sales.findViewById(R.id.tv_target), amount = sales.findViewById(R.id.tv_amount);
        AppRunner.await(() -> target.getText().length() > 0, 30000);
        long sold = Long.parseLong(amount.getText().toString().replaceAll("[^0-9]", ""));
        assertTrue(String.valueOf(sold), sold >= 30000000);
        assertEquals(sold * 100 / 2000000 + "%", ((TextView) sales.findViewById(R.id.tv_percen)).getText().toString());
    }

    /**
     * Taps [tap], which opens the image picker's chooser over [screen], picks the gallery there and a
     * JPEG photo named [name] in it; returns the photo's bytes.
     */
    private static byte[] pickPhoto(Activity screen, View tap, String name) throws Exception {
        AppRunner.tap(tap);
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.lytGalleryPick));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        File photo = new File(screen.getCacheDir(), name);
        Files.write(photo.toPath(), jpeg.toByteArray());
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return jpeg.toByteArray();
    }

    /** The outlet's visit screen, as the outlet search opens it for EMP1001 with the outlet's fields (FosJobs.outlet). */
    private static OutletLandingScreenActivity openVisit(String name) throws Exception {
        return visit(FosJobs.signIn(), name);
    }

    private static OutletLandingScreenActivity visit(Intent landing, String name) throws Exception {
        return Robolectric.buildActivity(OutletLandingScreenActivity.class, FosJobs.outlet(landing, name)).setup().get();
    }

    /** The shown buttons under [v] that read [text]. */
    private static int buttons(View v, String text) {
        int n = v instanceof android.widget.Button && v.isShown() && text.equalsIgnoreCase(((TextView) v).getText().toString()) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += buttons(((ViewGroup) v).getChildAt(i), text);
        return n;
    }
}
