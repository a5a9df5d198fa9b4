/*
 * Money amount whose value is kept as the JSON string, not parsed, and whose Parcelable code is
 * generated by Parcelize.
 */
package com.mobile.gro247.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(

	@SerializedName("currency")
	val currency: String,

	@SerializedName("value")
	val value: String

) : Parcelable
