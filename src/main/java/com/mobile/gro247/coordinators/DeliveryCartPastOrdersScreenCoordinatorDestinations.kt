/*
 * Enumerates six past-order destination values sharing one static Bundle.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class DeliveryCartPastOrdersScreenCoordinatorDestinations {
    REORDER,
    RETURN_REQUEST,
    MODIFY_ORDER,
    DELIVERY_DETAILS,
    RETURN_PLACED,
    CART;

    companion object {
        /**
         * This is lateinit, so reading it before any assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var singlebundle: Bundle
    }

}
