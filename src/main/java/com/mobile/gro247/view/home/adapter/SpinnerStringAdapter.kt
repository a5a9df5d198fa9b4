/*
 * Backs a spinner with a list of strings whose rows, closed and dropped down, use one layout and
 * take their text from the constructor list by position. A copy of the list kept in allItems is
 * what CategoryFilter searches, and its matches are written back into the adapter.
 */
package com.mobile.gro247.view.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.gro247.mobileapp.vn.R

import java.util.ArrayList

class SpinnerStringAdapter(context: Context, private val items: List<String>) :
    ArrayAdapter<String>(
        context,
        if("viup".equals("tr", true)){
            R.layout.simple_drop_down_customer_type}else{
            0},
        items
    ) {

    // Filled once in init, so later clear and add calls made by the filter never shrink the
    // searched set.
    val allItems: MutableList<String> = ArrayList()
    var filteredItems: MutableList<String> = ArrayList()
    private val filter = CategoryFilter(this)


    init {
        allItems.addAll(items)
        filteredItems = ArrayList()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItemView = convertView
        if (listItemView == null) {
            // The fixed-string test is false, so the customer_type layout and the tvItem id are
            // used.
            listItemView = LayoutInflater.from(context).inflate(
                 if("viup".equals("tr", true)) {R.layout.simple_drop_down} else{R.layout.simple_drop_down_customer_type},
                parent,
                false
            )
        }
        if (items.isNotEmpty()) {
            val textView =
            listItemView?.findViewById<TextView>(if("viup".equals("tr", true)){R.id.itemNumber}else {R.id.tvItem})
            if (textView != null) {
                textView.text = items[position]
            }}
        return listItemView!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getFilter(): Filter {
        return filter
    }
}
