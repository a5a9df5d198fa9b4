/*
 * Saves a fetched customer profile into preferences after hiding the progress overlay, then hands
 * it to handleCustomerDetails. Company fields are read only from the first company entry, and the
 * seller only from the first seller entry. Missing group ids are stored as empty strings rather
 * than null.
 */
package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import com.mobile.gro247.coordinators.RegistrationCoordinatorDestinations
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.utility.AppUtils as UserPreferenceUtils

internal fun OutletLandingScreenActivity.saveCustomerDetails(customerDetails: CustomerDetails) {
    progressHelper.setProgressVisible(
        false, binding.progressLayout
    )
    try {
        // Replaces the shared registration bundle with a fresh empty Bundle before any values are
        // saved.
        RegistrationCoordinatorDestinations.bundle = Bundle()
        preferences.saveUserFirstName(customerDetails.firstname)
        preferences.saveProductUserGroupId(
            if (customerDetails.productUserGroupId.isNullOrEmpty()) "" else customerDetails.productUserGroupId
        )

        UserPreferenceUtils.helper.saveProductAssortmentGroup(
            customerDetails.userProductAssortmentGroup,
            preferences
        )
        UserPreferenceUtils.helper.saveAssortmentGroup(customerDetails, preferences)

        // When the company list is null or empty, both group ids are reset to empty strings, but
        // the stored entity id is left unchanged.
        if (!customerDetails.company_details.isNullOrEmpty()) {
            preferences.saveCustomerGroupId(
                if (customerDetails.company_details[0]?.customer_group_id.isNullOrEmpty()) {
                    ""
                } else {
                    customerDetails.company_details[0].customer_group_id
                }
            )

            preferences.saveCustomerGroupUId(
                if (customerDetails.company_details[0]?.customer_group_uid.isNullOrEmpty()) {
                    ""
                } else {
                    customerDetails.company_details[0].customer_group_uid
                }
            )

            preferences.setEntityId(
                if (customerDetails.company_details[0].entity_id.isNullOrEmpty()) {
                    ""
                } else {
                    customerDetails.company_details[0].entity_id
                }
            )

        } else {
            preferences.saveCustomerGroupId("")
            preferences.saveCustomerGroupUId("")

        }

        // Uses the first seller's id when a seller list exists; otherwise falls back to the
        // customer's default seller id.
        if (!customerDetails.seller_details.isNullOrEmpty() && customerDetails.seller_details.size > 0) {
            preferences.saveSellerID(customerDetails.seller_details[0].seller_id)
        } else {
            preferences.saveSellerID(customerDetails.default_seller_id)
        }
        // This runs only if every save above succeeded. Any exception skips it and instead
        // overwrites the user token with the FOS user token.
        handleCustomerDetails(customerDetails)

    } catch (e: Exception) {
        // Fall back to the FOS user's own token
        preferences.saveUserToken(preferences.fosUserToken)
    }
}
