package com.mobile.gro247.view.unboxProductList.adapter

import com.google.android.material.slider.RangeSlider
import com.mobile.gro247.model.unbox.model.ExpandModel
import app.binding.LayoutPriceFilterBinding
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

class RangeSliderChangeListener(
    private val adapter: UnboxCustomExpandableListAdapter,
    private val binding: LayoutPriceFilterBinding,
    private val headerTitle: Ref.ObjectRef<Any?>
) : RangeSlider.OnChangeListener {
    /**
     * fromUser is ignored, so values set from code are also reported to the listener.
     */
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        // Get the current range selected values
        val values = slider.values
        // The first and last values are the two thumbs. With a single thumb, start and end are
        // equal.
        val startValue = values.first() // Start value from the slider
        val endValue = values.last() // End value from the slider

        adapter.setPriceRangeText(
            adapter.selectedMainCategory,
            startValue,
            endValue,
            binding.tvTitle
        )

        // Notify the subCategoryItemListener with updated values
        adapter.subCategoryItemListener.onRangeSelected(
            adapter.selectedMainCategory,
            startValue.roundToLong().toString(),  // Record the start value
            endValue.roundToLong().toString(),    // Record the end value
            headerTitle.element as ExpandModel
        )
    }

}
