/*
 * Presents a dialog-style screen, built on the home screen base, where the user picks how to
 * modify a placed order identified by an order id and order details from a bundle. After creation
 * it sends the view model's coordinator destinations to the modify coordinator and its navigation
 * events to a home coordinator, then sets up the button handlers. The secondary button shows the
 * loader and asks the view model to modify the order. The cart id that returns through
 * modifyCartIdEvents either opens the modify cart or routes to the delivery dates destination. A
 * result with code 1 from a launched screen is passed back to the caller and closes this one.
 */
package com.mobile.gro247.view.deliverycart

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.binding.ConfirmOrderDialogBinding
import app.binding.RadioDialogBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.HomeScreenCoordinator
import com.mobile.gro247.coordinators.ModifyProductCoordinator
import com.mobile.gro247.coordinators.ModifyProductCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.marketconfig.MarketConfig
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.deliverycart.ModifyProductViewModel
import javax.inject.Inject

class SelectModifyActivity : BaseHomeScreen() {

    /**
     * Only result code 1 is forwarded, with its data intent; any other code leaves this screen
     * open.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == 1) {
            setResult(1, result.data)
            finish()
        }
    }

    /**
     * Built on first access, so the injected factory must be set before viewModel is first read.
     */
    override val viewModel: ModifyProductViewModel by lazy {
        ViewModelProvider(this, factory)[ModifyProductViewModel::class.java]
    }

    private lateinit var binding: RadioDialogBinding
    private lateinit var layoutBinding: ConfirmOrderDialogBinding
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var modifyOrderCoordinators: ModifyProductCoordinator
    @Inject
    lateinit var navigator: Navigator
    var preferences: Preferences?=null
    var orderId: String = ""

    lateinit var orderDetails : OrderDetails
    /**
     * The initial 1 is replaced by option two's view id in onPostCreate and is afterwards compared
     * against the radio buttons' view ids.
     */
    var selectedOptionId = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bindings are inflated before super.onCreate, so they already exist while the base
        // class creates itself; binding's root is then added to the base layout.
        binding = RadioDialogBinding.inflate(layoutInflater)
        layoutBinding = ConfirmOrderDialogBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
        preferences = Preferences(this)
    }

    companion object{
        /**
         * Held in the companion, this bundle is shared by every instance and is not cleared by
         * this screen, so a later launch without extras reads the same arguments.
         */
        var pendingArguments: Bundle? = null
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        // The order details screen puts the arguments on the intent; the static bundle is read
        // when the intent has none. If both are null, orderId stays empty and orderDetails stays
        // uninitialized, so reading orderDetails below would throw.
        (intent.extras ?: pendingArguments)?.let {
            // Both keys are required: the !! calls throw if the bundle lacks the order id or the
            // parcelable order details.
            orderId =  it.getString("orderID")!!
            orderDetails =  it.getParcelable<OrderDetails>("order_details")!!
        }
       observeWith(viewModel.coordinatorDestinations, modifyOrderCoordinators)
        // The base view model's destinations, among them the modify cart "next" opens
        // (openModifyCart), as the first commit's home coordinator opens them.
        observeWith(viewModel.navigationEvents, HomeScreenCoordinator().also { it.navigator = navigator })

        navigator.registerActivityObserver(this)
        setLoaderVisible(false)
        val preference = Preferences(this)
        binding.secondaryButton.isEnabled =true
        // With no arguments, orderId is empty and the text shows only the hash tag string.
        binding.messageText.text = getString(R.string.hash_tag) +  orderId
        binding.primaryButton.setOnClickListener{
            navigator.navigateUp()
        }

      selectedOptionId = binding.optionTwoButton.id
        binding.optionGroup.setOnCheckedChangeListener(RadioSelectionListener(this))

        // Set the OnClickListener based on the selected option
        if (selectedOptionId == binding.optionTwoButton.id) {
            // The loader stays up until modifyCartIdEvents or a message event hides it.
            binding.secondaryButton.setOnClickListener {
                setLoaderVisible(true)
                viewModel.modifyOrderDetails(orderId)
            }
        } else if (selectedOptionId == binding.optionOneButton.id) {
            binding.secondaryButton.setOnClickListener {
                setLoaderVisible(false)
                viewModel.setEventValue(viewModel.coordinatorDestinations,
                    ModifyProductCoordinatorDestinations.ORDER)
            }
        } else {
            val errorMessage =  getString(R.string.select_an_option)
            showShortToast(errorMessage)

        }

        val market: MarketConfig? = MarketConfigUtils.getMarketConfig(UniLeverApp.appContext(), "viup")
        // Config, checkout and the flag must all be present, or the !! throws; the group's child
        // at index 1 is shown only when the market enables modifying the delivery date.
        if (market?.config?.checkout?.isModifyDeliveryDate!!){
            val firstRadioButton = binding.optionGroup.getChildAt(1)
            firstRadioButton.visibility =  View.VISIBLE
        } else {
            val firstRadioButton = binding.optionGroup.getChildAt(1)
            firstRadioButton.visibility =  View.GONE
        }

        observe(viewModel.modifyCartIdEvents) {
            setLoaderVisible(false)
            // For option two, the cart is marked for reload and the modify cart opens with the
            // returned id and the order details read above.
            if (selectedOptionId == binding.optionTwoButton.id) {
                preferences?.setCartReload(true)
                viewModel.openModifyCart(it, orderDetails)
            } else {
                val leavingDeliveryBundle = bundleOf(
                    "orderID" to orderId
                )
                // The bundle is stored before the DATES event is emitted, so it is already in
                // place when that event goes out.
                ModifyProductCoordinatorDestinations.singlebundle = leavingDeliveryBundle
                viewModel.setEventValue(viewModel.coordinatorDestinations,ModifyProductCoordinatorDestinations.DATES)
            }
        }

    }

    /** The base screen collects the view model's messages, once only; this screen shows them so. */
    override fun onMessageEvent(message: String) {
        // Any message hides the loader, so a message that arrives after the secondary button press
        // does not leave the spinner showing.
        setLoaderVisible(false)
        showLongToast(message)
    }
    fun setLoaderVisible(visible: Boolean) {
        if (visible) {
            // bringToFront raises the progress view above its siblings in the same parent before
            // it is made visible.
            binding.progressLayout.progressView.bringToFront()
            binding.progressLayout.progressView.setVisible()
        } else {
            binding.progressLayout.progressView.setGone()
        }
    }
}
