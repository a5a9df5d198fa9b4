/*
 * Serializable Gson model for fraud details. Each field is nullable, mutable and mapped to its
 * snake_case JSON key, so a key that is absent leaves that field null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FraudDetails(

	@SerializedName("status")
	var status: String? = null,

	@SerializedName("marked_by")
	var markedBy: String? = null,

	@SerializedName("modified_on")
	var modifiedOn: String? = null,

	@SerializedName("reason")
	var reason: String? = null

) : Serializable
