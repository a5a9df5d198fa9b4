/*
 * Drives the address step of registration: it validates the shop address, district, city and
 * postal code, plus a second set of billing fields shown only when the "different" radio button is
 * checked. Text watchers re-check one field per keystroke, while updateSubmitButtonState and
 * validate run the full check and tell MobileRegistrationActivityNewUx whether to enable submit.
 * When BuildConfig.HAS_DATA_POST_CODE is set, a city/district/post-code request fills the district
 * dropdown and then any saved billing address. The name lists used to validate dropdowns
 * (districtsNames, subDistrictNames, municipalityNames) are reassigned as data arrives, so
 * validation results depend on which loads have finished.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gro247.mobileapp.vn.BuildConfig
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.AppUtils2
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Address registration tab.
 */
@AndroidEntryPoint
class AddressRegistrationFragmentTrNewUx : MobileBaseFragmentNewUx() {

    /**
     * Fragment-scoped through viewModels(), so this instance belongs to the fragment, not to the
     * host activity.
     */
    val viewModel by viewModels<MobileRegistrationViewModel>()
    /**
     * Holds the FileProvider URI given to the camera as EXTRA_OUTPUT; it is assigned only just
     * before the capture intent is launched.
     */
    var imageUri: Uri? = null
    /**
     * Replaced by response.data on a successful post-code response; its dropDownDistrictName feeds
     * the district dropdown.
     */
    var cityDistrictModel: GetCityDistrictPostCodeModel = GetCityDistrictPostCodeModel()
    var dataSubmissionModel: DataSubmissionModel = DataSubmissionModel()
    /**
     * Allowed values for spinnerDistrict. It starts as a one-item placeholder list and is replaced
     * in initBillingDropDowns.
     */
    private lateinit var districtsNames: ArrayList<String>
    /**
     * Allowed values for spinnerCity, used by the city watcher and by validateCity and city(). It
     * is assigned in setUpHierarchyOfEditTextViews before any watcher can read it.
     */
    lateinit var subDistrictNames: ArrayList<String>
    /**
     * Assigned only in initBillingDropDowns, so that must have run before municipality() reads it;
     * otherwise the lateinit read throws.
     */
    private lateinit var municipalityNames: ArrayList<String>

    lateinit var binding: FragmentAddressRegistrationBinding

