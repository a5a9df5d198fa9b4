/*
 * Routes the result of an address-creation request. When a createCustomerAddress result exists,
 * one branch records policy consents, shows the success screen and fires an analytics event. The
 * other branch opens document selection with a rejection marker. A null result only clears the
 * loading indicator.
 */
package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse

fun PHAddressRegistrationFragmentNewUx.handleCreateCustomerAddressResponse(response: CreateCustomerAddressResponse) {
    viewModel.setLoading(false)
    if (response.data.createCustomerAddress != null) {
        if ("viup".equals("ph", ignoreCase = true)) {
            preferences.storeConfigData?.let { storeConfigData ->
                if (storeConfigData.isPolicyConsetEnabled == true) {
                    // Consent type 1 uses the store config's agreement version and is sent only
                    // when the consent flag is exactly true.
                    viewModel.addPolicyConsent(storeConfigData.policyConsentAgreementVersion, 1)

                    if ("viup".equals("th", ignoreCase = true) || "viup".equals("ph", ignoreCase = true)
                    ) {
                        // Consent type 3 needs the first privacy-policy entry to exist and be
                        // enabled, so an empty or null list skips it.
                        if (storeConfigData.privacyPolicyConsent?.firstOrNull()?.isEnable == true) {
                            viewModel.addPolicyConsent(
                                storeConfigData.privacyPolicyConsent.first().version,
                                3
                            )
                        }
                    }

                }
            }

            // Navigation and analytics still run when storeConfigData is null, because let only
            // skips the consent block.
            val fragment = RegistrationSuccessfulFragmentNewUx()
            (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
            viewModel.registrationCompletedAnalytics()
        } else {
            val arguments = Bundle()
            // The document screen receives comingFrom set to ReasonForRejection through its
            // arguments bundle.
            arguments.putString("comingFrom", "ReasonForRejection")
            val fragment = SelectDocumentRegistrationFragmentNewUx()
            fragment.arguments = arguments
            (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
        }


    }

}
