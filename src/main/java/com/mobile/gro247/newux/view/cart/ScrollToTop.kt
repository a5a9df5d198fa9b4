/*
 * Smoothly scrolls the cart view to the message container's top edge.
 */
package com.mobile.gro247.newux.view.cart

internal fun scrollToTop(newux: BaseCartViewFragmentNEWUX) {
    newux.binding.scrollView.smoothScrollTo(0, newux.binding.messageLayout.messageContainer.getTop())
    }