    override fun onBackPressed() = handleBackNavigation(3)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the calls below, because every one of them reads views
        // from it.
        binding = FragmentAddressRegistrationBinding.inflate(inflater, container, false)
        setupObservers()
        // Runs before initAddTextChangeListener so that subDistrictNames is already set when the
        // city watcher first fires.
        setUpHierarchyOfEditTextViews()
        initClickListener()
        initAddTextChangeListener()
        return binding.root
    }

    override fun setupAdapter() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefills saved user data after the view exists and the dropdown adapters are attached.
        initDataAddress()
    }

    // ─── Submit CTA ──────────────────────────────────────────────────────────

    /**
     * Enables the submit button when all address fields are valid.
     */
    fun updateSubmitButtonState() {
        // && stops at the first failing check, so later fields keep their previous error state;
        // validate() instead runs every check so all errors are shown.
        val streetOk = validateStreetAddress() && validateDistrict() && validateZipCode() && validateCity()

        // Billing fields count only when the separate billing address is chosen; otherwise they
        // are treated as valid.
        val billingOk = if (binding.rbDifferent.isChecked) {
            billingValidateStreetAddress() &&
                    municipality(true) && district(true) &&
                    city(true) && billingValidateZipCode()
        } else true
        (activity as? MobileRegistrationActivityNewUx)?.enableSubmitButton(
            streetOk && billingOk
        )
    }

    private fun initClickListener() {
        with(binding) {
            // The button and the hint text both open the same image source sheet.
            btnTakePhoWine.setOnClickListener {
                showImageSourceDialog()
            }
            tvWineImageHint.setOnClickListener {
                showImageSourceDialog()
            }

            // The billing section's visibility follows the two radio buttons.
            rbDifferent.setOnCheckedChangeListener { _, _ ->
                linBillingAddress.visible()
            }
            rbSame.setOnCheckedChangeListener { _, _ ->
                linBillingAddress.gone()
            }
        }
    }

    // ─── Text watchers ───────────────────────────────────────────────────────

    private fun initAddTextChangeListener() {
        // Each watcher re-checks only its own field and updates that field's error view; only the
        // city watcher also refreshes the submit button.
        binding.etStreetAddress.afterTextChanged {
            clearDropdownArrow(binding.viewShopAddress, binding.etStreetAddress, binding.shopAddressError)
        }
        binding.etZipCode.afterTextChanged {
            validateZipCodeField(binding.viewZipCode, binding.etZipCode, binding.zipCodeError)
        }
        binding.spinnerCity.afterTextChanged {
            val viewCity = binding.viewCity
            val spinnerCity = binding.spinnerCity
            val cityError = binding.cityError
            // The city is valid only if it is non-blank after trimming and is an exact entry of
            // subDistrictNames. For example, with the list ["A", "B"], typing "A " passes the
            // blank check, but the untrimmed "A " is not in the list, so the error is shown.
            if (!viewModel.isBlank(spinnerCity.text.trim().toString()) &&
                subDistrictNames.contains(spinnerCity.text.toString())) {
                (activity as MobileRegistrationActivityNewUx).markFieldValid(viewCity, spinnerCity, cityError)
            } else {
                (activity as MobileRegistrationActivityNewUx).showFieldError(
                    viewCity, spinnerCity, R.drawable.ic_dropdown_arrow_down, cityError
                )
            }
            updateSubmitButtonState()
        }
        binding.spinnerCountry.afterTextChanged {
            toggleDropdownArrow(binding.viewCountry, binding.spinnerCountry, binding.municipalityError)
        }
        binding.spinnerDistrict.afterTextChanged {
            toggleDropdownArrow(binding.viewDistrict, binding.spinnerDistrict, binding.districtError)
        }
        binding.etBillingStreetAddress.afterTextChanged {
            clearDropdownArrow(
                binding.viewBillingShopAddress, binding.etBillingStreetAddress, binding.billingShopAddressError
            )
        }
        binding.billingEtZipCode.afterTextChanged {
            validateZipCodeField(binding.billingViewZipCode, binding.billingEtZipCode, binding.billingZipCodeError)
        }
    }

    // ─── Field validation helpers ────────────────────────────────────────────

    private fun clearDropdownArrow(layout: ConstraintLayout, editText: EditText, errorView: TextView) {
        // Whitespace-only text counts as blank because it is trimmed before isBlank, so it gets
        // the red border and the error view.
        val registrationActivity = activity as MobileRegistrationActivityNewUx
        if (viewModel.isBlank(editText.text.trim().toString())) {
            registrationActivity.showFieldError(layout, editText, R.drawable.bordered_box_red, errorView)
        } else {
            registrationActivity.markFieldValid(layout, editText, errorView)
        }
    }

    private fun validateZipCodeField(layout: ConstraintLayout, editText: EditText, errorView: TextView) {
        val registrationActivity = activity as MobileRegistrationActivityNewUx
        // The strict post-code check returns a Result; only isSuccess is used here, and the
        // failure message is shown by validateZipCode instead.
        if (viewModel.validateVietnameseZipCodeStrict(editText.text.toString()).isSuccess) {
            registrationActivity.markFieldValid(layout, editText, errorView)
        } else {
            registrationActivity.showFieldError(layout, editText, R.drawable.bordered_box_red, errorView)
        }
    }

    private fun toggleDropdownArrow(layout: ConstraintLayout, dropdown: AutoCompleteTextView, errorView: TextView) {
        val registrationActivity = activity as MobileRegistrationActivityNewUx
        // Blank dropdown text shows the dropdown-arrow error style, not the red box used for typed
        // fields.
        if (viewModel.isBlank(dropdown.text.trim().toString())) {
            registrationActivity.showFieldError(layout, dropdown, R.drawable.ic_dropdown_arrow_down, errorView)
        } else {
            registrationActivity.markFieldValid(layout, dropdown, errorView)
        }
    }

    /**
     * dropdownErrorHandler returns true when it finds an error, so the result is inverted. The
     * field is valid when spinnerCountry's text passes the check against municipalityNames.
     */
    private fun municipality(isBilling: Boolean): Boolean {
        with(binding) {
            return if (isBilling) {
                if (viewModel.dropdownErrorHandler(spinnerCountry, municipalityNames, municipalityError)) {
                    false
                } else {
                    true
                }
            } else {
                if (viewModel.dropdownErrorHandler(spinnerCountry, municipalityNames, municipalityError)) {
                    false
                } else {
                    true
                }
            }
        }
    }

    /**
     * Same inversion as municipality(), applied to spinnerCity against subDistrictNames with
     * cityError as the error view.
     */
    private fun city(isBilling: Boolean): Boolean {
        with(binding) {
            return if (isBilling) {
                if (viewModel.dropdownErrorHandler(spinnerCity, subDistrictNames, cityError)) {
                    false
                } else {
                    true
                }
            } else {
                if (viewModel.dropdownErrorHandler(spinnerCity, subDistrictNames, cityError)) {
                    false
                } else {
                    true
                }
            }
        }
    }

    /**
     * Same inversion applied to spinnerDistrict against districtsNames with districtError as the
     * error view.
     */
    private fun district(isBilling: Boolean): Boolean {
        with(binding) {
            return if (isBilling) {
                if (viewModel.dropdownErrorHandler(spinnerDistrict, districtsNames, districtError)) {
                    false
                } else {
                    true
                }
            } else {
                if (viewModel.dropdownErrorHandler(spinnerDistrict, districtsNames, districtError)) {
                    false
                } else {
                    true
                }
            }
        }
    }

    /**
     * A blank street address shows text_shop_address as the message; otherwise the field is marked
     * valid and its error cleared.
     */
    private fun validateStreetAddress(): Boolean {
        return if (viewModel.isBlank(binding.etStreetAddress.text.toString())
        ) {
            (activity as MobileRegistrationActivityNewUx).showFieldError(
                binding.viewShopAddress, binding.etStreetAddress,
                backgroundColorError = R.drawable.bordered_box_red,
                textViewError = binding.shopAddressError,
                errorMsg = R.string.text_shop_address
            )
            false
        } else {
            (activity as MobileRegistrationActivityNewUx).markFieldValid(
                binding.viewShopAddress, binding.etStreetAddress, binding.shopAddressError
            )
            true
        }
    }

    private fun validateDistrict(): Boolean {
        return if (viewModel.dropdownErrorHandler(binding.spinnerDistrict, districtsNames, binding.districtError)
        ) false else true
    }

    private fun validateCity(): Boolean {
        return if (viewModel.dropdownErrorHandler(binding.spinnerCity, subDistrictNames, binding.cityError))
            false else true
    }

    /**
     * Two-stage check: blank input gets the "postal code required" message, and non-blank input
     * must pass validateVietnameseZipCodeStrict.
     */
    private fun validateZipCode(): Boolean {
        return if (viewModel.isBlank(binding.etZipCode.text.toString())
        ) {
            (activity as MobileRegistrationActivityNewUx).showFieldError(
                binding.viewZipCode, binding.etZipCode,
                backgroundColorError = R.drawable.bordered_box_red,
                textViewError = binding.zipCodeError,
                errorMsg = R.string.text_error_postal_code_required
            )
            false
        } else {
            // Strict format check of the Vietnamese postal code
            val validationResult = viewModel.validateVietnameseZipCodeStrict(binding.etZipCode.text.toString())

            if (validationResult.isSuccess) {
                (activity as MobileRegistrationActivityNewUx).markFieldValid(
                    binding.viewZipCode, binding.etZipCode, binding.zipCodeError
                )
                true
            } else {
                (activity as MobileRegistrationActivityNewUx).showFieldError(
                    binding.viewZipCode, binding.etZipCode,
                    backgroundColorError = R.drawable.bordered_box_red,
                    textViewError = binding.zipCodeError,
                    errorMsg = validationResult.exceptionOrNull()?.message.orEmpty(),
                    drawableRes = R.drawable.ic_error_zipcode
                )
                false
            }
        }
    }

    private fun billingValidateStreetAddress(): Boolean {
        return if (viewModel.isBlank(binding.etBillingStreetAddress.text.toString())
        ) {
            ((activity as MobileRegistrationActivityNewUx)).showFieldError(
                binding.viewBillingShopAddress, binding.etBillingStreetAddress,
                backgroundColorError = R.drawable.bordered_box_red,
                textViewError = binding.billingShopAddressError,
                errorMsg = R.string.text_shop_address
            )
            false
        } else {
            ((activity as MobileRegistrationActivityNewUx)).markFieldValid(
                binding.viewBillingShopAddress, binding.etBillingStreetAddress, binding.billingShopAddressError
            )
            true
        }
    }

    /**
     * Mirrors validateZipCode for the billing post-code views, but without the extra error icon.
     */
    private fun billingValidateZipCode(): Boolean {
        return if (viewModel.isBlank(binding.billingEtZipCode.text.toString())
        ) {
            ((activity as MobileRegistrationActivityNewUx)).showFieldError(
                binding.billingViewZipCode, binding.billingEtZipCode,
                backgroundColorError = R.drawable.bordered_box_red,
                textViewError = binding.billingZipCodeError,
                errorMsg = R.string.text_error_postal_code_required
            )
            false
        } else {
            val validationResult = viewModel.validateVietnameseZipCodeStrict(binding.billingEtZipCode.text.toString())
            if (validationResult.isSuccess) {
                ((activity as MobileRegistrationActivityNewUx)).markFieldValid(
                    binding.billingViewZipCode, binding.billingEtZipCode, binding.billingZipCodeError
                )
                true
            } else {
                (activity as MobileRegistrationActivityNewUx).showFieldError(
                    binding.billingViewZipCode, binding.billingEtZipCode,
                    backgroundColorError = R.drawable.bordered_box_red,
                    textViewError = binding.billingZipCodeError,
                    errorMsg = validationResult.exceptionOrNull()?.message.orEmpty()
                )
                false
            }
        }
    }


    /**
     * Every check runs, with no short-circuit, so each invalid field shows its error at once;
     * isValid only records whether any check failed.
     */
    fun validate(): Boolean{
        var isValid = true

        if (!validateStreetAddress()) isValid = false
        if (!district(false)) isValid = false
        if (!city(false)) isValid = false
        if (!validateZipCode()) isValid = false

        // Billing checks are included only when the different-address option is checked, matching
        // updateSubmitButtonState.
        if (binding.rbDifferent.isChecked) {
            if (!billingValidateStreetAddress()) isValid = false
            if (!municipality(true)) isValid = false
            if (!district(true)) isValid = false
            if (!city(true)) isValid = false
            if (!billingValidateZipCode()) isValid = false
        }
        return isValid
    }


    // ─── Data ────────────────────────────────────────────────────────────────

    private fun initDataAddress() {
        // Returns early when the fragment is not attached, since the saved data is read through
        // the activity.
        val userData = RegistrationDataHelper.getUserData(activity ?: return)
        userData.let { data ->
            binding.apply {
                data.shopName.let { etTitle.setText(it) }
                data.shopeAddress.let { etStreetAddress.setText(it) }
                // The saved city value goes into the district dropdown. The false argument sets
                // the text without starting autocomplete filtering, so no popup opens.
                data.city.let { spinnerDistrict.setText(it, false) }
            }
        }
    }

    private fun setupObservers() {
        // Everything below, up to the shipping observer, runs only in builds that carry post-code
        // data.
        if (BuildConfig.HAS_DATA_POST_CODE) {
            // The request starts once the view lifecycle reaches STARTED; its result arrives
            // through cityDistrictPostCodeLiveData below.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.getCityDistrictPostCode()
            }
            viewModel.enablePincode.enableSwitchCompat { binding.switchAddress.isEnabled = true }
            // Lets the base fragment ask whether the post-code field currently has focus.
            BaseFragment.isAnyViewFocused = { binding.etZipCode.hasFocus() }

            viewModel.cityDistrictPostCodeLiveData.observeOnce {
                when (it) {
                    is NetworkRequest.Loading -> viewModel.setLoading(true)

                    is NetworkRequest.Success -> {
                        viewModel.setLoading(false)
                        val response = it.data
                        // A response with Status false shows the server message as a toast and
                        // leaves the dropdowns as they are.
                        if (response.Status) {
                            cityDistrictModel = response.data
                            initDropdown(
                                binding.spinnerDistrict,
                                R.layout.simple_drop_down_item_reg_address,
                                cityDistrictModel.dropDownDistrictName
                            )
                            // Billing dropdowns are filled only after the district data loads, and
                            // only if a billing address was saved. The observer stops early if the
                            // fragment has been detached.
                            val billingData = RegistrationDataHelper.getBillingAddress(activity ?: return@observeOnce)
                            if (billingData != null) {
                                initBillingDropDowns(billingData)
                                val userData = RegistrationDataHelper.getUserData(activity ?: return@observeOnce)
                                // Only an explicit false selects the different-address option;
                                // null leaves the default choice.
                                if (userData.useSameAddressForBillAndShip == false) {
                                    binding.rbDifferent.isChecked = true
                                }
                            }
                        } else {
                            AppUtils2.showFragmentToast(this, response.message)
                        }
                    }

                    is NetworkRequest.Failure -> {
                        viewModel.setLoading(false)
                        // On a network failure the address switch is checked and a generic error
                        // snackbar is shown.
                        binding.switchAddress.isChecked = true
                        AppUtils2.showFragmentSnackbar(
                            this,
                            getString(R.string.common_error),
                            snackbarColor = R.color.payment_failed
                        )
                    }
                }
            }
        }

        // When the pinned shipping address is saved, the app moves to the confirmation screen; a
        // failure only clears loading.
        viewModel.shippingAddressLiveDataForPinned.observeOnce {
            when (it) {
                is NetworkRequest.Loading -> viewModel.setLoading(true)
                is NetworkRequest.Success -> {
                    findNavController().navigate(R.id.registrationConfirmationFragment)
                }
                is NetworkRequest.Failure -> viewModel.setLoading(false)
            }
        }
    }

    // ─── Image picker ────────────────────────────────────────────────────────

    private fun showImageSourceDialog() {
        val context = requireContext()
        // The sheet reports the user's choice through the listener below, and each handler
        // dismisses it.
        val dialog = RegistrationBottomSheetDialogFragment.newInstance()
        dialog.setUploadOptionsListener(
            object : RegistrationBottomSheetDialogFragment.UploadOptionsListener {
                override fun onTakePhoto() {
                    // Opens the system image picker on external media, with request code 1.
                    val gallery = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    startActivityForResult(gallery, 1)
                    dialog.dismiss()
                }
                override fun onChooseFromGallery() {
                    dialog.dismiss()
                }
                override fun onClose() {
                    // Camera capture writes to MyStore.jpg in the app's external files directory,
                    // shared through the FileProvider authority "<packageName>.provider"; request
                    // code 0 tells the result apart from the picker's 1.
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val file = File(context.getExternalFilesDir(null), "MyStore.jpg")
                    imageUri = FileProvider.getUriForFile(
                        requireActivity(),
                        "${requireActivity().applicationContext.packageName}.provider",
                        file
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    startActivityForResult(intent, 0)
                    dialog.dismiss()
                }
            }
        )
        dialog.show(childFragmentManager, dialog.tag)
    }

    // ─── Dropdowns init ──────────────────────────────────────────────────────

    private fun setUpHierarchyOfEditTextViews() {
        // The municipality dropdown offers the "select" prompt plus one fixed entry, and index 0
        // is the prompt.
        val municipalityList = ArrayList(listOf(getString(R.string.text_select), "PHAN RANG – THÁP CHÀM"))
        binding.spinnerCountry.setDropDownBackgroundResource(R.drawable.current_location_bg)
        binding.spinnerCountry.setAdapter(
            object : ArrayAdapter<String>(requireActivity(), R.layout.simple_drop_down_customer_type, municipalityList) {
                // Rows of the open list show the divider and hide the arrow
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    var view = convertView
                    if (view == null) {
                        view = inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
                        view?.findViewById<TextView>(R.id.tvItem)?.text = municipalityList[position]
                        view?.findViewById<View>(R.id.div)?.visibility = View.VISIBLE
                        view?.findViewById<ImageView>(R.id.iv_dropdown)?.visibility = View.GONE
                    }
                    return view!!
                }

                // The closed field hides the divider and shows the arrow
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    var view = convertView
                    if (view == null) {
                        view = inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
                        view?.findViewById<TextView>(R.id.tvItem)?.text = municipalityList[position]
                        view?.findViewById<View>(R.id.div)?.visibility = View.GONE
                        view?.findViewById<ImageView>(R.id.iv_dropdown)?.visibility = View.VISIBLE
                    }
                    return view!!
                }
            }
        )
        // Shows the prompt without opening the filtered popup.
        binding.spinnerCountry.setText(municipalityList[0], false)

        // District and city lists start as a single placeholder until post-code or billing data
        // replaces them.
        districtsNames = ArrayList(listOf(getString(R.string.text_select_shop_address)))
        initDropdown(binding.spinnerDistrict, R.layout.simple_drop_down_item_reg_address, districtsNames)

        subDistrictNames = ArrayList(listOf(getString(R.string.text_select_shop_address)))
    }

    private fun initBillingDropDowns(repository: BillingAddress) {
        // Each billing list has exactly one item: the saved value, or a placeholder string when
        // that value is null. For example, town = null gives districtsNames = [text_districts].
        municipalityNames = ArrayList(listOf(repository.streetAddress ?: getString(R.string.text_city)))
        initDropdownBilling(binding.spinnerCountry, R.layout.simple_drop_down_item_reg_address, municipalityNames)

        districtsNames = ArrayList(listOf(repository.town ?: getString(R.string.text_districts)))
        initDropdownBilling(binding.spinnerDistrict, R.layout.simple_drop_down_item_reg_address, districtsNames)

        subDistrictNames = ArrayList(listOf(repository.city ?: getString(R.string.text_sub_district)))
        // spinnerCityDistrict's id is not matched in initDropdownBilling's when, so its adapter
        // gets no error view.
        initDropdownBilling(binding.spinnerCityDistrict, R.layout.simple_drop_down_item_reg_address, subDistrictNames)
    }

    /**
     * The adapter's error view is picked by the view's id, and other ids get null. items must be
     * an ArrayList at runtime because of the cast, and it must not be empty because items[0] is
     * shown.
     */
    private fun initDropdown(autoCompleteTextView: AutoCompleteTextView, dropdownLayout: Int, items: List<String>) {
        autoCompleteTextView.setDropDownBackgroundResource(R.drawable.current_location_bg)
        autoCompleteTextView.setAdapter(
            activity?.let {
                RegistrationFragmentTrNewUx.SimpleDropDownAdapter(
                    itemLayout = dropdownLayout,
                    items = items as ArrayList<String>,
                    activity = it,
                    textViewError = when (autoCompleteTextView.id) {
                        R.id.spinnerCity     -> binding.cityError
                        R.id.spinnerCountry  -> binding.municipalityError
                        R.id.spinnerDistrict -> binding.districtError
                        else -> null
                    }

                )
            }
        )
        // Shows the first item, usually a placeholder, without triggering filtering.
        autoCompleteTextView.setText(items[0], false)
    }

    /**
     * Same adapter setup as initDropdown, but it leaves the field's current text unchanged.
     */
    private fun initDropdownBilling(spinner: AutoCompleteTextView, layout: Int, items: List<String>) {
        spinner.setDropDownBackgroundResource(R.drawable.current_location_bg)
        spinner.setAdapter(
            activity?.let {
                RegistrationFragmentTrNewUx.SimpleDropDownAdapter(
                    itemLayout = layout,
                    items = items as ArrayList<String>,
                    activity = it,
                    textViewError = when (spinner.id) {
                        R.id.spinnerCity     -> binding.cityError
                        R.id.spinnerCountry  -> binding.municipalityError
                        R.id.spinnerDistrict -> binding.districtError
                        else -> null
                    }
                )
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard for whichever view in the activity still has focus when this
        // view is torn down.
        activityContext.getCurrentFocus()?.let { AppUtils2.hideKeyboard(it, activityContext) }
    }

    // ─── Freshdesk ───────────────────────────────────────────────────────────

    private inner class FreshdeskResponseHandler {
        /**
         * Clears loading first. Only an exact, case-sensitive "SUCCESS" opens the callback
         * confirmation; any other status text is shown as a toast.
         */
        operator fun invoke(freshdeskResponse: FreshdeskResponse) {
            viewModel.setLoading(false)
            if (freshdeskResponse.statusMessage == "SUCCESS") showRequestCallback(true)
            else AppUtils2.showFragmentToast(this@AddressRegistrationFragmentTrNewUx, freshdeskResponse.statusMessage)
        }
    }

    private inner class FreshdeskStatusHandler {
        /**
         * The status value is not used; this handler only clears the loading state.
         */
        operator fun invoke(status: String?) {
            viewModel.setLoading(false)
        }
    }
}
