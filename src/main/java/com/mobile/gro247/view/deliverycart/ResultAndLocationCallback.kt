/*
 * Implements two callbacks over one untyped owner. As an activity-result callback it treats owner
 * as SelectModifyActivity. As a location success listener it treats owner as
 * FOSPrincipalCategoryPagesFragment and sends that fragment's visit status.
 */
package com.mobile.gro247.view.deliverycart

import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.mobile.gro247.view.fos.fragment.FOSPrincipalCategoryPagesFragment

class ResultAndLocationCallback(
    private val owner: Any
) : ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Location> {

    override fun onActivityResult(result: ActivityResult?) {
        val r = owner as SelectModifyActivity
        // Only result code 1 is passed up with its data, finishing the activity; any other code,
        // or a null result, leaves it open.
        if (result != null && result.resultCode == 1) {
            r.setResult(1, result.data)
            r.finish()
        }
    }

    override fun onSuccess(location: Location?) {
        val f = owner as FOSPrincipalCategoryPagesFragment
        if (location != null) {
            f.progressHelper.setProgressVisible(true, f.binding!!.progressLayout)
            // Coordinates are joined as "latitude,longitude", so 10.5 and 106.7 give "10.5,106.7".
            f.viewModel.updateVisitStatus(
                f.extras["id"] as String, f.visitFlag!!,
                "${location.latitude},${location.longitude}", f.locationMode!!,f.pendingText,f.secondaryText)
        } else {
            // Without a location, the fixed "0.00,0.00" is sent and the progress layout is not
            // shown.
            f.viewModel.updateVisitStatus(
                f.extras["id"] as String, f.visitFlag!!,
                "0.00,0.00", f.locationMode!!,f.pendingText,f.secondaryText)

        }
    }
}
