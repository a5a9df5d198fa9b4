/*
 * Shows a smart-list coachmark screen: it inflates the layout, sets the title text according to
 * the stored locale, and closes itself from either the close icon or the button layout. The view
 * model, built lazily from the injected factory, supplies two flows: destinations handed to the
 * injected coordinator, and coach-mark results. When a result reports that the status was updated,
 * a preference flag is set and a banner view is logged. The submit button only triggers the view
 * model's click analytics. The companion start launches the screen from any Context.
 */
package com.mobile.gro247.newux.view.smartlist.view

import android.graphics.Color
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.viewmodel.smartlist.SmartListCoachmarkViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.binding.ButtonRowBinding
import javax.inject.Inject
import app.navigation.SmartlistCoachmarkDestinationHandler

class SmartListCoachmarkActivity : BaseActivity() {
    /**
     * Built during construction, with the activity itself passed as the context, before onCreate
     * runs.
     */
    val preferences = Preferences(this)
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    private lateinit var binding: ButtonRowBinding
    @Inject
    lateinit var smartlistCoachmarkCoordinator: SmartlistCoachmarkDestinationHandler

    /**
     * Lazy, so the injected factory is first read on use inside onCreate, after injection;
     * viewModel exposes this same instance.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory).get(SmartListCoachmarkViewModel::class.java)
    }
    val viewModel get() = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeWith(_viewModel.destinationsFlow, smartlistCoachmarkCoordinator)
        navigator.registerActivityObserver(this)
        // Only the exact locale string "th_TH" gets the plain, uncoloured title; any other value
        // takes the spannable path.
        if (preferences.locale == "th_TH") {
            binding.messageText.text = getString(R.string.smartlist_coachmark_title)
            binding.messageText.contentDescription =
                getString(R.string.smartlist_coachmark_title)
        } else {
            val string = getString(R.string.smartlist_coachmark_title)
            // The span ends at the index of the first newline, so the title is expected to contain
            // one; for "A\nB" the range 0 to 1 covers just "A".
            val spannable = SpannableString(string)
            // Colour the first line of the title white
            spannable.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0, spannable.indexOf("\n"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.messageText.text = spannable
            binding.messageText.contentDescription = spannable
        }
        binding.closeIcon.setOnClickListener {
            finish()
        }
        binding.buttonLayout.setOnClickListener {
            finish()
        }
        binding.submitButton.setOnClickListener {
            // Logs the banner selection and opens the smart-list onboarding.
            _viewModel.clickBannerAnalytics()
        }
        observe(_viewModel.coachMarkFlow) {
            // Only a true updateCoachMarkStatus sets the shown flag and logs the banner view at
            // position 1; a false result changes nothing.
            if (it.data.updateCoachMarkStatus){
                preferences.smartlistCoachMarkShown = true
                _viewModel.viewBannerAnalytics(
                    "onBoardModal_Banner_SmartList_1",
                    "Introduction to Smartlist",
                    1
                )
            }
        }
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, SmartListCoachmarkActivity::class.java))
    }
}
