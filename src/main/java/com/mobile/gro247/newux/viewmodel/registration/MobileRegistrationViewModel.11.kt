package com.mobile.gro247.newux.viewmodel.registration

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.BuildConfig
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.MobileRegistrationCoordinatorDestinations
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.registration.BusinessIdProofDataForTR
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.repos.FreshDeskRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class MobileRegistrationViewModel @Inject constructor(
    private val webAPI: WebAPI,
    private val preferences: Preferences,
    private val tokenRepository: TokenRepository,
    private val freshDeskRepository: FreshDeskRepository,
    private val commonForTrRepository: CommonForTrRepository,
    private val trMCityRepository: TrMCityRepository,
    private val commonForViRepository: CommonForViRepository,
    private val commonMasterDataRepository: CommonMasterDataRepository,
    private val creditDataRepository: CreditDataRepository,
    private val resourcesProvider: ResourcesProvider,
    private val trBusRegKtpPhotoUseCase: TrBusRegKtpPhotoUseCase

) : BaseViewModel() {

    var businessIdProofData: BusinessIdProofDataForTR? = null

    /**
     * Starts as an empty list, so collectors of outletType see an empty list before any load
     * completes.
     */
    private val outletTypeState = BehaviorStateFlow(ArrayList<OutletList>())
    val outletType: StateFlow<ArrayList<OutletList>> = outletTypeState.stateFlow

    private val navigationEvent = EventFlow<MobileRegistrationCoordinatorDestinations>()
    val navigation = navigationEvent.eventFlow
    private val freshDeskResponseEvent = EventFlow<FreshdeskResponse>()
    val freshDeskResponse = freshDeskResponseEvent.eventFlow

    private var exceptionMessageEvent = EventFlow<String>()
    val exceptionMessage = exceptionMessageEvent.eventFlow

    /**
     * Uppercase YYYY is week-based year in SimpleDateFormat and DateTimeFormatter, which differs
     * from yyyy for dates near the start or end of a year.
     */
    val dateFormat = "dd-MM-YYYY"

    private var loadingStateFlow = BehaviorStateFlow(false)
    val loadingState = loadingStateFlow.stateFlow

    /**
     * Stays true once markOrderFilled is called; nothing in this class sets it back to false.
     */
    private var hasFilledOrderFlow = BehaviorStateFlow(false)
    val hasFilledOrder = hasFilledOrderFlow.stateFlow


    /**
     * Used by hideDelayedErrorOrSuccessLayout as the time in milliseconds before the dismiss event
     * fires.
     */
    private val toastTime = BuildConfig.TOAST_TIME_IN_MILLISECONDS
    private var dismissMobileRegistrationEvent = EventFlow<String>()
    val dismissMobileRegistration = dismissMobileRegistrationEvent.eventFlow

    private var appContext: Context? = null
    private var imageIndex: Int = 0
    private var imageCount: Int = 0
    private var capturedBitmap: Bitmap? = null
    var storeImageName: String = "MyStore.jpg"
    var documentNumber: String? = null
    var documentType: String? = null

    private val ktpBitmapEvent = EventFlow<Bitmap>()
    val ktpFlow = ktpBitmapEvent.eventFlow


    val provinceValue = "THA"
    var outletTypeResponse: String = ""


    private val successEvent = EventFlow<String>()
    val successFlow = successEvent.eventFlow

    var documentTypeId: String = ""
    var ktpNoInTrFromPage: String = ""
    var businessIdProofType: String = ""
    private val thLicenceBitmapEvent = EventFlow<Bitmap>()
    val thLicenceFlow = thLicenceBitmapEvent.eventFlow
    var selectedId = ""
    var selectedName = ""

    /**
     * Defaults to the India id until a caller assigns another country.
     */
    var countryId = BuildConfig.INDIA_ID


    fun getPhilippinesOutletType() {
        viewModelScope.launch {
            // The async result is never awaited, so a failure inside loadPhilippinesOutletType is
            // not surfaced here; the call only starts the load.
            async { loadPhilippinesOutletType() }
        }
    }

    fun getPrivacyPolicy() {
        viewModelScope.launch {
            async { loadPrivacyPolicy() }
        }
    }

    fun getProvinceDetailByMunicipality(municipalityCode: String) {
        viewModelScope.launch {
            loadProvinceDetail(municipalityCode)
        }
    }

    fun getStoreConfigForRegistration() {
        viewModelScope.launch {
            loadStoreConfig()
        }
    }

    fun getStoreName(): String {
        return preferences.getStoreName()
    }

    fun getSubDistrictForTh() {
        viewModelScope.launch {
           // An empty string is passed, so the sub-district request carries no filter value from
           // the caller.
           callGetSubDistrictForTh("")
        }
    }

    fun getTROutletType() {
        viewModelScope.launch {
            async { loadTROutletType() }
        }
    }

    fun getTermsCondition(identifier: String) {
        viewModelScope.launch {
            async { callTermsCondition(identifier) }
        }
    }

    fun getVIOutletType() {
        viewModelScope.launch {
            async { loadVIOutletType() }
        }
    }

    fun setLoading(isLoading: Boolean) {
        setStateValue(this.loadingStateFlow, isLoading)
    }

    fun hideDelayedErrorOrSuccessLayout() {
        // Runs in viewModelScope, so the delayed dismiss is cancelled if the view model is cleared
        // before toastTime elapses.
        viewModelScope.launch {
            // Keep the message visible for the toast time before dismissing it
            delay(toastTime)
            // Emitted as an event rather than state, so the dismiss is delivered once per call and
            // is not replayed to a later collector.
            setEventValue(dismissMobileRegistrationEvent,"Dismiss")
        }
    }

    fun markOrderFilled() {
        setStateValue(hasFilledOrderFlow, true)
    }

    fun loadImageFromCamera(context: Context, resetForSingleImage: Boolean) {
        viewModelScope.launch {
            // The camera path always saves under the fixed name "MyStore.jpg" with isKtp set to
            // true, whatever storeImageName holds.
            saveCameraImage(
                context,
                "MyStore.jpg",
                isKtp = true,
                resetForSingleImage
            )
        }
    }

    fun loadImageFromGallery(context: Context, imageUri: Uri?, filePathColumn: Array<String>, resetForSingleImage: Boolean) {
        viewModelScope.launch {
            // Gallery images are also saved with isKtp set to true; resetForSingleImage is passed
            // through unchanged.
            saveGalleryImage(
                context,
                imageUri,
                filePathColumn,
                isKtp = true,
                resetForSingleImage
            )
        }
    }

    fun navigateToHomePage() {
        setEventValue(navigationEvent, MobileRegistrationCoordinatorDestinations.HOME_PAGE)
    }


}
