package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.AgentVisitComplianceResponse
import com.mobile.gro247.model.fos.request.OutletListRequest
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Schedule tab of the agent landing page: the agent's outlet visits of the current month, one row
 * per visit (outlet, schedule, last visit, geo compliance).
 */
class AttendanceFragment : Fragment() {

    private val viewModel: FosDashBoardViewModel
        get() = (requireActivity() as BaseFosActivity).getLocationTrackViewModel() as FosDashBoardViewModel

    private lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_attendance, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The landing page makes a new tab on each tap, and a one-shot flow can be collected only
        // once: each tab collects fresh ones, which the view model's next results go to.
        viewModel.visitCompliance = EventFlow()
        viewModel.apiErrors = EventFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.visitCompliance.collect { showVisits(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.apiErrors.collect { message ->
                setProgress(false)
                root.findViewById<TextView>(R.id.tvMessage).text = message ?: getString(R.string.something_went_wrong)
            }
        }
        setProgress(true)
        viewModel.visitListApi(
            OutletListRequest(
                DateUtils.getCurrentMonthNumber(),
                DateUtils.getCurrentYear(),
                Preferences(requireContext()).getFOSUserId().toString(),
                ""
            )
        )
    }

    private fun setProgress(visible: Boolean) {
        root.findViewById<View>(R.id.progress_layout).visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showVisits(response: AgentVisitComplianceResponse) {
        setProgress(false)
        val visits = response.data.visit_details
        root.findViewById<TextView>(R.id.tvMessage).text = if (visits.isNullOrEmpty()) getString(R.string.no_data_available_performance_data) else ""
        val list = root.findViewById<LinearLayout>(R.id.rvVisitPlan)
        list.removeAllViews()
        val gap = (8 * resources.displayMetrics.density).toInt()
        visits?.forEach { visit ->
            // Worded as the outlet lists and the visit screen word them: the outlet, its ID and visit
            // days, the day of its last visit and its geo compliance (the compliance tabs' names).
            val lastVisit = if (visit.last_visit_ts.isNullOrEmpty()) "" else String.format(getString(R.string.last_visited_on),
                DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM, yyyy", visit.last_visit_ts))
            val compliance = getString(if (visit.geo_compliant == "compliant") R.string.compliant else R.string.non_compliant)
            list.addView(TextView(requireContext()).apply {
                text = listOf(visit.outlet_name, "${getString(R.string.id)} : ${visit.outlet_id}  ${visit.visit_schedule}", lastVisit, compliance)
                    .filter { it.isNotEmpty() }.joinToString("\n")
                setPadding(0, gap, 0, gap)
            })
        }
    }
}
