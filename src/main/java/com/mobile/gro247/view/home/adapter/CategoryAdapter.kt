/*
 * Lists CategoryItem entries as tiles with a name and an image loaded by Coil, falling back to a
 * placeholder drawable. A tap on a tile reports the category to two receivers in a fixed order:
 * first to the CategoryClickListener, then to the shared ItemActionCallback as a SHOPBYCATEGORY
 * event.
 */
package com.mobile.gro247.view.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShopByCategoryBinding
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlinx.coroutines.Dispatchers

class CategoryAdapter(
    var shopByCategoryList: List<CategoryItem>,
    var onItemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
    var listener: CategoryClickListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = (LayoutInflater.from(parent.context).inflate(R.layout.layout_shop_by_category, null, false))
        return CategoryHolder(
                ShopByCategoryBinding.bind(itemView).root
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryHolder = (holder as CategoryHolder)
        val shopByCategory: CategoryItem = shopByCategoryList[position]
        categoryHolder.layoutShopByCategory.categoryName.text = shopByCategory.name
       // A null or empty image skips the network request and shows the placeholder straight away.
       if(shopByCategory.image.isNullOrEmpty()){
           categoryHolder.layoutShopByCategory.ivCategory.load(R.drawable.ic_image_placeholder)
        } else{
            // The placeholder covers the view while loading and again on failure, so a recycled
            // tile does not show the previous category's picture. The request work runs on
            // Dispatchers.IO.
            categoryHolder.layoutShopByCategory.ivCategory.load(shopByCategory.image){
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
                dispatcher(Dispatchers.IO)
            }
       }
        listener.onCategorySelected(shopByCategory)
    }

     /**
      * Implemented by the host to react to a chosen category. On each tap it is called before the
      * ItemActionCallback.
      */
     interface CategoryClickListener{
        fun onCategorySelected(item:CategoryItem)
    }



    override fun getItemCount(): Int = shopByCategoryList.size

    inner class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val layoutShopByCategory = ShopByCategoryBinding.bind(itemView)
        init {
            layoutShopByCategory.root.setOnClickListener {
                // adapterPosition is read when the tap happens, giving the item currently bound to
                // this holder.
                listener.onCategorySelected(shopByCategoryList[adapterPosition])
                onItemClickListener.onItemAction(
                    adapterPosition, shopByCategoryList[adapterPosition], HomeScreenEvent.SHOPBYCATEGORY, "")
            }
        }
    }

}
