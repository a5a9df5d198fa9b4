/*
 * Turns the delivery-payment screen's view-model results into UI state and further cart calls.
 * Each observer factory at the bottom wraps one extension in a suspend lambda for one result type.
 * Addresses drive a chain of calls: applyCustomerAddressData picks addresses and requests the
 * billing address. That billing result then reaches setShippingAddressFromBilling, which requests
 * shipping. customerAddresses is shared state: it is sorted here and read later by the shipping
 * step.
 */
package com.mobile.gro247.newux.view.delivery_payment

import androidx.core.view.isGone
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.model.order.CustomerAddressData
import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse
import com.mobile.gro247.model.order.SetPaymentMethodOnCartResponse
import com.mobile.gro247.model.work_timing.UpdateWorkTimeResponse
import com.mobile.gro247.newux.viewmodel.delivery_payment.DeliveryPaymentViewModel
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.AppUtils2.showLongToast

internal fun DeliveryPaymentActivityNewUxTR.showCompanyOperationHours(customerDetailsData: CustomerDetails?) {
    // The text is built only when the first company entry has both working_days and working_hours
    // non-empty: the store_hours string, then the days, then the hours, joined by single spaces.
    if (customerDetailsData != null && customerDetailsData.company_details.size > 0 && !customerDetailsData.company_details[0].working_days.isNullOrEmpty() && !customerDetailsData.company_details[0].working_hours.isNullOrEmpty()) {
        binding.storeHoursText.text = getString(R.string.store_hours) + " " + customerDetailsData.company_details[0].working_days + " " + customerDetailsData.company_details[0].working_hours
    }
    if (customerDetailsData != null && customerDetailsData.company_details.size > 0 && (customerDetailsData.company_details[0].isOperationHoursAdded != 0 || customerDetailsData.company_details[0].operationHoursEnabled != 1)) {
        binding.storeHoursLabel.isGone = true
        binding.storeHoursText.isGone = true
    } else {
        binding.storeHoursLabel.isGone = true
        binding.storeHoursText.isGone = true
    }
}

/**
 * Index 0 after sorting is the address used for delivery, and for shipping later on. An empty list
 * shows a toast and sends no billing request.
 */
internal fun DeliveryPaymentActivityNewUxTR.applyCustomerAddressData(customerAddressData: CustomerAddressData) {
    // sortedWith is stable, so addresses with the same flag keep their incoming order. For
    // example, [A(false), B(true), C(false)] becomes [B, A, C].
    customerAddresses = customerAddressData.addresses.sortedWith(CustomerAddressShippingComparator().reversed()).toMutableList()
    setLoadingVisible(false)
    if (customerAddresses.isNotEmpty()) {
        selectedDeliveryTime = formatAddress(customerAddresses[0])
        // The first and last names are joined by two spaces.
        selectedPaymentId = "${customerAddresses[0].firstname}  ${customerAddresses[0].lastname}"
        binding.deliveryAddressTitle.text = selectedPaymentId
        binding.deliveryAddressText.text = selectedDeliveryTime
        setLoadingVisible(true)
        // When the delivery address is also the default billing address, the billing title is
        // hidden and that same address is sent as billing.
        if (customerAddresses[0].default_billing) {
            binding.adrsTitleTVwBilling.setGone()
            binding.billingAddressText.text = getString(R.string.same_as_delivery_address)
            viewModel.setBillingAddress(customerAddresses[0], cartId())
        } else {
            // Otherwise the first default_billing address in sorted order is used. If there is
            // none, a toast is shown and no billing request is made.
            if (customerAddresses.filter { it.default_billing }.isNotEmpty()) {
                orderMessage = formatAddress(customerAddresses.filter { it.default_billing }[0])
                binding.adrsTitleTVwBilling.setVisible()
                binding.adrsTitleTVwBilling.text =selectedPaymentId
                binding.billingAddressText.text = orderMessage
                viewModel.setBillingAddress(customerAddresses.filter { it.default_billing }[0], cartId())
            } else {
                showLongToast(this, getString(R.string.address_error_messages))
            }
        }
    } else {
        showLongToast(this, getString(R.string.address_error_messages))
    }
}


