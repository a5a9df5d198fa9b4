/*
 * Sets up the guest dashboard when cities data arrives, and does nothing for users who are not
 * guests.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.WebCities
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.view.home.UserColdState

class UserStateHandler(
    private val activity: DashboardActivityNewUx
) {
    operator fun invoke(cities: WebCities) {
        if (activity.userState == UserColdState.GUESTUSER) {

            DashboardActivityNewUx.applyConstraintsVariantA(activity)

            // The guest best-seller layout takes the place of the standard one, which is hidden
            // here while the guest layout is initialised below.
            AppUtils2.setGone(activity.binding.incBestSellerProductLayout.root)

            AppUtils2.setVisible(activity.binding.incRecentlyPurchased.root)

            val homeSellerList: Collection<String> = activity.getHomeBannersForSeller()

            activity.initBestSeller(activity.binding.incBestSellerProductLayoutGuest)

            val defaultCategoryId =
                StoreConfigUtils.instance.getDefaultCategoryId(activity.preferences2)

            // Best sellers load for the store's default category, with the home-banner sellers
            // passed as an array.
            activity.viewModel.loadBestSellers(defaultCategoryId, homeSellerList.toTypedArray())

            activity.viewModel.fetchHomeContent()

            DashboardActivityNewUx.applyOfferBanner(activity, activity.userState)

            activity.setupQuickLinks()

            activity.initDashboard()
        }
    }
}
