/*
 * Wraps the ArrayList of AddressItems read from the JSON key getAddressType into the field items.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AddressType(
    @SerializedName("getAddressType")
    val items: ArrayList<AddressItems>
)
