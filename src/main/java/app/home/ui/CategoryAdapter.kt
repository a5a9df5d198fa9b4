/*
 * Shows shop-by-category tiles in a RecyclerView, each with a city-dependent title and an image
 * loaded through Coil. A tap on a tile goes first to the CategoryClickListener and then to the
 * generic ItemActionCallback. Both are given the category at the holder's current adapter
 * position, so categories must still match what is on screen when the tap arrives.
 */
package app.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutShopByCategoryItemViewBinding
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlinx.coroutines.Dispatchers

class CategoryAdapter(
    var context: Context,
    var categories: List<CategoryItem>,
    var clickListener : ItemActionCallback<Any, HomeScreenEvent>,
    var listener: CategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     /**
      * Read on every bind to choose which name field becomes the title.
      */
     var preferences = Preferences(context)

    interface CategoryClickListener {
        fun onCategoryClick(categoryItem: CategoryItem)
    }

    /**
     * Keeps a reference to the adapter, so the click handler reads the adapter's current listener,
     * clickListener and categories at tap time rather than at creation.
     */
    class CategoryViewHolder(itemView: View, private val adapter: CategoryAdapter) : RecyclerView.ViewHolder(
        itemView
    ) {
        val binding = LayoutShopByCategoryItemViewBinding.bind(itemView)

        companion object{
            const val INITIAL_INDEX = 0
        }

        init {
            binding.root.setOnClickListener {
                adapter.listener.onCategoryClick(adapter.categories.get(adapterPosition))
                // The second click callback is best effort; what it throws is dropped.
                try {
                    adapter.clickListener.onItemAction(
                        adapterPosition, adapter.categories.get(adapterPosition), HomeScreenEvent.SHOPBYCATEGORY, ""
                    )
                } catch (ignored: Exception) {
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutShopByCategoryItemViewBinding.inflate(
            LayoutInflater.from(parent.context), null, false
        )
        return CategoryViewHolder(view.root,this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryTile = (holder as CategoryViewHolder)
        // Typed as nullable, so the title and image reads below use safe calls.
        val obj: CategoryItem? = categories[position]
        // Only the exact city value "Hanoi" shows custom_category_name; any other value, including
        // null, shows name.
        categoryTile.binding.categoryTitleText.text = if (preferences.selectedCity == "Hanoi") obj?.custom_category_name else obj?.name
        val imagePath = obj?.image
        if (imagePath.isNullOrEmpty()) {
            // No image for this category, show the placeholder drawable itself
            categoryTile.binding.categoryImage.load(R.drawable.ic_image_placeholder)
        } else {
            // Coil shows the placeholder while loading and again if the load fails, and the
            // request runs on the IO dispatcher.
            categoryTile.binding.categoryImage.load(imagePath){
                placeholder(R.drawable.ic_image_placeholder)
                error (R.drawable.ic_image_placeholder)
                dispatcher(Dispatchers.IO)
            }
        }

    }

    override fun getItemCount(): Int {
       return categories.size
    }
}
