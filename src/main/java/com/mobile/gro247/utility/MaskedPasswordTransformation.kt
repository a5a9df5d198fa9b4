/*
 * Masks password text by wrapping the source in a CharSequence that keeps its length but returns
 * '*' at every position, and whose subsequences are masked too, so the real characters are never
 * drawn. The source passed to getTransformation must be non-null.
 */
package com.mobile.gro247.utility

import android.text.method.PasswordTransformationMethod
import android.view.View

class MaskedPasswordTransformation : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return MaskedText(source!!)
    }

    inner class MaskedText(private val mSource: CharSequence) : CharSequence {
        override fun get(index: Int): Char {
            return '*'
        }

        override val length: Int get() = mSource.length

        /**
         * Subsequences return masked text of the source range.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return MaskedText(mSource.subSequence(startIndex, endIndex))
        }
    }
}
