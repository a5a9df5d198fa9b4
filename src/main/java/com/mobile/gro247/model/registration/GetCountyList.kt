/*
 * Maps the getCountyList key onto a CountyListItems object.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class GetCountyList(
 @SerializedName("getCountyList") val getCountyList : CountyListItems
)
