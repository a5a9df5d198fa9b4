/*
 * Shows the loyalty reward levels screen: a header with the customer's points, level badge and
 * points-expiry notice, above a list of reward levels. onPostCreate reads the starting slab from
 * the intent, asks the view model for the customer record and for the four level CMS blocks, and
 * builds an empty list at once. The customer observer fills the header. The CMS observer rebuilds
 * the list with the fetched levels and then asks for the benefit blocks. Tapping a slab opens a
 * bottom sheet built from whatever benefit items have arrived by then.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemListBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.model.registration.Items
import com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher.VoucherPointsViewModelLoyalty
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

/**
 * Registers itself as the adapter's slab listener, so taps on a level come back to onSlabSelected.
 */
class LoyaltyRewardLevelActivity : BaseActivity(),
    LoyaltyRewardSlabAdapter.OnSlabSelectedListener {

    /**
     * Must be injected before the lazy viewModel below is first read in onPostCreate.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var binding: ItemListBinding
    @Inject
    lateinit var preferences: Preferences
    /**
     * Starts empty and is replaced only by a non-empty CMS response, so the list shows nothing
     * until then.
     */
    var rewardLevelItems: List<Items> = ArrayList()
    /**
     * Stays empty until the benefits response arrives, so a slab tapped earlier opens a sheet with
     * no benefits.
     */
    var levelBenefitItems: List<Items> = ArrayList()
    /**
     * Entries are only appended, never cleared.
     */
    var levelIdentifiers = arrayListOf<String>()
    var benefitIdentifiers = arrayListOf<String>()
    private val viewModel: VoucherPointsViewModelLoyalty by lazy {
        ViewModelProvider(this, factory).get(
            VoucherPointsViewModelLoyalty::class.java
        )
    }
    /**
     * Starts as the "current_slab" intent extra, is overwritten by the customer's lowercased slab,
     * and is passed to the adapter whenever the list is rebuilt.
     */
    var currentSlab = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created here because onPostCreate, which runs after onCreate, uses it
        // throughout.
        binding = ItemListBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        intent.extras?.let {
            // A missing extra leaves an empty slab, which is what the first list build receives.
            currentSlab = it.getString("current_slab", "")
            it.getString("gro_points", "")
        }
        // The result comes back through the customerResponse observer registered below.
        viewModel.getLoyalCustomer()
        levelIdentifiers.add(getString(R.string.identifier_bronze))
        levelIdentifiers.add(getString(R.string.identifier_silver))
        levelIdentifiers.add(getString(R.string.identifier_gold))
        levelIdentifiers.add(getString(R.string.identifier_diamond))
        // Asks for the level blocks in bronze, silver, gold, diamond order.
        viewModel.getCmcBlock(levelIdentifiers)
        binding.headerLayout.container.visibility = View.VISIBLE
        binding.headerLayout.topBannerLayout.visibility = View.VISIBLE
        binding.headerLayout.closeIcon.visibility = View.VISIBLE
        binding.headerLayout.downArrow.visibility = View.GONE
        // INVISIBLE hides the back button but keeps its layout space, unlike the GONE views around
        // it.
        binding.headerLayout.backButton.visibility = View.INVISIBLE
        binding.headerLayout.menuLayout.visibility = View.GONE
        binding.headerLayout.optedOutWarning.visibility = View.GONE


        // rewardLevelItems is still empty here, so this only installs the layout manager and an
        // empty adapter.
        setupRewardList(currentSlab)

        observe(viewModel.customerResponse) { customerResponse ->
            val grPoints =
                customerResponse.customerResponseData.response?.customers?.customer?.firstOrNull()?.loyaltyPoints?.toString() ?: ""

            // A missing customer or points value gives an empty string, which takes the else
            // branch.
            if (grPoints.isNotEmpty()) {
                // Example: points "1250" give "1250 " plus the message, and the span over 0 to 4
                // enlarges just the number to 1.8 times.
                val grPointsText = "$grPoints ${getString(R.string.gro_points_mesg)}"
                val spannableString = SpannableString(grPointsText)
                spannableString.setSpan(
                    RelativeSizeSpan(1.8f),
                    0,
                    grPoints.length,
                    0
                )
                binding.headerLayout.gropointsValue.text = spannableString
                // This updated slab reaches the list only when setupRewardList runs again in the
                // CMS observer.
                currentSlab =
                    customerResponse.customerResponseData.response?.customers?.customer?.firstOrNull()?.currentSlab?.toLowerCase()
                        ?: getString(R.string.loyalty_default)
                // Matching is on the lowercased slab; "default" and any unknown value are drawn as
                // bronze.
                when (currentSlab) {
                    "bronze" -> {
                        binding.headerLayout.tvGroDefaultLevel.text = getString(R.string.bronze)
                        binding.headerLayout.tvGroDefaultLevel.setTextColor(ContextCompat.getColor(applicationContext, R.color.bronze))
                        binding.headerLayout.tvGroDefaultLevel.setCompoundDrawableRes(R.drawable.ic_bronze_14)
                    }
                    "silver" -> {
                        binding.headerLayout.tvGroDefaultLevel.text = getString(R.string.silver)
                        binding.headerLayout.tvGroDefaultLevel.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                        binding.headerLayout.tvGroDefaultLevel.setCompoundDrawableRes(R.drawable.ic_silver_14)
                    }
                    "gold" -> {
                        binding.headerLayout.tvGroDefaultLevel.text = getString(R.string.gold)
                        binding.headerLayout.tvGroDefaultLevel.setTextColor(ContextCompat.getColor(applicationContext, R.color.gold))
                        binding.headerLayout.tvGroDefaultLevel.setCompoundDrawableRes(R.drawable.ic_gold_14)
                    }
                    "default"  -> {
                        binding.headerLayout.tvGroDefaultLevel.text = getString(R.string.bronze)
                        binding.headerLayout.tvGroDefaultLevel.setTextColor(ContextCompat.getColor(applicationContext, R.color.bronze))
                        binding.headerLayout.tvGroDefaultLevel.setCompoundDrawableRes(R.drawable.ic_bronze_14)
                    }
                    "diamond" -> {
                        binding.headerLayout.tvGroDefaultLevel.text = getString(R.string.diamond)
                        binding.headerLayout.tvGroDefaultLevel.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                        binding.headerLayout.tvGroDefaultLevel.setCompoundDrawableRes(R.drawable.ic_diamond_14)
                    }
                    else -> {
                        binding.headerLayout.tvGroDefaultLevel.text = getString(R.string.bronze)
                        binding.headerLayout.tvGroDefaultLevel.setTextColor(ContextCompat.getColor(applicationContext, R.color.bronze))
                        binding.headerLayout.tvGroDefaultLevel.setCompoundDrawableRes(R.drawable.ic_bronze_14)
                    }
                }
            } else {
                // With no points the text starts with "0", so the span covers only that one
                // character.
                val grPointsText = "0 ${getString(R.string.gro_points_mesg)}"
                val spannableString = SpannableString(grPointsText)
                spannableString.setSpan(
                    RelativeSizeSpan(1.8f),
                    0,
                    1,
                    0
                )
                binding.headerLayout.gropointsValue.text = spannableString

            }
            val expiryDate =
                customerResponse.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule
            // No customer, no expiry schedule, or a schedule that is not a JsonObject skips the
            // whole expiry display.
            if (expiryDate is JsonObject) {
                // The JSON tree is turned back into a string so Gson can map it onto
                // ExpirySchedule.
                val gson = Gson()
                val expiryDateSchedule = gson.fromJson(
                    expiryDate.toString(),
                    ExpirySchedule::class.java
                )
                // schedule entry that expires first
                val empDate =
                    expiryDateSchedule.schedule.minByOrNull {
                        // Entries are compared by the date part before "T"; an entry with no
                        // expiryDate throws here.
                        DateUtils.isoDateFormat.parse(
                            it.expiryDate!!.split("T")[0]
                        )
                    }
                // An empty schedule makes minByOrNull return null and the expiry display is
                // skipped; missing points on the chosen entry throws here.
                empDate?.expiryDate?.let {
                    // Drops everything from the first "." on, such as fractional seconds, before
                    // the remaining time is computed.
                    val date = it.split(".")[0]
                    val points = empDate?.points!!.toString()
                    val differenceInMilli =
                        DateUtils.getMillisUntilDate(
                            date
                        )
                    val differenceInSeconds: Long = differenceInMilli / 1000
                    val differenceInMinutes = differenceInSeconds / 60
                    val differenceInHours = differenceInMinutes / 60
                    // Integer division truncates and the +1 counts a partial day as a whole one.
                    // Example: 36 hours left is 129,600,000 ms, then 129,600 s, 2,160 min, 36 h, 1
                    // day, so 2 days.
                    val differenceInDays = differenceInHours / 24 + 1
                    // Points are parsed as a double first, so "150.0" becomes 150.
                    val emp = points.toDouble().toInt()
                    // An empty or non-numeric grPoints counts as 0 points.
                    val loyaltyPoints = grPoints.toDoubleOrNull()?.toInt() ?: 0
                    binding.headerLayout.validityText.visibility = View.VISIBLE
                    // The threshold comes from the store config; without it the comparison is
                    // against 0, so only a zero or negative day count shows the warning.
                    if (differenceInDays < preferences.storeConfigData?.pointsExpiryAlertInDays?.toInt() ?: 0) {
                        binding.headerLayout.errorIcon.visibility = View.VISIBLE
                        binding.headerLayout.downArrow.visibility = View.GONE
                        // When the expiring points equal the whole balance, the all-points message
                        // is used; otherwise both counts go into the message.
                        if (emp == loyaltyPoints) {
                            binding.headerLayout.validityText.text = getString(
                                R.string.all_point_expire_message,
                                differenceInDays.toString()
                            )
                        } else {
                            binding.headerLayout.validityText.text = getString(
                                R.string.expire_message_days,
                                differenceInDays.toString(), emp,
                                loyaltyPoints
                            )
                        }
                        // The warning colour is set only on this branch.
                        binding.headerLayout.validityText.setTextColor(getColor(R.color.warning_icon_color))
                    } else {
                        binding.headerLayout.errorIcon.visibility = View.GONE
                        binding.headerLayout.downArrow.visibility = View.GONE
                        if (emp == loyaltyPoints) {
                            // The date part before "T" is reformatted from yyyy-MM-dd to day, full
                            // month name and year for the message.
                            binding.headerLayout.validityText.text = String.format(
                                getString(R.string.all_expiry_mesg),
                                DateUtils.convertDateFormat(
                                    "yyyy-MM-dd",
                                    "dd MMMM yyyy",
                                    date.split("T").get(0)
                                )
                            )
                        } else {
                            binding.headerLayout.validityText.text = String.format(
                                getString(R.string.expiry_mesg),
                                DateUtils.convertDateFormat(
                                    "yyyy-MM-dd",
                                    "dd MMMM yyyy",
                                    date.split("T").get(0)
                                ),
                                emp,
                                loyaltyPoints
                            )
                        }
                    }
                }
            }
        }
        // Only a non-empty item list replaces the levels; a null or empty response leaves the
        // current list in place.
        observe(viewModel.cmsBlockResponse) { cmsRewardLevel->
            cmsRewardLevel.data.cmsBlocks.items?.let {
                if (it.isNotEmpty()) {
                    rewardLevelItems = it
                    // Rebuilds the adapter with the fetched levels and whichever slab is current
                    // at this moment.
                    setupRewardList(currentSlab)
                    // Appends the four benefit identifiers; each non-empty level response appends
                    // another four.
                    levelBenefitItemsIdentifiersInit()
                    viewModel.getCmcBlockBenefits(benefitIdentifiers)
                    // The benefits arrive on their own flow (an EventFlow is collected once).
                    observe(viewModel.cmsBlockBenefitsEvent) { cmsBenefitRewardLevel->
                       cmsBenefitRewardLevel.data.cmsBlocks.items?.let {
                            // An empty benefits list keeps the previous benefit items.
                            if(it.isNotEmpty())
                                levelBenefitItems = it
                        }

                    }

                }
            }
        }

        binding.headerLayout.closeIcon.setOnClickListener {
            finish()
        }
    }

    /**
     * Appends in the same bronze to diamond order as the level identifiers.
     */
    private fun levelBenefitItemsIdentifiersInit() {
        benefitIdentifiers.add(getString(R.string.identifier_bronze_benefits))
        benefitIdentifiers.add(getString(R.string.identifier_silver_benefits))
        benefitIdentifiers.add(getString(R.string.identifier_gold_benefits))
        benefitIdentifiers.add(getString(R.string.identifier_diamond_benefits))
    }


    /**
     * Places the drawable at the start (left) of the text at its intrinsic size and clears the
     * other three positions.
     */
    fun TextView.setCompoundDrawableRes(@DrawableRes drawableRes: Int) {
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this.context, drawableRes),
            null,
            null,
            null
        )
    }

    /**
     * The sheet is built from levelBenefitItems plus the tapped identifier and position, not from
     * the list the adapter passes in.
     */
    override fun onSlabSelected(
        loyaltyRewardLevelItems: List<Items>,
        identifier: String, itemPosition: Int
    ) {
        val jobInfoBottomSheet = LoyaltyRewardLevelBottomSheetFragment(
            this.levelBenefitItems,
            identifier, itemPosition
        )
        jobInfoBottomSheet.show(supportFragmentManager, jobInfoBottomSheet.tag)
    }

    private fun setupRewardList(currentSlab: String) {
        binding.rvRewardLevel.apply {
            // Reads the field at call time, so the adapter gets whichever level list is current.
            val rewardLevelItems = rewardLevelItems
            // Each call installs a fresh layout manager and adapter instead of updating the
            // existing adapter.
            layoutManager = LinearLayoutManager(this@LoyaltyRewardLevelActivity)
            adapter = LoyaltyRewardSlabAdapter(
                this@LoyaltyRewardLevelActivity,
                rewardLevelItems,
                currentSlab,
                this@LoyaltyRewardLevelActivity
            )
        }
    }

    companion object {
        /**
         * The bundle should carry "current_slab", the only extra whose value onPostCreate keeps.
         */
        fun createIntent(context: Context, bundle: Bundle) =
           Intent(context, LoyaltyRewardLevelActivity::class.java).putExtras(bundle)
    }
}
