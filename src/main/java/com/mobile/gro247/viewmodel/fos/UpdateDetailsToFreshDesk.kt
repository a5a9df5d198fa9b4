package com.mobile.gro247.viewmodel.fos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun OutletLandingScreenViewModel.updateDetailsToFreshDesk(
    scope: CoroutineScope,companyName: String, email: String, phoneNumber: String
) {
    // Runs the inner call in the scope and returns at once. Its Deferred result is not kept or
    // awaited.
    scope.async {
        return@async updateDetailsToFreshDeskInner(companyName,
            email,
            phoneNumber)
    }
}
