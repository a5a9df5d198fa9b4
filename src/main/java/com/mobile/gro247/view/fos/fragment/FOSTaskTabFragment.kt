package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.binding.FosTaskBinding
import app.cart.ui.ActionClickListener
import app.ui.adapter.MultiClickListener
import com.mobile.gro247.newux.view.login.ClickDispatcher

/** The agent's tasks by state (pending, rejected, completed); a state's header opens or closes its list. */
class FOSTaskTabFragment : Fragment() {

    lateinit var binding: FosTaskBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FosTaskBinding.inflate(inflater, container, false)
        binding.pendingLayout.setOnClickListener(MultiClickListener(this, binding, 6))
        binding.rejectedLayout.setOnClickListener(ClickDispatcher(this, binding, 4))
        binding.completedLayout.setOnClickListener(ActionClickListener(this, binding, 4))
        return binding.root
    }

    /** Shows or hides everything in the section below its header (the first child). */
    fun toggleTaskList(section: ConstraintLayout) {
        section.children.drop(1).forEach { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
    }
}
