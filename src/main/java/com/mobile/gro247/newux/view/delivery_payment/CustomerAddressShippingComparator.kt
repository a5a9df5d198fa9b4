/*
 * Orders customer addresses by their default_shipping flag, with false before true, so the
 * reversed comparator puts default shipping addresses first.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.order.CustomerAddress

class CustomerAddressShippingComparator : Comparator<CustomerAddress> {
    override fun compare(a: CustomerAddress, b: CustomerAddress): Int {
        return compareValues(a.default_shipping, b.default_shipping)
    }
}
