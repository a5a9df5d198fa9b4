package com.mobile.gro247.viewmodel.fos

fun OutletLandingScreenViewModel.updateVisitStatus(
    outletId: String,
    visitType: String,
    visitGeoCoordinates: String,
    startForcefully: String,
    noOrderReason: String,
    reasonCode: String
) {
    TODO()
}
