/*
 * On an error message, this hides progress, goes back to step 1 and shows the message as a toast.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

internal class ToastErrorCollector(
    private val fragment: BaseCartViewFragmentNEWUXVI,
) {

    suspend fun invoke(message: String) {
        fragment.showProgress(false)
        fragment.cartStep = 1;
        AppUtils2.showFragmentToast(fragment, message)
    }

}
