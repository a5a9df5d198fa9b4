/*
 * Gson model that holds the Customer object found under the "customer" key.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class UpdateCustomerData(

	@field:SerializedName("customer")
	val customer: Customer

	)
