/*
 * Stores the fetched customer details on the activity, then picks the next step. The order can be
 * placed at once, an OTP can be requested first, or the policy consent CMS block can be fetched.
 * Non-FOS logins always place the order directly. For FOS logins whose consent flag is false,
 * checkout step 1 reads order_modification_otp_enable and every other step reads order_otp_enable.
 * In both cases an OTP is sent to the FOS retailer mobile when the credit-payment OTP is on and
 * location is enabled, or when the COD OTP is on and permission was requested.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.model.login.CustomerDetails

/**
 * Customer details: OTP flow vs place-order logic.
 */
internal fun handleCustomerDetails(activity: ReviewOrderActivityNewUxPH, customerDetails: CustomerDetails) {
    activity.customerDetails = customerDetails
    if (customerDetails.company_details != null && customerDetails.company_details.size > 0) {
        customerDetails.company_details.first().isNewVersionForPolicyConsent
    }
    if (activity.preferences.isFOSLogin) {
        val storeConfigData = activity.preferences.storeConfigData
        // Comparing with false sends a missing company list, an empty one or a null flag to the
        // else branch, which fetches the CMS block.
        if (activity.customerDetails?.company_details?.firstOrNull()?.isNewVersionForPolicyConsent == false) {
            if (activity.checkoutStep == 1) {
                // Each !! throws a NullPointerException if the store config, its oobh_config or
                // the flag is null.
                if (storeConfigData?.oobh_config?.order_modification_otp_enable!!) {
                    // Example: credit OTP on but location off falls through to the COD check
                    // instead of sending an OTP.
                    if (storeConfigData?.oobh_config?.otp_for_credit_payment!! && activity.isLocationEnabled) {
                        activity.viewModel.otpGet(activity.preferences.FOSRetailerMobile!!)
                    } else if (storeConfigData?.oobh_config?.order_modification_otp_enable!!) {
                        if (storeConfigData?.oobh_config?.otp_for_cod!! && activity.isPermissionRequested) {
                            activity.viewModel.otpGet(activity.preferences.FOSRetailerMobile!!)
                        } else {
                            // The order is placed straight away with an empty OTP argument.
                            activity.placeOrderWithOtp("")
                        }
                    } else {
                        activity.placeOrderWithOtp("")
                    }
                } else {
                    activity.placeOrderWithOtp("")
                }
            } else {
                if (storeConfigData?.oobh_config?.order_otp_enable!!) {
                    if (storeConfigData?.oobh_config?.otp_for_credit_payment!! && activity.isLocationEnabled) {
                        activity.viewModel.otpGet(activity.preferences.FOSRetailerMobile!!)
                    } else if (storeConfigData?.oobh_config?.order_otp_enable!!) {
                        if (storeConfigData?.oobh_config?.otp_for_cod!! && activity.isPermissionRequested) {
                            activity.viewModel.otpGet(activity.preferences.FOSRetailerMobile!!)
                        } else {
                            activity.placeOrderWithOtp("")
                        }
                    } else {
                        activity.placeOrderWithOtp("")
                    }
                } else {
                    activity.placeOrderWithOtp("")
                }
            }
        } else {
            // The CMS block is requested with the consent agreement version from the store config,
            // which must not be null.
            activity.viewModel.getCmcBlock(activity.preferences.storeConfigData?.policyConsentAgreementVersion!!)
        }
    } else {
        activity.placeOrderWithOtp("")
    }
}
