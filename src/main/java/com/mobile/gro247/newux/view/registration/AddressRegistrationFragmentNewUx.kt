/*
 * Runs the VN address step through the activity-scoped MobileRegistrationViewModel. When the view
 * is created it observes the city, municipality, add-company, geolocation and address-creation
 * results, then asks for the city list. The finish button sends the add-company call for the
 * chosen city, and handleCreateAddressResponse picks the next screen. updateFinishButton runs
 * again after input and list changes, so the button follows the current fields. The top-level
 * functions are shared helpers for the upload banner, blank-field checks, the call-back form and
 * the address type.
 */
package com.mobile.gro247.newux.view.registration

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentAddressRegistrationBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.base.ViewClickDispatcher3
import com.mobile.gro247.model.account.CustomerAddressRegionInput
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.model.registration.ProvinceItems
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.createTextWatcher
import com.mobile.gro247.view.components.RequestCallbackComponent
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

/**
 * The VN address step of MobileRegistrationActivityNewUx: street, city, district and zip code. "Finish" adds
 * the outlet, its address is located, then the delivery address is created. It shares the activity's view model.
 */
class AddressRegistrationFragmentNewUx : BaseFragment(), AdapterView.OnItemClickListener {

    /**
     * Set in onCreateView. Reading it before then, or from a companion helper, throws.
     */
    lateinit var binding: FragmentAddressRegistrationBinding

    /**
     * Injected. handleCreateAddressResponse reads storeConfigData from it to choose the next
     * screen.
     */
    @Inject
    lateinit var preferences: Preferences

