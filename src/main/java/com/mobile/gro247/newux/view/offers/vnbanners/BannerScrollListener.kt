/*
 * Fills in an offer banner's views, chosen by the banner scope and the type of the fragment's view
 * binding, each time the view tree reports a scroll change. The listener holds only the fragment
 * and reads everything else from it: banner data, screen density, the Gson instance and the slab
 * list, and it writes back progressRatio, bannerList and the timer fields. Each branch first sets
 * one view's height from a base height times the screen density, then sets texts, images,
 * visibility and click handlers. Image loading, the terms dialog, the offer dashboard and the
 * countdown are all done by fragment methods or timer classes.
 */
package com.mobile.gro247.newux.view.offers.vnbanners

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import app.binding.BannerFragmentBinding
import app.binding.IconTextItemBinding
import app.binding.ProgressDialogBinding
import app.binding.RadioButtonBannerBinding
import app.binding.VideoLayoutBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.vnoffer.banners.SlabBannerResponse
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.DateUtils
import kotlin.jvm.internal.Ref

/**
 * Listener that pulls its state from the fragment on every call, so it has to be attached only
 * after the fragment's banner, binding and screenDensity are ready.
 */
class BannerScrollListener constructor (
    val fragment : VNBannerSliderFragmentNewUx
    ) : ViewTreeObserver.OnScrollChangedListener {
    /**
     * Hides the fragment's media controller first, then runs at most one branch of the if/else
     * chain below, so a scroll event always dismisses the controller even when no branch matches.
     */
    override fun onScrollChanged() {
        fragment.mediaController?.hide()
        val isOfferBanner = fragment.banner?.banner_scope == "offerbanner"
        val isSlabBanner = fragment.banner?.banner_scope == "slab"

        // The scope checks run in order: offerbanner, slab, progressbar, offerstatic video, then a
        // last branch that checks only the binding type; if the scope matches but the binding is
        // of another type, nothing is updated.
        if (isOfferBanner) {
            val bannerBinding = fragment.binding
            if (bannerBinding is BannerFragmentBinding) {
                // The height is a dp-like base times density, so with 230 and a density of 2.0
                // progressRatio becomes 460.0 and the height becomes 460 pixels after toInt
                // truncation.
                fragment.progressRatio = 230 * fragment.screenDensity
                bannerBinding.c.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = fragment.progressRatio.toInt()
                }.also {
                    // Null title, subtitle and message fall back to empty strings, so the views
                    // are cleared rather than left showing older text.
                    bannerBinding.g.text = fragment.banner?.title ?: ""
                    bannerBinding.d.text = fragment.banner?.subtitle ?: ""
                    bannerBinding.h.text = fragment.banner?.offer_banner_message ?: ""
                    // Title is capped at one line and the two other texts at two, each ending in
                    // an ellipsis when cut.
                    bannerBinding.g.maxLines = 1
                    bannerBinding.g.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.d.maxLines = 2
                    bannerBinding.d.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.h.maxLines = 2
                    bannerBinding.h.ellipsize = TextUtils.TruncateAt.END
                    // A missing mobile_banner is passed to resolveEndpointUrl as an empty string,
                    // while a missing background passes "http"; the fragment's loaders then
                    // receive whatever URL comes back.
                    val imgLogo = AppUtils.resolveEndpointUrl(fragment.banner?.mobile_banner ?: "")
                    fragment.loadPlaceholderImage(imgLogo, bannerBinding.e)
                    val bg = AppUtils.resolveEndpointUrl(fragment.banner?.background_image ?: "http")
                    fragment.loadRectangleImage(bg, bannerBinding.f)

                    // Tapping b opens the offer dashboard through the fragment; the listener is
                    // set again on every scroll, replacing the previous one.
                    bannerBinding.b.setOnClickListener {
                        fragment.callOfferDashboard()
                    }

                    // i is shown only when promotion_tnc is neither null nor empty.
                    bannerBinding.i.visibility =
                        if (fragment.banner?.promotion_tnc.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                    bannerBinding.i.setOnClickListener {
                        // This scope has no slabs, so the dialog gets an empty slab list and only
                        // the terms text.
                        fragment.showTermsAndConditionsDialog(
                            SlabBannerResponse(
                                slab_options = emptyList(),
                                promotion_tnc = fragment.banner?.promotion_tnc ?: ""
                            )
                        )
                    }
                }
            }
        } else if (isSlabBanner) {
            val bannerBinding = fragment.binding
            // Slab banners need a RadioButtonBannerBinding; any other binding leaves this scope
            // untouched.
            if (bannerBinding is RadioButtonBannerBinding) {
                val bannerSetup = fragment.banner?.promotion_slabs ?: ""
                // The list is cleared before parsing so repeated scroll events rebuild it instead
                // of appending the same slabs again.
                fragment.bannerList.clear()
                if (bannerSetup.isNotEmpty()) {
                    // promotion_slabs holds JSON that Gson maps onto SlabBannerResponse; a null
                    // result or null slab_options leaves the list empty.
                    val response = fragment.gson.fromJson(bannerSetup, SlabBannerResponse::class.java)
                    fragment.bannerList.addAll(response?.slab_options ?: arrayListOf())
                }

                // The first check adds nothing beyond size > 3: four or more slabs give 260, so
                // with density 3.0 the height is 780 pixels, while zero to three slabs give 230.
                val itemSplashHeight = if(fragment.bannerList.isNotEmpty() && fragment.bannerList.size > 3) {
                    260
                } else {
                    230
                }
                fragment.progressRatio = itemSplashHeight * fragment.screenDensity
                bannerBinding.c.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = fragment.progressRatio.toInt()
                }.also {
                    /**
                     * Slabs
                     * */
                    bannerBinding.e.visibility = if (fragment.bannerList.isNotEmpty() && fragment.bannerList.first()
                            .slab_title != null
                    ) View.VISIBLE else View.GONE
                    // Each of the four slots e, g, f, d is shown only when a slab exists at that
                    // index and its slab_title is not null, so a fifth slab or later never gets a
                    // slot.
                    bannerBinding.g.visibility = if (fragment.bannerList.size > 1 && fragment.bannerList[1].slab_title != null
                    ) View.VISIBLE else View.GONE
                    bannerBinding.f.visibility = if (fragment.bannerList.size > 2 && fragment.bannerList[2].slab_title != null
                    ) View.VISIBLE else View.GONE
                    bannerBinding.d.visibility = if (fragment.bannerList.size > 3 && fragment.bannerList[3].slab_title != null
                    ) View.VISIBLE else View.GONE

                    // A null subtotal counts as 0.0 when the slabs are compared below.
                    val subTotal = fragment.banner?.subtotal?.toDouble() ?: 0.0

                    // Every slab title and subtitle view is limited to a single ellipsized line.
                    bannerBinding.u.maxLines = 1
                    bannerBinding.u.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.t.maxLines = 1
                    bannerBinding.t.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.q.maxLines = 1
                    bannerBinding.q.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.n.maxLines = 1
                    bannerBinding.n.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.r.maxLines = 1
                    bannerBinding.r.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.o.maxLines = 1
                    bannerBinding.o.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.s.maxLines = 1
                    bannerBinding.s.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.p.maxLines = 1
                    bannerBinding.p.ellipsize = TextUtils.TruncateAt.END


                    // Slot one takes its title and subtitle from the first slab; a null text
                    // becomes an empty string.
                    if (fragment.bannerList.isNotEmpty()) {
                        val first = fragment.bannerList.firstOrNull()
                        first?.also {
                            bannerBinding.u.text = it.slab_title ?: ""
                            bannerBinding.t.text = it.slab_sub_title ?: ""
                            bannerBinding.j.isChecked = subTotal >= (it.slab_title_value ?: "0.0").toDouble()
                        }
                    }

                    // Slots two to four repeat the same rule for indexes 1 to 3, each guarded by
                    // the list size so a short list never reads past its end.
                    if (fragment.bannerList.size > 1) {
                        val second = fragment.bannerList[1]
                        bannerBinding.q.text = second.slab_title ?: ""
                        bannerBinding.n.text = second.slab_sub_title ?: ""
                        bannerBinding.k.isChecked = subTotal >= (second.slab_title_value ?: "0.0").toDouble()
                    }

                    if (fragment.bannerList.size > 2) {
                        val third = fragment.bannerList[2]
                        bannerBinding.r.text = third.slab_title ?: ""
                        bannerBinding.o.text = third.slab_sub_title ?: ""
                        bannerBinding.l.isChecked = subTotal >= (third.slab_title_value ?: "0.0").toDouble()
                    }

                    if (fragment.bannerList.size > 3) {
                        val fourth = fragment.bannerList[3]
                        bannerBinding.s.text = fourth.slab_title ?: ""
                        bannerBinding.p.text = fourth.slab_sub_title ?: ""
                        bannerBinding.m.isChecked = subTotal >= (fourth.slab_title_value ?: "0.0").toDouble()
                    }


                    // The four radios only show state; turning clickable off keeps taps from
                    // changing what the subtotal comparison set.
                    bannerBinding.j.isClickable = false
                    bannerBinding.k.isClickable = false
                    bannerBinding.l.isClickable = false
                    bannerBinding.m.isClickable = false

                    // Logo and background use the same fallbacks as the offer banner, on views h
                    // and i here.
                    val logo = AppUtils.resolveEndpointUrl(fragment.banner?.mobile_banner ?: "")
                    fragment.loadPlaceholderImage(logo, bannerBinding.h)
                    val bg = AppUtils.resolveEndpointUrl(fragment.banner?.background_image ?: "http")
                    fragment.loadRectangleImage(bg, bannerBinding.i)

                    bannerBinding.b.setOnClickListener {
                        fragment.callOfferDashboard()
                    }

                    bannerBinding.v.visibility =
                        if (fragment.banner?.promotion_tnc.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                    // The dialog reads fragment.bannerList when tapped, so it shows the slabs as
                    // they stand after the latest rebuild.
                    bannerBinding.v.setOnClickListener {
                        fragment.showTermsAndConditionsDialog(
                            SlabBannerResponse(
                                slab_options = fragment.bannerList,
                                promotion_tnc = fragment.banner?.promotion_tnc ?: ""
                            )
                        )
                    }
                }
            }
        } else if (fragment.banner?.banner_scope == "progressbar") {
            val bannerBinding = fragment.binding
            // Progress banners need a ProgressDialogBinding and use the same 230 base height as
            // the offer banner.
            if (bannerBinding is ProgressDialogBinding) {
                fragment.progressRatio = 230 * fragment.screenDensity
                bannerBinding.c.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = fragment.progressRatio.toInt()
                }.also {
                    bannerBinding.j.text = fragment.banner?.title ?: ""
                    bannerBinding.d.text = fragment.banner?.subtitle ?: ""
                    bannerBinding.j.maxLines = 1
                    bannerBinding.j.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.d.maxLines = 2
                    bannerBinding.d.ellipsize = TextUtils.TruncateAt.END
                    bannerBinding.k.maxLines = 2
                    bannerBinding.k.ellipsize = TextUtils.TruncateAt.END
                    // The percentage is floored before use, so 99.9 becomes 99 and a null value
                    // becomes 0.
                    val progressValue = Math.floor(fragment.banner?.progress_percentage ?: 0.0).toInt()
                    // Only a floored value of exactly 100 takes the completed path: both h and e
                    // are shown, a tick is set as k's start drawable, and k shows the
                    // discount-received string.
                    if (progressValue == 100) {
                        bannerBinding.h.visibility = View.VISIBLE
                        bannerBinding.e.visibility = View.VISIBLE

                        bannerBinding.k.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_white_tick,
                            0,
                            0,
                            0
                        )
                        bannerBinding.k.text = UniLeverApp.context.getString(R.string.new_offer_discount_recieved)

                    } else {
                        val message = fragment.banner?.progress_message ?: ""
                        val offerType = fragment.banner?.offer_type ?: ""
                        val minCriteria = fragment.banner?.minimum_criteria ?: "0.0"
                        // A "quantity" offer puts the raw criterion into the string, and any other
                        // type formats it as a price with MarketConstants.formatPrice.
                        val progressText = if (offerType.equals("quantity")) {
                            UniLeverApp.context.getString(
                                R.string.new_offer_discount_no_products_qty,
                                minCriteria
                            )
                        } else {
                            UniLeverApp.context.getString(
                                R.string.new_offer_discount_no_products_value,
                                MarketConstants.formatPrice(minCriteria.toDouble())
                            )
                        }
                        // A non-empty progress_message from the banner wins over the generated
                        // text, and the drawables are cleared so no tick from an earlier completed
                        // state remains.
                        bannerBinding.k.text = message.ifEmpty { progressText }
                        bannerBinding.k.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        bannerBinding.h.visibility = View.VISIBLE
                        bannerBinding.e.visibility = View.GONE
                    }
                    // max is set before the progress, so the floored percentage maps straight onto
                    // a 0 to 100 range.
                    bannerBinding.h.max = 100
                    bannerBinding.h.setProgress(progressValue)


                    val logo = AppUtils.resolveEndpointUrl(fragment.banner?.mobile_banner ?: "")
                    fragment.loadPlaceholderImage(logo, bannerBinding.f)
                    // Unlike the other branches, a missing background here is passed on as an
                    // empty string, not "http".
                    val bg = AppUtils.resolveEndpointUrl(fragment.banner?.background_image ?: "")
                    fragment.loadRectangleImage(bg, bannerBinding.g)

                    bannerBinding.b.setOnClickListener {
                        fragment.callOfferDashboard()
                    }

                    bannerBinding.i.visibility =
                        if (fragment.banner?.promotion_tnc.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                    bannerBinding.i.setOnClickListener {
                        fragment.showTermsAndConditionsDialog(
                            SlabBannerResponse(
                                slab_options = emptyList(),
                                promotion_tnc = fragment.banner?.promotion_tnc ?: ""
                            )
                        )
                    }
                }
            }
        } else if (fragment.banner?.banner_scope == "offerstatic" && fragment.banner?.banner_type == "video") {
            val bannerBinding = fragment.binding
            // This branch runs only for offerstatic banners of type video with a
            // VideoLayoutBinding; d is made visible and the poster goes into e scaled with
            // FIT_CENTER.
            if (bannerBinding is VideoLayoutBinding) {
                fragment.progressRatio = 230 * fragment.screenDensity
                bannerBinding.b.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = fragment.progressRatio.toInt()
                }.also {
                    bannerBinding.d.visibility = View.VISIBLE
                    bannerBinding.e.scaleType = ImageView.ScaleType.FIT_CENTER
                    val videoThumb = fragment.banner?.video_poster_url ?: ""
                    val videoThumbUrl = AppUtils.resolveEndpointUrl(
                        videoThumb.ifEmpty { "" }
                    )
                    fragment.loadPlaceholderImage(videoThumbUrl, bannerBinding.e)
                    // The background always resolves from the fixed "http" string;
                    // banner.background_image is not read in this branch.
                    val bg = AppUtils.resolveEndpointUrl("http")
                    fragment.loadRectangleImage(bg, bannerBinding.c)

                    bannerBinding.h.setOnClickListener {
                        it.visibility = View.GONE
                    }
                    // Any focus change on h, gained or lost, hides h along with e and d.
                    bannerBinding.h.setOnFocusChangeListener { v, _ ->
                        v.visibility = View.GONE
                        bannerBinding.e.visibility = View.GONE
                        bannerBinding.d.visibility = View.GONE
                    }

                    bannerBinding.g.setOnClickListener {
                        fragment.callOfferDashboard()
                    }

                    // Tapping e clears isFirstPlay on the fragment and hides e and d.
                    bannerBinding.e.setOnClickListener {
                        fragment.isFirstPlay = false
                        bannerBinding.e.visibility = View.GONE
                        bannerBinding.d.visibility = View.GONE
                    }

                    val bannerEndTime = fragment.banner?.end_at ?: ""
                    // shared with the countdown timer, which keeps updating it
                    val millis = Ref.LongRef()
                    // The remaining time comes from DateUtils with the banner's end_at, or an
                    // empty string when it is missing.
                    millis.element = DateUtils.getMillisUntilEndOfDay(bannerEndTime)
                    // Integer division drops the remainder: 200,000,000 ms gives 200,000 s, 3,333
                    // min, 55 h and then 2 days, while anything below 86,400,000 ms gives 0.
                    val remainingDays = ((millis.element / 1000 / 60 / 60 / 24))
                    if (remainingDays > 0) {
                        bannerBinding.f.text =
                            String.format(
                                UniLeverApp.context.getString(R.string.offer_expiry_string),
                                remainingDays.toString()
                            )
                    }
                    else {
                        // With no whole day left, any running autoScrollTimer is cancelled before
                        // a new OfferExpiryTicker is started and stored, so this field holds one
                        // running ticker at a time.
                        fragment.autoScrollTimer?.cancel()
                        fragment.autoScrollTimer = OfferExpiryTicker(
                            label = bannerBinding.f,
                            expiryRemaining = millis,
                            interval = fragment.autoScrollDelay
                        ).start()

                    }
                }
            }
        } else if (fragment.binding is IconTextItemBinding) {
            // The last branch ignores scope and runs for any IconTextItemBinding that no earlier
            // branch handled, for example an offerstatic banner that is not a video.
            val bannerBinding = fragment.binding as IconTextItemBinding
            fragment.progressRatio = 230 * fragment.screenDensity
            bannerBinding.c.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = fragment.progressRatio.toInt()
            }.also {
                val imgLogo = AppUtils.resolveEndpointUrl(fragment.banner?.mobile_banner ?: "")
                fragment.loadPlaceholderImage(imgLogo, bannerBinding.e)
                val bg = AppUtils.resolveEndpointUrl("http")
                fragment.loadRectangleImage(bg, bannerBinding.d)

                bannerBinding.b.setOnClickListener {
                    fragment.callOfferDashboard()
                }

                val bannerEndTime = fragment.banner?.end_at ?: ""
                // shared with the countdown timer, which keeps updating it
                val millis = Ref.LongRef()
                // The same day count as the video branch applies: one or more whole days writes
                // the expiry string into f, and less starts a countdown.
                millis.element = DateUtils.getMillisUntilEndOfDay(bannerEndTime)
                val remainingDays = ((millis.element / 1000 / 60 / 60 / 24))
                if (remainingDays > 0) {
                    bannerBinding.f.text =
                        String.format(
                            UniLeverApp.context.getString(R.string.offer_expiry_string),
                            remainingDays.toString()
                        )
                } else {
                    // This branch uses progressTimer instead of autoScrollTimer, cancelling the
                    // old OfferExpiryTimer before starting a new one with the shared millis
                    // reference.
                    fragment.progressTimer?.cancel()
                    fragment.progressTimer = OfferExpiryTimer(
                        label = bannerBinding.f,
                        expiryRemaining = millis,
                        interval = fragment.autoScrollDelay
                    ).start()

                }
            }
        }
    }
}
