package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentAgentPerformanceBinding
import app.binding.PerformanceBinding
import app.binding.SalesInfoBinding
import app.binding.TaskProgressBinding
import com.mobile.gro247.base.BottomSheetClickListener
import com.mobile.gro247.base.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.FosDashBoardCoordinatorDestinations
import com.mobile.gro247.model.fos.AgentDaySummaryResponse
import com.mobile.gro247.model.fos.AgentPerformanceResponse
import com.mobile.gro247.model.fos.SalesSummaryModel
import com.mobile.gro247.model.fos.TransactionModel
import com.mobile.gro247.model.fos.request.AgentOverviewRequest
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.adapter.OutletCategoryAdapter
import com.mobile.gro247.view.fos.adapter.PrincipleTargetAdapter
import com.mobile.gro247.view.fos.adapter.TaskProgressAdapter
import com.mobile.gro247.view.fos.adapter.TransactionAdapter
import com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import progress.AppUtils

/**
 * Performance tab of the agent landing page: the agent's overview for the selected month (outlets
 * mapped, the performance KPIs, outlet categories and visit compliance). A category opens the
 * outlet list on the tab of the same position.
 */
class AgentPerformanceFragment : Fragment(), OutletCategoryAdapter.ItemClickListener {

    /** Kept by the landing page's view model, so its store-details link opens the same month. */
    var selectedMonth: String
        get() = viewModel.selectedMonth
        set(value) { viewModel.selectedMonth = value }
    var selectedYear: String
        get() = viewModel.selectedYear
        set(value) { viewModel.selectedYear = value }

    /** The host screen's (the agent landing page's) view model, so navigation goes through its coordinator. */
    val viewModel: FosDashBoardViewModel
        get() = (requireActivity() as BaseFosActivity).getLocationTrackViewModel() as FosDashBoardViewModel

    private lateinit var root: View
    lateinit var binding: FragmentAgentPerformanceBinding
    val progressHelper = AppUtils()
    val appUtils = progressHelper
    /** The month sheet (shared dispatcher case 23) and the radio button it last applied. */
    lateinit var dialog: BottomSheetDialog
    var selectedMonthId = 0
    /** The task overview's picked range, "yyyy-MM-dd", empty until picked. */
    var startDate = ""
    var endDate = ""
    /** Days of the selected month gone by, of its length; totalTimeElapsed is their percentage. */
    var currentDay = ""
    var totalDaysInMonth = ""
    var totalTimeElapsed = 0
    /** The transactions' page size, page and date order. */
    var filterType = 10
    var filterValue = 1
    var sortOrder = "DESC"
    /** The month's transactions and their grid; the day summary's sales, which the overlay also waits for. */
    var transactionList: ArrayList<TransactionModel>? = null
    var transactionAdapter: TransactionAdapter? = null
    var salesSummaryList: ArrayList<SalesSummaryModel>? = null
    var isProgressShown = false

    fun userPreferences() = Preferences(requireContext())

    fun monthPickerDialog() = dialog

