/*
 * Hosts the cart screen: it places the VN cart fragment in the cart frame, passes view-model
 * navigation events to the coordinator, and routes the chat button either to a keep-or-cancel
 * dialog for an order being modified or to support. Support goes in two steps. The contact-us
 * content is loaded first, then its result is stored in CustomerServiceActivity's static bundle,
 * and then the support destination is emitted.
 */
package com.mobile.gro247.newux.view.cart

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import app.binding.ActivityCartViewNewUxBinding
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.CustomerServiceActivity
import com.mobile.gro247.widget.CustomUserConfirmationDialog
import javax.inject.Inject

class CartViewActivityNEWUX : BaseActivity(){

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Lazy, so the provider is only built on first use, after injection has set factory.
     */
    private val viewModel: CartViewModelNEWUX by lazy {
        ViewModelProvider(this, factory)[CartViewModelNEWUX::class.java]
    }

    lateinit var binding: ActivityCartViewNewUxBinding

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CartViewActivityNEWUX::class.java)
        }

        /** The support button's way when no order is being modified: support opens once the contact-us page has loaded. */
        @JvmStatic
        fun onSupportClicked(activity: CartViewActivityNEWUX) = activity.viewModel.getContent("contact-us")
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var cartViewCoordinator: CartViewCoordinator

    /**
     * When this screen is the only one in the task, a plain back press would leave the app, so it
     * opens the dashboard instead.
     */
    override fun onBackPressed() {
        if(isTaskRoot) {
            navigator.openDashboard()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    @Inject
    lateinit var preferences: Preferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartViewNewUxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cart's lines are the VN cart fragment's, hosted in the screen's cart frame.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.cartframeLayout, BaseCartViewFragmentNEWUXVI()).commitNow()
        }

        observe(viewModel.cartViewNavigationEvents) { cartViewCoordinator.navigate(it) }
        // Support (customer service) opens with the contact-us page once loaded, as the home drawer's Contact us does.
        observe(viewModel.termsConditionEvents) { page ->
            CustomerServiceActivity.savedBundle = Bundle().apply { putSerializable("intent.extra.WEB_CONTENT", page) }
            // The bundle is assigned before the event is emitted, so the support screen finds the
            // page when the coordinator opens it.
            viewModel.setEventValue(viewModel.cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.SUPPORT_TO_FRESH_DESK)
        }
        // Lets the navigator use this activity as its current host for navigation.
        navigator.registerActivityObserver(this)
        window.statusBarColor = getColor(R.color.ux_status_bar_white)

        binding.fabChat.setOnClickListener {
            // The dialog only shows when a modify-order id exists and the modify flag is true;
            // otherwise support opens directly.
            if(viewModel.hasModifyCartId() && viewModel.getModifyOnCart()!!){
                CustomUserConfirmationDialog.newInstance(
                    getString(R.string.your_existing_order_msg),
                    getString(R.string.continue_to_order),
                    getString(R.string.cancel_order)
                ) { positiveActionId ->
                    when (positiveActionId) {
                        // Keeps the modification going and stays on the cart.
                        DialogInterface.BUTTON_POSITIVE ->
                            viewModel.saveModifyOnCart(true)
                        // Drops the order modification: it clears the flag and the stored order,
                        // then closes the cart.
                        DialogInterface.BUTTON_NEGATIVE -> {
                            viewModel.saveModifyOnCart(false)
                            viewModel.clearModifyOrder()
                            finish()
                        }
                    }
                }.show(supportFragmentManager, CartViewActivityNEWUX::class.simpleName)
            } else {
                // With no order being modified, goes to support with the contact-us page.
                onSupportClicked(this)
            }
        }

    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as the
     * Activity Result API requires. Any screen launched through it closes the cart by returning
     * RESULT_OK.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    })

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a continue-shopping flag set elsewhere closes the
        // cart as soon as it comes back.
        if (preferences.getContinueShopping()!!)
            finish()
    }


}
