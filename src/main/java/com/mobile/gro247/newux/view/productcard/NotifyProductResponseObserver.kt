/*
 * Handles a notify-me response. The checkout button text changes to say the request was made, and
 * then a message is shown through showErrorMessage.
 */
package com.mobile.gro247.newux.view.productcard

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.notification.NotifyTheProductResponse

internal fun ProductCardActivityNEWUX.handleNotifyResponse(it: NotifyTheProductResponse) {
    binding.checkoutButton.text = getString(R.string.requested_notification)
    if ("viup".equals("tr",true)) {
        val msg = getString(R.string.tr_notify_me)
        showErrorMessage(msg)
    } else if ("ConfigurableProduct" == currentItem!!.__typename) {
        val msg = getString(R.string.notify_product_config_products)
        showErrorMessage(msg)
    } else {
        val msg = getString(R.string.notify_product_simple_products)
        showErrorMessage(msg)

    }
}
