package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.view.fos.adapter.TaskListAdapter
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity

/**
 * The outlet's tasks in a sheet, shown once a visit has started; a task's link goes to the visit
 * screen, which asks for the task's details.
 */
class FOSTaskListFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val host = requireActivity() as OutletLandingScreenActivity
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = TaskListAdapter(requireContext(), host, host.taskListData)
        }
    }

    companion object {
        const val TAG = "FOSTaskListFragment"
    }
}
