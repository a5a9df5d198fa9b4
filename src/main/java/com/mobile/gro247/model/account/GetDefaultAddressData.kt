/*
 * Maps the "customer" JSON key onto GetDefaultAddressCustomerData, one level below the response's
 * data.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class GetDefaultAddressData(
	@SerializedName("customer") val customer: GetDefaultAddressCustomerData
)
