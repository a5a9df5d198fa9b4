/*
 * Runs as a Runnable with two jobs, and option picks which one. With 0 it logs home-screen
 * impressions, each section at most once; with any other value it shows the bottom navigation of
 * the VN dashboard. Each section has a shown marker and a readiness condition. A section is logged
 * when it is ready and not yet shown, then marked shown. A section that is not ready stays
 * pending, so running this again later picks it up without logging the others twice.
 */
package com.mobile.gro247.newux.view

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class HomeScreenUpdater(private val homeScreen: BaseHomeScreenNewUx, private val option: Int) : Runnable {
    override fun run() {
        when(option){
            0->{
                // the impression flags and lists below belong to the dashboard screen
                homeScreen as DashboardActivityNewUx
                // The cast above is a bare statement that smart-casts homeScreen for the rest of
                // this branch. If the screen is not a DashboardActivityNewUx, it throws before any
                // logging.
                if(homeScreen.offersShown==0 && homeScreen.offersReady) {
                    homeScreen.viewModel.logProductImpressions(homeScreen.offersItems, HomeScreenEvent.OFFERS)
                    homeScreen.offersShown=1
                }
                if(homeScreen.highMarginShown==0 && homeScreen.highMarginReady) {
                    homeScreen.viewModel.logProductImpressions(homeScreen.highMarginItems, HomeScreenEvent.HIGH_MARGIN)
                    homeScreen.highMarginShown=1
                }
                if(homeScreen.availableNowShown==0 && homeScreen.availableNowReady) {
                    // When productItems is null, the safe call passes null to the view model
                    // instead of a list.
                    homeScreen.viewModel.ProductNowAvailableOutOfStock(HomeScreenEvent.AVAILABLENOW, homeScreen.productItems?.toMutableList())
                    homeScreen.availableNowShown=1
                }
                // Recommended items wait on hasLoaded rather than a readiness flag of their own.
                if(homeScreen.recommendedShown==0 && homeScreen.hasLoaded) {
                    homeScreen.viewModel.logRecommendedList(homeScreen.recommendations, HomeScreenEvent.RECOMMENDED)
                    homeScreen.recommendedShown=1
                }
                // Recently purchased items wait on bannersLoaded.
                if(homeScreen.recentlyPurchasedShown==0 && homeScreen.bannersLoaded) {
                    homeScreen.viewModel.ProductNowAvailableOutOfStock(HomeScreenEvent.RECENTLY_PURCHASED, homeScreen.recentlyPurchasedItems.toMutableList())
                    homeScreen.recentlyPurchasedShown=1
                }
                if(homeScreen.newArrivalShown==0 && homeScreen.newArrivalReady) {
                    homeScreen.viewModel.logProductImpressions(homeScreen.recentProducts, HomeScreenEvent.NEW_ARRIVAL)
                    homeScreen.newArrivalShown=1
                }
                if(homeScreen.bestSellerShown==0 && homeScreen.bestSellerReady) {
                    // Best sellers are taken from recommendations2 and logged through
                    // ProductOutOfStock, not logProductImpressions.
                    homeScreen.viewModel.ProductOutOfStock(HomeScreenEvent.BESTSELLER, homeScreen.recommendations2?.toMutableList())
                    homeScreen.bestSellerShown=1
                }
                // Each static banner block logs the item of its own slot once that slot is ready.
                if(!homeScreen.staticBannerShown[0] && homeScreen.staticBannerReady[0]) {
                    // The size check skips logging when the list has no item for the slot, but the
                    // shown flag is still set, so that banner is not retried later.
                    if(homeScreen.staticBannerItems.size>0) {
                        // The slot name is one-based: slot 0 is logged as
                        // "Home_page_staticBanner_1". Null identifier or title is sent as an empty
                        // string.
                        homeScreen.viewModel.logStaticBannerImpression(homeScreen.staticBannerItems[0].identifier ?: "",
                            homeScreen.staticBannerItems[0].title ?: "",
                            "",0,"Home_page_staticBanner_1")
                    }
                    homeScreen.staticBannerShown[0]=true
                }
                // Slots 1 to 7 repeat slot 0. The zero-based index is passed as the number
                // argument and the one-based value is used in the slot name. staticBannerShown and
                // staticBannerReady need at least 8 entries, or these reads throw.
                if(!homeScreen.staticBannerShown[1] && homeScreen.staticBannerReady[1]) {
                    if(homeScreen.staticBannerItems.size>1) {
                        homeScreen.viewModel.logStaticBannerImpression(homeScreen.staticBannerItems[1].identifier ?: "",
                            homeScreen.staticBannerItems[1].title ?: "",
                            "",1,"Home_page_staticBanner_2")
                    }
                    homeScreen.staticBannerShown[1]=true
                }
                if(!homeScreen.staticBannerShown[2] && homeScreen.staticBannerReady[2]) {
                    if(homeScreen.staticBannerItems.size>2) {
                        homeScreen.viewModel.logStaticBannerImpression(homeScreen.staticBannerItems[2].identifier ?: "",
                            homeScreen.staticBannerItems[2].title ?: "",
                            "",2,"Home_page_staticBanner_3")
                    }
                    homeScreen.staticBannerShown[2]=true
                }
                if(!homeScreen.staticBannerShown[3] && homeScreen.staticBannerReady[3]) {
                    if(homeScreen.staticBannerItems.size>3) {
                        homeScreen.viewModel.logStaticBannerImpression(homeScreen.staticBannerItems[3].identifier ?: "",
                            homeScreen.staticBannerItems[3].title ?: "",
                            "",3,"Home_page_staticBanner_4")
                    }
                    homeScreen.staticBannerShown[3]=true
                }
                if(!homeScreen.staticBannerShown[4] && homeScreen.staticBannerReady[4]) {
                    // With, say, 3 static banner items, slots 3 to 7 are marked shown without any
                    // log once they become ready.
                    if(homeScreen.staticBannerItems.size>4) {
                        homeScreen.viewModel.logStaticBannerImpression(homeScreen.staticBannerItems[4].identifier ?: "",
                            homeScreen.staticBannerItems[4].title ?: "",
                            "",4,"Home_page_staticBanner_5")
                    }
                    homeScreen.staticBannerShown[4]=true
                }
                if(!homeScreen.staticBannerShown[5] && homeScreen.staticBannerReady[5]) {
                    if(homeScreen.staticBannerItems.size>5) {
                        homeScreen.viewModel.logStaticBannerImpression(homeScreen.staticBannerItems[5].identifier ?: "",
                            homeScreen.staticBannerItems[5].title ?: "",
                            "",5,"Home_page_staticBanner_6")
                    }
                    homeScreen.staticBannerShown[5]=true
                }
                if(!homeScreen.staticBannerShown[6] && homeScreen.staticBannerReady[6]) {
                    if(homeScreen.staticBannerItems.size>6) {
                        homeScreen.viewModel.logStaticBannerImpression(homeScreen.staticBannerItems[6].identifier ?: "",
                            homeScreen.staticBannerItems[6].title ?: "",
                            "",6,"Home_page_staticBanner_7")
                    }
                    homeScreen.staticBannerShown[6]=true
                }
                if(!homeScreen.staticBannerShown[7] && homeScreen.staticBannerReady[7]) {
                    if(homeScreen.staticBannerItems.size>7) {
                        homeScreen.viewModel.logStaticBannerImpression(homeScreen.staticBannerItems[7].identifier ?: "",
                            homeScreen.staticBannerItems[7].title ?: "",
                            "",7,"Home_page_staticBanner_8")
                    }
                    homeScreen.staticBannerShown[7]=true
                }
            }
            else->{
                // Any option other than 0 expects a VN dashboard; any other screen throws
                // ClassCastException.
                val vnDashboardActivity = homeScreen as VNDashboardActivityNewUx
                val navigation: BottomNavigationView =
                    vnDashboardActivity.baseBinding.bottomNavigationView
                AppUtils2.setVisible(navigation)
            }
        }
    }
}
