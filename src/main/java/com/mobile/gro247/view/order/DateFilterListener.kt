/*
 * Handles the date filter's callbacks for the order screen: it closes the filter, saves the chosen
 * range on the activity, then requests orders for that range, or re-sorts with the saved option
 * when either bound is empty.
 */
package com.mobile.gro247.view.order

import com.mobile.gro247.view.components.FilterByDateComponent

class DateFilterListener(
    val dateComponent: FilterByDateComponent,
    val activity: OrderVersion2Activity
):FilterByDateComponent.FilterListener {

    override fun onFilterApplied(from_date: String, to_date: String) {
        dateComponent.dismiss()
        activity.fromDate=from_date
        activity.toDate=to_date

        if(from_date.isNotEmpty() && to_date.isNotEmpty()){
            activity.setLoaderVisible(true)
            activity.viewModel.getFilteredOrder(from_date,to_date,
                when(activity.preferences.sortOption){
                    // Sort option 0 sends "DESC"; any other value, including null, sends "ASC".
                    0 ->  "DESC"
                    else -> "ASC"
                })
        }else{
            activity.setLoaderVisible(true)
            activity.preferences.sortOption?.let { activity.viewModel.sortBy(it) }
        }
    }

    override fun onFilterCleared() {
        dateComponent.dismiss()
    }
}
