/*
 * Tracks, on each scroll of the dashboard's NestedScrollView, which content sections and web
 * banners of the attached activity have at least part of their area on screen, and writes the
 * answers into boolean flags on that activity. onScrollChange walks a fixed sequence of views and
 * asks each one getLocalVisibleRect, which fills the shared scrollBounds Rect with the view's
 * visible part and returns whether any part is visible. Section flags are only touched while the
 * section is VISIBLE and its backing list has items. Banner flags are set false when the banner is
 * null, hidden or off screen. The banner blocks also write activity.bannerPosition, and because
 * they run in a fixed order, the value from the last visible banner in that order is the one that
 * remains.
 */
package com.mobile.gro247.newux.view

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.mobile.gro247.view.home.UserColdState

/**
 * Records on the activity which dashboard sections and banners are currently
 * inside the visible scroll area.
 */
class DashboardScrollListener(
    private val activity: VNDashboardActivityNewUx,
    private val scrollBounds: Rect
) : NestedScrollView.OnScrollChangeListener {

    /**
     * The scroll offsets and the scroll view passed in are not used; visibility is recomputed from
     * each child view's current geometry, so the result depends only on where the views sit now,
     * not on scroll direction or distance. The activity's binding, lists and userState are read
     * fresh on every call, and each block below overwrites scrollBounds, so no block may rely on
     * the rectangle left by a previous one.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The stepper is only judged while it is VISIBLE; when it is GONE or INVISIBLE the block
        // is skipped, and isImageStepperViewed keeps whatever value the last qualifying scroll
        // left instead of being reset.
        if (activity.binding.imageStepper != null && activity.binding.imageStepper.visibility == View.VISIBLE) {
            // getLocalVisibleRect returns true when any part of the view lies inside the viewport,
            // and stores that visible part, in the view's own coordinates, into scrollBounds; the
            // height comparison below reads the rectangle this call produced.
            if (activity.binding.imageStepper.getLocalVisibleRect(scrollBounds)) {
                if (activity.binding.imageStepper.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    // Compares visible height with full height to tell full from partial
                    // visibility: a 400 px tall stepper with 150 px on screen gives 150 < 400,
                    // which is partial. Both branches set the same flag, so a partly visible
                    // stepper already counts as viewed.
                    if (scrollBounds.height() >= activity.binding.imageStepper.height) {
                        activity.isImageStepperViewed = true
                    } else {
                        activity.isImageStepperViewed = true
                    }
                } else {
                    activity.isImageStepperViewed = true
                }
            } else {
                // Reached only when no part of the stepper is on screen, for example after it has
                // scrolled fully above the viewport; this is the only path that returns the flag
                // to false.
                activity.isImageStepperViewed = false
            }
        }
        // The offer carousel is judged only while its RecyclerView is VISIBLE and
        // activity.productsList has items; with an empty list the block is skipped, and
        // isBannerLoading keeps its previous value rather than being cleared.
        if (activity.binding.offerSection.recyclerView != null && activity.binding.offerSection.recyclerView.visibility == View.VISIBLE && activity.productsList.isNotEmpty()) {
            if (activity.binding.offerSection.recyclerView.getLocalVisibleRect(
                    scrollBounds
                )
            ) {
                if (activity.binding.offerSection.recyclerView.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    if (scrollBounds.height() >= activity.binding.offerSection.recyclerView.height) {
                        // The offer section's visibility is stored in isBannerLoading, so any code
                        // on the activity that reads isBannerLoading is reading whether this
                        // carousel has been on screen.
                        activity.isBannerLoading = true
                    } else {
                        activity.isBannerLoading = true
                    }
                } else {
                    activity.isBannerLoading = true
                }
            } else {
                // The offer carousel is entirely outside the viewport, so the flag is reset and
                // again reflects the current scroll position.
                activity.isBannerLoading = false
            }
        }
        // The high-margin section uses activity.pendingItems as its data guard; while that list is
        // empty, isHighMarginViewed is left untouched, as with the other sections.
        if (activity.binding.incHighMarginLayout.recyclerView != null && activity.binding.incHighMarginLayout.recyclerView.visibility == View.VISIBLE && activity.pendingItems.isNotEmpty()) {
            if (activity.binding.incHighMarginLayout.recyclerView.getLocalVisibleRect(
                    scrollBounds
                )
            ) {
                if (activity.binding.incHighMarginLayout.recyclerView.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    if (scrollBounds.height() >= activity.binding.incHighMarginLayout.recyclerView.height) {
                        activity.isHighMarginViewed = true
                    } else {
                        activity.isHighMarginViewed = true
                    }
                } else {
                    activity.isHighMarginViewed = true
                }
            } else {
                // Cleared only when the high-margin list is showing and has items but is scrolled
                // fully out of view.
                activity.isHighMarginViewed = false
            }
        }
        // availableNowSection is gated on itemsList, while the recently purchased block further
        // down is gated on itemsListSecondary; each list and its section have to be kept together
        // if either one changes.
        if (activity.binding.availableNowSection.recyclerView != null && activity.binding.availableNowSection.recyclerView.visibility == View.VISIBLE && activity.itemsList.isNotEmpty()) {
            if (activity.binding.availableNowSection.recyclerView.getLocalVisibleRect(
                    scrollBounds
                )
            ) {
                if (activity.binding.availableNowSection.recyclerView.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    if (scrollBounds.height() >= activity.binding.availableNowSection.recyclerView.height) {
                        activity.isAvailableNowViewed = true
                    } else {
                        activity.isAvailableNowViewed = true
                    }
                } else {
                    activity.isAvailableNowViewed = true
                }
            } else {
                // An available-now list that is shown but fully off screen resets its flag to
                // false.
                activity.isAvailableNowViewed = false
            }
        }
        // The recommended layout writes isBannerReady and depends on activity.recommendations
        // having items; the flag name does not follow the section name, so callers must read
        // isBannerReady to learn about this section.
        if (activity.binding.incRecommendedLayout.recyclerView != null && activity.binding.incRecommendedLayout.recyclerView.visibility == View.VISIBLE && activity.recommendations.isNotEmpty()) {
            if (activity.binding.incRecommendedLayout.recyclerView.getLocalVisibleRect(
                    scrollBounds
                )
            ) {
                if (activity.binding.incRecommendedLayout.recyclerView.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    if (scrollBounds.height() >= activity.binding.incRecommendedLayout.recyclerView.height) {
                        activity.isBannerReady = true
                    } else {
                        activity.isBannerReady = true
                    }
                } else {
                    activity.isBannerReady = true
                }
            } else {
                activity.isBannerReady = false
            }
        }
        // The two best-seller blocks share isBestSellerViewed but test userState with == and !=
        // GUESTUSER, so on any call at most one of them can write it: guests are tracked through
        // bestSellerGuestSection and all other users through bestSellerSection. Both require
        // unboxRecommendations to have items.
        if (activity.binding.bestSellerGuestSection.recyclerView != null && activity.binding.bestSellerGuestSection.recyclerView.visibility == View.VISIBLE && activity.unboxRecommendations.isNotEmpty()
            && activity.userState == UserColdState.GUESTUSER
        ) {
            if (activity.binding.bestSellerGuestSection.recyclerView.getLocalVisibleRect(
                    scrollBounds
                )
            ) {
                if (activity.binding.bestSellerGuestSection.recyclerView.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    if (scrollBounds.height() >= activity.binding.bestSellerGuestSection.recyclerView.height) {
                        activity.isBestSellerViewed = true
                    } else {
                        activity.isBestSellerViewed = true
                    }
                } else {
                    activity.isBestSellerViewed = true
                }
            } else {
                activity.isBestSellerViewed = false
            }
        }
        // This is the counterpart of the block above for users who are not guests; for a guest it
        // is skipped, so the value written by the guest block survives the call.
        if (activity.binding.bestSellerSection.recyclerView != null && activity.binding.bestSellerSection.recyclerView.visibility == View.VISIBLE && activity.unboxRecommendations.isNotEmpty()
            && activity.userState != UserColdState.GUESTUSER
        ) {
            if (activity.binding.bestSellerSection.recyclerView.getLocalVisibleRect(
                    scrollBounds
                )
            ) {
                if (activity.binding.bestSellerSection.recyclerView.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    if (scrollBounds.height() >= activity.binding.bestSellerSection.recyclerView.height) {
                        activity.isBestSellerViewed = true
                    } else {
                        activity.isBestSellerViewed = true
                    }
                } else {
                    activity.isBestSellerViewed = true
                }
            } else {
                activity.isBestSellerViewed = false
            }
        }

        // New arrivals are gated on productsListSecondary and follow the same rule: any visible
        // part sets isNewArrivalViewed true, and being fully off screen sets it false.
        if (activity.binding.newArrivalSection.recyclerView != null && activity.binding.newArrivalSection.recyclerView.visibility == View.VISIBLE && activity.productsListSecondary.isNotEmpty()) {
            if (activity.binding.newArrivalSection.recyclerView.getLocalVisibleRect(
                    scrollBounds
                )
            ) {
                if (activity.binding.newArrivalSection.recyclerView.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    if (scrollBounds.height() >= activity.binding.newArrivalSection.recyclerView.height) {
                        activity.isNewArrivalViewed = true
                    } else {
                        activity.isNewArrivalViewed = true
                    }
                } else {
                    activity.isNewArrivalViewed = true
                }
            } else {
                activity.isNewArrivalViewed = false
            }
        }

        // In the recently purchased include, the view that is measured is productsList, not a
        // recyclerView child, and its height is used for the full-visibility comparison.
        if (activity.binding.incRecentlyPurchased.productsList != null && activity.binding.incRecentlyPurchased.productsList.visibility == View.VISIBLE && activity.itemsListSecondary.isNotEmpty()) {
            if (activity.binding.incRecentlyPurchased.productsList.getLocalVisibleRect(
                    scrollBounds
                )
            ) {
                if (activity.binding.incRecentlyPurchased.productsList.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    if (scrollBounds.height() >= activity.binding.incRecentlyPurchased.productsList.height) {
                        activity.isRecentlyPurchasedViewed = true
                    } else {
                        activity.isRecentlyPurchasedViewed = true
                    }
                } else {
                    activity.isRecentlyPurchasedViewed = true
                }
            } else {
                activity.isRecentlyPurchasedViewed = false
            }
        }
        // From here the banner blocks use a different rule: every path through each block assigns
        // its flag, so a banner that is null, not VISIBLE or fully off screen always reads false
        // after this call, unlike the section flags above, which can keep old values.
        if (activity.binding.wVBanner != null) {
            if (activity.binding.wVBanner.visibility == View.VISIBLE) {
                if (activity.binding.wVBanner.getLocalVisibleRect(scrollBounds)) {
                    if (activity.binding.wVBanner.getLocalVisibleRect(
                            scrollBounds
                        )
                    ) {
                        // Full and partial visibility lead to the same result, which is the flag
                        // set to true and the same position rule, so the height comparison does
                        // not change the outcome for this banner.
                        if (scrollBounds.height() >= activity.binding.wVBanner.height) {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                // For users who are not guests, the main banner sets
                                // bannerPosition to 0; for guests it leaves bannerPosition
                                // unchanged, so a guest's position can only come from the later
                                // banners.
                                activity.bannerPosition = 0
                            }
                            activity.isMainBannerViewed = true
                        } else {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.bannerPosition = 0
                            }
                            activity.isMainBannerViewed = true
                        }
                    } else {
                        if (activity.userState != UserColdState.GUESTUSER) {
                            activity.bannerPosition = 0
                        }
                        activity.isMainBannerViewed = true
                    }
                } else {
                    // No part of the main banner is inside the viewport, so it is marked as not
                    // viewed and bannerPosition is left as it was.
                    activity.isMainBannerViewed = false
                }
            } else {
                activity.isMainBannerViewed = false
            }
        } else {
            activity.isMainBannerViewed = false
        }
        // Positions shift by user state: for a user who is not a guest, wvBanner1 maps to 1, and
        // for a guest it maps to 0, the value the main banner gives users who are not guests.
        if (activity.binding.wvBanner1 != null) {
            if (activity.binding.wvBanner1.visibility == View.VISIBLE) {
                if (activity.binding.wvBanner1.getLocalVisibleRect(scrollBounds)) {
                    if (activity.binding.wvBanner1.getLocalVisibleRect(
                            scrollBounds
                        )
                    ) {
                        if (scrollBounds.height() >= activity.binding.wvBanner1.height) {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.bannerPosition = 1
                            } else {
                                activity.bannerPosition = 0
                            }
                            activity.isBanner1Viewed = true
                        } else {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.bannerPosition = 1
                            } else {
                                activity.bannerPosition = 0
                            }
                            activity.isBanner1Viewed = true
                        }
                    } else {
                        if (activity.userState != UserColdState.GUESTUSER) {
                            activity.bannerPosition = 1
                        } else {
                            activity.bannerPosition = 0
                        }
                        activity.isBanner1Viewed = true
                    }
                } else {
                    activity.isBanner1Viewed = false
                }
            } else {
                activity.isBanner1Viewed = false
            }
        } else {
            activity.isBanner1Viewed = false
        }
        // wvBanner2 follows the same shift, writing 2 for users who are not guests and 1 for
        // guests.
        if (activity.binding.wvBanner2 != null) {
            if (activity.binding.wvBanner2.visibility == View.VISIBLE) {
                if (activity.binding.wvBanner2.getLocalVisibleRect(scrollBounds)) {
                    if (activity.binding.wvBanner2.getLocalVisibleRect(
                            scrollBounds
                        )
                    ) {
                        if (scrollBounds.height() >= activity.binding.wvBanner2.height) {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.bannerPosition = 2
                            } else {
                                activity.bannerPosition = 1
                            }
                            activity.isBanner2Viewed = true
                        } else {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.bannerPosition = 2
                            } else {
                                activity.bannerPosition = 1
                            }
                            activity.isBanner2Viewed = true
                        }
                    } else {
                        if (activity.userState != UserColdState.GUESTUSER) {
                            activity.bannerPosition = 2
                        } else {
                            activity.bannerPosition = 1
                        }
                        activity.isBanner2Viewed = true
                    }
                } else {
                    activity.isBanner2Viewed = false
                }
            } else {
                activity.isBanner2Viewed = false
            }
        } else {
            activity.isBanner2Viewed = false
        }
        // wvBanner3 writes 3 for users who are not guests; in the guest branch, a position is
        // assigned only inside the string comparison below.
        if (activity.binding.wvBanner3 != null) {
            if (activity.binding.wvBanner3.visibility == View.VISIBLE) {
                if (activity.binding.wvBanner3.getLocalVisibleRect(scrollBounds)) {
                    if (activity.binding.wvBanner3.getLocalVisibleRect(
                            scrollBounds
                        )
                    ) {
                        if (scrollBounds.height() >= activity.binding.wvBanner3.height) {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.bannerPosition = 3
                            } else {
                                if ("viup" == "ph" || "viup" == "th") {
                                    activity.bannerPosition = 2
                                }
                            }
                            activity.isBanner3Viewed = true
                        } else {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.bannerPosition = 3
                            } else {
                                if ("viup" == "ph" || "viup" == "th") {
                                    activity.bannerPosition = 2
                                }
                            }
                            activity.isBanner3Viewed = true
                        }
                    } else {
                        if (activity.userState != UserColdState.GUESTUSER) {
                            activity.bannerPosition = 3
                        } else {
                            if ("viup" == "ph" || "viup" == "th") {
                                activity.bannerPosition = 2
                            }
                        }
                        activity.isBanner3Viewed = true
                    }
                } else {
                    activity.isBanner3Viewed = false
                }
            } else {
                activity.isBanner3Viewed = false
            }
        } else {
            activity.isBanner3Viewed = false
        }
        // wvBanner4 writes 4 only for users who are not guests; for guests, bannerPosition keeps
        // whatever earlier blocks in this call, or earlier calls, left.
        if (activity.binding.wvBanner4 != null) {
            if (activity.binding.wvBanner4.visibility == View.VISIBLE) {
                if (activity.binding.wvBanner4.getLocalVisibleRect(scrollBounds)) {
                    if (activity.binding.wvBanner4.getLocalVisibleRect(
                            scrollBounds
                        )
                    ) {
                        if (scrollBounds.height() >= activity.binding.wvBanner4.height) {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.bannerPosition = 4
                            }
                            activity.isBanner4Viewed = true
                        } else {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.bannerPosition = 4
                            }
                            activity.isBanner4Viewed = true
                        }
                    } else {
                        if (activity.userState != UserColdState.GUESTUSER) {
                            activity.bannerPosition = 4
                        }
                        activity.isBanner4Viewed = true
                    }
                } else {
                    activity.isBanner4Viewed = false
                }
            } else {
                activity.isBanner4Viewed = false
            }
        } else {
            activity.isBanner4Viewed = false
        }
        // wvBanner5 and banner6 set bannerPosition to 0 for every user state. Because they run
        // after wvBanner1 to wvBanner4, a visible wvBanner5 overrides them: a user who is not a
        // guest, with both wvBanner4 and wvBanner5 partly on screen, ends this call with
        // bannerPosition 0, not 4.
        if (activity.binding.wvBanner5 != null) {
            if (activity.binding.wvBanner5.visibility == View.VISIBLE) {
                if (activity.binding.wvBanner5.getLocalVisibleRect(scrollBounds)) {
                    if (activity.binding.wvBanner5.getLocalVisibleRect(
                            scrollBounds
                        )
                    ) {
                        if (scrollBounds.height() >= activity.binding.wvBanner5.height) {
                            activity.bannerPosition = 0
                            activity.isBanner5Viewed = true
                        } else {
                            activity.bannerPosition = 0
                            activity.isBanner5Viewed = true
                        }
                    } else {
                        activity.bannerPosition = 0
                        activity.isBanner5Viewed = true
                    }
                } else {
                    activity.isBanner5Viewed = false
                }
            } else {
                activity.isBanner5Viewed = false
            }
        } else {
            activity.isBanner5Viewed = false
        }

        // banner6 uses a different binding name but the same rule as wvBanner5: any visible part
        // sets bannerPosition to 0 and isBanner6Viewed to true, and a missing, hidden or
        // off-screen banner6 sets the flag false.
        if (activity.binding.banner6 != null) {
            if (activity.binding.banner6.visibility == View.VISIBLE) {
                if (activity.binding.banner6.getLocalVisibleRect(scrollBounds)) {
                    if (activity.binding.banner6.getLocalVisibleRect(
                            scrollBounds
                        )
                    ) {
                        if (scrollBounds.height() >= activity.binding.banner6.height) {
                            activity.bannerPosition = 0
                            activity.isBanner6Viewed = true
                        } else {
                            activity.bannerPosition = 0
                            activity.isBanner6Viewed = true
                        }
                    } else {
                        activity.bannerPosition = 0
                        activity.isBanner6Viewed = true
                    }
                } else {
                    activity.isBanner6Viewed = false
                }
            } else {
                activity.isBanner6Viewed = false
            }
        } else {
            activity.isBanner6Viewed = false
        }

        // For guests, this last block decides the final bannerPosition: a visible wvBanner7 sets
        // it to 2 whatever earlier blocks wrote. For example, a guest with wvBanner1 (0) and
        // wvBanner7 on screen ends at 2. For users who are not guests, it only sets isBannerShown
        // and leaves bannerPosition as the earlier blocks left it.
        if (activity.binding.wvBanner7 != null) {
            if (activity.binding.wvBanner7.visibility == View.VISIBLE) {
                if (activity.binding.wvBanner7.getLocalVisibleRect(scrollBounds)) {
                    if (activity.binding.wvBanner7.getLocalVisibleRect(
                            scrollBounds
                        )
                    ) {
                        if (scrollBounds.height() >= activity.binding.wvBanner7.height) {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.isBannerShown = true
                            } else {
                                activity.bannerPosition = 2
                                activity.isBannerShown = true
                            }
                        } else {
                            if (activity.userState != UserColdState.GUESTUSER) {
                                activity.isBannerShown = true
                            } else {
                                activity.bannerPosition = 2
                                activity.isBannerShown = true
                            }
                        }
                    } else {
                        if (activity.userState != UserColdState.GUESTUSER) {
                            activity.isBannerShown = true
                        } else {
                            activity.bannerPosition = 2
                            activity.isBannerShown = true
                        }
                    }
                } else {
                    activity.isBannerShown = false
                }
            } else {
                activity.isBannerShown = false
            }
        } else {
            // isBannerShown tracks only wvBanner7, so it is cleared when this view is missing even
            // if other banners are on screen.
            activity.isBannerShown = false
        }
    }
}
