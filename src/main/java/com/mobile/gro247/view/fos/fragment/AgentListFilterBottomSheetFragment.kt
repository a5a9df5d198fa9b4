/*
 * Presents a bottom sheet for filtering agents by market area and visit status, and keeps the
 * chosen ids in Preferences under the keys "market_area" and "visit_area". onCreateView inflates
 * the layout and creates Preferences. onActivityCreated then wires the search box, the tab and
 * button clicks, requests the market areas for the chosen day and week, and stores the sorted
 * result that feeds the list adapter. Each check goes through handleSelection, which updates the
 * in-memory map, merges it into the saved map with saveSelections, and refreshes the tab labels
 * and the apply-button count from what was saved. The market-area list must be loaded before any
 * method that reads saved market areas runs.
 */
package com.mobile.gro247.view.fos.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.base.ViewClickDispatcher2
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.fos.SalesRepresentativeMarketArea
import com.mobile.gro247.model.fos.request.MarketAreaListFilterRequest
import com.mobile.gro247.newux.view.ViewClickDispatcher3
import com.mobile.gro247.newux.view.cart.CartClickListenerB
import com.mobile.gro247.newux.view.cart.DispatchingClickListener
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.AppUtils2 as ViewVisibilityUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.adapter.MarketAreaFilterAdapter
import com.mobile.gro247.view.fos.adapter.VisitAreaFilterAdapter
import com.mobile.gro247.viewmodel.fos.AgentFilterViewModel

import app.binding.SearchFormBinding
import javax.inject.Inject
import navigation.fos.AgentFilterCoordinator
import progress.AppUtils

/**
 * Bottom sheet that implements both adapter click interfaces; its check callbacks have empty
 * bodies, so selection changes arrive through handleSelection.
 */
