package com.mobile.gro247.newux.view.cart

import android.view.View

//  Handler: hide loyalty loader — sets the loader view visibility to GONE
internal fun BaseCartViewFragmentNEWUXPH.hideLoyaltyLoader(s: String) {
    // The string argument is ignored; every call hides the loader.
    binding.loyaltyLayout.loaderView.visibility = View.GONE
}
