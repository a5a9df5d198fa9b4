/*
 * Click handler for one adapter row. It casts the held adapter according to type and sends the
 * stored position into that adapter's own click path.
 */
package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.fos.adapter.OutletListAdapter

// type 0 dispatches to a RecommendationAdapter, any other type to an OutletListAdapter
class AdapterClickListener(val adapter: RecyclerView.Adapter<*>,
                           val position: Int, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Callers must pair type 0 with a RecommendationAdapter, or this cast throws a
                // ClassCastException.
                val adapter = adapter as RecommendationAdapter
                // Type 0 clicks are ignored unless image optimization is enabled.
                if (AppUtils2.isImageOptimizationEnabled()){adapter.dispatchItemClick(position)}
            }
            else -> {
                val adapter = adapter as OutletListAdapter
                adapter.itemClickListener.onItemClick(position)
            }
        }
    }


}
