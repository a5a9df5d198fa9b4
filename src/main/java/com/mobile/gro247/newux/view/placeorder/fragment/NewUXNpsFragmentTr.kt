/*
 * Shows a bottom sheet that asks for a 0 to 10 rating and an optional comment about an order. It
 * sends them through the activity-scoped PlaceOrderViewModelNewUx and, on success, replaces itself
 * with NewUXNpsFinalFragment. The order id arrives in the arguments, a tap in RatingBarAdapter
 * restyles and enables the submit button, and submit reads the adapter's selectedRating to build a
 * FeedbackRequest. The submitting flag and loading overlay are raised before the request and
 * cleared when ratingResponseEvents emits. The host learns the outcome only through
 * FeedbackListener, which must be set before the user closes or finishes the sheet.
 */
package com.mobile.gro247.newux.view.placeorder.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.model.order.FeedbackRequest
import com.mobile.gro247.newux.viewmodel.placeorder.PlaceOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import javax.inject.Inject
import app.binding.FragmentNpsTrNewuxBinding
import app.navigation.PlaceOrderDestinationHandler
import app.ui.adapter.RatingBarAdapter
import app.ui.adapter.RatingBarAdapter.RatingListener as RatingCallback

class NewUXNpsFragmentTr : BaseVieModelBottomSheetDialogFragment(){

    @Inject
    lateinit var placedCoordinator: PlaceOrderDestinationHandler

    lateinit var binding: FragmentNpsTrNewuxBinding

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the activity, so this PlaceOrderViewModelNewUx instance and its
     * ratingResponseEvents are shared with other fragments of that activity; factory must be
     * injected before the first access.
     */
    val viewModel: PlaceOrderViewModelNewUx by lazy {
        return@lazy ViewModelProvider(
            requireActivity(),
            factory
        )[PlaceOrderViewModelNewUx::class.java]
    }

    /**
     * Filled from the "orderID" argument in onViewCreated; it stays empty when no such argument is
     * given and is then sent as is.
     */
    var orderId = ""
    /**
     * The host must assign this before the sheet is closed or feedback completes, otherwise the
     * lateinit access throws.
     */
    lateinit var listener: FeedbackListener
    var ratingAdapter: RatingBarAdapter? = null
    var maxRating: Int = 10
    /**
     * Blocks double submission: it is set before the request goes out and cleared only when a
     * response event arrives, so taps in between are ignored.
     */
    var submitting: Boolean = false
    /**
     * bringToFront keeps the overlay above the rating list and buttons while it is shown.
     */
    fun showLoading(show: Boolean) {
        with(binding){
            if(show) {
                progressLayout.container.bringToFront()
                progressLayout.container.visibility = View.VISIBLE
            } else {
                progressLayout.container.visibility = View.GONE
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNpsTrNewuxBinding.inflate(inflater)
        return binding.root
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        binding.root.announceForAccessibility(getString(R.string.nps_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order confirmation collects the shared view model's navigation and errors, each once
        // only (its coordinator is this sheet's kind).

        arguments?.let {
            orderId = it.getString("orderID", "")
        }

        // Only the part before the first newline is coloured, so the title string must contain a
        // newline; indexOf returns -1 otherwise, and setSpan rejects an end before the start.
        val spannable = SpannableString(getString(R.string.nps_title))
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(),R.color.new_colorPrimary)),
            0,
            spannable.indexOf("\n"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTitle.text = spannable
        binding.tvTitle.contentDescription = spannable

        //Rating Adapter Setup with initial values
        val ratings = (0..10 step 1).toList()
        ratingAdapter = RatingBarAdapter(context, ratings)

        // Centred rows that wrap let the chips flow onto as many lines as the width needs.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.ratingTextRv.layoutManager = layoutManager
        binding.ratingTextRv.adapter = ratingAdapter

        // Submit starts styled as disabled; the rating listener below restyles it on the first
        // tap.
        binding.btnSubmit.setBackgroundResource(R.drawable.review_disable_round_btn)
        binding.btnSubmit.setTextColor(context?.getColor(R.color.zipcodeguide)!!)
        // This applies to the whole activity window, and nothing here restores the previous mode
        // when the sheet is dismissed.
        requireActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
                listener.onFeedbackDismissed()
            }

            btnSubmit.setOnClickListener {
                if (submitting) return@setOnClickListener
                // Null until a rating has been tapped.
                val rating = ratingAdapter?.selectedRating

                // With no selection no loading overlay is shown and no request is sent.
                if (rating != null) {
                    submitting = true
                    showLoading(true)
                    // Surrounding whitespace is trimmed from the comment, so a blank comment is
                    // sent as an empty review.
                    viewModel.submitFeedback(
                        FeedbackRequest(
                            orderId = orderId,
                            ratingCount = rating,
                            review = binding.etComments.text.toString().trim().ifEmpty { "" }
                        )
                    )
                }
            }

            // The title and the comment hint swap visibility as the comment field gains or loses
            // focus.
            etComments.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvCommentHint.visibility = View.GONE
                } else {
                    binding.tvTitle.visibility = View.GONE
                    binding.tvCommentHint.visibility = View.VISIBLE
                }
            }
            binding.tvMayBeLater.setOnClickListener {
                dismiss()
                listener.onFeedbackDismissed()
            }
        }

