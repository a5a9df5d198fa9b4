/*
 * A spinner adapter for the sub-category names of the product list page. The closed spinner shows
 * the selected name in blue, with a down arrow and spacing_10 padding on every side. In the open
 * list, each row is styled from the activity's subCategoryFilterList: bold and blue when the
 * item's boolean flag is set, regular and grey otherwise. Every row except the last gets a divider
 * below it. subCategories and subCategoryFilterList must stay index-aligned, because both are read
 * at the same position.
 */
package com.mobile.gro247.view.unboxProductList

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem
import kotlin.math.roundToInt

class UnboxSubCategoryAdapter(val activity: UnboxProductListPageActivity, val subCategories: ArrayList<String>) : ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, subCategories) {

    @SuppressLint("NewApi")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val subCategoryItem = activity.subCategoryFilterList.get(position)
        (view as TextView).setTextColor(
            ContextCompat.getColor(activity, if (subCategoryItem
                    .boolean
            ) R.color.more_blue else R.color.grey_medium)
        )
        // Resources.getFont with a resource ID needs API 26, and the NewApi suppression hides that
        // check.
        view.typeface = activity.resources.getFont(if (subCategoryItem
                .boolean
        ) R.font.noto_sans_bold else R.font.noto_sans_regular)

        // Every item except the last gets a one pixel divider at the bottom
        if (position != subCategories.size - 1) {
            val colors = arrayOf(ColorDrawable(Color.LTGRAY), ColorDrawable(Color.WHITE))
            val layerDrawable = LayerDrawable(colors)
            // The white top layer is inset by one pixel at the bottom, so the light grey layer
            // beneath shows as a line; for example, a 40-pixel row gets 39 pixels of white.
            layerDrawable.setLayerInset(1, 0, 0, 0, 1)
            view.background = layerDrawable
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as TextView).setTextColor(ContextCompat.getColor(activity, R.color.more_blue))
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrown_down_app, 0)
        view.setPadding(
            activity.resources.getDimension(R.dimen.spacing_10).roundToInt(),
            activity.resources.getDimension(R.dimen.spacing_10).roundToInt(),
            activity.resources.getDimension(R.dimen.spacing_10).roundToInt(),
            activity.resources.getDimension(R.dimen.spacing_10).roundToInt()
        )
        return view
    }
}
