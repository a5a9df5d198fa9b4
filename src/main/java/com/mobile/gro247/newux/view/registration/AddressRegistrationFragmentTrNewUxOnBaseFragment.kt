/*
 * Runs the address step of a registration flow: it collects a shop's shipping address, an optional
 * separate billing address and a shop image, then sends them through the activity-scoped
 * MobileRegistrationViewModel. The build's MARKET value picks the form: "th" loads sub-districts
 * and provinces for the autocomplete fields, and "tr" shows the city, municipality and region
 * spinners and asks for location access. View-model observers fill the name lists and spinner
 * adapters, and the data observers are registered in onActivityCreated, which the framework calls
 * after onViewCreated. Spinner selections, text watchers and focus changes all end in
 * updateSubmitButtonState. When customer details arrive, prefillCustomerDetails fills the form,
 * and submitAddress reads it back when the user taps Finish.
 */
package com.mobile.gro247.newux.view.registration

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.gro247.mobileapp.vn.BuildConfig
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.model.registration.MunicipalityItems
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.createTextWatcher
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.components.RequestCallbackComponent
import app.binding.LayoutAddressRegistrationTrNewUxBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Registration step screen that also acts as the click listener for the sub-district autocomplete
 * list, so onItemClick fills the related address fields.
 */
class AddressRegistrationFragmentTrNewUx : BaseFragment(),
    AdapterView.OnItemClickListener {

    /**
     * Created in onCreate; used only to format the mobile number for a callback request.
     */
    lateinit var preferences: Preferences
    /**
     * Set by the gallery and camera results and cleared by the close icon; in the camera case a
     * non-null value decides whether the size line appears.
     */
    var imageUri: Uri? = null
    lateinit var binding: LayoutAddressRegistrationTrNewUxBinding
    /**
     * Mirrors the latest imageUploadStatus value from the view model.
     */
    var isImageUploaded = false
    var customerDetails: CustomerDetails? = null
    /**
     * The sub-district whose name matched the last autocomplete pick in onItemClick.
     */
    var selectedSubDistrict: SubDistrictItems? = null

    val viewModel: MobileRegistrationViewModel by activityViewModels()
    /**
     * Another name for viewModel that returns the same activity-scoped instance.
     */
    val registrationViewModel get() = viewModel
    var isAddressValid = false

    /**
     * subDistrictList and subDistrictNames are rebuilt together from the same non-null items, so a
     * name's index matches its item's index.
     */
    var subDistrictList: ArrayList<SubDistrictItems> = ArrayList()
    var subDistrictNames: ArrayList<String> = ArrayList()
    /**
     * Filled by the imagePrefix observer; submitAddress builds an image key only while this is
     * non-null.
     */
    var imagePrefix: String? = ""
    /**
     * subDistrictCode and paddedZipCode come from view-model observers and are passed to
     * submitAddress; the zip code is left-padded there.
     */
    var subDistrictCode = ""
    var paddedZipCode = ""
    /**
     * Rebuilt on every submit: the shop locality (or "," when blank), then an empty second line.
     */
    var addressLines = arrayListOf<String>()
    /**
     * Keeps its last value between submits, so a submit without a shop bitmap reuses any earlier
     * key, or "" if none was built.
     */
    var imageKey = ""
    /**
     * The shipping selections, recorded by the spinner listeners as each item's toString text.
     */
    var selectedCityName = ""
    var selectedDistrictName = ""
    var selectedCountryName = ""

    // To check Fragment Screens
    var comingFrom: String? = ""

    var countyItems: ArrayList<CountyItems> = ArrayList()
    var filteredCountyItems: ArrayList<CountyItems> = ArrayList()
    var cityItems: ArrayList<CityItems> = ArrayList()
    var municipalityItems: ArrayList<MunicipalityItems> = ArrayList()
    var filteredMunicipalityItems: ArrayList<MunicipalityItems> = ArrayList()

    /**
     * Shipping and billing regions come from separate observers and keep separate lists, so each
     * country spinner has its own backing list.
     */
    var regionNames: ArrayList<String> = ArrayList()
    var billingRegionNames: ArrayList<String> = ArrayList()
    /** The billing municipalities' names, as their list loads. */
    val billingDistrictNames: ArrayList<String> = ArrayList()
    var cityNames: ArrayList<String> = ArrayList()
    /**
     * Both municipality lists get the same names, but each spinner adapter is backed by its own
     * list instance.
     */
    var municipalityNames: ArrayList<String> = ArrayList()
    var billingMunicipalityNames: ArrayList<String> = ArrayList()
    /**
     * Updated by the regionCode observer in obeserveBitmap.
     */
    var regionCode = ""
    /**
     * Filled by the districts observer and not bound to any adapter in this class.
     */
    val districtNames: ArrayList<String> = ArrayList()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a context, so it is created here and not at field initialisation.
        preferences = Preferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the framework attaches the returned root.
        binding = LayoutAddressRegistrationTrNewUxBinding.inflate(inflater)
        // To check Fragment Screens
        if (!requireArguments().isEmpty) {
            val value = requireArguments().get("comingFrom")!!
            if (value == "ReasonForRejection") {
                comingFrom = requireArguments().getString("comingFrom")
            }
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObserver()
    }

    /**
     * Each observer clears the loading state its fetch turned on, then replaces the cached list in
     * place before building a new adapter.
     */
    fun initObserver() {
        viewModel.apply {
            observe(subDistricts) {
                viewModel.setLoading(false)
                this@AddressRegistrationFragmentTrNewUx.subDistrictList.clear()
                // Null entries are dropped, and a null list counts as empty, so the spinner never
                // gets a null name.
                this@AddressRegistrationFragmentTrNewUx.subDistrictList.addAll(it.orEmpty().filterNotNull())
                subDistrictNames.clear()
                it.orEmpty().filterNotNull().forEach { item ->
                    subDistrictNames.add(item.sub_district)
                }
                binding.spinnerCity.setAdapter(
                    ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, subDistrictNames)
                )
                // Clicks in the dropdown go to onItemClick, which finds the item by name.
                binding.spinnerCity.onItemClickListener = this@AddressRegistrationFragmentTrNewUx
            }

            observe(cities) { cities ->
                viewModel.setLoading(false)
                this@AddressRegistrationFragmentTrNewUx.cityItems.clear()
                this@AddressRegistrationFragmentTrNewUx.cityItems.addAll(cities)
                cityNames.clear()
                cities.forEach {
                    cityNames.add(it.name)
                }
                // Both city spinners get adapters over the same cityNames list.
                setSpinnerAdapter(binding.shippingCitySpinner, cityNames)
                setSpinnerAdapter(binding.billingCitySpinner, cityNames)
            }

            observe(municipalities) { municipalities ->
                viewModel.setLoading(false)
                this@AddressRegistrationFragmentTrNewUx.municipalityItems.clear()
                this@AddressRegistrationFragmentTrNewUx.municipalityItems.addAll(municipalities)
                municipalityNames.clear()
                billingMunicipalityNames.clear()
                municipalities.forEach {
                    municipalityNames.add(it.name)
                    billingMunicipalityNames.add(it.name)
                }
                setSpinnerAdapter(binding.shippingMunicipalitySpinner, municipalityNames)
                setSpinnerAdapter(binding.billingMunicipalitySpinner, billingMunicipalityNames)
            }

            // Only caches the items; no adapter is built from counties.
            observe(counties) {
                setLoading(false)
                this@AddressRegistrationFragmentTrNewUx.countyItems.clear()
                this@AddressRegistrationFragmentTrNewUx.countyItems.addAll(it.orEmpty())
            }

            observe(regions) {
                viewModel.setLoading(false)
                regionNames.clear()
                regionNames.addAll(it)
                setSpinnerAdapter(binding.shippingCountrySpinner, regionNames)
            }

            observe(billingRegions) {
                viewModel.setLoading(false)
                billingRegionNames.clear()
                billingRegionNames.addAll(it)
                setSpinnerAdapter(binding.billingCountrySpinner, billingRegionNames)
            }

            // A successful submit only clears the loading state here.
            observe(submitAddressResponse) {
                viewModel.setLoading(false)
            }

            observe(submitAddressError) {
                viewModel.setLoading(false)
                // The toast is skipped when the fragment is no longer attached to a context.
                context?.let { c -> AppUtils2.showToast(c, it) }
            }

            observe(errorMessage) {
                viewModel.setLoading(false)
                context?.let { c -> AppUtils2.showToast(c, it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MobileRegistrationActivityNewUx).updateStepHeader()

        // Each setLoading(true) is cleared by the observer of the matching result.
        if (BuildConfig.MARKET.equals("th", ignoreCase = true)) {
            viewModel.setLoading(true)
            viewModel.fetchSubDistricts()
            viewModel.setLoading(true)
            viewModel.fetchProvinces()
        }
        // Turkish layout: the autocomplete fields are hidden and the spinner fields shown, for
        // both shipping and billing.
        if (BuildConfig.MARKET.equals("tr", ignoreCase = true)) {
            binding.spinnerCity.visibility = View.GONE
            binding.spinnerDistrict.visibility = View.GONE
            binding.spinnerCountry.visibility = View.GONE
            binding.billingSpinnerCity.visibility = View.GONE
            binding.billingSpinnerDistrict.visibility = View.GONE
            binding.billingSpinnerCountry.visibility = View.GONE
            binding.shippingCitySpinner.visibility = View.VISIBLE
            binding.shippingMunicipalitySpinner.visibility = View.VISIBLE
            binding.shippingCountrySpinner.visibility = View.VISIBLE
            binding.billingCitySpinner.visibility = View.VISIBLE
            binding.billingMunicipalitySpinner.visibility = View.VISIBLE
            binding.billingCountrySpinner.visibility = View.VISIBLE
            viewModel.setLoading(true)
            viewModel.fetchCities()
            viewModel.setLoading(true)
            // Turns the second loading flag on before asking for location access.
            requestLocationAccess()
        }
        // Caps the zip code at five characters, which is also the exact length that
        // validateZipCodeField and updateSubmitButtonState require.
        binding.etZipCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))

        // Any failure to cast the activity or show its header is ignored.
        try {
            val bottomNavMenu =
                activity as MobileRegistrationActivityNewUx?
            bottomNavMenu!!.setHeaderVisibility(true)
        } catch (e: Exception) {

        }

        initClickListener()
        initAddTextChangeListener()

        // Shipping spinner listeners record the chosen name and recompute the Finish button; the
        // billing listeners below only recompute it.
        binding.shippingCountrySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                selectedCountryName = parent?.getItemAtPosition(position).toString()
                updateSubmitButtonState()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        // Checking the box hides the billing fields, and updateSubmitButtonState then skips all
        // billing checks.
        binding.sameAsShippingAddresCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.registrationBillingFields.visibility = View.GONE
            } else {
                binding.registrationBillingFields.visibility = View.VISIBLE
            }
            updateSubmitButtonState()
        }

        binding.shippingCitySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                selectedCityName = parent?.getItemAtPosition(position).toString()
                updateSubmitButtonState()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        binding.shippingMunicipalitySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                selectedDistrictName = parent?.getItemAtPosition(position).toString()
                updateSubmitButtonState()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        binding.billingCitySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                updateSubmitButtonState()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        binding.billingMunicipalitySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                updateSubmitButtonState()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        binding.billingCountrySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                updateSubmitButtonState()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        // On focus loss every listed field, including the autocomplete fields, is checked as a
        // plain text field.
        setFocusErrorListener(binding.viewShopAddress, binding.etStreetAddress, binding.shopAddressError)
        setFocusErrorListener(binding.viewShopLocality, binding.etShopLocality, binding.shopLocalityError)
        setFocusErrorListener(binding.viewZipCode, binding.etZipCode, binding.zipCodeError)
        setFocusErrorListener(binding.viewCity, binding.spinnerCity, binding.cityError)
        setFocusErrorListener(binding.viewDistrict, binding.spinnerDistrict, binding.districtError)
        setFocusErrorListener(binding.viewCountry, binding.spinnerCountry, binding.municipalityError)

        obeserveBitmap()

        // A return from rejection, or a customer group id of "0", clears the stored address data
        // and reloads the customer details so the form can be filled again.
        if (comingFrom.equals("ReasonForRejection", ignoreCase = false) || viewModel.getCustomerGroupId() == "0") {
            viewModel.clearAddressData()
            viewModel.setLoading(true)
            viewModel.fetchCustomerDetails()
        }

        // Prefill uses the name lists to find spinner positions, so it is only accurate once the
        // city, municipality and region observers have filled those lists.
        observe(viewModel.customerDetails) {
            viewModel.setLoading(false)
            customerDetails = it
            prefillCustomerDetails(it)
        }
    }

    private fun initClickListener() {
        binding.btnFinish.setOnClickListener {
            submitAddress()
        }

        // Each tap registers the ticket success and failure observers again, and each of them only
        // clears the loading state.
        binding.requestCallback.setOnClickListener {
            observe(viewModel.freshdeskSuccess) {
                viewModel.setLoading(false)
            }
            showRequestCallback(false)
            observe(viewModel.freshdeskFailure) {
                viewModel.setLoading(false)
            }
        }

        // Only the local uri and the upload views are reset here.
        binding.closeIcon.setOnClickListener {
            imageUri = null
            binding.viewUploadSuccessful.gone()
            binding.viewImageIns.visible()
        }

        binding.btnUpload.setOnClickListener {

            openImagePicker()

        }

        binding.tvChange.setOnClickListener {
            openImagePicker()
        }

        binding.unTvChange.setOnClickListener {
            openImagePicker()
        }

        // Leaves the whole registration activity without submitting anything.
        binding.tvIWantToFinishLater.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun initAddTextChangeListener() {
        // Each watcher re-runs its field's validation, which also recomputes the Finish button.
        binding.etStreetAddress.addTextChangedListener(createTextWatcher { _, _ ->
            validateTextField(binding.viewShopAddress, binding.etStreetAddress, binding.shopAddressError)
        })
        binding.etZipCode.addTextChangedListener(createTextWatcher { _, _ ->
            validateZipCodeField(binding.viewZipCode, binding.etZipCode, binding.zipCodeError)
        })
        binding.spinnerCity.addTextChangedListener(createTextWatcher { _, _ ->
            validateDropdownField(binding.viewCity, binding.spinnerCity, binding.cityError)
        })
        binding.spinnerCountry.addTextChangedListener(createTextWatcher { _, _ ->
            validateDropdownField(binding.viewCountry, binding.spinnerCountry, binding.municipalityError)
        })
        binding.spinnerDistrict.addTextChangedListener(createTextWatcher { _, _ ->
            validateDropdownField(binding.viewDistrict, binding.spinnerDistrict, binding.districtError)
        })
        binding.etBillingStreetAddress.addTextChangedListener(createTextWatcher { _, _ ->
            validateTextField(
                binding.viewBillingShopAddress,
                binding.etBillingStreetAddress,
                binding.billingShopAddressError
            )
        })
        binding.billingEtZipCode.addTextChangedListener(createTextWatcher { _, _ ->
            validateZipCodeField(binding.billingViewZipCode, binding.billingEtZipCode, binding.billingZipCodeError)
        })
    }

    /**
     * Besides image events, this also registers the observers for the sub-district code, region
     * code, zip code, districts and image prefix that submitAddress reads later.
     */
    private fun obeserveBitmap() {
        viewModel.apply {
            observe(shopImageEvents) {
                viewModel.setLoading(false)
                binding.imageUpload.setImageBitmap(it)
            }
            // The upload status drives both the stored flag and the success or failure banner.
            observe(imageUploadStatus) {
                isImageUploaded = it
                showImageUploadBanner(it)
            }
            observe(imageName) {
                binding.imageName.text = it
            }
            observe(imageSizeError) {
                viewModel.setLoading(false)
                binding.tvImageError.text = it
                binding.tvImageError.visible()
            }
            observe(imageUploadError) {
                viewModel.setLoading(false)
                binding.viewUploadUnSuccessful.visible()
            }
            observe(subDistrictCode) {
                this@AddressRegistrationFragmentTrNewUx.subDistrictCode = it
            }
            observe(regionCode) {
                this@AddressRegistrationFragmentTrNewUx.regionCode = it
            }
            observe(zipCode) {
                paddedZipCode = it
            }
            observe(districts) {
                districtNames.clear()
                districtNames.addAll(it)
            }
            observe(imagePrefix) {
                setLoading(false)
                this@AddressRegistrationFragmentTrNewUx.imagePrefix = it
            }
        }
    }

    /**
     * Fills the form from the fetched customer. Company fields come from the first company entry,
     * while company name, group id, outlet id and the first geo value come from the last. The
     * shipping spinner positions are looked up in the cached name lists using the last address.
     */
    private fun prefillCustomerDetails(details: CustomerDetails) {
        if (!details.company_details.isNullOrEmpty()) {
            showUserData(details)
            // Geo coordinates are only pushed when the last company entry has a non-empty value.
            if (details.company_details.last().geoCoordinates.length > 0) {
                viewModel.setGeoCoordinates(details.company_details.last().geoCoordinates)
            }
            // The locality is the text before the first comma, so "Main St, Block 4" gives "Main
            // St".
            if (details.company_details.first().street.split(",").size > 1) {
                binding.etShopLocality.setText(details.company_details.first().street.split(",")[0])
            }
            if (details.company_details.first().city.length > 0) {
                binding.shippingCitySpinner.setSelection(cityNames.indexOf(details.addresses.last().city))
            }
            if (details.company_details.first().district.length > 0) {
                binding.shippingMunicipalitySpinner.setSelection(municipalityNames.indexOf(details.addresses.last().district))
            }
            val region = details.company_details.first().region
            if (!region.isNullOrBlank()) {
                binding.shippingCountrySpinner.setSelection(regionNames.indexOf(details.addresses.last().region.region))
            }
            binding.etStreetAddress.setText(details.company_details.first().doorNumber)
            // split with no comma returns the whole string, so a street without commas fills the
            // locality in full.
            binding.etShopLocality.setText(details.company_details.first().street.split(",")[0])
            binding.etZipCode.setText(details.company_details.first().postcode)
            viewModel.setUserDetails(
                details.addresses.last().firstname,
                details.company_details.first().telephone
            )
            val companyName = details.company_details.last().company_name
            // Falls back to the last custom attribute value when the company name is null or
            // empty.
            viewModel.companyName = if (!companyName.isNullOrEmpty()) {
                details.company_details.last().company_name
            } else {
                details.custom_attribute.last().value
            }
            viewModel.setCustomerGroupId(details.company_details.last().customer_group_id)
            viewModel.outletId = details.company_details.last().registration_outlet_id.toInt()
            viewModel.legalName = details.company_details.first().legalName
            viewModel.setGeoCoordinates(details.company_details.first().geoCoordinates)
        }
        if (!details.document_details.isNullOrEmpty()) {
            viewModel.registrationNumber = details.document_details.first().registration_number
            viewModel.taxOffice = details.document_details.first().taxOffice
        }
        if (!details.addresses.isNullOrEmpty()) {
            // Only addresses marked as default billing count. If the first of them is also the
            // default shipping address, the same-as-shipping box is ticked and the billing fields
            // stay hidden. Otherwise the billing spinners and fields are filled from that address.
            val billingAddresses = details.addresses.filter { it.defaultBilling }
            if (billingAddresses.isNotEmpty()) {
                if (billingAddresses.first().defaultShipping) {
                    binding.sameAsShippingAddresCheck.isChecked = true
                } else {
                    binding.sameAsShippingAddresCheck.isChecked = false
                    if (billingAddresses.first().city.length > 0) {
                        binding.billingCitySpinner.setSelection(cityNames.indexOf(billingAddresses.first().city))
                    }
                    if (billingAddresses.first().district.length > 0) {
                        binding.billingMunicipalitySpinner.setSelection(
                            billingMunicipalityNames.indexOf(billingAddresses.first().district)
                        )
                    }
                    if (billingAddresses.first().region.region.length > 0) {
                        binding.billingCountrySpinner.setSelection(
                            billingRegionNames.indexOf(billingAddresses.first().region.region)
                        )
                    }
                    binding.etBillingStreetAddress.setText(billingAddresses.first().doorNumber)
                    binding.billingEtZipCode.setText(billingAddresses.first().postcode)
                    if (billingAddresses.first().street.isNotEmpty()) {
                        // The locality is set from the first element of street, and only when
                        // street is not empty.
                        binding.billingEtShopLocality.setText(billingAddresses.first().street[0])
                    }
                }
            }
        }
    }

    /**
     * The logo download and decode run in a GlobalScope coroutine, and an IOException gives a null
     * bitmap. A second coroutine on Dispatchers.Main waits for the result and, only for a non-null
     * bitmap, stores it in the view model and shows it.
     */
    fun showUserData(customerDetails: CustomerDetails) {
        if (!customerDetails.company_details.first().company_logo.isNullOrEmpty()) {
            val url = URL(customerDetails.company_details.first().company_logo)
            // Shop logo is decoded off the main thread and shown once ready
            val result = GlobalScope.async {
                try {
                    url.openStream().use { stream -> BitmapFactory.decodeStream(stream) }
                } catch (e: IOException) {
                    null
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                val bitmap = result.await()
                if (bitmap != null) {
                    viewModel.shopImageBitmap = bitmap
                    binding.imageUpload.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Compares the clicked text with every cached sub-district name. Each match fills district,
     * province and postcode and locks those three fields, and the loop does not stop at a match,
     * so with duplicate names the last match's values remain.
     */
    override fun onItemClick(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = adapter?.getItemAtPosition(position).toString()

        subDistrictList.forEachIndexed { _, items ->
            if (items.sub_district == item) {
                binding.apply {
                    selectedSubDistrict = items
                    spinnerDistrict.setText(items.district)
                    spinnerCountry.setText(items.province)
                    etZipCode.setText(items.postcode)
                    items.sub_dist_id
                    spinnerDistrict.isEnabled = false
                    spinnerCountry.isEnabled = false
                    etZipCode.isEnabled = false
                }
            }
        }
    }

    /**
     * A field is valid when the view model does not flag its trimmed text. The error style uses
     * the dropdown arrow icon, and the button state is recomputed either way.
     */
    fun validateDropdownField(layout: ConstraintLayout, editText: EditText, errorTextView: TextView) {
        if (!viewModel.isInvalidInput(editText.text.trim().toString())) {
            (activity as MobileRegistrationActivityNewUx).markFieldValid(layout, editText, errorTextView)
        } else {
            (activity as MobileRegistrationActivityNewUx)
                .showFieldError(layout, editText, R.drawable.ic_dropdown_arrow_down, errorTextView)
        }
        updateSubmitButtonState()
    }

    /**
     * Same check as validateDropdownField, but the error style shows no icon (0).
     */
    fun validateTextField(layout: ConstraintLayout, editText: EditText, errorTextView: TextView) {
        if (!viewModel.isInvalidInput(editText.text.trim().toString())) {
            (activity as MobileRegistrationActivityNewUx).markFieldValid(layout, editText, errorTextView)
        } else {
            (activity as MobileRegistrationActivityNewUx).showFieldError(layout, editText, 0, errorTextView)
        }
        updateSubmitButtonState()
    }

    /**
     * Valid only when the view model does not flag the text, the text does not match the regex
     * built from viewModel.sessionKey, and the trimmed length is exactly 5. With the
     * five-character filter, "1234" fails and "12345" can pass.
     */
    fun validateZipCodeField(layout: ConstraintLayout, editText: EditText, errorTextView: TextView) {
        if (!viewModel.isInvalidInput(editText.text.toString())
            && !editText.text.toString().matches(Regex(viewModel.sessionKey))
            && editText.text.trim().toString().length == 5
        ) {
            (activity as MobileRegistrationActivityNewUx).markFieldValid(layout, editText, errorTextView)
        } else {
            (activity as MobileRegistrationActivityNewUx).showFieldError(layout, editText, 0, errorTextView)
        }
        updateSubmitButtonState()
    }

    /**
     * Picks the tick or alert icon, the message and the background colour from the result, then
     * shows the banner in place of the header.
     */
    fun showImageUploadBanner(isSuccess: Boolean) {
        if (isSuccess) {
            binding.tickView.setImageResource(R.drawable.ic_white_tick)
            binding.tvImageBannerText.text = getString(R.string.image_uploaded_successfully)
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.reset_link))
        } else {
            binding.tickView.setImageResource(R.drawable.ic_alert_white)
            binding.tvImageBannerText.text = getString(R.string.image_upload_failed)
            binding.viewImageUploadBanner.setBackgroundColor(resources.getColor(R.color.ux_out_of_stock_text))
        }
        binding.viewImageUploadBanner.visible()
        binding.viewHeader.gone()
    }

    /**
     * Shipping always needs a street address and a non-blank selection in all three shipping
     * spinners. When the box is unticked, the billing street, the three billing spinners and both
     * five-character zip codes are also required. For example, a four-character billing zip keeps
     * the button disabled.
     */
    fun updateSubmitButtonState() {
        // Shipping zip codes and billing fields are only checked when billing differs from shipping
        binding.btnFinish.isEnabled =
            binding.etStreetAddress.text.trim().isNotEmpty() &&
                    (binding.shippingCitySpinner.selectedItem?.toString()?.trim()
                        ?.isNotEmpty() == true) &&
                    (binding.shippingMunicipalitySpinner.selectedItem?.toString()?.trim()
                        ?.isNotEmpty() == true) &&
                    (binding.shippingCountrySpinner.selectedItem?.toString()?.trim()
                        ?.isNotEmpty() == true) &&
                    (if (!binding.sameAsShippingAddresCheck.isChecked) {
                        binding.etBillingStreetAddress.text.trim().isNotEmpty() &&
                                (binding.billingCitySpinner.selectedItem?.toString()
                                    ?.trim()?.isNotEmpty() == true) &&
                                (binding.billingMunicipalitySpinner.selectedItem?.toString()
                                    ?.trim()?.isNotEmpty() == true) &&
                                (binding.billingCountrySpinner.selectedItem?.toString()
                                    ?.trim()?.isNotEmpty() == true) &&
                                binding.etZipCode.text.trim().toString().isNotEmpty() &&
                                binding.etZipCode.text.trim().toString().length == 5 &&
                                binding.billingEtZipCode.text.trim().toString().isNotEmpty() &&
                                binding.billingEtZipCode.text.trim().toString().length == 5
                    } else {
                        true
                    })
    }


    /**
     * The permission request runs only when neither fine nor coarse location is granted, and then
     * the method returns without starting location work. With either permission held, it fetches
     * the current location when GPS is on, or asks the view model to enable GPS, and then stores
     * each location update as geo coordinates.
     */
    fun requestLocationAccess() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Requests fine location together with camera under code 1002;
            // onRequestPermissionsResult here only handles 1001.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf<String>(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA
                    ),
                    1002
                )
            }
            return
        }
        try {
            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // GPS is ON
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                viewModel.fetchCurrentLocation(requireActivity())
            } else {
                viewModel.enableGps(requireActivity())
            }
            observe(viewModel.currentLocation) {
                viewModel.setGeoCoordinates(it)
            }

        } catch (e: java.lang.Exception) {
            e.toString()
        }
    }

    /**
     * Shows the size line, rounding the view model's size up to one decimal, so 1.23 becomes 1.3
     * and the text reads "(0.7/1.3 mb)".
     */
    @SuppressLint("SetTextI18n")
    fun showUploadedImageSize() {
        binding.viewImageIns.visible()
        binding.viewUploadSuccessful.visible()
        val uploadSize = viewModel.uploadedImageSize
        val uploadSizeReal = BigDecimal(uploadSize).setScale(1, RoundingMode.UP).toDouble()
        binding.tvSizeUploaded.text = "(" + "0.7" + "/" + uploadSizeReal.toString() + " " + "mb" + ")"
    }

    /**
     * Code 0 is the camera and code 1 is the gallery, matching the startActivityForResult calls in
     * showImageSourceSheet. A RESULT_CANCELED result is ignored for every code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                0 -> if (resultCode == Activity.RESULT_OK) {
                    // A camera result with no image uri is read through processCameraImage. In
                    // that case imageUri keeps its previous value, so the size line shows only if
                    // an earlier image set it.
                    if (data?.data != null) {
                        imageUri = data.data
                        val filePath = arrayOf(MediaStore.Images.Media.DATA)
                        viewModel.setLoading(true)
                        viewModel.processGalleryImage(
                            requireActivity(), imageUri, filePath, true
                        )
                    } else {
                        viewModel.processCameraImage(requireActivity(), true)
                    }
                    if (imageUri != null) {
                        showUploadedImageSize()
                    }
                }
                // A gallery pick needs a data intent; its uri is processed and the size line is
                // shown straight away.
                1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    imageUri = data.data
                    val filePath = arrayOf(MediaStore.Images.Media.DATA)
                    viewModel.setLoading(true)
                    viewModel.processGalleryImage(
                        requireActivity(), imageUri, filePath, true
                    )
                    showUploadedImageSize()
                }
                // cancelled
                108 -> context?.let { c -> AppUtils2.showToast(c, getString(R.string.canceled)) }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 1001 from openImagePicker is handled, and only the first result is checked,
        // which is the storage read permission in that request.
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImageSourceSheet(requireActivity())
            } else {
                Toast.makeText(requireActivity(), "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Shows the camera or gallery choice sheet. The listener starts the gallery with request code
     * 1, or the camera with code 0 only when some activity can handle the capture intent, and
     * dismisses the sheet in both cases.
     */
    fun showImageSourceSheet(context: Context) {

        val bottomSheetFragment = RegistrationBottomSheetDialogFragment()
        bottomSheetFragment.show(
            activity?.supportFragmentManager!!, "RegistrationBottomSheetDialogFragment"
        )

        // Use this for callbacks from Camera and Gallery
        bottomSheetFragment.setListener(object :
            RegistrationBottomSheetDialogFragment.JoinStoreListener {
            override fun onGalleryOpen() {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, 1)
                bottomSheetFragment.dismiss()
            }

            override fun onCameraOpen() {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (intent.resolveActivity(context.packageManager) != null) {
                    startActivityForResult(intent, 0)
                }
                bottomSheetFragment.dismiss()
            }
        })
    }

    /**
     * A member form and an extension form of the same helper, both forwarding to
     * setSpinnerAdapter.
     */
    fun setupSpinnerAdapter(view: Spinner, names: ArrayList<String>) = setSpinnerAdapter(view, names)

    /**
     * On the JVM the extension compiles to the same signature as the member above, so it needs a
     * different JVM name.
     */
    @JvmName("setupSpinnerAdapterOn")
    fun Spinner.setupSpinnerAdapter(names: ArrayList<String>) = setSpinnerAdapter(this, names)

    /**
     * Builds a new adapter over the given list instance, so a later change to that list only shows
     * after the adapter is rebuilt or notified.
     */
    fun setSpinnerAdapter(view: Spinner, outletTypeList: ArrayList<String>) {
        val adapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, outletTypeList) {}
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view.adapter = adapter
    }

    /**
     * Shows the callback dialog. A submitted request formats the number using the stored
     * preferences, creates a ticket with fixed subject text, turns on loading and closes the
     * dialog.
     */
    fun showRequestCallback(isLoggedIn: Boolean) {
        val requestCallbackComponent = RequestCallbackComponent(isLoggedIn)
        requestCallbackComponent.callbackListener = object : RequestCallbackComponent.OnCallbackRequestListener {
            override fun onCallbackRequested(mobileNumber: String, name: String) {
                val formattedNumber = AppUtils.formatMobileNumber(preferences, mobileNumber)
                viewModel.createFreshdeskTicket(
                    FreshdeskRequest(
                        formattedNumber,
                        name,
                        "Retailer requested for call back",
                        "Call back request",
                        1,
                        2
                    )
                )
                viewModel.setLoading(true)
                requestCallbackComponent.dismiss()
            }
        }
        requestCallbackComponent.show(activity?.supportFragmentManager!!, "request_callback")
    }

    /**
     * When either the storage or the camera permission is denied, it requests storage and camera
     * together under code 1001 and shows the sheet at once. A later grant shows the sheet again
     * through onRequestPermissionsResult.
     */
    fun openImagePicker() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
            || ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Requesting the permission
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 1001
            )
            showImageSourceSheet(requireActivity())
        } else {

            showImageSourceSheet(requireActivity())
        }
    }

    /**
     * While paused, accessibility services skip this whole view tree.
     */
    override fun onPause() {
        binding.root.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        super.onPause()
    }

    /**
     * Makes the tree visible to accessibility services again and moves accessibility focus to its
     * root.
     */
    override fun onResume() {
        binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.root.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null
        )
        super.onResume()
    }

    /**
     * Builds the image key when a shop bitmap exists, the address lines and a padded zip code,
     * then sends the shipping spinner values, the zip text and street address to the view model.
     * Submit also reads the cached sub-district code, outlet id and role id.
     */
    fun submitAddress() {
        if (viewModel.shopImageBitmap != null) {
            val prefix = imagePrefix
            if (prefix != null) {
                imageKey = prefix + viewModel.generateImageName(viewModel.shopImageBitmap!!)
            }
        }

        val city = binding.shippingCitySpinner.selectedItem.toString()
        for (items in cityItems) {
            if (city == items.name) {
                items.code
                break
            }
        }

        // The region is sent with an empty second value.
        val region = Region(binding.shippingCountrySpinner.selectedItem.toString(), "")
        addressLines = arrayListOf()
        if (binding.etShopLocality.text.toString().length > 0) {
            addressLines.add(binding.etShopLocality.text.toString())
        } else {
            addressLines.add(",")
        }
        addressLines.add("")

        // Left-pads a short zip with zeros: "123" needs 2 zeros and becomes "00123". An empty
        // value or one with five or more characters is left unchanged.
        if (paddedZipCode.isNotEmpty() && paddedZipCode.length < 5) {
            val requiredZeros = 5 - paddedZipCode.length
            for (i in 0..requiredZeros - 1) {
                paddedZipCode = "0" + paddedZipCode
            }
        }

        viewModel.setLoading(true)

        // Uses the view model's group id unless it is null, empty or "0"; otherwise the last
        // custom attribute of the fetched customer. If that is also null, the !! below throws.
        val customer_group_id = if (!viewModel.getCustomerGroupId().isNullOrEmpty()
            && viewModel.getCustomerGroupId() != "0"
        ) {
            viewModel.getCustomerGroupId()
        } else {
            customerDetails?.custom_attribute?.last()?.value
        }

        viewModel.submitAddress(
            customer_group_id!!.trim(),
            binding.shippingCitySpinner.selectedItem.toString(),
            region,
            binding.etZipCode.text.toString(),
            addressLines,
            imageKey.trim(),
            0,
            binding.shippingMunicipalitySpinner.selectedItem.toString(),
            subDistrictCode,
            paddedZipCode,
            viewModel.outletId,
            viewModel.roleId,
            binding.etStreetAddress.text.toString()
        )
    }

    /**
     * Validates the field as text whenever it loses focus.
     */
    fun setFocusErrorListener(layout: ConstraintLayout, editText: EditText, errorTextView: TextView) {
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                validateTextField(layout, view as EditText, errorTextView)
            }
        }
    }

}
