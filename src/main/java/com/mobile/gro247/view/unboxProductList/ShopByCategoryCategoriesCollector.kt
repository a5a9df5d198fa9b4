/*
 * Fills the shop-by-category strip on the no-result page. It binds a horizontal CategoryAdapter,
 * attaches a centering snap helper, rebuilds a row of dot indicators and registers
 * CategoryScrollListener. The number of dots is the number of categories minus two once there are
 * more than two categories.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.SnapHelper
import app.binding.DotIndicatorBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.Categories
import app.common.AppUtils
import com.mobile.gro247.utility.CenteredSnapHelper
import com.mobile.gro247.view.home.adapter.CategoryAdapter

internal fun UnBoxNoResultPageActivity.handleShopByCategoryCategories(
    categories: Categories
) {
    val categoryAdapter = CategoryAdapter(
        categories.category.categoryDetails,
        this,
        this
    )

    binding.incShopByCategoryLayout.categoryRecycler.layoutManager =
        AppUtils.createHorizontalLayoutManager(baseContext)

    binding.incShopByCategoryLayout.categoryRecycler.adapter = categoryAdapter
    val snapHelper: SnapHelper = CenteredSnapHelper()
    // A RecyclerView takes only one fling listener, and SnapHelper throws IllegalStateException if
    // one is already set. This check lets the function run again without crashing.
    if (binding.incShopByCategoryLayout.categoryRecycler.onFlingListener == null) {
        snapHelper.attachToRecyclerView(binding.incShopByCategoryLayout.categoryRecycler)
    }
    val size = categories.category.categoryDetails.size
    var indicatorSize = categories.category.categoryDetails.size

    // For example, 5 categories give 3 dots, while 1 or 2 categories keep 1 or 2 dots. With 0
    // categories no dots are drawn.
    if (size > 2) {
        indicatorSize -= 2
    }

    // Rebuild the dot indicators; the first one starts as selected
    val indicatorParent = binding.incShopByCategoryLayout.linearLayoutDotIndicator
    // Clearing the old dots first keeps repeated calls from stacking extra indicators.
    indicatorParent.removeAllViews()

    val inflater = LayoutInflater.from(this)
    for (index in 0 until indicatorSize) {
        val dotIndicator = DotIndicatorBinding.inflate(inflater)
        val dotIndicatorView = dotIndicator.root

        if (index == 0) {
            val d = ResourcesCompat.getDrawable(
                this.resources,
                R.drawable.selected_page_indicator,
                null
            )
            dotIndicatorView.findViewById<View>(R.id.viewIndicator).background = d

            // Here selectedPosition holds the dot width in pixels: spacing_16 for the wider first
            // dot and spacing_8 for the rest. After the loop it keeps the width of the last dot
            // drawn.
            selectedPosition =
                AppUtils.getDimensionOffset(this, R.dimen.spacing_16)

        } else {
            val d = ResourcesCompat.getDrawable(
                resources,
                R.drawable.unselected_page_indicator, null
            )
            dotIndicatorView.findViewById<View>(R.id.viewIndicator).background = d
            selectedPosition =
                AppUtils.getDimensionOffset(this, R.dimen.spacing_8)
        }
        // Tagging each dot with its index lets code find a dot by its position.
        dotIndicatorView.tag = index
        val params = LinearLayout.LayoutParams(selectedPosition, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These margins are raw pixels, not dp.
        params.setMargins(10, 10, 10, 0)
        dotIndicatorView.layoutParams = params
        indicatorParent.addView(dotIndicatorView)
    }
    binding.incShopByCategoryLayout.categoryRecycler.addOnScrollListener(CategoryScrollListener(this))
}
