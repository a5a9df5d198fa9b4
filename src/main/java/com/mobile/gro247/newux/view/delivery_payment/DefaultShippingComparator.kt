/*
 * Orders customer addresses by their default_shipping value using compareValues, which sorts a
 * null value before any non-null one; callers reverse it to put default addresses first.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.order.CustomerAddress

class DefaultShippingComparator(

)
    : Comparator<CustomerAddress> {
        override fun compare(
            o1: CustomerAddress,
            o2: CustomerAddress
        ): Int {
            return compareValues(o1.default_shipping, o2.default_shipping)
        }
    }
