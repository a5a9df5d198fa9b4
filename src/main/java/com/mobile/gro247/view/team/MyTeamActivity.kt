/*
 * Shows a team screen with three tabs: members, invitations split by status, and pending requests.
 * Each tab is filled from streams on MyTeamViewModel and driven by adapter callbacks that this
 * activity implements. onCreate inflates the binding, and onPostCreate wires observers, click
 * handlers and role-based visibility from the "is_company_admin" extra. Member selections,
 * gathered by onMemberToggled or the select-all checkbox, feed the delete dialog, whose positive
 * answer calls deleteTeamMembers. Each request shows the loader through setLoaderVisible, and data
 * observers or error events hide it again.
 */
package com.mobile.gro247.view.team

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.CheckoutBinding
import app.ui.adapter.MemberActionListener
import app.ui.adapter.MemberAdapter
import app.ui.adapter.MemberSelectionListener
import app.ui.adapter.PendingMembersAdapter
import app.ui.adapter.PendingRequestsAdapter
import app.ui.adapter.PendingUsersAdapter
import app.ui.adapter.RequestActionListener
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.MyTeamCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.team.PendingUsersData
import com.mobile.gro247.model.team.GetMemberDetailsResponse
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.team.MyTeamViewModel
import com.mobile.gro247.widget.CustomDialogStandard
import javax.inject.Inject

/**
 * Acts as the listener for the member, selection and request adapters, so their row actions come
 * back into the methods below.
 */
