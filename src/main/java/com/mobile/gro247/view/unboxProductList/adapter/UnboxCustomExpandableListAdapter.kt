/*
 * Adapts filter facet data for an ExpandableListView in a product filter sheet. Groups come from
 * groupModel, and a group's children are looked up in childGroupModel by that group's label. Each
 * group renders either as a range slider, when its range has a gap, start or end, or as a checkbox
 * row, and both kinds expand themselves as their view is built. Checked and slider states are
 * derived from selectedTextArrayList matched against selectedMainCategory. User changes go out
 * through SubCategoryItemListener, and the adapter never edits selectedTextArrayList itself.
 */
package com.mobile.gro247.view.unboxProductList.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import androidx.appcompat.widget.AppCompatTextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.unbox.model.ExpandModel
import com.mobile.gro247.model.unbox.model.Facets
import com.mobile.gro247.model.unbox.model.TextSelected
import com.mobile.gro247.utility.LocaleUtils
import com.mobile.gro247.utility.capitalizeWords
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.unboxProductList.UnBoxPLPFilterBottomSheetDialogFragment
import app.binding.LayoutCategoryGroupBinding
import app.binding.LayoutCategoryItemBinding
import app.binding.LayoutPriceFilterBinding
import kotlin.math.roundToInt

/**
 * Serves one facet at a time: selectedMainCategory names that facet, and every listener callback
 * reports it as the facet name. sellerID completes the seller-specific stock facet name used when
 * choosing a checkbox's state.
 */
