/*
 * Runs the loyalty sign-up agreement screen. The user ticks a box to enable the join button, which
 * loads the terms page and shows it in a policy dialog. Accepting that dialog starts a chain of
 * view-model calls: store config, then either registering the customer or changing their status,
 * then recording consent, then opening the loyalty wallet. Each step is started by the observer of
 * the previous step's event. Two further CMS requests, for reward levels and their benefits, fill
 * the reward list shown under the level dropdown.
 */
package com.mobile.gro247.newux.view.loyalty

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.base.TaggedClickListener
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.registration.Items
import com.mobile.gro247.newux.view.NewUxClickListener
import com.mobile.gro247.newux.viewmodel.loyalty.LoyaltyScreenAgreementViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.binding.LoyaltyAgreementsBinding
import app.navigation.LoyaltyScreenAgreementCoordinator

import javax.inject.Inject

class LoyaltyScreenAgreementsActivity : BaseActivity(), PolicyContentFragment.AcceptListener, LoyaltyBenefitsAdapter.LoyaltyBenefitsListener {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created on first access, so nothing may touch it before factory has been injected.
     */
    val viewModel by lazy { ViewModelProvider(this, factory).get(
        LoyaltyScreenAgreementViewModel::class.java)}

    lateinit var binding: LoyaltyAgreementsBinding

    @Inject
    lateinit var navigator: Navigator

    /**
     * Receives the view model's navigation events (hooked up in onCreate), so wallet navigation
     * happens outside this activity.
     */
    @Inject internal lateinit var loyaltyScreenAgreementCordorinator: LoyaltyScreenAgreementCoordinator

    @Inject
    lateinit var preferences: Preferences

    /**
     * Mirrors the checkbox only by flipping on each change, so it relies on both starting
     * unchecked.
     */
    var checkboxChecked = false
    /**
     * Gates the terms observer so the policy dialog appears only after the user has asked for the
     * terms. Nothing in this activity sets it back to false.
     */
    var showPrivacyDialog: Boolean = false

    var title: String = ""
    /**
     * Reward level CMS blocks, kept until the benefit blocks arrive so both lists can go to the
     * adapter together.
     */
    var rewardLevels : List<Items> = ArrayList()
    /**
     * CMS identifiers for the four levels, in order bronze, silver, gold, diamond.
     */
    private var levelIdentifiers = arrayListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoyaltyAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeWith(viewModel.navigationEvent, loyaltyScreenAgreementCordorinator)

        navigator.registerActivityObserver(this)

        // A single progress overlay is shared by every request. Each result observer below clears
        // it, and steps that chain another request set it again.
        observe(viewModel.loading) { loading ->

            if (loading) {
                binding.progressLayout.progressContainer.bringToFront()
                binding.progressLayout.progressContainer.visibility = View.VISIBLE
            } else {
                binding.progressLayout.progressContainer.visibility = View.GONE
            }
        }

        observe(viewModel.loyaltyCustomerEvent) {
            viewModel.setLoading(false)

            if(it != null) {
                // Walks response-data.response.status.success with Gson, assuming every member
                // exists. A missing one ends in an exception rather than a skipped branch.
                val errorResponse =
                    it.getAsJsonObject("response-data").asJsonObject.get("response").asJsonObject.get("status").asJsonObject.get("success").asString
                // Only the literal "false" stops the flow. "true", or any other value, goes on to
                // consent.
                if(errorResponse != "false") {

                    val triibusCutomerData =
                        it.getAsJsonObject("response-data").asJsonObject.get("response").asJsonObject.get(
                            "customers"
                        ).asJsonObject.get("customer").asJsonArray
                    // first() throws on an empty customer array, so the response must hold at
                    // least one customer.
                    val triibusCutomerId =
                        triibusCutomerData.first().asJsonObject.get("user_id").asString
                    viewModel.setLoading(true)
                    viewModel.addConsent(
                        sessionPreferences.getStoreConfigData()!!.loyaltyAgreementVersion!!,
                        triibusCutomerId
                    )
                    // Opt-in is stored as "1" as soon as the customer is added, before the consent
                    // result comes back.
                    if(sessionPreferences.getLoyaltyOptInStatus() != "1") {
                        sessionPreferences.storeLoyaltyOptIn("1")
                    }

                }
            }

        }

        observe(viewModel.addConsentEvent) {
            viewModel.setLoading(false)
            // A consent response without data leaves the user on this screen with the overlay
            // hidden.
            if (it.data != null)
                viewModel.showLoyaltyWallet()
        }

        observe(viewModel.errorMessage) {
            viewModel.setLoading(false)
            AppUtils2.showShortToast(this, it.toString())
        }

        observe(viewModel.termsConditionEvent) {
            viewModel.setLoading(false)

            // Sets the screen title from the CMS page even when no dialog is wanted.
            activity.title = it.data.cmsPage.title
            if (showPrivacyDialog) {
                PolicyContentFragment(
                    it, false, activity, "",
                    isLoyalityscreen = true,
                    isChina = false
                ).show(supportFragmentManager, "privacy")
            }
        }

