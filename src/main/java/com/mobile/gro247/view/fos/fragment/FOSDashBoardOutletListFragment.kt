package com.mobile.gro247.view.fos.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.GetOutletDetailsRes
import com.mobile.gro247.model.fos.GetVisitDetailsRes
import com.mobile.gro247.utility.DateUtils

/**
 * One tab of the agent's outlet list (FOSDashBoardOutletsListActivity). The dashboard position
 * picks the split: 0 active / inactive, 1 self-ordered / not, 2 productive / not (by the outlet's
 * categories), 3 compliant / non-compliant visits (by the visit's geo compliance). The first tab
 * shows the outlets that have the mark, the second those that do not. The search field narrows the
 * rows by outlet name or id, and the count goes to the host's tab title.
 */
class FOSDashBoardOutletListFragment : Fragment() {

    interface Listener {
        fun updateTabTitle(count: Int, selectedTabTitle: String)
    }

    private var position = 0
    private var title = ""
    private var outletDetails: ArrayList<GetOutletDetailsRes> = arrayListOf()
    private var visitDetails: ArrayList<GetVisitDetailsRes> = arrayListOf()
    private var listener: Listener? = null
    private var rows: LinearLayout? = null
    var searchField: EditText? = null
    /** The search field's clear icon, when the host has one. */
    var clearSearchIcon: ImageView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_fos_outlet_list, container, false)
        rows = view.findViewById(R.id.rvOutletList)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(searchField?.text?.toString().orEmpty())
    }

    override fun onResume() {
        super.onResume()
        // The host's search field and tab title are shared by both tabs: the visible one owns them.
        show(searchField?.text?.toString().orEmpty())
    }

    private fun isFirstTab(): Boolean {
        val firstTitles = listOf(R.string.fos_active, R.string.self_ordered, R.string.productive, R.string.compliant)
        return firstTitles.any { getString(it) == title }
    }

    /** The rows of this tab as (outlet id, outlet name, text). */
    private fun entries(): List<Triple<String, String, String>> {
        val first = isFirstTab()
        if (position == 3) {
            return visitDetails.filter { (it.geo_compliant == "compliant") == first }.map {
                Triple(it.outlet_id, it.outlet_name, "${it.outlet_name}\n${getString(R.string.id)} : ${it.outlet_id}  ${it.visit_schedule}" + if (it.last_visit_ts.isNullOrEmpty()) "" else
                    "\n" + String.format(getString(R.string.last_visited_on), DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM, yyyy", it.last_visit_ts)))
            }
        }
        val mark = when (position) {
            1 -> "self_ordered"
            2 -> "productive"
            else -> "active"
        }
        return outletDetails.filter { it.category.orEmpty().contains(mark) == first }.map {
            Triple(it.outlet_id, it.outlet_name, "${it.outlet_name}\n${getString(R.string.id)} : ${it.outlet_id}  ${it.market_area}  ${it.fos_status}")
        }
    }

    private fun show(query: String) {
        val list = rows ?: return
        val shown = entries().filter {
            query.isEmpty() || it.first.contains(query, true) || it.second.orEmpty().contains(query, true)
        }
        list.removeAllViews()
        shown.forEach { entry ->
            list.addView(TextView(requireContext()).apply { text = entry.third })
        }
        if (isResumed) listener?.updateTabTitle(shown.size, title)
    }

    /** Ties the host's search icon and field to this tab's rows. */
    fun setupSearch(ivSearch: ImageView, searchInput: EditText, tabLayout: TabLayout) {
        searchField = searchInput
        ivSearch.setOnClickListener {
            searchInput.visibility = if (searchInput.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isResumed) show(s?.toString().orEmpty())
            }
        })
    }

    companion object {
        fun newInstance(
            position: Int,
            title: String,
            outletDetails: ArrayList<GetOutletDetailsRes>,
            visitDetails: ArrayList<GetVisitDetailsRes>
        ) = FOSDashBoardOutletListFragment().apply {
            this.position = position
            this.title = title
            this.outletDetails = outletDetails
            this.visitDetails = visitDetails
        }
    }
}
