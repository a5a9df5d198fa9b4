/*
 * Lists child category names under a search suggestion, each row showing the category through a
 * formatted string resource beside the current search text. The RecyclerView's context is captured
 * in onAttachedToRecyclerView and is read both when a holder is created and when a row is bound,
 * so the adapter must be attached before either happens. A row tap reports the tapped category
 * together with the searchString the adapter was built with.
 */
package com.mobile.gro247.view.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.preferences.Preferences
import app.binding.LayoutSearchCategoryItemBinding

class CategoryAdapter(private val categoryList: List<String>, private var searchString: String, productsearchString: String,
                      private val onSearchItemClickListener: CategoryClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only in onAttachedToRecyclerView; reading it earlier throws because it is lateinit.
     */
    lateinit var context:Context
    inner class CategoryViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding = LayoutSearchCategoryItemBinding.bind(itemView)
        init {
            preferences = Preferences(context)
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, so the category matches the row's current
                // place in the list.
                onSearchItemClickListener.onCategorySelected(categoryList[adapterPosition], searchString)
            }
        }
    }
    lateinit var preferences: Preferences

    companion object{
        private const val DEFAULT_INDEX = 0
    }

    interface CategoryClickListener {
        fun onCategorySelected(value: String,productsearchString: String)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        context = recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as CategoryViewHolder
        // The category name is substituted into the prefix format string, and the same text serves
        // as the accessibility description.
        itemHolder.binding.categoryText.text = context.getString(R.string.auto_suggest_child_category_prifix,categoryList[position])
        itemHolder.binding.categoryText.contentDescription = context.getString(R.string.auto_suggest_child_category_prifix,categoryList[position])
        itemHolder.binding.mainSearchText.text = searchString
        itemHolder.binding.mainSearchText.contentDescription = searchString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CategoryViewHolder(
        LayoutSearchCategoryItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.layout_search_category_item, parent, false)).root
    )

    override fun getItemCount(): Int = categoryList.size
}
