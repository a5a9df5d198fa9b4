/*
 * Wraps the city list read directly from the JSON key getCityList, with no data envelope.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class RegistrationGetCityListResponse(
    @SerializedName("getCityList")
    val getCityList: CityListItems
)