class AgentListFilterBottomSheetFragment : BaseVieModelBottomSheetDialogFragment(),
    MarketAreaFilterAdapter.MarketAreaClickListener,
    VisitAreaFilterAdapter.VisitAreaClickListener  {


    var filterListener: FilterListener? = null
    lateinit var listener: MarketAreaFilterAdapter.MarketAreaClickListener
    lateinit var visitAreaListener: VisitAreaFilterAdapter.VisitAreaClickListener
    lateinit var preferences: Preferences
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Receives every destination emitted by the view model's destinationFlow once
     * onActivityCreated has subscribed.
     */
    lateinit var filterCoordinator: AgentFilterCoordinator

    /**
     * The selected week and days are set from outside before the sheet is shown; the market areas
     * are requested only when both are initialized, and only the first day is sent.
     */
    lateinit var selectedWeek: String
    lateinit var selectedDay: ArrayList<String>
    @Inject
    lateinit var navigator: Navigator

    /**
     * Scoped to the activity, so other screens of the same activity share this instance; it is
     * created lazily on first use, after factory has been injected.
     */
    private val viewModel: AgentFilterViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        ).get(AgentFilterViewModel::class.java)
    }

    /**
     * Holds the loaded and sorted market areas. Code that compares saved ids with it needs it set
     * first, or the lateinit access throws.
     */
    lateinit var sortedMarketAreaList: SalesRepresentativeMarketArea

    internal lateinit var binding: SearchFormBinding

    private lateinit var marketAreaAdapter: MarketAreaFilterAdapter
    var visitAdapter: VisitAreaFilterAdapter? = null

    private var progressHelper: AppUtils = AppUtils()

    companion object {
        const val DEFAULT_INDEX = 0

        // Shared entry point for a check or uncheck in either list: type "marketArea" goes to the
        // market map and any other value to the visit map.
        @JvmStatic
        fun handleSelection(
            fragment: AgentListFilterBottomSheetFragment,
            index: Int,
            isSelected: Boolean,
            type: String
        ) {
            if (isSelected) {
                if (type == "marketArea") {
                    fragment.marketAreaSelections[index] = true
                } else {
                    fragment.visitAreaSelections[index] = true
                }
            } else {
                if (type == "marketArea") {
                    fragment.marketAreaSelections[index] = false
                } else {
                    fragment.visitAreaSelections[index] = false
                }
            }

            // Saving happens before the labels are rebuilt, because the counts below come from
            // Preferences and not from the in-memory maps.
            if(type == "marketArea"){
                fragment.saveSelections(fragment.marketAreaSelections,"market_area")
            }else{
                fragment.saveSelections(fragment.visitAreaSelections,"visit_area")
            }


            val selectedMarketAreas = fragment.getSelectedMarketAreaMap()
            val selectedVisitAreas = fragment.getVisitAreaMap()
            // For example, two saved market areas that are still in the list plus one saved visit
            // status give 3, so the apply button shows its label followed by "(3)".
            val totalCount = selectedMarketAreas.size + selectedVisitAreas.size
            fragment.updateLabel(fragment.binding.marketArea, R.string.fos_market_area, selectedMarketAreas)
            fragment.updateLabel(fragment.binding.visitArea, R.string.visitStatus, selectedVisitAreas)
            if (totalCount > 0) {
                fragment.binding.btnApply.text =
                    fragment.getString(R.string.apply_filter_tv) + "(" + totalCount + ")"
            } else {
                fragment.binding.btnApply.text = fragment.getString(R.string.apply_filter_tv)
            }
        }
    }

    /**
     * Appends the number of selected entries in parentheses to the base label, for example "(2)"
     * for two entries; an empty map leaves the plain label.
     */
    private fun updateLabel(textView: TextView, baseLabelResId: Int, selections: HashMap<Int, Boolean>) {
        if (selections.size > 0) {
            textView.text = getString(baseLabelResId) + "(" + selections.size + ")"
        } else {
            textView.text = getString(baseLabelResId)
        }
    }
      // Keeps only the saved market areas that occur exactly once in the loaded list
      fun getSelectedMarketAreaMap(): HashMap<Int,Boolean>{
          var selectedMap = HashMap<Int,Boolean>()
          preferences.getSelectedMarketArea("market_area").entries.forEach {
              if(sortedMarketAreaList.data.singleOrNull { x -> x.id == it.key } != null)
                  selectedMap[it.key] = true
          }
       return selectedMap
    }
    /**
     * Merges one change set into the saved map. For market areas, old ids that are not found
     * exactly once in the loaded list are dropped first.
     */
    private fun saveSelections(newSelections: HashMap<Int, Boolean>,key:String) {
        var oldSelections = preferences.getSelectedMarketArea(key)

        if(key == "market_area"){
            var cleared = HashMap<Int, Boolean>()
            oldSelections.entries.forEach {
                if(sortedMarketAreaList.data.singleOrNull { x -> x.id == it.key } != null)
                    cleared[it.key] = true
            }
            oldSelections = cleared
        }

        // An empty change set saves nothing and leaves the stored map as it was.
        if(newSelections.size > 0 ){
            if(oldSelections.size == 0){
                // When nothing is saved yet, only the true entries are stored, so unchecked ids
                // never enter the map.
                preferences.saveSelectedMarketArea(key, HashMap(newSelections.filter { it.value }))
            }
            else{
                var differenceNew = HashMap<Int, Boolean>()
                var toBeDeleted = HashMap<Int, Boolean>()

                // Every old entry is compared with every new entry. New ids with true are
                // collected for adding, and ids whose value differs from the saved one are
                // collected for removal.
                oldSelections.entries.forEach {
                        oldIt-> newSelections.forEach { newIt->

                    if (!oldSelections.keys.contains(newIt.key) && newIt.value) {
                        //added new item
                        differenceNew[newIt.key] = newIt.value
                    }

                    if( oldIt.key == newIt.key && oldIt.value != newIt.value){
                        //marked as false
                        toBeDeleted[newIt.key] = newIt.value
                    }
                }
                }
                // Example: saved {3, 5} and changes {5 false, 7 true} give removals {5} and
                // additions {7}, so {3, 7} is stored.
                toBeDeleted.entries.forEach { delIt->
                    if(oldSelections.containsKey(delIt.key))
                        oldSelections.remove(delIt.key)
                }
                //Merging
                oldSelections.putAll(differenceNew)
                preferences.saveSelectedMarketArea(key, HashMap(oldSelections))
            }
        }

    }
    /**
     * Switches the sheet between the market-area tab and the visit-status tab. The market
     * visibility value also applies to the search box, so search is shown only with the market
     * list.
     */
    fun applyStyles(marketListVisibility: Int, visitListVisibility: Int, marketAreaTypeface: Typeface?, visitAreaTypeface: Typeface?, marketAreaTextColor: Int, visitAreaTextColor: Int, marketAreaBgColor: Int, visitAreaBgColor: Int) {
        binding.searchText.visibility = marketListVisibility
        binding.filterListRecyclerview.visibility = marketListVisibility
        binding.visitRecyclerview.visibility = visitListVisibility

        binding.marketArea.setTextColor(marketAreaTextColor)
        binding.visitArea.setTextColor(visitAreaTextColor)
        binding.marketArea.setBackgroundColor(marketAreaBgColor)
        binding.visitArea.setBackgroundColor(visitAreaBgColor)
        binding.marketArea.typeface = marketAreaTypeface
        binding.visitArea.typeface = visitAreaTypeface  }
    /**
     * Builds a new adapter on every call, with the saved ids still in the loaded list passed as
     * preselected. The same method serves the full list and the search results.
     */
    private fun setupMarketAreaList(sortedMarketList: SalesRepresentativeMarketArea) {
        val selected = getSelectedMarketAreaMap()
        // Initialize the MarketAreaFilterAdapter and set it to the RecyclerView
        marketAreaAdapter = MarketAreaFilterAdapter(sortedMarketList, listener, selected)
        binding.filterListRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.filterListRecyclerview.adapter = marketAreaAdapter
    }
    /**
     * Runs after marketAreaFlow has stored the sorted list, because the label count reads that
     * list through getSelectedMarketAreaMap.
     */
    internal fun showMarketAreas() {
        listener = MarketAreaListener(this)
        updateLabel(binding.marketArea, R.string.fos_market_area, getSelectedMarketAreaMap())
        if (this::sortedMarketAreaList.isInitialized) {
            setupMarketAreaList(sortedMarketAreaList)
        }
    }

    override fun onActivityCreated(savedState: Bundle?) {
        super.onActivityCreated(savedState)
        // Navigation requests from the view model go to the coordinator for as long as this
        // observer lives.
        observe(viewModel.destinationFlow) { filterCoordinator.navigate(it) }
        navigator.registerActivityObserver(context as AppCompatActivity)
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {  }

            // Swaps the search icon and underline between the empty and typed states, then filters
            // by a case-insensitive substring of the name.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val empty = s.toString().isEmpty()
                if (empty) {
                    binding.searchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_search, 0, 0, 0)
                    binding.searchText.background = AppCompatResources.getDrawable(requireContext(), R.drawable.edit_text_bottom_line)
                } else {
                    binding.searchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_blue_search, 0, 0, 0)
                    binding.searchText.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bottom_line_blue)
                }
                val query = s.toString()
                // Typing before the list has loaded changes only the icon and underline; no
                // filtering is done.
                if (::sortedMarketAreaList.isInitialized) {
                    // searchResults is reused on each keystroke, so it is cleared before
                    // refilling.
                    searchResults.data.clear()
                    sortedMarketAreaList.data.forEach { item ->
                        if (item.name.orEmpty().contains(query, ignoreCase = true)) {
                            searchResults.data.add(item)
                        }
                    }
                    if (searchResults.data.size > 0) {
                        ViewVisibilityUtils.setGone(binding.noSearchResults)
                    } else {
                        ViewVisibilityUtils.setVisible(binding.noSearchResults)
                        binding.noSearchResults.text = String.format(
                            resources.getString(R.string.outlet_search_noresult),
                            query
                        )
                    }
                    setupMarketAreaList(searchResults)
                }
            }

            override fun afterTextChanged(s: Editable) {  }
        })
        // The market-area tab starts as the selected tab, in bold dark text on white.
        binding.marketArea.setTextColor(resources.getColor(R.color.darkest_blue))
        binding.marketArea.setBackgroundColor(resources.getColor(R.color.white))
        binding.marketArea.typeface = ResourcesCompat.getFont(requireContext(), R.font.noto_sans_bold)
        binding.clearAll.setOnClickListener(ViewClickDispatcher(this, 18))
        binding.btnApply.setOnClickListener(CartClickListenerB(this, 22))
        binding.closeImage.setOnClickListener(ViewClickDispatcher2(this, 25))
        binding.marketArea.setOnClickListener(DispatchingClickListener(this, 21))
        binding.visitArea.setOnClickListener(ViewClickDispatcher3(this, 22))
        // The progress view stays up until either the error flow or the market-area flow emits.
        progressHelper.setProgressVisible(true,binding.progressLayout)
       try {
           if(::selectedDay.isInitialized && ::selectedWeek.isInitialized){
               viewModel.initFilterMarketArea(
                   MarketAreaListFilterRequest(
                       selectedDay?.get(0) ?: "",
                       selectedWeek))
           }
           // A load error hides progress and shows the same empty state as an empty result.
           observe(viewModel.errorMessageFlow) {
               progressHelper.setProgressVisible(false, binding.progressLayout)
               showEmptyState()
           }
           observe(viewModel.marketAreaFlow) {
               progressHelper.setProgressVisible(false, binding.progressLayout)
               if (it.data.data.size == 0) {
                   showEmptyState()
               } else {
                   ViewVisibilityUtils.setVisible(binding.filterListRecyclerview)
                   ViewVisibilityUtils.setGone(binding.noMarketFound)
               }
               val sortedMarketList = it.data
               // Sorting is skipped for zero or one item, and the sorted list is stored before
               // showMarketAreas reads it.
               if (sortedMarketList.data.size > 1) {
                   sortedMarketList.data.sortWith(MarketAreaSortComparator<Any>())
               }
               sortedMarketAreaList = sortedMarketList
               showMarketAreas()
           }
           // The visit-status label count needs only Preferences, so it is set without waiting for
           // the load.
           updateVisitStatus()
       }catch (ex:Exception){

       }
    }

    interface FilterListener {
        fun onFilterChanged()
    }

    /**
     * Container for the current search matches, passed to the adapter in place of the full list.
     */
    private var searchResults: SalesRepresentativeMarketArea = SalesRepresentativeMarketArea(arrayListOf())

    /**
     * Maps visit status codes to labels: 1 for visited and 0 for not visited.
     */
    var visitStatusLabels = LinkedHashMap<Int, String>()
    /**
     * In-memory check states keyed by the index passed to handleSelection. Saved market keys are
     * later matched against item ids, so that index has to carry the id for the selection to
     * persist.
     */
    var marketAreaSelections = HashMap<Int, Boolean>()
    var visitAreaSelections = HashMap<Int, Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFormBinding.inflate(inflater, container, false)
        // Needs the fragment to be attached to a context; without one the non-null assertion
        // throws.
        preferences = context?.let { Preferences(it) }!!
        // Labels for the visit status filter
        visitStatusLabels[1] = getString(R.string.visited)
        visitStatusLabels[0] = getString(R.string.notVisited)
        return binding.root
    }
    /**
     * Hides the list and the search box and shows a no-result message built from the market-area
     * label.
     */
    internal fun showEmptyState() {
        ViewVisibilityUtils.setVisible(binding.noMarketFound)
        binding.noMarketFound.text =String.format(resources.getString(R.string.outlet_search_noresult),resources.getString(R.string.fos_market_area))
        ViewVisibilityUtils.setGone(binding.filterListRecyclerview)
        ViewVisibilityUtils.setGone(binding.searchText)

    }
    /**
     * JVM-named getters give callers outside Kotlin the saved market-area and visit-status maps.
     */
    @get:JvmName("selectedMarketAreas") val selectedMarketAreaMap get() = getSelectedMarketAreaMap()
    @get:JvmName("visitAreas") val visitAreaMap get() = getVisitAreaMap()

    /**
     * Visit statuses are returned exactly as saved, with no check against a loaded list.
     */
    internal fun getVisitAreaMap():HashMap<Int,Boolean>{
        return preferences.getSelectedMarketArea("visit_area")
    }

    /**
     * Updates only the visit-status tab label, with the count of saved statuses.
     */
    internal fun updateVisitStatus() {
            updateLabel(binding.visitArea, R.string.visitStatus, getVisitAreaMap())
    }
    override fun onMarketAreaChecked(index: Int, weekCode: Int, isChecked: Boolean) {

    }

    override fun onVisitAreaChecked(index: Int, status: Int, isChecked: Boolean) {

    }
}
