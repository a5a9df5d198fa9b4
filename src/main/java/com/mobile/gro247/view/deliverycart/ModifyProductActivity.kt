/*
 * Shows the cart items of an existing order so the order can be modified, and sends the user on to
 * payment. onCreate inflates the list and dialog bindings, and onPostCreate wires everything else.
 * It reads the order ID and details from extras, asks the view model for the cart, and fills a
 * shared item list through the adapter. View-model events drive the UI: the cart result refills
 * the list, the OTP result hides the loader, and the continue event swaps the buttons. A click on
 * continue stores the payment arguments in a static bundle and then emits a destination that the
 * coordinator observes.
 */
package com.mobile.gro247.view.deliverycart

import app.cart2.CartItemsAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.ModifyProductCoordinatorDestinations
import com.mobile.gro247.coordinators.ModifyProductCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.deliverycart.ModifyProductViewModel
import app.binding.LabelItemBinding2
import app.binding.ListFooterBinding
import javax.inject.Inject

/**
 * Acts as the click listener for both footer buttons, so onClick tells them apart by view id.
 */
class ModifyProductActivity : BaseHomeScreen(), View.OnClickListener {
    /**
     * Built on first access with the injected factory, so reading it before injection fails on the
     * uninitialized lateinit factory.
     */
    override val viewModel: ModifyProductViewModel by lazy {
        ViewModelProvider(this, factory)[ModifyProductViewModel::class.java]
    }
    /**
     * Inflated once and reused for every confirmation dialog, which is why onClick detaches its
     * root before each reuse.
     */
    lateinit var orderModificationDialog: LabelItemBinding2
    private lateinit var binding: ListFooterBinding
    lateinit var modifyorderadapter: CartItemsAdapter
    /**
     * Stays empty when no extras arrive, and fetchCartDetails is then called with an empty ID.
     */
    var orderID = ""
    lateinit var orderDetails: OrderDetails
    /**
     * Assigned only when a cart details event arrives, so a continue click before that throws on
     * this lateinit.
     */
    lateinit var cartItems: CartDetailsResponse
    /**
     * Holds the last OTP read back from the view model and is pushed back through setOtp after
     * each cart refresh and each continue.
     */
    var otp = ""
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var modifyOrderCoordinators: ModifyProductCoordinator

    companion object {
        /**
         * Shared by every instance and checked before the intent extras, so a non-null value here
         * overrides them. This class never clears it.
         */
        var pendingExtras: Bundle? = null
    }

