/*
 * Top-level Gson mapping that nests the metadata, response, facets and error objects of one JSON
 * reply.
 */
package com.mobile.gro247.model.unbox.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.UnBoxErrorRes
import java.io.Serializable

/**
 * Java serialization of this object fails unless every nested type is also Serializable.
 */
@Keep
data class SearchWithFallbackResponce(
    @SerializedName("searchMetaData")
    var searchMetaData: SearchMetaData,
    @SerializedName("response")
    var response: Response,
    @SerializedName("facets")
    var facets: Facets,
    @SerializedName("error")
    var error: UnBoxErrorRes

):Serializable