        // The adapter was created above, so it is non-null here. For example, tapping 7 falls
        // within 0..10 and enables submit, while a position of -1 would take the else branch.
        ratingAdapter!!.listener =
            RatingCallback { position ->
                when(position) {
                    // Submit is enabled when the tapped position is from NO_VALUE (0) to
                    // maxRating (10). Every other position disables it.
                    in NO_VALUE..maxRating -> {
                        binding.btnSubmit.setBackgroundResource(R.drawable.review_rating_round_btn)
                        binding.btnSubmit.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                        binding.btnSubmit.isEnabled = true
                    }
                    else -> {
                        binding.btnSubmit.setBackgroundResource(R.drawable.review_disable_round_btn)
                        binding.btnSubmit.setTextColor(context?.getColor(R.color.zipcodeguide)!!)
                        binding.btnSubmit.isEnabled = false
                    }
                }
            }

        with(viewModel) {
            // On every response the overlay and the submitting flag are reset first, so a failed
            // submit can be retried.
            observe(ratingResponseEvents) { response ->
                showLoading(false)
                submitting = false
                // A null response also takes the success branch, because isNullOrEmpty is true for
                // a null list.
                if (response?.errors.isNullOrEmpty()) {
                    dismiss() // dismiss current

                    // The follow-up sheet is shown on the activity's fragment manager, so it
                    // outlives this dismissed sheet; both of its callbacks dismiss and then report
                    // onFeedbackFinished.
                    val sheet = NewUXNpsFinalFragment()
                    sheet.npsListener = object : NewUXNpsFinalFragment.NpsFinalListener {
                        override fun onRequestReview() {
                            dismiss()
                            listener.onFeedbackFinished()
                        }

                        override fun onNpsComplete() {
                            dismiss()
                            listener.onFeedbackFinished()
                        }
                    }
                    sheet.show(requireActivity().supportFragmentManager, "feedback")
                }else{
                    // Each error message is shown as its own toast, and the sheet stays open for
                    // another attempt.
                    response?.errors?.forEach {
                        AppUtils2.showFragmentToast(this@NewUXNpsFragmentTr,it.msg)
                    }

                }
            }
        }
    }


    /** A rating is picked once the sheet lets the feedback be sent. */
    val isRatingSelected: Boolean get() = binding.btnSubmit.isEnabled

    interface FeedbackListener {
        /**
         * It has an empty default body, so implementers need only the other two methods; this
         * class never calls it.
         */
        fun onSubmitClicked() {}
        fun onFeedbackFinished()
        fun onFeedbackDismissed()
    }

    companion object {
        /**
         * Lower bound of the position range that enables submit.
         */
        const val NO_VALUE = 0
    }

}
