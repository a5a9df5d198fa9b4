/*
 * Holds a Gson-parsed flag saying whether a landmark is required.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Landmark(

	@SerializedName("isRequired")
	val isRequired: Boolean
)
