/*
 * View holder for one store row in the market list, which looks up its name, id, onboarding
 * status, geo status, order status and credit indicator views once when it is constructed. Clicks
 * are reported through the MarketClickListener it carries, and MarketItemClickHandler calls that
 * listener with the chosen market area.
 */
package app.salesrep.markets

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.SalesRepMarketArea
import helpers.ListUtils
import app.expandable.viewholder.BaseViewHolder

class StoreViewHolder(
    itemView: View,
    val listener: MarketClickListener
) : BaseViewHolder(itemView) {
    val outletName: TextView = itemView.findViewById(R.id.tvStoreName)
    val outletId: TextView = itemView.findViewById(R.id.tvStoreId)
    val acquisitionStatusText: TextView = itemView.findViewById(R.id.tvOnboardingStatus)
    val visitInfoLayout: ConstraintLayout = itemView.findViewById(R.id.layoutGeoOrder)
    val itemContainer: ConstraintLayout = itemView.findViewById(R.id.expandableRowItem)
    val geoStatus: TextView = itemView.findViewById(R.id.geoCompliant)
    val orderStatus: TextView = itemView.findViewById(R.id.orderStatus)
    val creditIndicator: TextView = itemView.findViewById(R.id.isCreditEnabled)
    /**
     * Each holder creates its own ListUtils instance, so it is not shared between rows.
     */
    var statusHelper = ListUtils()

    interface MarketClickListener {
        fun onMarketSelected(market: SalesRepMarketArea)
    }
}
