/*
 * Builds a TestAPIModel through the injected factory as soon as the activity is created, with no
 * layout or other setup.
 */
package com.mobile.gro247.view.apitest

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.viewmodel.apitest.TestAPIModel

class TestApiActivity : BaseActivity() {
    /**
     * Must be assigned before onCreate reads viewModel below, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelFactory

    /**
     * ViewModelProvider returns the model already held for this activity, so a recreated activity
     * reuses it rather than building a new one.
     */
    private val viewModel: TestAPIModel by lazy {
        ViewModelProvider(this,factory).get(TestAPIModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the lazy view model to be created
        viewModel
    }
}
