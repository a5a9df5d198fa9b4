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
        setGone(binding.bannerMain)
        setGone(binding.banner1)
        setGone(binding.banner2)
        setGone(binding.banner3)
        setGone(binding.banner4)
        setGone(binding.banner5)
        setGone(binding.banner6)
        setGone(binding.banner7)

        // The web banners are hidden first so the static banners take their place instead of
        // showing beside them.
        initStaticBanner()
        VNDashboardActivityNewUx.applyOfferLayoutConstraints(this)

        setGone(binding.incBestSellerProductLayout.root)
        setVisible(binding.incRecentlyPurchased.root)
        // The banner list is read only after the static banners are set up, so loadBestSellers receives the
        // current list.
        val banners = getHomeBanners()
        setupBestSellerSection(binding.incBestSellerProductLayoutGuest)

        viewModel.loadBestSellers(StoreConfigUtils.getDefaultCategoryId(preferences), banners.toTypedArray())
        viewModel.fetchHomeContent()

        updateOfferBanner(userState)
        VNDashboardActivityNewUx.setupQuickLinks(this)
        initDashboard()
    }
}
