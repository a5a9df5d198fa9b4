/*
 * Routes a click to one of four activity actions chosen by an integer type: dashboard task
 * handling, the guest location sheet, or dismissing a product list or smartlist dialog.
 */
package com.mobile.gro247.newux.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class ActivityClickListener(private val activity: AppCompatActivity, type: Int) :
    View.OnClickListener {
    private var type = 0

    init {
        this.type = type
    }

    override fun onClick(view: View) {
        // Any type other than 0, 1 or 2 falls to the smartlist branch, and each cast throws if the
        // activity is not that class.
        if (type == 0) DashboardTaskObserverClick.onClick(activity as DashboardActivityNewUx, view) else if (type == 1) (activity as BaseHomeScreenNewUx).showGuestLocationSheet() else if (type == 2) (activity as PLPBaseActivityNewUx).dialog?.dismiss() else (activity as SmartlistBaseActivityNewUx).sessionExpiryDialog?.dismiss()
    }
}
