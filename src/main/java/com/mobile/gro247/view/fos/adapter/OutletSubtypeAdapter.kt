/*
 * Shows OutletList entries as a single-choice radio list; each item's isSelected flag holds the
 * checked state. Tapping a row clears every item, marks the tapped one, redraws the whole list and
 * then calls the optional onItemClick callback.
 */
package com.mobile.gro247.view.fos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBinding3
import com.mobile.gro247.model.registration.OutletList

class OutletSubtypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list = arrayListOf<OutletList>()
    var onItemClick: (() -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as SubtypeViewHolder
        val item = list[position]
        // The radio button is made non-clickable so taps reach the row layout, whose listener
        // keeps the one-selection rule.
        holderView.binding.radioButton.isClickable = false
        holderView.binding.radioButton.text = item.label
        holderView.binding.radioButton.isChecked = item.isSelected
        holderView.binding.rootLayout?.setOnClickListener {
            list.map { it.isSelected = false }
            item.isSelected = true
            // The whole list is refreshed because the row that was selected before may be anywhere
            // in the list and must be unchecked too.
            notifyDataSetChanged()
            onItemClick?.invoke()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RadioItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubtypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class SubtypeViewHolder(val binding: RadioItemBinding3) : RecyclerView.ViewHolder(binding.rootLayout)
}
