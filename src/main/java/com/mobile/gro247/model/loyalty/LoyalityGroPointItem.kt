/*
 * Holds a pair of strings with no JSON key mapping.
 */
package com.mobile.gro247.model.loyalty

data class LoyalityGroPointItem (
    val value1 : String,
    val value2 : String,
)