    /**
     * Scoped to the activity, so every registration step shares this instance and its state. The
     * first read needs the fragment to be attached.
     */
    val viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(requireActivity())[MobileRegistrationViewModel::class.java]
    }

    /**
     * selectedCity searches this list by name. While it is empty, the finish button stays disabled
     * and submitAddress does nothing.
     */
    @JvmField
    var cities = ArrayList<CityItems>()
    val cityNames = ArrayList<String>()
    val districtNames = ArrayList<String>()
    @JvmField
    var selectedProvince = ""
    /**
     * The district that selectDistrictPosition looks for in districtNames.
     */
    var districtName = ""
    var provinces = ArrayList<ProvinceItems>()
    val provinceNames = ArrayList<String>()
    val subDistrictNames = ArrayList<String>()
    var subDistricts = ArrayList<SubDistrictItems>()
    val outletTypeNames = ArrayList<String>()
    lateinit var outletTypeAdapter: ItemDropDownAdapter
    var customerDetails: CustomerDetails? = null
    var customerTypeCode = ""
    var registrationChannel = ""
    var imagePrefix = ""
    var selectedImageUri: Uri? = null

    companion object {
        const val DEFAULT_FLAG = 0

        /** A blank field shows its error, a filled one is marked valid; the finish button follows. */
        fun validateAddressInput(fragment: AddressRegistrationFragmentNewUx, layout: ConstraintLayout, editText: EditText, error: TextView) {
            validateBlankField(fragment, fragment.viewModel, layout, editText, error)
            // The finish button is checked again after each field validation.
            fragment.updateFinishButton()
        }

        fun requestLocationLookup(fragment: AddressRegistrationFragmentNewUx) = fragment.requestLocationLookup()

        /** The upload result's "change" link picks another shop photo, as on the other steps. */
        fun onChangeAddressClick(fragment: AddressRegistrationFragmentNewUx) = fragment.checkStoragePermissions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding = FragmentAddressRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are ignored. Each list goes to its handler together with this fragment.
        observe(viewModel.cityItems) { it?.let { list -> CityListHandler(this).invoke(list) } }
        // The finish check depends on the municipality selection, so it runs again after each new
        // list.
        observe(viewModel.municipalityItems) { it?.let { list -> MunicipalityListHandler(this).invoke(list); updateFinishButton() } }
        observe(viewModel.addCompanyEvent) { it?.let { response -> handleAddCompanyResponse(response) } }
        observe(viewModel.geoLocationEvent) { it?.let { response -> handleGeoLocationSimpleResponse(viewModel, response) } }
        // Not null-guarded, unlike the observers above.
        observe(viewModel.customerAddressResult) { handleCreateAddressResponse(it) }
        binding.citySpinner.onItemSelectedListener = CityItemSelectedListener(this)
        binding.etStreetAddress.addTextChangedListener(createTextWatcher(ShopAddressTextChangeHandler(this)))
        binding.etZipCode.addTextChangedListener(createTextWatcher(ZipCodeTextChangeHandler(this)))
        binding.btnFinish.setOnClickListener {
            // The click does nothing, and no loader is shown, when the spinner text matches no
            // city.
            val city = selectedCity() ?: return@setOnClickListener
            viewModel.setLoading(true)
            // The city's name is also used as the region name. The zip code and street are
            // trimmed, and the street goes in a one-item list.
            viewModel.performAddCompany(viewModel.companyName, city.name, Region(city.name, city.code),
                binding.etZipCode.text.toString().trim(), listOf(binding.etStreetAddress.text.toString().trim()), "",
                null, null, null, null, viewModel.shopTypeCode, 0, "")
        }
        // The fields start empty, so the button starts disabled.
        updateFinishButton()
        viewModel.setLoading(true)
        viewModel.performGetCityForVi()
    }

    /**
     * Matches by name, and the first match wins. A null selection gives null, so no city matches.
     */
    private fun selectedCity() = cities.firstOrNull { it.name == binding.citySpinner.selectedItem?.toString() }

    /**
     * The adapter holds the caller's list, so later changes to that list show in the spinner.
     */
    fun Spinner.populateOutletTypeSpinner(names: ArrayList<String>) {
        adapter = ItemDropDownAdapter(names, requireActivity())
    }

    /** Selects the district named by districtName when the list holds it. */
    fun selectDistrictPosition() {
        val position = districtNames.indexOf(districtName)
        // indexOf returns -1 when the name is missing, and then the current selection is kept.
        if (position >= 0) binding.municipalitySpinner.setSelection(position)
    }

    /** A picked sub-district fills its district and zip code, as on the TH and PH steps. */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // When names repeat, the last match fills the fields. A null parent yields the text
        // "null", which finds no match.
        subDistricts.lastOrNull { it.sub_district == parent?.getItemAtPosition(position).toString() }
            ?.let { binding.spinnerDistrict.setText(it.district); binding.etZipCode.setText(it.postcode) }
        updateFinishButton()
    }

    fun showImageUploadStatus(isSuccess: Boolean) = binding.showUploadBanner(isSuccess)

    fun updateFinishButton() {
        // Text that is only whitespace counts as blank. All four conditions must hold.
        binding.btnFinish.isEnabled = binding.etStreetAddress.text.isNotBlank() && binding.etZipCode.text.isNotBlank()
                && selectedCity() != null && binding.municipalitySpinner.selectedItem != null
    }

    fun fetchCurrentLocation() = viewModel.fetchCurrentLocation(requireContext())

    /** Locates the typed address; the answer submits it. */
    fun requestLocationLookup() {
        viewModel.getGeoCoordinates(buildAddressString())
    }

    /**
     * Joins street, municipality, city and zip with ", ". For example, "A St", "D1", "C", "70000"
     * gives "A St, D1, C, 70000". A null spinner item becomes the text "null".
     */
    fun buildAddressString() = listOf(binding.etStreetAddress.text, binding.municipalitySpinner.selectedItem,
        binding.citySpinner.selectedItem, binding.etZipCode.text).joinToString(", ") { it.toString().trim() }

    /** Set by the finish check: true when the address may be looked up and sent. */
    var isPendingRequest = false

    fun validateAndProceed() = ViewClickDispatcher3(this, 15).onClick(binding.btnFinish)

    /** The shop photo: the upload sheet opens once storage and camera are allowed, else they are asked for. */
    fun checkStoragePermissions() {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        if (permissions.any { ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }) {
            // Code 1001 is handled in onRequestPermissionsResult, which calls back into this
            // method.
            requestPermissions(permissions, 1001)
            return
        }
        val sheet = RegistrationBottomSheetDialogFragment()
        // The sheet is shown before its listener is set.
        sheet.show(requireActivity().supportFragmentManager, "RegistrationBottomSheetDialogFragment")
        sheet.setListener(ImagePickerListener(requireContext(), this, sheet))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The method runs again only when every permission was granted. A denial leaves nothing
        // open.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkStoragePermissions()
        }
    }

    /** Creates the outlet's delivery address, located at the coordinates found. */
    fun submitAddress() {
        // Without a matching city, nothing is sent and the loader is not shown.
        val city = selectedCity() ?: return
        viewModel.setLoading(true)
        // The country is fixed to "VN". addressType must already be set on the view model, for
        // example through setAddressType.
        viewModel.performCreateCustomerAddress(binding.etZipCode.text.toString().trim(), city.name,
            listOf(binding.etStreetAddress.text.toString().trim()), CustomerAddressRegionInput(city.code), "VN",
            viewModel.addressType, null, binding.municipalitySpinner.selectedItem.toString(), true, "")
    }

    fun handleCreateAddressResponse(it: CreateCustomerAddressResponse) {
        // The loader is cleared whatever the result.
        viewModel.setLoading(false)
        // A null createCustomerAddress leaves the user on this step with no message.
        if (it.data.createCustomerAddress!=null ) {
            // Both strings are constants that never match, so the else branch always runs.
            if("viup".equals("ph", ignoreCase = true)){
                val fragment = RegistrationSuccessfulFragmentNewUx()
                (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
                viewModel.registrationCompletedAnalytics()

            } else {
                // Completion is tracked before the next screen is chosen.
                viewModel.registrationCompletedAnalytics()
                val bundle = Bundle()
                // The next screen gets comingFrom set to "ReasonForRejection".
                bundle.putString("comingFrom", "ReasonForRejection")
                val storeConfigData = preferences.storeConfigData
                // Missing store config, or any enabled social channel, leads to the social media step;
                // otherwise registration is finished.
                val fragment = if (storeConfigData == null || storeConfigData?.line == true || storeConfigData?.whatsapp == true || storeConfigData?.facebook == true || storeConfigData?.zalo == true)
                    SocialMediaRegistrationFragmentNewUx()
                else RegistrationSuccessfulFragmentNewUx()
                fragment.arguments = bundle
                (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)

            }
        }
    }
}

