/*
 * Hides the fragment's media controller, when present, on every scroll reported by the observed
 * view tree.
 */
package com.mobile.gro247.newux.view.home.fragment

import android.view.ViewTreeObserver

class MediaControllerScrollListener(
    private val fragment: HomeScreenImageSliderFragmentNewUx
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        fragment.mediaController?.hide()
    }
}
