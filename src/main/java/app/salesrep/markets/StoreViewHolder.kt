package app.salesrep.markets

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.SalesRepMarketArea
import helpers.ListUtils
import viewholders.BaseViewHolder

/**
 * Row views are looked up once at construction, so the inflated layout must contain every one of
 * these ids or findViewById fails.
 */
class StoreViewHolder(
    itemView: View,
    val listener: MarketClickListener
) : BaseViewHolder(itemView) {
    val storeName: TextView = itemView.findViewById(R.id.tvStoreName)
    val storeId: TextView = itemView.findViewById(R.id.tvStoreId)
    val onboardingStatus: TextView = itemView.findViewById(R.id.tvOnboardingStatus)
    val geoOrderLayout: ConstraintLayout = itemView.findViewById(R.id.layoutGeoOrder)
    val expandableRow: ConstraintLayout = itemView.findViewById(R.id.expandableRowItem)
    val geoCompliant: TextView = itemView.findViewById(R.id.geoCompliant)
    val orderStatus: TextView = itemView.findViewById(R.id.orderStatus)
    val creditEnabled: TextView = itemView.findViewById(R.id.isCreditEnabled)
    var storeStatusHelper = ListUtils()

    interface MarketClickListener {
        fun onMarketSelected(market: SalesRepMarketArea)
    }
}
