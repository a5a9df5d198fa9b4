/*
 * Reports a click on a recommendation row to the owner's onItemClickListener as an L3_POP_UP event
 * with that row's item and sku.
 */
package listeners

import android.view.View
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class RecommendationClickListener
    (val owner: RecommendationAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.onItemClickListener.onItemAction(position, owner.recommendations[position], HomeScreenEvent.L3_POP_UP,owner.recommendations[position].sku)

    }
}
