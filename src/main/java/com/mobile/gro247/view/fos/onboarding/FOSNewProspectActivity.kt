/*
 * Runs the multi-step flow for adding a new prospect outlet: one container hosts one fragment per
 * step, and a single shared FosNewProspectViewModel drives them. The bottom button calls
 * validateFormStep. When validationPassed emits, the value of currentStep picks the next fragment,
 * while currentStep itself sets the step title, the button label and whether the bottom card and
 * the verify-without-OTP button show. Each fragment swap goes on the back stack, and onBackPressed
 * closes the activity from the first and last screens. Location permission is checked here, then
 * GPS updates or a GPS-enable prompt are handed to the view model.
 */
package com.mobile.gro247.view.fos.onboarding

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.fragment.FOSNewProspectAddSuccessFragment
import com.mobile.gro247.view.fos.fragment.FOSProspectMobileValidationFragment
import com.mobile.gro247.view.fos.fragment.FOSProspectOutletTypeFragment
import com.mobile.gro247.view.fos.fragment.FOSProspectVisitsPrincipalFragment
import com.mobile.gro247.view.fos.fragment.FOSVerifyOTPFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import app.binding.ActivityFosNewProspectBinding
import javax.inject.Inject

class FOSNewProspectActivity : BaseFosActivity() {

    companion object

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var preferences: Preferences

    /**
     * Set only in onCreate, so setButtonsEnabled or setStepsVisible called before onCreate would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFosNewProspectBinding

    /**
     * Built on first access through the injected factory, so it must not be touched before
     * injection has filled factory.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, factory)[FosNewProspectViewModel::class.java]
    }


    /**
     * Registered as a field initializer, which puts the registration before the activity is
     * started, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this)
    )
    /**
     * Satisfies the base activity's accessor with the same instance that viewModel holds.
     */
    override fun getLocationTrackViewModel() = locationTrackViewModel

    // Named apart on the JVM from getLocationTrackViewModel(), which returns this same model.
    @get:JvmName("screenViewModel")
    val locationTrackViewModel: FosNewProspectViewModel
        get() = viewModel

    /**
     * Every swap is added to the back stack under the given tag, so Back pops to the previous
     * step's fragment unless onBackPressed handles that fragment itself.
     */
    fun replaceFragment(fragment: Fragment, tag: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Turns both the main button and the verify-without-OTP button on or off together.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        binding.btnStart.isEnabled = enabled
        binding.verifyWithoutOtp.isEnabled = enabled
    }