        levelIdentifiers.add(getString(R.string.identifier_bronze))
        levelIdentifiers.add(getString(R.string.identifier_silver))
        levelIdentifiers.add(getString(R.string.identifier_gold))
        levelIdentifiers.add(getString(R.string.identifier_diamond))
        // Starts the reward-level request. Its result is handled by the cmcBlockEvent observer
        // further down.
        viewModel.getCmcBlock(levelIdentifiers)
        observe(viewModel.storeConfigEvent) {

            // A missing store config gives an empty time zone to the date parse.
            val apiResult = it?.timezone ?: ""

            val date = sessionPreferences.getGraphQlDate().toString()
            val requestDate = DateUtils.parseRfcDate(date,apiResult)

            // Status "4" takes the changeStatus path, whose observer records consent with the
            // stored loyalty user id. Any other status registers the customer, and consent then
            // uses the id from that response.
            when (sessionPreferences.getLoyaltyOptInStatus()) {
                "4" -> {
                        viewModel.changeStatus()
                }
                else -> {
                        viewModel.addLoyalCustomer(requestDate.toString())
                }
            }
        }
        observe(viewModel.changeStatusEvent){
            viewModel.addConsent(
                sessionPreferences.getStoreConfigData()!!.loyaltyAgreementVersion!!,
                sessionPreferences.getLoyaltyUserID().toString()
            )
        }

        // Only the text before the first newline of the points string is bolded. For example,
        // "Earn 100 points\nmore" shows "Earn 100 points".
        binding.agreementSubtitle.text = TextUtils.concat(
            getString(R.string.loyalty_signup_msg),
            makeBold(getString(R.string.loyalty_signup_msg_points, preferences.getStoreConfigData()!!.initialLoyaltyPoints).split("\n")[0]),
            " ",
            getString(R.string.loyalty_signup_msg_instantly)
        )

        // The reward list and its texts start hidden for the level dropdown to reveal.
        // levelTwoText is INVISIBLE, not GONE, so it keeps its space in the layout.
        binding.inputNameLayout.visibility = View.GONE
        binding.rvRewardLevel.visibility = View.GONE
        binding.levelOneText.visibility = View.GONE
        binding.levelTwoText.visibility = View.INVISIBLE

        findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener { _, _ ->
            checkboxChecked = !checkboxChecked
            updateButtonState()
        }
        // Each click rotates from 0 to 180 degrees, so the icon ends pointing the same way every
        // time.
        binding.workDropdownIcon.setOnClickListener { dropdown ->
            rotateView(dropdown as ImageView, 0f, 180f)
        }

        // Opens or closes the reward level list and its texts, turning the arrow with them.
        binding.levelDropdownIcon.setOnClickListener(TaggedClickListener(this, 8))

        observe(viewModel.cmcBlockEvent){
            // The benefit request is sent only once the level blocks are non-empty, and the
            // adapter is built only when both lists have arrived.
            if (it?.data?.cmsBlocks?.items !=null && it.data.cmsBlocks.items.isNotEmpty()){
                rewardLevels =  it.data.cmsBlocks.items
                benefitTitles.add(getString(R.string.identifier_bronze_benefits))
                benefitTitles.add(getString(R.string.identifier_silver_benefits))
                benefitTitles.add(getString(R.string.identifier_gold_benefits))
                benefitTitles.add(getString(R.string.identifier_diamond_benefits))
                viewModel.getCmcBlockBenefits(benefitTitles)

                observe(viewModel.cmsBlockBenefitsEvent){ item ->
                    if (item?.data?.cmsBlocks?.items !=null && item.data.cmsBlocks.items.isNotEmpty()){
                        benefitItems =  item.data.cmsBlocks.items
                        val loyaltyAdapter = LoyaltyBenefitsAdapter(
                            this,
                            rewardLevels,
                            this,
                            benefitItems
                        )
                        binding.rvRewardLevel.apply {
                            layoutManager = LinearLayoutManager(this@LoyaltyScreenAgreementsActivity)
                            adapter = loyaltyAdapter
                            isNestedScrollingEnabled = true
                        }
                    }
                }
            }
        }



