/*
 * Decides whether to ask for runtime permissions or to start location tracking for the address
 * registration fragment. When neither fine nor coarse location is granted, it asks for fine
 * location and camera together. Otherwise it gets the system location service, then either starts
 * updates or asks the view model to enable GPS. After that it listens for password-constraint
 * events to turn loading on.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mobile.gro247.coordinators.PasswordConstrains

fun THAddressRegistrationFragmentNewUx.checkLocationPermission(s : String){
    // The request branch runs only when both fine and coarse location are ungranted; either one
    // being granted is enough to go on to location handling.
    if (ContextCompat.checkSelfPermission(
            requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION
        ) !== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) !== PackageManager.PERMISSION_GRANTED
    ) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            val permission = arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CAMERA
            )
            // Android delivers the outcome to the activity's onRequestPermissionsResult under
            // request code 1002.
            ActivityCompat.requestPermissions(
                requireActivity(),
                permission,
                1002
            )
        }
    } else {
        try {
            val locationManager: LocationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            //check gps is enable or not
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Updates start only when the GPS provider is on; otherwise enableGps is asked to
                // turn it on instead.
                viewModel.startLocationUpdates(requireActivity())
            } else {
                viewModel.enableGps(requireActivity())

            }
            observe(viewModel.passwordConstraintEvents) {
                when (it) {
                    // Only PROGRESS_BAR reacts, by showing loading; every other event is ignored.
                    PasswordConstrains.PROGRESS_BAR -> {
                        viewModel.setLoading(true)

                    }
                    else -> {
                    }
                }
            }
        } catch (ex: Exception) {
            ex.toString()

        }
    }
}
