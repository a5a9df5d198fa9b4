/*
 * Shows Principle rows as a multi-select checklist, with a blue or gray checkbox image that
 * follows each item's isSelected flag. A tap toggles the flag on the item itself, redraws only
 * that row and then fires the optional onItemClick callback. data and items are the same list, so
 * callers read the selections from it.
 */
package com.mobile.gro247.view.fos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProspectPrincipleRowBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.Principle

class PrincipleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = arrayListOf<Principle>()
    val items get() = data
    var onItemClick: (() -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as PrincipleViewHolder
        val item = data[position]
        holderView.binding.outletText.text = item.title
        if (item.isSelected) holderView.binding.checkBox.setImageResource(R.drawable.ic_checkbox_blue)
        else holderView.binding.checkBox.setImageResource(R.drawable.ic_checkbox_gray)
        holderView.binding.root.setOnClickListener {
            item.isSelected = !item.isSelected
            // A tap changes only this row's state, so notifying this one position is enough; the
            // position is the one captured at bind time.
            notifyItemChanged(position)
            onItemClick?.invoke()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, pos: Int
    ): RecyclerView.ViewHolder {
        val binding = ProspectPrincipleRowBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PrincipleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class PrincipleViewHolder(val binding: ProspectPrincipleRowBinding) : RecyclerView.ViewHolder(binding.root)
}
