/*
 * Shows a bottom-sheet form for rating an order. It builds rating rows from the first store rating
 * config saved in preferences, tracks each row's value and the summary text, and enables submit
 * based on them. Submitting turns the non-zero ratings into a SubmitRatingReviewQuery sent through
 * the activity-scoped TrackPackageViewModel. The view model's success event opens a follow-up
 * fragment whose callbacks dismiss this sheet and notify the listener, while its error event shows
 * a toast. A loader overlay covers the form from submission until either event arrives.
 */
package com.mobile.gro247.view.order

import app.ui.adapter.TrackOrderAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.api.Input
import com.google.gson.Gson
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.SubmitRatingReviewQuery
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.model.promotion.RatingCriteria
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFinalFragment
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.afterTextChanged
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.AppUtils2.showFragmentToast
import com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel
import app.binding.FormScreenBinding
import javax.inject.Inject

/**
 * Takes the listener that is notified once feedback is finished, and the order number shown in the
 * header and sent with the review.
 */
@RequiresApi(Build.VERSION_CODES.M)
class RatingBottomSheetDialogFragment(val listener: TrackOrderAdapter.OrderActionListener, val orderNumber: String): BaseVieModelBottomSheetDialogFragment(){

    private lateinit var binding: FormScreenBinding
    /**
     * Scoped to the hosting activity, so the events below come from the activity's instance. It is
     * lazy so the injected factory is set before first use.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[TrackPackageViewModel::class.java]
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var preference: Preferences
    lateinit var storeConfigData: StoreConfigItems

    val gson = Gson()

    /**
     * Each rating starts at 0, which means its row is untouched. The rating bar listeners below
     * overwrite it and re-check the submit button.
     */
    var deliveryPartnerRating = 0f
    var timelyDeliveryRating = 0f
    var serviceQualityRating = 0f
    var deliverySpeedRating = 0f
    var overallExperienceRating = 0f
    var maxRating = 0f

    val ratingCriteria = ArrayList<RatingCriteria>()


