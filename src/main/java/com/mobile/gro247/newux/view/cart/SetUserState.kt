/*
 * Stores the given cold user state on the fragment's userColdState field.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.view.home.UserColdState

fun BaseCartViewFragmentNEWUX.setUserState(userState: UserColdState) {
    this.userColdState = userState

}
