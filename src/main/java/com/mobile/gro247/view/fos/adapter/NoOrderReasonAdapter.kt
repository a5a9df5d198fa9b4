/*
 * Shows each no-order reason as a radio-button row in a RecyclerView. onCreateViewHolder inflates
 * the row and checks that the radio button is present. onBindViewHolder sets the reason text,
 * routes the button's click to reasonClickListener with the whole list and position, and checks
 * the button only when its position equals selectedPosition. The adapter never changes
 * selectedPosition itself, so the check moves only when it is set from outside and the rows are
 * bound again.
 */
package com.mobile.gro247.view.fos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.promotion.NoOrderReasons

class NoOrderReasonAdapter(
    var noOrderReasons: List<NoOrderReasons>,
    internal val reasonClickListener: ReasonClickListener
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of -1 matches no position, so no row starts checked.
     */
    internal var selectedPosition = -1

    //Call for onClick of item on the list
    interface ReasonClickListener {
        fun onReasonClick(reasons: List<NoOrderReasons>, position: Int)
    }

    class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val viewType = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder = holder as ReasonViewHolder
        val currentItem = noOrderReasons[position]

        holder.itemView.findViewById<RadioButton>(ViewIds.radioReasonText).text = currentItem.reason
        // The lambda captures the position at bind time, so the callback index is only right while
        // the list is unchanged since the last bind.
        holder.itemView.findViewById<RadioButton>(ViewIds.radioReasonText).setOnClickListener {
            reasonClickListener.onReasonClick(noOrderReasons, position)
        }
        // This is set on every bind because a recycled row keeps the check state of whatever it
        // showed before.
        holder.itemView.findViewById<RadioButton>(ViewIds.radioReasonText).isChecked =  selectedPosition == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.reason_row_item, parent, false)
        // The row layout must contain the reason radio button
        if (ViewBindings.findChildViewById<RadioButton>(view, R.id.radioReasonText) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.radioReasonText)
            )
        }
        // The cast needs the inflated root to be a ConstraintLayout, though ReasonViewHolder
        // itself accepts any View.
        return ReasonViewHolder(view as ConstraintLayout)
    }

    override fun getItemCount(): Int {
        return noOrderReasons.size
    }
}
