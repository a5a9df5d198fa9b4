/*
 * Wraps the list under the "getBanners" key, with no default supplied.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data (

    @SerializedName("getBanners") var getBanners : List<GetBanners>
): Serializable
