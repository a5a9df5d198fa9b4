/*
 * Dashboard extension that receives a rewards consent result, null allowed, and only reads its
 * data field.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.loyalty.AddConsentForRewardsClass
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx

internal suspend fun VNDashboardActivityNewUx.onConsentReceived(value: AddConsentForRewardsClass?) {
    value?.data
}
