/*
 * Reports a category row's check change to the category adapter's click listener, passing the
 * category id at the stored position and the row's current label text.
 */
package app.cart.ui

import android.widget.CompoundButton
import com.mobile.gro247.model.promotion.categories.CategoryItem

class CategoryCheckListener(
    private val categoryAdapter: CategoryAdapter,
    private val holder: CategoryAdapter.CategoryViewHolder,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * The position was fixed when the listener was created.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isChecked is ignored, so checking and unchecking send the same callback.
        val categoryId =
            categoryAdapter.data.category.categoryDetails[position].id
        categoryAdapter.itemClickListener.onCategoryClick(
            categoryId,
            holder.binding.labelText.text.toString(), position
        )
    }
}
