/*
 * Shows one offer banner as a page of a slider, with a layout chosen by the banner's scope and
 * type. newInstance puts the banner, the full list and its position into the arguments and sets
 * the click listener directly. onCreate reads the banner and position back, and onCreateView
 * inflates one of five bindings. While the view exists, a BannerScrollListener holding this
 * fragment stays registered on the host's scroll view. Both the registration and onPause cast the
 * host to VietnamOfferActivity, so the fragment must live in that activity; onPause also pauses a
 * playing video and restarts the host's banner rotation.
 */
package com.mobile.gro247.newux.view.offers.vnbanners

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale

import com.google.gson.Gson
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.vnoffer.banners.OfferHeroBannersData
import com.mobile.gro247.model.vnoffer.banners.SlabBannerItems
import com.mobile.gro247.model.vnoffer.banners.SlabBannerResponse
import adapters2.BannerSliderAdapter
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity
import com.mobile.gro247.newux.viewmodel.vnbanners.VNBannerViewModel
import com.mobile.gro247.utility.ViewModelFactory

import app.binding.BannerFragmentBinding
import app.binding.IconTextItemBinding
import app.binding.ProgressDialogBinding
import app.binding.RadioButtonBannerBinding
import app.binding.VideoLayoutBinding

import common.Services

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class VNBannerSliderFragmentNewUx : BaseFragment() {


    /**
     * Holds the video position read from videoView.currentPosition when onPause interrupts
     * playback.
     */
    var playbackPosition: Int = 0

    var progressRatio: Float = 0.0f



    /**
     * Set only in onCreateView. onPause checks its concrete type to find out whether this page is
     * the video layout.
     */
    lateinit var binding: ViewBinding

    /**
     * Built on first use with the injected factory, so it must not be read before injection has
     * run.
     */
    val viewModel: VNBannerViewModel by lazy {
        ViewModelProvider(this, factory).get(VNBannerViewModel::class.java)
    }

    @Inject
    lateinit var service: Services.Service

    @Inject
    lateinit var factory: ViewModelFactory
    var mediaController: MediaController? = null

    var progressTimer: CountDownTimer? = null
    var bannerList = arrayListOf<SlabBannerItems>()
    var banner: OfferHeroBannersData? = null
    var gson = Gson()
    var bannerPosition = 0
    val autoScrollDelay = 1000L
    var autoScrollTimer: CountDownTimer? = null
    /**
     * Kept so that onDestroyView unregisters the same listener object that onViewCreated
     * registered.
     */
    private var bannerFiller: BannerScrollListener? = null
    /**
     * Taken from the system resources, not from this fragment's context.
     */
    var screenDensity = Resources.getSystem().displayMetrics.density
    /** Where a tapped banner (its products or its terms) is handed; set by [newInstance]. */
    var listener: BannerSliderAdapter.BannerClickListener? = null
    val bannerData get() = banner
    val position get() = bannerPosition

    /** True until the video banner's poster is tapped for the first time. */
    var isFirstPlay = true

    companion object {
        /**
         * The listener is stored in a field, not in the arguments. If the system recreates the
         * fragment, the field is null, and the listener?. calls below then do nothing.
         */
        fun newInstance(
            param1: String,
            banner: OfferHeroBannersData,
            listener: BannerSliderAdapter.BannerClickListener,
            banners: ArrayList<OfferHeroBannersData>,
            position: Int
        ) = VNBannerSliderFragmentNewUx().apply {
            this.listener = listener
            arguments = Bundle().apply {
                putString("param1", param1)
                putParcelable("vn_banner_item", banner)
                putParcelableArrayList("vn_banner_list", banners)
                putInt("vn_banner_position", position)
            }
        }
    }

    /** A tap on the banner opens the banner's products. */
    fun callOfferDashboard() {
        listener?.onBannerSelected(banner, "plp")
    }

    /** Opens the banner's terms: the slab, progress or plain terms sheet, by the banner's scope. */
    fun showTermsAndConditionsDialog(response: SlabBannerResponse) {
        // For example, scope "progressbar" gives "progress_more", while a null banner or any other
        // scope gives "normal_more".
        val sheet = when (banner?.banner_scope) {
            "slab" -> "slab_more"
            "progressbar" -> "progress_more"
            else -> "normal_more"
        }
        listener?.onBannerSelected(banner, sheet)
    }
    /**
     * Returns the activity, not the view's lifecycle, so observers tied to it stay active until
     * the activity is destroyed.
     */
    fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }
    /**
     * A null or empty url loads the shape_rectangle drawable by itself. Otherwise that same
     * drawable serves as both placeholder and error image, and the url is loaded at the view's
     * exact size, filling it.
     */
    fun loadRectangleImage(url: String?, imageView: AppCompatImageView) {
        if (url.isNullOrEmpty()) {
            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                .data(R.drawable.shape_rectangle)
                .target(imageView).build())
        } else {
            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)

                .data(url)
                .target(imageView)
                .placeholder(R.drawable.shape_rectangle)
                .error(R.drawable.shape_rectangle)
                .precision(Precision.EXACT)
                .scale(Scale.FILL)
                .dispatcher(Dispatchers.IO).build())
        }
    }
    /**
     * Follows the same rules as loadRectangleImage, but uses ic_image_placeholder as the fallback
     * image.
     */
    fun loadPlaceholderImage(url: String?, imageView: AppCompatImageView) {
        if (url.isNullOrEmpty()) {
            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                .data(R.drawable.ic_image_placeholder)
                .target(imageView).build())
        } else {
            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)

                .data(url)
                .target(imageView)
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
                .precision(Precision.EXACT)
                .scale(Scale.FILL)
                .dispatcher(Dispatchers.IO).build())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing item leaves banner null, which sends onCreateView to the icon-and-text
            // layout.
            val bannerItem = it.getParcelable<OfferHeroBannersData>("vn_banner_item")
            if (bannerItem != null) {
                banner = bannerItem
            }
            // The banner list argument is read but its value is not kept
            it.getParcelableArrayList<Parcelable>("vn_banner_list")


            // Defaults to 0 when the argument is absent.
            bannerPosition = it.getInt("vn_banner_position", 0)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only these scopes pick special layouts. For example, "offerstatic" with banner_type
        // "image", an unknown scope or a null banner all fall through to IconTextItemBinding.
        if(banner?.banner_scope=="offerbanner"){

            binding = BannerFragmentBinding.inflate(inflater)


            return binding.root
        }
        else if (banner?.banner_scope == "slab") {

            binding = RadioButtonBannerBinding.inflate(inflater)
            return binding.root

        }
        else if (banner?.banner_scope == "progressbar") {

            binding = ProgressDialogBinding.inflate(inflater)

            return binding.root
        }

            else if(banner?.banner_scope=="offerstatic"){
                if (banner?.banner_type == "video") {
                    binding = VideoLayoutBinding.inflate(inflater)

                    return binding.root
                }
            }


        binding = IconTextItemBinding.inflate(inflater)


        return binding.root

    }

    override fun onPause() {
        super.onPause()

        // Only the video layout has playback to stop. Nothing happens unless the video view is
        // both visible and currently playing.
        if (binding is VideoLayoutBinding) {
            if ((
                binding
                        as VideoLayoutBinding
            ).videoView.visibility == View.VISIBLE && (
                        (
                            binding
                                    as VideoLayoutBinding
                        ).videoView.isPlaying)
            ) {
                if (binding is VideoLayoutBinding) {
                    // The position is read before pause() is called. Control then returns to the
                    // host's banner rotation, starting from its currentBannerIndex.
                    playbackPosition =
                        (binding as VideoLayoutBinding).videoView.currentPosition
                    (
                        binding
                                as VideoLayoutBinding
                    ).videoView.pause()
                    (requireActivity() as VietnamOfferActivity).startBannerRotation((requireActivity() as VietnamOfferActivity).currentBannerIndex)
                }
                (binding as VideoLayoutBinding).videoView.visibility = View.GONE
                (binding as VideoLayoutBinding).closeButton.visibility = View.VISIBLE
                (binding as VideoLayoutBinding).playIcon.visibility = View.VISIBLE
                // The controller may be null if none was attached, hence the safe call.
                mediaController?.hide()
            }
        }
    }

    override fun onDestroyView() {
        // getActivity() is cast to a non-null VietnamOfferActivity, so this throws if the fragment
        // is detached or hosted elsewhere.
        bannerFiller?.let { (getActivity() as VietnamOfferActivity).binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
        // Cleared so that a later onDestroyView does not try to remove the listener twice.
        bannerFiller = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

      // The listener fills the banner's card; it runs once now, so a hub too short to scroll shows its banner too.
      val bannerFiller = BannerScrollListener(this)
      this.bannerFiller = bannerFiller
      (getActivity() as VietnamOfferActivity).binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            bannerFiller
        )
      bannerFiller.onScrollChanged()



    }
}
