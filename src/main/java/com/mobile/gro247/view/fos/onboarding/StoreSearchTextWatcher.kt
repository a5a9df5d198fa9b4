/*
 * Refilters the store details transaction list on every keystroke. The activity's
 * transactionBuffer is cleared, refilled with matching transactions and handed to the adapter. The
 * trailing icon and search input swap visibility depending on whether the query is empty.
 */
package com.mobile.gro247.view.fos.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Filters the store transactions by the typed search text.
 */
class StoreSearchTextWatcher(
    private val activity: FOSStoreDetailsActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.run {
            val query = s.toString()
            // Clearing first means the buffer holds only the current query's matches; with
            // transactions null the adapter gets an empty list.
            transactionBuffer.clear()

            if (query.isNullOrEmpty()) {
                binding.trailingIcon.visibility = View.VISIBLE
                binding.searchInput.visibility = View.GONE
            } else {
                binding.run {
                    trailingIcon.visibility = View.GONE
                    searchInput.visibility = View.VISIBLE
                }
            }

            transactions?.let {
                // Case-insensitive substring match on outlet name, order id, outlet id as text, or
                // source; e.g. "12" matches outlet id 4120. An empty query matches every
                // transaction.
                transactions?.filter {
                    it.outlet_name.contains(query, true) ||
                            it.order_id.contains(query, true) ||
                            it.outlet_id.toString().contains(query, true) ||
                            it.source.contains(query, true)
                }?.toCollection(transactionBuffer)
            }


            transactionBuffer.let {
                // The adapter receives the buffer itself, and notifyDataSetChanged redraws the
                // whole list.
                adapter?.transactions = it
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
