package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.MobileRegistrationCoordinatorDestinations
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.model.registration.GetProvinceDetailResponse
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse
import com.mobile.gro247.model.registration.TaxOfficeNamesResponse
import com.mobile.gro247.model.registration.social.SocialMediaModel
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences

class MobileRegistrationViewModel(
    private val registrationRepository: RegistrationRepository,
    private val preferences: Preferences,
    private val promotionRepository: PromotionRepository
) : BaseViewModel() {

    /**
     * Starts as an empty list and is held as state, so new collectors get the current list
     * straight away.
     */
    val _outletList = BehaviorStateFlow<ArrayList<OutletList>>(ArrayList())

    val _navigationEvent = EventFlow<MobileRegistrationCoordinatorDestinations>()

    /**
     * One error stream is shared by every request in this class, so a message does not show which
     * call failed.
     */
    var _errorMessage = EventFlow<String>()

    var _socialMediaEvent = EventFlow<SocialMediaModel>()

    val _freshdeskEvent = EventFlow<FreshdeskResponse>()

    var _messageEvent = EventFlow<String>()

    val _cmsBlockEvents = EventFlow<CmsBlockResponse>()

    val _storeConfigEvents = EventFlow<StoreConfigItems>()

    val _taxOfficeEvents = EventFlow<TaxOfficeNamesResponse>()

    val _addCompanyEvent = EventFlow<RegistrationAddCompanyResponse>()

    /**
     * Starts with null until a province lookup succeeds, so collectors must handle null.
     */
    val _provinceDetail = BehaviorStateFlow<GetProvinceDetailResponse>(null)

    /**
     * Stays 0 until an add-company response carries data; it is not reset when a later call fails.
     */
    var companyId: Int = 0

    private suspend fun getCmsBlockVersion(identifier: String) {
        // Both outcomes are reported: an error goes to the shared error stream, a success to the
        // CMS block stream, with each result also printed.
        promotionRepository.getCmsBlockVersion(identifier).either(
            { error ->
                setEventValue(_errorMessage, error)
                println("ADD Policy error $error")
            },
            { response ->
                setEventValue(_cmsBlockEvents, response)
                println("ADD Policy success $response")
            }
        )
    }

    private suspend fun getProvinceDetail(municipalityName: String) {
        // Unlike the other lookups, a success is kept as state, so a collector that subscribes
        // later still gets the latest province detail.
        registrationRepository.getProvinceDetailByMunicipality(municipalityName).either(
            { error ->
                setEventValue(_errorMessage, error)
            },
            { response ->
                setStateValue(_provinceDetail, response)
            }
        )
    }

    private suspend fun getStoreConfig() {
        promotionRepository.getStoreConfig().either(
            { error ->
                setEventValue(_errorMessage, error)
                println("Store config error $error")
            },
            { response ->
                setEventValue(_storeConfigEvents, response)
                println("Store config success $response")
            }
        )
    }

    private suspend fun getTaxOfficeNames() {
        registrationRepository.getTaxOfficeNames().either(
            { error -> setEventValue(_errorMessage, error) },
            { response -> setEventValue(_taxOfficeEvents, response) }
        )
    }

    /**
     * Adds the company/outlet during registration.
     */
    private suspend fun performAddCompanyInRegistration(
        companyName: String,
        contactPerson: String,
        address: Region?,
        region: String?,
        documents: List<String>?,
        outletType: String?,
        vatNumber: String?,
        houseApt: String?,
        outletTypeId: Int?,
        googlePlace: String?,
        editAddress: String?,
        tradingHours: String?,
        paymentTypeId: Int,
        businessTypeId: Int,
        ownerName: String?,
        registrationStep: Int,
        emailAddress: String?,
        storeName: String?
    ) {
        registrationRepository.addCompanyInRegistration(
            companyName,
            contactPerson,
            address,
            region,
            documents,
            outletType,
            vatNumber,
            houseApt,
            outletTypeId,
            googlePlace,
            editAddress,
            tradingHours,
            paymentTypeId,
            businessTypeId,
            ownerName,
            registrationStep,
            emailAddress,
            storeName
        ).either(
            { error -> setEventValue(_errorMessage, error) },
            { response ->
                if (null != response.data?.data) {
                    // The id is kept in memory and saved to preferences; the tracking call below
                    // reads the saved preferences value, so this save must come first.
                    companyId = response.data?.data?.validate!!
                    preferences.saveCompanyId(response.data?.data?.validate.toString())
                }
                // Tracking runs only when both the country dial code and the user's mobile are
                // set; without either it is skipped and the add-company event is still sent. If it
                // runs, a missing user email throws.
                preferences?.storeConfigData?.countryDialCode?.let { countryDialCode ->
                    preferences.userMobile?.let { userMobile ->
                        trackOutletSignedUp(
                            preferences.companyId.toString(),
                            countryDialCode,
                            companyName,
                            userMobile,
                            preferences.userEmail!!
                        )
                    }
                }
                // Observers get the response after the company id is stored, so they can read
                // companyId or the saved preference when the event arrives.
                setEventValue(_addCompanyEvent, response)
            }
        )
    }

    /**
     * Adds the company/outlet during registration, sending an empty last field.
     */
    private suspend fun performAddCompanyInRegistration(
        companyName: String,
        contactPerson: String,
        address: Region?,
        region: String?,
        documents: List<String>?,
        outletType: String?,
        vatNumber: String?,
        houseApt: String?,
        outletTypeId: Int?,
        googlePlace: String?,
        editAddress: String?,
        tradingHours: String?,
        paymentTypeId: Int,
        businessTypeId: Int,
        ownerName: String?,
        registrationStep: Int,
        emailAddress: String?
    ) {
        // Same request as the overload that takes a store name, with an empty string sent in its
        // place; success handling is the same.
        registrationRepository.addCompanyInRegistration(
            companyName,
            contactPerson,
            address,
            region,
            documents,
            outletType,
            vatNumber,
            houseApt,
            outletTypeId,
            googlePlace,
            editAddress,
            tradingHours,
            paymentTypeId,
            businessTypeId,
            ownerName,
            registrationStep,
            emailAddress,
            ""
        ).either(
            { error -> setEventValue(_errorMessage, error) },
            { response ->
                if (null != response.data?.data) {
                    // The null check covers data, not validate; a success whose data has no
                    // validate throws here, before the company id is saved or the event is sent.
                    companyId = response.data?.data?.validate!!
                    preferences.saveCompanyId(response.data?.data?.validate.toString())
                }
                preferences?.storeConfigData?.countryDialCode?.let { countryDialCode ->
                    preferences.userMobile?.let { userMobile ->
                        trackOutletSignedUp(
                            preferences.companyId.toString(),
                            countryDialCode,
                            companyName,
                            userMobile,
                            preferences.userEmail!!
                        )
                    }
                }
                // Emitted last, after the id is stored and tracking has run, in the same order as
                // the overload that takes a store name.
                setEventValue(_addCompanyEvent, response)
            }
        )
    }

    /**
     * Starts as an empty list and is held as state, like the outlet list.
     */
    val _billingCountyItems = BehaviorStateFlow<ArrayList<CountyItems>>(ArrayList())
}
