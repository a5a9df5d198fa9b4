package com.mobile.gro247.utility

import android.content.Context
import android.util.AttributeSet
import com.dd.morphingbutton.MorphingButton

/** A morphing button with an icon at its start. */
class CustomMorphingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MorphingButton(context, attrs) {

    fun setIconLeft(icon: Int) = setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
}
