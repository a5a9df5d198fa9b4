/*
 * Holds one city entry read from JSON by Gson, with each snake_case key mapped to a property.
 * Every property has a default, so the class can also be built with no arguments.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

/**
 * selectedLocation is the only var and has no SerializedName, so Gson matches it by its own name.
 * vendor_id alone is nullable, so it can hold null as well as its default 0.
 */
data class WebCities(
    @SerializedName("city_name")
    val city_name: String = "",

    @SerializedName("vendor_id")
    val vendor_id: Int? = 0,


    var selectedLocation: Boolean = false,

    @SerializedName("city")
    val city: String = "",


    @SerializedName("vendor_ids")
    val vendorIds: String = "",

    @SerializedName("home_banners")
    val homeBanners: String = "",


    @SerializedName("is_default")
    val is_default: String = "",

    @SerializedName("city_id")
    val city_id: String = "",

    @SerializedName("city_master_name")
    val city_master_name: String = "",

    @SerializedName("city_master_id")
    val city_master_id: String = "",


    )
