/*
 * Shows a registration bottom sheet that offers to finish later or to continue, with its text and
 * user and login types chosen by a step number passed in the fragment arguments. onCreate reads
 * the step, onCreateView builds the binding, and onViewCreated sets the title and subtitle and
 * wires both buttons. The left button may save type "0", then dismisses and asks the
 * activity-scoped MobileRegistrationViewModel to go home. The right button may save a type, turns
 * loading on, observes the customer details reply to store a seller id, then starts the check.
 * Each button path ends by dismissing the sheet and navigating home through the view model, and
 * the submit path only does so once the reply arrives.
 */
package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseHalfVieModelBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.makeAccessibilityHeading
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setAccessibilityPaneTitleCompat
import app.binding.FragmentFinishLaterBottomSheetBinding
import javax.inject.Inject
import app.navigation.MobileRegistrationCoordinator

class FinishLaterBottomSheetFragment : BaseHalfVieModelBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mobileRegistrationCoordinator: MobileRegistrationCoordinator

    /**
     * Stays at DEFAULT_STEP when there are no arguments; 0 matches no branch, so the layout's own
     * text stays, the left button only dismisses and goes home, and the right button saves no type
     * but still runs the details check.
     */
    private var stepIdentifier: Int = DEFAULT_STEP

    /**
     * The view model is lazy and keyed to the activity, so it is first built in a click handler
     * while the fragment is attached, and it is the same instance that other holders of this
     * activity and factory get.
     */
    private val _viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[MobileRegistrationViewModel::class.java]
    }

    private lateinit var binding: FragmentFinishLaterBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt gives 0 for a missing key, which is the same as DEFAULT_STEP.
            stepIdentifier = it.getInt("finish_later_step_identifier")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent drops any layout params from the layout root; bind then
        // wraps the already inflated view.
        val view = inflater.inflate(R.layout.fragment_finish_later_bottom_sheet,null)
        // binding is lateinit and onPause and onResume read it, so it must be set here before
        // those callbacks run.
        binding=FragmentFinishLaterBottomSheetBinding.bind(view)
        return view
    }

    override fun onPause() {
        // While paused, the sheet and its whole subtree are hidden from accessibility services;
        // onResume undoes this.
        binding.rootView.importantForAccessibility=View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        super.onPause()
    }

    override fun onResume() {
        binding.rootView.importantForAccessibility=View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // After the sheet is made visible to accessibility again, focus is moved to its root so a
        // screen reader starts on the sheet.
        binding.rootView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS,null)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity-scoped view model is shared with the registration screens: the screen's
        // coordinator takes the sheet's navigation events, which can be collected only once.

        binding.tvLeftButton.setOnClickListener {
            handleFinishLater()
        }
        binding.buttonRight.setOnClickListener {
            submitStep()
        }

        try {
            // 2000 and 2001 use the step1 strings and 2002 to 2005 use the step2 strings; 2002
            // sets only the visible text, with no content description, heading or pane title.
            when (stepIdentifier) {
                2000 -> {
                    binding.textviewTitle.text = getString(R.string.finish_later_step1_title)
                    binding.textViewSubTitle.text = getString(R.string.finish_later_step1_subtitle)
                    binding.textviewTitle.contentDescription=getString(R.string.finish_later_step1_title)
                    binding.textViewSubTitle.contentDescription=getString(R.string.finish_later_step1_subtitle)

                    // The title is marked as a heading, announced with an event, and given as the
                    // pane title, so a screen reader treats the sheet as a new pane named by its
                    // title.
                    binding.textviewTitle.makeAccessibilityHeading()
                    binding.textviewTitle.sendAccessibilityEvent(8)
                    binding.textviewTitle.setAccessibilityPaneTitleCompat(getString(R.string.finish_later_step1_title))
                }
                2001 -> {
                    binding.textviewTitle.text = getString(R.string.finish_later_step1_title)
                    binding.textViewSubTitle.text = getString(R.string.finish_later_step1_subtitle)
                    binding.textviewTitle.contentDescription=getString(R.string.finish_later_step1_title)
                    binding.textViewSubTitle.contentDescription=getString(R.string.finish_later_step1_subtitle)

                    binding.textviewTitle.makeAccessibilityHeading()
                    binding.textviewTitle.sendAccessibilityEvent(8)
                    binding.textviewTitle.setAccessibilityPaneTitleCompat(getString(R.string.finish_later_step1_title))
                }
                2002 -> {
                    binding.textviewTitle.text = getString(R.string.finish_later_step2_title)
                    binding.textViewSubTitle.text = getString(R.string.finish_later_step2_subtitle)
                }
                2003 -> {
                    binding.textviewTitle.text = getString(R.string.finish_later_step2_title)
                    binding.textViewSubTitle.text = getString(R.string.finish_later_step2_subtitle)
                    binding.textviewTitle.contentDescription=getString(R.string.finish_later_step2_title)
                    binding.textViewSubTitle.contentDescription=getString(R.string.finish_later_step2_subtitle)

                    binding.textviewTitle.makeAccessibilityHeading()
                    binding.textviewTitle.sendAccessibilityEvent(8)
                    binding.textviewTitle.setAccessibilityPaneTitleCompat(getString(R.string.finish_later_step2_title))
                }
                2004 -> {
                    binding.textviewTitle.text = getString(R.string.finish_later_step2_title)
                    binding.textViewSubTitle.text = getString(R.string.finish_later_step2_subtitle)
                    binding.textviewTitle.contentDescription=getString(R.string.finish_later_step2_title)
                    binding.textViewSubTitle.contentDescription=getString(R.string.finish_later_step2_subtitle)

                    binding.textviewTitle.makeAccessibilityHeading()
                    binding.textviewTitle.sendAccessibilityEvent(8)
                    binding.textviewTitle.setAccessibilityPaneTitleCompat(getString(R.string.finish_later_step2_title))
                }
                2005 -> {
                    binding.textviewTitle.text = getString(R.string.finish_later_step2_title)
                    binding.textViewSubTitle.text = getString(R.string.finish_later_step2_subtitle)
                    binding.textviewTitle.contentDescription=getString(R.string.finish_later_step2_title)
                    binding.textViewSubTitle.contentDescription=getString(R.string.finish_later_step2_subtitle)

                    binding.textviewTitle.makeAccessibilityHeading()
                    binding.textviewTitle.sendAccessibilityEvent(8)
                    binding.textviewTitle.setAccessibilityPaneTitleCompat(getString(R.string.finish_later_step2_title))
                }
            }
        } catch (e: Exception) {
        }

    }

    private fun submitStep() {
        // For example, step 2003 saves "4" for both types and 2004 saves "2"; 2005 or any other
        // value saves nothing before the check.
        when (stepIdentifier) {
            2003 -> {
                _viewModel.saveUserType("4")
                _viewModel.saveLoginType("4")
            }
            2002 -> {
                _viewModel.saveUserType("4")
                _viewModel.saveLoginType("4")
            }
            2004 -> {
                // the result of this comparison is not used
                "viup".equals("th",true)
                _viewModel.saveUserType("2")
                _viewModel.saveLoginType("2")
            }
        }
        // Loading stays on until customerDetailsEvents delivers, since finishAndDismiss is the
        // only place that turns it off here. The reply is collected from the submit on (the
        // success step collects the same one-shot flow).
        _viewModel.setLoading(true)
        // A null customerDto gives null sellers, so it takes the first branch. With two sellers,
        // the first one's seller_id is saved. With no sellers and no default_seller_id, the store
        // config's default is saved, and if that config is null nothing is saved, yet the sheet
        // still closes.
        observe(_viewModel.customerDetailsEvents) { customerDto ->
            customerDto?.seller_details.let { sellers ->
                when {
                    sellers.isNullOrEmpty() -> {
                        if (customerDto?.default_seller_id.isNullOrEmpty()) {
                            val storeInfo = preferences.getStoreConfigData()
                            storeInfo?.let {
                                preferences.saveSellerID(it.default_seller_id)
                            }
                            finishAndDismiss()
                        } else {
                            preferences.saveSellerID(customerDto?.default_seller_id)
                            finishAndDismiss()
                        }
                    }
                    else -> {
                        preferences.saveSellerID(sellers.first().seller_id)
                        finishAndDismiss()
                    }
                }
            }
        }
        // The check starts only after the observer is registered, so the reply it produces is
        // collected here.
        _viewModel.checkUserDetails()
    }

    private fun handleFinishLater() {
        // Only 2000 and 2001 save type "0"; every other step just dismisses and goes home.
        when (stepIdentifier) {
            2000 -> {
                _viewModel.saveUserType("0")
                _viewModel.saveLoginType("0")
            }
            2001 -> {
                _viewModel.saveUserType("0")
                _viewModel.saveLoginType("0")
            }
        }
        // The sheet is dismissed first, and navigation then goes through the activity-scoped view
        // model, which outlives the sheet.
        dismiss()
        _viewModel.navigateToHomePage()
    }

    /**
     * Every branch of the details observer ends here, and this turns off the loading that
     * submitStep turned on before any navigation.
     */
    private fun FinishLaterBottomSheetFragment.finishAndDismiss() {
        _viewModel.setLoading(false)
        dismiss()
        _viewModel.navigateToHomePage()
    }

    companion object {

        /**
         * No step branch handles 0, so a sheet opened without arguments shows the layout's default
         * text.
         */
        const val DEFAULT_STEP = 0
    }
}
