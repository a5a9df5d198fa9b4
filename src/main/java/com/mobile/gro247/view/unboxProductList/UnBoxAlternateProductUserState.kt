/*
 * Stores the given user cold state on the fragment, replacing any earlier one.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.view.home.UserColdState

internal suspend fun unBoxAlternateProductUserState(f: UnBoxAlternateProductFragment, state: UserColdState) {
    f.userState = state
}
