/*
 * Loads a customer's delivery addresses through the account repository and exposes them to the UI
 * as state, while failures reach it as one-off error events. Each public entry point launches a
 * coroutine in viewModelScope and calls a private suspend helper, so pending work is cancelled
 * when the view model is cleared. After a successful removal or default-address change, the list
 * is fetched again so the addresses state is refreshed from the repository.
 */
package com.mobile.gro247.viewmodel.accountmanagement

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.account.ViewAddressesResponse
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.Either
import kotlinx.coroutines.launch

class DeliveryAddressesViewModel(private val accountRepository: AccountRepository) :
    BaseViewModel() {

    /**
     * Holds the most recently loaded address list, replaced on each successful fetch in
     * getAddresses.
     */
    val addresses = BehaviorStateFlow<ViewAddressesResponse>()
    /**
     * Carries the error text from a failed address load or removal, emitted as a one-off event rather than
     * kept as state.
     */
    var errors = EventFlow<String>()

    /**
     * Fetches the address list: a Right result becomes the new addresses state, and a Left pushes
     * its error text to errors, leaving the previous list in place.
     */
    private suspend fun getAddresses() {
        accountRepository.getAddresses().let {
            when (it) {
                is Either.Right -> setStateValue(addresses, it.value)
                is Either.Left -> setEventValue(errors, it.error)
            }
        }
    }


    private suspend fun removeAddress(addressId: Int) {
        accountRepository.removeAddresses(addressId).let {
            when(it) {
                is Either.Right -> {
                    // Reloads from the repository instead of dropping the item locally, so the
                    // shown list matches what the server now holds.
                    getAddresses()
                }
                is Either.Left -> {
                    setEventValue(errors, it.error)
                }
            }
        }
    }


    private suspend fun updateCustomerAddresses(customerAddressId: Int, preferredDeliveryStartTime: String, preferredDeliveryEndTime: String) {
        accountRepository.updateCustomerAddresses(
            customerAddressId,
            preferredDeliveryStartTime,
            preferredDeliveryEndTime
        ).let {
            when (it) {
                is Either.Right -> {
                }
                is Either.Left -> {

                }
            }
        }
    }

    private suspend fun updateDefaultAddresses(defaultShippingAddressId: Int) {
        accountRepository.udpateDefaultAddress(
            defaultShippingAddressId,
        ).let {
            when (it) {
                is Either.Right -> {
                    // Refetches so the changed default address shows up in the addresses state.
                    getAddresses()
                }
                is Either.Left -> {

                }
            }
        }
    }

    fun initApis() {
        viewModelScope.launch { getAddresses() }
    }

    fun requestDeleteAddress(itemId: Int) {
        viewModelScope.launch { removeAddress(itemId) }
    }

    fun updateCustomerAddress(itemId: Int, operationalHours: String, operationalDays: String) {
        viewModelScope.launch {
            updateCustomerAddresses(
                customerAddressId = itemId,
                preferredDeliveryStartTime = operationalHours,
                preferredDeliveryEndTime = operationalDays
            )
        }
    }

    fun updateDefaultAddress(itemId: Int) {
        viewModelScope.launch {
            updateDefaultAddresses(
                defaultShippingAddressId = itemId
            )
        }
    }
}
