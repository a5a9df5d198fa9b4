/*
 * Does the same as RecommendationClickListener: the recommendation at position is read at click
 * time and sent with its sku as L3_POP_UP.
 */
package listeners

import android.view.View
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class RecommendationTapListener(val owner: RecommendationAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.onItemClickListener.onItemAction(position, owner.recommendations[position], HomeScreenEvent.L3_POP_UP,owner.recommendations[position].sku)
    }
}