    fun checkLocationPermission() {
        // The launcher runs only when neither fine nor coarse location is granted; if either one
        // is granted, the else branch goes straight to fetchLocation.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_DENIED
            ) {
                permissionLauncher.launch(permissions)
            }
        } else {
            fetchLocation()
        }
    }

    fun fetchLocation() {
        try {
            // With GPS on, the view model starts location updates; with GPS off, it asks for GPS
            // to be enabled instead.
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationTrackViewModel.locationUpdate(this)
            } else {
                locationTrackViewModel.enableGps(this)
            }
        } catch (e: Exception) {
            // Any exception is caught here, so the call returns without starting updates or a
            // prompt.
            e.toString()
        }
    }

    fun setStepsVisible(value: Boolean) {
        binding.gpSteps.visibility = if (value) View.VISIBLE else View.GONE
    }


    override fun onBackPressed() {
        // The mobile-validation and success screens close the whole activity instead of popping,
        // and the OTP screen has its timer cancelled before the normal pop.
        when (supportFragmentManager.findFragmentById(R.id.container)) {
            is FOSProspectMobileValidationFragment, is FOSNewProspectAddSuccessFragment -> finish()
            is FOSVerifyOTPFragment -> {
                (supportFragmentManager.findFragmentById(R.id.container) as FOSVerifyOTPFragment).timer?.cancel()
                super.onBackPressed()
            }

            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFosNewProspectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers
        observe(locationTrackViewModel.addProspectFlow) { data ->
            locationTrackViewModel.loadingFlow.value = false

            // A missing company id in the response is stored as "-1".
            locationTrackViewModel.outletIdText = data.data?.addCompanyProspects?.companyId ?: "-1"

            // The two fixed strings differ, so this branch sets validationPassed, which then moves
            // the flow on as its observer below shows.
            if("viup".equals("tr", ignoreCase = true)) {
                locationTrackViewModel.uploadOutletImage()
            } else {
                locationTrackViewModel.validationPassed.value = true
            }
        }

        observe(locationTrackViewModel.currentStep) { step ->
                if (step  == 1 && preferences.storeConfigData?.isProspectOtpEnabled == true){
                    binding.verifyWithoutOtp.visible()
                    binding.btnStart.text = getString(R.string.verify_otp)
                }else{
                    binding.btnStart.text = getString(R.string.next)
                    binding.verifyWithoutOtp.gone()
                }

                // Step 6 is the number-verification screen, which has its own title and no bottom
                // card.
                if (step == 6) {
                    binding.cvBottom.gone()
                    binding.tvIndex.text = getString(R.string.Enter_verify_number_title)
                }else {
                    binding.cvBottom.visible()
                    binding.tvIndex.text = getString(R.string.index_new_outlet, step)
                }
                // Worked case: step 4 with OTP enabled hides verifyWithoutOtp, shows the card with
                // index 4 and ends with the finish label.
                if (step == 4) binding.btnStart.text = getString(R.string.finish)
                else {
                    if (step == 1 && preferences.storeConfigData?.isProspectOtpEnabled == true) {
                        binding.btnStart.text = getString(R.string.verify_otp)
                    } else {
                        binding.btnStart.text = getString(R.string.next)
                    }
                }
        }

        observe(locationTrackViewModel.errorMessageFlow) {
            locationTrackViewModel.loadingFlow.value = false
            showShortToast(it)
        }

        observe(locationTrackViewModel.validationPassed) {
            // Only a non-null emission moves the flow; the fragment shown comes from the current
            // step, not from the emitted value.
            if (it != null) {

                when (locationTrackViewModel.currentStep.value) {
                    // Steps 1 and 6 both lead to the outlet-details form.
                    1, 6 -> {
                        replaceFragment(
                            NewProspectOutletDetailsFragment(),
                            NewProspectOutletDetailsFragment.TAG
                        )
                    }

                    2 -> {
                        replaceFragment(
                            FOSProspectOutletTypeFragment(),
                            FOSProspectOutletTypeFragment.TAG
                        )
                    }

                    3 -> {
                        replaceFragment(
                            FOSProspectVisitsPrincipalFragment(),
                            FOSProspectVisitsPrincipalFragment.CLASS_NAME
                        )
                    }

                    // Step 4 goes straight to the success screen (the Turkish build's special
                    // category step 5 is not part of this build).
                    4, 5 -> {
                        replaceFragment(
                            FOSNewProspectAddSuccessFragment(),
                            FOSNewProspectAddSuccessFragment.TAG
                        )
                    }

                    else -> {
                        // Any other step value, including an unset one, returns to mobile
                        // validation.
                        replaceFragment(
                            FOSProspectMobileValidationFragment(),
                            FOSProspectMobileValidationFragment.TAG
                        )
                    }
                }
            }

        }

        observe(locationTrackViewModel.loadingFlow) {
            // Both the error observer and the add-prospect observer clear this flag, which hides
            // the spinner again.
            if (it) binding.progressBar.visible() else binding.progressBar.gone()
        }

        binding.btCross.setOnClickListener {
            // The cross button takes the same path as the system Back button, so it also closes
            // the activity on the first and last screens.
            onBackPressed()
        }

        binding.btnStart.setOnClickListener {
            locationTrackViewModel.validateFormStep()
        }

        binding.verifyWithoutOtp.setOnClickListener {
            // The step is forced to 1 before the OTP request is made.
            locationTrackViewModel.currentStep.value =1
            locationTrackViewModel.generateOtpForMobileValidation()

        }

        // The first screen is put on the back stack too, and onBackPressed finishes the activity
        // for this fragment instead of popping to an empty container.
        val fragment = FOSProspectMobileValidationFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(FOSProspectMobileValidationFragment.TAG)
            .commit()
        // "viup" is not "th", so the VN city list is loaded.
        if ("viup".equals("th", ignoreCase = true)) {
            locationTrackViewModel.performTHProvince()
            locationTrackViewModel.getOutletTypeTH()
            locationTrackViewModel.getSubOutletTypeTH()
            locationTrackViewModel.performGetPrincipals()
        }else{
            locationTrackViewModel.performGetCityForVi()
        }
        // Outlet types are requested on both branches, after the region-specific requests above.
        locationTrackViewModel.performGetOutletType()
        locationTrackViewModel.context = this
    }
}
