/*
 * Shows non-empty search text in the user-info label and places the offer label directly after it.
 */
package com.mobile.gro247.view.basehomescreen

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal suspend fun BaseHomeScreen.showSearchText(text: String?) {
    // Null or empty text leaves the layout untouched.
    if (text.isNullOrEmpty()) return

    binding.tvUserInfo.visibility = View.VISIBLE

    val layoutParams = binding.offerTv.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.startToEnd = binding.tvUserInfo.id
    layoutParams.setMargins(0, 0, 0, 0)
    binding.offerTv.layoutParams = layoutParams

    binding.tvUserInfo.text = text
}
