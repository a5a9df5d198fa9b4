package com.mobile.gro247.viewmodel.accountmanagement

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.account.CustomerAddressRegionInput
import com.mobile.gro247.model.account.ViewBusinessProfileResponse
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import kotlinx.coroutines.launch

class AddAddressViewModel(private val accountRepository: AccountRepository) : BaseViewModel() {

    private val businessProfile = BehaviorStateFlow<ViewBusinessProfileResponse>()
    private var profileLoaded = false
    /** Carries the server's message when a new address is refused. */
    val errors = EventFlow<String>()
    fun submitNewAddress(
        addressLine1: String,
        addressline2: String?,
        addressline3: String?,
        pincode: String,
        city: String,
        state: String
    ) {


        // The address can only be created once the business profile has been loaded
        if (!profileLoaded) return

        // Name and telephone are read from the loaded profile's first address and first company
        // entry, so that profile must have at least one of each; the region is the state typed.
        viewModelScope.launch {
            val firstName = businessProfile.value.data.customer.addresses[0].firstname
            val lastName = businessProfile.value.data.customer.addresses[0].lastname
            val region = state
            // The lines are joined with ", ", leaving out a blank or null optional line, e.g.
            // "12 Main", "Block B" and null give "12 Main, Block B".
            val streetAddress = listOfNotNull(addressLine1, addressline2, addressline3).filter { it.isNotBlank() }.joinToString(", ")
            val telephone = businessProfile.value.data.customer.company_details?.first()!!.telephone
            val regionInput = CustomerAddressRegionInput(region)
            createCustomerAddresses(
                firstName,
                lastName,
                pincode,
                city,
                streetAddress,
                telephone,
                regionInput
            )

        }
    }

    /**
     * Must complete before submitNewAddress does anything, since the profile load is what enables
     * submission.
     */
    fun initApis() {
        viewModelScope.launch {
            getBusinessProfileDetails()
        }
    }
    private suspend fun createCustomerAddresses(
        firstName: String,
        lastName: String,
        postCode: String,
        city: String,
        streetAddress: String,
        telephone: String?,
        region: CustomerAddressRegionInput
    ) {
         // A refusal's message goes to errors; a success emits nothing.
         when(val response = accountRepository.createCustomerAddresses(
            firstName,
            telephone.orEmpty(),
            lastName,
            streetAddress,
            city,
            postCode,
            region
        )){
             is Either.Right ->{

             }
             is Either.Left ->{
                 setEventValue(errors, response.error)
             }
         }
    }
    private suspend fun getBusinessProfileDetails() {
        when (val businessProfileResponse = accountRepository.getBusinessProfileDetails()) {
            is Either.Right -> {
                setStateValue(businessProfile, businessProfileResponse.value)
                // Set only after the profile value is stored, so submitNewAddress never reads an
                // empty flow; a failed load leaves it false and submissions are ignored.
                profileLoaded = true
            }
            else -> {}
        }

    }
}
