package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState

/**
 * The state is stored before the branch so that updateOfferBanner and any later handleWebCities
 * call see the new value.
 */
internal suspend fun VNDashboardActivityNewUx.handleUserState(state: UserColdState) {
    userState = state

    when (state) {
        UserColdState.LOGGEDINUSE -> {
            applyAvailableNowLayoutConstraints()

            val banners = homeBanners

            // The logged-in branch calls r1 and k1, which no other state calls, before building
            // its sections.
            viewModel.r1()
            viewModel.k1()

            setupOrderStatusSection()
            setupBestSellerSection(binding.incBestSellerProductLayout)
            viewModel.q1(StoreConfigUtils.getDefaultCategoryId(preferences), banners.toTypedArray())
            initRecentlyPurchased()


            setupQuickLinks()
        }
        UserColdState.GUESTUSER -> {
            applyOfferLayoutConstraints()

            // Guests use the separate guest best-seller layout, so the regular one is hidden
            // before the guest section is set up.
            setGone(binding.incBestSellerProductLayout.root)
            setVisible(binding.incRecentlyPurchased.root)

            val banners = homeBanners
            setupBestSellerSection(binding.incBestSellerProductLayoutGuest)
            viewModel.q1(StoreConfigUtils.getDefaultCategoryId(preferences), banners.toTypedArray())
            initRecommended()
            initRecentlyPurchased()

            updateOfferBanner(userState)
            setupQuickLinks()
        }
        UserColdState.PARTIALLY_REGISTER -> {
            applyAvailableNowLayoutConstraints()
            showPartialRegistrationLayout()
            updateOfferBanner(userState)
            setupQuickLinks()
        }
        // This state is laid out the same way as PARTIALLY_REGISTER.
        UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            applyAvailableNowLayoutConstraints()
            showPartialRegistrationLayout()
            updateOfferBanner(userState)
            setupQuickLinks()
        }
        else -> {
            // Any other state hides the order-status and recently-purchased sections and only
            // keeps the offer layout.
            applyOfferLayoutConstraints()
            setGone(binding.incOrderStatusLayout.root)
            setGone(binding.incRecentlyPurchased.root)
            updateOfferBanner(userState)
            setupQuickLinks()
        }
    }
}
