/*
 * Shows a list of CategoryItem rows, each with its name and a blue or gray checkbox image chosen
 * from the item's boolean flag. Row taps go to an ItemSelectClickListener built from the item,
 * this adapter and the row position. onSelectionChange passes the change on to the optional
 * onItemClick callback, so the host screen can react.
 */
package com.mobile.gro247.view.fos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProspectPrincipleRowBinding
import app.ui.adapter.ItemSelectClickListener
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = arrayListOf<CategoryItem>()
    /**
     * items returns the same list object as data, so a change made through either is seen by the
     * adapter; callers still have to notify the adapter after editing it.
     */
    val items get() = data
    var selectedCount = 0
    var onItemClick: (() -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as CategoryViewHolder
        val item = data[position]
        holderView.binding.outletText.text = item.name
        // The image is set in both branches, so a recycled row never keeps the checkbox of the row
        // it showed before.
        if (item.boolean) holderView.binding.checkBox.setImageResource(R.drawable.ic_checkbox_blue)
        else holderView.binding.checkBox.setImageResource(R.drawable.ic_checkbox_gray)
        holderView.binding.root.setOnClickListener(ItemSelectClickListener(item, this, position, 1))
    }

    fun onSelectionChange() {
        // Does nothing when no callback has been assigned.
        onItemClick?.invoke()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        pos: Int
    ): RecyclerView.ViewHolder {
        val binding = ProspectPrincipleRowBinding.inflate(LayoutInflater.from(parent.context), parent)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CategoryViewHolder(val binding: ProspectPrincipleRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
