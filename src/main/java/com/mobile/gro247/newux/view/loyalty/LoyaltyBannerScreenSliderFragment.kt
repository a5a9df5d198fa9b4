/*
 * Renders one banner slide: an image, or a video poster with a play icon, plus an expiry line. The
 * expiry line shows whole days, or a live hours-minutes-seconds countdown when less than a day
 * remains. All input comes from the fragment arguments read in onViewCreated, and with no
 * arguments nothing is loaded. A tap on the image hides it and passes the banner's fields to the
 * host activity if that activity implements LoyaltyBannerAdapter.BannerListener. The countdown
 * timer is kept in a field so that onDestroyView can cancel it.
 */
package com.mobile.gro247.newux.view.loyalty

import app.cart.ui.LoyaltyBannerAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import coil.ImageLoader
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.loyalty.GetBanners
import com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher.VoucherPointsViewModelLoyalty
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import app.binding.BannerSliderBinding
import javax.inject.Inject

class LoyaltyBannerScreenSliderFragment : BaseFragment() {

    companion object {
    }

    var bannerCallback: LoyaltyBannerAdapter.BannerListener? = null

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The countdown updates once per second.
     */
    val tickInterval = 1000L
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var imageLoader: ImageLoader
    lateinit var binding: BannerSliderBinding
    val viewModel: VoucherPointsViewModelLoyalty by lazy {
        ViewModelProvider(
            this,
            factory
        )[VoucherPointsViewModelLoyalty::class.java]
    }

    fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }
    private var dataItems = ArrayList<GetBanners>()
    var banners: List<GetBanners>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BannerSliderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys are read exactly as written, including "end time" with its space, so the sender
        // must use identical strings.
        arguments?.let { bundle ->

            val imageUrl = bundle.getString("imageUrl")
            val endTime = bundle.getString("end time")
            val bannerType = bundle.getString("banner_type")
            val bannerId = bundle.getString("bannerID")
            val bannerTitle = bundle.getString("bannerTitle")
            val position = bundle.getString("bannerPosition")
            val subTitle = bundle.getString("bannerSubTitle")

            // Video banners show their poster image in place of the video
            val isVideo = bannerType.equals("video", ignoreCase = true)
            if (isVideo) {
                binding.ivPlay.visibility = View.VISIBLE
                // Scale to fit so the poster is fully visible instead of cropping
                binding.ivSlider.scaleType = ImageView.ScaleType.FIT_CENTER
                // Prefer the poster URL when present
                val posterUrl = bundle.getString("videoPosterUrl")
                // A missing or empty poster URL falls back to imageUrl.
                val urlToLoad = if (!posterUrl.isNullOrEmpty()) posterUrl else imageUrl ?: ""
                AppUtils.loadImage(
                    requireActivity(),
                    AppUtils.resolveEndpointUrl(urlToLoad),
                    binding.ivSlider,
                    imageLoader
                )
            } else {
                AppUtils.loadImage(
                    requireActivity(),
                    AppUtils.resolveEndpointUrl(imageUrl ?: ""),
                    binding.ivSlider,
                    imageLoader
                )
            }

            binding.vvSlider.setOnClickListener(BannerClickListener())

            // When the video view loses focus, the image slide is hidden. Nothing in this fragment
            // makes the image visible again.
            binding.vvSlider.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.ivSlider.visibility = View.GONE
                }
            }

            binding.ivSlider.setOnClickListener {
                // The host is looked up at tap time. If the activity does not implement the
                // listener, the safe cast gives null, and the tap only hides the image.
                bannerCallback = activity as? LoyaltyBannerAdapter.BannerListener
                binding.ivSlider.visibility = View.GONE
                // All six argument strings must be present, because each one is forced non-null
                // here.
                bannerCallback?.navigateToPDPFragment(
                    bannerType!!,
                    bannerId!!,
                    imageUrl!!,
                    bannerTitle!!,
                    position!!,
                    subTitle!!
                )
            }

            // The milliseconds from DateUtils are used unchanged to decide between the days text
            // and the countdown.
            val endOfDayMillis = DateUtils.getMillisUntilEndOfDay(endTime)
            val diff = endOfDayMillis

            // Integer division keeps only whole days. For example, 129,600,000 ms (1.5 days) gives
            // 1 and shows the days text with "1", while 86,399,999 ms gives 0 and starts the
            // countdown.
            val days = diff / 1000 / 60 / 60 / 24
            if (days > 0) {
                binding.textViewOffersExpiry.text =
                    getString(R.string.offer_expiry_string).format(
                        "${diff / 1000 / 60 / 60 / 24}"
                    )
            } else {
                // This branch runs only when less than one day remains, so the timer lasts at most
                // 24 hours. A zero or negative diff makes CountDownTimer call onFinish straight
                // away.
                countDownTimer = object : CountDownTimer(diff, tickInterval) {
                    override fun onTick(millisUntilFinished: Long) {

                        var seconds = millisUntilFinished / 1000
                        var minutes = seconds / 60
                        var hours = minutes / 60
                        // The whole-days term is always 0 here, since the timer started below one
                        // day. Take millisUntilFinished 3,725,000: seconds is 3725, minutes 62 and
                        // hours 1. Hours stays 1, minutes becomes 62 - 60 = 2, and seconds becomes
                        // 3725 - 62 * 60 = 5.
                        hours -= (seconds / 60 / 60 / 24) * 24
                        minutes -= (seconds / 60 / 60 / 24) * 24 * 60 + hours * 60
                        seconds -=
                            (seconds / 60 / 60 / 24) * 24 * 60 * 60 + (hours * 60 + minutes) * 60
                        // The fields are not zero-padded, so the worked case above shows "1 : 2 :
                        // 5".
                        val remainingTime = "$hours : $minutes : $seconds"
                        // getString needs the fragment attached.
                        if (isAdded) {
                            binding.textViewOffersExpiry.text =
                                getString(R.string.offer_expiry_string_hourse).format(remainingTime)
                        }
                    }

                    // When the countdown ends, the expiry text is replaced with a single space.
                    override fun onFinish() {
                        binding.textViewOffersExpiry.text =
                            " "
                    }
                }.start()
            }
        }
    }
    class BannerClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
        }
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Cancelling stops ticks from writing to the binding after its views are gone. Nulling the
        // field means a recreated view starts with no leftover timer.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
