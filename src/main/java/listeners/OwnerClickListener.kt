/*
 * Routes a view's click to the owner's dispatchItemClick for the captured row position.
 */
package listeners

import android.view.View

class OwnerClickListener(val owner: RecommendationAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dispatchItemClick(position)

    }
}
