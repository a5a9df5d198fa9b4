/*
 * Resolves a color resource to its color int through ContextCompat, for any Context.
 */
package ui.context

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}
