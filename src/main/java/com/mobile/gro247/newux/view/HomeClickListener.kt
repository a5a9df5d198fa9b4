/*
 * Handles a home screen click: type 0 opens the home app icon, and any other type opens voice
 * search with "Yes".
 */
package com.mobile.gro247.newux.view

import android.view.View

class HomeClickListener(private val activity: BaseHomeScreenNewUx, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 0) activity.openHomeAppIcon() else activity.viewModel.openVoiceSearch("Yes")
    }
}
