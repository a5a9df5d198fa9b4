/*
 * Custom ConstraintLayout that inflates the horizontal product layout when constructed;
 * @JvmOverloads supplies the constructors needed to create it from XML or from code.
 */
package com.mobile.gro247.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LayoutHorizontalProductViewBinding

class HorizontalProductComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        // Inflated without attaching and then added, so the layout becomes a child of this view.
        val inflate: LayoutHorizontalProductViewBinding =
            LayoutHorizontalProductViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(inflate.root)
    }
}
