/*
 * Reports a failed URL open with a long toast of the error_open_url string.
 */
package com.mobile.gro247.newux.view

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.showLongToast

fun BaseHomeScreenNewUx.onBlackoutErrorOpenUrl(url: String) {
    showLongToast(getString(R.string.error_open_url))
}
