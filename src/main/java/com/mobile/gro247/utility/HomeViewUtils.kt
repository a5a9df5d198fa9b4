package com.mobile.gro247.utility

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

// Receiver forms under the names the home screens call them.
fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** A dimension resource in whole pixels. */
fun Context.dimenToPx(@DimenRes dimen: Int): Int = resources.getDimensionPixelSize(dimen)
