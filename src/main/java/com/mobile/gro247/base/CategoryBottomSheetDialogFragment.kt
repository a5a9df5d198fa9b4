/*
 * Builds a single-choice ListView in code from the categories' details and checks the row at
 * selectedPosition. Each tap reports that row's name, id and index to the listener set through
 * setListener.
 */
package com.mobile.gro247.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.model.promotion.categories.Categories

/** Sheet listing the store's top categories; a tap hands the chosen one to the listener. */
class CategoryBottomSheetDialogFragment(private val categories: Categories?, private val selectedPosition: Int) :
    BottomSheetDialogFragment() {

    interface OnCategorySelectedListener {
        fun onCategorySelected(categorySelected: String, id: String, position: Int)
    }

    private var listener: OnCategorySelectedListener? = null

    fun setListener(listener: OnCategorySelectedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null categories, category or detail list gives an empty list, so the sheet shows no
        // rows instead of failing.
        val items = categories?.category?.categoryDetails.orEmpty()
        return ListView(requireContext()).apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, items.map { it.name })
            // A negative position, such as -1, leaves every row unchecked.
            if (selectedPosition >= 0) setItemChecked(selectedPosition, true)
            // The listener is read at tap time, so one set after the sheet shows still gets the
            // tap, and with none set the tap is ignored. The index fits items because the adapter
            // was built from that same list.
            setOnItemClickListener { _, _, position, _ ->
                listener?.onCategorySelected(items[position].name, items[position].id, position)
            }
        }
    }
}
