/*
 * Describes one offered text facet as read from JSON by Gson: its filter field, its plain string
 * values, nested multilevel and range data, and a display name and position.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves its field null even
 * though the Kotlin type is non-null.
 */
data class TextListFacets(@field:SerializedName("facetName")
                          var facetName: String,
                          @field:SerializedName("filterField")
                          var filterField: String,
                          @field:SerializedName("values")
                          var values: List<String>,
                          @field:SerializedName("multilevel")
                          var multilevel: Multilevel,
                          @field:SerializedName("rangevalues")
                          var rangevalues: RangeValues,
                          @field:SerializedName("displayName")
                          var displayName: String,
                          @field:SerializedName("position")
                          var position: String) : Serializable {

}