    /**
     * The same list instance is handed to the adapter, so updates clear and refill it in place
     * rather than replacing it.
     */
    var cartItemList: ArrayList<CartItems> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ListFooterBinding.inflate(layoutInflater)
        orderModificationDialog = LabelItemBinding2.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.rootLayout)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        // Extras arrive through the shared companion bundle or, from the coordinator, the intent;
        // when both are null, orderID stays empty and orderDetails stays uninitialized, so the
        // continue button would then throw on first access.
        (pendingExtras ?: intent.extras)?.let {
            // The non-null assertion throws if the bundle has no "orderID", and the cast on the
            // next line fails if "order_details" is missing or another type.
            orderID = it.getString("orderID")!!
            orderDetails = it.getParcelable<Parcelable>("order_details") as OrderDetails
        }
        // Lets the coordinator react to the SELECT_PAYMENT value emitted in onClick.
        observeWith(viewModel.coordinatorDestinations, modifyOrderCoordinators)
        navigator.registerActivityObserver(this)
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        // Within this class the loader is hidden again only by the OTP observer and by
        // onErrorEvent, not by the cart result.
        setLoaderVisible(true)
        viewModel.fetchCartDetails(orderID)
        modifyorderadapter = CartItemsAdapter(this, cartItemList)
        binding.itemList.run {
            layoutManager = LinearLayoutManager(
                this@ModifyProductActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = modifyorderadapter
        }

        observe(viewModel.continueEvents) {
            binding.firstButton.visibility = View.VISIBLE
            binding.secondButton.visibility = View.GONE
        }
        observe(viewModel.otpEvents) {
            viewModel.setOtp(it)
            setLoaderVisible(false)
            otp = viewModel.otp
        }
        // A response with three items makes the list visible and hides the footer text. A null
        // data, cart or items value leaves the list empty, which hides the list and shows the
        // footer.
        observe(viewModel.modifyCartDetailsEvents) {
            cartItemList.clear()
            it.data?.customerCart?.items?.let { itCartItems ->
                cartItemList.addAll(itCartItems)
            }
            binding.itemList.visibility =
                if (cartItemList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.footerText.visibility =
                if (cartItemList.isNotEmpty()) View.GONE else View.VISIBLE
            modifyorderadapter.notifyDataSetChanged()
            viewModel.setOtp(otp)
            cartItems = it
        }
        observe(viewModel.placeOrderEvents) {
        }
    }

    /** The base screen collects the view model's errors, once only; this screen shows them so. */
    override fun onErrorEvent(errorMessage: String) {
        setLoaderVisible(false)
        AppUtils2.showShortToast(this, errorMessage)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_modify_order -> {
                val builder =
                    AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme))
                // A view can have only one parent, so the root from the previous dialog must be
                // removed before setView, or adding it would throw IllegalStateException.
                if (orderModificationDialog.root.parent != null) {
                    (orderModificationDialog.root.parent as ViewGroup).removeView(
                        orderModificationDialog.root
                    )
                }

                builder.setView(orderModificationDialog.root)
                val showDialog = builder.create()
                showDialog.show()

                orderModificationDialog.labelText.text =
                    getString(R.string.order_modification_confirmation)
                // These buttons are looked up through the dialog binding's root view, and
                // listeners are reattached each time the dialog opens.
                orderModificationDialog.root.findViewById<Button>(ViewIds.positive_button).setOnClickListener {
                    // Requests the OTP for this order but does not dismiss the dialog.
                    viewModel.fetchOTP(orderID)
                }

                orderModificationDialog.root.findViewById<Button>(ViewIds.negative_button).setOnClickListener {
                    showDialog.dismiss()
                }
            }
            R.id.btn_continue -> {
                viewModel.setOtp(otp)
                val cartDetailsResponse = cartItems
                // Uses only the first shipping entry, so an empty shipping list throws here. For a
                // street of A, city B, region C and postcode D, the address becomes "A,B,C-D".
                val customerName = orderDetails.shipping[0].name
                val customerAddress =
                    orderDetails.shipping[0].street + "," + orderDetails.shipping[0].city.plus(
                        ","
                    ) + orderDetails.shipping[0].region + "-" + orderDetails.shipping[0].postcode
                val deliveryDate = orderDetails.estimated_delivery_date
                // The payment screen reads its arguments from the destinations' shared bundle
                val bundle = Bundle()
                bundle.putString("OTP", "")
                bundle.putParcelable("cart_details", cartDetailsResponse)
                bundle.putString("delivery_dates", deliveryDate)
                bundle.putString("shippingname", customerName)
                bundle.putString("shippingaddress", customerAddress)
                // Assigned before the destination event is emitted, so the bundle is already in
                // place when the coordinator acts.
                ModifyProductCoordinatorDestinations.singlebundle = bundle
                viewModel.setEventValue(
                    viewModel.coordinatorDestinations,
                    ModifyProductCoordinatorDestinations.SELECT_PAYMENT
                )
            }
        }
    }

    /**
     * True brings the loader container to the front so it covers the list, while false only hides
     * it.
     */
    fun setLoaderVisible(loaderStatus: Boolean) {
        if (loaderStatus) {
            binding.includedLayout.container.bringToFront()
            binding.includedLayout.container.visibility = View.VISIBLE
        } else
            binding.includedLayout.container.visibility = View.GONE
    }

}
