/*
 * Click listener whose action picks the behaviour: 0 prepares and focuses the voice search field,
 * and any other value hands off to the screen's transparent view handler.
 */
package com.mobile.gro247.view.basehomescreen

import android.view.View

/**
 * Extracted from BaseHomeScreen.kt
 */
class HomeSearchFocusListener(private val screen: BaseHomeScreen, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                screen.binding.incAppbar.layoutVoiceSearch.voiceSearchEditText.isEnabled = true
                screen.binding.incAppbar.layoutVoiceSearch.voiceSearchEditText.isFocusableInTouchMode = true
                screen.binding.incAppbar.layoutVoiceSearch.voiceSearchEditText.isFocusable = true
                // requestFocus does not succeed on a disabled or unfocusable view, so the flags
                // above are set first.
                screen.binding.incAppbar.layoutVoiceSearch.voiceSearchEditText.requestFocus()
            }
            else -> screen.onTransparentViewClick()
        }
    }
}
