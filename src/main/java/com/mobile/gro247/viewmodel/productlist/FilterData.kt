package com.mobile.gro247.viewmodel.productlist

import java.io.Serializable

/**
 * Defaults of -1, empty strings and the "-1" id list act as unset markers.
 */
data class FilterData(
    val eqValue: Int = -1, //equalTo type value
    val fromValue:String = "", //from value type
    val toValue:String = "", //to value type
    val idValue:List<String> = listOf("-1") //id value type

):Serializable
