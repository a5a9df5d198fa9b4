/*
 * Copies the door number field into the view model on each edit, shows a tick icon inside the door
 * number container while the text is non-blank, and then refreshes the fragment's submit state.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.mobile.gro247.ViewIds

class DoorTickTextWatcher(private val fragment: NewProspectOutletDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.doorNumber = s.toString()

        // Input that is only whitespace counts as blank, so the tick is hidden for it.
        if (s!!.isNotBlank()) {
            fragment.binding?.doorNumberInput!!.container.findViewById<ImageView>(ViewIds.ivTickDoor).visibility = View.VISIBLE

        } else {
            fragment.binding?.doorNumberInput!!.container.findViewById<ImageView>(ViewIds.ivTickDoor).visibility = View.GONE

        }
        // Called last, once the door number and the tick have been updated.
        fragment.updateSubmitState()
    }
}
