package com.mobile.gro247.view.fos.fragment

import android.text.Editable
import android.text.TextWatcher

/**
 * Refreshes the submit state after every edit of the field it watches.
 */
class OutletSubmitStateWatcher(private val fragment: NewProspectOutletDetailsFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // the entered text is not kept; only the submit state is refreshed
        fragment.viewModel
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
