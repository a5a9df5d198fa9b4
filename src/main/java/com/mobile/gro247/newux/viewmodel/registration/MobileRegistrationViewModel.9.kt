package com.mobile.gro247.newux.viewmodel.registration

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.model.registration.ProvinceItems
import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.repos.FreshDeskRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Launches each request in viewModelScope, so all pending calls are cancelled when this view model
 * is cleared; results are published through the flows below.
 */
class MobileRegistrationViewModel(
    private val freshDeskRepository: FreshDeskRepository
) : BaseViewModel() {

    private lateinit var pendingValue: String

    lateinit var sessionKey: String

    /**
     * Starts as null, so collectors must treat null as nothing loaded yet rather than as an empty
     * list.
     */
    private var _subDistricts = BehaviorStateFlow<ArrayList<SubDistrictItems?>>(null)

    private var _messageEvents = EventFlow<String>()

    /**
     * Starts false, so no submission is reported in progress until one begins.
     */
    private var _isSubmitting = BehaviorStateFlow(false)
    private val _outletList= BehaviorStateFlow<ArrayList<OutletList?>?>(null)



    /**
     * Results that should be handled once go through EventFlow, while lists like provinces and
     * cities are held in BehaviorStateFlow so a new collector sees the latest value.
     */
    private val _addCompanyResult = EventFlow<RegistrationAddCompanyResponse>()
    private val _customerAddressResult = EventFlow<CreateCustomerAddressResponse>()
    private val _billingAddressResult = EventFlow<CreateCustomerAddressResponse>()
    private val _geoLocationResponse = EventFlow<GeoLocationResponse>()

    /**
     * Both lists start as null until a request completes.
     */
    private val _provinceItems = BehaviorStateFlow<ArrayList<ProvinceItems?>?>(null)
    private val _cityItems = BehaviorStateFlow<ArrayList<CityItems?>?>(null)

    private val policyTermsEvent = EventFlow<TermsCondition>()

    val freshdeskResponse = EventFlow<FreshdeskResponse>()



    fun performGetDocument() {
        viewModelScope.launch {
            getDocument()
        }
    }

    //Get Municipality

    fun performGetMunicipality(cityCode : String) {
        viewModelScope.launch {
            getMunicipality(cityCode)
        }
    }
    //Get Municipality
    fun performGetMunicipalityBillingTR(cityCode : String) {

        viewModelScope.launch {
            getMunicipalityBillingTR(cityCode)
        }
    }

    fun performGetMunicipalityTR(cityCode : String) {
        viewModelScope.launch {
            getMunicipalityTR(cityCode)
        }
    }

    //Get Province
    fun performGetProvince() {
        viewModelScope.launch {
            getProvince()
        }
    }

    //Get Province
    fun performGetProvinceBillingTR(code : String) {
        viewModelScope.launch {
            getProvinceBillingTR(code)
        }
    }
    fun performGetProvinceTR(code : String) {
        viewModelScope.launch {
            getProvinceTR(code)
        }
    }

    /**
     * The id may be null and is passed on unchanged to getSubOutletType.
     */
    fun performGetSubOutletType(regOutletId: Int?) {
        viewModelScope.launch {
            getSubOutletType(regOutletId)
        }
    }
    fun addCustomerDocumentForTR() {
        viewModelScope.launch {
            submitCustomerDocumentForTR()
        }
    }
}
