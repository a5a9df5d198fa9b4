/*
 * Pairs the text facets offered (JSON key list) with those already selected (JSON key selected),
 * both read by Gson.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Text(@field:SerializedName("list")
                var list: ArrayList<TextListFacets>,
                @field:SerializedName("selected")
                var selected: ArrayList<TextSelected> ) : Serializable
