/*
 * Stores the user's cold state on the activity, then sets up sections and asks the view model for
 * banners and offers.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.view.home.UserColdState

internal fun NewOfferActivity.initUserState(userState: UserColdState) {
    userColdState = userState
    // Both branches make the same three calls, so every state loads alike.
    when (userState) {
        UserColdState.LOGGEDINUSE -> {
            initSections()
            getViewModel().loadBanners()
            getViewModel().loadOffers()
        }

        else -> {
            initSections()
            getViewModel().loadBanners()
            getViewModel().loadOffers()
        }
    }
}
