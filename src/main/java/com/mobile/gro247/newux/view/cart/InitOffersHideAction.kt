/*
 * Hides the fragment's offer layout by setting its included root view to gone.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

class InitOffersHideAction(private val fragment: BaseCartViewFragmentNEWUXPH) {
    operator suspend fun invoke(message: String) {
        AppUtils2.setGone(fragment.binding.incOfferLayout.root)
    }
}
