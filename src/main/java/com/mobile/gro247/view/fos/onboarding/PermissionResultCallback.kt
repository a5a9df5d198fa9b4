/*
 * Calls the activity's fetchLocation only when both fine and coarse location are granted in a
 * multiple-permission result; a denial or a missing key does nothing.
 */
package com.mobile.gro247.view.fos.onboarding

import android.Manifest

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(private val activity: FOSNewProspectActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        ) {
            activity.fetchLocation()
        }
    }
}
