/*
 * One click listener serves two search controls, chosen by action. A value of 0 opens search
 * through the view model. Any other value clears both search inputs and hides the search bar's
 * close icon.
 */
package com.mobile.gro247.view.basehomescreen

import android.view.View

/**
 * Extracted from BaseHomeScreen.kt
 */
class HomeSearchClickListener(private val screen: BaseHomeScreen, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> screen.viewModel.openSearch()
            else -> {
                screen.binding.incAppbar.autoCompleteText.text.clear()
                screen.binding.incAppbar.layoutVoiceSearch.voiceSearchEditText.text.clear()
                screen.binding.searchBar.ivClose.visibility = View.GONE
            }
        }
    }
}
