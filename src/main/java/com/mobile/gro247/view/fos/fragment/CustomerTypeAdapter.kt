/*
 * Adapts a list of strings for a spinner. The closed selection uses the list_item layout and each
 * open dropdown row uses the customer-type layout. Both show the item at the same position with
 * the dropdown arrow hidden.
 */
package com.mobile.gro247.view.fos.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.gro247.mobileapp.vn.R

class CustomerTypeAdapter(
    private val items:  ArrayList<String>,
    activity: FragmentActivity
): ArrayAdapter<String>(activity, R.layout.simple_drop_down_customer_type, items) {
    /**
     * Inflates a new row on every call and ignores convertView, so each dropdown row starts with
     * its divider visible and its arrow gone.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)  as LayoutInflater
        val view = inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
        val textView = view?.findViewById<TextView>(R.id.tvItem)
        textView?.text = items[position]

        view?.findViewById<View>(R.id.div)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.iv_dropdown)?.visibility = View.GONE
        return view!!
    }

    /**
     * A new view is inflated only when there is no convertView; the text is set for this position
     * either way.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)  as LayoutInflater
        var view = convertView
        if (view == null) {
            // The arrow is hidden only when the view is first inflated. A recycled convertView
            // keeps whatever visibility it already had.
            view = inflater.inflate(R.layout.list_item, parent, false)
            view?.findViewById<ImageView>(R.id.iv_dropdown)?.visibility = View.GONE
        }
        view?.findViewById<TextView>(R.id.tvItem)?.text = items[position]
        return view!!
    }
}
