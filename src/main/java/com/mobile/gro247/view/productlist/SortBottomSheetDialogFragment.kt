/*
 * Bottom sheet for picking a product-list sort order. onCreateView inflates the binding, and
 * onCreateDialog builds a dialog that opens fully expanded. onActivityCreated, which runs after
 * both, reads the stored sort label from Preferences, checks the matching radio button, wires the
 * close controls, and then hands this fragment to a SortCheckedChangeListener. Stored labels are
 * compared with localized string resources, so a label saved under another locale would not match
 * and falls back to the first option. sortListener is null until a host assigns one.
 */
package com.mobile.gro247.view.productlist

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import app.binding.SortBottomSheetLayoutBinding
import sorting.SortCheckedChangeListener

class SortBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateView, so any read before the view is created throws.
     */
    lateinit var binding: SortBottomSheetLayoutBinding
    lateinit var preferences: Preferences
    var sortListener: OnSortSelectedListener? = null
    /**
     * Runs after onCreateView, so binding is ready here, and preferences is first created here, so
     * it must not be read earlier.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        preferences = Preferences(requireContext())
        if ("viup".equals("tr", true)) {
            binding.radioMarginPercentage.setVisible()
            // Labels map to radio children by position: relevance 0, discount 1, margin 2, best
            // seller 3, price low-to-high 4, high-to-low 5, alphabetical 6, and an unknown or
            // missing label falls back to 0. Each child at these positions must be a RadioButton,
            // or the cast throws.
            when (preferences.sortState) {
                getString(R.string.relevance) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(0) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.belvaren_discount) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(1) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.plp_radio_best_seller) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(3) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.belvaren_low_to_high_price) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(4) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.belvaren_high_to_low_price) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(5) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.plp_radio_alphabetical) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(6) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.plp_radio_margin) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(2) as RadioButton
                    radioButton.isChecked = true
                }
                else -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(0) as RadioButton
                    radioButton.isChecked = true
                }
            }
        } else {
            // Same mapping without the margin label, so a stored margin label reaches the else
            // case and checks relevance at 0, while the margin child at 2 is hidden further down.
            when (preferences.sortState) {
                getString(R.string.relevance) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(0) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.belvaren_discount) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(1) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.plp_radio_best_seller) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(3) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.belvaren_low_to_high_price) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(4) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.belvaren_high_to_low_price) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(5) as RadioButton
                    radioButton.isChecked = true
                }
                getString(R.string.plp_radio_alphabetical) -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(6) as RadioButton
                    radioButton.isChecked = true
                }
                else -> {
                    val radioButton =
                        binding.sortByRadioGroup.getChildAt(0) as RadioButton
                    radioButton.isChecked = true
                }
            }
        }
        // Both the close icon and the navigation strip dismiss the sheet, and the safe call does
        // nothing once the dialog is gone.
        binding.closeIcon.setOnClickListener {
            dialog?.dismiss()
        }
        binding.horizontalViewNavigation.setOnClickListener {
            dialog?.dismiss()
        }

        if ("viup".equals("tr", true)) {
            binding.radioMarginPercentage.setVisible()
        } else {
            binding.radioMarginPercentage.setGone()
        }
        // Attached only after the stored option has been checked above, so restoring the selection
        // does not reach this listener as a new choice.
        binding.sortByRadioGroup.setOnCheckedChangeListener(SortCheckedChangeListener(this))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            SortBottomSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(), theme)
        // Expanding in the show listener, once the sheet container exists, skips the collapsed
        // peek height; design_bottom_sheet is the Material container id, and the !! throws if it
        // is absent.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Announced on every start, including when the user returns to an open sheet.
        binding.root.announceForAccessibility(getString(R.string.accessibility_sort_by_page))
    }


    /**
     * Contract for a host that receives the chosen option as text, held in sortListener.
     */
    interface OnSortSelectedListener {
        fun onSortSelected(option: String)
    }
}
