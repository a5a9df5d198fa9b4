/*
 * Wraps the offerDisplay JSON array, which Gson maps into OfferDisplay entries.
 */
package com.mobile.gro247.model.offers

import com.google.gson.annotations.SerializedName

data class OfferData(
    @SerializedName("offerDisplay")
    val offerDisplay: ArrayList<OfferDisplay>
)
