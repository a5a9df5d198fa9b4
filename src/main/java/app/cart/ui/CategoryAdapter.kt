/*
 * Shows one radio row per entry of data.category.categoryDetails and checks the row at
 * selectedPosition. onCreateViewHolder inflates layout_category_name into a CategoryViewHolder.
 * onBindViewHolder casts that holder back, sets a city-dependent label and attaches a
 * CategoryCheckListener built from the adapter, the holder and the position. selectedPosition is
 * read-only, so this class never moves the checked row itself.
 */
package app.cart.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.utility.preferences.Preferences
import app.binding.RadioItemBinding

class CategoryAdapter(
    val data: Categories,
    val selectedPosition: Int,
    val itemClickListener: CategoryClickListener,
    context: Context

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once per adapter and read on every bind to choose which category name to show.
     */
    private val preferences = Preferences(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val layoutHolder = holder as CategoryViewHolder
        // Uses custom_category_name when the stored city is exactly "Hanoi" (case-sensitive), and
        // name otherwise. Both read the entry at the same position.
        layoutHolder.binding.labelText.text =
            if (preferences.selectedCity == "Hanoi") data.category.categoryDetails.get(position).custom_category_name
            else data.category.categoryDetails.get(position).name

        // Sets or clears checked on every bind so a recycled row does not keep an earlier state.
        layoutHolder.binding.radioButton.setOnCheckedChangeListener(null)
        // The old listener is detached just above, so this assignment cannot fire a
        // CategoryCheckListener left from an earlier bind with its old position. A
        // selectedPosition of -1 leaves every row unchecked.
        layoutHolder.binding.radioButton.isChecked =
            selectedPosition != -1 && selectedPosition == position
        layoutHolder.binding.radioButton.setOnCheckedChangeListener(
            CategoryCheckListener(
                this@CategoryAdapter,
                layoutHolder,
                position
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_category_name, parent, false)
        return CategoryViewHolder(RadioItemBinding.bind(view))

    }

    override fun getItemCount(): Int {
        return data.category.categoryDetails.size
    }
    inner class CategoryViewHolder(val binding: RadioItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * The screen implements this and passes it in as itemClickListener. It receives the id, name
     * and position of a category.
     */
    interface CategoryClickListener {
        fun onCategoryClick(
            id: String,
            name: String,
            position: Int,
        )
    }
}
