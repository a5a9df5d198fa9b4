/*
 * Reconfigures the dashboard for a user state: each branch picks a constraint variant, shows or
 * hides sections and starts data loads through the view model. Guest and unrecognised states use
 * variant A, while logged-in and both partial-registration states use variant B. Every branch ends
 * with setupQuickLinks.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.view.home.UserColdState

/**
 * Stores the state before branching so that applyOfferBanner and later handlers read the same
 * value; unrecognised states fall to the else branch, which hides order status and recently
 * purchased.
 */
internal suspend fun DashboardActivityNewUx.onUserState(state: UserColdState) {
    userState = state
    when (state) {
        UserColdState.GUESTUSER -> {
            DashboardActivityNewUx.applyConstraintsVariantA(this)

            // Guests get the guest best-seller layout instead of the logged-in one, plus recently
            // purchased.
            AppUtils2.setGone(binding.incBestSellerProductLayout.root)
            AppUtils2.setVisible(binding.incRecentlyPurchased.root)

            // Banner category ids are fetched first so they can be passed to loadBestSellers
            // together with the default category.
            val bannerCategoryIds = getHomeBannersForSeller()
            initBestSeller(binding.incBestSellerProductLayoutGuest)
            val categoryId =
                StoreConfigUtils.getDefaultCategoryId(preferences)
            viewModel.loadBestSellers(categoryId, bannerCategoryIds.toTypedArray())
            initRecommended()
            initRecentlyPurchased()
            DashboardActivityNewUx.applyOfferBanner(this, userState)
            setupQuickLinks()
        }

        UserColdState.LOGGEDINUSE -> {
            // Logged-in users skip applyOfferBanner; only the guest, partial-registration and
            // fallback branches call it.
            DashboardActivityNewUx.applyConstraintsVariantB(this)
            val bannerCategoryIds = getHomeBannersForSeller()
            // This branch requests cart and loyalty data directly, unlike the partial-registration
            // branches, which call loadDashboardData.
            viewModel.getCartDetails()
            viewModel.loadLoyaltyData()
            initOrderHistory()
            initBestSeller(binding.incBestSellerProductLayout)
            val categoryId =
                StoreConfigUtils.getDefaultCategoryId(preferences)
            viewModel.loadBestSellers(categoryId, bannerCategoryIds.toTypedArray())
            initRecentlyPurchased()
            setupQuickLinks()
        }

        // Both partial-registration states run the same steps.
        UserColdState.PARTIALLY_REGISTER -> {
            DashboardActivityNewUx.applyConstraintsVariantB(this)
            loadDashboardData()
            DashboardActivityNewUx.applyOfferBanner(this, userState)
            setupQuickLinks()
        }

        UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            DashboardActivityNewUx.applyConstraintsVariantB(this)
            loadDashboardData()
            DashboardActivityNewUx.applyOfferBanner(this, userState)
            setupQuickLinks()
        }

        else -> {
            DashboardActivityNewUx.applyConstraintsVariantA(this)
            AppUtils2.setGone(binding.incOrderStatusLayout.root)
            AppUtils2.setGone(binding.incRecentlyPurchased.root)
            DashboardActivityNewUx.applyOfferBanner(this, userState)
            setupQuickLinks()
        }
    }
}
