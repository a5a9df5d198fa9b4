/*
 * Shows a return request for one delivered order and sends it. onPostCreate reads the order from
 * the intent extras and fills the order number, total, product summary, first thumbnail, product
 * list and refund breakdown. It then observes the view model: the return-status result fills the
 * reason spinner, and the create-return result or error hides the progress view and shows a
 * non-cancellable alert. The spinner writes returnReasonCode, and the submit dialog later reads
 * it. Pressing OK on that alert sets result 1003 and finishes the screen.
 */
package com.mobile.gro247.view.deliverycart

import app.ui.adapter.ProductsAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createVerticalLayoutManager
import com.mobile.gro247.utility.setGone as hideProgress
import com.mobile.gro247.utility.setVisible as showProgress
import com.mobile.gro247.utility.AppUtils2
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.deliverycart.ReturnViewModel
import com.mobile.gro247.widget.CustomDialogStandard
import app.binding.ActivityReturnRequestBinding
import app.binding.LayoutRefundDetailsBinding
import javax.inject.Inject

class ReturnActivity : BaseHomeScreen() {
    lateinit var binding: ActivityReturnRequestBinding
    /**
     * Stays empty until the extras are read; it is shown as the order number and passed to
     * refundIntiatedAnalytics.
     */
    var orderId = ""
    /**
     * Stays empty until the spinner reports a selection, so a return submitted before the reasons
     * load carries an empty code.
     */
    var returnReasonCode = ""

