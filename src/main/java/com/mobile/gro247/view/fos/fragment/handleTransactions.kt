/*
 * Applies an agent transaction response. It stores the item list on the fragment, shows or hides
 * the view-all link, heading and list by whether items exist, and binds the items to a new
 * two-column grid. Progress is hidden at the start only when salesSummaryList is already set.
 */
package com.mobile.gro247.view.fos.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.gro247.model.fos.AgentTransactionResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.fos.adapter.TransactionAdapter

internal suspend fun AgentPerformanceFragment.handleTransactions(response: AgentTransactionResponse) {
    if (salesSummaryList != null) {
        if (isProgressShown) {
            progressHelper.setProgressVisible(
                false,
                binding.progressLayout
            )
        }
    }
    if (response.data.getAgentTransactionList != null) {

        transactionList = response.data.getAgentTransactionList.itemList
        // Throws if itemList is null; an empty list still gets an adapter below, behind hidden
        // views.
        if (transactionList?.size!! > 0) {
            AppUtils2.setVisible(binding.tvViewAll)
            AppUtils2.setVisible(binding.tvTransaction)
            AppUtils2.setVisible(binding.rvTransaction)
        } else {
            AppUtils2.setGone(binding.tvViewAll)
            AppUtils2.setGone(binding.tvTransaction)
            AppUtils2.setGone(binding.rvTransaction)
        }
        transactionAdapter = TransactionAdapter(
            requireContext(),
            transactionList!!
        )
        // A span count of 2 lays the items out two per row.
        binding.rvTransaction.layoutManager = GridLayoutManager(context, 2)
        binding.rvTransaction.adapter = transactionAdapter
    } else {
        progressHelper.setProgressVisible(
            false,
            binding.progressLayout
        )
    }

}
