/*
 * Shows a shopper's registration status screen, choosing header text and visible detail rows from
 * a status code of "0", "1", "2" or "3". The code comes either from the first company entry of a
 * serialized CustomerDetails passed as DETAILS, or from a plain status string extra. Any other
 * code matches no branch and leaves the inflated layout texts as they are. Afterwards, the
 * creation times of the customer, the last company entry and the last document entry become
 * "today", "yesterday" or day-count labels via daysBetween. Navigation events from the view model
 * go to the injected coordinator.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityMobileRegistrationStatusNewUxBinding
import app.navigation.MobileRegistrationStatusCoordinator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationStatusViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MobileRegistrationStatusActivityNewUx : BaseActivity() {
    companion object {

        /**
         * The bundle's extras are copied onto the intent, so callers supply either "DETAILS" (a
         * serializable CustomerDetails) or "status" (a string). If both are present, onCreate
         * reads only DETAILS.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent = Intent(context, MobileRegistrationStatusActivityNewUx::class.java).putExtras(bundle)

    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var registrationStatusCoordinator: MobileRegistrationStatusCoordinator

    @Inject
    lateinit var preferences: Preferences

    private lateinit var binding: ActivityMobileRegistrationStatusNewUxBinding
    /**
     * The view model is built on first access, so factory must already be injected when onCreate
     * first touches viewModel at the observe call.
     */
    val viewModel by lazy { ViewModelProvider(this, factory).get(MobileRegistrationStatusViewModel::class.java) }
    /**
     * This value is compared against daysBetween results. There, -1 means a date at least one full
     * day but less than two days back, which is labelled "yesterday".
     */
    private val unsetDayCount: Long = -1
    lateinit var userData: CustomerDetails
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileRegistrationStatusNewUxBinding.inflate(layoutInflater)
        // The coordinator starts observing destinations before the content view is set, so
        // destinations the view model emits while this screen is alive reach it.
        viewModel.destinations.observeWith(registrationStatusCoordinator)
        setContentView(binding.root)
        navigator.registerActivityObserver(this)
        var status: String? = ""
        var extrass = intent.extras
        if (extrass != null) {
            if (extrass.containsKey("DETAILS")) {
                // userData is only assigned on this path. The status branches read it; the date
                // section, which runs for either extra, first checks that it is set.
                userData = extrass.getSerializable("DETAILS") as CustomerDetails
                // The status comes from the first company entry only. An empty company list gives
                // "", which matches no branch below.
                status = if(!userData.company_details.isNullOrEmpty())
                    userData.company_details.first()?.status
                else ""

            }
            else if (extrass.containsKey("status")) {
                status = extrass.getString("status")

            }

            // Branches "0", "2" and "3" read userData, so they need the DETAILS extra. Branch "1"
            // is the only one that works with just the "status" extra.
            when (status) {
                "0" -> {

                    binding.tvheader.setText(getString(R.string.th_verification_in_progress))
                    Typeface.create(ResourcesCompat.getFont(this, R.font.noto_sans_bold),Typeface.NORMAL)
                    val sb = SpannableString(getString(R.string.bullet_symbol)+" "+ getString(R.string.our_team_is_currently_reviewing_your_document))
                    binding.tvsubHeader.setText(sb)
                    // bindOwnerAndCompanyText reads company_details[0]. That is non-empty here,
                    // because the status itself came from that list's first entry.
                    bindOwnerAndCompanyText()
                    // While verification is pending, the address row is shown and the rejected
                    // panel hidden. The document row appears only when there is at least one
                    // document entry.
                    AppUtils2.setVisible(binding.viewAddressDetails)
                    AppUtils2.setGone(binding.viewRejected)
                    if (userData?.document_details.isNullOrEmpty()!!)
                        AppUtils2.setGone(binding.viewDocumentDetails)
                    else
                        AppUtils2.setVisible(binding.viewDocumentDetails)

                    if ("viup".equals("tr", ignoreCase = true)) {
                        binding.textProgressAddress.setText(getString(R.string.tax_registration_number))
                        binding.tvheader.setText(getString(if(userData?.document_details.isNullOrEmpty()) R.string.registration_request_received  else R.string.document_received))
                        if (!userData?.addresses.isNullOrEmpty())
                            binding.imageProgress.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    this,
                                    R.drawable.ic_tick_with_circle
                                )
                            )
                    }


                }
                "1" -> {
                    // Success needs no customer data. It only swaps the header and sub-header and
                    // hides the status block.
                    binding.tvheader.setText(R.string.reg_status_reg_success)
                    AppUtils2.setGone(binding.viewStatus)
                    binding.tvsubHeader.text = getString(R.string.congratulations_registration_is_successful)
                }

                "2" -> {
                    // On devices before Android P, this call writes the "reviewing" sub-header,
                    // which the setText call below then replaces with the rejection message.
                    bindOwnerAndCompanyText()
                    binding.tvheader.setText(
                        getString(
                            if ("viup".equals("th", ignoreCase = true)) {
                                R.string.document_rejected_th
                            } else {
                                R.string.documents_rejection_titles
                            }
                        )
                    )
                    binding.tvsubHeader.setText(
                        getString(
                            if ("viup".equals("th", ignoreCase = true)) {
                                R.string.document_rejected_msg

                            } else {
                                R.string.documents_rejection_messages
                            }
                        )
                    )
                    // A rejection hides the address and document rows and shows the rejected panel
                    // and upload button instead.
                    AppUtils2.setGone(binding.viewAddressDetails)
                    AppUtils2.setGone(binding.viewDocumentDetails)
                    AppUtils2.setVisible(binding.viewRejected)
                    AppUtils2.setVisible(binding.btnUplaodAgain)
                    // The reason text prefers the first document's reject message and falls back
                    // to the first company's reject_reason. If neither is set, tvReason keeps
                    // whatever text the layout gives it.
                    if (!userData?.document_details?.isNullOrEmpty()!! && !userData?.document_details?.first()?.document_reject_message.isNullOrEmpty())
                        binding.tvReason.text =  userData?.document_details?.first()?.document_reject_message
                    else if (!userData?.company_details?.isNullOrEmpty()!! && !userData?.company_details?.first()?.reject_reason.isNullOrEmpty())
                        binding.tvReason.text = userData?.company_details?.first()?.reject_reason

                    AppUtils2.setGone(binding.tvOwnerName)
                    AppUtils2.setGone(binding.tvCompanyId)
                    if ("viup".equals("tr", ignoreCase = true)) {
                        binding.btnUplaodAgain.setCompoundDrawables(null, null, null, null)
                        binding.tvDocumentUpload.setText(getString(R.string.tax_registration_number))
                        binding.imageDocumentRejected.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this,
                                R.drawable.ic_document_not_approved
                            )
                        )
                    }
                    hideOwnerAndCompanyText()


                }

                "3" -> {
                    // A blocked account hides the sub-header, the continue-shopping link and the
                    // status block. The owner and company lines are filled here directly rather
                    // than through bindOwnerAndCompanyText.
                    binding.tvheader.setText(R.string.account_is_blocked)
                    AppUtils2.setGone(binding.tvsubHeader)
                    AppUtils2.setGone(binding.tvContinueShopping)
                    AppUtils2.setGone(binding.viewStatus)
                    binding.tvOwnerName.text = getString(R.string.bullet_symbol)+" "+getString(R.string.display_owner_name) + userData.firstname
                    binding.tvCompanyId.text =  getString(R.string.bullet_symbol)+" "+getString(R.string.display_company_id) + userData.company_details[0].entity_id
                    hideOwnerAndCompanyText()
                }

            }
            // The pattern has no Locale or TimeZone, so both formatting and parsing use the device
            // defaults. Any createdAt string must match yyyy-MM-dd HH:mm:ss, or parse throws
            // ParseException.
            val newFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting the current time and parsing it back drops the milliseconds, so "now" is
            // compared at whole-second precision like the stored timestamps.
            val todaysDate  = newFormat.parse(newFormat.format(Calendar.getInstance().time))
                if (::userData.isInitialized && userData?.createdAt.isNullOrEmpty().not()) {

                    val myDate = newFormat.parse(userData?.createdAt)
                    val diff = daysBetween(todaysDate,myDate)
                    // daysBetween truncates toward zero. Something created 20 hours ago gives 0
                    // and shows "today" even if it was on the previous calendar day, while 36
                    // hours ago gives -1 and shows "yesterday".
                    if (diff.equals(0.toLong())){
                        binding.tvContactDetailsDays.setText(getString(R.string.added_today))
                    }
                    else if(diff.equals(unsetDayCount)){
                        binding.tvContactDetailsDays.setText(getString(R.string.added_yesterday))
                    }
                    else{
                        // Any other count goes into the "days ago" template as days back (the
                        // count is negative for the past): three days back prints "3".
                        binding.tvContactDetailsDays.text =
                            String.format(getString(R.string.added_2_days_ago), (-diff).toString())
                    }

                }
            // This row uses the last company entry's createdAt, whereas the owner and company text
            // above uses the first entry.
            if (::userData.isInitialized && userData?.company_details?.lastOrNull()?.createdAt.isNullOrEmpty().not()) {
                val myDate = newFormat.parse(userData?.company_details?.last()?.createdAt)
                val diff = daysBetween(todaysDate,myDate)
                if (diff.equals(0.toLong())){
                    binding.tvAddressDetailsDays.setText(getString(R.string.added_today))
                }
                else if(diff.equals(unsetDayCount)){
                    binding.tvAddressDetailsDays.setText(getString(R.string.added_yesterday))
                }
                else{
                    binding.tvAddressDetailsDays.text =
                        String.format(getString(R.string.added_2_days_ago), (-diff).toString())
                }

            }

            // The document row has no today or yesterday cases. A document added 30 hours ago
            // gives -1 and prints "1", and one added today prints "0".
            if (::userData.isInitialized && !userData?.document_details.isNullOrEmpty() && userData?.document_details?.last()?.createdAt.isNullOrEmpty().not()) {
                val myDate = newFormat.parse(userData?.document_details?.last()?.createdAt)
                val diff = daysBetween(todaysDate,myDate)
                binding.tvDocumentDetailsDays.text =
                    String.format(getString(R.string.added_2_days_ago), (-diff).toString())
            }
        }
        binding.btnUplaodAgain.setOnClickListener {
        }

        binding.imageClose.setOnClickListener {
            // The dashboard is addressed by its class name string, so renaming or moving that
            // class is not caught at compile time. The PAGER_ITEM extra "0" is passed as a string,
            // not an int.
            val intent = Intent().setClassName(this, "com.mobile.gro247.newux.view.VNDashboardActivityNewUx").putExtra("PAGER_ITEM","0")
            startActivity(intent)
        }

        binding.tvContinueShopping.setOnClickListener {
            // This does the same as the close button, opening the dashboard on pager item "0"
            // without finishing this activity.
            val intent = Intent().setClassName(this, "com.mobile.gro247.newux.view.VNDashboardActivityNewUx").putExtra("PAGER_ITEM","0")
            startActivity(intent)
        }

        if ("viup".equals("th", ignoreCase = true)) {
            AppUtils2.setVisible(binding.tvSubHeaderContact)
            AppUtils2.setVisible(binding.tvContactDetails)
            AppUtils2.setVisible(binding.tvDialIn)

        }
        else
        {
            AppUtils2.setGone(binding.tvSubHeaderContact)
            AppUtils2.setGone(binding.tvContactDetails)
            AppUtils2.setGone(binding.tvDialIn)

        }


    }
    // Whole days from d1 to d2; negative when d2 lies before d1.
    fun daysBetween(d1: Date, d2: Date): Long {
        // For example, d2 three and a half days before d1 gives a difference of -302400000 ms,
        // which TimeUnit.DAYS.convert truncates to -3.
        val d = d2.time - d1.time
        return TimeUnit.DAYS.convert(d, TimeUnit.MILLISECONDS);
    }

   private fun bindOwnerAndCompanyText()
   {
       // Both lines read userData, which must be set, and company_details[0], which must exist.
       // Otherwise the first access throws.
       val owneSpannrtext = SpannableString(getString(R.string.bullet_symbol)+" "+getString(R.string.display_owner_name) + userData.firstname)
       val companySpannableTExt = SpannableString(getString(R.string.bullet_symbol)+" "+getString(R.string.display_company_id) + userData.company_details[0].entity_id)
            // On Android P and later, the owner and company lines get SpannableString copies of
            // the text. Older versions get plain strings, plus the "reviewing your document"
            // sub-header built through Html.fromHtml.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                binding.tvOwnerName.setText(owneSpannrtext)
                binding.tvCompanyId.setText(companySpannableTExt)
            }
            else{
                binding.tvOwnerName.text = getString(R.string.bullet_symbol)+" "+getString(R.string.display_owner_name) + userData.firstname
                binding.tvCompanyId.text =  getString(R.string.bullet_symbol)+" "+getString(R.string.display_company_id) + userData.company_details[0].entity_id
                // This overwrites tvsubHeader on pre-P devices; the rejected branch calls this
                // before it sets its own sub-header.
                binding.tvsubHeader.setText(Html.fromHtml(getString(R.string.bullet_symbol)+" "+ getString(R.string.our_team_is_currently_reviewing_your_document)))
            }

    }
    // Makes the owner name and company id rows visible.
    private fun hideOwnerAndCompanyText(){
        AppUtils2.setVisible(binding.tvOwnerName)
        AppUtils2.setVisible(binding.tvCompanyId)
    }


}