    /**
     * Inflated once and reused as the view of every refund dialog, so its amount labels are set
     * only once, in onPostCreate.
     */
    lateinit var layoutRefundDetailsBinding: LayoutRefundDetailsBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pastOrderCoordinators: DeliveryCartPastOrdersCoordinator

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Built on first read through the injected factory, so it must not be read before injection
     * has run.
     */
    override val viewModel: ReturnViewModel by lazy {
        ViewModelProvider(this, factory)[ReturnViewModel::class.java]
    }
    private var productsAdapter: ProductsAdapter? = null
    /**
     * Holds the latest refund dialog; both dialog buttons dismiss whatever this holds when they
     * are clicked.
     */
    var dialog: AlertDialog? = null
    lateinit var orderDetails: OrderDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bindings exist before super.onCreate runs; the return layout is then handed to the
        // base screen's addView instead of setContentView.
        binding = ActivityReturnRequestBinding.inflate(layoutInflater)
        layoutRefundDetailsBinding = LayoutRefundDetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        // The order list's coordinator starts this screen with the order number and the order in
        // the intent's extras; without them orderId stays empty and orderDetails stays
        // uninitialized, so the first read of orderDetails below throws.
        intent.extras?.let { nonNullArgs ->
            orderId = nonNullArgs.getString("orderID")!!
            orderDetails = nonNullArgs.getParcelable("order_details")!!
        }
        viewModel.pastOrdersNavigationEvents.observeWith(pastOrderCoordinators)
        navigator.registerActivityObserver(this)
        // The progress view stays up until one of the observers below hides it.
        showProgress(binding.progressLayout.progressView)
        binding.orderNumberInput.text = orderId
        binding.totalRefundAmountInput.text = MarketConstants.formatPriceWithSymbol(orderDetails.grand_total)
        // A null result throws on it!!; the reasons are copied into a new list for the adapter.
        observe(viewModel.returnStatusResult){

            hideProgress(binding.progressLayout.progressView)
            val adapter = ReturnReasonSpinnerAdapter(
                this,
                ArrayList(it!!.data.returnsConfig.returnReasons)
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerReturnReasons.adapter = adapter
            binding.spinnerReturnReasons.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    spinner: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Indexes the same returnReasons list that the adapter was built from, so the
                    // code matches the item the spinner shows.
                    returnReasonCode =
                        it!!.data.returnsConfig.returnReasons[spinner.selectedItemPosition].code
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
        var productsString = ""
        var grossAmount = 0.0
        // Numbered, comma-separated list of product titles
        for (i in 0 until orderDetails.items.size) {
            productsString += "${i + 1}. ${orderDetails.items[i].title}"
            // For items priced 10 with qty 2 and 5 with qty 1, the text becomes "1. A, 2. B" and
            // grossAmount becomes 25.0.
            grossAmount += (orderDetails.items[i].price * orderDetails.items[i].qty)
            if (orderDetails.items.size != i + 1) {
                productsString += ", "
            }
        }

        binding.orderInformation.findViewById<TextView>(ViewIds.ordered_products).text = productsString
        val productImageView = binding.orderInformation.findViewById<ImageView>(ViewIds.product_image_view)
        // Only the first item's thumbnail is shown; an order with no items throws here.
        val url = orderDetails.items[0].thumbnail
        productImageView.load(url){
            // The red colour fills the image view while the thumbnail loads.
            placeholder(R.color.red)
            scale(Scale.FILL)
        }



        productsAdapter = ProductsAdapter(orderDetails.items)


        binding.deliveredProductsRecyclerview.apply {
            layoutManager = applicationContext.createVerticalLayoutManager()
            adapter = productsAdapter
        }


        layoutRefundDetailsBinding.grossAmountLabel.text = MarketConstants.formatPriceWithSymbol(grossAmount)
        layoutRefundDetailsBinding.discountAmountLabel.text = MarketConstants.formatPriceWithSymbol(orderDetails.discount_amount)
        // The refund is grossAmount minus discount_amount, for example 25.0 - 5.0 = 20.0, worked
        // out separately from the grand_total shown above.
        layoutRefundDetailsBinding.totalRefundAmount.text = MarketConstants.formatPriceWithSymbol(grossAmount - orderDetails.discount_amount)

        // The error text goes through the same alert as a success, so pressing OK there also sets
        // result 1003 and closes the screen.
        observe(viewModel.createReturnError) {
            hideProgress(binding.progressLayout.progressView)
            showAlert(it)
        }
        // A status error only hides the progress view, so the spinner keeps no adapter and
        // returnReasonCode stays empty.
        observe(viewModel.returnStatusError) {
            hideProgress(binding.progressLayout.progressView)
        }
        observe(viewModel.createReturnResult){
            hideProgress(binding.progressLayout.progressView)
            // The analytics call uses orderId from the extras, while the return request itself
            // uses orderDetails.order_id.
            viewModel.refundIntiatedAnalytics(orderId)

            // The incrementId of the created return is filled into the success string's format
            // slot.
            val messageWithReturnId = String.format(getString(R.string.return_request_success),
                it!!.createReturn.createReturnOutputData.createReturnData.incrementId)
            showAlert(messageWithReturnId)
        }

        binding.buttonSubmitReturn.setOnClickListener { showRefundDetails() }
    }

    /**
     * Submit: a comment is required; the refund details then show in a dialog whose second button
     * sends the return with the chosen reason and the comment, and whose first button closes it.
     */
    private fun showRefundDetails() {
        // The trim is used only for the empty check; the comment sent on submit is the untrimmed
        // field text.
        val returnComment = binding.inputFieldComments.text.trim()
        if (returnComment.isNotEmpty()) {
            // Hides the keyboard from whichever view has focus, so it does not sit over the
            // dialog.
            currentFocus?.let {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
            val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme))
            // A view can only have one parent, so the reused refund layout is detached from any
            // earlier dialog before setView.
            if (layoutRefundDetailsBinding.rootLayout.parent != null) {
                (layoutRefundDetailsBinding.rootLayout.parent as ViewGroup).removeView(layoutRefundDetailsBinding.rootLayout)
            }
            builder.setView(layoutRefundDetailsBinding.rootLayout)
            dialog = builder.create()
            dialog!!.show()
            layoutRefundDetailsBinding.apply {
                firstButton.setOnClickListener { dialog!!.dismiss() }
                secondButton.setOnClickListener {
                    // The return items are reported before the return request is created, with
                    // the same reason code.
                    dialog!!.dismiss()
                    showProgress(binding.progressLayout.progressView)
                    viewModel.refund(orderDetails.items, returnReasonCode)
                    viewModel.createOrderReturn(orderDetails.order_id.toString(),
                        binding.inputFieldComments.text.toString(), returnReasonCode)
                }
            }
        } else {
            // A blank comment shows this toast, and no dialog opens.
            AppUtils2.showLongToast(this, getString(R.string.return_comments_validation))
        }
    }
    /**
     * The callback ignores which button is pressed, so both yes and no only close the dialog.
     */
    fun showAlertForConfirmation(message:String){

        CustomDialogStandard.create(
            callback = { },
            title =message,
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no),
        ).show(supportFragmentManager, ReturnActivity::class.simpleName)
    }

    private fun showAlert(message:String){
        // Non-cancellable, so the user must choose a button; only the positive one is handled, in
        // onDeleteDialogCallback.
        CustomDialogStandard.createNonCancellable(
            callback = ::onDeleteDialogCallback,
            title =message,
            positiveText = getString(R.string.ok),
            negativeText = getString(R.string.no)
        ).show(supportFragmentManager, ReturnActivity::class.simpleName)
    }

    /**
     * BUTTON_POSITIVE sets result code 1003 and finishes the activity; any other button leaves the
     * screen open.
     */
    private fun onDeleteDialogCallback(which: Int) {
        when(which) {
            DialogInterface.BUTTON_POSITIVE ->{
                setResult(1003)
                finish()
            }
        }
    }

    companion object{
        var pendingArguments : Bundle? = null
    }

}
