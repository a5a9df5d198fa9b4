/*
 * Shows one page of the home hero carousel: a banner image, or a video poster that
 * BannerClickListener turns into inline playback, plus an offer-expiry caption. newInstance packs
 * the banner into arguments, onCreateView inflates binding, and onViewCreated reads the arguments,
 * loads the image, wires the click, focus and scroll listeners and starts the caption. onPause and
 * VideoCompletionListener stop the video and restart the host's carousel, while onDestroyView
 * removes the scroll listener and cancels the countdown. Listeners in this package read and write
 * binding, savedPosition and mediaController directly.
 */
package com.mobile.gro247.newux.view.home.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.MediaController
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.binding.MediaViewBinding
import app.home.ui.BannerPagerAdapter
import coil.ImageLoader
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.showFragmentToast
import com.mobile.gro247.viewmodel.home.TopBannerViewModel
import javax.inject.Inject

class HomeScreenImageSliderFragmentNewUx : BaseFragment() {
    companion object {
        private const val defaultString: String = ""

        /**
         * One page of the home hero carousel: [data]'s images, type, times and titles go into the
         * arguments that onViewCreated reads (its tap url too, for the host's onBannerSelected);
         * [position] is the page's index, counted from 1 in the tracked carousel slot.
         */
        fun newInstance(
            param1: String,
            data: HeroBannersData,
            listener: BannerPagerAdapter.BannerListener,
            position: Int,
            banners: List<HeroBannersData>
        ): HomeScreenImageSliderFragmentNewUx {
            val fragment = HomeScreenImageSliderFragmentNewUx()
            fragment.arguments = Bundle().apply {
                putString("param1", param1)
                putString("mobile_banner", data.mobile_banner)
                putString("end time", data.endAt)
                putString("bannerUrlType", data.bannerType)
                putString("bannerID", data.showOnId)
                putString("bannerTitle", data.title)
                putString("bannerPosition", (position + 1).toString())
                putString("bannerSubTitle", data.subtitle)
                putString("videoPosterUrl", data.videoPosterUrl)
                putString("url_banner", data.urlBanner)
            }
            // The listener and list live only on the instance, not in the arguments, so a fragment
            // re-created by the system starts with a null listener and an empty list.
            fragment.bannerListener = listener
            fragment.banners = banners
            return fragment
        }
    }

    /**
     * Tick interval in milliseconds for OfferCountdownTimer, so the caption updates once per
     * second.
     */
    private val defaultLong: Long = 1000

    // playback position kept while the video is paused
    var savedPosition = 0

    var bannerListener: BannerPagerAdapter.BannerListener? = null

    var banners: List<HeroBannersData> = ArrayList()

