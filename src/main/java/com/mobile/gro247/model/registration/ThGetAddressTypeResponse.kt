/*
 * Gson envelope with only a data key, and no errors list like the other responses.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ThGetAddressTypeResponse(
    @SerializedName(value = "data")
    val data: AddressType
)
