/*
 * Saves the street text to the view model after each edit and toggles a tick image inside the
 * street input's container. The tick is visible for any non-whitespace text and gone for empty or
 * spaces-only input.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.mobile.gro247.ViewIds

class OutletStreetWatcher(
    private val fragment: NewProspectOutletDetailsFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel

        viewModel.outletStreet = s.toString()

        if (!s!!.isBlank()) {
            // The tick is looked up by id on every edit; if the container has no view with that
            // id, setting visibility throws.
            fragment.binding?.streetInput!!.container.findViewById<ImageView>(ViewIds.ivTickTrStreet).visibility =
                View.VISIBLE
        } else {
            fragment.binding?.streetInput!!.container.findViewById<ImageView>(ViewIds.ivTickTrStreet).visibility =
                View.GONE
        }

        // Runs after the store, so the check uses the updated street value.
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }
}
