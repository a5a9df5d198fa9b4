/*
 * Shows the details of one product return. The order ID comes from the launching intent's extras,
 * or from the bundle that createIntent keeps in the companion when the intent has none.
 * onPostCreate sends that ID to ReturnDetailViewModel, shows the loader and observes the response.
 * From the first returns-history entry it fills the item list, reference numbers, request date,
 * money totals, optional credit-note rows and a status tracker. Four helpers draw the tracker by
 * setting text colors, icons, connector backgrounds and visibility. Each status branch calls them
 * with its own arguments.
 */
package com.mobile.gro247.view.order

import app.adapter.ReturnProductAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.TrackPackageCoordinator
import com.mobile.gro247.utility.ActivityHelper
import com.mobile.gro247.utility.DateUtils as DateHelper
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.order.ReturnDetailViewModel
import app.binding.ReturnScreenBinding
import javax.inject.Inject

class ReturnDetailsActivity : BaseHomeScreen() {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var navigator: Navigator
    lateinit var returnProductListAdapter: ReturnProductAdapter
    lateinit var binding: ReturnScreenBinding
    @Inject
    lateinit var pastOrderCoordinators: TrackPackageCoordinator

    /**
     * The lazy delegate reads factory only on first access, which happens in onPostCreate, so the
     * injected factory is needed by then and not at construction.
     */
    private val _viewModel: ReturnDetailViewModel by lazy {
        ViewModelProvider(this, factory).get(ReturnDetailViewModel::class.java)
    }
    lateinit var increment_id: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate runs, and every later step reads it, including
        // addView, the observers and setLoaderVisible.
        binding = ReturnScreenBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)

        addView(binding.root)
    }

    /**
     * Overrides the base class's viewModel property with the lazily built instance, so the base
     * class and this class share one view model.
     */
    override val viewModel: ReturnDetailViewModel get() = _viewModel

    /**
     * Runs after onCreate, so binding and its root view already exist when init, the observers and
     * the loader touch them.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        init()

        (intent.extras ?: savedArguments)?.let {
            // The !! throws if the chosen bundle has no "orderID" string. If both bundles are
            // null, the let block is skipped and increment_id stays unset.
            increment_id = it.getString("orderID")!!
        }

        // Navigation events from the view model are handed to pastOrderCoordinators.
        observeWith(viewModel.navigationEvent, pastOrderCoordinators)

        navigator.registerActivityObserver(this)

        // The loader stays up until a response arrives or a non-null error arrives.
        setLoaderVisible(true)

        // increment_id is assigned only from the extras (or createIntent's savedArguments), so
        // without either this read throws UninitializedPropertyAccessException.
        viewModel.getReturnAPI(increment_id)

        observe(viewModel.returnRequestEvent) { response ->
            setLoaderVisible(false)

            // Only the first returnsHistory entry is shown. An empty list takes the else branch,
            // which shows a toast and closes the screen.
            if (response.data.returnsHistory.size > 0) {
                val returnRequest = response.data.returnsHistory[0]
                returnProductListAdapter = ReturnProductAdapter(this, returnRequest.items)
                binding.o.layoutManager = ActivityHelper.createVerticalLayoutManager(this)

                binding.o.adapter = returnProductListAdapter

                // Both reference numbers are shown with the hash_tag string placed in front.
                binding.q.text = getString(R.string.hash_tag) + returnRequest.rma_document_number
                binding.n.text = getString(R.string.hash_tag) + returnRequest.orderIncrementId
                // Reformats dateRequested from a full date-time pattern into a day plus
                // abbreviated-month pattern.
                binding.r.text = DateHelper.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM.", returnRequest.dateRequested
                )

                // The gross, discount, tax and refund totals are each formatted with the market's
                // currency symbol.
                binding.j.text = MarketConstants.formatPriceWithSymbol(returnRequest.total_gross_amount)
                binding.i.text = MarketConstants.formatPriceWithSymbol(returnRequest.total_discount_amount)
                binding.s.text = MarketConstants.formatPriceWithSymbol(returnRequest.total_tax_amount)
                binding.m.text = MarketConstants.formatPriceWithSymbol(returnRequest.total_refund_amount)

                val credit_note = returnRequest.credit_note
                val credit_note_balance = returnRequest.credit_note_balance


                // The four credit-note views are shown together or hidden together. They are shown
                // only when both the note and its balance are non-null and non-empty. The balance
                // string is then parsed to a Double before it is formatted.
                if(credit_note.isNullOrEmpty() || credit_note_balance.isNullOrEmpty())
                {

                    ActivityHelper.setGone(binding.g)
                    ActivityHelper.setGone(binding.e)
                    ActivityHelper.setGone(binding.f)
                    ActivityHelper.setGone(binding.h)

                }else{

                    ActivityHelper.setVisible(binding.g)
                    ActivityHelper.setVisible(binding.e)
                    ActivityHelper.setVisible(binding.f)
                    ActivityHelper.setVisible(binding.h)

                    binding.h.text = credit_note
                    binding.f.text = MarketConstants.formatPriceWithSymbol(credit_note_balance.toDouble())
                }





                // Statuses are compared ignoring case, so "Approved" matches "approved". Any
                // status other than the four listed falls through to the last branch, which shows
                // an orange alert as the second icon.
                if (returnRequest.status.equals("pending", true)) {
                    setStatusTextColors(
                        binding,
                        getColor(R.color.black),
                        getColor(R.color.radio_grey),
                        getColor(R.color.radio_grey)
                    )

                    setStatusIcons(binding, R.drawable.ic_grey_hollow, R.drawable.ic_grey_hollow)

                    setStepColor(binding, R.color.grey_line)
                } else if (returnRequest.status.equals("approved", true)) {
                    setStatusTextColors(
                        binding,
                        getColor(R.color.black),
                        getColor(R.color.black),
                        getColor(R.color.black)
                    )

                    setStatusIcons(
                        binding,
                        R.drawable.ic_checked_green, R.drawable.ic_checked_green
                    )

                    setStepColor(binding, R.color.dark_green)

                    // showStatusSteps hides u, c and l. For an approved return, the tracker is
                    // therefore left with v and t and a single green-checked step.
                    showStatusSteps(binding)

                    val statusTitle = getString(R.string.pending)
                    val statusMsg = getString(R.string.return_approved)

                    binding.v.text = statusTitle
                    binding.t.text = statusMsg
                    // u is cleared as well as hidden, so no earlier text remains in it.
                    binding.u.text = ""
                } else if (returnRequest.status.equals("received", true)) {
                    setStatusTextColors(
                        binding,
                        getColor(R.color.black),
                        getColor(R.color.black),
                        getColor(R.color.black)
                    )

                    setStatusIcons(
                        binding,
                        R.drawable.ic_checked_green, R.drawable.ic_checked_green
                    )

                    setStepColor(binding, R.color.dark_green)
                } else if (returnRequest.status.equals("denied", true)) {
                    setStatusTextColors(
                        binding,
                        getColor(R.color.black),
                        getColor(R.color.black),
                        getColor(R.color.black)
                    )

                    setStatusIcons(
                        binding,
                        R.drawable.ic_alert_cross, R.drawable.ic_checked_green
                    )

                    setStepColor(binding, R.color.dark_green)

                    // For a denied return, b shows the cross icon and the green check passed for c
                    // is hidden by showStatusSteps.
                    showStatusSteps(binding)

                    val statusTitle = getString(R.string.pendingTitle)
                    val statusMsg = getString(R.string.return_denied)

                    binding.v.text = statusTitle
                    binding.t.text = statusMsg
                    binding.u.text = ""
                } else {
                    setStatusTextColors(
                        binding,
                        getColor(R.color.black),
                        getColor(R.color.black),
                        getColor(R.color.black)
                    )

                    setStatusIcons(
                        binding,
                        R.drawable.ic_checked_green, R.drawable.ic_alert_orange
                    )

                    setStepColor(binding, R.color.dark_green)
                }
            } else {
                // Ends the screen because there is no entry to render.
                ActivityHelper.showLongToast(this, "No Returns Data")
                finish()
            }
        }

        observe(viewModel.errorEvent)
        {
            // A null error value is ignored, and the loader then stays visible.
            if (it != null)
            {
                setLoaderVisible(false)
                ActivityHelper.showLongToast(this, it)
            }

        }
    }


    /**
     * Applies the three colors, in argument order, to v, t and u.
     */
    fun setStatusTextColors(binding: ReturnScreenBinding, pending: Int, processing: Int, paymentFailed: Int)
    {
        binding.v.setTextColor(pending)
        binding.t.setTextColor(processing)
        binding.u.setTextColor(paymentFailed)
    }

    /**
     * d always gets the green check, so the first step always reads as done. b and c take the
     * passed drawables. A 0 in the other positions means no drawable there.
     */
    fun setStatusIcons(binding: ReturnScreenBinding, processing: Int, paymentFailed: Int)
    {
        binding.d.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_checked_green, 0, 0, 0)
        binding.b.setCompoundDrawablesRelativeWithIntrinsicBounds(processing, 0, 0, 0)
        binding.c.setCompoundDrawablesRelativeWithIntrinsicBounds(paymentFailed, 0, 0, 0)
    }

    /**
     * k is always dark green. l takes the passed color resource, so a pending return shows its
     * second connector in grey.
     */
    fun setStepColor(binding: ReturnScreenBinding, paymentFailed: Int)
    {
        binding.k.setBackgroundResource(R.color.dark_green)
        binding.l.setBackgroundResource(paymentFailed)
    }

    /**
     * Reduces the tracker to two visible steps. Only the approved and denied branches call it.
     */
    fun showStatusSteps(binding: ReturnScreenBinding)
    {
        binding.v.setVisibility(View.VISIBLE)
        binding.t.setVisibility(View.VISIBLE)
        binding.u.setVisibility(View.GONE)
        binding.c.setVisibility(View.GONE)
        binding.l.setVisibility(View.GONE)
    }


    /**
     * true brings the loader overlay p to the front and shows it, so it draws above the list.
     * false removes it from layout.
     */
    fun setLoaderVisible(isButtonClick: Boolean)
    {
        if (isButtonClick) {
            binding.p.bringToFront()
            ActivityHelper.setVisible(binding.p)
        } else {
            ActivityHelper.setGone(binding.p)
        }
    }

    /**
     * savedArguments is shared by every instance of the activity and is overwritten by each
     * createIntent call.
     */
    companion object {
        // Arguments handed over by createIntent and read in onPostCreate
        var savedArguments: Bundle? = null

        fun createIntent(context: Context, bundle: Bundle): Intent {
            // The bundle is passed as intent extras and also kept in a companion field; the activity
            // reads the field when its intent carries no extras.
            savedArguments = bundle
            // putExtras copies the bundle's entries into the intent, so the extras and
            // savedArguments hold the same values.
            return Intent(context, ReturnDetailsActivity::class.java).putExtras(bundle)
        }
    }

}
