/*
 * Fills the agent performance dashboard from one AgentPerformanceResponse. It covers the sales and
 * acquisition circles, the outlet category list, the principal target widget, and the task and
 * survey completion panels. It runs as an extension on AgentPerformanceFragment, reading its
 * binding, viewModel, selectedPeriod and strokeWidth, and it stores new adapters,
 * principleTargetLimit and dataLoaded back on the fragment. Each section is shown only when its
 * list in the response is non-null and non-empty, and is otherwise set to gone.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.fos.AgentPerformanceResponse
import com.mobile.gro247.model.fos.OutletCategoryModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.fos.adapter.PrincipleTargetAdapter
import com.mobile.gro247.view.fos.adapter.TaskProgressAdapter
import com.mobile.gro247.view.fos.adapter.OutletCategoryAdapter

internal suspend fun AgentPerformanceFragment.handleAgentPerformanceResponse(agentPerformanceResponse: AgentPerformanceResponse) {
    binding.tvOutletMapped.text = agentPerformanceResponse.data.outletMapped.toString()
    AppUtils2.setVisible(
        binding.agentOverview
    )

    // Set sales overview data
    val agentPerformance = agentPerformanceResponse.data.getAgentPerformance
    // The first entry feeds the sales card and the second feeds the acquisition card, so with a
    // single entry the acquisition card is hidden and index 1 is never read.
    if (agentPerformance != null && agentPerformance.size > 0) {
        AppUtils2.setVisible(binding.salesPercentage.overviewSection)
        if (agentPerformance.size > 1) AppUtils2.setVisible(binding.aquisitionPercentage.overviewSection) else AppUtils2.setGone(binding.aquisitionPercentage.overviewSection)
        binding.salesPercentage.let {
            val model = agentPerformance[0]
            // The percentage is truncated, not rounded: achievement 750 against target 1000 gives
            // 75, and 999 against 1000 gives 99. A target of exactly 0.0 skips the division and
            // shows 0.
            val percentage = if(!model.target.equals(0.0)) ((model.achievement/model.target)*100).toInt() else 0
            it.tvName.text = formatSalesName(model.name)
            it.tvAchievement.text = MarketConstants.formatPriceWithSymbol(model.achievement)
            it.tvTarget.text = "${resources.getString(R.string.string_target_to_be_achieve)} ${MarketConstants.formatPriceWithSymbol(model.target)}"
            // The circle colour comes from the view model, based on the percentage and the
            // selected period, both passed as strings.
            viewModel.styleProgressCircle(
                it.performanceProgress,
                percentage,
                viewModel.getAchievementColor(
                    percentage.toString(),
                    selectedPeriod.toString(),
                    requireContext()
                ),
                strokeWidth
            )
            it.tvPercentage.text = "${percentage.toString()}%"
        }

        if (agentPerformance.size > 1) binding.aquisitionPercentage.let {
            // Index 1 is read only when a second entry exists; the response holds the sales
            // entry and then the acquisition entry, in that order.
            val model = agentPerformance[1]
            val percentage = if(!model.target.equals(0.0)) ((model.achievement/model.target)*100).toInt() else 0
            it.tvName.text = formatSalesName(model.name)
            // Unlike the sales card, acquisition values are shown as plain truncated numbers with
            // no currency formatting, so 12.9 displays as 12.
            it.tvAchievement.text = model.achievement.toInt().toString()
            it.tvTarget.text = "${resources.getString(R.string.string_target_to_be_achieve)} ${model.target.toInt()}"

            viewModel.styleProgressCircle(
                it.performanceProgress,
                percentage,
                viewModel.getAchievementColor(
                    percentage.toString(),
                    selectedPeriod.toString(),
                    requireContext()
                ),
                strokeWidth
            )
            it.tvPercentage.text = "${percentage.toString()}%"
        }
    } else {
        // Hide the entire sales overview section if there is no sales data
        AppUtils2.setGone(binding.salesPercentage.overviewSection)
        AppUtils2.setGone(binding.aquisitionPercentage.overviewSection)
    }

    // Update outlet category progress
    agentPerformanceResponse.data.getVisitCompliance?.let { visitCompliance->
        val visitModel = OutletCategoryModel("visit_compliance",visitCompliance.achievement)
        // Visit compliance is appended to the response's own outlet category list as an entry
        // named "visit_compliance" with its achievement. Whenever visit compliance is present, the
        // list checked below is therefore non-empty.
        agentPerformanceResponse.data.getOutletCategory.add(visitModel)

    }
    val outletCategory = agentPerformanceResponse.data.getOutletCategory
    if (outletCategory != null && outletCategory.size > 0) {
        AppUtils2.setVisible(binding.showProgress)
        // The adapter receives the mapped outlet count and the visit compliance target as separate
        // arguments, because the appended category entry carries only the achievement.
        outletCategoryAdapter = OutletCategoryAdapter(
            requireContext(),
            agentPerformanceResponse.data.getOutletCategory,
            agentPerformanceResponse.data.outletMapped,
            this,
            viewModel,
            agentPerformanceResponse.data.getVisitCompliance.target
        )
        binding.showProgress.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.showProgress.adapter = outletCategoryAdapter
    } else {

        binding.showProgress.visibility = View.GONE
    }

    // Update principle target widget
    val aprinciples = agentPerformanceResponse.data.getPrincipleSalesTarget
    if (aprinciples != null && aprinciples.size > 0) {
        AppUtils2.setVisible(
            binding.principleTarget.principleTargetView
        )
        if (aprinciples.isNotEmpty()) {
            // Overall entry, used only when exactly one is present
            val alltarget = aprinciples.filter { it.name == "all_principals" }
            // Zero entries, or more than one entry, named "all_principals" leave this null, so the
            // overall figures fall back to 0.0 below.
            val alltargetprinciple = if(alltarget.size == 1) alltarget.get(0) else null
            // With no single "all_principals" entry, both operands fall back to 0.0. A zero
            // target skips the division, so the circle shows 0% rather than throwing.
            val percentage = if ((alltargetprinciple?.target ?: 0.0) == 0.0) 0 else ((alltargetprinciple?.achievement
                ?:0.0) / (alltargetprinciple?.target?:0.0)*100).toInt()
            // The summary row shows the overall entry's achievement and target as currency, or a
            // formatted 0.0 when there is no single overall entry.
            binding.principleTarget.tvAchievement.text = MarketConstants.formatPriceWithSymbol(alltargetprinciple?.achievement
                ?:0.0)
            binding.principleTarget.tvTarget.text = "${resources.getString(R.string.string_target_to_be_achieve)} ${MarketConstants.formatPriceWithSymbol(alltargetprinciple?.target
                ?:0.0)}"
            binding.principleTarget.tvPercentage.text = "${percentage}%"

            viewModel.styleProgressCircle(binding.principleTarget.principleTargetProgress, percentage, viewModel.getAchievementColor(percentage.toString(), selectedPeriod.toString(), requireContext()), strokeWidth)

            // These are the individual principals. If there is exactly one, it is shown as is.
            // Otherwise they are ordered by PrincipleSalesTargetComparator and cut to the first
            // three, so five principals show three rows. An empty list stays empty because the
            // check below fails.
            var topPrinciples =  aprinciples.filter { it.name != "all_principals" }
            if(topPrinciples.size != 1) {

                if (aprinciples.any { it.name != "all_principals" })
                    topPrinciples =
                        topPrinciples.sortedWith(PrincipleSalesTargetComparator()).take(3)



            }

            // The RecyclerView is looked up by id inside the principal target view and made
            // visible before its adapter is set.
            val rvPrinciples = binding.principleTarget.principleTargetView.findViewById<RecyclerView>(
                ViewIds.rvPrincipleTarget)
            AppUtils2.setVisible(rvPrinciples)
            // The adapter gets a fresh ArrayList built from the filtered list, together with the
            // selected period used for colouring.
            principleTargetAdapter = PrincipleTargetAdapter(
                requireContext(),viewModel, selectedPeriod,
                ArrayList(topPrinciples)
            )

            binding.principleTarget.principleTargetList.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            binding.principleTarget.principleTargetList.adapter = principleTargetAdapter
            // Counts every principal other than the "all_principals" entry. At three or fewer the
            // "view all" control loses its arrow
            // drawable, since the top-three list already shows them all.
            principleTargetLimit = aprinciples.count { it.name != "all_principals" }
            if (principleTargetLimit <= 3) {
                binding.principleTarget.tvViewAll.setCompoundDrawablesWithIntrinsicBounds(
                    0,     // left
                    0,    // top
                    0,     // right
                    0      // bottom
                )
            }
            // The divider line under the summary appears only when at least one individual
            // principal row is listed.
            if (topPrinciples.isNotEmpty()) {

                AppUtils2.setVisible(binding.principleTarget.ivLine)

            } else {
                AppUtils2.setGone(
                    binding.principleTarget.ivLine
                )
            }


        } else {
            AppUtils2.setGone(
                binding.principleTarget.principleTargetView.findViewById<RecyclerView>(
                    ViewIds.rvPrincipleTarget)
            )
        }
    } else {

        binding.principleTarget.principleTargetView.visibility = View.GONE
    }


    // Mark as loaded
    dataLoaded = true

    // Hide progress when both pending results are set
    if (pendingPerformance != null && pendingDashboard != null) {
        // The progress overlay is hidden here only when both pendingPerformance and
        // pendingDashboard are non-null.
        progressHelper.setProgressVisible(false, binding.progressLayout)
    }

    // Set task data

    if(!agentPerformanceResponse.data.taskCountSurvey.isNullOrEmpty() && !agentPerformanceResponse.data.taskCountOthers.isNullOrEmpty())
    {
        // updateTaskCompletion runs only when both the survey and the other task lists are
        // non-null and non-empty.
        updateTaskCompletion(agentPerformanceResponse)
    }


    // Update task overview
    agentPerformanceResponse.data.taskCountOthers?.let { data ->
        if (data.isNotEmpty()) {
            try {
                // The total sums the values of every status, completed included. This total is the
                // denominator and also the adapter's maximum.
                val totalValue = data.sumOf { it.value }

                // Set task overview data
                val pendingData =
                    data.filter { !it.status.equals("completed",true) }
                taskProgressAdapter = TaskProgressAdapter(requireContext(), pendingData)
                binding.taskOverview.rvTaskProgress.layoutManager = AppUtils2.createVerticalLayoutManager(requireContext())
                binding.taskOverview.rvTaskProgress.adapter =taskProgressAdapter
                taskProgressAdapter?.apply{
                    // Mode 1 is used for this task panel and mode 0 for the survey panel below,
                    // with the same adapter class for both. The maximum is the truncated total.
                    mode = 1
                    maxValue = totalValue.toInt()
                    notifyDataSetChanged()
                }
                binding.taskOverview.tvTotalCount.text = totalValue.toInt().toString()
                // If no entry has status completed, get(0) throws at this point. The catch then
                // leaves the adapter and total already set, but skips the remaining counts, the
                // circle and the visibility change.
                binding.taskOverview.tvCompletedCount.text =
                    data.filter { it.status.equals("completed",true) }.get(0).value.toInt().toString()

                // Calculate completion percentage
                val percent =
                    ((data.filter { it.status.equals("completed",true) }.get(0).value / totalValue) * 100).toInt()
                binding.taskOverview.tvPercentage.text = "${percent}%"
                viewModel.styleProgressCircle(
                    binding.taskOverview.taskCompletionProgressbar,
                    percent,
                    viewModel.getAchievementColor
                        (
                        percent.toString(),
                        selectedPeriod.toString(),
                        requireContext()
                    ),
                    strokeWidth
                )
                // The panel becomes visible only after every earlier step in the try block
                // succeeds.
                AppUtils2.setVisible(binding.taskOverview.root)
            } catch (exe: Exception) {
                // ignored
            }
        }
    }

    // Set survey task data
    agentPerformanceResponse.data.taskCountSurvey?.let { data ->
        if (data.isNotEmpty()) {
            try {
                val totalValue = data.sumOf { it.value }


                val pendingData =
                    data.filter { !it.status.equals("completed",true) }
                // The same taskProgressAdapter field is reassigned here, so after both panels are
                // filled it refers to the survey adapter.
                taskProgressAdapter = TaskProgressAdapter(requireContext(), pendingData)
                binding.surveyTaskOverview.rvTaskProgress.layoutManager = AppUtils2.createVerticalLayoutManager(requireContext())
                binding.surveyTaskOverview.rvTaskProgress.adapter =taskProgressAdapter
                taskProgressAdapter?.apply{
                    mode = 0
                    maxValue = totalValue.toInt()
                    notifyDataSetChanged()
                }
                binding.surveyTaskOverview.tvTotalCount.text = totalValue.toInt().toString()
                // This carries the same rule as the task panel: without a completed entry, get(0)
                // throws and the rest of this block, including the visibility change, is skipped.
                binding.surveyTaskOverview.tvCompletedCount.text =
                    data.filter { it.status.equals("completed",true) }.get(0).value.toInt().toString()

                // Calculate completion percentage
                val percent =
                    ((data.filter { it.status.equals("completed",true) }.get(0).value / totalValue) * 100).toInt()
                binding.surveyTaskOverview.tvPercentage.text = "${percent}%"
                viewModel.styleProgressCircle(
                    binding.surveyTaskOverview.taskCompletionProgressbar,
                    percent,
                    viewModel.getAchievementColor
                        (
                        percent.toString(),
                        selectedPeriod.toString(),
                        requireContext()
                    ),
                    strokeWidth
                )
                AppUtils2.setVisible(binding.surveyTaskOverview.root)

                // The title and labels are set to survey text only after the panel has been filled
                // successfully, so a failed parse leaves them unchanged.
                binding.surveyTaskOverview.tvTitle.text = getString(R.string.survey_completion_title)
                binding.surveyTaskOverview.tvCompletedLabel.text = getString(R.string.completed_surveys_dashboard)
                binding.surveyTaskOverview.tvTotalLabel.text = getString(R.string.total_num_surveys_dashboard)
                binding.surveyTaskOverview.tvOtherLabel.text = getString(R.string.other_surveys_dashboard)

            } catch (exe: Exception) {
                // ignored
            }
        }
    }

   
}
