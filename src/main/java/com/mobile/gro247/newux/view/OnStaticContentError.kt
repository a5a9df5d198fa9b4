/*
 * Shows a short toast with the error_static_content_unavailable string; the passed error string is
 * not displayed.
 */
package com.mobile.gro247.newux.view

import android.widget.Toast
import com.gro247.mobileapp.vn.R

@Suppress("UNUSED_PARAMETER")
fun BaseHomeScreenNewUx.onStaticContentError(value: String) {
    Toast.makeText(applicationContext, getString(R.string.error_static_content_unavailable), Toast.LENGTH_SHORT).show()
}
