/*
 * Feeds a drawer RecyclerView with two row types chosen per item by isSelectable(): items where it
 * returns true get the line layout, and the rest get the menu layout. Menu rows show menuName and,
 * when tapped, pass their item cast to DrawerMenuItem to itemClickListener; line rows bind nothing
 * beyond a log call. Item views are inflated without a parent and bound through view binding in
 * the holders.
 */
package com.mobile.gro247.view.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView


import app.binding.LayoutDrawerMenuBinding
import app.binding.LayoutDrawerMenuLineBinding
import app.binding.LogoutDialogBinding

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.home.adapter.callback.DrawerItem
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.ValueCallback

import app.logging.ErrorLogger

/**
 * Drawer list with two row kinds, separator lines and named menu entries. Taps on menu entries go
 * to itemClickListener.
 */
class DrawerMenuAdapter(val itemClickListener: ValueCallback<Any>,
                        val menuList: ArrayList<DrawerItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type ids returned by getItemViewType and matched in onCreateViewHolder and onBindViewHolder.
     */
    private val lineViewType = 1
    private val menuViewType = 2

    companion object {
        const val viewTypeDefault = 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewTypeDefault = holder.itemViewType
        when (viewTypeDefault) {
            menuViewType -> {
                // Any item rendered as a menu row must be a DrawerMenuItem, or this cast throws.
                val item = menuList[position] as DrawerMenuItem
                holder as HomeViewHolder
                holder.binding.tvMenuName.setText(item.menuName)
            }
            lineViewType -> ErrorLogger.log("View Type Line")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            lineViewType -> {
                // Inflating with a null root means the layout_ attributes on the layout's root
                // view are ignored.
                val binding = LayoutDrawerMenuLineBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_drawer_menu_line, null, false)
                )
                return LineViewHolder(binding.rootLayout)
            }

            menuViewType -> {
                val v = LayoutDrawerMenuBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_drawer_menu, null, false)
                )
                LogoutDialogBinding.inflate(LayoutInflater.from(parent.context), parent)
                return HomeViewHolder(v.root)
            }
            else -> {
                null!!
            }
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun getItemViewType(position: Int): Int {
        // For a list [selectable, not selectable] this yields types 1 and 2, so the first item
        // becomes a line row.
        return if (menuList[position].isSelectable()) {
            lineViewType
        } else {
            menuViewType
        }
    }

    inner class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: LayoutDrawerMenuBinding

        init {
            binding = LayoutDrawerMenuBinding.bind(itemView)
            binding.menuLayout.setOnClickListener {
                // A tap during a pending layout or removal reports NO_POSITION (-1), which would
                // otherwise index menuList out of range.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickListener.onValueChanged(menuList[adapterPosition] as DrawerMenuItem)
            }
        }
    }

    inner class LineViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
