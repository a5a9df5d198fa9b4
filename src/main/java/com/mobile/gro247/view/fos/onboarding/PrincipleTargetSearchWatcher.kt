/*
 * Live search for principle targets: each text change rebuilds the activity's
 * principleSalesTargets from principleTargetList, toggles the icon and input views, and refreshes
 * the adapter.
 */
package com.mobile.gro247.view.fos.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class PrincipleTargetSearchWatcher(private val activity: PrincipleTargetActivity):TextWatcher {
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val searchForCharSequence: String = s.toString()

        // Cleared first so results from earlier text do not pile up.
        activity.principleSalesTargets.clear()

        //decide which icon should be displayed
        if (searchForCharSequence.isEmpty()) {
            activity.binding.secondIcon.visibility = View.VISIBLE
            activity.binding.autoCompleteInput.visibility = View.GONE

        }
        else{
            activity.binding.secondIcon.visibility = View.GONE
            activity.binding.autoCompleteInput.visibility = View.VISIBLE
        }

        //populate search results
        activity.principleTargetList.forEach {
            // Case-insensitive match on name or the text of achievement; empty text matches every
            // target, since any string contains the empty string, so clearing the search restores
            // the full list.
            if (it.name.contains(searchForCharSequence, true)
                || it.achievement.toString().contains(searchForCharSequence, true)
            )
            {
                activity.principleSalesTargets.add(it)
            }
        }

        //Notify adapter
        activity.principleTargetAdapter?.apply {
            this.targets = activity.principleSalesTargets
            this.notifyDataSetChanged()
        }
    }
}
