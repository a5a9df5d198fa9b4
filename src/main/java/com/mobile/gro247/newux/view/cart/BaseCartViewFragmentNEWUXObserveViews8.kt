/*
 * Hides progress, drops checkout back to step 1 and shows the given text as a toast.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

fun BaseCartViewFragmentNEWUX.onShowToastMessage(data: String) {
        setProgressVisible(false)
        checkoutStep = 1
        AppUtils2.showFragmentToast(this, data)
    }
