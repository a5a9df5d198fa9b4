/*
 * Shows one outlet's performance for the current month: a status header, three KPI cards (sales,
 * productive days, unique SKU) and counters of active principals and active categories.
 * onViewCreated shows a progress overlay, starts four view-model loads (outlet details, monthly
 * performance, category list, principal list) and then reacts to each result flow as it arrives,
 * in no fixed order. The performance result supplies the active principal and category codes, and
 * the other two flows supply the full lists. Both sides recompute the counters, so whichever
 * arrives last sees the other's data. The outlet id comes from the companion's shared args bundle.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.CheckoutSummaryBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.fos.Items
import com.mobile.gro247.model.fos.PrincipalCategoryModel
import com.mobile.gro247.model.fos.Principle
import com.mobile.gro247.model.fos.request.OutletPerformanceRequest
import com.mobile.gro247.newux.view.cart.CartClickListenerB
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModel
import progress.AppUtils
import java.util.Calendar
import javax.inject.Inject

/**
 * The factory and navigator fields are injected; viewModel is built lazily from factory on first
 * use, so factory must be set before onViewCreated runs.
 */
class OutletPerformanceFragment: BaseFragment() {
    /**
     * Set in onCreateView; every later view access goes through this field.
     */
    private var binding: CheckoutSummaryBinding? = null
    private val preference by lazy { Preferences(requireContext()) }
    /**
     * Shows the overlay at the start of onViewCreated; only a performance result or a performance
     * error hides it.
     */
    private var progressHelper = AppUtils()

