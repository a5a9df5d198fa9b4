package labels

import android.content.Context
import com.gro247.mobileapp.vn.R

/**
 * Provides the profit label text from string resources
 */
class ProfitLabelProvider(
    private val context: Context
) : CurrencyFormatter {
    /**
     * Resolved on each call, so it follows the context's current locale.
     */
    fun getProfitLabel(): String {
        return context.getString(R.string.market_th_product_third_label_profit)
    }
}
