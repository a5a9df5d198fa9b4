/*
 * Orders customer addresses by their default_shipping value in ascending natural order, with
 * compareValues placing null values first.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.order.CustomerAddress

class CustomerAddressDefaultShippingComparator : Comparator<CustomerAddress> {
    override fun compare(s1: CustomerAddress, s2: CustomerAddress): Int {
        return compareValues(s1.default_shipping, s2.default_shipping)
    }
}
