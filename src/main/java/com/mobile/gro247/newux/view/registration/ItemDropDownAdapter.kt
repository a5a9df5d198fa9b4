/*
 * Spinner adapter that draws each string from items in one custom row layout, both for the open
 * dropdown and for the closed spinner. The two cases differ only in which of the divider and the
 * dropdown arrow is shown. Rows are reused through convertView, so setup done only at inflate time
 * carries over to later positions.
 */
package com.mobile.gro247.newux.view.registration

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.gro247.mobileapp.vn.R

class ItemDropDownAdapter(val items: ArrayList<String>, activity: FragmentActivity) : ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item,items) {

    @SuppressLint("SetTextI18n")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var drop = convertView

        // Visibility is set only on a fresh inflate; the text is set again on a reused
        // convertView too, so it shows this position's label.
        if (drop == null) {
            // Inflating with attachToRoot false returns the row itself, and the parent only
            // supplies layout params.
            drop = drop ?: inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
            drop?.findViewById<View>(R.id.div)?.visibility = View.VISIBLE
            drop?.findViewById<ImageView>(R.id.iv_dropdown)?.visibility = View.GONE
        }
        drop?.findViewById<TextView>(R.id.tvItem)?.text = items[position]
        return drop!!
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var drop = convertView

        if (drop == null) {
            // The closed view gets its label, an invisible divider that still takes space, and a
            // visible arrow here, during the first inflate.
            drop = drop ?: inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
            drop?.findViewById<TextView>(R.id.tvItem)?.text = items[position]
            drop?.findViewById<View>(R.id.div)?.visibility = View.INVISIBLE
            drop?.findViewById<ImageView>(R.id.iv_dropdown)?.visibility= View.VISIBLE
        }
        return drop!!
    }
}
