/*
 * Reports the position fixed when the row was bound, together with the adapter's outlet list as it
 * stands at click time, to the adapter's listener.
 */
package com.mobile.gro247.view.fos.adapter

import android.view.View

class OutletClickWrapper(private val adapter: RetailerAdapter, private val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemClickListener.onOutletClick(position, adapter.outletListData)
    }

}
