/*
 * Gson-mapped holder for one redeemed-points count, read from the key "pointsRedeemed".
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class Intouch(

    @SerializedName("pointsRedeemed")
    val pointsRedeemed: Int

)
