/*
 * Routes the OTP flow after a serviceable-area check, once progress is hidden. When there are no
 * errors, every branch saves "service" as the serviceable check. A serviceable area then either
 * fires APPLY with a location bundle or goes to mobile registration. An area that is not
 * serviceable sets an empty zipcode search bundle and fires APPLY_ERROR. Returned errors are shown
 * one toast each. Each bundle is stored on its coordinator destination object before the event
 * fires.
 */
package com.mobile.gro247.newux.view.otp

import android.os.Bundle
import com.mobile.gro247.coordinators.newux.LocationCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.OtpCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.model.newux.onboard.zipcode.ServiceableArea
import com.mobile.gro247.newux.viewmodel.otp.OtpViewModel
import com.mobile.gro247.utility.AppUtils2 as CommonUtils

internal class ServiceableAreaObserver(
    private val activity: NewUXOtpActivity,
    private val model: OtpViewModel) {
    suspend operator fun invoke(area: ServiceableArea?) {
        activity.showProgress(false)
        // A null area counts as error-free here, and a missing serviceable flag is treated as not
        // serviceable.
        if (area?.errors.isNullOrEmpty()) {
            if (area?.data?.isserviceableArea == true) {
                // APPLY is chosen only when no login type is stored and no serviceable check was
                // saved earlier. A stored login type or an earlier check both lead to
                // registration.
                if (activity.preferences.getLoginType().isNullOrEmpty()) {
                    if (activity.preferences.getServiableCheck().isNullOrEmpty()) {
                        activity.preferences.saveServiableCheck("service")
                        val bundle = Bundle()
                        bundle.putBoolean("boolean",false)
                        LocationCoordinatorDestinations.bundle = bundle
                        model.setEventValue(model.destinationEvents, OtpCoordinatorDestinations.APPLY)
                    } else {
                        activity.preferences.saveServiableCheck("service")
                        model.navigateToMobileRegistration()
                    }
                } else {
                    activity.preferences.saveServiableCheck("service")
                    model.navigateToMobileRegistration()
                }
            } else {
                activity.preferences.saveServiableCheck("service")
                val bundle = Bundle()
                bundle.putString("search","")
                ZipcodeCoordinatorDestinations.bundle = bundle
                model.setEventValue(model.destinationEvents,
                    OtpCoordinatorDestinations.APPLY_ERROR)
            }
        } else {
            area?.errors?.forEach {
                CommonUtils.showToastMessage(activity, it?.msg)
            }
        }
    }
}
