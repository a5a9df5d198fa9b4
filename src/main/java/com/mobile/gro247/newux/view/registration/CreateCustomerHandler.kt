/*
 * Handles the create-customer response on the basic-info screen. Loading is cleared first. When a
 * token came back, the entered email and mobile are saved to preferences, and the registration
 * activity moves on to a shop-type screen.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.registration.CreateCustomerResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

internal suspend fun BasicInfoRegistrationFragmentTrNewUx.createCustomerHandler(
    viewModel: MobileRegistrationViewModel,
    createCustomer: CreateCustomerResponse
) {
    viewModel.setLoading(false)
    // An empty token leaves the user on this screen, and this handler shows no message for it.
    if (createCustomer.data.data.token.isNotEmpty()) {
        preferences.saveUserDetails(
            binding.inputEmail.text.toString(),
            binding.inputMobile.text.toString(),
            "0", "2", "Retailer"
        )
        // The TR build flavour has its own shop-type screen
        val fragment: BaseFragment = if ("viup".equals("tr", ignoreCase = true)) {
            ShopTypeRegistrationFragmentTrNewUx()
        } else {
            ShopTypeRegistrationFragmentNewUx()
        }
        (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
    }
}
