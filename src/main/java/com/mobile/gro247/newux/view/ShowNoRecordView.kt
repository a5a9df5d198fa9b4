/*
 * Hides the no-results text that onAutoSuggestResponse shows for four seconds.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

fun PLPBaseActivityNewUx.showNoRecordView() {
    AppUtils2.setGone(baseBinding.txtViewNoRecordFount)
}
