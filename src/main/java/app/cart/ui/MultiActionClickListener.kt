/*
 * Routes a click to one of eight branches chosen by an integer code, casting the untyped target
 * and argument to the types that code expects; a mismatched pair fails with ClassCastException
 * when clicked. The branches show alternate products, confirm a max-quantity sheet, forward two
 * menu selections, tap a coupon, start a banner video, check location settings, and, for any other
 * code, pick a municipality.
 */
package app.cart.ui

import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.MediaController
import app.binding.TitleButtonListBinding
import app.binding.VideoLayoutBinding
import adapters2.CouponAdapter
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.gro247.base.MaxQuantityUpdateBottomSheet
import com.mobile.gro247.model.cart.CartBillingAddressCouponList
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerCompletionListener
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerErrorListener
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.fos.fragment.FOSPrincipalCategoryPagesFragment
import com.mobile.gro247.view.fos.fragment.LocationSettingsResultCallback
import com.mobile.gro247.view.search.MunicipalityAdapter
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

class MultiActionClickListener(
    val target: Any,
    val argument: Any,
    val actionType: Int  // Custom identifier
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            // Only the product's uniqueId is passed to the adapter's listener.
            0 -> (target as UnboxProductAdapter).listener.showAlternateProducts((argument as Products).uniqueId)
            1 -> {
                target as TitleButtonListBinding
                argument as MaxQuantityUpdateBottomSheet
                // The button is disabled before confirming, so a second tap cannot confirm again
                // while the sheet closes.
                target.actionButton.isEnabled = false
                // The confirmation runs before dismissal, while the sheet still exists.
                argument.listener.onConfirm()
                argument.dismiss()
            }

            // Replays the menu item through the activity's own selection handler.
            2 -> (target as PLPBaseActivityNewUx).onOptionsItemSelected(argument as MenuItem)
            3 -> {
                target as CouponAdapter
                argument as CartBillingAddressCouponList
                // The fixed label "More" is passed to the coupon handler together with the tapped
                // coupon.
                target.onCouponClick(argument, "More")
            }

            4 -> {
                // The unchecked cast relies on the caller passing a ref that holds a
                // VideoLayoutBinding.
                val holder = target as Ref.ObjectRef<VideoLayoutBinding>
                val fragment = argument as VNBannerSliderFragmentNewUx
                holder.element.apply {
                    closeButton.visibility = View.GONE
                    videoView.visibility = View.VISIBLE
                    // The video source is the banner's mobile_banner URL.
                    videoView.setVideoURI(Uri.parse(fragment.banner?.mobile_banner))
                }
                fragment.apply {
                    // Playback setup runs only when the fragment's binding is a video layout; the
                    // analytics call below runs in both cases.
                    if (binding is VideoLayoutBinding) {
                        // The completion and error listeners share this reference with the fragment
                        val videoBinding = Ref.ObjectRef<VideoLayoutBinding>()
                        videoBinding.element = binding as VideoLayoutBinding
                        // The controller is anchored to the video view and attached to it, so the
                        // playback controls belong to that view.
                        mediaController = MediaController(context).apply {
                            setAnchorView(videoBinding.element.videoView)
                            videoBinding.element.videoView.setMediaController(this)
                        }
                        videoBinding.element.playIcon.visibility = View.GONE
                        // Seeking to the fragment's saved playbackPosition before start resumes
                        // from where playback stopped.
                        videoBinding.element.videoView.seekTo(playbackPosition)
                        videoBinding.element.videoView.start()

                        // Both listeners receive the same ref and fragment, so they act on the
                        // binding set up here.
                        videoBinding.element.videoView.setOnCompletionListener(
                            VNBannerCompletionListener(
                                videoBinding,
                                fragment
                            )
                        )
                        videoBinding.element.videoView.setOnErrorListener(
                            VNBannerErrorListener(
                                fragment,
                                videoBinding
                            )
                        )
                        (requireActivity() as VietnamOfferActivity).bannerTimer?.cancel()
                    }
                    // The section name embeds the position, e.g. bannerPosition 2 gives
                    // "Offer_page_carousel_2".
                    viewModel.BannerClickAnalytic(
                        banner?.show_on_id.toString(),
                        banner?.title ?: "",
                        "Offer_page_carousel_$bannerPosition",
                        bannerPosition.toString()
                    )
                }
            }

            5 -> (target as BaseHomeScreen).onOptionsItemSelected(argument as MenuItem)
            6 -> {
                target as BottomSheetDialog
                argument as FOSPrincipalCategoryPagesFragment
                // The bottom sheet is closed before the location-settings check begins.
                target.dismiss()
                val googleApiClient =
                    GoogleApiClient.Builder(argument.mContext)
                        .addApi(LocationServices.API).build()
                // The client is connected before the settings request below is made with it.
                googleApiClient.connect()

                val locationRequest = LocationRequest.create()
                // High accuracy, a 10 000 ms interval, a 5 000 ms fastest interval and a single
                // update describe one precise fix; here the request is only used for the settings
                // check.
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                locationRequest.interval = 10000L
                locationRequest.fastestInterval = 5000L
                locationRequest.numUpdates = 1
                val locationRequests = ArrayList<LocationRequest>()
                locationRequests.add(locationRequest)
                // The settings result, together with the fragment and the client, is handled by
                // LocationSettingsResultCallback.
                LocationServices.SettingsApi
                    .checkLocationSettings(
                        googleApiClient,
                        LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build()
                    )
                    .setResultCallback(
                        LocationSettingsResultCallback(
                            argument,
                            googleApiClient
                        )
                    )
            }


            else -> {
                target as MunicipalityAdapter
                argument as MunicipalityAdapter.MunicipalityViewHolder
                // layoutPosition is read at click time, so the municipality is looked up by the
                // row's current position in the list.
                target.onSearchItemClickListener.onMunicipalitySelected(target.municipalityList[argument.layoutPosition])
            }
        }
    }
}
