/*
 * Reports a tapped reward slab to the adapter's listener, passing a list built by ListUtils.listOf
 * from the item, plus the item's identifier and position.
 */
package com.mobile.gro247.newux.view.loyalty

import android.view.View
import com.mobile.gro247.model.registration.Items
import base.ListUtils

class RewardItemClickListener(
    private val owner: LoyaltyRewardSlabAdapter,
    private val item: Items,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.listener.onSlabSelected(ListUtils.listOf(item), item.identifier, position)
    }

}
