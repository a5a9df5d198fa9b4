package com.mobile.gro247.utility

import android.view.View

// Receiver forms of setGone/setVisible (AppUtils2.kt), as the callers write them: `view.setGone()`.
fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun <T : View> setInvisible(vararg view: T) = view.forEach { it.visibility = View.INVISIBLE }
