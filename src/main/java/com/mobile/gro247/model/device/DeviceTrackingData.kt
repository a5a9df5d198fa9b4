/*
 * Bundles device and source details with a state and a latitude and longitude, which are kept as
 * strings, under the snake_case JSON keys Gson maps.
 */
package com.mobile.gro247.model.device

import com.google.gson.annotations.SerializedName

data class DeviceTrackingData(
    @SerializedName("device_details") val deviceDetails: DeviceDetails,
    @SerializedName("source_details") val sourceDetails: SourceDetails,
    @SerializedName("state") val state: String,
    @SerializedName("geo_coordinate_latitude") val geoLatitude: String,
    @SerializedName("geo_coordinate_longitude") val geoLongitude: String
)
