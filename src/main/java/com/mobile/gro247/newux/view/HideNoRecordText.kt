/*
 * Hides the no-record text that the empty-suggestion path shows.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

fun BaseHomeScreenNewUx.hideNoRecordText() {
    AppUtils2.setGone(baseBinding.txtViewNoRecordFount)
}
