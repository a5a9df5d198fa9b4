/*
 * Calls taskList with the saved outlet ID and an empty string as the second argument.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.initApiCall1() {
        // A missing outlet ID becomes an empty string, so taskList is still called.
        val outletId = sharedPreferences.getOutletID() ?: ""
        taskList(outletId, "")
    }
