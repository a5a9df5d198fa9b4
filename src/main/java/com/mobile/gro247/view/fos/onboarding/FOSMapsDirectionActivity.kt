/*
 * Shows a route map from the device's current position to an outlet whose id, name and "lat,long"
 * coordinates arrive as intent extras. onCreate fills the header card, parses the coordinates into
 * outletLat and outletLong, then calls requestLocation, which checks permissions, asks for them
 * through permissionLauncher when both are denied, and then checks GPS. Each location the view
 * model emits on locationFlow rebuilds RouteFragment from the stored outlet coordinates and that
 * position.
 */
package com.mobile.gro247.view.fos.onboarding

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.ViewClickDispatcher2
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.view.cart.CartClickListenerB
import com.mobile.gro247.newux.view.delivery_payment.CallbackDispatcher
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.fragment.RouteFragment
import com.mobile.gro247.viewmodel.fos.FosLocationViewModel
import app.binding.IconButtonCardBinding
import javax.inject.Inject

class FOSMapsDirectionActivity : BaseFosActivity() {
    lateinit var binding: IconButtonCardBinding
    /**
     * Created on first access through the injected factory, so factory must already be assigned by
     * then or the lateinit read throws.
     */
    private val viewModel: FosLocationViewModel by lazy {
        ViewModelProvider(
            this, factory
        )[FosLocationViewModel::class.java]
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Outlet coordinates parsed in onCreate and read again each time a location arrives; a half of
     * the pair that is empty stays 0.0.
     */
    var outletLat: Double = 0.0
    var outletLong: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IconButtonCardBinding.inflate(layoutInflater)
        navigator.registerActivityObserver(this)
        setContentView(binding.rootLayout)
        // The observer is attached before requestLocation runs, so the first location from the
        // update request reaches it; each emission replaces the fragment in R.id.container,
        // keeping one route fragment under the same tag.
        observe(
            getLocationTrackViewModel().locationFlow
        ) { loc ->
            val mapsFragment = RouteFragment.newInstance(outletLat, outletLong, loc.latitude, loc.longitude)
            supportFragmentManager.beginTransaction().replace(R.id.container, mapsFragment, "ROUTE_FRAGMENT").commit()

        }
        try {
            binding.firstText.text = resources.getString(R.string.outletId)+" ${intent.extras?.get("id")}"
            binding.secondText.text = intent.extras?.get("name").toString()

            if(intent.extras?.get("geo_coordinates").toString().isNotEmpty()){
                val geoLocation=intent.extras?.get("geo_coordinates").toString().split(",")

                if (geoLocation.isNotEmpty()) {
                    // For "10.77,106.70" the split gives ["10.77", "106.70"], so outletLat is
                    // 10.77 and outletLong is 106.70; for ",106.70" the latitude falls back to
                    // 0.0.
                    outletLat = if (geoLocation[0].isNotEmpty()) geoLocation[0].toDouble() else 0.0
                    outletLong = if (geoLocation[1].isNotEmpty()) geoLocation[1].toDouble() else 0.0
                  // Called only after both coordinates are set, so the route built from the first
                  // location uses them.
                  requestLocation()
                }

            }
        } catch (e: Exception) {
        }


        binding.iconImage.setOnClickListener(
            CartClickListenerB(
                this, 28
            )
        )
        binding.actionButton.setOnClickListener(
            ViewClickDispatcher2(
                this, 28
            )
        )
    }

     /**
      * Registered as a field initializer because AndroidX allows registerForActivityResult only
      * before the activity is started; the granted/denied map goes to CallbackDispatcher.
      */
     private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { CallbackDispatcher(this, 3).onActivityResult(it) }

    fun requestLocation() {
        // Either permission is enough: coarse granted with fine denied still goes straight to the
        // GPS check.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)  == PackageManager.PERMISSION_GRANTED
            ||  ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)  == PackageManager.PERMISSION_GRANTED) {
            checkGpsAndUpdateLocation()

        }else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }

    fun onLocationPermissionsGranted() = checkGpsAndUpdateLocation()

    // Starts location updates when GPS is on, otherwise asks to enable it
    fun checkGpsAndUpdateLocation() {
        try {
            val locationManager =
                this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked; with it off, enableGps is called instead of
            // starting updates.
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isGpsEnabled) {
                getLocationTrackViewModel().locationUpdate(this)
            } else {
                getLocationTrackViewModel().enableGps(this)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * One FosLocationViewModel serves both locationFlow in onCreate and the locationUpdate and
     * enableGps calls.
     */
    override fun getLocationTrackViewModel() = viewModel

    companion object
}
