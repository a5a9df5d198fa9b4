/*
 * Hides the loading indicator and shows the error text as a long toast.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.utility.AppUtils2

fun DeliveryPaymentActivityNewUxTR.onErrorMessage(errorMessage: String) {
    setLoadingVisible(false)
    AppUtils2.showLongToast(this, errorMessage)

}
