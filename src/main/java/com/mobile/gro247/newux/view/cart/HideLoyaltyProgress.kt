/*
 * Hides the progress bar inside the cart's loyalty layout.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View

internal fun BaseCartViewFragmentNEWUX.hideLoyaltyProgress(value: String) {
    binding.loyaltyLayout.progressBar.visibility=View.GONE

}
