/*
 * Stores the cold state that showRecommendedItems later passes to its adapter.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.view.home.UserColdState

fun BaseCartViewFragmentNEWUXPH.setUserState(userColdState: UserColdState) {
    userState = userColdState
}
