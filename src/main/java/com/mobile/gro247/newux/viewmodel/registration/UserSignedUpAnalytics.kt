/*
 * Sends sign-up analytics once a customer is created: the CoroutineScope extension launches two
 * independent coroutines, one for the profile and one that builds a property map from the response
 * and phone and tracks it as "User Signed Up".
 */
package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.analytics.normalizeMobileNumber
import com.mobile.gro247.model.registration.CreateCustomerResponse
import com.mobile.gro247.utility.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.userSignedUpAnalytics(
    viewModel: MobileRegistrationViewModel,
    model: CreateCustomerResponse,
    country_code: String,
    phone: String,
) {
    // These two launches have no order between them, so neither may rely on the other having
    // finished.
    launch {
        viewModel.userSignedUpProfile(model, country_code, phone)
    }

    launch {
        viewModel.userSignedUpEvent(model, country_code, phone)
    }
}

private fun MobileRegistrationViewModel.userSignedUpEvent(
    model: CreateCustomerResponse,
    country_code: String,
    phone: String,
) {
    val eventProperties = hashMapOf<String, Any>()

    // If reading the response throws, the stack trace is printed and the partly filled map is
    // still tracked below.
    try {
        eventProperties["WE First Name"] =
            model.data.data.customer.firstname ?: ""
        eventProperties["WE Last Name"] =
            model.data.data.customer.lastname ?: ""
        eventProperties["WE Email"] =
            model.data.data.customer.email ?: ""
        eventProperties["WE Phone"] = normalizeMobileNumber(phone)
        eventProperties["Phone"] = normalizeMobileNumber(phone)
        eventProperties["Customer Created Store Name"] = "" // no store name
        // Code and number are joined with no separator, so "+84" and a normalized "912345678" give
        // "+84912345678".
        eventProperties["Customer Primary Number"] =
            "$country_code${normalizeMobileNumber(phone)}"
        eventProperties["Customer ISD Code"] = country_code
        eventProperties["Customer Full Number"] =
            "$country_code${normalizeMobileNumber(phone)}"
        eventProperties["Customer Created At"] =
            DateUtils.getCurrentDate()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    analyticsManager.trackEvent(
        "User Signed Up",
        eventProperties
    )
}
