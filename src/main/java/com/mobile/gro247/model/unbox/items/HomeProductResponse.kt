/*
 * Gson fills this from a response's error object and its widget1, widget2 and widget3 objects,
 * each parsed into its own widget class.
 */
package com.mobile.gro247.model.unbox.items

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.UnBoxRecsError

data class HomeProductResponse(

    @SerializedName("error")
    val error: UnBoxRecsError,

    @SerializedName("widget1")
    val widget1: Widget1,

    @SerializedName("widget2")
    val widget2: Widget2,

    @SerializedName("widget3")
    val widget3: Widget3

)