/** The banner at the top tells whether the shop photo was uploaded; the header makes room for it. */
internal fun FragmentAddressRegistrationBinding.showUploadBanner(isSuccess: Boolean) {
    tickView.setImageResource(if (isSuccess) R.drawable.ic_white_tick else R.drawable.ic_alert_white)
    tvImageBannerText.setText(if (isSuccess) R.string.image_uploaded_successfully else R.string.image_upload_failed)
    // Colours are resolved through the binding root's context, so no fragment reference is needed.
    viewImageUploadBanner.setBackgroundColor(root.context.getColor(if (isSuccess) R.color.reset_link else R.color.ux_out_of_stock_text))
    viewImageUploadBanner.visibility = View.VISIBLE
    // INVISIBLE hides the header but keeps its layout space, so the views around it do not shift.
    viewHeader.visibility = View.INVISIBLE
}

/** A blank field shows its error, a filled one is marked valid. */
internal fun validateBlankField(fragment: Fragment, viewModel: MobileRegistrationViewModel, layout: ConstraintLayout, editText: EditText, error: TextView,
                                icon: Int = R.drawable.bordered_box_red) {
    // The cast throws if the fragment is hosted by any other activity.
    val activity = fragment.activity as MobileRegistrationActivityNewUx
    // The text is trimmed before the blank check. The error icon defaults to the red bordered box.
    if (viewModel.isBlank(editText.text.trim().toString())) activity.showFieldError(layout, editText, icon, error)
    else activity.markFieldValid(layout, editText, error)
}

/** The call-back form of the registration steps; a request files a Freshdesk ticket through the activity's view model. */
fun Fragment.showRequestCallback(isLoggedIn: Boolean) {
    // This is the activity-scoped instance, so the ticket call and its loader are shared with the
    // hosting step.
    val viewModel = ViewModelProvider(requireActivity())[MobileRegistrationViewModel::class.java]
    val requestCallbackComponent = RequestCallbackComponent(isLoggedIn)
    requestCallbackComponent.callbackListener = object : RequestCallbackComponent.OnCallbackRequestListener {
        override fun onCallbackRequested(mobileNumber: String, name: String) {
            // The number is formatted with a new Preferences built from this fragment's context.
            viewModel.createFreshdeskTicket(FreshdeskRequest(AppUtils.formatMobileNumber(Preferences(requireContext()), mobileNumber),
                name, "Retailer requested for call back", "Call back request", 1, 2))
            viewModel.setLoading(true)
            // The form is dismissed right after the request is sent, without waiting for the
            // result.
            requestCallbackComponent.dismiss()
        }
    }
    requestCallbackComponent.show(requireActivity().supportFragmentManager, "request_callback")
}

internal fun MobileRegistrationViewModel.setAddressType(type: String) {
    // submitAddress passes this value to performCreateCustomerAddress.
    addressType = type
}
