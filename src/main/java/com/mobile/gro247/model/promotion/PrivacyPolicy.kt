/*
 * Gson model of a privacy policy: an enable flag, a version string, and the
 * privacyPolicyConsetUpdatedOn value kept as unparsed text.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(

	@field:SerializedName("isEnable")
	val isEnable: Boolean,

	@field:SerializedName("version")
	val version: String,

	@field:SerializedName("privacyPolicyConsetUpdatedOn")
	val privacyPolicyConsetUpdatedOn: String
)
