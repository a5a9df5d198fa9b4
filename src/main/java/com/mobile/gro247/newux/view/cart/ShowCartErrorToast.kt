package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

//  Handler: show cart error toast — hides loading and displays error message
internal fun BaseCartViewFragmentNEWUXPH.showCartErrorToast(s: String) {
    showProgress(false)
    // Mode 1 is set on error, while a successful update sets mode 2.
    cartMode = 1
    AppUtils2.showFragmentToast(this, s)
}
