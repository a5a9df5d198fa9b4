package com.mobile.gro247.view.fos.fragment

import app.binding.LocationNotesSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R

/**
 * The PH market's outlet details step: the PH/TH step, under the names its PH dispatcher cases use.
 */
class NewProspectOutletDetailsPHFragment : NewProspectOutletDetailsPHTHFragment() {

    @JvmName("prospectViewModel")
    fun getViewModel() = viewModel

    /** The first photo's remove: the add-photo icon follows the freed slot. */
    fun refreshOutletDetails() = updateCameraIconTint()

    /** The next button follows the step's fields, position and photos. */
    fun checkEnableButton() = updateSubmitState(this)

    /** The location notes sheet: the note picked becomes the view model's location note, and the sheet closes. */
    fun openLocationNotes() {
        val sheet = BottomSheetDialog(requireContext(), R.style.EndVisitDialogTheme)
        val sheetBinding = LocationNotesSheetBinding.inflate(layoutInflater)
        val notes = listOf(R.string.location_notes_1, R.string.location_notes_2, R.string.location_notes_3,
            R.string.location_notes_4, R.string.location_notes_5)
        listOf(sheetBinding.radioOne, sheetBinding.radioTwo, sheetBinding.radioThree, sheetBinding.radioFour,
            sheetBinding.radioFive).forEachIndexed { i, radio -> radio.text = getString(notes[i]) }
        sheetBinding.closeButton.setOnClickListener { sheet.dismiss() }
        sheetBinding.notesGroup.setOnCheckedChangeListener { group, checkedId ->
            getViewModel().locationNote.value = group.findViewById<android.widget.RadioButton>(checkedId).text.toString()
            checkEnableButton()
            sheet.dismiss()
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }
}
