/*
 * Decides what follows once customer details load on the review-order screen. The details are
 * first stored on the activity. For an FOS login the order then needs one of three things: an OTP
 * request to the retailer's mobile, direct placement with an empty OTP, or a CMS block request for
 * policy consent. A non-FOS login always places the order directly.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.model.login.CustomerDetails

internal fun ReviewOrderActivityNewUx.handleCustomerDetails(
    customerDetails: CustomerDetails
) {
    this.customerDetails = customerDetails
    val isNewVersion =
        customerDetails.company_details?.let { it.isNotEmpty() && it.first().isNewVersionForPolicyConsent } ?: false
    if (preference.isFOSLogin) {
        val storeConfigData = preference.storeConfigData
        // Company details that are present but empty give false here.
        val shouldProcess = this.customerDetails?.company_details?.firstOrNull()?.let {
            !it.isNewVersionForPolicyConsent
        } ?: false

        if (shouldProcess) {
            // With pageMode 1 the modification flag is checked, and in every other mode the order
            // flag is. An OTP is requested only when that flag and the flag for the selected
            // payment method (credit or COD) are both true.
            if (pageMode == 1) {
                // Each !! throws if the store config, its oobh_config or the checked flag is null,
                // so these must be present for FOS orders.
                if (storeConfigData?.oobh_config?.order_modification_otp_enable!! && storeConfigData?.oobh_config?.otp_for_credit_payment!! && isCompanyCredit) {
                    viewModel.otpGet(preference.fosRetailerMobile!!)
                } else if (storeConfigData?.oobh_config?.order_modification_otp_enable!! && storeConfigData?.oobh_config?.otp_for_cod!! && isCashOnDelivery) {
                    viewModel.otpGet(preference.fosRetailerMobile!!)
                } else {
                    placeOrder("")
                }
            } else {
                if (storeConfigData?.oobh_config?.order_otp_enable!! && storeConfigData?.oobh_config?.otp_for_credit_payment!! && isCompanyCredit) {
                    viewModel.otpGet(preference.fosRetailerMobile!!)
                } else if (storeConfigData?.oobh_config?.order_otp_enable!! && storeConfigData?.oobh_config?.otp_for_cod!! && isCashOnDelivery) {
                    viewModel.otpGet(preference.fosRetailerMobile!!)
                } else {
                    placeOrder("")
                }
            }
        } else {
            // Reached when company details are null or empty, or when the first company needs the
            // new consent version. The stored agreement version must be non-null.
            val policyConsentAgreementVersion = preference.storeConfigData?.policyConsentAgreementVersion
            viewModel.getCmcBlock(policyConsentAgreementVersion!!)
        }
    } else {
        placeOrder("")
    }
}
