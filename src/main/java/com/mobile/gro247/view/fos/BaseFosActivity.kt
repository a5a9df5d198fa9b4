package com.mobile.gro247.view.fos

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.model.device.DeviceDetails
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.device.SourceDetails
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.locationfetcher.LocationFetcher
import com.mobile.gro247.utility.locationfetcher.LocationFetcherCallback
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.fos.LocationTrackViewModel

/**
 * Base class for FOS screens. On create it asks for storage permission, and it starts location
 * tracking when device tracking is on.
 */
abstract class BaseFosActivity : BaseActivity(),LocationFetcherCallback  {
    private val preferences63: Preferences = Preferences(this)
    /**
     * The 180000 ms starting value is 3 minutes; startLocationUpdates always overwrites it before
     * use.
     */
    private var locationIntervalMillis: Long = 180000
    private val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Retrieves the [LocationTrackViewModel] associated with this activity.
     * Subclasses should implement this to provide their [LocationTrackViewModel].
     * @return [LocationTrackViewModel] instance.
     */
    abstract fun getLocationTrackViewModel(): LocationTrackViewModel

    /**
     * Called when the activity is first created.
     * Requests storage permission (if needed) and triggers location fetch.
     * @param savedInstanceState Bundle containing the activity's previous state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Request storage permission if not granted
        val storagePending = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        if (storagePending) {
            // When the result of request code 2 arrives, onRequestPermissionsResult asks for
            // location permission if it is still needed.
            ActivityCompat.requestPermissions(
                this,
                storagePermissions,
                2
            )
        }
        // If device tracking is enabled, fetch location
        if (AppUtils2.isDeviceTrackingEnabled(preferences63)) {
            // Check for location permission
            if (ContextCompat.checkSelfPermission(this.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                // Request location permission if not granted
                if (!storagePending) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
                }
            } else {
                startLocationUpdates()
            }
        }
    }

    /**
     * No resources to release in this activity.
     */
    fun releaseResources() {}

    /**
     * Callback invoked by [LocationFetcher] when location is fetched.
     * @param latitude Latitude of the fetched location.
     * @param longitude Longitude of the fetched location.
     */
    override fun onLocationFetched(latitude: Double?, longitude: Double?) {
        "" + latitude
        // Checked again at delivery because the preference can change while updates are already
        // running.
        if (AppUtils2.isDeviceTrackingEnabled(preferences63)) {
            getLocationTrackViewModel().deviceTracking(
                DeviceTrackingData(
                    DeviceDetails(
                        deviceId = AppUtils2.getDeviceIdentifier(this),
                        sdk = "Android",
                        version = AppUtils.getAppVersionName(this)
                    ),
                    SourceDetails(
                        type = AppUtils2.getUserLoginTypeLabel(preferences63),
                        channel ="ANDROID"
                    ),
                    state = AppUtils2.getLoginActionLabel(preferences63, false),
                    geoLatitude = latitude.toString(),
                    geoLongitude= longitude.toString()
                )
            )
        }
    }

    /**
     * Handles the result of a permission request.
     * Starts location updates if permission was granted.
     * @param requestCode The request code passed in requestPermissions().
     * @param permissions The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2 && AppUtils2.isDeviceTrackingEnabled(preferences63) &&
            ContextCompat.checkSelfPermission(this.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
        // Request code 1 is the location permission request.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Tracking is checked again, since it may have been turned off while the
                // permission prompt was open.
                if (AppUtils2.isDeviceTrackingEnabled(preferences63)) {
                    startLocationUpdates()
                }
            }
        }
    }

    /**
     * Starts periodic location updates.
     * Uses the interval set from preferences, or a default of 3 minutes.
     */
    fun startLocationUpdates() {
        val locationFetcher = LocationFetcher(this)
        if (!preferences63.locationInterval.isNullOrEmpty()) {
            // The preference is in minutes, e.g. "5" gives 5 * 60 * 1000 = 300000 ms. Text that is
            // not a number throws NumberFormatException.
            locationIntervalMillis = preferences63.locationInterval!!?.toLong()!! * 60 * 1000  // convert minutes to millis
        } else {
            locationIntervalMillis = 3 * 60 * 1000 //Default Time interval 3min

        }

        // The interval and fastestInterval are the same, so updates come at one fixed rate.
        locationFetcher.start(
            activity = this,
            smallIconResId = R.drawable.app_logo, // Notification icon
            interval = locationIntervalMillis,
            fastestInterval = locationIntervalMillis
        )
        locationFetcher.setServiceRunning(true)

    }

    /**
     * Called when the activity is being destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called when the activity is becoming visible to the user.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Called when the system is about to start resuming another activity.
     */
    override fun onPause() {
        super.onPause()
    }
}
