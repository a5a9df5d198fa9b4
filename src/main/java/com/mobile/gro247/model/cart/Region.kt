/*
 * Holds a region's state name and state code, read by their own property names.
 */
package com.mobile.gro247.model.cart

data class Region(

	val state: String,

	val state_code: String
)
