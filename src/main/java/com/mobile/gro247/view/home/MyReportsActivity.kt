/*
 * Shows a reports page in a CustomWebFragment under a toolbar whose up arrow goes back. onCreate
 * reads the page URL from the "launchurl" extra, routes the view model's destinations to
 * MyReportsCoordinator, and adds the fragment on the back stack. Back navigation pops that entry
 * and then finishes the activity.
 */
package com.mobile.gro247.view.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityMyReportsBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.MyReportsCoordinator
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.home.MyReportsViewModel
import javax.inject.Inject

class MyReportsActivity : BaseHomeScreen() {

    @Inject
    lateinit var myReportsScreenCoordinator: MyReportsCoordinator

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Lazy, so the injected factory is first read in onCreate after super.onCreate.
     */
    private val myReportsViewModel by lazy {
        ViewModelProvider(this, factory)[MyReportsViewModel::class.java]
    }
    private val manager: FragmentManager = supportFragmentManager
    var launchUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMyReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.menu_report)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Gives the up arrow a spoken label for accessibility services.
        supportActionBar?.setHomeActionContentDescription("Go Back")

        observeWith(myReportsViewModel.destinations, myReportsScreenCoordinator)

        launchUrl = intent.getStringExtra("launchurl")

        // The !! throws when the "launchurl" extra is missing; the transaction is added to the
        // back stack.
        manager.beginTransaction()
            .replace(
                R.id.notification_details_container,
                CustomWebFragment.newInstance(launchUrl!!)
            )
            .addToBackStack(null)
            .commit()

    }

    override fun onBackPressed() {
        // super pops the fragment's back stack entry, and finish then closes the screen, so one
        // press leaves it.
        super.onBackPressed()
        finish()
    }

    override val viewModel: BaseHomeViewModel get() = myReportsViewModel

    companion object {
        /** Opens the reports with the extras the home screen hands on ("launchurl": the page to show). */
        fun start(context: Context, extras: Bundle?) {
            context.startActivity(Intent(context, MyReportsActivity::class.java).apply { extras?.let { putExtras(it) } })
        }
    }
}
