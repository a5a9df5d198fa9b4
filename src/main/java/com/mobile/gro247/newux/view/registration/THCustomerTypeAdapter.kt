/*
 * Backs a spinner with the custom simple_drop_down_customer_type row for both its closed view and
 * its open list. Each view shows the string from items at that position. The two methods differ
 * only in decoration: open-list rows show the divider and hide the arrow, while the closed view
 * shows the arrow.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.gro247.mobileapp.vn.R

class THCustomerTypeAdapter(
    private val items: ArrayList<String>,
    activity: FragmentActivity
) : ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, items) {

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var row = view

        // Rows are filled only when newly inflated; a passed-in view is returned as it is.
        if (row == null) {
            row = inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
            // The safe calls skip any id missing from the layout instead of throwing.
            row.findViewById<TextView>(R.id.tvItem)?.text = items[position]
            row.findViewById<View>(R.id.div)?.visibility = View.VISIBLE
            row.findViewById<ImageView>(R.id.iv_dropdown)?.visibility = View.GONE
        }

        // row is non-null here, as either the given view or the one just inflated.
        return row!!
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var row = view

        if (row == null) {
            row = inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
            row.findViewById<TextView>(R.id.tvItem)?.text = items[position]
            // INVISIBLE keeps the divider's space, so the closed view lines up with the list rows.
            row.findViewById<View>(R.id.div)?.visibility = View.INVISIBLE
            row.findViewById<ImageView>(R.id.iv_dropdown)?.visibility = View.VISIBLE
        }

        return row!!
    }
}