    /**
     * Enables submit when any rating is at least 3 or the summary has non-blank text. For example,
     * ratings of 2, 1, 0, 0, 0 with empty text keep it disabled, while the same ratings with the
     * text "late" enable it. Each state also swaps the button's background and text colour.
     */
    fun updateSubmitButtonState() {
        if (deliveryPartnerRating >= 3 || deliverySpeedRating >= 3 || serviceQualityRating >= 3 || overallExperienceRating >= 3 || timelyDeliveryRating >= 3) {
            binding.submitButton.isEnabled = true
            binding.submitButton.background = requireActivity().getDrawable(R.drawable.rounded_allowaccess)
            binding.submitButton.setTextColor(requireActivity().getColor(R.color.white))
        } else {
            // Text made only of whitespace counts as empty, so it cannot unlock submission on its
            // own.
            if (binding.inputEditText.text.isNotEmpty() && binding.inputEditText.text.isNotBlank()) {
                binding.submitButton.isEnabled = true
                binding.submitButton.background = requireActivity().getDrawable(R.drawable.rounded_allowaccess)
                binding.submitButton.setTextColor(requireActivity().getColor(R.color.white))
            } else {
                binding.submitButton.isEnabled = false
                binding.submitButton.background =
                    requireActivity().getDrawable(R.drawable.round_corner_unselected_grey)
                binding.submitButton.setTextColor(requireActivity().getColor(R.color.grey_text_light))
            }

        }

    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormScreenBinding.inflate(inflater, parent, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelText.text = getString(R.string.order)+ " " + getString(R.string.hash_tag)+orderNumber
        // The form needs store config already saved in preferences, and a null value throws here.
        // Only entry 0 of extendedRatingConfig is read, both here and at submit.
        storeConfigData = preference.storeConfigData!!

        maxRating = storeConfigData.extendedRatingConfig[0].maxRating

        // Each configured criterion makes its matching row visible and sets its header from
        // config. Rows whose code is not listed are not touched here.
        storeConfigData.extendedRatingConfig[0].ratingCriteria.forEach{ item->
            when(item.code){
                "overall_experience" ->{
                    binding.overallExperience.root.setVisible()
                    binding.overallExperience.header.text = item.label
                }
                "service_quality" ->{
                    binding.serviceQuality.root.setVisible()
                    binding.serviceQuality.header.text = item.label
                }
                "delivery_speed" ->{
                    binding.deliverySpeed.root.setVisible()
                    binding.deliverySpeed.header.text = item.label
                }
                "timely_delivery" ->{
                    binding.timelyDelivery.root.setVisible()
                    binding.timelyDelivery.header.text = item.label
                }
                else -> {// delivery partner row is the default
                    binding.deliveryPartner.root.setVisible()
                    binding.deliveryPartner.header.text = item.label
                }
            }
        }

        // Runs once before any input so the button starts in the right state, which is disabled
        // for an empty form.
        updateSubmitButtonState()

        binding.overallExperience.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            overallExperienceRating = rating; updateSubmitButtonState()
        }
        binding.serviceQuality.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            serviceQualityRating = rating; updateSubmitButtonState()
        }
        binding.deliverySpeed.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            deliverySpeedRating = rating; updateSubmitButtonState()
        }
        binding.timelyDelivery.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            timelyDeliveryRating = rating; updateSubmitButtonState()
        }

        binding.deliveryPartner.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            deliveryPartnerRating = rating; updateSubmitButtonState()
        }

        binding.iconImage.setOnClickListener {
            dismiss()
        }

        binding.submitButton.setOnClickListener {
            // Array position becomes the criterion id: delivery partner is 0, delivery speed 1,
            // service quality 2, overall experience 3 and timely delivery 4.
            var ratingValues:FloatArray = floatArrayOf(deliveryPartnerRating,deliverySpeedRating,serviceQualityRating,overallExperienceRating,timelyDeliveryRating)
            var ratingObjects = ArrayList<SubmitRatingReviewQuery.Rating_criterium>()

            // Ratings of 0 are skipped. For example, if only service quality is 4 and timely
            // delivery is 2, the query gets ids "2" and "4" with values 4.0 and 2.0.
            ratingValues.forEachIndexed { key , value ->
                if(value>0){
                    ratingObjects.add(SubmitRatingReviewQuery.Rating_criterium(
                        criterium_id = Input.optional(key.toString()), value = Input.optional(value.toDouble()))
                    )
                }
            }

            // Store id and pickup feedback type come from the same config entry that built the
            // rows. The summary is sent as typed and may be empty.
            val query = SubmitRatingReviewQuery(
                rating_criteria = ratingObjects,
                store_id = storeConfigData.extendedRatingConfig[0].storeId.toString(),
                pickup_feedback_type = storeConfigData.extendedRatingConfig[0].pickupFeedbackType.toString(),
                price = 5,
                order_number = orderNumber,
                ship_recipient = null,
                nps = 1,
                summary = binding.inputEditText.text.toString()
            )

            // The overlay stays up until the success or error observer below hides it.
            setProgressVisible(true)
            viewModel.submitTrackRateReview(query)
        }

        binding.inputEditText.addTextChangedListener(afterTextChanged { updateSubmitButtonState() })
        
        // On success this sheet stays open behind the follow-up fragment. Both the complete and
        // the request-review callbacks there dismiss this sheet and call onFeedbackDismissed.
        observe( viewModel.ratingTrResponseEvent){
            setProgressVisible(false)
            NewUXNpsFinalFragment().apply {
                setNpsListener(object : NewUXNpsFinalFragment.NpsFinalListener {
                    override fun onNpsComplete() {
                        this@RatingBottomSheetDialogFragment.dismiss()
                        this@RatingBottomSheetDialogFragment.listener.onFeedbackDismissed()
                    }
                    override fun onRequestReview() {
                        this@RatingBottomSheetDialogFragment.dismiss()
                        this@RatingBottomSheetDialogFragment.listener.onFeedbackDismissed()
                    }
                })
            }.show(requireActivity().supportFragmentManager, "feedback")
        }

        // On failure the form stays open with its values, so the user can submit again.
        observe(viewModel.ratingTrError){ error ->
            setProgressVisible(false)
            showFragmentToast(this@RatingBottomSheetDialogFragment, error)
        }

    }

    /**
     * Shows or hides the included header container, which serves as a loading overlay.
     * bringToFront raises it above the form rows before it is shown.
     */
    fun setProgressVisible(b: Boolean) {
        if(b) {
            with(binding.includedHeader.container) {
                bringToFront()
                isVisible = true
            }
        } else {
            binding.includedHeader.container.isVisible = false

        }
    }


}
