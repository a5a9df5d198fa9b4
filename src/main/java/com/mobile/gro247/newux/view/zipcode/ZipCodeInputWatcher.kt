/*
 * Reacts to each edit of the country field. It records the query on the activity, refreshes the
 * button state, and then either confirms the entry or asks the view model for country suggestions.
 * An exact match against the activity's countryNames hides the result list and shows the success
 * text with a tick. Any other text hides the success text.
 */
package com.mobile.gro247.newux.view.zipcode

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import app.logging.ErrorLogger

class ZipCodeInputWatcher(private val activity: ZipCodeActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        ErrorLogger.log("Feature Not yet implemented")
    }

    override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
        // The raw text is stored before updateButtonState so both see the same query.
        activity.countryQuery=query.toString()
        activity.updateButtonState(activity.countryQuery)
        // When the field is cleared, the result list is hidden and the search and arrow icons are
        // restored. The match check below still runs afterwards.
        if ( activity.countryQuery.isNullOrEmpty()) {
            activity.binding.rvSearchResult.visibility = View.GONE
            activity.binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(
                com.gro247.mobileapp.vn.R.drawable.ic_search_icon_plp,
                0,
                com.gro247.mobileapp.vn.R.drawable.ic_baseline_keyboard_arrow_down_24,
                0
            )
        }
        // The match reads the field's current text, not query, and needs an exact, case-sensitive
        // entry in countryNames. A partial name falls to the else branch.
        when(activity.countryNames.contains(activity.binding.etCountry.text.toString())){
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
                // Empty text stops here so autoSuggestCountry is never called with an empty string.
                if (query.toString().isNullOrEmpty()) return

                activity.viewModel.autoSuggestCountry(query.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        ErrorLogger.log("Feature Not yet implemented")
    }
}
