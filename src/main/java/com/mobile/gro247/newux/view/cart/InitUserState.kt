/*
 * Sets the fragment's user cold state, which renderCart passes to the cart line adapters.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.view.home.UserColdState

internal fun BaseCartViewFragmentNEWUXVI.initUserState(coldState: UserColdState) {
    this.userColdState = coldState
}
