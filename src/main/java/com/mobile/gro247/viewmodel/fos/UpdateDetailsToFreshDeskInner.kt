package com.mobile.gro247.viewmodel.fos

import com.freshchat.consumer.sdk.Freshchat

internal fun OuletLandingScreenViewModel.updateDetailsToFreshDeskInner(companyName: String, email: String, phoneNumber: String): Freshchat {
    TODO()
}
