/*
 * Backs a business-profile screen: it loads the business profile from the account repository when
 * constructed and again on reloadApis, loads customer details from the login repository on demand,
 * and measures a document's byte size over HTTP. Each result goes to its own flow: the profile to
 * a state flow and errors, customer details and sizes to event flows. Repository calls run in
 * viewModelScope, so they are cancelled with the view model.
 */
package com.mobile.gro247.viewmodel.accountmanagement

import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.MyBusinessProfileCoordinatorDestinations
import com.mobile.gro247.model.account.ViewBusinessProfileResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyBusinessProfileViewModel constructor(
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository
) : BaseViewModel() {

    /**
     * Written only on a Right result; a Left result leaves it untouched and sends the error to
     * profileError instead.
     */
    val businessProfile = BehaviorStateFlow<ViewBusinessProfileResponse>()
    var profileError = EventFlow<String>()

    val destinations = EventFlow<MyBusinessProfileCoordinatorDestinations>()
    val customerDetails = EventFlow<CustomerDetails>()
    var customerDetailsError = EventFlow<String>()

    val documentSize = EventFlow<Long>()

    private suspend fun getBusinessProfileDetails() {
        when (val result = accountRepository.getBusinessProfileDetails()) {
            is Either.Right ->
                businessProfile.setStateValue(result.value)
            is Either.Left ->
                profileError.setEventValue(result.error)
        }
    }

    private suspend fun performGetDetails() {
        when (val result = loginRepository.getCustomerDetails()) {
            is Either.Right -> {
                // Emits only the nested customer object, not the whole response.
                customerDetails.setEventValue(result.value.data.customer)
            }
            is Either.Left -> {
                customerDetailsError.setEventValue(result.error)
            }
        }
    }

    /**
     * Emits the Content-Length header value, e.g. 2048 for "Content-Length: 2048"; emits 0 for an
     * empty url or any exception, and -1 if the server sends no length.
     */
    fun findDocumentSize(url: String) {
        // Runs on Dispatchers.IO because connect() blocks on the network.
        viewModelScope.launch(Dispatchers.IO) {
            if (url.isEmpty()) {
                documentSize.setEventValue(0)
            } else {
                var urlConnection: URLConnection? = null
                try {
                    // Wrapping with FirebasePerfUrlConnection lets Firebase Performance record
                    // this request.
                    urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection())
                    urlConnection!!.connect()

                    // Get the content length
                    val contentLength: Long = urlConnection.contentLengthLong

                    documentSize.setEventValue(contentLength)
                } catch (e: Exception) {
                    // Report a size of zero if the request fails
                    documentSize.setEventValue(0)
                } finally {
                    // Close the connection
                    if (urlConnection is HttpURLConnection) {
                        // Only HTTP(S) connections are disconnected; other connection types and a
                        // null left by a failed openConnection are skipped.
                        urlConnection.disconnect()
                    }
                }
            }
        }
    }

    fun checkUserDetails() {
        viewModelScope.launch {
            performGetDetails()
        }
    }

    /**
     * The profile request starts as soon as the view model is constructed.
     */
    init {
        viewModelScope.launch {
            getBusinessProfileDetails()
        }
    }

    /**
     * Each call launches a new request without cancelling earlier ones.
     */
    fun reloadApis() {
        viewModelScope.launch {
            getBusinessProfileDetails()
        }
    }
}
