/*
 * Fragment whose view is an inflated ContainerBinding, which is kept in the binding field.
 */
package com.mobile.gro247.view.fos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.gro247.base.BaseFragment
import app.binding.ContainerBinding

class RetailerVerifyFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContainerBinding


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        throw NullPointerException()
    }


    /**
     * Inflates without a parent, so layout params from the container are not applied to the root
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =ContainerBinding.inflate(inflater).also { binding = it }.root


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
