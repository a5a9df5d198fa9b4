/*
 * Fills the location-notes input with a preset string picked by radio button. It then saves what
 * the input now holds as storeNotes, hides the notes error, refreshes the submit state and closes
 * the bottom sheet.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.RadioGroup
import com.gro247.mobileapp.vn.R

class OutletLocationNotesRadioListener(private val fragment: NewProspectOutletDetailsFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // An id other than radioButton1 to radioButton5 leaves the input's current text as is, and
        // the steps after the when still run.
        when (checkedId) {
            R.id.radioButton1 -> {
                fragment.binding?.locationNotesInput!!.setText(fragment.getString(R.string.location_notes_1))
            }
            R.id.radioButton2 -> {
                fragment.binding?.locationNotesInput!!.setText(fragment.getString(R.string.location_notes_2))
            }
            R.id.radioButton3 -> {
                fragment.binding?.locationNotesInput!!.setText(fragment.getString(R.string.location_notes_3))
            }
            R.id.radioButton4 -> {
                fragment.binding?.locationNotesInput!!.setText(fragment.getString(R.string.location_notes_4))
            }
            R.id.radioButton5 -> {
                fragment.binding?.locationNotesInput!!.setText(fragment.getString(R.string.location_notes_5))
            }
        }
        // Reads back from the input, not from the preset string, so storeNotes always matches the
        // text on screen.
        fragment.getViewModel().storeNotes = fragment.binding?.locationNotesInput!!.text.toString()
        fragment.binding?.locationNotesError!!.visibility = View.GONE
        fragment.updateSubmitState()
        // Dismissing comes last, after the notes are saved and the submit state is updated.
        fragment.dialogBottomSheet.dismiss()
    }
}
