package com.mobile.gro247.newux.view

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

/**
 * Runnable that either logs home-screen section impressions once each (option 0) or shows the
 * bottom navigation bar (any other option); the screen passed in must match the option or the cast
 * throws.
 */
class HomeScreenUpdater(private val baseHomeScreen1: BaseHomeScreenNewUx, private val option: Int) : Runnable {
    override fun run() {
        when(option){
            0->{
                // the impression flags and lists below belong to the dashboard screen
                baseHomeScreen1 as DashboardActivityNewUx
                // Each section logs only while its shown flag is 0 and its data is ready, then
                // sets the flag to 1, so repeated runs never log the same section twice.
                if(baseHomeScreen1.offersShown==0 && baseHomeScreen1.offersReady) {
                    baseHomeScreen1.viewModel.logProductImpressions(baseHomeScreen1.offersItems, HomeScreenEvent.OFFERS)
                    baseHomeScreen1.offersShown=1
                }
                if(baseHomeScreen1.highMarginShown==0 && baseHomeScreen1.highMarginReady) {
                    baseHomeScreen1.viewModel.logProductImpressions(baseHomeScreen1.highMarginItems, HomeScreenEvent.HIGH_MARGIN)
                    baseHomeScreen1.highMarginShown=1
                }
                if(baseHomeScreen1.availableNowShown==0 && baseHomeScreen1.availableNowReady) {
                    baseHomeScreen1.viewModel.logItemImpressions(baseHomeScreen1.productItems, HomeScreenEvent.AVAILABLENOW)
                    baseHomeScreen1.availableNowShown=1
                }
                // The recommended section is gated on hasLoaded rather than a dedicated ready
                // flag.
                if(baseHomeScreen1.recommendedShown==0 && baseHomeScreen1.hasLoaded) {
                    baseHomeScreen1.viewModel.logRecommendedImpressions(baseHomeScreen1.recommendations, HomeScreenEvent.RECOMMENDED)
                    baseHomeScreen1.recommendedShown=1
                }
                // Recently purchased items are gated on bannersLoaded, not on a flag of their own.
                if(baseHomeScreen1.recentlyPurchasedShown==0 && baseHomeScreen1.bannersLoaded) {
                    baseHomeScreen1.viewModel.logItemImpressions(baseHomeScreen1.productItems2, HomeScreenEvent.RECENTLY_PURCHASED)
                    baseHomeScreen1.recentlyPurchasedShown=1
                }
                if(baseHomeScreen1.newArrivalShown==0 && baseHomeScreen1.newArrivalReady) {
                    baseHomeScreen1.viewModel.logProductImpressions(baseHomeScreen1.recentProducts, HomeScreenEvent.NEW_ARRIVAL)
                    baseHomeScreen1.newArrivalShown=1
                }
                if(baseHomeScreen1.bestSellerShown==0 && baseHomeScreen1.bestSellerReady) {
                    baseHomeScreen1.viewModel.logBestsellerImpressions(baseHomeScreen1.recommendations2, HomeScreenEvent.BESTSELLER)
                    baseHomeScreen1.bestSellerShown=1
                }
                // Every static banner block logs the item at the current staticBannerIndex, not a
                // fixed slot, so the index must be set to the visible banner before this runs.
                if(baseHomeScreen1.staticBanner0Shown==0 && baseHomeScreen1.staticBanner0Ready) {
                    // The size check skips logging on an empty list, but the shown flag is still
                    // set, so that banner is not retried later.
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        // The slot name is one-based: index 0 is logged as
                        // "Home_page_staticBanner_1". Null identifier or title is sent as an empty
                        // string.
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].title ?: "",
                            "",baseHomeScreen1.staticBannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.staticBannerIndex+1))
                    }
                    baseHomeScreen1.staticBanner0Shown=1
                }
                if(baseHomeScreen1.staticBanner1Shown==0 && baseHomeScreen1.staticBanner1Ready) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].title ?: "",
                            "",baseHomeScreen1.staticBannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.staticBannerIndex+1))
                    }
                    baseHomeScreen1.staticBanner1Shown=1
                }
                if(baseHomeScreen1.staticBanner2Shown==0 && baseHomeScreen1.staticBanner2Ready) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].title ?: "",
                            "",baseHomeScreen1.staticBannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.staticBannerIndex+1))
                    }
                    baseHomeScreen1.staticBanner2Shown=1
                }
                if(baseHomeScreen1.staticBanner3Shown==0 && baseHomeScreen1.staticBanner3Ready) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].title ?: "",
                            "",baseHomeScreen1.staticBannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.staticBannerIndex+1))
                    }
                    baseHomeScreen1.staticBanner3Shown=1
                }
                if(baseHomeScreen1.staticBanner4Shown==0 && baseHomeScreen1.staticBanner4Ready) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].title ?: "",
                            "",baseHomeScreen1.staticBannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.staticBannerIndex+1))
                    }
                    baseHomeScreen1.staticBanner4Shown=1
                }
                if(baseHomeScreen1.staticBanner5Shown==0 && baseHomeScreen1.staticBanner5Ready) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].title ?: "",
                            "",baseHomeScreen1.staticBannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.staticBannerIndex+1))
                    }
                    baseHomeScreen1.staticBanner5Shown=1
                }
                if(baseHomeScreen1.staticBanner6Shown==0 && baseHomeScreen1.staticBanner6Ready) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].title ?: "",
                            "",baseHomeScreen1.staticBannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.staticBannerIndex+1))
                    }
                    baseHomeScreen1.staticBanner6Shown=1
                }
                if(baseHomeScreen1.staticBanner7Shown==0 && baseHomeScreen1.staticBanner7Ready) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.staticBannerIndex].title ?: "",
                            "",baseHomeScreen1.staticBannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.staticBannerIndex+1))
                    }
                    baseHomeScreen1.staticBanner7Shown=1
                }
            }
            else->{
                // Any option other than 0 expects the VN dashboard, whose binding holds the bottom
                // navigation view.
                val vnDashboardActivity = baseHomeScreen1 as VNDashboardActivityNewUx
                val navigation: BottomNavigationView =
                    vnDashboardActivity.baseBinding.bottomNavigationView
                AppUtils2.setVisible(navigation)
            }
        }
    }
}
