/*
 * Wraps the "items" JSON array as a mutable ArrayList of CountyItems.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CountyListItems(
   @SerializedName("items")
   val items:ArrayList<CountyItems>
)
