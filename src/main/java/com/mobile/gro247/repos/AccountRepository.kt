/*
 * Wraps each account-related GraphQL call of AccountAPIService in a suspend function that builds
 * the request, awaits the service and turns the outcome into Either<String, T>. Request bodies
 * come from GraphQLUtility builders, or from an empty QueryContainer for reads that take no
 * arguments. Every method folds two failure kinds into one Left string. A transport-level Left
 * becomes its error messages rendered by toString(), and a Right whose payload carries a non-empty
 * error list becomes the first entry's msg. A Right with a null or empty error list is returned as
 * the same object, and the methods share no state and need no call order.
 */
package com.mobile.gro247.repos

import com.mobile.gro247.Either
import com.mobile.gro247.model.account.AddCustomerEmailResponse
import com.mobile.gro247.model.account.CreateCustomerAddressesResponse
import com.mobile.gro247.model.account.CurrentMobileNumberResponse
import com.mobile.gro247.model.account.DeactivateCustomerResponse
import com.mobile.gro247.model.account.DeactivateTeamResponse
import com.mobile.gro247.model.account.DeleteAddressesResponse
import com.mobile.gro247.model.account.IsCompanyAdminResponse
import com.mobile.gro247.model.account.IsMobileAvailableResponse
import com.mobile.gro247.model.account.ProfileDetailsResponse
import com.mobile.gro247.model.account.ResetCustomerPasswordResponse
import com.mobile.gro247.model.account.UpdateCustomerAddressResponse
import com.mobile.gro247.model.account.UpdateCustomerEmailResponse
import com.mobile.gro247.model.account.UpdateCustomerNameResponse
import com.mobile.gro247.model.account.UpdateMobileNumberResponse
import com.mobile.gro247.model.account.VerifyOtpResponse
import com.mobile.gro247.model.account.ViewAddressesResponse
import com.mobile.gro247.model.account.ViewBusinessProfileResponse
import com.mobile.gro247.service.network.AccountAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import base.BaseRepository
import app.graphql.QueryContainer

/**
 * Extends BaseRepository; apiService is the only dependency its methods read.
 */
