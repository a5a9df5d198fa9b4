/*
 * Gson model that holds the UpdateCustomerData found under the "updateCustomer" key.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class UpdateCustomer(

	@field:SerializedName("updateCustomer")
	val updateCustomer: UpdateCustomerData
)
