/*
 * Wraps the JSON "item" array of ExpiredItem entries, which defaults to an empty list.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ExpiredPoints (
        @SerializedName("item") var item : ArrayList<ExpiredItem> = arrayListOf()
        )
