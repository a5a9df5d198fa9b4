/*
 * Holds the address step's state: the city, province, municipality and sub-district lists with
 * their display names, the customer type, address lines and shop image. Listeners and extension
 * functions fill this state. storeBasicInfo sends the company with the address lines, and
 * submitAddress creates the delivery address from the same fields and spinners. Picking a
 * sub-district from the dropdown fills its district and zip code and rechecks Next. The
 * registration view model is the activity's shared instance, resolved on first use.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentAddressRegistrationBinding
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.MunicipalityItems
import com.mobile.gro247.model.registration.ProvinceItems
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

/**
 * A registration step shown by MobileRegistrationActivityNewUx. Its behaviour stands in the
 * extension pieces of this package; it shares the activity's registration view model.
 */
class PHAddressRegistrationFragmentNewUx : Fragment(), AdapterView.OnItemClickListener {

    lateinit var binding: FragmentAddressRegistrationBinding

    /**
     * Built lazily from the activity, so the first access must come after the fragment is
     * attached; requireActivity throws before that.
     */
    val viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(requireActivity())[MobileRegistrationViewModel::class.java]
    }

    /**
     * Must be injected before first use; reading it earlier throws.
     */
    @Inject
    lateinit var preferences: Preferences

    /**
     * Exposed as a plain JVM field, with no getter or setter.
     */
    @JvmField
    var cityList = ArrayList<CityItems>()
    val cityNames = ArrayList<String>()
    var provinceList = ArrayList<ProvinceItems>()
    val provinceNames = ArrayList<String>()
    var municipalityList = ArrayList<MunicipalityItems>()
    val municipalityNames = ArrayList<String>()
    var addressType = 0
    val permissionList = ArrayList<String>()
    lateinit var outletTypeAdapter: CustomerTypeAdapter
    var customerDetails: CustomerDetails? = null
    var imageUri: Uri? = null
    var imageBase = ""
    var isCompanyUser = false
    var selectedSubDistrict: SubDistrictItems? = null
    /**
     * The same list goes into both the company request and the address request.
     */
    var addressLines = ArrayList<String>()
    /**
     * While this is null, onItemClick finds no match and leaves the district and zip fields as
     * they were.
     */
    var subDistrictList: ArrayList<SubDistrictItems>? = null
    /**
     * updateNextButtonState accepts the sub-district text only if it equals one of these names
     * exactly.
     */
    val subDistrictNames = ArrayList<String>()
    /** The picked customer type's code ("noncompany", "headoff", "branch") and a branch's code. */
    var customerType = ""
    /**
     * handleAddCompanyResponse copies this into the address request's postCode argument, and
     * customerType into its mobileNumber argument.
     */
    var postcodeText = ""

    companion object {
        const val REQUEST_CODE_NONE = 0

        /**
         * Delegates to validateBlankField with this fragment's view model.
         */
        fun validateAndShowError(fragment: PHAddressRegistrationFragmentNewUx, layout: ConstraintLayout, editText: EditText, error: TextView) =
            validateBlankField(fragment, fragment.viewModel, layout, editText, error)

        /**
         * Passes false to showRequestCallback, where navigateNext-style calls pass true after a
         * ticket is filed.
         */
        fun observeAndRequestCallback(fragment: PHAddressRegistrationFragmentNewUx) = fragment.showRequestCallback(false)
    }

    /**
     * The lateinit property already generates a JVM getBinding, so this function needs another JVM
     * name to avoid a signature clash.
     */
    @JvmName("registrationBinding")
    fun getBinding() = binding

    /**
     * Renamed for the same reason: viewModel's generated getter already takes the name
     * getViewModel.
     */
    @JvmName("registrationViewModel")
    fun getViewModel() = viewModel

    /** Stores the outlet's company with its address lines; the answer goes on to create the address. */
    fun storeBasicInfo() = viewModel.performAddCompany(viewModel.companyName, binding.citySpinner.selectedItem.toString(),
        Region(binding.provinceSpinner.selectedItem.toString(), ""), binding.etZipCode.text.toString(), addressLines, imageBase,
        null, null, null, null, viewModel.shopTypeCode, 0, binding.etStreetAddress.text.toString())

    /** Creates the delivery address at the coordinates found. */
    fun submitAddress() = viewModel.performCreateCustomerAddress(binding.etZipCode.text.toString(), binding.citySpinner.selectedItem.toString(),
        addressLines, Region(binding.provinceSpinner.selectedItem.toString(), ""), "PH", viewModel.addressType, null,
        binding.municipalitySpinner.selectedItem.toString(), true, binding.etStreetAddress.text.toString())

    /** The shop's photo comes from the camera or the gallery. */
    fun checkPermissionsAndPickImage() {
        val sheet = RegistrationBottomSheetDialogFragment()
        sheet.show(requireActivity().supportFragmentManager, "RegistrationBottomSheetDialogFragment")
        // The listener is attached after show, which still comes before the user can pick a source
        // in the sheet.
        sheet.setListener(ImageSourceListener(requireContext(), this, sheet))
    }

    /** Next needs the street, a listed sub-district and the zip code. */
    fun updateNextButtonState() {
        // Example: street "12 Rizal St", a sub-district text found in subDistrictNames and zip
        // "1000" enable Next. A hand-typed sub-district that is not in the list keeps it disabled.
        binding.btnFinish.isEnabled = binding.etStreetAddress.text.isNotBlank() && subDistrictNames.contains(binding.spinnerCity.text.toString())
                && binding.etZipCode.text.isNotBlank()
    }

    /** A picked sub-district fills its district and zip code. */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Matches by display name; if two entries share a name the last wins, and no match sets
        // this to null.
        selectedSubDistrict = subDistrictList?.lastOrNull { it.sub_district == parent?.getItemAtPosition(position).toString() }
        // Filling the zip code here is what lets the Next check below pass without typing.
        selectedSubDistrict?.let { binding.spinnerDistrict.setText(it.district); binding.etZipCode.setText(it.postcode) }
        updateNextButtonState()
    }

    fun updateUploadBanner(isSuccess: Boolean) = binding.showUploadBanner(isSuccess)

    fun requestLocation() = viewModel.fetchCurrentLocation(requireContext())

    fun setSpinnerAdapter(spinner: Spinner, names: ArrayList<String>) {
        spinner.adapter = ItemDropDownAdapter(names, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the customer type listener is attached here. Its choices drive customerType.
        binding.customerTypeSpinner.onItemSelectedListener = PHAddressTypeListener(this)
    }
}
