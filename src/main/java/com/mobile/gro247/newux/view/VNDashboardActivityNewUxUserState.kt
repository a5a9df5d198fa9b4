/*
 * Rebuilds the dashboard's sections for the customer's cold state, at most once per distinct
 * state. A repeat of shownUserState returns at once. Otherwise the state is stored and one branch
 * sets layout constraints, shows or hides sections and starts loads. Every branch ends with
 * setupQuickLinks.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState

internal suspend fun VNDashboardActivityNewUx.handleUserState(state: UserColdState) {
    // Rebuilt once per state, by whichever of the state and the customer's details arrives first.
    if (state == shownUserState) return
    shownUserState = state
    // userState is set before branching because updateOfferBanner receives it and handleWebCities
    // checks it for the guest case.
    userState = state

    when (state) {
        UserColdState.LOGGEDINUSE -> {
            VNDashboardActivityNewUx.applyAvailableNowLayoutConstraints(this)

            // The current banner list is passed to loadBestSellers as an array along with the
            // default category id.
            val banners = getHomeBanners()

            // The logged-in branch starts the signed-in calls and the live orders, which no other state calls, before building
            // its sections.
            viewModel.initLoginUserCalls()
            viewModel.loadOrderStatus()

            setupOrderStatusSection()
            setupBestSellerSection(binding.incBestSellerProductLayout)
            viewModel.loadBestSellers(StoreConfigUtils.getDefaultCategoryId(preferences), banners.toTypedArray())
            initRecentlyPurchased()


            VNDashboardActivityNewUx.setupQuickLinks(this)
        }
        UserColdState.GUESTUSER -> {
            VNDashboardActivityNewUx.applyOfferLayoutConstraints(this)

            // Guests get the guest best-seller layout below, so the signed-in one is hidden here.
            setGone(binding.incBestSellerProductLayout.root)
            setVisible(binding.incRecentlyPurchased.root)

            val banners = getHomeBanners()
            setupBestSellerSection(binding.incBestSellerProductLayoutGuest)
            viewModel.loadBestSellers(StoreConfigUtils.getDefaultCategoryId(preferences), banners.toTypedArray())
            initRecommended()
            initRecentlyPurchased()

            updateOfferBanner(userState)
            VNDashboardActivityNewUx.setupQuickLinks(this)
        }
        UserColdState.PARTIALLY_REGISTER -> {
            VNDashboardActivityNewUx.applyAvailableNowLayoutConstraints(this)
            showPartialRegistrationLayout()
            updateOfferBanner(userState)
            VNDashboardActivityNewUx.setupQuickLinks(this)
        }
        // This state is handled the same way as PARTIALLY_REGISTER.
        UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            VNDashboardActivityNewUx.applyAvailableNowLayoutConstraints(this)
            showPartialRegistrationLayout()
            updateOfferBanner(userState)
            VNDashboardActivityNewUx.setupQuickLinks(this)
        }
        else -> {
            // Any remaining state has no order status or recently purchased section, so both are
            // hidden.
            VNDashboardActivityNewUx.applyOfferLayoutConstraints(this)
            setGone(binding.incOrderStatusLayout.root)
            setGone(binding.incRecentlyPurchased.root)
            updateOfferBanner(userState)
            VNDashboardActivityNewUx.setupQuickLinks(this)
        }
    }
}
