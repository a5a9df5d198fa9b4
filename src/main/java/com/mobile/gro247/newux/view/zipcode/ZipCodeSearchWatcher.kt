/*
 * Does the same job as the country watcher, but for the municipality field. Each edit stores the
 * text in municipalityQuery and refreshes the button state. It then either confirms an exact entry
 * from municipalityNames with the success tick and text, or hides that text and asks the view
 * model for municipality suggestions. Clearing the field hides the result list and restores the
 * search and arrow icons on etMuncipality.
 */
package com.mobile.gro247.newux.view.zipcode

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import app.logging.ErrorLogger

class ZipCodeSearchWatcher(private val activity: ZipCodeActivity):TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        ErrorLogger.log("Feature Not yet implemented")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every keystroke overwrites municipalityQuery, and updateButtonState receives an empty
        // string rather than the query.
        activity.municipalityQuery=s.toString()
        activity.updateButtonState("")
        if ( activity.municipalityQuery.isNullOrEmpty()) {
            activity.binding.rvSearchResult.visibility = View.GONE
            activity.binding.etMuncipality.setCompoundDrawablesWithIntrinsicBounds(
                com.gro247.mobileapp.vn.R.drawable.ic_search_icon_plp,
                0,
                com.gro247.mobileapp.vn.R.drawable.ic_baseline_keyboard_arrow_down_24,
                0
            )
       }
        // Matching reads etMuncipality's current text and needs an exact, case-sensitive entry in
        // municipalityNames. Any partial entry falls to the else branch.
        when(activity.municipalityNames.contains(activity.binding.etMuncipality.text.toString())){
            true->{
                activity.binding.rvSearchResult.visibility = View.GONE
                activity.binding.tvSuccess.visibility = View.VISIBLE
                activity.binding.tvSuccess.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    com.gro247.mobileapp.vn.R.drawable.ic_success_tick,
                    0,
                    0,
                    0
                )
                activity.binding.tvSuccess.text = activity.getString(com.gro247.mobileapp.vn.R.string.zipcode_sucess)
            }

            else ->{
                activity.binding.tvSuccess.visibility = View.GONE
                // An empty field stops here, so autoSuggestMunicipality is only called with
                // non-empty text.
                if (s.toString().isNullOrEmpty()) return

                activity.viewModel.autoSuggestMunicipality(s.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        ErrorLogger.log("Feature Not yet implemented")
    }
}
