/*
 * Builds a checkbox list at runtime from the argument bundle. Each CategoryItem's boolean flag is
 * the tick state shared by onCreate, the checkboxes and the apply button. onCreate fills the lists
 * that onCreateView draws. listener must be set before apply is tapped, or the lateinit read
 * throws.
 */
package com.mobile.gro247.view.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseBottomSheetDialogFragment
import com.mobile.gro247.model.promotion.categories.CategoryItem

/**
 * Bottom sheet for filtering by category: the categories handed in under "category_arraylist",
 * those under "selected_arraylist" ticked; apply hands the ticked ones to [listener].
 */
class FilterByCategoryComponent : BaseBottomSheetDialogFragment() {

    interface FilterApplyCallback {
        fun onCategoriesSelected(arrayList: ArrayList<CategoryItem>)
    }

    lateinit var listener: FilterApplyCallback
    val arrayListCategories = ArrayList<CategoryItem>()
    val selectedCategories = ArrayList<CategoryItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            args.getParcelableArrayList<CategoryItem>("category_arraylist")?.let { arrayListCategories.addAll(it.distinctBy { c -> c.id }) }
            args.getParcelableArrayList<CategoryItem>("selected_arraylist")?.let { selectedCategories.addAll(it) }
        }
        // Ticks are matched by id, not by object, so a selected copy ticks the listed item. A
        // listed item missing from the selection is reset to false even if its flag was already
        // true.
        arrayListCategories.forEach { item -> item.boolean = selectedCategories.any { it.id == item.id } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            arrayListCategories.forEach { item ->
                addView(CheckBox(context).apply {
                    text = item.name
                    isChecked = item.boolean
                    // Toggling writes straight into the item's flag without waiting for apply, and
                    // closing the sheet does not undo it.
                    setOnCheckedChangeListener { _, checked -> item.boolean = checked }
                })
            }
            addView(Button(context).apply {
                text = getString(R.string.apply)
                setOnClickListener {
                    // The selection is rebuilt from the flags on each tap, so the listener gets
                    // the same list instance every time. A preselected id that is not in the
                    // category list is dropped here.
                    selectedCategories.clear()
                    selectedCategories.addAll(arrayListCategories.filter { it.boolean })
                    listener.onCategoriesSelected(selectedCategories)
                }
            })
        }
}
