/*
 * Shows a list of search facets as radio buttons, one row per TextListFacets entry, and checks the
 * row whose index equals selectedPosition. The holder wires each button to a shared click
 * listener. onBindViewHolder sets the label and the colours each time a row is shown. Labels
 * depend on the stored locale preference: for the two matched locales, known facet names are
 * swapped for string resources, while any other locale gets the trimmed name lowercased and passed
 * through capitalizeWords.
 */
package com.mobile.gro247.view.unboxProductList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.unbox.model.TextListFacets
import com.mobile.gro247.newux.view.cart.CartViewClickListener
import com.mobile.gro247.utility.LocaleUtils
import com.mobile.gro247.utility.capitalizeWords
import com.mobile.gro247.utility.preferences.Preferences
import app.binding.RadioItemBinding

class FilterRadioAdapter(
    var context: Context,
    var filterList: List<TextListFacets>,
    var selectedItemListener: FacetSelectionCallback
) : RecyclerView.Adapter<FilterRadioAdapter.FilterViewHolder>() {
    /**
     * Index of the checked row. Starting at 0 means the first facet shows as checked until this
     * value changes, and only rows bound again after a change pick up the new value.
     */
    var selectedPosition = 0
    val preferences = Preferences(context)

    inner class FilterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var binding = RadioItemBinding.bind(itemView)

        init {
            binding.radioButton.isAllCaps = false
            // The shared click listener picks its handler from the last argument
            binding.radioButton.setOnClickListener(
                CartViewClickListener(
                    this@FilterRadioAdapter,
                    this,
                    4
                )
            )
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val data: TextListFacets = filterList[position]
        val binding = holder.binding
        // Translated labels apply only when the stored locale equals one of these two languages;
        // inside this branch, isTrLocale or isThLocale then picks which resource is used.
        if (preferences.locale == LocaleUtils.instance.languageForLocale("th_TH") || preferences.locale == LocaleUtils.instance.languageForLocale(
                "tr_tr"
            )
        ) {
            // Matching is exact and case-sensitive on the trimmed name, so a facet named "Price"
            // would not match "PRICE" and would fall through to else, shown as it is.
            when (data.displayName.trim()) {
                "Category" -> {
                    if (LocaleUtils.instance.isTrLocale()) {
                        binding.radioButton.text = context.getString(R.string.filter_category)
                    } else {
                        binding.radioButton.text = context.getString(R.string.filter_category_th)
                    }
                }

                "PRICE" -> {
                    if (LocaleUtils.instance.isTrLocale()) {
                        binding.radioButton.text = context.getString(R.string.filter_price)
                    } else {
                        binding.radioButton.text = context.getString(R.string.filter_price_th)
                    }
                }

                "DISCOUNT" -> {
                    if (LocaleUtils.instance.isTrLocale()) {
                        binding.radioButton.text = context.getString(R.string.discount_text)
                    } else {
                        binding.radioButton.text = context.getString(R.string.filter_discount_th)
                    }
                }

                "MARGIN" -> {
                    if (LocaleUtils.instance.isTrLocale()) {
                        binding.radioButton.text = context.getString(R.string.margin)
                    } else {
                        binding.radioButton.text = context.getString(R.string.filter_margin_th)
                    }
                }

                "sellerStockStatus" + preferences.getSellerID() -> {
                    if (LocaleUtils.instance.isThLocale()) {
                        binding.radioButton.text = context.getString(R.string.facets_stock)
                    } else {
                        binding.radioButton.text = data.displayName.trim()
                    }
                }

                else -> {
                    binding.radioButton.text = data.displayName.trim()
                    binding.radioButton.isAllCaps = false
                }
            }
        } else {
            binding.radioButton.text = data.displayName.trim()
            // The name is lowercased before capitalizeWords, so an all-caps name such as PRICE is
            // not passed to it in capitals.
            binding.radioButton.text =
                capitalizeWords(binding.radioButton.text.toString().lowercase())
            binding.radioButton.isAllCaps = false
        }
        // Every bind sets the checked state and the text colour in both branches, so a recycled
        // view never keeps the look of the row it showed before.
        binding.radioButton.isChecked = selectedPosition == position
        binding.radioButton.isAllCaps = false
        if (binding.radioButton.isChecked) binding.radioButton.setTextColor(
            context.getColor(
                if (LocaleUtils.instance.isTrLocale()) R.color.cart_count_textcolor else R.color.voice_blue
            )
        )
        else binding.radioButton.setTextColor(
            context.getColor(
                if (LocaleUtils.instance.isTrLocale()) R.color.new_white else R.color.price_black
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        val view: ConstraintLayout = RadioItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_filter_radio, parent, false)
        ).root
        return FilterViewHolder(view)
    }

    override fun getItemCount() = filterList.size
}
