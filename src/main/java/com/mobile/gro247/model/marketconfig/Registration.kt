/*
 * Gson reads the registration settings of a market configuration into this data class, matching
 * each annotated field to the JSON key of the same name.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Registration(

	@field:SerializedName("otpTime")
	val otpTime: String,

	@field:SerializedName("pinLength")
	val pinLength: Int,

	@field:SerializedName("phLength")
	val phLength: Int,

	@field:SerializedName("isDocMandatory")
	val isDocMandatory: Boolean,

	@field:SerializedName("regSubmitCallbackHrs")
	val regSubmitCallbackHrs: Int,

	@field:SerializedName("countryCode")
	val countryCode: String,

	@field:SerializedName("isRegistrationNumber")
	val isRegistrationNumber: Boolean,

	@field:SerializedName("registrationMaxLength")
	val registrationMaxLength: Int,

	@field:SerializedName("fileUploadSize")
	val fileUploadSize: Int,

	@field:SerializedName("outletType")
	val outletType: OutletType,

	@field:SerializedName("outletSubTypeEnabled")
	val outletSubTypeEnabled: Boolean
)
