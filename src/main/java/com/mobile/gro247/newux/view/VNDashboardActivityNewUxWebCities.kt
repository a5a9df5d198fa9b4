package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.WebCities
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState

// Only guest users switch to the static banners once the city list arrives.
internal suspend fun VNDashboardActivityNewUx.handleWebCities(cities: WebCities) {
    // The city list arrives for every user state, but only guests change layout here; other states
    // keep their current layout.
    if (userState == UserColdState.GUESTUSER) {
        setGone(binding.wVBanner)
        setGone(binding.wvBanner1)
        setGone(binding.wvBanner2)
        setGone(binding.wvBanner3)
        setGone(binding.wvBanner4)
        setGone(binding.wvBanner5)
        setGone(binding.wvBanner6)
        setGone(binding.wvBanner7)

        // The web banners are hidden first so the static banners take their place instead of
        // showing beside them.
        initStaticBanner()
        applyOfferLayoutConstraints()

        setGone(binding.incBestSellerProductLayout.root)
        setVisible(binding.incRecentlyPurchased.root)
        // The banner list is read only after the static banners are set up, so q1 receives the
        // current list.
        val banners = homeBanners
        setupBestSellerSection(binding.incBestSellerProductLayoutGuest)

        viewModel.q1(StoreConfigUtils.getDefaultCategoryId(preferences), banners.toTypedArray())
        viewModel.p1()

        updateOfferBanner(userState)
        setupQuickLinks()
        initDashboard()
    }
}
