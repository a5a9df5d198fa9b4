/*
 * Handles a score picked in the rating adapter. It writes the score back into the fragment's
 * adapter, marks the fragment as submitting, restyles the rating button, stores the score in
 * ratingValue and then picks a hint text by score band. All of this state lives on the fragment,
 * so its ratingAdapter, binding and context must be set before a rating arrives.
 */
package com.mobile.gro247.newux.view.placeorder.fragment

import adapter.RatingAdapter
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.setGone

class NpsRatingListener(
    private val fragment: NewUXNpsFragmentTr,
) : RatingAdapter.RatingListener {
    override fun onRatingSelected(rating: Int?) {
        // A null rating leaves the adapter's selection as it was.
        rating.let { it?.let { it1 -> fragment.ratingAdapter!!.selectedRating = it1 } }
        // Rebinds every item so the old and new selection highlights both refresh.
        fragment.ratingAdapter!!.notifyDataSetChanged()
        fragment.submitting = true
        fragment.binding.ratingText.setGone()
        fragment.binding.ratingText.text = rating.toString()
        val binding = fragment.binding
        binding.ratingButton.setBackgroundResource(R.drawable.rounded_allowaccess)
        val context = fragment.context
        // The fragment must be attached here, because with no context the assertion on the next
        // line throws.
        val colorInt = context?.getColor(R.color.darkest_black)
        binding.ratingButton.setTextColor(colorInt!!)
        // From here on a null rating throws.
        fragment.ratingValue = rating!!
        // Scores 0..4 get the bad-rating text and 8..10 get the hint with a bold first line.
        // Everything else gets the neutral hint, for example 6 or any value outside 0..10.
        when (rating) {
            in 0..4 -> {
                binding.hintText.setText(R.string.bad_rating_text)
            }

            in 8..10 -> {
                val typeFace = Typeface.create(
                    ResourcesCompat.getFont(fragment.context!!, R.font.volte_thai_semi_bold),
                    Typeface.BOLD
                )
                val spannable = SpannableString(
                    fragment.getString(R.string.extremely_likely_rating_hint_text)
                )
                // TypefaceSpan accepts a Typeface only from API 28, so older devices show the hint
                // without bold. The string must contain a newline, or the span end becomes -1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Bold the first line of the hint
                    spannable.setSpan(
                        TypefaceSpan(typeFace),
                        0,
                        spannable.indexOf("\n"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.hintText.text = spannable
            }

            else -> {
                binding.hintText.setText(R.string.other_rating_hint_text)
            }
        }
    }
}
