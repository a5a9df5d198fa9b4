/*
 * Shows the loyalty agreement layout as a read-only page whose only action is a way back to
 * rewards. onCreate inflates the binding and routes the view model's navigation events to the
 * coordinator. It then hides the agreement controls, shows the back link, styles the title and
 * builds the two purchase blocks, each a bold heading above body text. A tap on the back link or
 * the close icon calls backToRewards, which reads the opt-in flag from preferences and asks the
 * view model for either the wallet or the shopping voucher.
 */
package com.mobile.gro247.newux.view.loyalty

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.viewmodel.loyalty.LoyaltyScreenAgreementViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.navigation.LoyaltyScreenAgreementCoordinator
import app.binding.LoyaltyAgreementsBinding
import javax.inject.Inject

class LoyaltyBackToGroRewards : BaseActivity() {


    companion object {}

    lateinit var binding: LoyaltyAgreementsBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var loyaltyScreenAgreementCordorinator: LoyaltyScreenAgreementCoordinator

    @Inject
    lateinit var factory: ViewModelFactory


    @JvmField
    val preferences = Preferences(this)
    /** The customer's loyalty state (the opt-in status), as the preferences hold it. */
    val loyaltyDetails get() = preferences

    /**
     * Created on first access, which is the bindUI call in onCreate, so the injected factory must
     * already be set by then.
     */
    val viewModel: LoyaltyScreenAgreementViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(LoyaltyScreenAgreementViewModel::class.java)
    }

    /**
     * Hands the view model's navigation events to the coordinator through observeWith. The
     * showLoyaltyWallet and showShoppingVoucher calls made in backToRewards are acted on this way,
     * so this must run before either click listener can fire.
     */
    private fun bindUI() {
        observeWith(
            viewModel.navigationEvent,
            loyaltyScreenAgreementCordorinator
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoyaltyAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindUI()
        navigator.registerActivityObserver(this)
        binding.apply {

            // The shared agreement layout is reused here, so its acceptance controls are hidden
            // and only the back link stays usable.
            checkBox.visibility = View.GONE
            optLaterText.visibility = View.GONE
            contentFooter.visibility = View.GONE
            nextButton.visibility = View.GONE
            div.visibility = View.GONE
            backToRewards.visibility = View.VISIBLE

            val agreementLoyalty =
                getString(R.string.loyalty_agreement_title)

            val spannableString = SpannableString(agreementLoyalty)

            // Colour the first word of the title
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(this@LoyaltyBackToGroRewards,
                        R.color.white)
                ), 0, spannableString.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            agreementTitle.text = spannableString

            val backToRewardsText =
                getString(R.string.back_to_gro_rewards)
            val spannableString1 = SpannableString(backToRewardsText)
            // The underline runs from 0 to the full length, so the whole link text is underlined.
            spannableString1.setSpan(UnderlineSpan(), 0, spannableString1.length, 0)

            backToRewards.text = spannableString1

            val agreementTitle1ToSb =
                UniLeverApp.context.getString(R.string.loyality_purchase_one_heading)
            // The heading gets a bold span first. TextUtils.concat keeps that span while it
            // appends a plain newline and the body, which gives a two-line block with only the
            // first line bold.
            val spannableSb = makeBold(agreementTitle1ToSb)

            val spannableSb2 = TextUtils.concat(
                spannableSb,
                "\n",
                getString(R.string.loyality_purchase_one)
            )

            purchaseOneText.text = spannableSb2

            val agreementTitle1ToSb2 =
                UniLeverApp.context.getString(R.string.loyality_purchase_two_heading)
            // This is the same heading-plus-body build as the first block, using the second pair
            // of strings.
            val spannableSb3 = makeBold(agreementTitle1ToSb2)
            val spannableSb4 = TextUtils.concat(
                spannableSb3,
                "\n",
                getString(R.string.loyality_purchase_two)
            )

            purchaseTwoText.text = spannableSb4

            // Both go back to rewards: an enrolled outlet (opt-in "1") to its loyalty wallet, any
            // other to the rewards it can join for.
            binding.backToRewards.setOnClickListener { backToRewards() }
            binding.closeIcon.setOnClickListener { backToRewards() }

        }
    }

    /**
     * Only the exact string "1" counts as opted in. A null, empty or any other value leads to the
     * shopping voucher screen.
     */
    private fun backToRewards() {
        if (preferences.getLoyaltyOptInStatus() == "1") {
            viewModel.showLoyaltyWallet()
        } else {
            viewModel.showShoppingVoucher()
        }
    }

    /**
     * Covers the entire text with a bold Noto Sans span. The TypefaceSpan constructor that takes a
     * Typeface exists only from API 28 (P). Below that, the string comes back with no span and
     * shows in the view's own font.
     */
    fun makeBold(text: String): SpannableString {
        val boldFont = Typeface.create(
            ResourcesCompat.getFont(
                this@LoyaltyBackToGroRewards,
                R.font.noto_sans_bold
            ), Typeface.BOLD
        )

        val spannableString = SpannableString(text)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(
                TypefaceSpan(boldFont),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

}
