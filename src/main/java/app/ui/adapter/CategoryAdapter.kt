/*
 * Shows each category as a checkbox labelled with its name and checked from its boolean flag.
 * Every bind attaches a new CategoryCheckedListener built from that category, this adapter and the
 * bound position. The listener therefore refers to the item now shown in the row. The categories
 * list and the listener are public vars that other code can replace.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomCategoriesBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem

/** Category checkbox list. */
class CategoryAdapter(
    context: Context,
    var categories: ArrayList<CategoryItem>,
    var listener: OnCategorySelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder
        val category = categories[position]
        viewHolder.binding.apply {
            categoryCheckBox.text = category.name
            // The checked state is set before the new listener is attached, so this bind does not
            // fire the new listener.
            categoryCheckBox.isChecked = category.boolean

            categoryCheckBox.setOnCheckedChangeListener(
                CategoryCheckedListener(
                    category,
                    this@CategoryAdapter,
                    position
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_bottom_categories, null, false)
        return CategoryViewHolder(BottomCategoriesBinding.bind(view).rootLayout)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = BottomCategoriesBinding.bind(itemView)
    }

    interface OnCategorySelectedListener {
        fun onCategorySelected(categoryItem: CategoryItem)
    }
}