class MyTeamActivity : BaseHomeScreen(), MemberActionListener, MemberSelectionListener,
    RequestActionListener {

    /**
     * Built at field initialisation with the activity as argument, before onCreate runs; read for
     * login status, first name and locale in onPostCreate.
     */
    private val preferences: Preferences = Preferences(this@MyTeamActivity)

    /**
     * Lazy, so the provider is built on first access, which is in onPostCreate; factory must be
     * injected by then or reading the lateinit property throws.
     */
    override val viewModel: MyTeamViewModel by lazy {
        ViewModelProvider(this, factory)[MyTeamViewModel::class.java]
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var myTeamCoordinator: MyTeamCoordinator
    /**
     * Latest member list received; the select-all delete reads every user id from it.
     */
    private var memberDetailsResponse: GetMemberDetailsResponse? = null
    private lateinit var pendingInvitesAdapter: PendingUsersAdapter
    private lateinit var expiredInvitesAdapter: PendingMembersAdapter
    var membersAdapter: MemberAdapter? = null
    private lateinit var pendingRequestsAdapter: PendingRequestsAdapter
    /**
     * selectedMemberIds and selectedMemberNames are kept in step by onMemberToggled; only the ids
     * are sent when deleting individual members.
     */
    private var selectedMemberIds = arrayListOf<String>()
    private var selectedMemberNames = arrayListOf<String>()
    /**
     * Filled by onInviteToggled; the values are joined into names only when the adapter reports
     * everything selected.
     */
    private var selectedInviteKeys = arrayListOf<String>()
    private var selectedInviteValues = arrayListOf<String>()
    /**
     * Rebuilt from scratch on each select-all delete, so ids from an earlier delete never carry
     * over.
     */
    private var selectedUserIds = arrayListOf<String>()

    private lateinit var binding: CheckoutBinding
    private var isCompanyAdmin: Boolean = false
    /**
     * pendingDetails can emit many times, and this flag keeps the pendingRequests observer from
     * being registered again on each emission.
     */
    private var pendingRequestsObserved = false

    companion object {
        /** Opens the team screen with the account screen's extras ("is_company_admin"). */
        fun start(activity: android.app.Activity, bundle: Bundle?) {
            // A null bundle adds no extras, so is_company_admin later reads as false.
            activity.startActivity(Intent(activity, MyTeamActivity::class.java).apply { bundle?.let { putExtras(it) } })
        }

        fun showDeleteDialog(activity: MyTeamActivity) = activity.showDeleteDialog()
    }

    fun showDeleteDialog() {
        // The dialog opens only if the select-all box is checked, or the adapter reports a partial
        // selection, or at least one member is selected. A null membersAdapter counts as no
        // selection.
        if (binding.discountSummary.membersCheckbox.isChecked || (membersAdapter?.isEnabled == true && membersAdapter?.allSelected == false) || (membersAdapter?.selectedCount ?: 0) > 0) {
            // Joins names with " ," between them, e.g. ["A", "B", "C"] gives "A ,B ,C", and a
            // single name is used as is.
            var names = ""
            if (membersAdapter?.allSelected == true) {
                if (selectedInviteValues.isNotEmpty()) {
                    for (i in selectedInviteValues.indices) {
                        names += if (i == selectedInviteValues.size - 1) {
                            selectedInviteValues[i]
                        } else {
                            "${selectedInviteValues[i]} ,"
                        }
                    }
                }
                val string =
                    String.format(getString(R.string.delete_alert_message))
                // The dialog hands back the pressed button's code, which onDeleteDialogCallback
                // compares with BUTTON_POSITIVE.
                CustomDialogStandard.create(
                    string,
                    getString(R.string.yes),
                    getString(R.string.no)) {
                    onDeleteDialogCallback(it)
                }.show(supportFragmentManager, MyTeamActivity::class.simpleName)
            } else {
                if (selectedMemberNames.isNotEmpty()) {
                    for (i in selectedMemberNames.indices) {
                        names += if (i == selectedMemberNames.size - 1) {
                            selectedMemberNames[i]
                        } else {
                            "${selectedMemberNames[i]} ,"
                        }
                    }
                }
                val string =
                    String.format(getString(R.string.delete_alert_message))
                CustomDialogStandard.create(
                    string,
                    getString(R.string.yes),
                    getString(R.string.no)) {
                    onDeleteDialogCallback(it)
                }.show(supportFragmentManager, MyTeamActivity::class.simpleName)
            }
        }
    }

    private fun onDeleteDialogCallback(result: Int) {
        // Any other button sends no request and leaves the loader as it was.
        if (result == DialogInterface.BUTTON_POSITIVE) {
            val memberDetails = memberDetailsResponse
            // With select-all checked, the individual picks are ignored and every user id from the
            // latest response is sent, e.g. three users give three ids. If no response has arrived
            // yet, selectedMemberIds is sent instead.
            if (binding.discountSummary.membersCheckbox.isChecked && memberDetails != null) {
                selectedUserIds.clear()
                for (i in 0 until memberDetails.data.getMyCompanyUsers.users.size) {
                    selectedUserIds.add(memberDetails.data.getMyCompanyUsers.users[i].id)
                }
                viewModel.deleteTeamMembers(
                    selectedUserIds
                )
            } else {
                viewModel.deleteTeamMembers(
                    selectedMemberIds
                )
            }
            // Hidden again when membersLoaded emits true or an error event arrives.
            setLoaderVisible(true)
        }
    }

    /**
     * Adapter callback that shows the loader and asks the view model to resend the invite for this
     * id.
     */
    override fun removeMember(id: Int) {
        setLoaderVisible(true)
        viewModel.resendInvite(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding has to exist before addView, which attaches its root to the base screen's
        // layout.
        binding = CheckoutBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)
    }

    /**
     * All wiring is done here, after the base class's onCreate has finished.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        // Navigation events from the view model are routed to the coordinator.
        observeWith(viewModel.myTeamNavigationEvents, myTeamCoordinator)
        // Login status "2" shows the partial-login layout with the user's first name and skips
        // initApis, so no data request is made and the loader stays hidden.
        if (preferences.userLoginStatus.equals("2")) {
            binding.titleText.text =
                String.format(getString(R.string.partially_logged_in_user_my_team),
                    preferences.userFirstName)
            binding.addressLayout.visibility = View.VISIBLE
            binding.paymentLayout.visibility = View.GONE
        } else {
            binding.totalRow.rootLayout.visibility =
                if ("viup" == "pk") View.GONE else View.VISIBLE
            setLoaderVisible(true)
            viewModel.initApis()
        }
        // Mirror the tab arrows for right-to-left Urdu
        if (preferences.locale == "ur") {
            binding.deliveryLayout.scaleX = -1f
            binding.footerLayout.scaleX = -1f
        }

        // Defaults to false when the extra is missing, which gives the read-only layout.
        isCompanyAdmin = intent.getBooleanExtra("is_company_admin", false)
        // Admins get the invite button, the delete label and the select-all checkbox. Other users
        // see a plain label in place of the checkbox.
        when {
            isCompanyAdmin -> {
                binding.checkoutButton.visibility = View.VISIBLE
                binding.discountSummary.deleteLabel.visibility = View.VISIBLE
                binding.discountSummary.membersCheckboxText.visibility = View.GONE
                binding.discountSummary.membersCheckbox.visibility = View.VISIBLE
            }

            else -> {
                binding.checkoutButton.visibility = View.GONE
                binding.discountSummary.deleteLabel.visibility = View.GONE
                binding.discountSummary.membersCheckboxText.visibility = View.VISIBLE
                binding.discountSummary.membersCheckbox.visibility = View.GONE
            }
        }
        // Starts on the members tab. This call must follow the line setting isCompanyAdmin,
        // because it recomputes the invite button from that flag.
        updateTabVisibility(0)

        observe(viewModel.teamDetails) {
            // Shows the customer's first name and the value of the first custom attribute.
            binding.totalRow.valueText.text = it.data.customer.firstname
            binding.totalRow.labelText.text = it.data.customer.custom_attribute[0].value
        }

        observe(viewModel.memberDetails) {
            binding.discountSummary.membersCheckbox.text = getString(R.string.other_members)
            // A null or empty user list hides the select-all controls and the delete label for
            // every role, but an adapter is still built below.
            if (it?.data?.getMyCompanyUsers?.users.isNullOrEmpty()) {
                binding.discountSummary.membersCheckbox.visibility = View.GONE
                binding.discountSummary.deleteLabel.visibility = View.GONE
                binding.discountSummary.membersCheckboxText.visibility = View.GONE
            }
            memberDetailsResponse = it
            // Each emission replaces the adapter with a fresh one, while selectedMemberIds and
            // selectedMemberNames here are not reset.
            membersAdapter = MemberAdapter(it, this, isCompanyAdmin)
            binding.discountSummary.teamMembersRecyclerView.adapter = membersAdapter
            setLoaderVisible(false)
        }

        observe(viewModel.pendingDetails) { it ->
            binding.taxSummary.membersCheckbox.visibility = View.GONE
            binding.priceSummary.membersCheckbox.visibility = View.GONE
            binding.taxSummary.membersCheckboxText.visibility = View.VISIBLE
            binding.taxSummary.membersCheckboxText.text = getString(R.string.pending)
            binding.taxSummary.deleteLabel.visibility = View.GONE
            binding.priceSummary.membersCheckboxText.visibility = View.VISIBLE
            binding.priceSummary.membersCheckboxText.text = getString(R.string.expired)
            binding.priceSummary.deleteLabel.visibility = View.GONE
            // Invites whose status is "new", in any letter case, go to the pending list
            // (taxSummary), and all others go to the expired list (priceSummary). For example,
            // statuses New, expired and NEW give two pending and one expired. A section's header
            // is hidden when its list is empty.
            if (!it.data.getMyInvitationList.users.isNullOrEmpty()) {
                val filteredListNew = it.data.getMyInvitationList.users.filter { users ->
                    users.status.equals("new", ignoreCase = true)
                }
                if (filteredListNew.isEmpty()) {
                    binding.taxSummary.membersCheckboxText.visibility = View.GONE
                }
                val filteredListOld = it.data.getMyInvitationList.users.filter { users ->
                    !users.status.equals("new", ignoreCase = true)
                }
                if (filteredListOld.isEmpty()) {
                    binding.priceSummary.membersCheckboxText.visibility = View.GONE
                }
                pendingInvitesAdapter = PendingUsersAdapter(this,
                    it.data.getMyInvitationList.users.filter { users ->
                        users.status.equals("new", ignoreCase = true)
                    } as ArrayList<PendingUsersData>
                )
                expiredInvitesAdapter =
                    PendingMembersAdapter(it.data.getMyInvitationList.users.filter { users ->
                        !users.status.equals("new", ignoreCase = true)
                    } as ArrayList<PendingUsersData>, this)
                binding.taxSummary.teamMembersRecyclerView.adapter = pendingInvitesAdapter
                binding.priceSummary.teamMembersRecyclerView.adapter = expiredInvitesAdapter
            } else {
                binding.taxSummary.membersCheckbox.visibility = View.GONE
                binding.priceSummary.membersCheckbox.visibility = View.GONE
            }

            if (!pendingRequestsObserved) {
                pendingRequestsObserved = true
                // Registered only after the first invitation emission, so the requests tab stays
                // empty until invitation details have arrived.
                observe(viewModel.pendingRequests) { pendingRequests ->
                    pendingRequestsAdapter = PendingRequestsAdapter(
                        pendingRequests,
                        isCompanyAdmin,
                        this
                    )
                    binding.quantityControl.recyclerView.adapter =
                        pendingRequestsAdapter
                    setLoaderVisible(false)
                }
            }
        }

        // Only a true value refreshes the list and hides the loader; false changes nothing.
        observe(viewModel.membersLoaded) {
            if (it) {
                membersAdapter?.notifyDataSetChanged()
                setLoaderVisible(false)
            }
        }

        // Any error hides the loader; nothing else is shown from here.
        observe(viewModel.myTeamErrorEvents) {
            setLoaderVisible(false)
        }

        // Tab headers map to indexes: couponLayout to 0, notesLayout to 1, footerLayout to 2.
        binding.couponLayout.setOnClickListener {
            updateTabVisibility(0)
        }

        binding.notesLayout.setOnClickListener {
            updateTabVisibility(1)
        }

        binding.footerLayout.setOnClickListener {
            updateTabVisibility(2)
        }

        binding.checkoutButton.setOnClickListener {
            myTeamCoordinator.toInviteMembers()
        }

        binding.discountSummary.deleteLabel.setOnClickListener {
            showDeleteDialog()
        }

        // Checking or unchecking sets every row's flag to match. Checking also clears the
        // individual selections, because delete then uses the full user list instead. A change
        // before member details have arrived does nothing.
        binding.discountSummary.membersCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (membersAdapter == null) return@setOnCheckedChangeListener
            for (i in membersAdapter!!.selectedMembers.indices) {
                membersAdapter!!.selectedMembers[i] = isChecked
            }
            membersAdapter!!.allSelected = isChecked
            if (isChecked) {
                selectedMemberIds.clear()
                selectedMemberNames.clear()
            }
            membersAdapter!!.notifyDataSetChanged()
        }

        binding.submitButton.setOnClickListener {
            myTeamCoordinator.launchCompleteRegistrationActivity()
        }

        // Applies only if an adapter already exists at this point. Setting isChecked triggers the
        // listener above, which then updates every row flag.
        membersAdapter?.allSelected?.let { it ->
            binding.discountSummary.membersCheckbox.isChecked = it
        }
    }

    /**
     * Index 0 shows members, 1 shows both invitation lists, and 2 shows pending requests. For the
     * active tab, its header layout is hidden and its paired layout shown. For example, index 1
     * hides notesLayout and shows itemsLayout, taxSummary and priceSummary.
     */
    fun updateTabVisibility(index: Int) {
        binding.couponLayout.visibility = if (index == 0) View.GONE else View.VISIBLE
        binding.deliveryLayout.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.notesLayout.visibility = if (index == 1) View.GONE else View.VISIBLE
        binding.itemsLayout.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.footerLayout.visibility = if (index == 2) View.GONE else View.VISIBLE
        binding.promoLayout.visibility = if (index == 2) View.VISIBLE else View.GONE
        binding.discountSummary.rootLayout.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.taxSummary.rootLayout.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.priceSummary.rootLayout.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.quantityControl.rootLayout.visibility = if (index == 2) View.VISIBLE else View.GONE
        // The invite button appears on tabs 0 and 2, and only for admins.
        binding.checkoutButton.visibility =
            if ((index == 0 || index == 2) && isCompanyAdmin) View.VISIBLE else View.GONE

        // totalRow is hidden on the requests tab.
        binding.totalRow.rootLayout.visibility =
            if ("viup" == "pk" || index == 2) View.GONE else View.VISIBLE
    }

    /**
     * Toggles the member's selection: a second call with the same id removes what the first added.
     */
    override fun onMemberToggled(itemId: String, name: String) {
        if (!selectedMemberIds.contains(itemId)) {
            selectedMemberIds.add(itemId)
            selectedMemberNames.add(name)
        } else {
            selectedMemberIds.remove(itemId)
            selectedMemberNames.remove(name)
        }
    }

    /**
     * Holds the row position from the moment the reject dialog opens until its callback; a second
     * reject before answering overwrites it.
     */
    private var rejectPosition = 0
    /**
     * Approval is sent at once, rejection first asks for confirmation, and any other status is
     * ignored.
     */
    override fun onRequestAction(position: Int, status: String) {
        when (status) {
            "approved" -> {
                setLoaderVisible(true)
                viewModel.updatePendingRequestUserStatus(position, status)
            }

            "rejected" -> {
                rejectPosition = position
                CustomDialogStandard.create(
                    getString(R.string.reject_request_alert_message),
                    getString(R.string.yes),
                    getString(R.string.no)) {
                    onRejectRequestDialogCallback(it)
                }.show(supportFragmentManager, MyTeamActivity::class.simpleName)
            }
        }
    }

    private fun onRejectRequestDialogCallback(result: Int) {
        if (result == DialogInterface.BUTTON_POSITIVE) {
            setLoaderVisible(true)
            viewModel.updatePendingRequestUserStatus(rejectPosition, "rejected")
        }
    }

    /**
     * Ignores itemId and name and reads the members adapter's selectedNames map. If the string
     * form of its whole key set is not yet in selectedInviteKeys, each map value is added with
     * that string as its key; otherwise each one is removed.
     */
    override fun onInviteToggled(itemId: String, name: String) {
        if (!selectedInviteKeys.contains(membersAdapter?.selectedNames?.keys.toString())) {
            for (s in membersAdapter?.selectedNames?.values!!) {
                selectedInviteKeys.add(membersAdapter?.selectedNames?.keys.toString())
                selectedInviteValues.add(s)
            }
        } else {
            for (s in membersAdapter?.selectedNames?.values!!) {
                selectedInviteKeys.remove(membersAdapter?.selectedNames?.keys.toString())
                selectedInviteValues.remove(s)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 101 shows the loader and reloads all team data
        // through initApis.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setLoaderVisible(true)
            viewModel.initApis()
        }
    }

    /**
     * The loader and summaryLayout are never visible together, and bringToFront draws the loader
     * over its sibling views.
     */
    private fun setLoaderVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.loadingState.container.apply {
                bringToFront()
                visibility = View.VISIBLE
            }
            binding.summaryLayout.visibility = View.GONE
        } else {
            binding.loadingState.container.visibility = View.GONE
            binding.summaryLayout.visibility = View.VISIBLE
        }
    }

}
