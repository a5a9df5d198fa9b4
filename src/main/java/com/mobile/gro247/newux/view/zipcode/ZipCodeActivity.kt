/*
 * Lets the user give a location by zipcode or by municipality name and checks whether it is
 * serviceable before navigating on. The "tr" build type shows a municipality search field, and
 * other builds show a zipcode field. For a zipcode, the apply button calls getGeoCoordinates;
 * geoCoordinatesFlow then stores the coordinates and calls servibleArea, and serviceableAreaFlow
 * saves the result and picks the next destination. geoLocationFlow is a second entry point: it
 * fills the zipcode from the response's postal_code component and starts the same check, while
 * locationService handles location permission and GPS. Municipality and country suggestions arrive
 * as flows, are sorted by name and shown in one shared RecyclerView whose selection callbacks fill
 * the fields; destinations go through the view model to the injected coordinator.
 */
package com.mobile.gro247.newux.view.zipcode

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.binding.ZipCodeActivityBinding
import app.navigation.ZipcodeCoordinator

import com.gro247.mobileapp.vn.BuildConfig
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.ZipCodeConstrainst
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.model.registration.CountryItem
import com.mobile.gro247.model.registration.MunciItem
import com.mobile.gro247.newux.viewmodel.zipcode.ZipcodeViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.search.CategoryAdapter.CategoryClickListener
import com.mobile.gro247.view.search.MunicipalityAdapter
import com.mobile.gro247.view.search.MunicipalityAdapter.MunicipalityClickListener
import com.mobile.gro247.view.search.SearchAdapter
import com.mobile.gro247.view.search.SearchAdapter.CountrySelectionListener

import javax.inject.Inject

/**
 * Implements the three selection listeners so the adapters it builds can call back with the chosen
 * row text.
 */
