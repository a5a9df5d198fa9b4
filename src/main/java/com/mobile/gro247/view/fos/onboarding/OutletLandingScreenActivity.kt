package com.mobile.gro247.view.fos.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityOutletLandingScreenBinding
import app.cart.ui.ActionClickListener
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.gro247.model.fos.TaskList
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.adapter.TaskListAdapter
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment
import com.mobile.gro247.view.fos.fragment.OutletPerformanceFragment
import com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModel
import java.util.Calendar
import com.mobile.gro247.base.TaggedClickListener
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.coordinators.FosLoginCoordinator
import com.mobile.gro247.coordinators.Navigator
import javax.inject.Inject
import progress.AppUtils

/**
 * The agent's visit screen for one outlet, opened with the outlet's fields as extras (the outlet
 * lists and the search put them in): the outlet's header and visit days from getOutletDetails, its
 * tasks from getTaskList, the button that starts the visit (saveVisitData) and, once it runs, the one
 * that ends it; below them the outlet's performance (OutletPerformanceFragment).
 */
class OutletLandingScreenActivity : BaseFosActivity(), TaskListAdapter.TaskActionListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fosLoginCoordinator: FosLoginCoordinator

    val viewModel: OutletLandingScreenViewModel by lazy {
        ViewModelProvider(this, factory).get(OutletLandingScreenViewModel::class.java)
    }

    override fun getLocationTrackViewModel(): OutletLandingScreenViewModel {
        return viewModel
    }

    lateinit var binding: ActivityOutletLandingScreenBinding
    val progressHelper = AppUtils()

    /** Screens this one opens for a result (the end of the visit, the retailer's session). */
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    lateinit var dialogBottomsheet: BottomSheetDialog
    val dialog get() = dialogBottomsheet
    val locationPermissionDialog get() = dialogBottomsheet
    lateinit var checkVisitStartedCallback: VisitStartedCallback
    var performanceFragment: Fragment? = null
    var detailsFragment: Fragment? = null

    var outletId = ""
    var outletEmail = ""
    var retailerMobile = ""
    var orderPlaceEnabled = true
    var outletHasOrders = false
    var outletVisitType = 3
    var consentAccepted = 0
    var approvalStatus = ""
    var companyAcquisitionStatus = ""
    var companyApprovalStatus = ""
    var pollCount = 0
    var visitType = START_VISIT
    var isLoginRequired = false
    var currentCoordinates = ""
    var endVisitStarted = false
    var selectedReason = ""
    var reasonCode = ""

    val physicalVisitSummary = StringBuilder()
    val physicalVisitFull = StringBuilder()
    var physicalVisitShown = false
    val callFrequencySummary = StringBuilder()
    val callFrequencyFull = StringBuilder()
    var callFrequencyShown = false

    /** The products the outlet's focus SKU search found; a failed search clears them. */
    var searchResponse: SearchWithFallbackResponce? = null

    var taskListData = ArrayList<TaskList>()
    var focusCategoryData = ArrayList<CategoryItem>()
    private val taskListAdapter by lazy { TaskListAdapter(this, this, taskListData) }

    /** Told when a visit starts, so a tab that shows the visit's state can follow it. */
    interface VisitStartedCallback {
        fun onDone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOutletLandingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        outletId = intent.extras?.get("id")?.toString() ?: ""
        outletEmail = intent.extras?.get("owner_email")?.toString() ?: ""
        approvalStatus = intent.extras?.get("company_approval_status")?.toString() ?: ""
        binding.titleText.text = intent.extras?.get("name")?.toString() ?: ""
        binding.outletDetails.tvPhoneNumber.text = intent.extras?.get("telephone")?.toString() ?: ""
        binding.outletDetails.tvPhoneNumber.setOnClickListener(OutletLandingClickListener(this, 0))
        binding.taskListRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.taskListRv.adapter = taskListAdapter
        binding.startVisitButton.setOnClickListener { callVisitService(isLoginRequired) }
        binding.includeLayoutOutletProfile.direction.setOnClickListener(TaggedClickListener(this, 28))
        // The retailer's number panel: the retailer's details to confirm, then the number to verify.
        binding.outletInfoLayout.root.setOnClickListener(ViewClickDispatcher(this, 23))
        navigator.registerActivityObserver(this)
        observeWith(viewModel.destinationsFlow, fosLoginCoordinator)
        findViewById<Button>(ViewIds.endVisitbtn).setOnClickListener { showEndVisitDialog() }
        // The outlet's performance, whose unique principal and category tiles open the outlet's browsing.
        OutletPerformanceFragment.args = intent.extras ?: Bundle()
        performanceFragment = OutletPerformanceFragment().also {
            supportFragmentManager.beginTransaction().replace(ViewIds.fragment_container, it).commit()
        }

        initObservers()
        progressHelper.setProgressVisible(true, binding.progressLayout)
        viewModel.initGetOutletDetails(outletId)
    }

    private fun initObservers() {
        val collector = OutletDetailsCollector(this)
        observe(viewModel.outletDetailsFlow) { collector.collect(it) }
        observe(viewModel.taskListFlow) { updateTaskList(it) }
        observe(viewModel.taskListErrorFlow) { clearTaskList() }
        observe(viewModel.focusedCategoriesFlow) { updateFocusCategories(it) }
        observe(viewModel.focusedCategoryErrorFlow) { clearFocusCategories() }
        observe(viewModel.visitFlow) { handleVisitResponse(it, viewModel) }
        observe(viewModel.salesRepCompaniesFlow) { handleCompanies(it) }
        observe(viewModel.retailerLoginStatusFlow) { handleLoginStatus(it) }
        observe(viewModel.tokenFlow) { saveSalesRepToken(it) }
        observe(viewModel.customerDetailsFlow) { saveCustomerDetails(it) }
        observe(viewModel.successDialogFlow) { showMessage(it) }
        observe(viewModel.dismissErrorFlow) { hideMessage() }
        observe(viewModel.locationErrorFlow) { handleNetworkError(it.orEmpty()) }
    }

    /** Starts the visit; a second call, from the "not at the outlet" sheet, starts it anyway. */
    fun callVisitService(isLoginRequired: Boolean) {
        this.isLoginRequired = isLoginRequired
        val forced = ::dialogBottomsheet.isInitialized && dialogBottomsheet.isShowing
        if (forced) dialogBottomsheet.dismiss()
        requestLocation(START_VISIT, if (forced) "1" else "0")
    }

    /** Records the visit's start ("1") or end ("2") at the last position; mode "1" records it away from the outlet. */
    fun requestLocation(visitType: String, mode: String) {
        this.visitType = visitType
        endVisitStarted = visitType == "2"
        progressHelper.setProgressVisible(true, binding.progressLayout)
        viewModel.updateVisitStatus(outletId, visitType, currentCoordinates, mode, selectedReason, reasonCode)
    }

    override fun onLocationFetched(latitude: Double?, longitude: Double?) {
        super.onLocationFetched(latitude, longitude)
        if (latitude != null && longitude != null) currentCoordinates = "$latitude,$longitude"
    }

    /** Proceed: the agent goes on to shop as the outlet's retailer, logged in by its e-mail. */
    fun onProceedClicked() = viewModel.validateRetailerLoginInput(outletEmail)

    /** The screen's main action, as its start-visit button. */
    fun onActionClicked() = callVisitService(isLoginRequired)

    /** A started visit can't be started again. */
    /** The retailer's session is saved: onboarded or not (as on the principal pages), then the retailer's home, to order for the outlet. */
    fun handleCustomerDetails(customerDetails: CustomerDetails) {
        val companies = customerDetails.company_details
        val onboarded = !companies.isNullOrEmpty() &&
            (!companyAcquisitionStatus.equals("not_onboarded", true) || !companyApprovalStatus.equals("pending_activation", true)) &&
            (customerDetails.document_details.isNullOrEmpty() || companies.first().status == "1")
        val userStatus = if (onboarded) "1" else "2"
        preferences.saveUserId(userStatus)
        preferences.saveUserType(userStatus)
        navigator.goToDashboardScreen(Bundle())
    }

    fun loadOutletDetails(outletId: String) = viewModel.initGetOutletDetails(outletId)

    fun updateVisitButtons() {
        binding.startVisitButton.isEnabled = viewModel.visitId.isEmpty()
        findViewById<Button>(ViewIds.endVisitbtn).visibility = if (viewModel.visitId.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The end of the started visit, confirmed in a sheet: yes ends it (the shared click listener's last case), cancel closes the sheet. */
    fun showEndVisitDialog() {
        dialogBottomsheet = BottomSheetDialog(this, R.style.EndVisitDialogTheme)
        val sheetView = layoutInflater.inflate(R.layout.dialog_location, null)
        sheetView.findViewById<TextView>(R.id.text_dialog_title).text = getString(R.string.end_visit)
        sheetView.findViewById<TextView>(R.id.text_dialog_message).text = getString(R.string.end_visit_message, binding.titleText.text)
        sheetView.findViewById<Button>(R.id.btn_start).apply {
            text = getString(R.string.yes)
            setOnClickListener(ActionClickListener(dialogBottomsheet, this@OutletLandingScreenActivity, 5))
        }
        sheetView.findViewById<TextView>(R.id.txt_cancel).apply {
            text = getString(R.string.cancel)
            setOnClickListener(OutletLandingClickListener(this@OutletLandingScreenActivity, 1))
        }
        dialogBottomsheet.setContentView(sheetView)
        dialogBottomsheet.show()
    }

    /** Lists the found products' titles under the focus SKUs, hidden when the search found none. */
    fun updateSearchResults() {
        val products = searchResponse?.response?.products.orEmpty()
        findViewById<TextView>(R.id.focusSkuText).text = products.joinToString("\n") { it.title }
        findViewById<View>(R.id.focus_sku_layout).visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Redraws the task list from [taskListData]. */
    fun refreshTaskLists() {
        taskListAdapter.taskList = taskListData
        taskListAdapter.notifyDataSetChanged()
    }

    /** A task's link opens the task's sheet, which asks for its details (questions, responses, photos). */
    override fun onTaskAction(task: TaskList) {
        viewModel.selectedTask.value = task
        FOSTaskLandingFragment().apply {
            arguments = Bundle().apply {
                putString(FOSTaskLandingFragment.TASK_ID, task.taskId)
                putString(FOSTaskLandingFragment.OUTLET_ID, outletId)
            }
        }.show(supportFragmentManager, FOSTaskLandingFragment.TAG)
    }

    /** Keeps the outlet's consent to the terms and its approval state, as the details give them. */
    fun showBlackoutMessage(consentAccepted: Int, approvalStatus: String) {
        this.consentAccepted = consentAccepted
        this.approvalStatus = approvalStatus
    }

    /** After the details load: the outlet's own approval state, then the visit button. */
    fun updateStatusFromDetails() {
        if (companyApprovalStatus.isNotEmpty()) approvalStatus = companyApprovalStatus
        updateVisitButtons()
    }

    fun callOutlet(number: String) {
        if (number.isNotEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /**
     * The shared click handler's case 25. No view hands that case on and nothing in the code shows what a scratch
     * card does on the visit screen, so the tap changes nothing.
     */
    fun scratchCard() {}

    /** Today as the three-letter key that the visit and call days use ("mon"). */
    fun getTodayDate(): String = DAY_KEYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]

    /** This week of the month, counted from Monday and folded into 1-4 as the requests send it. */
    fun getWeekOfMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        val week = calendar.get(Calendar.WEEK_OF_MONTH)
        return if (week > 4) week - 4 else week
    }

    class IntentFactory {
        fun create(context: Context, bundle: Bundle): Intent =
            Intent(context, OutletLandingScreenActivity::class.java).putExtras(bundle)
    }

    companion object {
        const val START_VISIT = "1"
        private val DAY_KEYS = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
        val intentFactory = IntentFactory()
    }
}
