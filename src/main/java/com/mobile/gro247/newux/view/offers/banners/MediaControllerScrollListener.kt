/*
 * Hides the fragment's media controller on every scroll of the view tree; the ?. call does nothing
 * before a controller exists.
 */
package com.mobile.gro247.newux.view.offers.banners

import android.view.ViewTreeObserver

class MediaControllerScrollListener(private val fragment: OffersScreenImageSliderFragmentNewUx): ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        fragment.mediaController?.hide()
    }
}
