/*
 * Hides the loader and shows a fixed static-content error toast; the passed message is not
 * displayed.
 */
package com.mobile.gro247.newux.view

import android.widget.Toast
import com.gro247.mobileapp.vn.R

fun PLPBaseActivityNewUx.onStaticContentError(errorMsg: String) {
    showBaseLoader(false)

    Toast.makeText(
        applicationContext,
        getString(R.string.error_static_content_unavailable),
        Toast.LENGTH_SHORT
    ).show()
}
