/*
 * Refreshes one shop-type row and ends the loading state when run.
 */
package com.mobile.gro247.newux.view.registration

class ShopTypeItemChangedRunnable(
    private val fragment: ShopTypeRegistrationFragmentTrNewUx,
    private val position: Int
) : Runnable {
    override fun run() {
        // position is fixed at construction, so it must still index the same row when this runs.
        fragment.shopTypeAdapter.notifyItemChanged(position)
        fragment.viewModel.setLoading(false)
    }
}
