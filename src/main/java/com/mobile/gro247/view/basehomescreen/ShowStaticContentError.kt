/*
 * Hides the loader, then shows a short toast with the string resource for unavailable static
 * content.
 */
package com.mobile.gro247.view.basehomescreen

import android.widget.Toast
import com.gro247.mobileapp.vn.R

internal fun BaseHomeScreen.showStaticContentError(message: String) {
    showLoader(false)
    Toast.makeText(
        applicationContext,
        this.getString(R.string.error_static_content_unavailable), Toast.LENGTH_SHORT
    ).show()
}
