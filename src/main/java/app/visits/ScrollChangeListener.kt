/*
 * Plays two roles depending on the owner's type: as a continuation it starts two loads and resumes
 * on an executor once both finish, and as a scroll listener on a visits list it requests the next
 * page when the user scrolls down to the bottom. Paging state lives on the fragment, where
 * loadingMore blocks repeat requests while one is pending and lastPageReached blocks all further
 * ones.
 */
package app.visits

import androidx.core.widget.NestedScrollView

import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.view.fos.fragment.VisitsFragment

import app.async.AsyncResult
import app.async.AsyncResults
import app.async.ResultContinuation

class ScrollChangeListener(
    @JvmField val owner: Any,
) : ResultContinuation,
    NestedScrollView.OnScrollChangeListener {

    override fun then(input: Any?): AsyncResult<*> {
        val this_ = owner as BannerScrollTask
        input as Void?
        val srcFuture =
            this_.firstSource.load()
        val insertCb = this_.secondSource.load()
        // Both loads are started before they are combined, and BannerPageAdvancer gets both
        // handles to read their results on the owner's executor.
        return AsyncResults.combine(srcFuture, insertCb)
            .continueOn(
                this_.executor,
                BannerPageAdvancer(this_, srcFuture, insertCb)
            )
    }

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = owner as VisitsFragment
        if (v != null) {
            // The last child holds the scrolled content, so its height minus the view's height is
            // the bottom position; for example, a 2000 px child in an 800 px view triggers once
            // scrollY reaches 1200 while moving down.
            val child = v.getChildAt(v.childCount - 1)

            // load the next page once the list is scrolled down to its end
            if (child != null && scrollY >= child.measuredHeight - v.measuredHeight && scrollY > oldScrollY &&
                !fragment.loadingMore && !fragment.lastPageReached
            ) {
                // Set before the request so that scroll events arriving during the load cannot
                // start a second one.
                fragment.loadingMore = true
                fragment.page++
                fragment.progressHelper.setProgressVisible(true, fragment.binding!!.progressLayout)
                val filterList = fragment.viewmodel.filterList()
                val visitType = fragment.visitType
                val filterValue = fragment.viewmodel.filterValue()
                val weekLabel = fragment.retailerViewModel?.weekLabel
                val selectedDays = fragment.retailerViewModel?.selectedDays
                val visitFilterQuery = VisitFilterQuery(
                    filterList, filterValue, visitType, selectedDays,
                    weekLabel
                )
                // The page passed is the one just incremented, so reaching the end asks for the
                // page after the one already shown.
                fragment.viewmodel.loadVisits("", visitFilterQuery, 30, fragment.page)
            }
        }
    }
}
