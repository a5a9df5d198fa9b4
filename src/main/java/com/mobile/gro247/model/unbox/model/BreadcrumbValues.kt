/*
 * Holds one breadcrumb value, which Gson reads from the JSON key value.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BreadcrumbValues(
        @SerializedName("value") var value: String) : Serializable
