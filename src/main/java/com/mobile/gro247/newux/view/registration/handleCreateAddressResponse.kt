package com.mobile.gro247.newux.view.registration

import android.os.Bundle

import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx

fun AddressRegistrationFragmentNewUx.handleCreateAddressResponse(it: CreateCustomerAddressResponse) {
    viewModel.setLoading(false)
    if (it.data.createCustomerAddress!=null ) {
        // Both strings are constants that never match, so the else branch always runs.
        if("viup".equals("ph", ignoreCase = true)){
            val fragment = RegistrationSuccessfulFragmentNewUx()
            (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
            viewModel.trackRegistrationCompleted()

        } else {
            // Completion is tracked before the next screen is chosen.
            viewModel.trackRegistrationCompleted()
            val bundle = Bundle()
            bundle.putString("comingFrom", "ReasonForRejection")
            val storeConfigData = preferences.storeConfigData
            // Missing store config, or any enabled social channel, leads to the social media step;
            // otherwise registration is finished.
            val fragment = if (storeConfigData == null || storeConfigData?.line == true || storeConfigData?.whatsapp == true || storeConfigData?.facebook == true || storeConfigData?.zalo == true)
                SocialMediaRegistrationFragmentNewUx()
            else RegistrationSuccessfulFragmentNewUx()
            (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)

        }
    }
}
