/*
 * Hides the loader and shows a fixed localized static-content error toast, whatever text is passed
 * in.
 */
package com.mobile.gro247.newux.view.offers

import android.widget.Toast
import com.gro247.mobileapp.vn.R

fun OffersBaseActivityNewUx.onStaticContentError(s: String) {
    setLoaderVisible(false)
    Toast.makeText(
        this.applicationContext,
        this.getString(R.string.error_static_content_unavailable),
        Toast.LENGTH_SHORT
    ).show()
}
