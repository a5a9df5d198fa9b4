/*
 * Lets a field agent search outlets by text, shows recent searches kept in preferences, and hands
 * the chosen outlet's details to the next screen. A query comes from the keyboard's search or done
 * action or from a tapped recent search, and goes to performSearch, which asks the view model for
 * results. The retailersFlow observer records the query as a recent search, stores the response in
 * salesRepresentativeCompanies and fills the result list. The errorFlow observer shows a
 * no-results message instead. A tapped result is read back from that stored response into a
 * Bundle, and a navigation event goes out through coordinatorDestinations to the coordinator.
 */
package com.mobile.gro247.view.fos

import com.mobile.gro247.utility.AppUtils2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AutocompleteListBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.SelectRetailerCoordinatorDestinations
import com.mobile.gro247.coordinators.fos.AgentOutletSearchCoordinatorDestinations
import com.mobile.gro247.coordinators.fos.FosConfirmDetailsCoordinatorDestinations
import com.mobile.gro247.model.fos.SalesRepresentativeCompanies
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.adapter.OutletListAdapter
import com.mobile.gro247.view.fos.adapter.SearchOutletAdapter
import com.mobile.gro247.viewmodel.fos.AgentOutletSearchViewModel
import navigation.fos.AgentOutletSearchCoordinator
import progress.AppUtils
import java.util.ArrayList
import javax.inject.Inject

/**
 * Acts as the listener for both lists: SearchOutletAdapter reports a tapped recent search and
 * OutletListAdapter reports a tapped result row.
 */
