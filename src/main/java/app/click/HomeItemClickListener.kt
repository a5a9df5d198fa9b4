/*
 * Routes a row click to the owning adapter's listener: type 0 treats the adapter as a
 * RecommendationAdapter and raises an L3 pop-up action with the recommendation and its SKU, while
 * every other type treats it as a ShopBySellerAdapter and reports the tapped seller. The position
 * is fixed when the listener is created.
 */
package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.ShopBySellerAdapter
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class HomeItemClickListener(
    private val adapter: RecyclerView.Adapter<*>, private val position: Int, private val type : Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when(type){
            0 ->{
                val recommendationAdapter = adapter  as RecommendationAdapter
                recommendationAdapter.onItemClickListener.onItemAction(position,
                    recommendationAdapter.recommendations[position],
                    HomeScreenEvent.L3_POP_UP, recommendationAdapter.recommendations[position].sku)
            }
            else ->{
                // The cast throws ClassCastException if a non-zero type is paired with another
                // adapter.
                val sellerAdapter = adapter  as ShopBySellerAdapter
                val data = sellerAdapter.arrayList[position]
                sellerAdapter.listener.onSellerClick(data)
            }
        }
    }
}
