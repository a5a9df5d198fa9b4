package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.newux.view.BaseFragmentNew

/**
 * A [Runnable] that runs a deferred cart operation on the given fragment.
 *
 * [mode] 0 runs the [BaseCartViewFragmentNEWUX] action; any other value
 * smooth-scrolls the [BaseCartViewFragmentNEWUXVI] scroll view to the promo card.
 */
class CartDeferredAction(
    val fragment: BaseFragmentNew,
    val mode: Int
) : Runnable {

    /**
     * The constant's name does not match its use: any mode other than 0 takes the scroll branch.
     */
    companion object {
        /** Runs the [BaseCartViewFragmentNEWUX] action. */
        const val MODE_SCROLL_TO_TOP = 0
    }

    override fun run() {
        when (mode) {
            MODE_SCROLL_TO_TOP -> {
                // The cast throws ClassCastException if the fragment is not this type, so mode
                // must match the fragment class.
                scrollToTop(fragment as com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX)
            }
            else -> {
                val vi = fragment as com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
                // promoMessageLayout.top is read when the runnable runs, so it should run after layout or
                // the offset may be 0.
                vi.binding.scrollView.smoothScrollTo(0, vi.binding.promoMessageLayout.top)
            }
        }
    }
}