class UnboxCustomExpandableListAdapter(
    private var context: Context,
    var selectedMainCategory: String,
    private var selectedTextArrayList: ArrayList<TextSelected>,
    private var groupModel: ArrayList<ExpandModel>,
    private var childGroupModel: HashMap<String, ArrayList<ExpandModel>>,
    var subCategoryItemListener: SubCategoryItemListener,
    private val facets: Facets,
    private val productCount: Int,
    private var sellerID: String
) : BaseExpandableListAdapter() {
    /**
     * Read only to compare the current locale when labelling the "0" and "1" stock groups.
     */
    private val preferences: Preferences = Preferences(context)

    /**
     * Writes the range caption into the given text view. For the discount facet (matched against
     * the localized name, ignoring case), values are rounded and suffixed with "%", so 12.6 and
     * 40.2 show as "13%" and "40%". Any other facet uses formatWholeNumber. Both paths fill the
     * same two-argument format string.
     */
    @SuppressLint("StringFormatMatches")
    fun setPriceRangeText(
        facetName: String,
        firstValue: Float,
        secondValue: Float,
        priceRangeTextBinding: AppCompatTextView
    ) {
        if (facetName.equals(context.getString(R.string.facets_discount), ignoreCase = true)) {
            val displayFirstValue = StringBuilder().apply {
                append(firstValue.roundToInt().toString())
                append("%")
            }
            val displaySecondValue = StringBuilder().apply {
                append(secondValue.roundToInt().toString())
                append("%")
            }
            priceRangeTextBinding.text = context.getString(
                R.string.filter_price_format,
                displayFirstValue.toString(), displaySecondValue.toString()
            )
        } else {
            val displayFirstValue = MarketConstants.formatWholeNumber(firstValue)
            val displaySecondValue = MarketConstants.formatWholeNumber(secondValue)
            priceRangeTextBinding.text = context.getString(
                R.string.filter_price_format,
                displayFirstValue, displaySecondValue
            )
        }
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // Assumes every group label has an entry in childGroupModel; the map lookup is forced
        // non-null before indexing.
        return childGroupModel?.get(groupModel?.get(listPosition)?.label)!![expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Ids are plain positions, which matches hasStableIds returning false.
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = LayoutCategoryItemBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.layout_category_item,
                parent,
                false
            )
        )
        val rootLayout = binding.root
        val childText = getChild(listPosition, expandedListPosition) as ExpandModel
        val layoutBinding = LayoutCategoryItemBinding.bind(rootLayout)
        layoutBinding.itemTitle.text = childText.label
        // A child is checked when any saved selection's displayName equals its label. An empty
        // selection list leaves it unchecked.
        if (selectedTextArrayList.isNotEmpty()) {
            val matchField =
                selectedTextArrayList.find { it.displayName == childText.label }
            layoutBinding.itemCheckbox.isChecked = matchField != null
        } else {
            layoutBinding.itemCheckbox.isChecked = false
        }
        // Counts of 0 or less hide the number, so "0" shows no "(0 items)" text.
        if (childText.count.toInt() > DEFAULT_CODE) {
            layoutBinding.itemNumber.text =
                String.format(context.getString(R.string.plp_no_of_items), childText.count)
        } else {
            layoutBinding.itemNumber.visibility = View.GONE
        }

        return rootLayout
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // A group label missing from the map yields zero children here instead of failing as
        // getChild would.
        return childGroupModel?.get(groupModel?.get(listPosition)?.label)?.size ?: 0
    }

    override fun getGroup(listPosition: Int): Any {
        return groupModel?.get(listPosition) as Any
    }

    override fun getGroupCount(): Int {
        return groupModel?.size ?: 0
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    @SuppressLint("StringFormatMatches")
    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // This local shadows the groupModel field for the rest of the method, including inside
        // both listeners.
        val groupModel = getGroup(listPosition) as ExpandModel
        // The parent is cast so the group can be expanded from inside its own view creation.
        val listView = (parent as ExpandableListView)

        // Slider branch: taken when range exists and any one of gap, start or end is non-empty.
        if (groupModel.range != null && (!groupModel.range?.gap.isNullOrEmpty() || !groupModel.range?.start.isNullOrEmpty() || !groupModel.range?.end.isNullOrEmpty())) {
            val binding = LayoutPriceFilterBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_price_filter,
                    parent,
                    false
                )
            )
            val rootLayout = binding.root
            // Expanding here means children show without the user tapping the header.
            listView.expandGroup(listPosition)
            val layoutBinding = LayoutPriceFilterBinding.bind(rootLayout)
            layoutBinding.availableText.text =
                context.getString(R.string.filter_product_found, productCount)
            // Requires facets.range to contain an entry whose displayName equals
            // selectedMainCategory.
            val selectedCurrentValues =
                facets.range.list.find { it?.displayName == selectedMainCategory }!!
            // The cast list is filtered in place, so the shared facets object loses entries
            // without a "."; later calls see the filtered list. For example, ["0", "10.5", "99.0"]
            // becomes ["10.5", "99.0"].
            val counts = selectedCurrentValues.values.counts as ArrayList<String>
            // Only decimal values are kept for the slider bounds
            counts.removeAll { !it.contains(".") }
            // Bounds come from the remaining decimal counts, and an empty list gives 0 for both.
            val selectedHighestValue = selectedCurrentValues.values.counts.map { it.toFloat() }.maxOrNull() ?: 0F
            var selectedLowestValue = selectedCurrentValues.values.counts.map { it.toFloat() }.minOrNull() ?: 0F
            // The upper bound is one gap past the highest count: highest 99.0 with gap "10" gives
            // 109.0.
            var selectedStepValue = selectedHighestValue + selectedCurrentValues.values.gap.toFloat()

            // A saved selection replaces both bounds. Its first value is read as a bracketed "low
            // TO high" string: the first and last characters are dropped, then it is split on
            // "TO". For example, "[10.0 TO 50.0]" gives 10.0 and 50.0.
            if (selectedTextArrayList.isNotEmpty()) {
                val matchField =
                    selectedTextArrayList.find { it?.displayName == selectedMainCategory }
                if (!matchField?.values.isNullOrEmpty()) {
                    val selectedFilterCurrentValues = matchField?.values?.first()
                        ?.let {
                            it.substring(1, it.length - 1)
                        }?.split("TO")
                    selectedLowestValue = selectedFilterCurrentValues?.first()?.trim()?.toFloat()!!
                    selectedStepValue = selectedFilterCurrentValues?.last()?.trim()?.toFloat()!!
                }
            }
            // Equal bounds would leave the slider no span, since a Material RangeSlider needs
            // valueFrom below valueTo. For example, 5.0 and 5.0 become 4.0 and 5.0.
            if (selectedLowestValue == selectedStepValue) {
                selectedLowestValue -= 1F
            }
            // Thumbs start at the two bounds, so the initial selection covers the whole track.
            layoutBinding.rangeSlider.setValues(selectedLowestValue.toFloat(), selectedStepValue)
            layoutBinding.rangeSlider.valueFrom = selectedLowestValue.toFloat()
            layoutBinding.rangeSlider.valueTo = selectedStepValue
            layoutBinding.priceStartText.text = MarketConstants.formatWholeNumber(selectedLowestValue.toFloat())
            layoutBinding.priceEndText.text = MarketConstants.formatWholeNumber(selectedStepValue)
            // Shows the caption for the starting thumbs before any user movement.
            setPriceRangeText(
                selectedMainCategory,
                layoutBinding.rangeSlider.values.first(),
                layoutBinding.rangeSlider.values.last(),
                layoutBinding.tvTitle
            )
            // Fires on every value change, not only on release. Each change refreshes the caption
            // and reports the thumbs as Float strings, such as "10.0" and "50.0".
            layoutBinding.rangeSlider.addOnChangeListener { _, _, _ ->
                val startValue = layoutBinding.rangeSlider.values.first()
                val endValue = layoutBinding.rangeSlider.values.last()
                setPriceRangeText(selectedMainCategory, startValue, endValue, layoutBinding.tvTitle)
                subCategoryItemListener.onRangeSelected(
                    selectedMainCategory,
                    startValue.toString(),
                    endValue.toString(),
                    groupModel
                )
            }
            return rootLayout
        } else {
            val binding = LayoutCategoryGroupBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_category_group,
                    parent,
                    false
                )
            )
            val rootLayout = binding.root
            listView.expandGroup(listPosition)
            val layoutBinding = LayoutCategoryGroupBinding.bind(rootLayout)
            // Labels "0" and "1" are the out-of-stock and in-stock buckets. They use localized
            // text only when the locale equals the Thai language and fixed English otherwise.
            // Other labels are lowercased and then word-capitalized.
            when (groupModel.label) {
                "0" -> {
                    layoutBinding.titleText.text =
                        if (preferences.locale == LocaleUtils.instance.languageForLocale("th_TH")) {
                            context.getString(R.string.out_of_stock_filter)
                        } else {
                            "Out Of Stock"
                        }
                }
                "1" -> {
                    layoutBinding.titleText.text =
                        if (preferences.locale == LocaleUtils.instance.languageForLocale("th_TH")) {
                            context.getString(R.string.in_stock)
                        } else {
                            "In Stock"
                        }
                }
                else -> {
                    layoutBinding.titleText.text =
                        capitalizeWords(groupModel.label.lowercase())
                }
            }

            // For the new-items facet and this seller's stock facet, the checked state comes from
            // flags on the filter fragment. For other facets, it is checked when the selection
            // values contain this group's label. With no matching selection, the layout's default
            // state stays.
            if (selectedTextArrayList.isNotEmpty()) {
                val matchField =
                    selectedTextArrayList.find { it.displayName == selectedMainCategory }
                if (!matchField?.values.isNullOrEmpty()) {
                    layoutBinding.checkBox.isChecked =
                        when (matchField?.facetName) {
                            "isNew_uFilter" -> UnBoxPLPFilterBottomSheetDialogFragment.isNewFilterSelected
                            "sellerStockStatus" + sellerID -> UnBoxPLPFilterBottomSheetDialogFragment.isStockFilterSelected
                            else -> matchField?.values?.contains(groupModel.label) == true
                        }
                }
            }

            // The count is hidden when it is blank or 0 or less, and otherwise shown through the
            // items format.
            if (groupModel.count.isNullOrBlank() || groupModel.count.toInt() <= DEFAULT_CODE) {
                layoutBinding.numberText.visibility = View.GONE
            } else {
                layoutBinding.numberText.text =
                    String.format(context.getString(R.string.plp_no_of_items), groupModel.count)
            }
            // Attached after isChecked is set, so the initial state above does not trigger
            // onItemChecked.
            layoutBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                subCategoryItemListener.onItemChecked(selectedMainCategory, isChecked, groupModel)
            }
            return rootLayout
        }
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    // Listener to handle sub-item click events
    interface SubCategoryItemListener {
        /**
         * facetName is the adapter's selectedMainCategory, and subCategory is the group whose box
         * changed.
         */
        fun onItemChecked(facetName: String, isChecked: Boolean, subCategory: ExpandModel)
        /**
         * start and end are Float.toString values of the slider thumbs, sent on each slider
         * change.
         */
        fun onRangeSelected(
            facetName: String,
            start: String,
            end: String,
            subCategory: ExpandModel
        )
    }

    companion object {
        /**
         * Counts must be above this value for a number to be displayed on groups or children.
         */
        const val DEFAULT_CODE = 0
    }
}
