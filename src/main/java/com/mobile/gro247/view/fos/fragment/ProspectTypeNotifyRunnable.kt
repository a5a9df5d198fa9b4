/*
 * When run, redraws the adapter row at the given position, then turns off the view model's loading
 * flag.
 */
package com.mobile.gro247.view.fos.fragment

class ProspectTypeNotifyRunnable(private val fragment: FOSProspectOutletTypeFragment, private val position: Int) : Runnable {
    override fun run() {
        fragment.outletAdapter?.notifyItemChanged(position)
        fragment.viewModel.setLoading(false)
    }
}
