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
 * Wraps the registration and new-prospect API services and reduces each call to Either<String, T>:
 * Left holds a message the caller can show, Right holds the response.
 */
class FOSNewProspectRepository (private val registrationApi: RegistrationAPIService, private val newProspectApi: NewProspectAPIService,
                                private val context: Context) {

    /**
     * Every field except width and is_personal_number_visible may be null; the values go to the
     * query builder as they are, and the company argument becomes its companyId.
     */
    suspend fun addNewProspect(
        email: String?,
        name: String?,
        phone: String?,
        location: Array<String>?,
        suburb: String?,
        name_shop: String?,
        storeAddress: String?,
        company: String?,
        storeType: String?,
        storeSubType: String?,
        yieldType: String?,
        noOutlets: String?,
        potential: String?,
        width: Int,
        lng: String?,
        lat: String?,
        is_active: String?,
        is_personal_number_visible: Boolean,
    ): Either<String, AddCompanyProspectResponse> {
        val data = GraphQLUtility.addStoreProspectQueryContainerBuilder(
            email = email,
            name = name,
            phone = phone,
            location = location,
            suburb = suburb,
            name_shop = name_shop,
            storeAddress = storeAddress,
            companyId = company,
            storeType = storeType,
            storeSubType = storeSubType,
            yieldType = yieldType,
            noOutlets = noOutlets,
            potential = potential,
            width = width,
            lng = lng,
            lat = lat,
            is_active = is_active,
            is_personal_number_visible = is_personal_number_visible,
        )

        // Sends the VN variant of the add-prospect request.
        val result = newProspectApi.addStoreProspectVN(data)
        when (result) {
            is Either.Right -> {
                // A response can arrive as Either.Right and still carry GraphQL errors, so a
                // non-empty error list turns it into a Left; only the first error's msg reaches
                // the caller and the rest are dropped.
                if (!result.value.error.isNullOrEmpty()) {
                    // first() cannot throw here because the isNullOrEmpty check above has just
                    // ruled out both null and an empty list.
                    return Either.Left(result.value.error.first().msg)
                }
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }

    /**
     * Builds the PH request with every text field null and isPersonalNumberVisible false, so each
     * call sends the same payload.
     */
    suspend fun addNewProspectPH(
    ): Either<String, AddCompanyProspectResponse> {

          val data =
                GraphQLUtility.addStoreProspectPHQueryContainerBuilder(
                    email = null,
                    nameShop = null,
                    storeAddress = null,
                    storeContactPerson = null,
                    firstName = null,
                    lastName = null,
                    telephone = null,
                    anyOtherReminder = null,
                    subdistrict = null,
                    spConfirm = null,
                    storeOpenConfirm = null,
                    poiDays = null,
                    storePotential = null,
                    storeType = null,
                    streetname = null,
                    currentBrand = null,
                    otherBrand = null,
                    isPersonalNumberVisible = false
                )


            val result = newProspectApi.addStoreProspectPH(data)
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

    /**
     * Builds the TH request with every field null and isActive false, so each call sends the same
     * payload.
     */
    suspend fun addNewProspectTH(

    ): Either<String, AddCompanyProspectResponse> {


           val data =
                    GraphQLUtility.addStoreProspectTHQueryContainerBuilder(
                email = null,
                nameShop = null,
                streetName = null,
                address = null,
                salespersonname = null,
                contactFirstName = null,
                contactlastName = null,
                telephone = null,
                panNumber = null,
                reasonScrapeProspect = null,
                customerGroupId = null,
                latitude = null,
                langitude = null,
                authRepName = null,
                authRepNumber = null,
                isFosLbbExist = null,
                fosLbbConfirmedby = null,
                labelDisplayConfirmed = null,
                shopImage = null,
                isActive = false
            )


            val result = newProspectApi.addStoreProspect(
                data
            )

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

    /**
     * Builds the TR request with customerGroupId 0, the three confirmation flags false and every
     * other field null.
     */
    suspend fun addNewProspectTR(

            ): Either<String, AddCompanyProspectResponse> {


           val data =
                    GraphQLUtility.addStoreProspectTRQueryContainerBuilder(
                contactFirstName = null,
                contactlastName = null,
                email = null,
                telephone = null,
                districtName = null,
                authorisedRepName = null,
                mobileNumber = null,
                htrCustomerRegion = null,
                churnReason = null,
                noOutlets = null,
                address1 = null,
                customerGroupId = 0,
                fosLbbIsConfirm = false,
                typeConfirmed = false,
                spConfirm = false,
                fosLbbConfirmedBy = null,
                tradadeorCategory = null,
                customerGroupGUID = null,
                htrCustomerRegionGUID = null,
                druidCashCarryCustomerKey = null,
                districtNameGUID = null,
                isPersonalNumberVisible = false
            )


            val result = newProspectApi.addStoreProspectTR(
                data
            )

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


    /**
     * The image is passed as a nullable string under the file field, for the outlet named by
     * outletId.
     */
    suspend fun addOutletImages(
        outletId: Int,
        outletImg: String?
    ): Either<String, AddOutletImagesResponse> {

        val data =
            GraphQLUtility.addOutletImagesQueryContainerBuilder(outletId = outletId, file = outletImg)
        val result = newProspectApi.addOutletImages(data)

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

    /**
     * Takes no parameters; an empty container is enough for the customer-group lookup.
     */
    suspend fun getCustomerGroupIds(
    ): Either<String, CustomerGroupResponse> {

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

    /**
     * The page index and page size are passed through unchanged, so the caller chooses where
     * paging starts.
     */
    suspend fun getShopPrinciples(
        pageIndexs : Int,
        pageSizes : Int,
    ): Either<String, PrinicipleListingResponse> {

        val data =
            GraphQLUtility.principleListQueryContainerBuilder(
                pageIndexs,
                pageSizes,
                Array(1) { 0}
            )

        // The query text is loaded by asset path and operation name, so renaming the .graphql file
        // or its operation "getShopbyprincipal" breaks this call; the path and the name must
        // change together.
        val param = AppUtils.helper.buildQueryParams(
            context,
            "graphql/queries/fos/getShopbyprincipal.graphql",
            "getShopbyprincipal",
            data
        )

        // Unlike the other lookups, this result is returned without checking an error list, so any
        // errors inside the payload reach the caller as a Right.
        when (val result = newProspectApi.getShopPrinciples(param,true)) {
            is Either.Right -> {
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }
    /**
     * The registration lookups here return any Right as it is, without the error-list check used
     * by the prospect calls.
     */
    suspend fun performGetOutletTypeInRegistration(
    ): Either<String, RegistrationOutletTypeResponse> {

        val data =
            GraphQLUtility.emptyQueryContainerBuilder()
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

        // The outlet type is sent as customerGroupParentId, so sub-types are fetched beneath that
        // parent; it may be null.
        val data =  GraphQLUtility.getSubOutletType(customerGroupParentId =  outletType)


        val result = registrationApi.performGetSubOutletTypeInRegistration(data)
        when (result) {
            is Either.Right -> {
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }

    /**
     * Unlike the non-TH sub-type lookup, this takes no parent and sends an empty container.
     */
    suspend fun performGetSubOutletTypeTH(): Either<String, RegistrationSubOutletTHTypeResponse> {

        val data =
            GraphQLUtility.emptyQueryContainerBuilder()
        val result = registrationApi.performGetSubOutletTypeTh(data)
        when (result) {
            is Either.Right -> {
                return Either.Right(result.value)
            }
            is Either.Left -> return Either.Left("${result.error.messages}")
        }
    }
}
