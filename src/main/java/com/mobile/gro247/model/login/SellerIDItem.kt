/*
 * Holds one seller_id string and is Serializable for Java object serialization.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SellerIDItem(

	@field:SerializedName("seller_id")
	val seller_id: String,

): Serializable
