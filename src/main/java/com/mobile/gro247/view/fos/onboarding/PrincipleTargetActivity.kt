/*
 * Shows sales achievement against target for each principle in a month and year passed in the
 * launching intent. onCreate inflates the layout, shows the progress indicator and asks the view
 * model for the agent overview. The performance observer then fills the summary circle from the
 * "all_principals" entry and lists the other entries, sorted, in a RecyclerView. An error emission
 * only hides the progress indicator. Text typed in the search input goes to
 * PrincipleTargetSearchWatcher, which gets this activity.
 */
package com.mobile.gro247.view.fos.onboarding

import com.mobile.gro247.utility.AppUtils2
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.fos.PrincipleSalesTargetModel
import com.mobile.gro247.model.fos.request.AgentOverviewRequest
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.view.fos.adapter.PrincipleTargetAdapter
import com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel
import app.binding.DropdownSearchBinding
import javax.inject.Inject
import progress.AppUtils

class PrincipleTargetActivity : BaseFosActivity() {
    lateinit var binding: DropdownSearchBinding
    var principleTargetAdapter: PrincipleTargetAdapter? = null
    /**
     * Set only when the intent has extras; without them, the read in the overview request throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedMonth: String
    private lateinit var selectedYear: String
    /**
     * Holds the entries other than "all_principals" in their received order, and is replaced on
     * each performance emission.
     */
    var principleTargetList = ArrayList<PrincipleSalesTargetModel>()
    private var progressController: AppUtils = AppUtils()
    /**
     * Read from the "total_time_elapsed" extra and stays 0 when it is absent. It is passed both to
     * getAchievementColor and to the adapter.
     */
    private var totalTimeElapsed = 0
    private val progressStrokeWidth = 4f
    private val preferences = Preferences(this)
    var principleSalesTargets = ArrayList<PrincipleSalesTargetModel>()

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Lazy, so the injected factory is read only on first access, which happens in onCreate after
     * super.onCreate.
     */
    private val _viewModel: FosDashBoardViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[FosDashBoardViewModel::class.java]
    }

    override fun getLocationTrackViewModel(): FosDashBoardViewModel {
        return _viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DropdownSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces the list to fill the height left to it in the shared layout.
        binding.includedSection.recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        progressController.setProgressVisible(true, binding.includedToolbar)
        intent?.let {
            it.extras?.let { bundle ->
                selectedMonth = bundle.getString("selected_month").toString()
                selectedYear = bundle.getString("selected_year").toString()
                // getInt gives 0 when the key is absent.
                totalTimeElapsed = bundle.getInt("total_time_elapsed")
            }
        }
        // The request uses the month, the year, the stored FOS user id as text and an empty last
        // field; results arrive through the observers below.
        getLocationTrackViewModel().agentOverviewApi(
            AgentOverviewRequest(
                selectedMonth,
                selectedYear,
                preferences.getFOSUserId().toString(), ""
            )
        )

        _viewModel.apply {

            binding.autoCompleteInput.addTextChangedListener(
                PrincipleTargetSearchWatcher(
                    this@PrincipleTargetActivity
                )
            )
            // On any API error the spinner is hidden and nothing else changes, so the last shown
            // data stays.
            observe(apiErrors) {
                progressController.setProgressVisible(false, binding.includedToolbar)

            }
            observe(performance) { data ->

                progressController.setProgressVisible(false, binding.includedToolbar)
                AppUtils2.setVisible(binding.includedSection.salesInfoLayout)
                // An empty or null list skips the whole block, leaving the previous summary and
                // list in place.
                val principleSalesTarget = data.data.getPrincipleSalesTarget
                if (!principleSalesTarget.isNullOrEmpty()) {

                    // The "all_principals" entry carries the overall achievement and target
                    val model =
                        principleSalesTarget.singleOrNull { it.name == "all_principals" }
                    // With no "all_principals" entry, or a target of 0.0, the division is skipped
                    // and the percentage is 0. Otherwise 750.0 / 1000.0 * 100 gives 75.
                    val percent = if ((model?.target ?: 0.0) == 0.0) 0 else
                        (((model?.achievement ?: 0.0).div(model?.target ?: 0.0)).times(100)).toInt()
                    binding.includedSection.salesCashText.text =
                        MarketConstants.formatPriceWithSymbol(model?.achievement ?: 0.0)
                    binding.includedSection.salesTargetText.text =
                        "${resources.getString(
                            R.string.string_target_to_be_achieve
                        )} ${MarketConstants.formatPriceWithSymbol(model?.target ?: 0.0)}"
                    binding.includedSection.totalPercentageText.text =
                        "${percent}%"
                    styleProgressCircle(
                        binding.includedSection.progressBar,
                        percent,
                        color = getAchievementColor(
                            percent.toString(),
                            totalTimeElapsed.toString(),
                            this@PrincipleTargetActivity
                        ),
                        width = progressStrokeWidth
                    )


                    // Removes every "all_principals" entry, so the summary row does not appear in
                    // the list.
                    principleTargetList =
                        ArrayList(principleSalesTarget.filter { it.name != "all_principals" })
                    // Sorts a copy, so principleTargetList keeps its received order while the
                    // adapter gets the sorted one.
                    val sortedTargets =
                        ArrayList(
                            principleTargetList.sortedWith(
                                SalesTargetComparator<PrincipleSalesTargetModel>()
                            )
                        )
                    // A new adapter and layout manager are built on each emission instead of the
                    // old adapter being updated.
                    principleTargetAdapter =
                        PrincipleTargetAdapter(
                            this@PrincipleTargetActivity,
                            getLocationTrackViewModel(),
                            totalTimeElapsed,
                            sortedTargets
                        )
                    binding.includedSection.recyclerView.layoutManager =
                        LinearLayoutManager(
                            this@PrincipleTargetActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    binding.includedSection.recyclerView.adapter = principleTargetAdapter
                }
            }
        }
        binding.firstIcon.setOnClickListener { finish() }
        // The search icon gives way to the search field.
        binding.secondIcon.setOnClickListener {
            binding.secondIcon.visibility = View.GONE
            binding.autoCompleteInput.visibility = View.VISIBLE
        }

    }

    /**
     * Empty companion object with no members.
     */
    companion object

}