    fun updateDaysProgress(currentDay: String, totalDays: String) {
        totalTimeElapsed = if (totalDays.toInt() != 0) currentDay.toInt() * 100 / totalDays.toInt() else 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAgentPerformanceBinding.inflate(inflater, container, false)
        root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The landing page makes a new tab on each tap, and a one-shot flow can be collected only
        // once: each tab collects fresh ones, which the view model's next results go to.
        viewModel.performance = EventFlow()
        viewModel.apiErrors = EventFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.performance.collect {
                pendingPerformance = it
                setProgress(false)
                root.findViewById<TextView>(R.id.tvMessage).text = ""
                handleAgentPerformanceResponse(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.apiErrors.collect { message ->
                setProgress(false)
                root.findViewById<TextView>(R.id.tvMessage).text = message ?: getString(R.string.something_went_wrong)
            }
        }
        // The month's orders of the agent's outlets; "all orders" and "view all" open the store details.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.transactions.collect { handleTransactions(it) } }
        binding.principleTarget.tvViewAll.setOnClickListener(ClickDispatcher(this, 25))
        binding.tvTransaction.setOnClickListener(BottomSheetClickListener(this, 27))
        binding.tvViewAll.setOnClickListener(BottomSheetClickListener(this, 27))
        // The task overview's From and To open their pickers (the start date's dispatcher case 21,
        // the listener's date-picker branch for the end); each shows its format until picked. The
        // range reloads both overviews, so the surveys' own copy of it is not shown.
        binding.surveyTaskOverview.calendarBinding.root.visibility = View.GONE
        binding.taskOverview.calendarBinding.startDateText.setHint(R.string.date_format_filter)
        binding.taskOverview.calendarBinding.endDateText.setHint(R.string.date_format_filter)
        binding.taskOverview.calendarBinding.startDateText.setOnClickListener(com.mobile.gro247.base.ViewClickDispatcher3(this, 21))
        binding.taskOverview.calendarBinding.endDateText.setOnClickListener(com.mobile.gro247.base.ClickActionListener(this, -1))
        viewModel.performTransaction(selectedMonth.toInt(), selectedYear.toInt(), filterType, filterValue, sortOrder)
        setProgress(true)
        viewModel.agentOverviewApi(
            AgentOverviewRequest(
                selectedMonth,
                selectedYear,
                Preferences(requireContext()).getFOSUserId().toString(),
                ""
            )
        )
    }

    private fun setProgress(visible: Boolean) {
        progressHelper.setProgressVisible(visible, binding.progressLayout)
    }

    /** The time elapsed of the month, in percent, against which achievements are coloured. */
    val selectedPeriod get() = totalTimeElapsed
    val strokeWidth = 3f
    var outletCategoryAdapter: OutletCategoryAdapter? = null
    var principleTargetAdapter: PrincipleTargetAdapter? = null
    var taskProgressAdapter: TaskProgressAdapter? = null
    var dataLoaded = false
    var pendingPerformance: AgentPerformanceResponse? = null
    var pendingDashboard: AgentDaySummaryResponse? = null

    /** A KPI's name from the server ("sales", "acquisition") as its title. */
    fun formatSalesName(name: String) = name.replace('_', ' ').replaceFirstChar { it.uppercase() }

    /** With tasks of both kinds, the task overview's header counts the completed ones of all. */
    fun updateTaskCompletion(response: AgentPerformanceResponse) {
        val tasks = response.data.taskCountOthers + response.data.taskCountSurvey
        val completed = tasks.filter { it.status.equals("completed", true) }.sumOf { it.value }
        binding.taskOverview.completedTasks.text = "${completed.toInt()}/${tasks.sumOf { it.value }.toInt()}"
    }

    /** A category row opens the outlet list on the tab of its position (visit compliance is the last). */
    override fun onItemClick(position: Int) = openOutletList(position)

    private fun openOutletList(position: Int) {
        val bundle = Bundle()
        bundle.putInt("selected_tab_position", position)
        bundle.putString("selected_month", selectedMonth)
        bundle.putString("selected_year", selectedYear)
        FosDashBoardCoordinatorDestinations.bundle = bundle
        viewModel.run { setEventValue(navigationEvents, FosDashBoardCoordinatorDestinations.OUTLET_LIST) }
    }

    /** The principal targets besides the overall one; "view all" opens them past three. */
    var principleTargetLimit = 0
    /** The dispatchers' names: the picked range's start and end, and the principal targets. */
    val selectedDate get() = startDate
    val selectedEndDate get() = endDate
    val noOfPages get() = principleTargetLimit
}

internal val PerformanceBinding.overviewSection get() = contentLayout
internal val PerformanceBinding.tvName get() = salesText
internal val PerformanceBinding.tvAchievement get() = salesCashText
internal val PerformanceBinding.tvTarget get() = salesTargetText
internal val PerformanceBinding.performanceProgress get() = progressBar
internal val PerformanceBinding.tvPercentage get() = totalPercentage
internal val SalesInfoBinding.principleTargetView get() = salesInfoLayout
internal val SalesInfoBinding.tvAchievement get() = salesCashText
internal val SalesInfoBinding.tvTarget get() = salesTargetText
internal val SalesInfoBinding.tvPercentage get() = totalPercentageText
internal val SalesInfoBinding.principleTargetProgress get() = progressBar
internal val SalesInfoBinding.principleTargetList get() = recyclerView
internal val SalesInfoBinding.ivLine get() = divider
internal val SalesInfoBinding.tvViewAll: TextView get() = root.findViewById(ViewIds.tvViewAll)
internal val TaskProgressBinding.rvTaskProgress get() = tasksList
internal val TaskProgressBinding.taskCompletionProgressbar get() = completionProgressBar
internal val TaskProgressBinding.tvPercentage get() = tvTotalPercentage
internal val TaskProgressBinding.tvTitle get() = taskHeader
internal val TaskProgressBinding.tvTotalCount get() = noOfTasks
internal val TaskProgressBinding.tvTotalLabel get() = totalTasks
internal val TaskProgressBinding.tvCompletedCount get() = totalCompleted
internal val TaskProgressBinding.tvCompletedLabel get() = taskCompleted
internal val TaskProgressBinding.tvOtherLabel get() = otherTasks
