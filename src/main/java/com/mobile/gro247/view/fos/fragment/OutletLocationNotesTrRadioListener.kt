/*
 * Puts one of three TR preset strings into the location-notes input, chosen by the checked radio
 * button. It copies the resulting input text into the view model as storeNotes, hides the notes
 * error, refreshes the submit state and dismisses the bottom sheet.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.RadioGroup
import com.gro247.mobileapp.vn.R

class OutletLocationNotesTrRadioListener(private val fragment: NewProspectOutletDetailsFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Only radioButton1 to radioButton3 set text here; any other id keeps the existing input.
        when (checkedId) {
            R.id.radioButton1 -> {
                fragment.binding?.locationNotesInput!!.setText(fragment.getString(R.string.location_notes_1TR))
            }
            R.id.radioButton2 -> {
                fragment.binding?.locationNotesInput!!.setText(fragment.getString(R.string.location_notes_2TR))
            }
            R.id.radioButton3 -> {
                fragment.binding?.locationNotesInput!!.setText(fragment.getString(R.string.location_notes_3TR))
            }
        }
        fragment.getViewModel().storeNotes = fragment.binding?.locationNotesInput!!.text.toString()
        fragment.binding?.locationNotesError!!.visibility = View.GONE
        fragment.updateSubmitState()
        fragment.dialogBottomSheet.dismiss()
    }
}
