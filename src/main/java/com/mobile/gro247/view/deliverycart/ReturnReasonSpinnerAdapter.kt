/*
 * Feeds a spinner of ReturnReason titles in black, for both the closed view and the drop-down
 * rows. The rows are read from its own reasons list because the ArrayAdapter superclass is built
 * with no items.
 */
package com.mobile.gro247.view.deliverycart

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.mobile.gro247.model.order.ReturnReason

class ReturnReasonSpinnerAdapter(
    context: Context,
    private val reasons: ArrayList<ReturnReason>
) :
    ArrayAdapter<ReturnReason>(context, android.R.layout.simple_spinner_item) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // super binds the row to getItem's toString(), so the text is overwritten here with the
        // reason title.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setTextColor(Color.BLACK)
        view.text = reasons[position].title
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.setTextColor(Color.BLACK)
        view.text = reasons[position].title
        return view
    }

    /**
     * Because the superclass holds no items, this override sets the row count; without it the
     * spinner would show nothing.
     */
    override fun getCount(): Int {
        return reasons.size
    }

    override fun getItem(position: Int): ReturnReason {
        return reasons[position]
    }

    /**
     * The id is just the position, so it changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
