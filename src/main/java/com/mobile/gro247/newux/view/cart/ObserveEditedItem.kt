/*
 * After an item edit, hides progress, resets quantityStep to 1 and shows the message as a toast.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

internal suspend fun BaseCartViewFragmentNEWUXTR.observeEditedItem(it: String) {
    showProgress(false)
    quantityStep = 1
    AppUtils2.showFragmentToast(this,it)
}
