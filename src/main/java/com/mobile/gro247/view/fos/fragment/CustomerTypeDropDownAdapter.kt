/*
 * Binds a list of strings to a spinner adapter with two layouts: rows in the open drop-down use
 * simple_drop_down_customer_type, and the closed selection uses list_item. Both paths read their
 * text from the same items list by position, so an index past its end throws. Both paths also hide
 * the iv_dropdown arrow.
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

class CustomerTypeDropDownAdapter(
    private val items: ArrayList<String>,
    activity: FragmentActivity
) : ArrayAdapter<String>(activity, R.layout.simple_drop_down_customer_type, items) {

    /**
     * Inflates a new row on every call and ignores convertView, so each row starts from the
     * layout's defaults; the divider is forced visible and the arrow hidden.
     */
    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customizedView = layoutInflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
        val mTextView = customizedView.findViewById<View>(R.id.tvItem) as TextView?
        mTextView?.text = items[position]
        val div=customizedView.findViewById<View>(R.id.div)
        div?.visibility=View.VISIBLE
        val image = customizedView.findViewById<ImageView>(R.id.iv_dropdown)
        image?.visibility=View.GONE
        return customizedView
    }

    /**
     * The text is bound on every call, so a recycled convertView shows this position's item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var view: View? = convertView
        // Only freshly inflated views need the arrow hidden; a recycled convertView was built by
        // this method and already has it gone.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.list_item, parent, false)
            val image = view?.findViewById<ImageView>(R.id.iv_dropdown)
            image?.visibility=View.GONE
        }
        val mTextView = view?.findViewById<View>(R.id.tvItem) as TextView?
        mTextView?.text = items[position]
        return view!!
    }
}
