package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.FosConfirmDetailsBinding
import androidx.lifecycle.ViewModelProvider
import app.cart.ui.ActionClickListener2
import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.fos.FosConfirmDetailsCoordinatorDestinations
import com.mobile.gro247.model.fos.OutletType
import com.mobile.gro247.model.registration.CityItems
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.model.registration.MunicipalityItems
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.model.registration.ProvinceItems
import com.mobile.gro247.model.registration.SubDistrictItems
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.viewmodel.fos.FosConfirmDetailsViewModel
import com.mobile.gro247.widget.CustomSpinner
import javax.inject.Inject
import listeners.ClickDispatcher
import navigation.fos.FosConfirmDetailsCoordinator
import progress.AppUtils

/**
 * The agent's confirm-details step of an outlet, opened from the outlet's visit with the outlet's fields
 * as extras: the owner's name and e-mail to confirm, the outlet's address and type, and the lists of the
 * form's spinners (outlet types, cities and their municipalities) preset to the outlet's. Submit checks
 * the form (the shared click dispatcher's case 22) and goes on to the number check; a step that ends
 * onboarding (1004) closes it with that result.
 */
class FOSConfirmDetailsActivity : BaseFosActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var coordinator: FosConfirmDetailsCoordinator

    val viewModel by lazy { ViewModelProvider(this, factory)[FosConfirmDetailsViewModel::class.java] }

    override fun getLocationTrackViewModel() = viewModel

    @get:JvmName("screenViewModel")
    val locationTrackViewModel get() = viewModel

    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 1004) {
            setResult(1004)
            finish()
        }
    }

    lateinit var binding: FosConfirmDetailsBinding
    val loader = AppUtils()

    /** The keys of the outlet type and subtype picked on the step. */
    var outletTypeKey: String? = null
    var outletSubtypeKey: String? = null

    /** The lists the country pieces load, and the names their spinners show. */
    var outletList = ArrayList<OutletList>()
    val outletTypeNames = ArrayList<String>()
    val subOutletNames = ArrayList<String>()
    var outletTypes = ArrayList<OutletType>()
    val outletSubtypeNames = ArrayList<String>()
    var outletSubtypes = ArrayList<OutletType>()
    val outletCategoryNames = ArrayList<String>()
    var list = ArrayList<CityItems>()
    val cityArrayList = ArrayList<String>()
    var provinceItems = ArrayList<ProvinceItems>()
    val provinceArrayList = ArrayList<String>()
    val provinces get() = provinceItems
    var municipalities = ArrayList<MunicipalityItems>()
    val municipalityNames = ArrayList<String>()
    var cities = ArrayList<CityItems>()
    val cityNames = ArrayList<String>()
    var counties = ArrayList<CountyItems>()
    val provinceNames = ArrayList<String>()
    var subDistricts = ArrayList<SubDistrictItems>()
    val outletNames = ArrayList<String>()
    var countyNames = ArrayList<String>()
    val postalCodeList = ArrayList<String>()
    /** The id of the municipality preset from the outlet's district; the picked area. */
    var space = ""
    var selectedArea = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FosConfirmDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigator.registerActivityObserver(this)
        observe(viewModel.destinationEvents) { coordinator.navigate(it) }

        val extras = intent.extras ?: Bundle()
        binding.ownerNameInput.setText(extras.get("owner_name")?.toString().orEmpty())
        binding.emailInput.setText(extras.get("owner_email")?.toString().orEmpty())
        with(binding.outletDetailsLayout) {
            streetAddressText.text = extras.get("street")?.toString().orEmpty()
            cityText.text = extras.get("city")?.toString().orEmpty()
            districtText.text = extras.get("district")?.toString().orEmpty()
            outletTypeText.text = extras.get("outlet_type")?.toString().orEmpty()
            outletSubtypeText.text = extras.get("outlet_subtype")?.toString().orEmpty()
        }
        outletTypeKey = extras.get("outlet_type_key")?.toString()
        outletSubtypeKey = extras.get("outlet_subtype_key")?.toString()
        binding.backIcon.setOnClickListener(ActionClickListener2(this, 19))
        binding.submitButton.setOnClickListener(ClickDispatcher(this, 22))

        observe(viewModel.outletTypes) { observeOutletList(this, it) }
        observe(viewModel.subOutletTypes) { populateSubOutletTypes(this, it) }
        observe(viewModel.cities) { onCitiesLoaded(it) }
        observe(viewModel.provinces) { onProvincesLoaded(it) }
        observe(viewModel.municipalities) { populateMunicipalities(this, it) }
        observe(viewModel.subDistricts) { populateSubDistricts(it) }
        observe(viewModel.thOutletTypes) { populateOutletTypes(it) }
        observe(viewModel.thSubOutletTypes) { populateOutletSubtypes(it) }
        observe(viewModel.thProvinces) { bindProvinceSpinner(it) }
        observe(viewModel.thDistricts) { bindDistrictSpinner(it) }
        observe(viewModel.thSubDistrictsAndPostcodes) { bindSubDistrictSpinner(it) }
        observe(viewModel.trCities) { populateTrCities(this, it) }
        observe(viewModel.trCounties) { populateTrCounties(this, it) }
        observe(viewModel.errorEvents) { onErrorResponse(it) }

        loader.setProgressVisible(true, binding.progressLayout)
        viewModel.loadOutletTypes()
        viewModel.loadViCities()
    }

    /** Fills [spinner] with [items] and selects the one equal to [selectedValue], if any. */
    fun bindSpinnerSelection(items: ArrayList<String>, spinner: CustomSpinner, selectedValue: String) {
        loader.setProgressVisible(false, binding.progressLayout)
        spinner.adapter = CustomerTypeAdapter(this, items).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        val position = items.indexOf(selectedValue)
        if (position != -1) spinner.setSelection(position)
        setCustomSpinnerListener(spinner)
    }

    /** The form's spinners report their picks to the step's selection listener. */
    fun setCustomSpinnerListener(spinner: CustomSpinner) {
        spinner.onItemSelectedListener = SpinnerItemSelectedListener(spinner, this)
    }

    fun setSpinnerListener(activity: FOSConfirmDetailsActivity, spinner: CustomSpinner) = activity.setCustomSpinnerListener(spinner)

    fun CustomSpinner.setCustomListener() = setCustomSpinnerListener(this)

    /** Takes the spaces off the ends of the owner's name and keeps one between its words. */
    fun normalizeOwnerName(activity: FOSConfirmDetailsActivity = this) {
        val input = activity.binding.ownerNameInput
        val name = input.text.toString()
        val normalized = name.trim().replace(Regex("\\s+"), " ")
        if (normalized != name) input.setText(normalized)
    }

    /** Submit is open while the owner's name and the outlet's street are given. */
    fun validateForm() {
        binding.submitButton.isEnabled = binding.ownerNameInput.text.isNotBlank() &&
            binding.outletDetailsLayout.streetAddressText.text.isNotBlank()
    }

    fun disableSubmitButton() {
        binding.submitButton.isEnabled = false
    }

    /**
     * Keeps the confirmed outlet details for the next step, the number check, with the outlet's id and
     * name, the confirmed owner and the outlet's other fields, and goes there.
     */
    fun saveAndNavigate(details: Bundle) {
        FosConfirmDetailsCoordinatorDestinations.bundle = Bundle(intent.extras ?: Bundle()).apply {
            putString("outlet_id", intent.extras?.get("id")?.toString())
            putString("outlet_name", intent.extras?.get("name")?.toString())
            putString("owner_name", binding.ownerNameInput.text.toString().trim())
            putString("owner_email", binding.emailInput.text.toString().trim())
            putAll(details)
        }
        viewModel.sendEvent(viewModel.destinationEvents, FosConfirmDetailsCoordinatorDestinations.FOS_VERIFY_NUMBER)
    }

    companion object {
        fun normalizeOwnerName(activity: FOSConfirmDetailsActivity) = activity.normalizeOwnerName()

        /** A city picked on the header row's spinner becomes the outlet's city, and its municipalities load. */
        fun onCitySelected(activity: FOSConfirmDetailsActivity) {
            val name = activity.binding.headerRow.citySpinner.selectedItem?.toString() ?: return
            val city = activity.list.firstOrNull { it.name == name } ?: return
            activity.binding.outletDetailsLayout.cityText.text = city.name
            activity.loader.setProgressVisible(true, activity.binding.progressLayout)
            activity.viewModel.loadMunicipalities(city.code)
        }
    }
}
