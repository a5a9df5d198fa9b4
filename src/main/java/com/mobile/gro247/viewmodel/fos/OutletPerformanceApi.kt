package com.mobile.gro247.viewmodel.fos

import com.mobile.gro247.model.fos.request.OutletPerformanceRequest

/**
 * Suspends until callOutletPerformanceAPI completes.
 */
suspend fun OutletLandingScreenViewModel.outletPerformanceApi(outletPerformanceRequest: OutletPerformanceRequest) {
    callOutletPerformanceAPI()
}
