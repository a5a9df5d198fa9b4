package com.mobile.gro247.view.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import app.binding.SortBottomSheetLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gro247.mobileapp.vn.R

/**
 * The order history's sort and filter sheet: one option per line of `order_sort_options`
 * (positions 0 and 1 sort by date, the others filter by status), [selectedOption] checked. Picking
 * one hands its title and position to [listener]; the listener closes the sheet.
 */
class SortByBottomSheetComponent(private val selectedOption: Int) : BottomSheetDialogFragment() {

    interface OnSortByListener {
        fun onSortOptionSelected(title: String, sortIndex: Int)
    }

    var listener: OnSortByListener? = null

    lateinit var binding: SortBottomSheetLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SortBottomSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.radioMarginPercentage.visibility = View.GONE
        val titles = resources.getStringArray(R.array.order_sort_options)
        titles.forEachIndexed { index, title ->
            val option = RadioButton(requireContext())
            option.id = View.generateViewId()
            option.text = title
            binding.sortByRadioGroup.addView(option)
            if (index == selectedOption) option.isChecked = true
            option.setOnClickListener { listener?.onSortOptionSelected(title, index) }
        }
        binding.closeIcon.setOnClickListener { dismiss() }
    }
}
