/*
 * Runs the search screen: text typed into either search field goes through a debouncing watcher,
 * and the view model's auto-suggest results return as a list sorted by doctype. A suggestion or
 * category tap swaps in new onSearchResult and onSearchError handlers, shows the loader and calls
 * validateSearchWithFallback. The collectors added once in onPostCreate then call whichever
 * handlers are current. A result with products opens the product list with best-seller sort, an
 * empty result goes to onSearchSubmitted, and both close the screen. An error hides the loader and
 * submits the text, leaving the screen open.
 */
package com.mobile.gro247.view.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.HomeScreenCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.SearchScreenCoordinator
import com.mobile.gro247.model.unbox.autosugget.AutoProducts
import com.mobile.gro247.model.unbox.autosugget.AutoSuggestResponse
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createVerticalLayoutManager
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.basehomescreen.BaseHomeScreenEditorActionListener
import com.mobile.gro247.view.basehomescreen.BaseHomeScreenEditorActionSecondListener
import com.mobile.gro247.view.basehomescreen.HomeSearchFocusListener
import com.mobile.gro247.view.basehomescreen.handleSearchResponse
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.search.SearchScreenViewModel
import app.binding.ActivitySearchScreenBinding
import javax.inject.Inject

class SearchScreenActivity :
    BaseHomeScreen(), SearchProductsAdapter.AutoSuggestClickListener, CategoryAdapter.CategoryClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var searchScreenCoordinator: SearchScreenCoordinator

    lateinit var binding: ActivitySearchScreenBinding

    var searchAdapter: SearchProductsAdapter? = null

    /**
     * Latest auto-suggest response. When it has an original query, that query is sent with each
     * suggestion tap's analytics; otherwise an empty string is sent.
     */
    var autoSuggestResponse: AutoSuggestResponse? = null

    /**
     * Cleared when the screen is created, and again on each suggestion search that finds products,
     * which then saves the tapped text as the new key.
     */
    val preferences = Preferences(this)

    override val viewModel: SearchScreenViewModel by lazy {
        ViewModelProvider(this, factory).get(SearchScreenViewModel::class.java)
    }

    /**
     * Products of the latest auto-suggest response in their received order; the view-more tap
     * sorts a copy of them into the adapter's list.
     */
    val autoSearchResults = ArrayList<AutoProducts>()

    // Suggestions are shown grouped in this doctype order
    val doctypeOrder = listOf(
        "IN_FIELD",
        "KEYWORD_SUGGESTION",
        "POPULAR_PRODUCTS",
        "TOP_SEARCH_QUERIES"
    )

    private var event = HomeScreenEvent.NO_EVENT_DEFAULT

    // What the latest suggestion or category tap does with its search's result or failure. The
    // view model's search flows take one collector each, added once in onPostCreate.
    private var onSearchResult: (SearchWithFallbackResponce) -> Unit = {}
    private var onSearchError: () -> Unit = {}

    companion object {}


    /**
     * Analytics run first, so view-more taps are logged too. Any other suggestion starts a search
     * on its highlighted title, and the outcome arrives later through the handlers set here.
     */
    override fun onItemClick(autoProducts: AutoProducts, pos: Int, searchString: String) {
        autoSuggestResponse?.searchMetaData?.queryParams?.originalq?.let {
            viewModel.unBoxAutoSearchAnalytics(autoProducts, pos, it)
        } ?: run {
            viewModel.unBoxAutoSearchAnalytics(autoProducts, pos, "")
        }
        if (autoProducts.isViewMore) {

            // A doctype missing from doctypeOrder has index -1 and so sorts ahead of all four
            // listed ones. sortedWith is stable, so items of one doctype keep their order:
            // KEYWORD_SUGGESTION, IN_FIELD, KEYWORD_SUGGESTION becomes IN_FIELD,
            // KEYWORD_SUGGESTION, KEYWORD_SUGGESTION.
            val sortedList = autoSearchResults.sortedWith(Comparator<AutoProducts> { a, b ->
                compareValues(doctypeOrder.indexOf(a.doctype), doctypeOrder.indexOf(b.doctype))
            })

            // The adapter's own list is refilled in place and every row is redrawn; with no
            // adapter set, nothing changes.
            searchAdapter?.listProducts?.run {
                clear()
                addAll(sortedList)
                searchAdapter?.notifyDataSetChanged()
            }
        }
        else {
            with(viewModel) {
                // Each tap replaces the handlers, so only the latest search reaches navigation.
                onSearchResult = {
                    // check for result
                    setLoaderVisible(false)
                    if (!it?.response?.products.isNullOrEmpty() && it?.response?.products?.size ?: 0 > 0) {
                        // Reached only when the result has at least one product; the tapped text
                        // replaces any earlier saved search key.
                        preferences.clearSearchKey()
                        preferences.saveSearchKey(searchString)
                        // The highlighted title serves as both the query and the shown title of
                        // the product list, sorted by best seller ascending.
                        viewModel.navigateToProductListScreen(
                            UnBoxUtils.getHighlightedTitle(autoProducts)!!,
                            PRODUCTSORT.BEST_SELLER_SORT_ASC,
                            true,
                            UnBoxUtils.getHighlightedTitle(autoProducts)
                        )
                    } else {
                        // No products: the same title falls back to onSearchSubmitted, and finish
                        // below closes this screen in both cases.
                        onSearchSubmitted(UnBoxUtils.getHighlightedTitle(autoProducts)!!)
                    }
                    finish()
                }

                // On failure the screen is not finished: the loader is hidden and the title is
                // submitted as a typed search.
                onSearchError = {
                    setLoaderVisible(false)
                    onSearchSubmitted(UnBoxUtils.getHighlightedTitle(autoProducts)!!)
                }
                // Show the loader while the search request runs
                setLoaderVisible(true)
                // Passes an empty category, where onCategorySelected passes the tapped one.
                validateSearchWithFallback(UnBoxUtils.getHighlightedTitle(autoProducts)!!, "")
            }
        }

    }

    /**
     * Runs the same search-then-navigate flow as a suggestion tap, but the category goes into both
     * the search and the product list call, and no search key is saved.
     */
    override fun onCategorySelected(category: String, string: String) {
        with(viewModel) {
            onSearchResult = {
                // check for result
                setLoaderVisible(false)
                if (!it?.response?.products.isNullOrEmpty() && it?.response?.products?.size ?: 0 > 0) {
                    viewModel.navigateToProductListScreen(
                        string,
                        PRODUCTSORT.BEST_SELLER_SORT_ASC,
                        true,
                        string,
                        category
                    )
                } else {
                    onSearchSubmitted(string)
                }
                finish()
            }
            onSearchError = {
                setLoaderVisible(false)
                onSearchSubmitted(string)
            }
            // Show the loader while the search request runs
            setLoaderVisible(true)
            validateSearchWithFallback(string, category)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySearchScreenBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)
        // Cleared on each creation, so a search key saved in an earlier visit is not carried into
        // this one.
        preferences.clearSearchKey()
        showSearchBar()
        searchOpen = true
        // The app bar field and the search bar field share one debouncing watcher, so typing in
        // either one drives the suggestions.
        baseBinding.incAppbar.autoCompleteText.run {
            isEnabled = true
            isFocusableInTouchMode = true
            isFocusable = true
            addTextChangedListener(debouncingTextWatcher)
            // The keyboard's search key searches for the typed text.
            setOnEditorActionListener(BaseHomeScreenEditorActionListener(this@SearchScreenActivity))
            requestFocus()
        }
        baseBinding.incAppbar.searchBar.autoCompleteSuggest.run {
            isEnabled = true
            isFocusableInTouchMode = true
            isFocusable = true
            addTextChangedListener(debouncingTextWatcher)
            // This field requests focus after the app bar field, so it is the one left focused
            // when both can take focus.
            setOnEditorActionListener(BaseHomeScreenEditorActionSecondListener(this@SearchScreenActivity))
            requestFocus()
        }
        baseBinding.incAppbar.searchBar.autoCompleteSuggest.setOnClickListener(HomeSearchFocusListener(this, 0))
        baseBinding.incAppbar.viewTransparent.setGone()
        baseBinding.incAppbar.searchBar.viewTransparentCollapse.setGone()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        with(viewModel) {
            observeWith(destinations, searchScreenCoordinator)
            // The base's destinations (the product list of a typed search, the no-result page) as the home coordinator opens them.
            observeWith(navigationEvents, HomeScreenCoordinator().also { it.navigator = navigator })
            // Every response is stored for analytics. One with products gets a new adapter and a
            // reset layout manager instead of an update to the old ones.
            observe(autoSuggestResultEvents) {
                autoSuggestResponse = it
                if (it.response != null && it.response?.products != null) {
                    autoSearchResults.clear()
                    val sortedList = it.response?.products?.sortedWith(Comparator<AutoProducts> { a, b ->
                        compareValues(
                            doctypeOrder.indexOf(a.doctype),
                            doctypeOrder.indexOf(b.doctype)
                        )
                    })
                    val finalResults: ArrayList<AutoProducts> = ArrayList()
                    finalResults.addAll(sortedList!!)
                    // The adapter gets the sorted copy and the current searchText, while
                    // autoSearchResults below keeps the unsorted products for view more.
                    searchAdapter = SearchProductsAdapter(finalResults, searchText, this@SearchScreenActivity, this@SearchScreenActivity)
                    autoSearchResults.addAll(it.response?.products!!)
                    binding.rvSearchResult.layoutManager =
                        this@SearchScreenActivity.createVerticalLayoutManager()
                    binding.rvSearchResult.adapter = searchAdapter
                }
            }
            // The search the keyboard's search key runs: products open their list, none the no-result page.
            observe(searchFallbackEvents) { handleSearchResponse(it) }
            // A suggestion or category tap's search.
            observe(searchResults) { onSearchResult(it) }
            // Runs the error handler of the latest tap; before any tap, it is the initial no-op.
            observe(errorMessages) { onSearchError() }
            // A null or empty message clears the list by detaching the adapter; a non-empty one
            // leaves the shown suggestions as they are.
            observe(searchErrorEvents) {
                if (it.isNullOrEmpty()) {
                    searchAdapter = null
                    binding.rvSearchResult.adapter = searchAdapter
                }
            }
        }
        // With "Yes", the screen asks for the voice permission and keeps the keyboard hidden; any
        // other value is put into the search field. A null value under the key throws.
        if (intent.extras?.containsKey("voice_keyword") == true) {
            intent.extras?.getString("voice_keyword")!!.let {
                when (it) {
                    "" -> {
                        setSearchText(it)
                    }
                    "Yes" -> {
                        requestVoicePermission()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                    else -> {
                        setSearchText(it)
                    }
                }
            }
        }
        window.statusBarColor =
            getColor(R.color.ux_status_bar_white)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.extras?.containsKey("voice_keyword") == true) {
            // As in onPostCreate, "Yes" starts voice input; a null value under the key throws.
            intent.extras?.getString("voice_keyword")!!.let {
                if (it == "Yes") {
                    requestVoicePermission()
                    window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
                } else {
                    setSearchText(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the search entry as the selected menu item each time the screen returns to the
        // foreground.
        setSelectedMenuItem(menuItem = "search_screen", activity = this)
    }

    override fun onSearchStringEvent(text: String) {
        super.onSearchStringEvent(text)
        // Emptied text drops the adapter so stale suggestions disappear; non-empty text is left to
        // the base handling above.
        if (text.isNullOrEmpty()) {
            searchAdapter = null
            binding.rvSearchResult.adapter = searchAdapter
        }
    }

    /**
     * Used by both tap flows. bringToFront draws the loader over the result list before it is
     * shown; hiding it only changes its visibility.
     */
    fun setLoaderVisible(state: Boolean) {
        if (state) {
            binding.progressLayout.container.run {
                bringToFront()
                visibility = View.VISIBLE
            }
        } else {
            binding.progressLayout.container.visibility = View.GONE
        }
    }

}
