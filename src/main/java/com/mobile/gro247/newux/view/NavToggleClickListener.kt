/*
 * Handles a click by type: 0 and 1 hide nav2 and show nav1 on the navigation or smartlist binding,
 * and any other type opens the cart through the dashboard view model.
 */
package com.mobile.gro247.newux.view

import android.view.View
import app.binding.NavigationViewBinding
import app.binding.SmartlistBinding
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible

class NavToggleClickListener(private val obj1: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 0) {
            (obj1 as NavigationViewBinding).nav2.gone()
            (obj1).nav1.visible()
        } else if (type == 1) {
            (obj1 as SmartlistBinding).nav2.gone()
            (obj1).nav1.visible()
        } else {
            (obj1 as VNDashboardActivityNewUx).viewModel.openCart()
        }
    }
}
