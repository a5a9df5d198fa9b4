package com.mobile.gro247.viewmodel.fos

import com.freshchat.consumer.sdk.Freshchat

internal fun OutletLandingScreenViewModel.updateDetailsToFreshDeskInner(companyName: String, email: String, phoneNumber: String): Freshchat {
    TODO()
}
