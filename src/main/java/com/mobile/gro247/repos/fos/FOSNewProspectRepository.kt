/*
 * Fetches and submits new-prospect data by turning each call into a GraphQL request container from
 * GraphQLUtility, sending it through one of the two injected API services, and reducing the
 * service's Either to Either<String, response>. Transport failures become a Left holding the
 * string form of the error messages. Only the prospect, image and customer-group calls also treat
 * a non-empty error list inside a successful response as a failure. The methods share no mutable
 * state and need no call order; the context is used only when building the shop-by-principal query
 * parameters.
 */
package com.mobile.gro247.repos.fos

import android.content.Context
import com.mobile.gro247.Either
import com.mobile.gro247.model.fos.AddCompanyProspectResponse
import com.mobile.gro247.model.fos.AddOutletImagesResponse
import com.mobile.gro247.model.fos.CustomerGroupResponse
import com.mobile.gro247.model.fos.PrinicipleListingResponse
import com.mobile.gro247.model.fos.RegistrationOutletTHTypeResponse
import com.mobile.gro247.model.fos.RegistrationSubOutletTHTypeResponse
import com.mobile.gro247.model.registration.RegistrationOutletTypeResponse
import com.mobile.gro247.model.registration.RegistrationSubOutletTypeResponse
import com.mobile.gro247.service.network.RegistrationAPIService
import com.mobile.gro247.service.network.newprospect.NewProspectAPIService
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.graphql.GraphQLUtility

/**
 * registrationApi serves the outlet and sub-outlet type lookups, and newProspectApi serves the
 * prospect, image, customer-group and principal calls.
 */
class FOSNewProspectRepository (private val registrationApi: RegistrationAPIService, private val newProspectApi: NewProspectAPIService,
                                private val context: Context) {

    /**
     * Takes the values in the query builder's order; the caller supplies them as the new-prospect
     * form collected them.
     */
    suspend fun addNewProspect(
        mobile: String,
        ownerName: String,
        outletName: String,
        outletAddress: Array<String>,
        outletCity: String,
        outletDistrict: String,
        outletGeocoordinates: String,
        outletZipCode: String,
        outletType: String,
        outletSubType: String,
        outletSize: String,
        outletNotes: String,
        storeLocationNote: String,
        customerGroupId: Int,
        primaryCategory: String,
        outletPrincipals: String,
        otherPrincipals: String?,
        isOtpVerified: Boolean
    ): Either<String, AddCompanyProspectResponse> {
        // Most of these parameters are Strings, so a swapped argument still compiles but sends the
        // value in the wrong field.
        val data = GraphQLUtility.addStoreProspectQueryContainerBuilder(
            mobile, ownerName, outletName, outletAddress, outletCity, outletDistrict,
            outletGeocoordinates, outletZipCode, outletType, outletSubType, outletSize, outletNotes,
            storeLocationNote, customerGroupId, primaryCategory, outletPrincipals, otherPrincipals,
            isOtpVerified
        )

        val result = newProspectApi.addStoreProspectVN(data)
        when (result) {
            is Either.Right -> {
                // A successful HTTP exchange can still carry GraphQL errors; a null or empty list
                // counts as success, otherwise only the first message is returned and any further
                // ones are dropped.
                if (!result.value.error.isNullOrEmpty()) {
                    return Either.Left(result.value.error.first().msg)
                }
                // The whole response is passed on, so callers read the created prospect from it.
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }

    /**
     * The image goes as one base64 string in outlet_images, for the outlet (company) named by
     * outletId.
     */
    suspend fun addOutletImages(
        outletId: Int,
        outletImg: String
    ): Either<String, AddOutletImagesResponse> {

        val data =
            GraphQLUtility.addOutletImagesQueryContainerBuilder(companyId = outletId, outletImages = outletImg)
        val result = newProspectApi.addOutletImages(data)

        when (result) {
            is Either.Right -> {
                // The same error-list rule applies here, so an upload the server rejects reaches
                // the caller as a Left with the first error message.
                if (!result.value.error.isNullOrEmpty()) {
                    return Either.Left(result.value.error.first().msg)
                }
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }

    suspend fun getCustomerGroupIds(
    ): Either<String, CustomerGroupResponse> {

        // Customer groups need no variables, so an empty container is sent and the full group list
        // comes back in the response.
        val data =
            GraphQLUtility.emptyQueryContainerBuilder()

        val result = newProspectApi.getCustomerGroups(data)
        when (result) {
            is Either.Right -> {
                if (!result.value.error.isNullOrEmpty()) {
                    return Either.Left(result.value.error.first().msg)
                }
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }

    suspend fun getShopPrinciples(
        pageIndexs : Int,
        pageSizes : Int,
    ): Either<String, PrinicipleListingResponse> {

        // The third argument is always a one-element array holding 0; for example, pageIndexs = 1
        // and pageSizes = 20 give builder(1, 20, [0]).
        val data =
            GraphQLUtility.principleListQueryContainerBuilder(
                pageIndexs,
                pageSizes,
                Array(1) { 0}
            )

        // Unlike the other calls, the container is wrapped with a query file path and the
        // operation name getShopbyprincipal before sending.
        val param = AppUtils.buildGraphQLParams(
            context,
            "graphql/queries/fos/getShopbyprincipal.graphql",
            "getShopbyprincipal",
            data
        )

        // No error-list check is done here, so a Right reaches the caller unchanged and any server
        // errors inside it are left for the caller to inspect.
        when (val result = newProspectApi.getShopPrinciples(param,true)) {
            is Either.Right -> {
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }
    suspend fun performGetOutletTypeInRegistration(
    ): Either<String, RegistrationOutletTypeResponse> {

        val data =
            GraphQLUtility.emptyQueryContainerBuilder()
        // Outlet types take no variables; the response is returned as is, without the error-list
        // check.
        val result = registrationApi.performGetOutletTypeInRegistration(data)
        when (result) {
            is Either.Right -> {
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }

    suspend fun performGetOutletTypeTH( ): Either<String, RegistrationOutletTHTypeResponse> {
        val data =GraphQLUtility.emptyQueryContainerBuilder()
        // This is the TH variant of the outlet-type lookup; it also sends an empty container and
        // passes the result through.
        val result = registrationApi.performGetOutletTypeTh(data)
        when (result) {
            is Either.Right -> {
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }



    suspend fun performGetSubOutletTypeInRegistration(
        outletType: Int?,
    ): Either<String, RegistrationSubOutletTypeResponse> {

        // The nullable outlet type id goes straight to the builder as regOutletId, so the
        // sub-types fetched depend on the outlet the user picked.
        val data =  GraphQLUtility.getSubOutletType(regOutletId = outletType)


        val result = registrationApi.performGetSubOutletTypeInRegistration(data)
        when (result) {
            is Either.Right -> {
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }

    suspend fun performGetSubOutletTypeTH(): Either<String, RegistrationSubOutletTHTypeResponse> {

        val data =
            GraphQLUtility.emptyQueryContainerBuilder()
        // Unlike the other sub-outlet lookup, this one takes no outlet id and sends an empty
        // container.
        val result = registrationApi.performGetSubOutletTypeTh(data)
        when (result) {
            is Either.Right -> {
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }
}
