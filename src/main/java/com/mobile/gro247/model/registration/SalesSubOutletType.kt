/*
 * Gson model wrapping the outlet list read from the getSalesOutletSubType key.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class SalesSubOutletType(
    @SerializedName(value = "getSalesOutletSubType")
    val getSalesOutletSubType: ArrayList<OutletList>)
