/*
 * Shows the loyalty opt-out policy and lets the user confirm opting out. In onStart a progress
 * overlay is shown and the policy is fetched, and the policy observer fills the text views. The
 * action button opens a bottom sheet whose confirmation calls optOut. A result with status 3
 * stores that status and requests the profile, whose observer stores the opt-in value and dates
 * and closes the screen. Each response path hides the overlay except status 3, which keeps it up
 * until the profile arrives.
 */
package com.mobile.gro247.newux.view.loyalty.optOut

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.CardBinding2
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.newux.viewmodel.loyalty.optout.LoyaltyOptOutActivityViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject
import org.jsoup.parser.Parser

class OptOutActivity: BaseActivity() {

    /**
     * Assigned in onCreate; onStart and setProgressVisible read it, so they must not run before
     * onCreate.
     */
    private lateinit var binding: CardBinding2

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Built on first access, which happens in onCreate, so factory must already be injected by
     * then.
     */
    val viewModel: LoyaltyOptOutActivityViewModel by lazy {
        ViewModelProvider(this, factory).get(LoyaltyOptOutActivityViewModel::class.java)
    }

    private val preference by lazy { Preferences(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // Any error hides the overlay and shows the error text as a long toast.
        observe(viewModel.errorFlow) {
            setProgressVisible(false)
            AppUtils2.showLongToast(this,it.toString())
        }

        // Only status 3 continues to the profile request; any other status just hides the overlay
        // and leaves the screen open.
        observe(viewModel.optOutFlow){ data ->

            if(data.loyaltyOptOutForRewards.loyaltyOptInStatus == 3) {

                preference.storeLoyaltyOptIn("3")
                viewModel.getUserProfileDetails()

            } else {
                setProgressVisible(false)
            }
        }

        // Values come from the first loyalty-details entry; null dates are stored as "". The
        // screen closes after saving.
        observe(viewModel.customerFlow) {
            setProgressVisible(false)
            preference.storeLoyaltyOptIn(it.outletLoyaltyDetails[0].opt_in)
            preference.saveLastOptoutDate(it.outletLoyaltyDetails[0].lastOptOutDate ?:"")
            preference.saveLocaleOptoutDate(it.outletLoyaltyDetails[0].localeOptOutDate ?:"")
            finish()
        }

        observe(viewModel.policyFlow) { loyaltyPolicy ->
            setProgressVisible(false)
            // With no CMS items the overlay is hidden and the views keep their current text.
            when{
                loyaltyPolicy.cmsBlocks.items.isNotEmpty()-> {
                    // Strip the policy markup and split it into one text per list item
                    val policyLines = Parser.parse(loyaltyPolicy.cmsBlocks.items[0].content, "").text()?.replace("<div>", "")
                        ?.replace("&lt;p&gt;", "")
                        ?.replace("&lt;/p&gt;", "")
                        ?.replace("<p>", "")
                        ?.replace("</p>", "")
                        ?.replace("<ol>", "")
                        ?.replace("</ol>", "\n")
                        ?.replace("</li>", "")
                        ?.replace(";", "")
                        ?.replace("<span id=\"last_optout_datetime\">", "")
                        ?.replace("</span>", "").toString().split("<li>")

                    // The split on "<li>" puts any text before the first item at index 0. For
                    // example, "Intro<li>A<li>B<li>C" gives [Intro, A, B, C], so the footer shows
                    // Intro.
                    binding.footerText.text = policyLines[0]
                    binding.titleText.text = policyLines[1]
                    binding.subtitleText.text = policyLines[2]

                    // If no locale opt-out date is stored (the preferences answer "" for none),
                    // the detail text is set to null and shows empty.
                    binding.detailText.text = preference.getLocaleOptoutDate()?.takeIf { it.isNotEmpty() }?.let {
                        // The placeholder becomes the time, the localized "of" string, and the
                        // date converted from "yyyy-MM-dd HH:mm:ss" to "dd MMMM yyyy".
                        policyLines[3]
                            .replace("last_optout_datetime", DateUtils.formatTime(it)+" "+getString(R.string._of)+" "+DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy",it))
                    }

                }
            }
        }
    }

    /**
     * Listeners are set on every start, and the policy is fetched again each time the screen
     * returns to the foreground; the observers above, registered once, show it.
     */
    override fun onStart() {
        super.onStart()

        binding.icon.setOnClickListener{
            finish()
        }

        binding.actionButton.setOnClickListener { showOptOutSheet() }

        setProgressVisible(true)
        viewModel.getOptOutPolicy()
    }

    fun showOptOutSheet() {

            // A new sheet is created on each tap. Its confirmation shows the overlay, and the
            // optOut result arrives on optOutFlow.
            val optOutBottomSheet= LoyaltyOptOutBottomSheetDialogFragment()
            optOutBottomSheet.onOptOutConfirmed = {
                setProgressVisible(true)
                viewModel.optOut()
            }
            optOutBottomSheet.show(supportFragmentManager,LoyaltyOptOutBottomSheetDialogFragment::class.java.simpleName)

    }

    /**
     * Brought to front so the overlay draws above the other views.
     */
    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.header.container.bringToFront()
            binding.header.container.visibility = View.VISIBLE
        } else binding.header.container.visibility = View.GONE
    }

    companion object

}