        try {

            val title = SpannableString(getString(R.string.loyalty_agreement_title))
            // Colours the first word white, up to the first space. For "Join Loyalty", characters
            // 0 to 3 are coloured. With no space, indexOf gives -1, setSpan throws, and the catch
            // leaves the title as laid out.
            title.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), 0, title.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.agreementTitle.text = title
        } catch (e: Exception) {
        }

        binding.optLaterText.text = underline(getString(R.string.opt_later))

        val purchaseOneHeading = UniLeverApp.context.getString(R.string.loyality_purchase_one_heading)
        // Heading and body are joined with a newline so the bold heading sits on its own line.
        binding.purchaseOneText.text = TextUtils.concat(makeBold(purchaseOneHeading), "\n", getString(R.string.loyality_purchase_one))

        val purchaseTwoHeading = UniLeverApp.context.getString(R.string.loyality_purchase_two_heading)
        binding.purchaseTwoText.text = TextUtils.concat(makeBold(purchaseTwoHeading), "\n", getString(R.string.loyality_purchase_two))

        val bindingCont = binding.contentFooter
        val spannableString = SpannableString.valueOf(
            TextUtils.concat(
                getString(R.string.loyality_terms_nd_conditions), " ",
                underline(getString(R.string.terms_and_condition_for_loyalty)),
            )
        )
        spannableString.setSpan(TermsClickableSpan(this),
            getString(R.string.loyality_terms_nd_conditions).length + underline(getString(R.string.terms_and_condition_for_loyalty)).length,
            getString(R.string.loyality_terms_nd_conditions).length + underline(getString(R.string.terms_and_condition_for_loyalty)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what delivers taps to clickable spans inside the TextView.
        bindingCont.movementMethod = LinkMovementMethod()
        bindingCont.text = spannableString

        // Only requests the terms. The dialog is opened by the termsConditionEvent observer once
        // the page arrives, because the flag is set here.
        binding.nextButton.setOnClickListener {
            viewModel.getTermsCondition(Constants.TERMSANDCONDITION)
            showPrivacyDialog = true
        }

        binding.optLaterText.setOnClickListener(NewUxClickListener(this, 8))

        binding.closeIcon.setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.content_footer).setOnClickListener {
            viewModel.getTermsCondition(Constants.TERMSANDCONDITION)
            showPrivacyDialog = true
        }

    }
    /**
     * The enabled state always equals the flag. Checked uses the join selector with black text,
     * unchecked uses the default selector with the zipcodeguide colour.
     */
    fun updateButtonState() {
        if (checkboxChecked) {
            binding.nextButton.isEnabled = checkboxChecked
            binding.nextButton.setBackgroundResource(R.drawable.ic_joinus_loyalty_selector)
            binding.nextButton.setTextColor(getColor(R.color.black))
        } else {
            binding.nextButton.isEnabled = checkboxChecked
            binding.nextButton.setBackgroundResource(R.drawable.ic_btn_background_selector)
            binding.nextButton.setTextColor(getColor(R.color.zipcodeguide))
        }
    }

    fun rotateView(view: ImageView, fromDegrees: Float, toDegrees: Float) {
        // Passing true makes the set's DecelerateInterpolator apply to the rotation as well.
        val animSet = AnimationSet(true)
        animSet.interpolator = DecelerateInterpolator()
        // fillAfter keeps the icon at toDegrees after the animation; the work dropdown's clicks
        // always start from 0, so that icon never turns back.
        animSet.fillAfter = true
        animSet.isFillEnabled = true

        // Pivots at half the view's width and height, so the icon turns about its centre over 500
        // ms.
        val animRotate = RotateAnimation(fromDegrees, toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animRotate.duration = 500
        animRotate.fillAfter = true

        animSet.addAnimation(animRotate)

        view.startAnimation(animSet)
    }

    private fun makeBold(boldText: String): SpannableString {
        // Loads the bundled bold font and forces the BOLD style on top of it.
        val boldFont: Typeface? = ResourcesCompat.getFont(this, R.font.noto_sans_bold)
        val boldTypeface = Typeface.create(boldFont, Typeface.BOLD)
        val boldSpannableString = SpannableString(boldText)
        // The TypefaceSpan constructor taking a Typeface only exists from API 28. Below that the
        // text comes back unstyled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            boldSpannableString.setSpan(
                TypefaceSpan(boldTypeface),
                0,
                boldSpannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return boldSpannableString
    }

    private fun underline(text: String): SpannableString {
        val spannableString = SpannableString(text)
        // Flags 0 apply the underline to the whole string.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        return spannableString
    }
    /**
     * Accepting the programme's terms in the policy dialog registers the outlet with the loyalty
     * programme (through the store config's time zone, see storeConfigEvent), which records the
     * consent.
     */
    override fun onPolicyAccepted(isChecked: Boolean, pageName: String) {
        // An unticked acceptance does nothing, so the loading overlay is never shown for it.
        if (isChecked) {
            viewModel.setLoading(true)
            viewModel.storeConfigLite()
        }
    }

    companion object



   /**
    * A separate Preferences from the injected one. It holds the opt-in status, store config,
    * loyalty user id and server date read during sign-up.
    */
   val sessionPreferences: Preferences = Preferences(this@LoyaltyScreenAgreementsActivity)
   /**
    * Self reference used by the terms observer for the title and as the dialog's activity.
    */
   private var activity: LoyaltyScreenAgreementsActivity = this@LoyaltyScreenAgreementsActivity
   /**
    * Benefit CMS blocks, passed to the adapter alongside rewardLevels.
    */
   private var benefitItems: List<Items> = ArrayList()
   /**
    * Benefit block identifiers. Four are appended each time a non-empty level result arrives, in
    * the same order as levelIdentifiers.
    */
   private var benefitTitles = arrayListOf<String>()
}
