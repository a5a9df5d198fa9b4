/*
 * Handles a rating tap for one survey question. A non-null rating is stored on the owner's rating
 * adapter and reported with this question's position.
 */
package com.mobile.gro247.view.fos.adapter

import app.ui.adapter.SurveyRatingBarAdapter

class SelectedValueListener(private val owner: SurveyQuestionAdapter,private val position: Int):SurveyRatingBarAdapter.OnRatingClickListener {

    override fun onRatingClick(rating: Int?) {
        if (rating != null) {
            owner.ratingAdapter!!.selectedRating = rating
            owner.questionListener.onRatingChanged(rating, position)
        }
        // The redraw runs even when rating is null, so a null tap only refreshes the current
        // selection.
        owner.ratingAdapter!!.notifyDataSetChanged()
    }
}
