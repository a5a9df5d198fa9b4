/*
 * Turns expandable groups into header and store rows by handing them to ExpandableOutletAdapter;
 * its own body adds nothing beyond holding the activity and click listener.
 */
package com.mobile.gro247.view.fos.adapter

import android.app.Activity
import app.expandable.model.ExpandableGroup
import app.outlet.adapter.ExpandableOutletAdapter
import app.salesrep.markets.GroupHeaderViewHolder
import app.salesrep.markets.StoreViewHolder

class ActivityItemAdapter(
    val context: Activity,
    groups: List<ExpandableGroup<*>>?,
    val outletListener: StoreViewHolder.MarketClickListener
): ExpandableOutletAdapter<GroupHeaderViewHolder, StoreViewHolder>(groups) {
}
