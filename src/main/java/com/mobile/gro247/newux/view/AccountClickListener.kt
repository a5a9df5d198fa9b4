package com.mobile.gro247.newux.view

import android.os.Bundle
import android.view.View
import com.mobile.gro247.coordinators.newux.TelnoTraCoordinatorDestinations
import com.mobile.gro247.newux.view.blackout.BlackoutMaintenanceActivity
import com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUxTR
import com.mobile.gro247.newux.view.delivery_payment.fragment.TimingFragment
import com.mobile.gro247.newux.view.seeyouseen.NewUXTelnoTraActivity
import com.mobile.gro247.view.accountmanagement.MyProfileActivity

/**
 * Shared click listener: [code] selects the handler and the type that [target] is cast to, so a
 * target that does not match its code throws ClassCastException on click.
 */
class AccountClickListener(private val target: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            // The maintenance screen's button closes it, as on the older maintenance screen.
            5 -> (target as BlackoutMaintenanceActivity).finish()
            // The TR delivery-payment screen's update-timings text: the timing sheet with its days, one per title.
            7 -> (target as DeliveryPaymentActivityNewUxTR).run {
                val args = Bundle()
                args.putSerializable("work_timing_list", ArrayList(operationDays.distinctBy { it.title }))
                TimingFragment().apply { arguments = args }.let { it.show(supportFragmentManager, it.tag) }
            }
            // The see-you-soon screen's button goes on: its coordinator's one destination.
            17 -> (target as NewUXTelnoTraActivity).viewModel.value.run {
                setEventValue(destinations, TelnoTraCoordinatorDestinations.CONTINUE)
            }
            // The profile's status text: a customer without a password goes to set one.
            18 -> (target as MyProfileActivity).onSetPasswordClick()
        }
    }
}
