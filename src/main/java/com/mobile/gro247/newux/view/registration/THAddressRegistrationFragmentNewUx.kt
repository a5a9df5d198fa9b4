/*
 * Holds the Thai address registration step: it inflates the address form, attaches the branch-type
 * selection listener and the locality and branch-code watchers, and keeps the state that the
 * watcher classes of this package read and write. That state includes the sub-district list, the
 * allowed city names and the branch-type codes. Picking a sub-district fills in the district and
 * zip code, and each change recomputes whether Finish is enabled. The photo flow checks storage
 * and camera permissions, asks for them when needed, and opens the gallery once both are granted.
 * submitBasicInfo turns loading on and passes the form values to the shared view model's
 * submitAddress.
 */
package com.mobile.gro247.newux.view.registration

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentAddressRegistrationBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.createTextWatcher
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * A registration step shown by MobileRegistrationActivityNewUx. Its behaviour stands in the
 * extension pieces of this package; it shares the activity's registration view model.
 */
class THAddressRegistrationFragmentNewUx : Fragment(), AdapterView.OnItemClickListener {

    /**
     * Set in onCreateView; any watcher or helper that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddressRegistrationBinding

    /**
     * Scoped to the activity, so every registration step gets the same instance; the first access
     * needs the fragment to be attached, or requireActivity throws.
     */
    val viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(requireActivity())[MobileRegistrationViewModel::class.java]
    }

    var imageUri: Uri? = null
    var addressPrefix = ""
    val districtNames = ArrayList<String>()
    lateinit var suggestionAdapter: THCustomerTypeAdapter
    var customerDetails: CustomerDetails? = null
    /**
     * Set by onItemClick, and null when the picked name matches no entry; submitBasicInfo then
     * sends an empty sub-district id and postcode.
     */
    var selectedSubDistrict: SubDistrictItems? = null
    var uploading = false
    var addressLines = arrayListOf<String>()
    /**
     * The list that onItemClick searches by sub_district name.
     */
    var subDistrictItems = ArrayList<SubDistrictItems>()
    /**
     * Finish is enabled only when the city text equals one of these entries exactly.
     */
    val cityNames = ArrayList<String>()
    /** The picked branch type's code ("noncompany", "headoff", "branch") and a branch's code. */
    var deviceId = ""
    var zipCode = ""

    companion object {
        /** The request-callback tap: the loader goes off once the ticket answers, then the form shows. */
        fun setupCallbackObservers(fragment: THAddressRegistrationFragmentNewUx) = with(fragment) {
            // Either flow emitting turns loading off; the collector lives as long as
            // lifecycleScope, so each call to setupCallbackObservers adds another one.
            lifecycleScope.launch { merge(viewModel.freshdeskSuccess, viewModel.freshdeskFailure).collect { viewModel.setLoading(false) } }
            showRequestCallback(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddressRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the branch-type listener and the locality and branch-code watchers are attached
        // here.
        binding.spinnerBranchType.onItemSelectedListener = AddressTypeSelectionListener(this)
        binding.etShopLocality.addTextChangedListener(createTextWatcher(THShopLocalityTextChangeListener(this)))
        binding.etBranchCode.addTextChangedListener(createTextWatcher(THBranchCodeTextChangeListener(this)))
    }

    /** The shop photo: the gallery opens once storage and camera are allowed, else they are asked for. */
    fun requestImagePermissions() {
        // Both permissions must be granted; request code 1 is for the gallery pick result, and
        // 1001 is matched in onRequestPermissionsResult.
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED })
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1)
        else requestPermissions(permissions, 1001)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retries only when every result is granted; an empty result array or any denial does
        // nothing, so a refusal never loops back into a new request.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            requestImagePermissions()
        }
    }

    fun handleButtonClick() = requestImagePermissions()

    /** Finish needs the street, a listed sub-district and the zip code. */
    fun updateSubmitButtonState() {
        // Street and zip only need to be non-blank, while the city must be listed; for example,
        // street "12 Main", a listed city and zip "10000" enable Finish, but clearing the zip
        // disables it.
        binding.btnFinish.isEnabled = binding.etStreetAddress.text.isNotBlank() && cityNames.contains(binding.spinnerCity.text.toString())
                && binding.etZipCode.text.isNotBlank()
    }

    /** A picked sub-district fills its district and zip code. */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // If two entries share a name, the later one wins; a null parent compares the entries
        // against the text "null".
        selectedSubDistrict = subDistrictItems.lastOrNull { it.sub_district == parent?.getItemAtPosition(position).toString() }
        // With no match, the district and zip fields keep their earlier text.
        selectedSubDistrict?.let { binding.spinnerDistrict.setText(it.district); binding.etZipCode.setText(it.postcode) }
        updateSubmitButtonState()
    }

    /** Sends the checked address with the coordinates looked up for it. */
    fun submitBasicInfo() {
        viewModel.setLoading(true)
        // A null customer group id is sent as an empty string; the district, street and zip code
        // are taken as the text of their fields.
        viewModel.submitAddress(viewModel.getCustomerGroupId().orEmpty(), binding.spinnerCity.text.toString(),
            Region(binding.spinnerMunicipality.text.toString(), ""), binding.etZipCode.text.toString(), addressLines, "", 0,
            binding.spinnerDistrict.text.toString(), selectedSubDistrict?.sub_dist_id?.toString().orEmpty(),
            selectedSubDistrict?.postcode.orEmpty(), viewModel.outletId, viewModel.roleId, binding.etStreetAddress.text.toString())
    }
}

/**
 * Delegates to the binding's showUploadBanner, which the failure flow calls before hiding the
 * banner.
 */
fun showUploadResult(fragment: THAddressRegistrationFragmentNewUx, isSuccess: Boolean) = fragment.binding.showUploadBanner(isSuccess)

/** The TH address step's field checks, as its watchers call them. */
fun validateTextField(fragment: THAddressRegistrationFragmentNewUx, layout: ConstraintLayout, editText: EditText, error: TextView) =
    validateBlankField(fragment, fragment.viewModel, layout, editText, error, 0)

/**
 * Differs from validateTextField only in passing the down-arrow drawable instead of 0 to
 * validateBlankField.
 */
fun validateDropdownField(fragment: THAddressRegistrationFragmentNewUx, layout: ConstraintLayout, editText: EditText, error: TextView) =
    validateBlankField(fragment, fragment.viewModel, layout, editText, error, R.drawable.ic_dropdown_arrow_down)
