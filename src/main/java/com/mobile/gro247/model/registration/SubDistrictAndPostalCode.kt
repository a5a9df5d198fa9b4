/*
 * Plain holder pairing a sub-district with its postal code; it is not a data class, so instances
 * compare by reference.
 */
package com.mobile.gro247.model.registration

class SubDistrictAndPostalCode(
    val subDistrict : String,
    val postalCode : String
)
