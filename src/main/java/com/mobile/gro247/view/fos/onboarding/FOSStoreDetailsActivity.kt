/*
 * Shows a paged list of agent transactions for a month and year taken from the shared coordinator
 * bundle, loaded through the dashboard view model. onCreate asks for the first page only when that
 * bundle exists, then observes the view model's transactions. When page is 1, a response builds a
 * new adapter over a fresh list. On later pages, responses are appended to that same list, and a
 * short page marks the end.
 */
package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchListBinding2
import com.mobile.gro247.coordinators.FosDashBoardCoordinatorDestinations
import com.mobile.gro247.model.fos.TransactionModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.LiveDataObserver
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.adapter.StoreDetailsTransactionAdapter
import com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel
import javax.inject.Inject
import progress.AppUtils

class FOSStoreDetailsActivity : BaseFosActivity() {

    lateinit var binding: SearchListBinding2

    var isLastPage = false
    /**
     * Cleared by the observer whenever a later page arrives.
     */
    var isLoadingMore = false
    var pageSize = 10
    /**
     * The observer branches on this value, so it must still be 1 when the first response lands.
     */
    var page = 1
    /**
     * The adapter is built over this list and later pages are appended to it in place, so the
     * field and the adapter share one list.
     */
    var transactions: ArrayList<TransactionModel>? = null
    var transactionBuffer = arrayListOf<TransactionModel>()
    var adapter: StoreDetailsTransactionAdapter? = null
    val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    var sortOrder="DESC"

    val progressHelper = AppUtils()




    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Lazy, so the injected factory must be set before the first access.
     */
    val viewModel: FosDashBoardViewModel by lazy {
        ViewModelProvider(this, factory).get(FosDashBoardViewModel::class.java)
    }

    override fun getLocationTrackViewModel(): FosDashBoardViewModel {
        return viewModel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchListBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the bundle, no request is made and the progress layout is never shown.
        if( FosDashBoardCoordinatorDestinations.bundle!=null) {
            progressHelper.setProgressVisible(true, binding.progressLayoutComplete)
            try {

                // A missing month or year key becomes 0. A non-numeric one throws on toInt(),
                // which the empty catch swallows, so no request goes out.
                getLocationTrackViewModel().performTransaction(
                    FosDashBoardCoordinatorDestinations.bundle?.getString("selected_month")
                        ?.toInt() ?: 0,
                    FosDashBoardCoordinatorDestinations.bundle?.getString("selected_year")
                        ?.toInt() ?: 0,
                    pageSize,
                    page,
                    sortOrder
                )

            } catch (e: Exception) {

            }
        }
        binding.searchInput.addTextChangedListener(StoreSearchTextWatcher(this))

        observe(getLocationTrackViewModel().transactions) { it ->
            if (page == 1){
                progressHelper.setProgressVisible(false, binding.progressLayoutComplete)
                // A null itemList becomes an empty list, so the non-null assertion on the next
                // line holds.
                transactions = it.data.getAgentTransactionList.itemList ?: arrayListOf()
                adapter = StoreDetailsTransactionAdapter(this, transactions!!)
                binding.recyclerStore.layoutManager = layoutManager
                binding.recyclerStore.adapter = adapter
            }
            else {
                progressHelper.setProgressVisible(false, binding.progressLayout)
                if (isLoadingMore) isLoadingMore = false
                // With pageSize 10, a page of 7 items sets isLastPage, while a full page of 10
                // leaves it false.
                if (it.data.getAgentTransactionList.itemList.isNullOrEmpty())
                    isLastPage = true
                else if (it.data.getAgentTransactionList.itemList.size < 10)
                    isLastPage = true
                // When the page came back empty and the list is null, nothing is appended.
                // isLastPage has already been set by then.
                val newItems = it.data.getAgentTransactionList.itemList.orEmpty()
                // Index where new rows begin: with 10 shown and 10 arriving, rows 10 to 19 are
                // reported as inserted.
                val start = transactions?.size ?: 0
                transactions?.addAll(newItems)
                adapter?.notifyItemRangeInserted(start, newItems.size)
            }
        }



        // Gets the same layoutManager the list uses.
        binding.recyclerStore.addOnScrollListener(StoreDetailsScrollListener(this, layoutManager))

        binding.imgBack.setOnClickListener { finish() }
        // The search icon gives way to the search field.
        binding.imgSearch.setOnClickListener {
            binding.imgSearch.visibility = View.GONE
            binding.searchInput.visibility = View.VISIBLE
        }




    }

    companion object
}
