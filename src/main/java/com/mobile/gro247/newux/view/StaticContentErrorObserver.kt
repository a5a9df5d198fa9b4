/*
 * Hides the loader and shows a short toast with the static-content-unavailable string. The error
 * text passed in is not displayed.
 */
package com.mobile.gro247.newux.view

import android.widget.Toast
import com.gro247.mobileapp.vn.R

private suspend fun SmartlistBaseActivityNewUx.handleStaticContentError(it: String) {
    setLoader(false)
    Toast.makeText(
        this@handleStaticContentError.applicationContext,
        this@handleStaticContentError.getString(R.string.error_static_content_unavailable),
        Toast.LENGTH_SHORT
    ).show()
}
