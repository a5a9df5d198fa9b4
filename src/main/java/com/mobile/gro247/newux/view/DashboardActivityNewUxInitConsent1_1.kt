/*
 * Accepts the rewards consent response and only reads its data property, null-safely.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.loyalty.AddConsentForRewardsClass

fun DashboardActivityNewUx.handleConsentResponse(addConsentForRewardsClass: AddConsentForRewardsClass?) {
    addConsentForRewardsClass?.data
}
