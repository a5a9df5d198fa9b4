/*
 * Outermost Gson model: "data" holds UpdateCustomer, which holds UpdateCustomerData, which in turn
 * holds the Customer.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class UpdateCustomerDataResponse(

	@field:SerializedName("data")
	val data: UpdateCustomer

	)
