/*
 * Records policy consent through the retailer consent call, with an empty third argument.
 */
package com.mobile.gro247.newux.viewmodel.registration

internal suspend fun MobileRegistrationViewModel.addPolicyConsentLambda (cmsBlockVersion: String,event:String,consentType:Int) {
	addPolicyConsentForRetailer(cmsBlockVersion,event,"",consentType)
}