class AccountRepository(
    private val apiService: AccountAPIService,
    sharedPreferences: Preferences
) : BaseRepository() {

    /**
     * Email and password go to addCustomerEmailContainerBuilder in the order given, and this
     * payload reports problems through its errors list rather than error.
     */
    suspend fun addCustomerEmail(
       email:String,
       password:String
    ): Either<String, AddCustomerEmailResponse> =
        when (
            val response = apiService.addCustomerEmail(
                GraphQLUtility.addCustomerEmailContainerBuilder(email,password),
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                // isNullOrEmpty treats a missing list and an empty list alike as success, so only
                // a list with at least one entry turns a Right into a Left.
                if (response.value.errors.isNullOrEmpty()) {
                    // Returning response as it stands keeps the original Right instance instead of
                    // building a new one.
                    response
                } else Either.Left(response.value.errors.first().msg)
            }
        }

    /**
     * The parameters arrive as firstName, mobile, lastName, street, city, zip, regionId but reach
     * the builder as firstName, lastName, zip, city, street, mobile, regionId, so a change to
     * either signature must keep that mapping; regionId is typed Any and passed on without
     * inspection.
     */
    suspend fun createCustomerAddresses(
        firstName:String,
        mobile:String,
        lastName:String,
        street:String,
        city:String,
        zip:String,
        regionId:Any
    ): Either<String, CreateCustomerAddressesResponse> =
        when (
            val response = apiService.createCustomerAddresses(
                GraphQLUtility.createCustomerAddressQueryContainerBuilder(firstName,lastName,zip,city,street,mobile,regionId),
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }

    /**
     * Reads the current mobile number with a request from emptyQueryContainerBuilder, unlike the
     * getters below that pass a bare QueryContainer().
     */
    suspend fun currentMobileNumber(): Either<String, CurrentMobileNumberResponse> =
        when (val response = apiService.currentMobileNumber(GraphQLUtility.emptyQueryContainerBuilder())) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }

    /**
     * notifyCustomer is forwarded as it is to the deactivation builder, and a successful Right
     * triggers no further work in this class.
     */
    suspend fun deactivateCustomer(
        notifyCustomer: Boolean
        ): Either<String, DeactivateCustomerResponse> =
        when (
            val response = apiService.deactivateCustomer(
                GraphQLUtility.deactivateCustomerQueryContainerBuilder(notifyCustomer),
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                // With errors = [first, second], the result is Left(first.msg); later entries are
                // discarded, so callers see at most one server message.
                if (response.value.errors.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.errors.first().msg)
            }
        }

    /**
     * Takes no arguments; the request comes from emptyQueryContainerBuilder, and the outcome is
     * judged by the payload's errors list.
     */
    suspend fun deactivateTeam(): Either<String, DeactivateTeamResponse> =
        when (
            val response = apiService.deactivateTeam(
                GraphQLUtility.emptyQueryContainerBuilder()
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.errors.first().msg)
            }
        }

    /**
     * Calls resetCustomerPassword with email and newPassword in that order.
     */
    suspend fun doResetPassword(
       email:String,
       newPassword:String
    ): Either<String, ResetCustomerPasswordResponse> =
        when (
            val response = apiService.resetCustomerPassword(
                GraphQLUtility.resetPasswordQueryContainerBuilder(email,newPassword)
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                // The !! asserts that the first error entry is non-null, so a null entry throws
                // NullPointerException instead of yielding a Left.
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first()!!.msg)
            }
        }

    /**
     * Lists addresses with an empty QueryContainer, and on success the whole ViewAddressesResponse
     * is returned with no filtering here.
     */
    suspend fun getAddresses(): Either<String, ViewAddressesResponse> =
        when (val response = apiService.getAddresses(QueryContainer())) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }

    /**
     * Both branches send an empty QueryContainer and yield the same response type, so the error
     * handling below applies to whichever endpoint answered.
     */
    suspend fun getBusinessProfileDetails(): Either<String, ViewBusinessProfileResponse> =
        when (val response =
            // Selects the country-specific endpoint
            if ("viup".equals("tr", ignoreCase = true)) {
                apiService.getBusinessProfileDetailsTR(QueryContainer())
            } else {
                apiService.getBusinessProfileDetails(QueryContainer())
            }
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }

    /**
     * On success the whole ProfileDetailsResponse goes to the caller unchanged.
     */
    suspend fun getProfileDetails(): Either<String, ProfileDetailsResponse> =
        when (val response = apiService.getProfileDetails(QueryContainer())) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first()!!.msg)
            }
        }

    /**
     * Returns the IsCompanyAdminResponse payload untouched; deciding admin status from it is left
     * to the caller.
     */
    suspend fun isCompanyAdmin(): Either<String, IsCompanyAdminResponse> =
        when (val response = apiService.isCompanyAdmin(QueryContainer())) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first()!!.msg)
            }
        }

    /**
     * addressIsNull matters only for the TR branch; every other branch builds its request from
     * mobile alone.
     */
    suspend fun isMobileAvailable(
        mobile: String,
        addressIsNull:Boolean
    ): Either<String, IsMobileAvailableResponse> =
        when (
            // Selects the country-specific endpoint
            val response = when {
                "viup".equals("ph", ignoreCase = true) -> {
                    apiService.isMobileAvailablePH(
                        GraphQLUtility.isMobileAvailableQueryContainerBuilder(mobile)
                    )
                }
                "viup".equals("th", ignoreCase = true) -> {
                    apiService.isMobileAvailableTH(
                        GraphQLUtility.isMobileAvailableQueryContainerBuilder(mobile)
                    )
                }
                "viup".equals("tr", ignoreCase = true) -> {
                    // This branch uses its own builder, which also receives addressIsNull.
                    apiService.isMobileAvailableTR(
                        GraphQLUtility.isMobileAvailableTRQueryContainerBuilder(mobile,addressIsNull)
                    )
                }
                else -> {
                    // Fallback endpoint, taken when none of the conditions above matches.
                    apiService.isMobileAvailable(
                        GraphQLUtility.isMobileAvailableQueryContainerBuilder(mobile)
                    )
                }
            }
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                // All four endpoints share one response type, so a single error check covers
                // whichever branch ran.
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first()!!.msg)
            }
        }
    /**
     * Deletes the address with the given id; the id goes only to
     * removeAddressQueryContainerBuilder and is not checked here.
     */
    suspend fun removeAddresses(
        id:Int
    ): Either<String, DeleteAddressesResponse> =
        when (
            val response = apiService.removeAddresses(
                GraphQLUtility.removeAddressQueryContainerBuilder(id)
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }
    /**
     * Shares the updateCustomerAddresses service call with the method below; only the request
     * builder differs, and this one takes just the id.
     */
    suspend fun udpateDefaultAddress(
        id:Int
    ): Either<String, UpdateCustomerAddressResponse> =
        when (
            val response = apiService.updateCustomerAddresses(
                GraphQLUtility.updateDefaultAddressQueryContainerBuilder(id)
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }
    /**
     * Sends id, street and city, and these three values are the only inputs this request is built
     * from.
     */
    suspend fun updateCustomerAddresses(
        id:Int,
        street:String,
        city:String
    ): Either<String, UpdateCustomerAddressResponse> =
        when (
            val response = apiService.updateCustomerAddresses(
                GraphQLUtility.updateCustomerAddressQueryContainerBuilder(id,street,city)
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }

    /**
     * Updates the email with the new address as the only input, unlike addCustomerEmail, which
     * also sends a password.
     */
    suspend fun updateCustomerEmail(
       email:String
    ): Either<String, UpdateCustomerEmailResponse> =
        when (
            val response = apiService.updateCustomerEmail(
                GraphQLUtility.updateCustomerEmailQueryContainerBuilder(email)
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }
    /**
     * Hands the single name string to updateCustomerNameQueryContainerBuilder without splitting it
     * into parts.
     */
    suspend fun updateCustomerName(
       name:String
    ): Either<String, UpdateCustomerNameResponse> =
        when (
            val response = apiService.updateCustomerName(
                GraphQLUtility.updateCustomerNameQueryContainerBuilder(name)
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }
  /**
   * Sends the new mobile number; this class keeps no state between calls, so pairing this call
   * with verifyOtp is up to the caller.
   */
  suspend fun updateMobileNumber(
       mobile:String
    ): Either<String, UpdateMobileNumberResponse> =
        when (
            val response = apiService.updateMobileNumber(
                GraphQLUtility.updateMobileNumberQueryContainerBuilder(mobile)
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }

    /**
     * Sends mobile and otp together; a rejection comes back either as a transport Left or as the
     * first payload error's msg, both as plain strings.
     */
    suspend fun verifyOtp(
       mobile:String,
       otp:String
    ): Either<String, VerifyOtpResponse> =
        when (
            val response = apiService.verifyOtp(
                GraphQLUtility.verifyOtpQueryContainerBuilder(mobile,otp)
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                // As in every method here, a Right comes back only when the payload's error list
                // is null or empty.
                if (response.value.error.isNullOrEmpty()) {
                    response
                } else Either.Left(response.value.error.first().msg)
            }
        }
}
