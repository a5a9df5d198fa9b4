/*
 * Handles the server reply to a visit request after hiding progress. For a visit type starting
 * with "1", status "0" stores the visit id, notifies open fragments, refreshes the buttons and
 * shows a success dialog. Status "1" instead opens a bottom sheet offering to start the visit
 * anyway. Any other reply clears the visit id and either validates the retailer login or closes
 * the activity. Only the status "0" path reaches the task list, which opens when task data exists.
 */
package com.mobile.gro247.view.fos.onboarding

import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.VisitResponse
import com.mobile.gro247.view.fos.fragment.FOSTaskListFragment
import com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModel
import kotlinx.coroutines.delay

internal suspend fun OutletLandingScreenActivity.handleVisitResponse(
    response: VisitResponse,
    model: OutletLandingScreenViewModel
) {
    progressHelper.setProgressVisible(false, binding.progressLayout)
    when {
        visitType.startsWith("1") && response.data.saveVisitData.status == "0" -> {
            model.visitId = response.data.saveVisitData.visitId
            // Each non-null fragment calls onDone separately, so with both present the callback
            // runs twice.
            if (performanceFragment != null) {
                checkVisitStartedCallback.onDone()
            }
            if (detailsFragment != null) {
                checkVisitStartedCallback.onDone()
                viewModel.isLoading.value = true
            }
            updateVisitButtons()
            model.showSuccessDialog(
                String.format(
                getString(R.string.visit_start_message),
                intent.extras?.get("name").toString()
                ))
            // Suspends for 3000 ms, so the task list below opens only after the success dialog has
            // been up that long.
            delay(3000)
        }
        visitType.startsWith("1") && response.data.saveVisitData.status == "1" -> {
            dialogBottomsheet = BottomSheetDialog(this, R.style.EndVisitDialogTheme)
            val sheetView = layoutInflater.inflate(R.layout.dialog_location, null)
            val btnStart = sheetView.findViewById<Button>(R.id.btn_start)
            val txtCancel = sheetView.findViewById<TextView>(R.id.txt_cancel)
            val txtTitle = sheetView.findViewById<TextView>(R.id.text_dialog_title)
            val txtMessage = sheetView.findViewById<TextView>(R.id.text_dialog_message)

            btnStart.setText(R.string.Start_any)
            txtMessage.text = getString(R.string.start_your_visit_message)
            txtTitle.text = getString(R.string.look_like_not_at_store)
            btnStart.setOnClickListener { 
                callVisitService(isLoginRequired)
            }
            txtCancel.setOnClickListener { dialogBottomsheet.dismiss() }

            // Outside taps and the back press do not close the sheet.
            dialogBottomsheet.setCancelable(false)
            dialogBottomsheet.setContentView(sheetView)
            dialogBottomsheet.show()
            // Returning here skips the task list check.
            return
        }
        else -> {
            model.visitId = ""
            if (isLoginRequired) {
                viewModel.validateRetailerLoginInput(outletEmail)
            } else {
                finish()
            }
            return
        }
    }
    if (!taskListData.isNullOrEmpty()) {
        val newFragment = FOSTaskListFragment()
        newFragment.show(supportFragmentManager, FOSTaskListFragment.TAG)
    }
}
