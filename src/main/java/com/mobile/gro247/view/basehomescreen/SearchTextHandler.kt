package com.mobile.gro247.view.basehomescreen

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal suspend fun BaseHomeScreen.showSearchText(text: String?) {
    if (text.isNullOrEmpty()) return

    binding.searchText.visibility = View.VISIBLE

    // The container is re-anchored to the right of the now visible label, with margins cleared.
    val layoutParams = binding.searchContainer.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.startToEnd = binding.searchText.id
    layoutParams.setMargins(0, 0, 0, 0)
    binding.searchContainer.layoutParams = layoutParams

    binding.searchText.text = text
}
