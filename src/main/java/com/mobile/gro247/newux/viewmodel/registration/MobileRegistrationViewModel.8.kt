package com.mobile.gro247.newux.viewmodel.registration

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.model.registration.CreateCustomerResponse
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.repos.FreshDeskRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import kotlinx.coroutines.launch

class MobileRegistrationViewModel(
    private val freshDeskRepository: FreshDeskRepository,
) : BaseViewModel() {

    private val _freshdeskResponse =
        EventFlow<FreshdeskResponse>()
    val freshdeskResponse: EventFlow<FreshdeskResponse>
        get() = _freshdeskResponse

    private var companyName = ""
    private var emailAddress = ""
    private var postcode = ""
    private var panNumber: String? = null

    private val isEmailAvailable = BehaviorStateFlow<Boolean>()
    /**
     * Read-only view of the availability state; performEmailAvailability is the only entry point
     * shown that triggers the check.
     */
    val _isEmailAvailable: BehaviorStateFlow<Boolean>
        get() = isEmailAvailable

    private var isAddressSaved = false
    private var isCompanyAdded = false

    private var providedStoreType = 0

    private val _billingCountyItems = BehaviorStateFlow<ArrayList<CountyItems>>()
    val billingCountyItems: BehaviorStateFlow<ArrayList<CountyItems>>
        get() = _billingCountyItems

    // Callback for location updates.
    private val mLocationCallback = object {}

    /**
     * These keys are empty and fixed, so nothing may assume they name a real entry.
     */
    private val sessionKey: String = ""
    private val districtCodeKey: String = ""
    private val postalCodeKey: String = ""

    private val createCustomerResponseLiveData =
        BehaviorStateFlow<CreateCustomerResponse>()
    val _createCustomerResponseLiveData: BehaviorStateFlow<CreateCustomerResponse>
        get() = createCustomerResponseLiveData

    /**
     * One-shot events, unlike the behavior flows, which hold their latest value.
     */
    private var messageEventsLiveData: EventFlow<String> = EventFlow()
    val _messageEventsLiveData: EventFlow<String>
        get() = messageEventsLiveData

    private var pendingValue = ""

    /**
     * Overload without working hours; companyLogo and doorNumber are forwarded as given.
     */
    fun performAddCompany(
        company_name: String,
        city: String,
        region: Region,
        postcode: String,
        street: List<String>,
        companyLogo: String,
        districtId: Int?,
        phone_number: String?,
        company_email: String?,
        companyProfile: String?,
        storeTypeId: Int,
        storeSizeId: Int,
        doorNumber: String,
    ) {


        // Stored before the launch, so it is set even if the coroutine never runs.
        companyName = company_name
        viewModelScope.launch {
            // Fire-and-forget on viewModelScope: the launch is cancelled if the view model is
            // cleared before it finishes. Working day and hour are sent as empty strings, and the
            // slot before the door number as 0.
            addCompanyInRegistrationSimple(
                company_name,
                city,
                region,
                postcode,
                street,
                "",
                "",
                companyLogo,
                districtId,
                phone_number,
                company_email,
                companyProfile,
                storeTypeId,
                storeSizeId,
                0,
                doorNumber,
            )
        }
    }

    /**
     * Overload for the registration path that carries working day and hour; it has no door number.
     */
    fun performAddCompany(
        company_name: String,
        city: String,
        region: Region,
        postcode: String,
        street: List<String>,
        working_day: String,
        working_hour: String,
        company_logo: String,
        districtId: Int?,
        phone_number: String?,
        company_email: String?,
        companyProfile: String?,
        storeTypeId: Int,
        storeSizeId: Int,
    ) {
        // Stored before the launch, so it holds the latest name even if the request fails or is
        // cancelled.
        companyName = company_name


        viewModelScope.launch {

            addCompanyWithHoursInRegistration(
                company_name,
                city,
                region,
                postcode,
                street,
                working_day,
                working_hour,
                company_logo,
                districtId,
                phone_number,
                company_email,
                companyProfile,
                storeTypeId,
                storeSizeId,
                0,
                "",
                "",
            )
        }
    }

    fun performAddCustomerDocument(documentId: String, imageData: String, regNumber: String) {
        viewModelScope.launch {
            uploadCustomerDocument(documentId, imageData, regNumber)
        }
    }


    /**
     * Each call starts its own coroutine; overlapping calls are not cancelled or deduplicated.
     */
    fun performCheckRegistrationAvailability(regNumber: String) {
        viewModelScope.launch {
            checkRegistrationNumberAvailability(regNumber)
        }
    }

    fun performCreateCustomerAddress(
        postcode: String,
        city: String,
        street: List<String>,
        region: Any,
        countryId: String,
        googleApiData: String?,
        customerId: String?,
        district: String,
        isBillingAndShippingValue: Boolean,
        doorNumber: String,

    ) {
        viewModelScope.launch {
            createCustomerAddressDetails(
                postcode,
                city,
                street,
                region,
                countryId,
                googleApiData,
                customerId,
                district,
                true,
                isBillingAndShippingValue,
                doorNumber,
            )
        }
    }




    fun performEmailAvailability(email: String) {
        viewModelScope.launch {
            checkEmailAvailability(email)
        }
    }

    /**
     * The province is passed through unchecked; an empty value is sent as is.
     */
    fun performGetCityForPh(province: String) {
        viewModelScope.launch {
            fetchCityListForPh(province)
        }
    }

    /**
     * Unlike performGetCityForPh, this takes no province and fetches the whole list.
     */
    fun performGetCityForTr() {
        viewModelScope.launch {
            fetchCityListForTr()
        }
    }

    fun performGetCityForVi() {
        viewModelScope.launch {
            performGetCityListForVi()
        }
    }
    fun performGetCustomerDetails(){
        viewModelScope.launch {
            performGetCustomerData()
        }
    }
}
