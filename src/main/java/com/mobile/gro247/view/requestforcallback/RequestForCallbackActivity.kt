/*
 * Hosts one web fragment that shows a page bundled in the app's assets inside a plain
 * fragment-host layout, after registering this activity with the injected navigator.
 */
package com.mobile.gro247.view.requestforcallback

import android.os.Bundle
import androidx.fragment.app.commit
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.view.home.ContactUsWebFragment
import app.binding.FragmentHostBinding
import javax.inject.Inject

class RequestForCallbackActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    lateinit var binding: FragmentHostBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // navigator is lateinit, so it must be injected before this line or access throws
        // UninitializedPropertyAccessException.
        navigator.registerActivityObserver(this)
        val fragmentContainerViewId = binding.fragmentContainer.id
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(
                fragmentContainerViewId,
                ContactUsWebFragment.newInstance("file:///android_asset/freshwork/index.html", false, true)
            )
        }
        // Runs the commit at once so the fragment is attached before onCreate returns.
        supportFragmentManager.executePendingTransactions()

    }

}
