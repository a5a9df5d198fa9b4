/*
 * Describes one points allocation (its program, the issued, returned, redeemed and expired
 * amounts, and the expiry and award details), mapped from snake_case JSON keys.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All nine fields are non-null Strings with no defaults, including the amounts, so counts need
 * parsing before any arithmetic.
 */
data class RegularPointsBreakup (

  @SerializedName("program_id"     ) var programId     : String,
  @SerializedName("issued"         ) var issued        : String,
  @SerializedName("returned"       ) var returned      : String,
  @SerializedName("redeemed"       ) var redeemed      : String,
  @SerializedName("expired"        ) var expired       : String,
  @SerializedName("expiry_date"    ) var expiryDate    : String,
  @SerializedName("expiry_type"    ) var expiryType    : String,
  @SerializedName("awarded_date"   ) var awardedDate   : String,
  @SerializedName("allocation_type") var allocationType : String

) : Serializable
