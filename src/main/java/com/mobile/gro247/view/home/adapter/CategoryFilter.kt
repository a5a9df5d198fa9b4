package com.mobile.gro247.view.home.adapter

import android.widget.Filter

import java.util.Locale

/**
 * Case-insensitive substring filter over the adapter's allItems. Matches are collected into a new
 * list of each pass, which is handed back as the result.
 */
class CategoryFilter(private val adapter: SpinnerStringAdapter) : Filter() {

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val results = FilterResults()

        return synchronized(results) {
            if (charSequence != null) {
                val matches = ArrayList<Any?>()
                for (item in adapter.allItems) {
                    // Both sides are lowercased with the default locale, so matching follows the
                    // device language.
                    if (item.toString().lowercase(Locale.getDefault()).contains(charSequence.toString().lowercase(Locale.getDefault()))) {
                        matches.add(item)
                    }
                    // Stop once more than 20 matches are collected
                    if (matches.size > 20&&!"viup".equals("tr", true)) break
                }
                results.values = matches
                results.count = matches.size
                results
            } else {
                FilterResults()
            }
        }
    }

    override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
        // With zero matches, the adapter keeps its previous contents rather than being emptied. A
        // null query gives an empty result and so changes nothing.
        val filteredItems = results.values as? List<String>
        if (results.count > 0) {
            adapter.clear()
            filteredItems?.forEach { adapter.add(it) }
            adapter.notifyDataSetChanged()
        }
    }
}
