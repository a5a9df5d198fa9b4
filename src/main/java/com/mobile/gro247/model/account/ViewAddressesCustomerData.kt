/*
 * Wraps the customer's addresses array, each entry parsed as ViewAddresses.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class ViewAddressesCustomerData (
    @SerializedName("addresses") val addresses: Array<ViewAddresses>
)
