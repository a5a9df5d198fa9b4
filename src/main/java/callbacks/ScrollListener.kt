/*
 * Sets the dashboard's ready flags for each section and static banner that is shown and at least
 * partly visible, checking them on every scroll change. Flags are only set to true here and never
 * cleared, so one sighting is enough.
 */
package callbacks

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.mobile.gro247.newux.view.DashboardActivityNewUx

/**
 * Marks which of the dashboard's sections and static banners are on screen as the retailer
 * scrolls, so that their impressions are logged once they have been seen.
 */
class ScrollListener(private val activity: DashboardActivityNewUx, private val bounds: Rect) :
    NestedScrollView.OnScrollChangeListener {

    /**
     * getLocalVisibleRect writes into the single shared bounds rect and returns true when any part
     * of the view is visible.
     */
    private fun View.seen() = visibility == View.VISIBLE && getLocalVisibleRect(bounds)

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        with(activity.binding) {
            if (offerSection.root.seen()) activity.offersReady = true
            if (incHighMarginLayout.root.seen()) activity.highMarginReady = true
            if (availableNowSection.root.seen()) activity.availableNowReady = true
            if (newArrivalSection.root.seen()) activity.newArrivalReady = true
            if (incBestSellerProductLayout.root.seen() || incBestSellerProductLayoutGuest.root.seen()) activity.bestSellerReady = true
            if (incRecommendedLayout.root.seen()) activity.recommendedReady = true
            if (incRecentlyPurchased.root.seen()) activity.recentlyPurchasedReady = true
            // The numbers are slots of staticBannerReady; slot 6 has no banner here.
            listOf(0 to wVBanner, 1 to wvBanner1, 2 to wvBanner2, 3 to wvBanner3, 4 to wvBanner4, 5 to wvBanner5, 7 to wvBanner7)
                .forEach { (index, banner) -> if (banner.seen()) activity.staticBannerReady[index] = true }
        }
    }
}