    /**
     * Built on first use from the injected factory, so it must not be read before factory is
     * filled.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory).get(TopBannerViewModel::class.java)
    }
    var mediaController: MediaController? = null
    /**
     * Set in onCreateView; the listeners in this package read it, so they must run only after the
     * view exists.
     */
    lateinit var binding: MediaViewBinding

    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var countdownTimer: CountDownTimer? = null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MediaViewBinding.inflate(inflater)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Only a playing video is stopped; its position is kept for BannerClickListener's seekTo,
        // and the host's carousel restarts with the sorted banners, the VN host using
        // bannerLoadCount instead of bannerPosition.
        if (binding.video.isVisible) {
            if (binding.video.isPlaying) {
                savedPosition = binding.video.currentPosition
                binding.video.pause()
                if(requireActivity() is DashboardActivityNewUx) {
                    (requireActivity() as DashboardActivityNewUx).startBannerCarousel((requireActivity() as DashboardActivityNewUx).bannerPosition,this.banners.sortedWith(HeroBannerComparator<HeroBannersData>()))

                }else{
                    (requireActivity() as VNDashboardActivityNewUx).startBannerRotation((requireActivity() as VNDashboardActivityNewUx).bannerLoadCount,this.banners.sortedWith(HeroBannerComparator2<HeroBannersData>()))
                }
                // Swaps back to the poster views, the reverse of BannerClickListener's video
                // branch.
                binding.video.visibility = View.GONE
                binding.shapeableImage.visibility = View.VISIBLE
                binding.image.visibility=View.VISIBLE
                mediaController?.hide()
            }
        }
    }

    override fun onDestroyView() {
        // Undoes the registration made in onViewCreated, so the activity's tree observer holds no
        // listener for a destroyed view; cancelling the timer stops onTick from writing to the
        // caption.
        scrollListener?.let { (activity as BaseHomeScreenNewUx).baseBinding.root.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()


    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Registered on the host activity's root, which requires the host to be a
            // BaseHomeScreenNewUx.
            scrollListener = MediaControllerScrollListener(this)
            (activity as BaseHomeScreenNewUx).baseBinding.root.viewTreeObserver.addOnScrollChangedListener(
                scrollListener
            )
            val args = arguments
            if (args != null) {
                val bannerUrl = args.getString("mobile_banner")
                val endUrl = args.getString("end time")
                // endTimeString holds the "bannerUrlType" argument, and endUrl holds the "end
                // time" one.
                val endTimeString = args.getString("bannerUrlType")
                val bannerId = args.getString("bannerID")
                val bannerTitle = args.getString("bannerTitle")
                val bannerPosition = args.getString("bannerPosition")
                args.getString("bannerSubTitle")
                // A video banner shows its poster fitted inside the view; any other type shows
                // mobile_banner. A null or empty url is replaced by defaultString before
                // resolveEndpointUrl.
                if (endTimeString.equals("video", ignoreCase = true)) {
                    binding.image.visibility = View.VISIBLE
                    binding.shapeableImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    val posterUrl = args.getString("videoPosterUrl")
                    AppUtils.helper.loadImage(requireActivity(),
                        AppUtils.helper.resolveEndpointUrl(if (posterUrl.isNullOrEmpty()) defaultString else posterUrl),
                        binding.shapeableImage,
                        imageLoader)
                    binding.shapeableImage.contentDescription = bannerTitle
                } else {
                    AppUtils.helper.loadImage(requireActivity(),
                        AppUtils.helper.resolveEndpointUrl(if (bannerUrl.isNullOrEmpty()) defaultString else bannerUrl),
                        binding.shapeableImage,
                        imageLoader)
                    binding.shapeableImage.contentDescription = bannerTitle
                }

                binding.video.setOnClickListener(EmptyClickListener)

                // Gaining focus plays the video, as a tap would.
                binding.video.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused -> if (isFocused) binding.video.performClick() }


                // The whole arguments bundle is passed on for the non-video path's
                // onBannerSelected.
                binding.shapeableImage.setOnClickListener(
                    BannerClickListener(
                        endTimeString,
                        this,
                        bannerUrl,
                        bannerId,
                        bannerTitle,
                        bannerPosition,
                        args
                    )
                )

                // Whole days come from integer division: 90,000,000 ms gives 90,000 s, 1,500 min,
                // 25 h and 1 day, so the caption shows a day count; 72,000,000 ms gives 20 h and 0
                // days, so a live countdown runs instead.
                val timeInMilliSecond = DateUtils.getMillisUntilEndOfDay(endUrl)

                var time = timeInMilliSecond / 1000
                time /= 60
                time /= 60
                val timeInDays = time / 24
                if (timeInDays > 0) {
                    binding.caption.text = String.format(getString(R.string.offer_expiry_string), timeInDays.toString())


                } else {


                    // Kept so onDestroyView can cancel it.
                    countdownTimer = OfferCountdownTimer(this, timeInMilliSecond, defaultLong).start()
                }


            }
        }


    /**
     * Returns the activity, so anything observing with this owner stays subscribed for the
     * activity's lifetime rather than the fragment view's.
     */
    fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()

    }

    /**
     * Claims taps on the video view without acting on them.
     */
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(view: View?) {

        }

    }

    class VideoErrorListener(
        private val fragment: HomeScreenImageSliderFragmentNewUx
    ) : MediaPlayer.OnErrorListener {
        /**
         * Shows a generic error toast; returning false reports the error as not handled.
         */
        override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {

            fragment.showFragmentToast(fragment.getString(R.string.something_went_wrong))
            return false
        }
    }

    private class OfferCountdownTimer(private val fragment: HomeScreenImageSliderFragmentNewUx,millis:Long,interval:Long) : CountDownTimer(millis, interval) {
        override fun onTick(millisUntilFinished: Long) {

            // Splits the remaining time into the hours left after whole days, the minutes left
            // after whole hours and the seconds left after whole minutes: 3,725,000 ms gives 1 h,
            // 62 - 60 = 2 min and 3,725 - 3,720 = 5 s, shown unpadded as "1 : 2 : 5".
            val hours = millisUntilFinished / 1000 / 60 / 60 - millisUntilFinished / 1000 / 60 / 60 / 24 * 24


            val mins =
                (millisUntilFinished / 1000 / 60) - (millisUntilFinished / 1000 / 60 / 60 / 24 * 24) * 60 - (millisUntilFinished / 1000 / 60 / 60 - millisUntilFinished / 1000 / 60 / 60 / 24 * 24) * 60


            val seconds =
                (millisUntilFinished) / 1000 - ( millisUntilFinished / 1000 / 60) * 60

            val timer = "$hours : $mins : $seconds"
            // The timer is cancelled when the view is destroyed; the caption is only written
            // while the fragment is added.
            if(fragment.isAdded) fragment.binding.caption.text =
                String.format(fragment.getString(R.string.offer_expiry_string_hourse), timer)
        }

        override fun onFinish() {
            // At zero the caption becomes a single space.
            fragment.binding.caption.text = " "
        }


    }

}
