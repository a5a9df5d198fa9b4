/*
 * Gson wrapper mapping the JSON key setBillingAddressOnCart to its result object.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("setBillingAddressOnCart")
        val setBillingAddressOnCart: SetBillingAddressOnCart

)
