/*
 * Shows a paged list of promotions. On create it asks the view model for page 1. Each plain or
 * buy-X-get-Y result is appended to allPromotions and passed to applyPromotions. On page 1 the
 * whole accumulated list is sorted and replaces the adapter's contents; on later pages only the
 * items beyond the adapter's size are sorted and appended. LoadMoreScrollListener increments page
 * and requests it once the last row is visible, gated by endReached and loadingMore. Item taps and
 * the search icon leave the screen through a delayed task and the coordinator's navigation event.
 */
package com.mobile.gro247.newux.view.offers.promotions

import adapters2.PromotionOfferAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.VNPromotionCoordinator
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.newux.viewmodel.offers.VNPromotionViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createVerticalLayoutManager
import com.mobile.gro247.utility.showShortToast
import app.binding.ActivityVNPromotionOfferBinding
import javax.inject.Inject
import app.promotion.PromotionOfferTask

class VNPromotionOfferActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, VNPromotionOfferActivity::class.java)
    }

    @Inject
    lateinit var factory: ViewModelFactory
    private lateinit var binding: ActivityVNPromotionOfferBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var vnPromotionCoordinator: VNPromotionCoordinator

    /**
     * Resolved lazily because factory is an injected lateinit field that has to be set before the
     * first access.
     */
    val viewModel: VNPromotionViewModel by lazy { ViewModelProvider(this, factory)[VNPromotionViewModel::class.java] }
    /**
     * Set once a non-empty batch of fewer than 10 items arrives; only onCreate clears it again.
     */
    private var endReached = false
    private var page = 1
    /**
     * True from a next-page request until applyPromotions handles a later-page response or error.
     */
    private var loadingMore = false
    private lateinit var promotionadapter: PromotionOfferAdapter
    /**
     * Copies of endReached and loadingMore taken at the end of each onScrolled call, so the scroll
     * guard reads the values from the previous callback.
     */
    private var wasEndReached = false
    private var wasLoadingMore = false

    /**
     * Every non-null item from every response and page, plain and buy-X-get-Y together, in arrival
     * order.
     */
    private val allPromotions = arrayListOf<OfferPagePromotions>()
    /**
     * Holds only the batch sorted in the current applyPromotions call, since it is cleared at the
     * start of each call.
     */
    private val visiblePromotions = arrayListOf<OfferPagePromotions>()

    /**
     * Called with the whole accumulated list; on later pages only the items not yet in the
     * adapter are sorted and appended.
     */
    private fun applyPromotions(list: ArrayList<OfferPagePromotions>) {
        visiblePromotions.clear()
        // Example: on page 2, with 12 rows in the adapter and 18 accumulated items, drop(12)
        // leaves the 6 new ones.
        val newItems = if (page == 1) list else list.drop(promotionadapter.promotions.size)
        if (page == 1) {
            visiblePromotions.addAll(list.sortedWith(FirstPagePromotionComparator()))

            val filterList = visiblePromotions

            binding.tvEmptyView.visibility =
                if (filterList.isNotEmpty()) View.GONE else View.VISIBLE

            binding.rvPromotionList.visibility =
                if (filterList.isNotEmpty()) View.VISIBLE else View.GONE

            if (filterList.isNotEmpty()) {
                // The adapter is refilled from scratch, so a second page-1 response, such as the
                // buy-X-get-Y list, re-sorts all items together.
                promotionadapter.promotions.clear()
                promotionadapter.promotions.addAll(filterList)
                promotionadapter.notifyDataSetChanged()
            }
        } else {
            if (newItems.isNotEmpty()) {
                visiblePromotions.addAll(newItems.sortedWith(NextPagePromotionComparator()))
                val start = promotionadapter.promotions.size
                // visiblePromotions holds just the sorted new batch here, so earlier rows keep
                // their positions and the range insert matches.
                promotionadapter.promotions.addAll(visiblePromotions)
                promotionadapter.notifyItemRangeInserted(start, visiblePromotions.size)
            }
            // Runs even when newItems is empty, so an error on a later page still hides the
            // progress overlay and allows another load.
            showProgress(false)
            loadingMore = false
        }

        // A non-empty batch shorter than 10 is taken as the last page; an empty batch leaves
        // endReached unchanged.
        if (newItems.isNotEmpty()) {
            // On page 1 newItems is the whole accumulated list, so a first response of 4 items
            // already marks the end.
            if (newItems.size < 10) endReached = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVNPromotionOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeWith(viewModel.navigationEvent, vnPromotionCoordinator)
        navigator.registerActivityObserver(this)
        promotionadapter = PromotionOfferAdapter(this)
        // The tap shows the overlay and runs PromotionOfferTask on the main thread 1000 ms later,
        // passing the item and its url_offer_linkage under the "url_banner" key.
        promotionadapter.itemClickListener = {
            val bundle = Bundle().apply {
                putString("url_banner", it.url_offer_linkage)
            }
            showProgress(true)
            Handler(Looper.getMainLooper()).postDelayed(PromotionOfferTask(this, bundle, it), 1000)
        }

        binding.rvPromotionList.layoutManager = baseContext.createVerticalLayoutManager()
        binding.rvPromotionList.adapter = promotionadapter
        binding.rvPromotionList.addOnScrollListener(LoadMoreScrollListener(binding.rvPromotionList))

        observe(viewModel.promotionsList) { list ->
            showProgress(false)
            // A null list counts as empty; the accumulated list is re-applied either way.
            allPromotions.addAll(list.orEmpty().filterNotNull())
            applyPromotions(allPromotions)
        }

        observe(viewModel.promotionsError) {
            // Errors re-apply the current list so the page bookkeeping in applyPromotions still
            // runs.
            showProgress(false)
            showShortToast(it)
            applyPromotions(allPromotions)
        }

        observe(viewModel.buyXgetYPromotionsList) { results ->
            showProgress(false)
            allPromotions.addAll(results.orEmpty().filterNotNull())
            applyPromotions(allPromotions)
        }

        observe(viewModel.buyXgetYPromotionsError) {
            showProgress(false)
            showShortToast(it)
            applyPromotions(allPromotions)
        }

        // Any response that arrives while page is still 1 takes the first-page branch of
        // applyPromotions.
        allPromotions.clear()
        page = 1
        endReached = false
        loadingMore = false
        showProgress(true)
        viewModel.initApiCall(page)

        binding.incAppbar.titleText.text = getString(R.string.promotions)
        binding.incAppbar.backIcon.setOnClickListener { finish() }
        binding.incAppbar.searchIcon.setOnClickListener {
            // The home-screen coordinator's shared bundle is reset before the search screen is
            // requested.
            HomeScreenCoordinatorDestinations.bundle = Bundle()
            viewModel.setEventValue(
                viewModel.navigationEvent,
                VNPromotionCoordinator.VNPromotionCoordinatorCoordinatorDestinations.SEARCH_SCREEN
            )
        }
    }

    fun showProgress(isShowing: Boolean) {
        if (isShowing) {
            // bringToFront keeps the overlay drawn above the list.
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        } else
            binding.progressLayout.container.visibility = View.GONE
    }

    // Requests the next page once the list is scrolled to its end.
    inner class LoadMoreScrollListener(hor_RecyclerView: RecyclerView) :
        RecyclerView.OnScrollListener() {
        init {
            resources.getResourceEntryName(hor_RecyclerView.id)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = binding.rvPromotionList.layoutManager as LinearLayoutManager
            val visibleItems = layoutManager.childCount
            val totalItems = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
            // Example: 5 children shown from position 15 of 20 gives 5 + 15 >= 20, so the next
            // page is requested.
            if ((visibleItems + pastVisibleItems) >= totalItems && !wasLoadingMore && !wasEndReached) {
                // A negative position means no row is laid out; fewer than 10 items means the
                // first page was already short.
                if (pastVisibleItems >= 0 && totalItems >= 10) {
                    loadingMore = true
                    page += 1
                    showProgress(true)
                    viewModel.initApiCall(page)
                }
            }
            // Taken after the request, so a request made in this callback is seen as loading by
            // the next one.
            wasEndReached = endReached
            wasLoadingMore = loadingMore
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
}