class AgentOutletSearchActivity : BaseFosActivity(), SearchOutletAdapter.TextSelectionListener,
    OutletListAdapter.ItemClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Built on first access, which happens in onCreate at the first observe call, so factory must
     * already be injected by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(AgentOutletSearchViewModel::class.java)
    }

    internal lateinit var binding: AutocompleteListBinding
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var agentOutletSearchCoordinator: AgentOutletSearchCoordinator
    private lateinit var outletSearchTextAdapter: SearchOutletAdapter
    private lateinit var outletSearchAdapter: OutletListAdapter
    /**
     * Set only in the retailersFlow observer, and onItemClick reads it, so a row click before any
     * result has arrived would throw UninitializedPropertyAccessException.
     */
    lateinit var salesRepresentativeCompanies: SalesRepresentativeCompanies
    private var preferences = Preferences(this)
    /**
     * Backs the recent-search list; init() clears and refills this same instance from preferences,
     * then gives it to a new SearchOutletAdapter.
     */
    private var recentSearches = ArrayList<String>()
    /**
     * Shows or hides the progress overlay; performSearch turns it on and both result observers
     * turn it off.
     */
    private var loadingIndicator = AppUtils()


    /**
     * Hands the base activity this screen's own view model through the locationTrackViewModel
     * getter below.
     */
    override fun getLocationTrackViewModel() = locationTrackViewModel

    // Named apart on the JVM from getLocationTrackViewModel(), which returns this same model.
    @get:JvmName("screenViewModel")
    val locationTrackViewModel: AgentOutletSearchViewModel
        get() = viewModel

    /**
     * setText fires searchTextWatcher before the search starts, so the recent list is already
     * hidden and the header cleared when performSearch runs.
     */
    override fun onTextSelected(recentSearchedItem: String) {
        binding.acSearchOutlet.setText(recentSearchedItem)
        // Searches with the text read back from the field, which at this point is the tapped
        // recent entry.
        binding.acSearchOutlet.text.toString().let { performSearch(it) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window draw the system bar background so the white status bar color takes
        // effect.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = getColor(R.color.white)
        }

        // Inflated before any observer or init() runs, since all of them touch views through
        // binding.
        binding = AutocompleteListBinding.inflate(layoutInflater)

        // Forwards each destination event, including the one onItemClick sends, to the
        // coordinator, which performs the navigation.
        observe(viewModel.coordinatorDestinations) { agentOutletSearchCoordinator.navigate(it) }

        setContentView(binding.rootLayout)
        navigator.registerActivityObserver(this)

        // Replaces the Preferences built at construction with one created once the activity is set
        // up.
        preferences = Preferences(this)

        // Must follow binding inflation, because it wires the search field and the recent-search
        // list.
        init()

        // Cancel behaves like the back button, so any registered back callbacks still run.
        binding.tvCancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // On a failed search the progress overlay is hidden, the no-results text names the current
        // query, and the result list is hidden.
        observe(viewModel.errorFlow) {

            loadingIndicator.setProgressVisible(false,binding.progressLayout)
            showNoResults(binding.acSearchOutlet.text)
            AppUtils2.setGone(binding.rvOutletSearch)

        }


        // On a result the progress overlay is hidden, then the query is recorded and the list
        // rebuilt whether the response holds outlets or not.
        observe(viewModel.retailersFlow) {
            loadingIndicator.setProgressVisible(false,binding.progressLayout)


            // Appends the current field text to the stored recent searches under key
            // "agent_search_outlet". No duplicate check is made, so repeating a query adds it
            // again.
            val addTofirebaseList = preferences.getAgentRecentOutletSearchList("agent_search_outlet")
            addTofirebaseList?.add(binding.acSearchOutlet.text.toString())
            preferences.saveAgentRecentOutletSearchList("agent_search_outlet", addTofirebaseList)


            // Kept so that onItemClick can look up the tapped row by position.
            salesRepresentativeCompanies =
                it.data
            if (it.data.data.isNullOrEmpty() || it.data.data?.size == 0) {
                showNoResults(binding.acSearchOutlet.text)
            } else {
                binding.noSearchResult.visibility = View.GONE
                AppUtils2.setVisible(binding.rvOutletSearch)
                // Fills the result header with the count and the query. For example, three outlets
                // for "mart" formats outlet_search_result with 3 and "mart".
                binding.tvSearchResult.text = String.format(
                    resources.getString(R.string.outlet_search_result),
                    it.data.data.size, binding.acSearchOutlet.text
                )

            }
            // A new adapter is built for every response; it gets the whole response, this activity
            // as click listener, and the query text.
            outletSearchAdapter = OutletListAdapter(
                this,
                it.data,
                this,
                binding.acSearchOutlet.text.toString()
            )
            // A fresh vertical layout manager is set each time along with the new adapter.
            binding.rvOutletSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
            binding.rvOutletSearch.adapter = outletSearchAdapter

        }

        // recentSearches was filled by init() above, so the header is shown whenever at least one
        // recent search is stored.
        if (recentSearches.size > 0) {
            findViewById<TextView>(ViewIds.tvSearchResult).visibility = View.VISIBLE
        }

    }



    /**
     * position is used as an index into salesRepresentativeCompanies.data, the list given to
     * OutletListAdapter. Every value is put into the Bundle with putSerializable under a fixed key
     * for the next screens.
     */
    override fun onItemClick(position: Int) {

        val bundle = Bundle()
        // Stores the chosen outlet's id in preferences before the Bundle is built.
        preferences.saveOutletID(salesRepresentativeCompanies.data[position].id)

        bundle.putSerializable(
            "email",
            salesRepresentativeCompanies.data[position].owner_email
        )
        bundle.putSerializable(
            "id",
            salesRepresentativeCompanies.data[position].id
        )
        bundle.putSerializable(
            "name",
            salesRepresentativeCompanies.data[position].name
        )
        bundle.putSerializable(
            "address",
            salesRepresentativeCompanies.data[position].legal_address.street
        )
        bundle.putSerializable(
            "telephone",
            salesRepresentativeCompanies.data[position].legal_address.telephone
        )
        bundle.putSerializable(
            "owner_email",
            salesRepresentativeCompanies.data[position].owner_email
        )
        bundle.putSerializable(
            "notes",
            salesRepresentativeCompanies.data[position].notes
        )
        bundle.putSerializable(
            "owner_name",
            salesRepresentativeCompanies.data[position].owner_name
        )
        bundle.putSerializable(
            "company_acquisition_status",
            salesRepresentativeCompanies.data[position].company_acquisition_status
        )
        bundle.putSerializable(
            "street",
            salesRepresentativeCompanies.data[position].legal_address.street
        )
        bundle.putSerializable(
            "district",
            salesRepresentativeCompanies.data[position].legal_address.district
        )
        bundle.putSerializable(
            "city",
            salesRepresentativeCompanies.data[position].legal_address.city
        )
        bundle.putSerializable(
            "region",
            salesRepresentativeCompanies.data[position].legal_address.region
        )
        bundle.putSerializable(
            "company_approval_status",
            salesRepresentativeCompanies.data[position].companyApprovalStatus
        )
        bundle.putSerializable(
            "rejection_reason",
            salesRepresentativeCompanies.data[position].rejection_reason
        )
        bundle.putSerializable(
            "market_name",
            salesRepresentativeCompanies.data[position].marketName
        )
        bundle.putSerializable(
            "notes",
            salesRepresentativeCompanies.data[position].notes
        )
        bundle.putSerializable(
            "geo_coordinates",
            salesRepresentativeCompanies.data[position].geo_coordinates
        )
        bundle.putSerializable(
            "door_number",
            salesRepresentativeCompanies.data[position].legal_address.doorNumber
        )
        bundle.putSerializable(
            "county",
            salesRepresentativeCompanies.data[position].legal_address.county
        )
        bundle.putSerializable(
            "has_cabinet",
            salesRepresentativeCompanies.data[position].hasCabinet
        )
        bundle.putSerializable(
            "is_sell_ice_cream",
            salesRepresentativeCompanies.data[position].isSellIceCream
        )
        bundle.putSerializable(
            "is_sell_restricted_items",
            salesRepresentativeCompanies.data[position].isSellRestrictedItems
        )
        bundle.putSerializable(
            "license_photo",
            salesRepresentativeCompanies.data[position].licensePhoto
        )
        bundle.putSerializable(
            "municipality",
            salesRepresentativeCompanies.data[position].municipality
        )
        bundle.putSerializable(
            "outlet_address_2",
            salesRepresentativeCompanies.data[position].outletAddress2
        )
        bundle.putSerializable(
            "outlet_province",
            salesRepresentativeCompanies.data[position].outletProvince
        )
        bundle.putSerializable(
            "outlet_sub_district",
            salesRepresentativeCompanies.data[position].outletSubDistrict
        )
        // A null or empty size is sent as a single space " " rather than null.
        bundle.putSerializable(
            "size",
            if (salesRepresentativeCompanies.data[position].size.isNullOrEmpty()) " "
            else salesRepresentativeCompanies.data[position].size
        )
        bundle.putSerializable(
            "is_consent_accepted",
            salesRepresentativeCompanies.data[position].isConsentAccepted
        )
        bundle.putSerializable(
            "company_social_id_facebook",
            salesRepresentativeCompanies.data[position].company_social_id_facebook
        )
        bundle.putSerializable(
            "company_social_id_line",
            salesRepresentativeCompanies.data[position].company_social_id_line
        )
        bundle.putSerializable(
            "company_social_id_whatsapp_number",
            salesRepresentativeCompanies.data[position].company_social_id_whatsapp_number
        )
        bundle.putSerializable(
            "company_social_id_zalo",
            salesRepresentativeCompanies.data[position].company_social_id_zalo
        )
        bundle.putSerializable(
            "postcode",
            salesRepresentativeCompanies.data[position].legal_address.postCode
        )
        // Stores the outlet telephone for later use; a null number becomes "" through orEmpty().
        preferences.saveRetailerMobileFOS(salesRepresentativeCompanies.data[position].legal_address.telephone.orEmpty())

        if ("viup".equals(
                "th",
                ignoreCase = true
            )
        ) {
            bundle.putSerializable(
                "outlet_thai_type",
                salesRepresentativeCompanies.data[position].outlet_thai_type
            )
            bundle.putSerializable(
                "outlet_thai_subtype",
                salesRepresentativeCompanies.data[position].outlet_thai_subtype
            )

            bundle.putSerializable(
                "outlet_thai_type_id",
                salesRepresentativeCompanies.data[position].outlet_thai_type_id
            )
            bundle.putSerializable(
                "outlet_thai_subtype_id",
                salesRepresentativeCompanies.data[position].outlet_thai_subtype_id
            )

            bundle.putSerializable(
                "outlet_type",
                salesRepresentativeCompanies.data[position].outlet_type
            )
            bundle.putSerializable(
                "outlet_subtype",
                salesRepresentativeCompanies.data[position].outlet_subtype
            )
            bundle.putSerializable(
                "outlet_type_key",
                salesRepresentativeCompanies.data[position].outletTypeKey
            )
            bundle.putSerializable(
                "outlet_subtype_key",
                salesRepresentativeCompanies.data[position].subOutletTypeKey
            )
        } else {
            bundle.putSerializable(
                "outlet_type",
                salesRepresentativeCompanies.data[position].outlet_type
            )
            bundle.putSerializable(
                "outlet_subtype",
                salesRepresentativeCompanies.data[position].outlet_subtype
            )
            bundle.putSerializable(
                "outlet_type_key",
                salesRepresentativeCompanies.data[position].outletTypeKey
            )
            bundle.putSerializable(
                "outlet_subtype_key",
                salesRepresentativeCompanies.data[position].subOutletTypeKey
            )
        }
        if ("viup".equals(
                "th",
                ignoreCase = true
            )
        ) {
            bundle.putSerializable(
                "outlet_thai_type",
                salesRepresentativeCompanies.data[position].outlet_thai_type
            )
            bundle.putSerializable(
                "outlet_thai_subtype",
                salesRepresentativeCompanies.data[position].outlet_thai_subtype
            )

            bundle.putSerializable(
                "outlet_thai_type_id",
                salesRepresentativeCompanies.data[position].outlet_thai_type_id
            )
            bundle.putSerializable(
                "outlet_thai_subtype_id",
                salesRepresentativeCompanies.data[position].outlet_thai_subtype_id
            )

            bundle.putSerializable(
                "outlet_type",
                salesRepresentativeCompanies.data[position].outlet_type
            )
            bundle.putSerializable(
                "outlet_subtype",
                salesRepresentativeCompanies.data[position].outlet_subtype
            )
            bundle.putSerializable(
                "outlet_type_key",
                salesRepresentativeCompanies.data[position].outletTypeKey
            )
            bundle.putSerializable(
                "outlet_subtype_key",
                salesRepresentativeCompanies.data[position].subOutletTypeKey
            )
        } else {
            bundle.putSerializable(
                "outlet_type",
                salesRepresentativeCompanies.data[position].outlet_type
            )
            bundle.putSerializable(
                "outlet_subtype",
                salesRepresentativeCompanies.data[position].outlet_subtype
            )
            bundle.putSerializable(
                "outlet_type_key",
                salesRepresentativeCompanies.data[position].outletTypeKey
            )
            bundle.putSerializable(
                "outlet_subtype_key",
                salesRepresentativeCompanies.data[position].subOutletTypeKey
            )
        }

        // The same Bundle instance is assigned to three destination holders. This must happen
        // before the event below, because the coordinator may read them while navigating.
        AgentOutletSearchCoordinatorDestinations.bundle = bundle
        SelectRetailerCoordinatorDestinations.bundle = bundle
        FosConfirmDetailsCoordinatorDestinations.bundle = bundle
        // Emits FOS_LANDING_PAGE on coordinatorDestinations; the observer set in onCreate passes
        // it to agentOutletSearchCoordinator.navigate.
        viewModel.setEventValue(
            viewModel.coordinatorDestinations,
            AgentOutletSearchCoordinatorDestinations.FOS_LANDING_PAGE
        )

    }


    /**
     * Resets the screen to its recent-search state. It runs from onCreate and again whenever the
     * search field is cleared.
     */
    internal fun init() {
        // Saves the value returned by getFOSUserToken() as the user token.
        preferences.saveUserToken(preferences.getFOSUserToken())
        AppUtils2.setVisible(binding.rvRecentSearch)
        AppUtils2.setGone(binding.rvOutletSearch)

        // Reads from the view model's preferences under the same "agent_search_outlet" key the
        // retailersFlow observer writes to. An empty or missing list leaves recentSearches as it
        // was.
        if (!viewModel.preferences.getAgentRecentOutletSearchList(
                "agent_search_outlet"
            ).isNullOrEmpty()
        ) {
            recentSearches.clear()
            recentSearches.addAll(
                viewModel.preferences.getAgentRecentOutletSearchList(
                    "agent_search_outlet"
                )!!.toList()
            )
        }

        // Removing before adding keeps one watcher attached even though init() runs again on every
        // clear.
        binding.acSearchOutlet.removeTextChangedListener(searchTextWatcher)
        binding.acSearchOutlet.addTextChangedListener(searchTextWatcher)
        binding.acSearchOutlet.setOnEditorActionListener(editorActionListener)
        // A new adapter over the refreshed list, with this activity receiving taps through
        // onTextSelected.
        outletSearchTextAdapter = SearchOutletAdapter(recentSearches, this)
        binding.rvRecentSearch.layoutManager = LinearLayoutManager(this)
        binding.rvRecentSearch.adapter = outletSearchTextAdapter
    }

    /**
     * Switches between the recent-search view and the search view as the field changes. Typing
     * does not start a search; only the keyboard action or a recent-search tap does.
     */
    private val searchTextWatcher = object : TextWatcher {
        // When the field becomes empty, the header shows the recent-search title, any no-results
        // message is hidden, and init() shows the recent list again with fresh data. Otherwise the
        // header is cleared.
        override fun afterTextChanged(editable: Editable?) {

            if (editable!!.isEmpty()) {
                binding.tvSearchResult.visibility = View.VISIBLE
                binding.tvSearchResult.text = resources.getString(R.string.outlet_recent_search)
                binding.noSearchResult.visibility = View.GONE
                init()

            } else {

                binding.tvSearchResult.text = ""
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Hides the recent list on every change. When the change empties the field,
        // afterTextChanged then makes the list visible again through init().
        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            AppUtils2.setGone(binding.rvRecentSearch)
        }

    }

    /**
     * Handles the keyboard's search and done actions: it toggles the soft keyboard and starts a
     * search only when the field has text. It returns true so these actions are consumed, and
     * false for others so default handling applies.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )
                if (binding.acSearchOutlet.text.isNotEmpty()) {
                    binding.acSearchOutlet.text.toString().let { query ->
                        performSearch(query)
                    }
                }
                true
            }
            else -> false
        }
    }

    /**
     * Starts an asynchronous search; the outcome arrives through retailersFlow or errorFlow, which
     * both hide the progress overlay shown here.
     */
    private fun performSearch(query: String) {
        loadingIndicator.setProgressVisible(true,binding.progressLayout)
        binding.tvSearchResult.text = ""
        // Sends the query with an empty filter list.
        val visitFilterQuery = VisitFilterQuery(arrayListOf<String>())
        viewModel.initSearchOutletList(query.toString(),visitFilterQuery)

    }

    companion object {

        /**
         * Declared as an extension on the activity inside the companion, so the observers can call
         * it directly. It shows the no-results view with outlet_search_noresult formatted with the
         * query text.
         */
        fun AgentOutletSearchActivity.showNoResults(editable: Editable?) {
            this.binding.noSearchResult.visibility = View.VISIBLE
            this.binding.noSearchResult.text =
                String.format(this.resources.getString(R.string.outlet_search_noresult), editable)
        }

    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires. The callback ignores any result.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

}
