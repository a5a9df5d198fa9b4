/*
 * Shows one page of the offers banner slider: an image, or the video's poster when the banner type
 * is video, with a caption counting down to the banner's end. newInstance packs the banner fields
 * into the arguments bundle, and onViewCreated reads them back, loads the picture, wires the click
 * and focus listeners, and sets up the expiry caption. A scroll listener added to the host
 * activity's content layout and the countdown timer are both released in onDestroyView. On pause,
 * a playing video is stopped, its position is kept in savedPosition, the image is shown again, and
 * the activity's banner auto-scroll is restarted.
 */
package com.mobile.gro247.newux.view.offers.banners

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.binding.VideoMediaBinding
import coil.ImageLoader
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.viewmodel.home.TopBannerViewModel
import adapters2.BannerPagerAdapter
import javax.inject.Inject

class OffersScreenImageSliderFragmentNewUx : BaseFragment() {

    companion object {
        /**
         * The keys written here must match the ones onViewCreated reads, including "end time" with
         * its space. The listener and banner list are plain properties, not arguments, so a
         * fragment recreated from its arguments gets a null listener and an empty list.
         */
        fun newInstance(
            param1: String,
            data: HeroBannersData,
            position: Int,
            listener: BannerPagerAdapter.BannerActionListener,
            banners: List<HeroBannersData>
        ) = OffersScreenImageSliderFragmentNewUx().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("hero_banner_url", data.imageUrl)
                putString("end time", data.endAt)
                putString("bannerUrlType", data.bannerType)
                putString("bannerID", data.showOnId)
                putString("bannerTitle", data.title)
                // The position is stored as a string and is passed on to BannerClickListener in
                // that form.
                putString("bannerPosition", position.toString())
                putString("bannerSubTitle", data.subtitle)
                putString("videoPosterUrl", data.videoPosterUrl)
                putString("url_banner", data.urlBanner)
            }
            sliderListener = listener
            bannerList = banners
        }
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * viewModelFactory is injected, and the lazy block only reads it when viewModel.value is first
     * accessed, so that access must come after injection.
     */
    val viewModel = lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[TopBannerViewModel::class.java]
    }
    /**
     * Tick period of ExpiryCountDownTimer, so the caption updates once per second.
     */
    private val countdownInterval: Long = 1000 // 1 second in milliseconds
    var bannerList: List<HeroBannersData> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    lateinit var binding: VideoMediaBinding
    var mediaController: MediaController? = null
    /**
     * Video playback position in milliseconds, captured in onPause. VideoCompletionListener resets
     * it to 0.
     */
    var savedPosition: Int = 0
    /**
     * Kept so that onDestroyView can remove the same listener object that onViewCreated added.
     */
    private var contentScrollListener: MediaControllerScrollListener? = null
    private var expiryTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Inflated without a parent. The fragment manager attaches the returned root.
        binding = VideoMediaBinding.inflate(inflater,null,false)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onDestroyView() {
        // The timer is cancelled before the view goes away, so that onTick and onFinish do not
        // write to the binding of a destroyed view.
        expiryTimer?.cancel()
        expiryTimer = null
        // Without this removal, the activity's view tree observer would keep calling into this
        // fragment after its view is destroyed.
        contentScrollListener?.let {
            (activity as OffersBaseActivityNewUx).getBaseBinding().contentLayout.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        contentScrollListener = null
        super.onDestroyView()
    }
    fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }
    var sliderListener: BannerPagerAdapter.BannerActionListener? = null
    override fun onPause() {
        super.onPause()
        // This only acts when the video view is visible and playing; otherwise pausing leaves the
        // views unchanged.
        if (binding.vvSlider.visibility == View.VISIBLE) {
            if (binding.vvSlider.isPlaying) {
                savedPosition = binding.vvSlider.currentPosition
                binding.vvSlider.pause()
                (requireActivity() as NewOfferActivity).startBannerAutoScroll(
                    (requireActivity() as DashboardActivityNewUx).bannerPosition,
                    bannerList
                )
                binding.vvSlider.visibility = View.GONE
                binding.ivSlider.visibility = View.VISIBLE
                binding.imageView.visibility = View.VISIBLE
                mediaController?.hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scrollListener = MediaControllerScrollListener(this)
        contentScrollListener = scrollListener
        (activity as OffersBaseActivityNewUx).getBaseBinding().contentLayout.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        arguments?.let { bundle ->
            val heroBannerUrl = bundle.getString("hero_banner_url")
            val endTime = bundle.getString("end time")
            val bannerUrlType = bundle.getString("bannerUrlType")
            val bannerID = bundle.getString("bannerID")
            val bannerTitle = bundle.getString("bannerTitle")
            val bannerPosition = bundle.getString("bannerPosition")
            val bannerSubTitle = bundle.getString("bannerSubTitle")
            val videoPosterUrl = bundle.getString("videoPosterUrl")

            // A null banner type counts as not a video. The comparison ignores case, so "Video"
            // also matches.
            val isVideo = bannerUrlType?.equals("video", ignoreCase = true) == true
            if (isVideo) {
                binding.imageView.visibility = View.VISIBLE
                binding.ivSlider.scaleType = ImageView.ScaleType.FIT_CENTER

                // A null poster URL is replaced before resolving, and whatever resolves is loaded
                // into ivSlider. Image banners below follow the same pattern with the hero URL.
                AppUtils.resolveEndpointUrl(if (videoPosterUrl.isNullOrEmpty()) "" else videoPosterUrl).also {
                    AppUtils.loadImage(requireActivity(), it, binding.ivSlider, imageLoader)
                }
            } else {
                AppUtils.resolveEndpointUrl(if (heroBannerUrl.isNullOrEmpty()) "" else heroBannerUrl).also {
                    AppUtils.loadImage(requireActivity(), it, binding.ivSlider, imageLoader)
                }
            }
            // Clicks on the video view are consumed and ignored. The focus listener is given this
            // fragment and 0.
            binding.vvSlider.setOnClickListener(NoOpClickListener())
            binding.vvSlider.onFocusChangeListener = ViewFocusChangeListener(this, 0)
            // The listener gets the unresolved hero URL and the whole arguments bundle.
            binding.ivSlider.setOnClickListener(
                BannerClickListener(
                    bannerUrlType,
                    this,
                    heroBannerUrl,
                    bannerID,
                    bannerTitle,
                    bannerPosition,
                    bundle
                )
            )
            // The day count uses integer division. For example, 200,000,000 ms is 200,000 s, which
            // gives 2 days, so the caption shows "2". Anything under 86,400,000 ms gives 0 days
            // and falls through to the per-second countdown.
            val expiryTimeInMillis = DateUtils.instance.getMillisUntilEndOfDay(endTime)
            val totalSecondsRemaining = expiryTimeInMillis / 1000
            val totalSecondsPerDay = 60 * 60 * 24
            val totalDaysRemaining = totalSecondsRemaining / totalSecondsPerDay

            if (totalDaysRemaining > 0) {
                binding.captionText.text = String.format(
                    getString(R.string.offer_expiry_string),
                    totalDaysRemaining.toString()
                )
            } else {
                // start() returns the timer itself, and it is stored so that onDestroyView can
                // cancel it.
                expiryTimer = ExpiryCountDownTimer(expiryTimeInMillis, countdownInterval).start()
            }
        }
    }

    class NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // No operation
        }
    }

    /**
     * This is an inner class so that it can reach the fragment's binding, isAdded and getString.
     */
    inner class ExpiryCountDownTimer(expiryTimeInMillis: Long, countdownInterval:Long) : CountDownTimer(expiryTimeInMillis,countdownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Worked example: 3,725,000 ms becomes 3725 s, then 62 minutes, then 1 hour, so the
            // text is "1 : 2 : 5". The parts are not zero-padded, and the hour is taken modulo 24.
            val totalSecondsRemaining = millisUntilFinished / 1000
            val totalMinutesRemaining = totalSecondsRemaining / 60
            val totalHoursRemaining = totalMinutesRemaining / 60
            val hourRemaining = (totalHoursRemaining % 24)
            val minutesRemaining = (totalMinutesRemaining % 60)
            val secondsRemaining = (totalSecondsRemaining % 60)
            val totalRemainingTime = "$hourRemaining : $minutesRemaining : $secondsRemaining"
            // When the fragment is not attached, the update is skipped, because getString needs a
            // context.
            if (isAdded) {
                binding.captionText.text = String.format(
                    getString(R.string.offer_expiry_string_hourse),
                    totalRemainingTime
                )
            }
        }
        /**
         * A single space is written to clear the caption when the countdown reaches zero.
         */
        override fun onFinish() {
            binding.captionText.text = " "
        }
    }
}
