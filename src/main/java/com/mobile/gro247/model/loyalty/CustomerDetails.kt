/*
 * Wraps a customer's external_id as a non-null String.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerDetails (

  @SerializedName("external_id"   ) var externalId   : String

): Serializable
