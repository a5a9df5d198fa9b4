/*
 * Enumerates country codes. IN is the only constant, so any `when` over this enum has one case.
 */
package com.mobile.gro247.model.account

enum class CountryCodeEnum {
    IN
}
