/*
 * Shows one voucher in a bottom sheet, filling its title, description and code from the string
 * keys of bundle and styling the code button by whether page is "used". The bundle survives
 * recreation because onSaveInstanceState writes it and onViewCreated reads it back before any key
 * is read. A used voucher gets a greyed code, a hidden copy button and a message with the redeem
 * date. Any other page value gets active button backgrounds and an enabled copy button. Navigation
 * events from the view model go to the coordinator, and OTP events hide the success card.
 */
package com.mobile.gro247.newux.view.loyalty

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import app.binding.ShopperVoucherBinding
import javax.inject.Inject
import app.navigation.MobileRegistrationCoordinator

/**
 * The caller passes arguments through the constructor, not through Fragment arguments, so a
 * framework-recreated instance reads its bundle back from the saved instance state.
 */
class ShoppingVoucherBottomSheetFragment(var bundle: Bundle) : BaseViewBottomSheetDialogFragment() {

    /**
     * The framework calls this constructor when it recreates the fragment; onViewCreated replaces
     * the empty bundle if saved state holds one.
     */
    constructor() : this(Bundle())

    /**
     * The sheet's own (its host uses none), as each voucher's code opens a new sheet whose
     * observers collect the view model's one-shot events. It is lazy because factory is injected
     * only after construction.
     */
    val viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(this, factory).get(MobileRegistrationViewModel::class.java)
    }

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Set in onCreateView; the click listener and the OTP observer reach views through it, so
     * neither may run before inflation.
     */
    lateinit var binding: ShopperVoucherBinding

    @Inject
    lateinit var mobileRegistrationCoordinator: MobileRegistrationCoordinator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built here with the bottom sheet theme so the show listener is attached
        // before the dialog is returned.
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener(ShoppingVoucherSheetShowListener)
        return dialog
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private const val KEY_SHEET_BUNDLE = "shopping_voucher_sheet_bundle"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the read in onViewCreated; without it a recreated sheet would show the empty
        // bundle from the no-arg constructor.
        outState.putBundle(KEY_SHEET_BUNDLE, bundle)
    }
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShopperVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n",  "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the reads below, since the title, description, code and page branch all
        // use bundle.
        savedInstanceState?.getBundle(KEY_SHEET_BUNDLE)?.let { bundle = it }
        observeWith(viewModel.navigationEvents, mobileRegistrationCoordinator)
        requireView().findViewById<TextView>(ViewIds.textviewTitle).text =  bundle.getString("label")
        val voucherDesc = getString(R.string.gro_points_text)
        val htmlColorGroPoints = "<font color=2131100329>${voucherDesc}</font>"
        val groPoints = String.format(requireActivity().getString(R.string.voucher_description_one),htmlColorGroPoints)
        val finalVoucherDesc = HtmlCompat.fromHtml(groPoints, HtmlCompat.FROM_HTML_MODE_COMPACT)
        requireView().findViewById<TextView>(ViewIds.textViewSubTitle).text =  bundle.getString("description")
        requireView().findViewById<AppCompatButton>(ViewIds.loyal_code).text =  bundle.getString("couponCode")

        // getString returns null for a missing key and toString turns that into "null", so a
        // bundle without page falls to the else branch, as does any value other than "used".
        if(bundle.getString("page").toString() == "used") {
            val context: Context = requireActivity()
            DrawableCompat.setTint(
                requireView().findViewById<AppCompatButton>(ViewIds.loyal_code).background,
                context.resources.getColor(R.color.app_gray, context.theme)
            )
            requireView().findViewById<AppCompatButton>(ViewIds.loyal_code).setTextColor(requireActivity().resources.getColor(R.color.grey_color))
            requireView().findViewById<AppCompatButton>(ViewIds.buttonCopy).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.voucher_code_usage_message).visibility = View.VISIBLE
            // The redeem date is reformatted from the pattern yyyy-MM-dd HH:mm:ss to day, full
            // month name and year; with no redeemDate key the let yields null, and null becomes
            // the format argument.
            requireView().findViewById<TextView>(ViewIds.voucher_code_usage_message).text = String.format(UniLeverApp.context.getString(R.string.voucher_used_message),
                bundle.getString("redeemDate")?.let {
                    DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss",
                        "dd MMMM, yyyy",
                        it)
                })
        }else{
            // This branch sets the backgrounds, the enabled state and the message visibility
            // itself rather than relying on layout defaults.
            requireView().findViewById<AppCompatButton>(ViewIds.loyal_code).setBackgroundResource(R.drawable.ic_loyal_code_btn_background_selector)
            requireView().findViewById<AppCompatButton>(ViewIds.buttonCopy).setBackgroundResource(R.drawable.ic_btn_background_selector)
            requireView().findViewById<AppCompatButton>(ViewIds.buttonCopy).isEnabled = true
            requireView().findViewById<AppCompatButton>(ViewIds.buttonCopy).setTextColor(requireActivity().resources.getColor(R.color.white))
            requireView().findViewById<TextView>(ViewIds.voucher_code_usage_message).visibility = View.GONE
        }

        // The copy button's case (kind 2 of the shared click listener): the code on the sheet goes
        // to the clipboard.
        binding.buttonCopy.setOnClickListener {
            // Reads the button's text, which is the couponCode set above, so it copies whatever
            // code the sheet shows.
            val code = requireView().findViewById<AppCompatButton>(ViewIds.loyal_code).text.toString()
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("voucher", code))
        }
        // Any OTP event hides the success card; the event's value is not used.
        observe(viewModel.otpEvents) {
            binding.successLayout.cardView.visibility = View.GONE
        }

    }
}
