/*
 * Collects step 2 of the new-prospect flow into the activity-scoped FosNewProspectViewModel. Text
 * fields write straight into view-model fields. A city pick stores the city's name, turns loading
 * on and requests that city's municipalities, whose names then refill the district spinner and
 * turn loading off. Errors go to OutletErrorObserver. Photos come from the image picker once
 * camera and storage permissions are granted, and the picked Uri goes to the view model. Every
 * change calls updateSubmitState, which enables the host activity's buttons.
 */
package com.mobile.gro247.view.fos.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.FragmentNewProspectOutletDetailsBinding
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import image.picker.ImagePickerHelper

/** Second step of the new-prospect flow: owner, outlet name, street, city, district and store notes. */
class NewProspectOutletDetailsFragment : BaseFragment() {

    lateinit var factory: ViewModelFactory

    /**
     * Same activity scope as the mobile step, so fields typed in either step are kept together.
     */
    val viewModel: FosNewProspectViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[FosNewProspectViewModel::class.java]
    }

    /**
     * Gives Java callers the name prospectViewModel for this getter.
     */
    @JvmName("prospectViewModel")
    fun getViewModel() = viewModel

    var binding: FragmentNewProspectOutletDetailsBinding? = null
    lateinit var dialogBottomSheet: BottomSheetDialog
    /**
     * The city listener reads cities[position], so the city spinner's items must follow this
     * list's order.
     */
    var cities = ArrayList<CityItems>()
    val cityList = ArrayList<String>()
    val municipalityList = ArrayList<String>()
    /** The counties of the TR address block and their names. */
    var counties = ArrayList<CountyItems>()
    val localities = ArrayList<String>()

    /** The add-photo icon: blue while a photo slot is free, grey once all hold one. */
    fun updateCameraIconTint() = binding!!.ibAddImage.setColorFilter(
        androidx.core.content.ContextCompat.getColor(requireContext(),
            if (viewModel.isAnyImageMissing()) com.gro247.mobileapp.vn.R.color.darkest_blue else com.gro247.mobileapp.vn.R.color.ux_add_to_cart_grey_text),
        android.graphics.PorterDuff.Mode.SRC_IN)

    companion object {
        val TAG: String? = NewProspectOutletDetailsFragment::class.java.canonicalName
        @JvmStatic fun onSpinnerSelectionChanged(fragment: NewProspectOutletDetailsFragment) = fragment.updateSubmitState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated once and reused, so a recreated view gets the same views and
        // their contents.
        if (binding == null) binding = FragmentNewProspectOutletDetailsBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.validationPassed.value = null
        viewModel.currentStep.value = 2
        val b = binding!!
        b.ownerNameInput.doAfterTextChanged { viewModel.ownerName = it.toString(); updateSubmitState() }
        b.outletNameInput.addTextChangedListener(OutletNameWatcher(this))
        b.streetAddressInput.doAfterTextChanged { viewModel.outletStreet = it.toString(); updateSubmitState() }
        b.locationNotesInput.doAfterTextChanged { viewModel.storeNotes = it.toString(); updateSubmitState() }
        b.spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Example: picking the third city stores cities[2].name and requests
                // municipalities for cities[2].code.
                viewModel.outletCity = cities[position].name
                // Loading stays on until municipalityListFlow emits, which turns it off.
                viewModel.setLoading(true)
                viewModel.performGetMunicipality(cities[position].code)
                updateSubmitState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        b.districtSpinner.onItemSelectedListener = OutletDetailsItemSelectedListener(this)
        observe(viewModel.cityListFlow) { onCitiesLoaded(it) }
        observe(viewModel.municipalityListFlow) { list ->
            viewModel.setLoading(false)
            // Cleared before refilling, so the district spinner lists only the latest city's
            // municipalities.
            municipalityList.clear()
            list.forEach { municipalityList.add(it.name) }
            setOutletTypeAdapter(b.districtSpinner, municipalityList)
        }
        observe(viewModel.errorType) { OutletErrorObserver(this)(it) }
        updateSubmitState()
    }

    /**
     * Each call installs a new ArrayAdapter over items.
     */
    fun setOutletTypeAdapter(spinner: Spinner, items: List<String>) {
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items)
    }

    /** A pick on [spinner] rechecks the step's fields. */
    fun setupSpinnerListener(spinner: Spinner) {
        spinner.onItemSelectedListener = NewProspectOutletDetailsSpinnerListener(this)
    }

    /**
     * Read by requestImagePermissions: true opens the camera, false the gallery.
     */
    @JvmField var useCamera = true

    /** Opens the camera or the gallery (as useCamera says) once storage and camera may be used. */
    fun requestImagePermissions() {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The picker opens only when both permissions are already granted; otherwise they are
        // requested with code 1001.
        if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            ImagePickerHelper(this).apply { imageProvider = if (useCamera) ImageProvider.CAMERA else ImageProvider.GALLERY }.showChooser()
        } else {
            requestPermissions(permissions, 1001)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a full grant for code 1001 retries, and the retry checks the permissions again
        // before opening the picker; an empty result or any denial does nothing.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            requestImagePermissions()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 2404 that carries a Uri reaches the view model;
        // cancelled or empty picks are dropped.
        if (requestCode == 2404 && resultCode == Activity.RESULT_OK) data?.data?.let { viewModel.loadImageNow(it) }
    }

    /**
     * Enables the host's buttons on every call without checking the fields.
     */
    fun updateSubmitState() {
        (activity as FOSNewProspectActivity).setButtonsEnabled(true)
    }
}
