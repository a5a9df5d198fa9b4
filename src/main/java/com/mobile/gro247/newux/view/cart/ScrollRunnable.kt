/*
 * Runs one of two deferred UI actions chosen by type. Type 0 smoothly scrolls the cart's scroll
 * view down to the top of its expandable section; every other type dismisses the offers screen's
 * progress dialog, but only if it is showing.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx

class ScrollRunnable(val owner: Any,val type: Int): Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (owner as BaseCartViewFragmentNEWUXTR).run {
                    this.binding.scrollView.smoothScrollTo(0, this.binding.expandableSection.top)
                }
            }
            else -> {
                (owner as OffersBaseActivityNewUx).run {
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }

}
