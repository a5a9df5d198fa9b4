package com.mobile.gro247.newux.view

import app.common.AppUtils
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.view.home.UserColdState

/**
 * Stores the state before branching so that updateUserViews and later handlers read the same
 * value; unrecognised states fall to the else branch, which hides order status and recently
 * purchased.
 */
internal suspend fun DashboardActivityNewUx.onUserState(state: UserColdState) {
    userState = state
    when (state) {
        UserColdState.GUESTUSER -> {
            applyConstraintsVariantA()

            // Guests get the guest best-seller layout, so the logged-in one is hidden here while
            // recently purchased stays visible.
            AppUtils.setGone(binding.incBestSellerProductLayout.root)
            AppUtils.setVisible(binding.incRecentlyPurchased.root)

            val bannerCategoryIds = getHomeBannersForSeller()
            initBestSeller(binding.incBestSellerProductLayoutGuest)
            val categoryId =
                StoreConfigUtils.getDefaultCategoryId(preferences)
            // The banner category ids are collected first because fetchProducts takes them as an
            // array together with the store's default category.
            viewModel.fetchProducts(categoryId, bannerCategoryIds.toTypedArray())
            initRecommended()
            initRecentlyPurchased()
            updateUserViews(state = userState)
            setupQuickLinks()
        }

        UserColdState.LOGGEDINUSE -> {
            // Logged-in users skip updateUserViews; only the guest, partial-registration and
            // fallback branches call it.
            applyConstraintsVariantB()
            val bannerCategoryIds = getHomeBannersForSeller()
            viewModel.refreshCartCount()
            viewModel.loadLoyaltyData()
            initOrderHistory()
            initBestSeller(binding.incBestSellerProductLayout)
            val categoryId =
                StoreConfigUtils.getDefaultCategoryId(preferences)
            viewModel.fetchProducts(categoryId, bannerCategoryIds.toTypedArray())
            initRecentlyPurchased()
            setupQuickLinks()
        }

        // Both partial-registration states take the same path: variant B constraints, full
        // dashboard data, then the user views.
        UserColdState.PARTIALLY_REGISTER -> {
            applyConstraintsVariantB()
            loadDashboardData()
            updateUserViews(state = userState)
            setupQuickLinks()
        }

        UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            applyConstraintsVariantB()
            loadDashboardData()
            updateUserViews(state = userState)
            setupQuickLinks()
        }

        else -> {
            applyConstraintsVariantA()
            AppUtils.setGone(binding.incOrderStatusLayout.root)
            AppUtils.setGone(binding.incRecentlyPurchased.root)
            updateUserViews(state = userState)
            setupQuickLinks()
        }
    }
}
