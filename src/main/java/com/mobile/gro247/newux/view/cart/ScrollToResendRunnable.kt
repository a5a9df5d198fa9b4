package com.mobile.gro247.newux.view.cart

/**
 * Smooth-scrolls the cart scroll view to the top of the expandable section.
 */
class ScrollToResendRunnable(
    val fragment: com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
) : Runnable {

    override fun run() {
        // Offset is read at run time, so posting after layout gives the section's real position.
        fragment.binding.scrollView.smoothScrollTo(0, fragment.binding.expandableSection.top)
    }
}
