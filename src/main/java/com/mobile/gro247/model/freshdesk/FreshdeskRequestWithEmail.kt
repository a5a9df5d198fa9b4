/*
 * Has the same fields as FreshdeskRequest plus a required email string, and Gson writes each field
 * under the key named in its annotation.
 */
package com.mobile.gro247.model.freshdesk

import com.google.gson.annotations.SerializedName

data class FreshdeskRequestWithEmail(

	@SerializedName("phone")
	val phone: String,

	@SerializedName("name")
	val name: String,

	@SerializedName("description")
	val description: String,

	@SerializedName("subject")
	val subject: String,

	@SerializedName("priority")
	val priority: Int,

	@SerializedName("status")
	val status: Int,

	@SerializedName("email")
	val email: String
)
