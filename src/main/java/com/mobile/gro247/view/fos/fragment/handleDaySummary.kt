/*
 * Applies an agent day-summary response to the performance fragment. It stores the sales summary
 * and visit plan lists on the fragment, fills total sales and lines sold from the first sales
 * entry, and passes the visit plan to its adapter. The progress layout is hidden at the start only
 * when transactionList is already set, so it stays up until both this and the transaction response
 * have been handled. A response without a plan hides it at once.
 */
package com.mobile.gro247.view.fos.fragment

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.fos.AgentDaySummaryResponse
import com.mobile.gro247.utility.AppUtils2

private suspend fun AgentPerformanceFragment.handleDaySummary(response: AgentDaySummaryResponse) {
    if (transactionList != null) {
        if (isProgressShown) {
            progressHelper.setProgressVisible(
                false,
                binding.progressLayout
            )
        }
    }

    if (response.data.getAgentDaySummaryPlan != null) {
        salesSummaryList = response.data.getAgentDaySummaryPlan.salesSummary
        visitPlanList = response.data.getAgentDaySummaryPlan.visitPlan
        // Throws if the plan's salesSummary is null; an empty list leaves the day-summary card as
        // it was.
        if (salesSummaryList!!.size > 0) {

            AppUtils2.setVisible(binding.daySummary.daySummary)
            val salesSummary = salesSummaryList!!
            if (salesSummary.size != 0) {
                // Only the "tr" market shows the exclusive sales total
                if ("viup".equals("tr", true)) {
                    binding.daySummary.tvTotalSales.text =
                        MarketConstants.formatPrice(
                            salesSummary[0].totalSalesExclusive
                        )
                } else {
                    binding.daySummary.tvTotalSales.text = MarketConstants.formatPrice(
                            salesSummary[0].totalSales
                        )
                }
                binding.daySummary.tvLinesSold.text = salesSummary[0].linesSoled.toString()
            }
        }
        // Throws in the same way on a null visitPlan; only the first entry's planned and unplanned
        // visits are used.
        if (visitPlanList!!.size > 0) {
            AppUtils2.setVisible(binding.visitPlan.visitPlan)
            val visitPlan = visitPlanList!!
            // Skipped when no adapter has been set.
            visitPlanAdapter?.setData(visitPlan[0].planned_outlet_visit, visitPlan)
            unplannedOutletVisits = visitPlan[0].unplanned_outlet_visits
            // Fills the template with the first unplanned entry's visited and geo-compliant ids;
            // when that list is null or empty, the lookups give the text "null".
            binding.visitPlan.tvUnplannedVisits.text = String.format(
                resources.getString(
                    R.string.visits_were_unplanned_today_4_compliant
                ), unplannedOutletVisits?.getOrNull(0)?.visited_outlet_id.toString(),unplannedOutletVisits?.getOrNull(0)?.geocomplaint_outlet_id.toString()
            )
        }
    } else {
        progressHelper.setProgressVisible(
            false,
            binding.progressLayout
        )
    }

}
