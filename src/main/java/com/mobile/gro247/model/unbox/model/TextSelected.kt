/*
 * Describes one selected text facet as read by Gson, holding the chosen values for its filter
 * field.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * filterField is the only nullable field here, and position is an Int, unlike the String position
 * in TextListFacets.
 */
data class TextSelected(@field:SerializedName("facetName")
                        var facetName: String,
                        @field:SerializedName("position")
                        var position: Int,
                        @field:SerializedName("filterField")
                        var filterField: String?,
                        @field:SerializedName("displayName")
                        var displayName: String,
                        @field:SerializedName("values")
                        var values: ArrayList<String> ) : Serializable
