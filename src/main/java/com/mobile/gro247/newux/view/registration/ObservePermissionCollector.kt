/*
 * Checks location permissions on every emission and ignores the emitted value. If neither fine nor
 * coarse location is granted, it requests fine location and camera together under request code
 * 1002. Otherwise it has the fragment fetch the current location.
 */
package com.mobile.gro247.newux.view.registration

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

class ObservePermissionCollector(val fragment : AddressRegistrationFragmentNewUx) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (ContextCompat.checkSelfPermission(fragment.requireActivity(),Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(fragment.requireActivity(),Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // checkSelfPermission returns only granted or denied, so fine location is always
            // denied when this line runs, and the request is always made.
            if (ContextCompat.checkSelfPermission(fragment.requireActivity(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(fragment.requireActivity(),Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA)
                ActivityCompat.requestPermissions(fragment.requireActivity(), permissions, 1002)
            }
        } else {
            fragment.fetchCurrentLocation()
        }
    }
}
