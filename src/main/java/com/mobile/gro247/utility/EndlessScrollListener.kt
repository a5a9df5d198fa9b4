/*
 * Requests the next page of rows as a linear RecyclerView nears its end. onScrolled casts itself
 * to StoreDetailsScrollListener and uses that listener's activity for the loading flag, last-page
 * flag, page counter and progress overlay. It then asks the activity's location-track view model
 * for the next page. Once isLoadingMore is set, no further page is requested until other code sets
 * it back to false.
 */
package com.mobile.gro247.utility

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.view.fos.onboarding.StoreDetailsScrollListener

abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // The cast throws ClassCastException for any subclass that is not a
        // StoreDetailsScrollListener.
        if (!(this as StoreDetailsScrollListener).activity.isLoadingMore && !(activity.isLastPage)) {
            // Example: with 10 items, 4 visible and the first visible at 6, 4 + 6 >= 10, so a load
            // starts. Lists under 10 items never page. firstVisibleItem is -1 when nothing is laid
            // out.
            if ((visibleItemCount + firstVisibleItem) >= totalItemCount
                && firstVisibleItem >= 0
                && totalItemCount >= 10) {

              activity.isLoadingMore = true
                // The page is incremented before the request, so currentPage carries the new
                // number. If the intent extras are null, the flag and counter still advance but no
                // request is made. A non-numeric month or year makes toInt throw, and an absent
                // one becomes 0.
                activity.page++
                activity.progressHelper.setProgressVisible(true, activity.binding.progressLayout)

                activity.intent?.extras?.let {

                    activity.getLocationTrackViewModel().performTransaction(
                        month = it.getString("selected_month")?.toInt() ?: 0,
                        year = it.getString("selected_year")?.toInt() ?: 0,
                        pageSize = activity.pageSize,
                        currentPage = activity.page,
                        sortByDate = activity.sortOrder

                    )
                }



            }
        }
    }

}
