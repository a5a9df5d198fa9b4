/*
 * Groups the text, range and multilevel facet data of a response under their JSON keys.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Facets(
        @SerializedName("text") var text: Text,
        @SerializedName("range") var range: Range,
        @SerializedName("multilevel") var multilevel: Multilevel
) : Serializable