/**
 * The billing response is not read. Its arrival only triggers the shipping request with the same
 * first address that applyCustomerAddressData displayed.
 */
internal suspend fun DeliveryPaymentActivityNewUxTR.setShippingAddressFromBilling(setBillingAddressOnCartResponse: SetBillingAddressOnCartResponse) {
    viewModel.setShippingAddressesOnCart(customerAddresses[0], cartId())
}

/**
 * Falls back to an empty string when the cart details, data, customerCart or id is null.
 */
private fun DeliveryPaymentActivityNewUxTR.cartId() = cartDetails?.data?.customerCart?.id ?: ""

// Street lines stored as the literal text "null" are skipped
private fun streetLine(street: Array<String>, index: Int): String =
    if (street.getOrNull(index) != null && street.getOrNull(index) != "null") ", " + street[index] else ""

/**
 * Starts with doorNumber and adds every non-empty part after ", ". For example, doorNumber "12",
 * street ["A St", "null"] and city "X" give "12, A St, X". An empty doorNumber leaves a leading ",
 * ". The fourth street entry skips only a missing index, not the text "null".
 */
private fun formatAddress(a: CustomerAddress): String {
    val buildingBlock = a.doorNumber.orEmpty().ifEmpty { "" }
    val s = a.street
    return buildingBlock +
            streetLine(s, 0) +
            streetLine(s, 1) +
            streetLine(s, 2) +
            (if (s.getOrNull(3) == null) "" else ", " + s[3]) +
            a.city.orEmpty().ifEmpty { "" }.let { if (it.isNotEmpty()) ", $it" else it } +
            a.district.orEmpty().ifEmpty { "" }.let { if (it.isNotEmpty()) ", $it" else it } +
            a.region.region.orEmpty().ifEmpty { "" }.let { if (it.isNotEmpty()) ", $it" else it } +
            a.country_code.orEmpty().ifEmpty { "" }.let { if (it.isNotEmpty()) ", $it" else it }
}

// The screen's observers: each hands a view-model result to the piece above or beside that shows it.
internal fun customerDetailsObserver(a: DeliveryPaymentActivityNewUxTR): suspend (CustomerDetails) -> Unit = { a.showCompanyOperationHours(it) }
internal fun deliveryDatesObserver(a: DeliveryPaymentActivityNewUxTR): suspend (ShippingmethodResponse) -> Unit = { a.onShippingMethodResponse(it) }
internal fun paymentMethodsObserver(a: DeliveryPaymentActivityNewUxTR): suspend (SetPaymentMethodOnCartResponse) -> Unit = { a.onPaymentMethodSet(it) }
internal fun openDeliveryDatesObserver(a: DeliveryPaymentActivityNewUxTR): suspend (setShippingAddressesOnCartResponse) -> Unit = { a.onShippingAddressesSet(it) }
/**
 * The first link of the address chain: its billing request's result comes back through
 * storeDetailsObserver.
 */
internal fun customerAddressObserver(a: DeliveryPaymentActivityNewUxTR): suspend (CustomerAddressData) -> Unit = { a.applyCustomerAddressData(it) }
internal fun errorObserver(a: DeliveryPaymentActivityNewUxTR): suspend (String) -> Unit = { a.onErrorMessage(it) }
internal fun storeDetailsObserver(a: DeliveryPaymentActivityNewUxTR): suspend (SetBillingAddressOnCartResponse) -> Unit = { a.setShippingAddressFromBilling(it) }
/**
 * Unlike the others, this one also passes the view model on to the handler.
 */
internal fun creditLimitObserver(a: DeliveryPaymentActivityNewUxTR, viewModel: DeliveryPaymentViewModel): suspend (UpdateWorkTimeResponse) -> Unit = { a.onWorkTimeUpdated(it, viewModel) }
/**
 * One CartDetailsCollector is made when the observer is created, and every emitted cart response
 * goes to that same instance.
 */
internal fun updateCartObserver(a: DeliveryPaymentActivityNewUxTR): suspend (CartDetailsResponse) -> Unit {
    val collector = CartDetailsCollector(a)
    return { collector(it) }
}
