/*
 * Click listener that passes its market area to the StoreViewHolder's listener through
 * onMarketSelected.
 */
package app.salesrep.markets

import android.view.View
import com.mobile.gro247.model.fos.SalesRepMarketArea

class MarketItemClickHandler(
    val holder: StoreViewHolder,
    val position: Int,
    val marketArea: SalesRepMarketArea
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener.onMarketSelected(marketArea)
    }
}
