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

/**
 * Both views inflate the same layout; the dropdown row shows the divider and hides the arrow, the
 * closed spinner view does the reverse.
 */
class CustomerTypeAdapter(val items: ArrayList<String>, activity: FragmentActivity) : ArrayAdapter<String>(activity,
    android.R.layout.simple_spinner_item,items) {
    @SuppressLint("SetTextI18n")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var drop = convertView
        // Visibility is set only on a fresh inflate; the text is set again on a recycled
        // convertView too, so it shows this position's label.
        if (drop == null) {
            drop = drop ?: inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
            drop?.findViewById<View>(R.id.div)?.visibility = View.VISIBLE
            drop?.findViewById<ImageView>(R.id.iv_dropdown)?.visibility = View.GONE
        }
        drop?.findViewById<TextView>(R.id.tvItem)?.text = items[position]
        // Never null here: either the recycled view or the one just inflated.
        return drop!!
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var drop = convertView
        // Same binding as the dropdown row; the divider is INVISIBLE rather than GONE, so it
        // still takes up space.
        if (drop == null) {
            drop = drop ?: inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
            drop?.findViewById<View>(R.id.div)?.visibility = View.INVISIBLE
            drop?.findViewById<ImageView>(R.id.iv_dropdown)?.visibility = View.VISIBLE
        }
        drop?.findViewById<TextView>(R.id.tvItem)?.text = items[position]
        return drop!!
    }
}