class ZipCodeActivity : BaseActivity(), CategoryClickListener, MunicipalityClickListener,
    CountrySelectionListener {

    /**
     * Created on first access through the injected factory, so nothing may touch it before factory
     * is set; viewModel below exposes this same instance.
     */
    private val _viewModel: ZipcodeViewModel by lazy {
        ViewModelProvider(this, factory).get(ZipcodeViewModel::class.java)
    }
    val viewModel: ZipcodeViewModel get() = _viewModel

    /** The zipcode field's clear icon clears it while it holds text. */
    val clearEnabled: Boolean get() = binding.etZipcode.text.isNotEmpty()

    fun clearText() = binding.etZipcode.text.clear()

    /**
     * Sorted municipality list from the latest municipalityFlow response; it stays uninitialised
     * until one arrives, and the serviceable handler reads it to find the chosen municipality's
     * code.
     */
    private lateinit var municipalityListItem: List<MunciItem>
    private var municipalityAdapter: MunicipalityAdapter? = null
    /**
     * Names backing the municipality adapter; this same list instance is cleared and refilled on
     * every response, in the order of municipalityListItem.
     */
    var municipalityNames = arrayListOf<String>()
    var municipalityQuery = ""
    /**
     * Last name picked from the municipality list; isValidZipCode only accepts input equal to it.
     */
    private var selectedMunicipality = ""
    private lateinit var countryListItem: List<CountryItem>
    private var countryAdapter: SearchAdapter? = null
    var countryNames = arrayListOf<String>()
    var countryQuery = ""

    lateinit var binding: ZipCodeActivityBinding
    private var returnResultFlag: Boolean = false

    @Inject
    lateinit var zipcodeCoordinator: ZipcodeCoordinator;

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPreferences: Preferences

    companion object {
        /**
         * Copies every entry of bundle into the intent; onCreate reads the "boolean" and "search"
         * keys from it.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, ZipCodeActivity::class.java).putExtras(bundle)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZipCodeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Links destinations emitted by the view model to the coordinator; the setEventValue and
        // navigateTo calls further down depend on this link to move on.
        observeWith(_viewModel.coordinatorDestinations, zipcodeCoordinator)
        navigator.registerActivityObserver(this)

        intent.extras?.let {
            returnResultFlag = it.getBoolean("boolean", false)
            val query = it.getString("search", "")
            // Setting RESULT_OK here means the caller receives it whenever this activity later
            // finishes, unless another setResult replaces it.
            if (!query.isNullOrEmpty()) {
                val resultIntent = Intent()
                setResult(Activity.RESULT_OK, resultIntent)
            }
        }

        // The "tr" build type works by municipality name, so it shows only the municipality input
        // and drops the guide text; every other build shows only the zipcode input.
        if (BuildConfig.BUILD_TYPE.equals("tr", true)) {
            binding.etMuncipality.setHintTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.zipcode_donot_deliver
                )
            )
            binding.tvHint.text = SpannableString(getString(R.string.municipality_hint))
            binding.tvHint.setPadding(10, 32, 0, 0)
            binding.tvTitle.text = SpannableString(getString(R.string.municiaplity_title))
            binding.textinputZipcode.visibility = View.GONE
            binding.textinputMuncipality.visibility = View.VISIBLE
            binding.textinputCountry.visibility = View.GONE
            binding.tvGuide.visibility = View.GONE
        } else {
            binding.textinputZipcode.visibility = View.VISIBLE
            binding.textinputMuncipality.visibility = View.GONE
            binding.textinputCountry.visibility = View.GONE
        }

        // Colours the title from its start through the first "!" inclusive: for "Find us! Now",
        // indexOf gives 7, so the span ends at 8 and covers "Find us!".
        val spannableString =
            SpannableString(getString(R.string.location_title))
        val color = ForegroundColorSpan(ContextCompat.getColor(this, R.color.new_colorPrimary))
        spannableString.setSpan(
            color, 0, spannableString.indexOf("!", 0, false) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTitle.text = spannableString
        // An empty value leaves the apply button disabled at start in every build type, since ""
        // fails both the five-character and the one-character rule.
        updateButtonState("")
        binding.etZipcode.requestFocus()

        // (the shared dispatcher's case 4, taken in: the VN branch geocodes the zipcode)
        binding.btnApply.setOnClickListener {
            // Blank or whitespace-only input does nothing; otherwise the spinner stays up until
            // the geoCoordinatesFlow or errorMessageFlow handler hides it.
            val zipcode = binding.etZipcode.text.toString().trim()
            if (zipcode.isNotEmpty()) {
                showHideProgressBar(true)
                // The query is the trimmed input with ",VN" appended, so "70000" is sent as
                // "70000,VN".
                viewModel.getGeoCoordinates("$zipcode,VN")
            }
        }

        binding.etZipcode.setOnTouchListener(
            ClearDrawableTouchListener(
                this

            )
        )

        // (the shared click listener's case 25, taken in)
        binding.ivCross.setOnClickListener { finish() }

        binding.etZipcode.addTextChangedListener(ZipCodeTextWatcher(this))


        // Any value emitted here simply shows or hides the spinner; locationService emits true
        // when its constraint reports PROGRESS_BAR.
        observe(_viewModel.gpsEnabledFlow) { isEnabled ->
            showHideProgressBar(isEnabled)
        }

        // Any reported failure ends the wait: the spinner is hidden and the message shown.
        observe(_viewModel.errorMessageFlow) { errorMessage ->
            showHideProgressBar(false)
            AppUtils2.showMessage(this, errorMessage)
        }

        observe(_viewModel.serviceableAreaFlow) { serviceableAreaResponse ->
            showHideProgressBar(false)
            // A null response or an empty error list takes the first branch; otherwise each error
            // message is shown and no navigation happens.
            if (serviceableAreaResponse?.errors.isNullOrEmpty()) {
                // When serviceable, the result is saved first. Without a stored login type the
                // flow goes to apply with the entered text; otherwise it goes to mobile
                // registration. A missing serviceable flag counts as not serviceable.
                if (serviceableAreaResponse?.data?.isserviceableArea == true) {
                    // Records the passing check as "service" before any navigation.
                    sharedPreferences.saveServiableCheck("service")
                    if (BuildConfig.BUILD_TYPE.equals("tr", true)) {
                        // The field text must match a loaded item's name, because first() throws
                        // when nothing matches and an uninitialised municipalityListItem throws on
                        // access.
                        val code =
                            municipalityListItem.filter { it.name == binding.etMuncipality.text.toString().trim() }
                        sharedPreferences.saveMunicipalityCode(code.first().code)
                        val loginType = sharedPreferences.loginType
                        if (loginType.isNullOrEmpty()) {
                            _viewModel.navigateToApply(binding.etMuncipality.text.toString().trim())
                        } else {
                            _viewModel.setEventValue(
                                _viewModel.coordinatorDestinations,
                                ZipcodeCoordinatorDestinations.MOBILE_REGISTRATION
                            )
                        }
                    } else {
                        val loginType = sharedPreferences.loginType
                        if (loginType.isNullOrEmpty()) {
                            _viewModel.navigateToApply(binding.etZipcode.text.toString().trim())
                        } else {
                            _viewModel.setEventValue(
                                _viewModel.coordinatorDestinations,
                                ZipcodeCoordinatorDestinations.MOBILE_REGISTRATION
                            )
                        }
                    }
                } else {
                    // When the area is not serviceable, the entered text goes to the error
                    // destination; it is read from the municipality field for "tr" and from the
                    // zipcode field otherwise.
                    if (BuildConfig.BUILD_TYPE.equals("tr", true)) {
                        _viewModel.navigateToApplyError(binding.etMuncipality.text.toString().trim())
                    } else {
                        _viewModel.navigateToApplyError(binding.etZipcode.text.toString().trim())
                    }
                }
            } else {
                serviceableAreaResponse?.errors?.forEach { error ->
                    AppUtils2.showMessage(this, error?.msg)
                }
            }
        }

        // Only the statuses "OK" and "ZERO_RESULTS" are acted on; any other status just hides the
        // spinner.
        observe(_viewModel.geoCoordinatesFlow) { responseBody ->
            showHideProgressBar(false)
            if (responseBody.locatonAddress.status == "OK") {
                // "OK" needs at least one result, because both coordinates come from the first;
                // they are joined as "lat,lng", for example "1.5,2.25".
                val lat = responseBody.locatonAddress.result[0].geometry.location.lat
                val lng = responseBody.locatonAddress.result.firstOrNull()!!.geometry.location.long
                _viewModel.setGeoCoordinates("$lat,$lng")
                // Shown again because servibleArea starts a new request; the serviceableAreaFlow
                // handler hides the spinner.
                showHideProgressBar(true)
                _viewModel.servibleArea(_viewModel.geoCoordinates, binding.etZipcode.text.toString().trim())
            } else if (responseBody.locatonAddress.status == "ZERO_RESULTS") {
                showZipCodeStatus(false)
            }
        }

        // Unlike geoCoordinatesFlow, this handler stores the coordinates as "lat, lng" with a
        // space and takes the zipcode from the response rather than from the field.
        observe(_viewModel.geoLocationFlow) { responseBody ->
            showHideProgressBar(false)
            if (responseBody.locatonAddress.status == "OK") {
                val lat = responseBody.locatonAddress.result[0].geometry.location.lat
                val lng = responseBody.locatonAddress.result.firstOrNull()!!.geometry.location.long
                _viewModel.setGeoCoordinates("$lat, $lng")

            } else if (responseBody.locatonAddress.status == "ZERO_RESULTS") {
                showZipCodeStatus(false)
            }
            // Runs whatever the status was, over the first result's components; every component
            // typed postal_code overwrites the field and starts its own check, so two such
            // components mean two requests.
            responseBody.locatonAddress.result.firstOrNull()?.address_components?.let { addressComponentList ->
                if (addressComponentList.isNotEmpty()) {
                    addressComponentList.forEach { addressComponent ->
                        val longName = addressComponent.long_name
                        if (addressComponent.types.contains("postal_code")) {
                            binding.etZipcode.setText(longName)
                            showHideProgressBar(true)
                            _viewModel.servibleArea(_viewModel.geoCoordinates, longName)
                        }
                    }
                }
            }
        }

        // Every response hides the spinner and resets the button with updateButtonState(""), so
        // the button stays disabled until a valid value is applied again.
        observe(_viewModel.municipalityFlow) { municipalityResponse ->
            showHideProgressBar(false)
            updateButtonState("")
            if (municipalityResponse?.errors.isNullOrEmpty()) {
                municipalityNames.clear()
                municipalityListItem =
                    municipalityResponse?.data?.autoSuggestMunicipalityItem!!.itemList
                // An empty list shows the error status, hides the results and points the arrow
                // down; a non-empty list is sorted, shown, and the arrow points up.
                if (municipalityListItem.isEmpty()) {
                    showZipCodeStatus(false)
                    binding.rvSearchResult.visibility = View.GONE
                    binding.etMuncipality.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search_icon_plp,
                        0,
                        R.drawable.ic_baseline_keyboard_arrow_down_24,
                        0
                    )
                } else {
                    municipalityListItem = municipalityListItem
                        .sortedWith(MunicipalityNameComparator())
                    municipalityListItem.forEach {
                        municipalityNames.add(it.name)
                    }

                    if (municipalityListItem.isNotEmpty()) {
                        municipalityAdapter?.notifyDataSetChanged()
                        // A new adapter is built for each response over the refilled
                        // municipalityNames and the current municipalityQuery, and it replaces the
                        // RecyclerView's adapter and layout manager.
                        municipalityAdapter =
                            MunicipalityAdapter(
                                municipalityNames,
                                municipalityQuery,
                                this
                            )
                        binding.rvSearchResult.layoutManager = AppUtils2.createLayoutManager(this)
                        binding.rvSearchResult.adapter = municipalityAdapter
                    }
                    binding.rvSearchResult.visibility = View.VISIBLE
                    binding.etMuncipality.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search_icon_plp,
                        0,
                        R.drawable.ic_baseline_keyboard_arrow_up_24,
                        0
                    )
                }


            } else {
                binding.rvSearchResult.visibility = View.GONE
                binding.etMuncipality.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_search_icon_plp,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0
                )
                municipalityResponse?.errors?.forEach { error ->
                    AppUtils2.showMessage(this, error?.msg)
                }
            }
        }

        // Mirrors the municipality handler for countries and shares rvSearchResult, so whichever
        // list arrived last is the one shown.
        observe(_viewModel.countryFlow) { countryResponse ->
            showHideProgressBar(false)
            if (countryResponse?.errors.isNullOrEmpty()) {
                countryNames.clear()
                // Same !! rule as the municipality list: missing data or a missing suggestion item
                // throws.
                countryListItem = countryResponse?.data?.autoSuggestCountryItem!!.itemList
                if (countryListItem.isEmpty()) {
                    showZipCodeStatus(false)
                    binding.rvSearchResult.visibility = View.GONE
                    binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search_icon_plp,
                        0,
                        R.drawable.ic_baseline_keyboard_arrow_down_24,
                        0
                    )
                } else {
                    countryListItem = countryListItem.sortedWith(CountryNameComparator())
                    countryListItem.forEach {
                        countryNames.add(it.name)
                    }

                    if (countryListItem.isNotEmpty()) {
                        countryAdapter?.notifyDataSetChanged()
                        countryAdapter = SearchAdapter(countryNames, countryQuery, this)
                        binding.rvSearchResult.layoutManager = AppUtils2.createLayoutManager(this)
                        binding.rvSearchResult.adapter = countryAdapter
                    }
                    binding.rvSearchResult.visibility = View.VISIBLE
                    binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search_icon_plp,
                        0,
                        R.drawable.ic_baseline_keyboard_arrow_up_24,
                        0
                    )
                }
            } else {
                binding.rvSearchResult.visibility = View.GONE
                binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_search_icon_plp,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0
                )
                countryResponse?.errors?.forEach { error ->
                    AppUtils2.showMessage(this, error?.msg)
                }
            }
        }

        // Gaining focus always shows the hint. Losing it keeps the hint visible and restores its
        // text only when the field is empty.
        binding.etMuncipality.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvHint.visibility = View.VISIBLE
                binding.tvHint.text = SpannableString(getString(R.string.municipality_hint))
                binding.tvHint.setPadding(10, 32, 0, 0)
            } else {
                binding.tvHint.visibility = View.VISIBLE
                if (binding.etMuncipality.text.isNullOrEmpty()) {
                    binding.tvHint.text = SpannableString(getString(R.string.municipality_hint))
                    binding.tvHint.setPadding(10, 32, 0, 0)
                }
            }
        }

        // Each watcher receives this activity, so it can reach the public query, names and binding
        // fields declared above.
        binding.etMuncipality.addTextChangedListener(ZipCodeSearchWatcher(this))
        binding.etCountry.addTextChangedListener(ZipCodeInputWatcher(this))

        // Android applies statusBarColor only while the window draws system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.ux_status_bar_white)

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1002 is the request code that locationService passes to requestPermissions; other codes
        // are left to the superclass.
        if (requestCode == 1002) {
            // Either FINE_LOCATION or COARSE_LOCATION being granted is enough to continue.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                // Calling locationService again repeats the permission check and, now that one
                // permission is granted, goes on to the GPS step.
                locationService()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Needs fine or coarse location. Without either, it requests both and returns, so
     * onRequestPermissionsResult carries the flow on. With one, it asks the view model for
     * location updates when the GPS provider is on, or to enable GPS otherwise.
     */
    fun locationService() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if ((ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_DENIED ||
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_DENIED)
            ) {

                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    1002
                )
            }
            return
        } else {
            try {
                val locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (isGPSEnabled) {
                    _viewModel.locationUpdate(this)
                } else {
                    _viewModel.enableGps(this)
                }

                // Registered on each call that gets past the permission check, so repeated calls
                // add more collectors; PROGRESS_BAR becomes a gpsEnabledFlow event, which shows
                // the spinner through the observer in onCreate.
                observe(_viewModel.constraintFlow) {
                    when (it) {
                        ZipCodeConstrainst.PROGRESS_BAR -> {
                            _viewModel.setEventValue(_viewModel.gpsEnabledFlow, true)
                        }
                        else -> {}
                    }
                }
            } catch (ex: Exception) {
                ex.toString()
            }
        }
    }


    /**
     * Always shows the status line. Success adds the tick icon and uses the success text and
     * colour; failure uses the error text and colour with no icon.
     */
    fun showZipCodeStatus(success: Boolean) {
        binding.tvSuccess.visibility = View.VISIBLE
        binding.tvSuccess.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (success) R.drawable.ic_success_tick else 0,
            0,
            0,
            0
        )
        binding.tvSuccess.text =
            if (success) getString(R.string.zipcode_sucess) else getString(R.string.zipcode_thailand_error)
        binding.tvSuccess.setTextColor(
            if (success) getColor(R.color.zipcodesuccess) else getColor(
                R.color.zipcodeerror
            )
        )
    }

    @SuppressLint("ResourceAsColor")
    fun updateButtonState(proceedZipCode: String?) {
        if (BuildConfig.BUILD_TYPE.equals("tr", true)) {
            binding.btnApply.isEnabled = isValidZipCode(proceedZipCode)
            binding.btnApply.setBackgroundResource(
                if (isValidZipCode(proceedZipCode)) R.drawable.theme_rounded_button else R.drawable.rounded_disabledbutton_registration
            )
            binding.btnApply.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isValidZipCode(proceedZipCode)) R.drawable.ic_white_right_arrow else R.drawable.ic_grey_rightarrow,
                0
            )
            binding.tvSuccess.visibility = if (proceedZipCode?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvSuccess.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isValidZipCode(proceedZipCode)) R.drawable.ic_success_tick else 0,
                0,
                0,
                0
            )
            binding.tvSuccess.text =
                if (isValidZipCode(proceedZipCode)) getString(R.string.zipcode_sucess) else getString(
                    R.string.zipcode_error
                )
            binding.tvSuccess.setTextColor(if (isValidZipCode(proceedZipCode)) getColor(R.color.zipcodesuccess) else getColor(
                R.color.zipcodeerror
            ))
            binding.btnApply.setTextColor(
                if (isValidZipCode(proceedZipCode)) getColor(R.color.new_white) else getColor(
                    R.color.zipcodeguide
                )
            )
        } else {
            binding.tvSuccess.visibility = View.GONE
            binding.btnApply.isEnabled = proceedZipCode?.length!! >= 1
            binding.btnApply.setBackgroundResource(
                if (proceedZipCode.length >= 1) R.drawable.theme_rounded_button else R.drawable.rounded_disabledbutton_registration
            )
            binding.btnApply.compoundDrawableTintList =
                if (proceedZipCode.length >= 1) ColorStateList.valueOf(Color.WHITE)
                else ColorStateList.valueOf(getColor(R.color.zipcodeguide))
            binding.btnApply.setTextColor(
                if (proceedZipCode.length >= 1) getColor(R.color.new_white) else getColor(
                    R.color.zipcodeguide
                )
            )
        }

    }

    /**
     * True only when the value has at least five characters and equals the last selected
     * municipality: after "Abcdef" is picked, "Abcdef" passes and "Abcde" fails; null throws.
     */
    fun isValidZipCode(zipCode: String?): Boolean {
        return zipCode?.length!! >= 5 && selectedMunicipality == zipCode
    }

    /**
     * True shows the progress overlay and brings it in front of its sibling views so it covers
     * them; false hides it.
     */
    fun showHideProgressBar(False: Boolean) {
        if (False) {
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        } else {
            binding.progressLayout.container.visibility = View.GONE
        }
    }

    /**
     * Fills the municipality field with the chosen text, while an empty choice only closes the
     * list; in both cases the list hides and the arrow points down.
     */
    override fun onCategorySelected(string: String, category: String) {
        if (string.isEmpty()) {
            binding.rvSearchResult.visibility = View.GONE
            binding.etMuncipality.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_icon_plp,
                0,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                0
            )
        } else {
            binding.etMuncipality.setText(string)
            binding.rvSearchResult.visibility = View.GONE
            binding.etMuncipality.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_icon_plp,
                0,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                0
            )
        }
    }


    /**
     * selectedMunicipality is set before updateButtonState so that isValidZipCode sees a match:
     * picking "Abcde" enables the button, and picking "Abcd" does not. Clearing focus runs the
     * focus listener, and showZipCodeStatus(true) then replaces the status text that
     * updateButtonState set.
     */
    override fun onMunicipalitySelected(autoProducts: String) {
        if (autoProducts.isEmpty()) {
            binding.rvSearchResult.visibility = View.GONE
            binding.etMuncipality.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_icon_plp,
                0,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                0
            )
        } else {
            selectedMunicipality = autoProducts
            binding.etMuncipality.setText(autoProducts)
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                binding.etMuncipality.windowToken, 0
            )
            binding.etMuncipality.clearFocus()
            updateButtonState(autoProducts)
            binding.rvSearchResult.visibility = View.GONE
            binding.etMuncipality.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_icon_plp,
                0,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                0
            )
            showZipCodeStatus(true)
        }

    }

    /**
     * Fills the country field with the chosen text, while an empty choice only closes the list;
     * the arrow points down in both cases.
     */
    override fun onCountrySelected(string: String) {
        if (string.isEmpty()) {
            binding.rvSearchResult.visibility = View.GONE
            binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_icon_plp,
                0,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                0
            )
        } else {
            binding.etCountry.setText(string)
            binding.rvSearchResult.visibility = View.GONE
            binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_icon_plp,
                0,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                0
            )
        }
    }


}
