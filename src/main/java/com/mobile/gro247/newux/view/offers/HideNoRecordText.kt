/*
 * Hides the no-record text; posted with a delay from onAutoSuggestResponse.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.utility.setGone

fun OffersBaseActivityNewUx.hideNoRecordText() {
    setGone(plpBaseBinding.txtViewNoRecordFount)
}