    @Inject
    lateinit var factory: ViewModelFactory
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[OutletLandingScreenViewModel::class.java]
    }

    @Inject
    lateinit var navigator: Navigator
    /**
     * Becomes true only through the callback that onCreateView registers on the host activity.
     */
    internal var visitStarted: Boolean = false
    internal var isFirstLoad = true


    /**
     * Empty until a performance result replaces it, so principal counts computed before that show
     * 0 active.
     */
    var activePrincipalCodes = ArrayList<String>()
    /**
     * Likewise replaced only by the performance result; the categories observer counts against
     * whatever it holds at that moment.
     */
    var activeCategoryCodes = ArrayList<String>()
    /**
     * Categories with both an id and a name that matched no active code. Rebuilt on each
     * performance result and used for the category total.
     */
    private var uniqueCategoryModels = ArrayList<PrincipalCategoryModel>()
    /**
     * The full category list from categoriesFlow, kept so the performance observer can count
     * matches when it runs later.
     */
    var categoryItems = ArrayList<Items>()
    /**
     * The full principal list from principalsState, kept for the same reason.
     */
    var principles = ArrayList<Principle>()
    /**
     * Set to the size of the full category list. The principal counterpart below holds the
     * principal list size.
     */
    private var categoryCount = 0
    private var principleCount = 0


    companion object {
        /**
         * Companion state, so one bundle is shared by every instance of this fragment;
         * onViewCreated reads its "id" entry.
         */
        var args: Bundle = Bundle()
        /**
         * Overwritten from each outlet-details response, so it holds the value for the outlet
         * loaded most recently.
         */
        var orderPlaceEnabled = true

        // Hides the performance sections and shows the "no data" info layout
        private fun showNoDataState(fragment: OutletPerformanceFragment) {
            fragment.binding?.apply {
                outletStatusLayout.gone()
                colorbanner.gone()
                includesaleslayout.salesLayout.gone()
                includeproductivelayout.salesLayout.gone()
                includeuniqueskulayout.salesLayout.gone()
                includeuniquecatagorylayout.layoutView.gone()
                includeuniqueprinciplelayout.layoutView.gone()
            }
            // Runs both for a performance error and for a response without details, so both cases
            // end in the same view state.
            fragment.binding?.layoutInfo?.constraintInfo!!.visible()
            fragment.binding?.layoutInfo?.infoText!!.text =
                fragment.getString(R.string.no_data_available_performance_data)
        }
    }

    /**
     * Thresholds with examples: 81 and above is green, 60 through 80 is amber, and 59 or below is
     * red. Red includes the 0 that calculatePercent returns for a zero target.
     */
    private fun getProgressColor(percent: Int): Int {

        return when {
            percent > 80 -> {
                // Green
                resources.getColor(R.color.progress_bar_green)
            }

            60 <= percent && percent <= 80 -> {
                // Amber
                resources.getColor(R.color.progress_bar_amber)
            }

            else -> {
                // Red
                resources.getColor(R.color.progress_bar_red)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent; the fragment framework attaches the returned
        // root.
        binding = CheckoutSummaryBinding.inflate(inflater, null, false)
        (activity as OutletLandingScreenActivity?)?.checkVisitStartedCallback =
            object : OutletLandingScreenActivity.VisitStartedCallback {
                override fun onDone() {
                    visitStarted = true
                }

            }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigator.registerActivityObserver(requireContext() as AppCompatActivity)
        // The main content stays hidden until a performance result with details arrives.
        binding?.mainLayout?.gone()
        val cal = Calendar.getInstance()
        // The month value from DateUtils goes into the request unchanged; the year comes from the
        // device calendar as a string.
        val month = DateUtils.getCurrentMonthNumber()
        val year = cal[Calendar.YEAR]
        progressHelper.setProgressVisible(true, binding!!.progressLayout)
        // Outlet details and performance are both requested for the id stored in the shared args
        // bundle.
        viewModel.fetchOutletDetailsForFragment(args["id"].toString())

        viewModel.loadOutletPerformance(
            OutletPerformanceRequest(
                month,
                year.toString(),
                args["id"].toString()
            )
        )
        // The category and principal lists load independently of the performance request. The
        // observers below handle either order.
        viewModel.fetchCategoriesList()
        viewModel.loadPrincipals()
        // The two cards get different listener classes, each built with this fragment and its own
        // numeric code.
        binding?.includeuniqueprinciplelayout?.layoutView?.setOnClickListener(
            ViewClickDispatcher(
                this,
                22
            )
        )
        binding?.includeuniquecatagorylayout?.layoutView?.setOnClickListener(
            CartClickListenerB(
                this,
                27
            )
        )
        // Only the order-placement flag is taken from the outlet details; it is stored in the
        // companion.
        observe(viewModel.outletDetailsFragmentFlow) { response ->
            orderPlaceEnabled = response.data.getOutletDetails.isOrderPlaceEnabled
        }

        observe(viewModel.performanceErrorFlow) { message ->
            progressHelper.setProgressVisible(false, binding!!.progressLayout)
            showNoDataState(this)
        }

        // A null or empty category list leaves both category counter texts unchanged.
        observe(viewModel.categoriesFlow) { response ->
            if (response.data.categoryItems != null) {
                if (!response.data.categoryItems.categoryList.isNullOrEmpty()) {
                    categoryItems = response.data.categoryItems.categoryList

                    var activeCategoryCount = 0

                    // Matching is case-insensitive, and an item counts once for every active code
                    // equal to its code. For example, 10 categories with 3 matching codes show "3"
                    // over "/10".
                    response.data.categoryItems.categoryList.forEach { item ->
                        activeCategoryCodes.forEach {
                            if (it.equals(item.code, true))
                                activeCategoryCount++
                        }
                    }

                    binding?.includeuniquecatagorylayout?.countNumberLabel?.text =
                        activeCategoryCount.toString()
                    // Here the total is the raw list size. The performance observer shows a total
                    // computed another way.
                    categoryCount = response.data.categoryItems.categoryList.size
                    binding?.includeuniquecatagorylayout?.countNumberBar?.text = "/" + categoryCount

                }
            }
        }


        // Mirrors the category count, matching principalCode against activePrincipalCodes without
        // regard to case; an empty list changes nothing.
        observe(viewModel.principalsState) { principleList ->
            principles = principleList
            if (principleList.isNotEmpty() == true) {
                var activePrinciple = 0

                principleList.forEach { item ->
                    activePrincipalCodes.forEach {
                        if (it.equals(item.principalCode, true))
                            activePrinciple++
                    }
                }
                binding?.includeuniqueprinciplelayout?.countNumberLabel?.text = activePrinciple.toString()
                principleCount = principleList.size
                binding?.includeuniqueprinciplelayout?.countNumberBar?.text = "/" + principleCount

            }
        }

        // Hides the progress overlay first, then fills the view or falls back to the no-data state
        // when details are null.
        observe(viewModel.outletPerformanceFlow) { res ->
            progressHelper.setProgressVisible(false, binding!!.progressLayout)
            if (res.outletDetailsResponseData.outlet_performance_details != null) {
                binding?.mainLayout?.visible()
                binding?.layoutInfo?.constraintInfo!!.gone()
                // With a non-empty tag list, only the tags present ("active", "self_ordered") set
                // a green check. A tag that is absent leaves that icon and text as they were. A
                // null or empty list sets both rows to the pink alert and the negative texts.
                if (res.outletDetailsResponseData.outlet_performance_details.category != null && res.outletDetailsResponseData.outlet_performance_details.category!!.isNotEmpty()) {

                    res.outletDetailsResponseData.outlet_performance_details.category.forEach { category ->
                        if (category == "active") {
                            binding?.ivCheck?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_check_circle
                                )
                            )
                            binding?.tvActive?.text =
                                resources.getString(R.string.performance_outlet_active)
                        }
                        if (category == "self_ordered") {
                            binding?.ivAlert?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_check_circle
                                )
                            )
                            binding?.tvNotself?.text =
                                resources.getString(R.string.self_ordered)
                        }

                    }

                } else {
                    binding?.ivCheck?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_alert_circle_pink
                        )
                    )
                    binding?.tvActive?.text =
                        resources.getString(R.string.performance_outlet_not_active)


                    binding?.ivAlert?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_alert_circle_pink
                        )
                    )
                    binding?.tvNotself?.text =
                        resources.getString(R.string.not_self_order)

                }
                // KPIs are matched by position and name: index 0 must be "sales", index 1
                // "productive_days" and index 2 "unique_sku". An entry at another index, or with
                // another name, leaves its card as inflated.
                if (res.outletDetailsResponseData.outlet_performance_details.performance_kpi != null && res.outletDetailsResponseData.outlet_performance_details.performance_kpi.isNotEmpty()) {
                    // Worked example: value 4500.0 and target 6000.0 give 75%, an amber bar. An
                    // average of 3000.0 places the tooltip at 50.
                    if (res.outletDetailsResponseData.outlet_performance_details.performance_kpi[0].name == "sales") {
                        val salesDetails =
                            res.outletDetailsResponseData.outlet_performance_details.performance_kpi[0]
                        binding?.includesaleslayout?.apply {
                            layoutNameText.text =
                                resources.getString(R.string.sales)
                            salesIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_sales_image,
                                    null
                                )
                            )
                            // Sales amounts use the market price format. The percentage uses value
                            // and target truncated to Int.
                            amountText.text = MarketConstants.formatPriceWithSymbol(salesDetails.value)
                            averageText.text = resources.getString(R.string.average)
                                .format(MarketConstants.formatPriceWithSymbol(salesDetails.average))
                            targetText.text = resources.getString(R.string.target)
                                .format(MarketConstants.formatPriceWithSymbol(salesDetails.target))
                            // The same percentage is computed four times, for the text colour, the
                            // label, the fill colour and the fill steps; all four give the same
                            // number.
                            percentText.setTextColor(
                                getProgressColor(
                                    calculatePercent(
                                        salesDetails.value.toInt(),
                                        salesDetails.target.toInt()
                                    )
                                )
                            )
                            percentText.text = calculatePercent(
                                salesDetails.value.toInt(),
                                salesDetails.target.toInt()
                            ).toString() + "%"
                            progressBar.progressFillColor = getProgressColor(
                                calculatePercent(
                                    salesDetails.value.toInt(),
                                    salesDetails.target.toInt()
                                )
                            )
                            progressBar.progressFillSteps = calculatePercent(
                                salesDetails.value.toInt(),
                                salesDetails.target.toInt()
                            )
                            // The tooltip marks where the average sits relative to the target, on
                            // the same percent scale as the fill.
                            progressBar.topTooltipSteps = calculatePercent(
                                salesDetails.average.toInt(),
                                salesDetails.target.toInt()
                            )
                        }
                    }
                    // getOrNull keeps a list of fewer than two KPIs from throwing. Once the name
                    // matches, index 1 exists.
                    if (res.outletDetailsResponseData.outlet_performance_details.performance_kpi.getOrNull(1)?.name == "productive_days") {
                        val productiveDetails =
                            res.outletDetailsResponseData.outlet_performance_details.performance_kpi[1]


                        binding?.includeproductivelayout?.apply {
                            layoutNameText.text =
                                resources.getString(R.string.productive_days)
                            salesIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_productive_days_image,
                                    null
                                )
                            )
                            // Productive days are shown as whole numbers, with the decimal part
                            // dropped by toInt, not rounded.
                            amountText.text = productiveDetails.value.toInt().toString()
                            averageText.text = resources.getString(R.string.average)
                                .format(productiveDetails.average.toInt())
                            targetText.text = resources.getString(R.string.target)
                                .format(productiveDetails.target.toInt())
                            percentText.setTextColor(
                                getProgressColor(
                                    calculatePercent(
                                        productiveDetails.value.toInt(),
                                        productiveDetails.target.toInt()
                                    )
                                )
                            )
                            percentText.text = calculatePercent(
                                productiveDetails.value.toInt(),
                                productiveDetails.target.toInt()
                            ).toString() + "%"
                            progressBar.progressFillColor = getProgressColor(
                                calculatePercent(
                                    productiveDetails.value.toInt(),
                                    productiveDetails.target.toInt()
                                )
                            )
                            progressBar.progressFillSteps = calculatePercent(
                                productiveDetails.value.toInt(),
                                productiveDetails.target.toInt()
                            )
                            progressBar.topTooltipSteps = calculatePercent(
                                productiveDetails.average.toInt(),
                                productiveDetails.target.toInt()
                            )
                        }
                    }
                    // Same guard for the third KPI; unique SKU values are also truncated to whole
                    // numbers.
                    if (res.outletDetailsResponseData.outlet_performance_details.performance_kpi.getOrNull(2)?.name == "unique_sku") {
                        val uniqueSkuDetails =
                            res.outletDetailsResponseData.outlet_performance_details.performance_kpi[2]


                        binding?.includeuniqueskulayout?.apply {
                            layoutNameText.text =
                                resources.getString(R.string.unique_sku)
                            salesIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_unique_sku_image,
                                    null
                                )
                            )
                            amountText.text = uniqueSkuDetails.value.toInt().toString()
                            averageText.text = resources.getString(R.string.average)
                                .format(uniqueSkuDetails.average.toInt())
                            targetText.text = resources.getString(R.string.target)
                                .format(uniqueSkuDetails.target.toInt())
                            percentText.setTextColor(
                                getProgressColor(
                                    calculatePercent(
                                        uniqueSkuDetails.value.toInt(),
                                        uniqueSkuDetails.target.toInt()
                                    )
                                )
                            )
                            percentText.text = calculatePercent(
                                uniqueSkuDetails.value.toInt(),
                                uniqueSkuDetails.target.toInt()
                            ).toString() + "%"
                            progressBar.progressFillColor = getProgressColor(
                                calculatePercent(
                                    uniqueSkuDetails.value.toInt(),
                                    uniqueSkuDetails.target.toInt()
                                )
                            )
                            progressBar.progressFillSteps = calculatePercent(
                                uniqueSkuDetails.value.toInt(),
                                uniqueSkuDetails.target.toInt()
                            )
                            progressBar.topTooltipSteps = calculatePercent(
                                uniqueSkuDetails.average.toInt(),
                                uniqueSkuDetails.target.toInt()
                            )
                        }
                    }

                }

                // This card's title is set here, so it appears only once performance details have
                // arrived.
                binding?.includeuniqueprinciplelayout?.uniqueNameText?.text =
                    resources.getString(R.string.unipri)
                // Replaces the active principal codes. If principles arrived first, the count is
                // redone here; otherwise the principalsState observer counts with these codes
                // later.
                activePrincipalCodes =
                    res.outletDetailsResponseData.outlet_performance_details.unique_principals.active as ArrayList<String>
                if (principles?.isNotEmpty() == true) {
                    var activePrinciple = 0

                    principles.forEach { item ->
                        activePrincipalCodes.forEach {
                            if (it.equals(item.principalCode, true))
                                activePrinciple++
                        }
                    }
                    binding?.includeuniqueprinciplelayout?.countNumberLabel?.text = activePrinciple.toString()
                    principleCount = principles.size
                    binding?.includeuniqueprinciplelayout?.countNumberBar?.text = "/" + principleCount

                }

                binding?.includeuniquecatagorylayout?.uniqueNameText?.text =
                    resources.getString(R.string.unicat)
                // Same hand-off for categories: these codes are counted now if categoryItems is
                // filled, or later by the categories observer.
                activeCategoryCodes =
                    res.outletDetailsResponseData.outlet_performance_details.unique_categories.active as ArrayList<String>
                var activeCategoryCount = 0

                // Clearing first keeps a repeated performance result from adding the same inactive
                // categories again.
                uniqueCategoryModels.clear()
                if (categoryItems?.isNotEmpty() == true) {
                    categoryItems.forEach { item ->
                        var isActive = false
                        activeCategoryCodes.forEach {
                            if (it.equals(item.code, true)) {
                                activeCategoryCount++
                                isActive = true
                            }
                        }

                        if (!isActive) {
                            // Only items with both an id and a name become models, with the id
                            // converted by toInt. Items missing either are left out of the total
                            // below.
                            item.id?.let {
                                item.name
                                    ?.let { it1 -> PrincipalCategoryModel(it.toInt(), it1) }
                            }?.let { uniqueCategoryModels.add(it) }
                        }
                    }
                    binding?.includeuniquecatagorylayout?.countNumberLabel?.text =
                        activeCategoryCount.toString()
                    // Example for the total: 10 categories, 3 matched and 7 inactive with id and
                    // name, show "3" and "/10". The total is the inactive model count plus the
                    // matches, not this size.
                    categoryCount = categoryItems.size
                    // Total shown is the inactive categories plus the active matches
                    binding?.includeuniquecatagorylayout?.countNumberBar?.text =
                        "/" + (uniqueCategoryModels.size + activeCategoryCount)
                }
            } else
                showNoDataState(this)
        }
    }

    /**
     * Multiplies as Long so row * 100 cannot overflow Int before the division; 30,000,000 * 100
     * would. Integer division truncates, so 2 of 3 gives 66. A zero total returns 0, and a row
     * above the total gives more than 100: 1500 of 1000 gives 150.
     */
    private fun calculatePercent(row: Int, total: Int): Int {
        return if (total != 0) {
            (row.toLong() * 100).div(total).toInt()
        } else 0
    }
}
