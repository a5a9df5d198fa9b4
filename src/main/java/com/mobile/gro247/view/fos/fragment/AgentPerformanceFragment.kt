package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentAgentPerformanceBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.FosDashBoardCoordinatorDestinations
import com.mobile.gro247.model.fos.AgentPerformanceResponse
import com.mobile.gro247.model.fos.request.AgentOverviewRequest
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import progress.AppUtils

/**
 * Performance tab of the agent landing page: the agent's overview for the selected month (outlets
 * mapped, the performance KPIs, outlet categories and visit compliance). A category opens the
 * outlet list on the tab of the same position.
 */
class AgentPerformanceFragment : Fragment() {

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
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.performance.collect { showPerformance(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.apiErrors.collect { message ->
                setProgress(false)
                root.findViewById<TextView>(R.id.tvMessage).text = message ?: getString(R.string.something_went_wrong)
            }
        }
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

    private fun showPerformance(response: AgentPerformanceResponse) {
        setProgress(false)
        root.findViewById<TextView>(R.id.tvMessage).text = ""
        val data = response.data
        root.findViewById<TextView>(R.id.tvTotalOutletMapped).text = data.outletMapped.toString()

        // The first KPI is sales (money), the second acquisition (a count).
        val kpis = root.findViewById<LinearLayout>(R.id.salesPercentage)
        kpis.removeAllViews()
        data.getAgentPerformance?.forEachIndexed { index, model ->
            val percentage = if (model.target != 0.0) ((model.achievement / model.target) * 100).toInt() else 0
            val achievement = if (index == 0) MarketConstants.formatPriceWithSymbol(model.achievement) else model.achievement.toInt().toString()
            val target = if (index == 0) MarketConstants.formatPriceWithSymbol(model.target) else model.target.toInt().toString()
            kpis.addView(row("${model.name}: $achievement / $target ($percentage%)"))
        }

        val categories = root.findViewById<LinearLayout>(R.id.showProgress)
        categories.removeAllViews()
        data.getOutletCategory?.forEachIndexed { position, category ->
            categories.addView(row("${category.category}: ${category.current_count.toInt()}").apply {
                setOnClickListener { openOutletList(position) }
            })
        }
        data.getVisitCompliance?.let { visits ->
            // Visit compliance is the fourth tab of the outlet list (compliant / non-compliant).
            categories.addView(row("visit_compliance: ${visits.achievement.toInt()} / ${visits.target.toInt()}").apply {
                setOnClickListener { openOutletList(3) }
            })
        }
    }

    private fun row(text: String) = TextView(requireContext()).apply { this.text = text }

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
