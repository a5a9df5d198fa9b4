/*
 * Renders auto-suggest results, picking one of three row styles per item: items with a category
 * path embed a nested CategoryAdapter list, items of doctype POPULAR_PRODUCTS show a product image
 * and possibly a popular label, and the rest show a search icon. Before that, the part of the
 * title matching the search string is made bold. The fields selectedPosition and firstBind are
 * shared across binds so that the popular label appears on one row only. Holders are marked
 * non-recyclable, so each row's visibility and typeface changes stay with that row. Taps go to
 * AutoSuggestClickListener, while taps on nested categories go to the CategoryClickListener handed
 * on to each CategoryAdapter.
 */
package com.mobile.gro247.view.search

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.unbox.autosugget.AutoProducts
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.unbox.UnBoxUtils
import app.binding.LayoutSearchViewHolderBinding
import java.util.Locale

class SearchProductsAdapter(val listProducts: ArrayList<AutoProducts>,
                            var searchString: String, val onSearchItemClickListener: AutoSuggestClickListener,
                            private val onSearchChildCategoryClickListener: CategoryAdapter.CategoryClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the row that carries the popular label; it is set by the first POPULAR_PRODUCTS
     * row bound.
     */
    var selectedPosition: Int = 0
    /**
     * True until a POPULAR_PRODUCTS row has been bound; after that, only the row at
     * selectedPosition shows the label.
     */
    var firstBind: Boolean = true
    inner class SearchProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val layoutSearchViewHolderBinding= LayoutSearchViewHolderBinding.bind(itemView)

        init {
            layoutSearchViewHolderBinding.root.setOnClickListener{
                // Sends the product, its current adapter position and the product's autosuggest
                // text.
                onSearchItemClickListener.onItemClick(
                    listProducts[adapterPosition],
                    adapterPosition,
                    listProducts[adapterPosition].autosuggest
                )
            }

        }

    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    interface AutoSuggestClickListener {
        fun onItemClick(item: AutoProducts, position: Int,searchQuery:String)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SearchProductViewHolder(
        LayoutSearchViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    )

    override fun getItemCount(): Int = listProducts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as SearchProductViewHolder
        val product = listProducts[position]
        // Lowercased with the device locale. The title is not lowercased, so the match against
        // the title as returned ignores case.
        searchString = searchString.lowercase(Locale.getDefault())
        // Stops RecyclerView from reusing this holder for another position, so views hidden or
        // shown below are not carried into other rows.
        itemHolder.setIsRecyclable(false)

        if (UnBoxUtils.getHighlightedTitle(product).contains(searchString, ignoreCase = true)) {
            val highlighted = UnBoxUtils.getHighlightedTitle(product)
            val spannableString = SpannableString(highlighted)

            val boldSpan = StyleSpan(Typeface.BOLD)
            // Bold covers the first case-insensitive match, with its length taken from the search
            // string: "milk" in "Fresh Milk" bolds indices 6 to 10.
            spannableString.setSpan(
                boldSpan,
                UnBoxUtils.getHighlightedTitle(product).indexOf(searchString, ignoreCase = true),
                UnBoxUtils.getHighlightedTitle(product).indexOf(searchString, ignoreCase = true) + searchString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            itemHolder.layoutSearchViewHolderBinding.categoryTitle.text = spannableString
            itemHolder.layoutSearchViewHolderBinding.categoryTitle.contentDescription = spannableString
        } else {
            itemHolder.layoutSearchViewHolderBinding.categoryTitle.text = UnBoxUtils.getHighlightedTitle(product)
            itemHolder.layoutSearchViewHolderBinding.categoryTitle.contentDescription = UnBoxUtils.getHighlightedTitle(product)
        }

        // A non-empty category path takes priority over the doctype check below.
        if (product.categoryPathWithComma_in != null && product.categoryPathWithComma_in?.isNotEmpty() == true){
            itemHolder.layoutSearchViewHolderBinding.rvCategory.visible()
            itemHolder.layoutSearchViewHolderBinding.categoryTitle.visibility = View.GONE
            itemHolder.layoutSearchViewHolderBinding.ivSearch.gone()
            itemHolder.layoutSearchViewHolderBinding.searchDivider.visibility = View.GONE
            itemHolder.layoutSearchViewHolderBinding.rvCategory.layoutManager =
                AppUtils2.createVerticalLayoutManager(itemHolder.layoutSearchViewHolderBinding.root.context)
            // A fresh nested adapter is built on each bind and receives the path entries, the
            // lowercased search string and the product's autosuggest value.
            itemHolder.layoutSearchViewHolderBinding.rvCategory.adapter =
                CategoryAdapter(
                    product.categoryPathWithComma_in,searchString,product.autosuggest,onSearchChildCategoryClickListener)
            }

        else if (product.doctype == "POPULAR_PRODUCTS"){
            // Example: popular rows at 2, 3 and 4 are bound in order; row 2 shows the label and
            // becomes selectedPosition, rows 3 and 4 hide it, and rebinding row 2 shows it again.
            if (!firstBind && position != selectedPosition){
                itemHolder.layoutSearchViewHolderBinding.popularLabel.visibility = View.GONE
            }
            else{
                itemHolder.layoutSearchViewHolderBinding.popularLabel.visibility = View.VISIBLE
                firstBind = false
                selectedPosition = position
            }
            itemHolder.layoutSearchViewHolderBinding.ivSearch.gone()
            itemHolder.layoutSearchViewHolderBinding.categoryTitle.typeface =
                Typeface.create(
                    ResourcesCompat.getFont(itemHolder.layoutSearchViewHolderBinding.root.context, R.font.noto_sans_regular),
                    Typeface.NORMAL
                )
            // The image is loaded with Coil from the product's smallImage.
            itemHolder.layoutSearchViewHolderBinding.ivCategory.load(product.smallImage)
            itemHolder.layoutSearchViewHolderBinding.ivCategory.visible()
        }

        else {
            itemHolder.layoutSearchViewHolderBinding.ivCategory.gone()
            itemHolder.layoutSearchViewHolderBinding.ivSearch.visible()
            itemHolder.layoutSearchViewHolderBinding.categoryTitle.typeface =
                Typeface.create(
                    ResourcesCompat.getFont(itemHolder.layoutSearchViewHolderBinding.root.context, R.font.noto_sans_regular),
                    Typeface.NORMAL
                )
        }

    }
}
