/*
 * Filters the fragment's categoryList on every keystroke. It rebuilds principalCategories from the
 * names that contain the typed text, ignoring case, then passes that list to the adapter. Typed
 * text swaps searchIcon out for searchInput.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class PrincipalCategorySearchWatcher(private val fragment: FOSPrincipalCategoryPagesFragment) : TextWatcher {
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val input = text.toString()
        // Clearing first keeps results from earlier keystrokes out of the list. An empty query
        // matches every name, which restores the full list.
        fragment.principalCategories.clear()
        if(input.isEmpty()){
            fragment.searchIcon.visibility = View.VISIBLE
            fragment.searchInput.visibility = View.GONE
        } else {
            fragment.searchIcon.visibility = View.GONE
            fragment.searchInput.visibility = View.VISIBLE
        }
        for(category in fragment.categoryList){
            if(category.name.contains(input,true)){
                fragment.principalCategories.add(category)
            }
        }
        fragment.adapter?.updateItems(fragment.principalCategories)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
