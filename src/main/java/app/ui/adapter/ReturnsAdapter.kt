/*
 * Shows one row per entry of the return request's history, with a numbered item list, the request
 * date and the return id. Both the view-order-details control and the whole row get click
 * listeners that forward the same history entry to the OnReturnClickListener passed in. Rows read
 * returnRequest directly, so changes to its history need an adapter notify before they show.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReturnItemBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.order.ReturnRequestData
import com.mobile.gro247.model.order.ReturnsHistory
import com.mobile.gro247.utility.DateUtils

/** Recycler view for returns list */
class ReturnsAdapter(
    val context: Context,
    val returnRequest: ReturnRequestData,
    val listener: OnReturnClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnReturnClickListener {
        fun onReturnClicked(returnsHistory: ReturnsHistory)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReturnsViewHolder

        val returnsItem = returnRequest.returnsHistory[position]

        viewHolder.binding.apply {

            var orderedItemTemp = ""
            var orderedItem: String = ""
            val lastIndex = returnsItem.items.size-1

            for (i in 0..lastIndex) {
                if(i < 3){
                    orderedItem += "${i+1}. ${returnsItem.items[i].productName} x ${returnsItem.items[i].qty_requested}\n"
                }else {
                    orderedItemTemp += "${i+1}. ${returnsItem.items[i].productName} x ${returnsItem.items[i].qty_requested}\n"
                }
            }

            productName.text = orderedItem

            // When parsing returns null, the invalid_date string is shown in place of a day-month
            // value.
            val date = DateUtils.parseDateOrNull(returnsItem.dateRequested)
            val dateText = if (date != null) {
                DateUtils.dayMonthFormat.format(date)
            } else {
                context.getString(R.string.invalid_date)
            }
            arrivingDateInfoTv.text = context.getString(R.string.return_placed_on, dateText)

            tvReturnId.text = String.format(context.getString(R.string.hash), returnsItem.incrementID)

            // Both listeners use RETURN_CLICK, so a tap on either calls onReturnClicked with the
            // same entry; the position is the one bound now and is not read again at click time.
            viewOrderDetails.setOnClickListener(ReturnClickListener(this@ReturnsAdapter, position, ReturnClickListener.RETURN_CLICK))
            layoutReturnItem.setOnClickListener(ReturnClickGuard(this@ReturnsAdapter, position, ReturnClickGuard.RETURN_CLICK))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.return_requested_product_recyclerview, parent, false)
        // The binding here only supplies its root view; the holder binds that view again to keep
        // its own binding.
        return ReturnsViewHolder(ReturnItemBinding.bind(view).rootView)
    }

    override fun getItemCount(): Int {
        return returnRequest.returnsHistory.size
    }

    inner class ReturnsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var binding: ReturnItemBinding = ReturnItemBinding.bind(itemView)
    }

}
