package com.mobile.gro247.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.ViewIds;
import com.mobile.gro247.account.AccountJobs;
import com.mobile.gro247.model.login.TermsCondition;
import com.mobile.gro247.model.team.UsersData;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.home.CustomerServiceActivity;
import com.mobile.gro247.view.team.InviteTeamMemberActivity;
import com.mobile.gro247.view.team.MyTeamActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * An outlet admin sees the team the server holds (members, invitations) and invites a
 * member, who lands in the server's invitations with an SMS; a number already registered is
 * refused; the admin approves a join request. From customer service, opened with the home
 * drawer's "Contact us", a call-back request (its number field's hint whole) reaches the server as a ticket; the cart's chat button
 * opens customer service with the server's contact-us page. The screens are reached from the login
 * screens: the team from the account hub, the cart from the home's cart icon.
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone, so AppRunner.tap sees a label or link at its real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamJobTest {
    private LocalServer server;
    /** The home the sign-in opens. */
    private Intent home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        // Signed in through the login screens, whose first screen keeps the store config.
        home = AppRunner.signInWithPassword();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void adminSeesTheTeamAndInvitesAMember() throws Exception {
        MyTeamActivity team = openMyTeam();
        // The members are the company's other users on the server.
        List<String> expected = new ArrayList<>();
        for (JsonElement e : server.store().array("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() != 101 && c.getAsJsonArray("company_details").size() > 0
                    && "501".equals(c.getAsJsonArray("company_details").get(0).getAsJsonObject().get("entity_id").getAsString())) {
                expected.add(c.get("firstname").getAsString());
            }
        }
        List<String> shown = new ArrayList<>();
        for (UsersData u : team.getMembersAdapter().getMemberDetailsList().getData().getGetMyCompanyUsers().getUsers()) {
            shown.add(u.getFirstname());
        }
        assertEquals(expected, shown);
        assertEquals("An", ((TextView) team.findViewById(R.id.ownerName)).getText().toString());
        // The seeded invitation is past its expiry: listed under expired, none pending.
        AppRunner.await(() -> count(team, R.id.incExpiredInvitesSection) == 1, 20000);
        assertEquals(0, count(team, R.id.incPendingInvitesSection));
        // The members tab shows first; the invitations tab shows the expired section.
        View expired = team.findViewById(R.id.incExpiredInvitesSection).findViewById(R.id.rootLayout);
        assertEquals(View.GONE, expired.getVisibility());
        AppRunner.tap(team.findViewById(R.id.pending_invites_layout_unchecked));
        assertEquals(View.VISIBLE, expired.getVisibility());
        AppRunner.tap(team.findViewById(R.id.members_layout_unchecked));

        // Invite: the team screen opens the invite form for a result.
        AppRunner.tap(team.findViewById(R.id.invite_members_button));
        Intent next = AppRunner.nextStarted();
        InviteTeamMemberActivity invite = AccountJobs.open(next, InviteTeamMemberActivity.class);
        ((EditText) invite.findViewById(R.id.invite_member_name_input)).setText("Giang");
        ((EditText) invite.findViewById(R.id.invite_member_number_input)).setText("912223344");
        AppRunner.tap(invite.findViewById(R.id.invite_member_invite_button));
        AppRunner.await(() -> invitation("0912223344") != null, 20000);
        JsonObject sent = invitation("0912223344");
        assertEquals("501", sent.get("company_id").getAsString());
        assertEquals("Giang", sent.get("firstname").getAsString());
        assertEquals("new", sent.get("status").getAsString());
        assertTrue("an SMS goes to the invitee", outbox("0912223344"));

        // The confirmation closes the form with RESULT_OK, and the team screen reloads.
        AppRunner.await(() -> invite.getSupportFragmentManager().findFragmentByTag("InviteTeamMemberActivity") != null, 20000);
        DialogFragment dialog = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("InviteTeamMemberActivity");
        AppRunner.tap(dialog.requireView().findViewById(ViewIds.dialog_close_iv));
        assertTrue(invite.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(invite).getResultCode());
        shadowOf(team).receiveResult(next, Activity.RESULT_OK, null);
        AppRunner.await(() -> count(team, R.id.incPendingInvitesSection) == 1, 20000);
    }

    @Test
    public void aRegisteredNumberIsNotInvited() throws Exception {
        MyTeamActivity team = openMyTeam();
        AppRunner.tap(team.findViewById(R.id.invite_members_button));
        InviteTeamMemberActivity invite = AccountJobs.open(AppRunner.nextStarted(), InviteTeamMemberActivity.class);
        int before = server.store().array("teamInvitations").size();
        ((EditText) invite.findViewById(R.id.invite_member_name_input)).setText("Binh");
        // The number of another outlet's retailer.
        ((EditText) invite.findViewById(R.id.invite_member_number_input)).setText("912345678");
        AppRunner.tap(invite.findViewById(R.id.invite_member_invite_button));
        TextView message = invite.findViewById(R.id.tvError);
        AppRunner.await(() -> message.getVisibility() == View.VISIBLE && message.getText().length() > 0, 20000);
        assertEquals("This mobile number is already registered.", message.getText().toString());
        assertEquals(before, server.store().array("teamInvitations").size());
        assertTrue(!invite.isFinishing());
    }

    @Test
    public void aCallBackRequestReachesTheServer() throws Exception {
        // Customer service from the home's drawer, which opens it with the contact-us page the server serves.
        Intent intent = AppRunner.openFromDrawer(
                Robolectric.buildActivity(VNDashboardActivityNewUx.class, home).setup().get(), "Contact us");
        assertEquals(CustomerServiceActivity.class.getName(), intent.getComponent().getClassName());
        CustomerServiceActivity screen = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();

        AppRunner.tap(screen.findViewById(R.id.callback_button));
        DialogFragment form = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("request_callback");
        assertNotNull(form);
        EditText number = form.requireView().findViewById(R.id.invite_member_number_input);
        assertTrue("the number's hint shows whole", number.getPaint().measureText(number.getHint().toString())
                <= number.getWidth() - number.getTotalPaddingLeft() - number.getTotalPaddingRight());
        ((EditText) form.requireView().findViewById(R.id.invite_member_name_input)).setText("An Nguyen");
        ((EditText) form.requireView().findViewById(R.id.invite_member_number_input)).setText("901234567");
        AppRunner.tap(form.requireView().findViewById(R.id.btn_submit));

        AppRunner.await(() -> server.store().array("tickets").size() == 1, 20000);
        JsonObject ticket = server.store().array("tickets").get(0).getAsJsonObject();
        assertEquals("An Nguyen", ticket.get("name").getAsString());
        assertTrue(ticket.get("phone").getAsString(), ticket.get("phone").getAsString().endsWith("901234567"));
        assertEquals("Call back request", ticket.get("subject").getAsString());
        // Accepted: the form opens again with the thank-you line.
        AppRunner.await(() -> {
            DialogFragment f = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("request_callback");
            return f != null && f != form && f.getView() != null
                    && f.requireView().findViewById(R.id.thank_you_label).getVisibility() == View.VISIBLE;
        }, 20000);
    }

    /** Customer service from the cart, on a fresh start (no contact-us page loaded before): its chat button opens customer service with the server's page. */
    @Test
    public void theCartsChatOpensCustomerServiceWithTheServersPage() throws Exception {
        VNDashboardActivityNewUx dashboard = Robolectric.buildActivity(VNDashboardActivityNewUx.class, home).setup().get();
        AppRunner.tap(dashboard.baseBinding.homeCart);
        CartViewActivityNEWUX cart = AccountJobs.open(AppRunner.nextStarted(), CartViewActivityNEWUX.class);
        AppRunner.tap(cart.binding.fabChat);
        CustomerServiceActivity screen = AccountJobs.open(AppRunner.nextStarted(), CustomerServiceActivity.class);
        assertEquals(server.store().find("cmsPages", "identifier", "contact-us").get("content").getAsString(),
                ((TermsCondition) screen.getIntent().getSerializableExtra("intent.extra.WEB_CONTENT")).getData().getCmsPage().getContent());
        assertTrue(screen.findViewById(R.id.callback_button).isShown());
    }

    @Test
    public void adminApprovesAJoinRequestByItsId() throws Exception {
        MyTeamActivity team = openMyTeam();
        RecyclerView list = team.findViewById(R.id.incPendingRequestsSection).findViewById(R.id.recycler_view);
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 20000);
        // The requests tab lists the join requests; the row's approve.
        AppRunner.tap(team.findViewById(R.id.pending_requests_layout_unchecked));
        AppRunner.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.approveTV));
        // The seeded request (id 1) is approved on the server, not the row's position 0.
        AppRunner.await(() -> {
            synchronized (server.store()) {
                return "approved".equals(server.store().find("teamJoinRequests", "entity_id", "1").get("status").getAsString());
            }
        }, 20000);
    }

    /** Select-all ticked and unticked again selects no one; the member then ticked is the one removed. */
    @Test
    public void theTickedMemberIsRemovedAfterSelectAllIsUndone() throws Exception {
        MyTeamActivity team = openMyTeam();
        View members = team.findViewById(R.id.incMembersSection);
        RecyclerView rows = members.findViewById(R.id.team_members_recycler_view);
        AppRunner.await(() -> rows.getChildCount() == 1, 20000);
        AppRunner.tap(members.findViewById(R.id.members_checkbox));
        AppRunner.tap(members.findViewById(R.id.members_checkbox));
        AppRunner.tapFound(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.memberCheckBox));
        AppRunner.tap(members.findViewById(R.id.delete_label));
        DialogFragment ask = (DialogFragment) team.getSupportFragmentManager().findFragmentByTag("MyTeamActivity");
        AppRunner.tap(ask.requireView().findViewById(R.id.positive_button));
        // Chi, the only member, leaves the company on the server.
        AppRunner.await(() -> {
            synchronized (server.store()) {
                return "removed".equals(server.store().customerByMobile("0933456789").get("status").getAsString());
            }
        }, 20000);
    }

    /** Opened with the account hub's "My team". */
    private MyTeamActivity openMyTeam() throws InterruptedException {
        MyTeamActivity team = AccountJobs.openFromHub(home, "My team", MyTeamActivity.class);
        AppRunner.await(() -> team.getMembersAdapter() != null, 20000);
        return team;
    }

    private static int count(Activity screen, int section) {
        RecyclerView list = screen.findViewById(section).findViewById(R.id.team_members_recycler_view);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private JsonObject invitation(String mobile) {
        synchronized (server.store()) {
            return server.store().find("teamInvitations", "mobile_number", mobile);
        }
    }

    private boolean outbox(String mobile) {
        synchronized (server.store()) {
            return server.store().find("messages", "to", mobile) != null;
        }
    }
}
