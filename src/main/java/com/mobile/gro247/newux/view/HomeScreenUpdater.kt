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
                    baseHomeScreen1.viewModel.ProductNowAvailableOutOfStock(HomeScreenEvent.AVAILABLENOW, baseHomeScreen1.productItems?.toMutableList())
                    baseHomeScreen1.availableNowShown=1
                }
                // The recommended section is gated on hasLoaded rather than a dedicated ready
                // flag.
                if(baseHomeScreen1.recommendedShown==0 && baseHomeScreen1.hasLoaded) {
                    baseHomeScreen1.viewModel.logRecommendedList(baseHomeScreen1.recommendations, HomeScreenEvent.RECOMMENDED)
                    baseHomeScreen1.recommendedShown=1
                }
                // Recently purchased items are gated on bannersLoaded, not on a flag of their own.
                if(baseHomeScreen1.recentlyPurchasedShown==0 && baseHomeScreen1.bannersLoaded) {
                    baseHomeScreen1.viewModel.ProductNowAvailableOutOfStock(HomeScreenEvent.RECENTLY_PURCHASED, baseHomeScreen1.recentlyPurchasedItems.toMutableList())
                    baseHomeScreen1.recentlyPurchasedShown=1
                }
                if(baseHomeScreen1.newArrivalShown==0 && baseHomeScreen1.newArrivalReady) {
                    baseHomeScreen1.viewModel.logProductImpressions(baseHomeScreen1.recentProducts, HomeScreenEvent.NEW_ARRIVAL)
                    baseHomeScreen1.newArrivalShown=1
                }
                if(baseHomeScreen1.bestSellerShown==0 && baseHomeScreen1.bestSellerReady) {
                    baseHomeScreen1.viewModel.ProductOutOfStock(HomeScreenEvent.BESTSELLER, baseHomeScreen1.recommendations2?.toMutableList())
                    baseHomeScreen1.bestSellerShown=1
                }
                // Every static banner block logs the item at the current bannerIndex, not a
                // fixed slot, so the index must be set to the visible banner before this runs.
                if(!baseHomeScreen1.staticBannerShown[0] && baseHomeScreen1.staticBannerReady[0]) {
                    // The size check skips logging on an empty list, but the shown flag is still
                    // set, so that banner is not retried later.
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        // The slot name is one-based: index 0 is logged as
                        // "Home_page_staticBanner_1". Null identifier or title is sent as an empty
                        // string.
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].title ?: "",
                            "",baseHomeScreen1.bannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.bannerIndex+1))
                    }
                    baseHomeScreen1.staticBannerShown[0]=true
                }
                if(!baseHomeScreen1.staticBannerShown[1] && baseHomeScreen1.staticBannerReady[1]) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].title ?: "",
                            "",baseHomeScreen1.bannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.bannerIndex+1))
                    }
                    baseHomeScreen1.staticBannerShown[1]=true
                }
                if(!baseHomeScreen1.staticBannerShown[2] && baseHomeScreen1.staticBannerReady[2]) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].title ?: "",
                            "",baseHomeScreen1.bannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.bannerIndex+1))
                    }
                    baseHomeScreen1.staticBannerShown[2]=true
                }
                if(!baseHomeScreen1.staticBannerShown[3] && baseHomeScreen1.staticBannerReady[3]) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].title ?: "",
                            "",baseHomeScreen1.bannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.bannerIndex+1))
                    }
                    baseHomeScreen1.staticBannerShown[3]=true
                }
                if(!baseHomeScreen1.staticBannerShown[4] && baseHomeScreen1.staticBannerReady[4]) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].title ?: "",
                            "",baseHomeScreen1.bannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.bannerIndex+1))
                    }
                    baseHomeScreen1.staticBannerShown[4]=true
                }
                if(!baseHomeScreen1.staticBannerShown[5] && baseHomeScreen1.staticBannerReady[5]) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].title ?: "",
                            "",baseHomeScreen1.bannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.bannerIndex+1))
                    }
                    baseHomeScreen1.staticBannerShown[5]=true
                }
                if(!baseHomeScreen1.staticBannerShown[6] && baseHomeScreen1.staticBannerReady[6]) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].title ?: "",
                            "",baseHomeScreen1.bannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.bannerIndex+1))
                    }
                    baseHomeScreen1.staticBannerShown[6]=true
                }
                if(!baseHomeScreen1.staticBannerShown[7] && baseHomeScreen1.staticBannerReady[7]) {
                    if(baseHomeScreen1.staticBannerItems.size>0) {
                        baseHomeScreen1.viewModel.logStaticBannerImpression(baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].identifier ?: "",
                            baseHomeScreen1.staticBannerItems[baseHomeScreen1.bannerIndex].title ?: "",
                            "",baseHomeScreen1.bannerIndex,"Home_page_staticBanner_"+(baseHomeScreen1.bannerIndex+1))
                    }
                    baseHomeScreen1.staticBannerShown[7]=true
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
