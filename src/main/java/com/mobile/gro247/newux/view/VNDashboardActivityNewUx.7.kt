package com.mobile.gro247.newux.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import click.RecommendationAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeScreenBinding2
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import listeners.ProductAdapter
import listeners.RecommendedProductsAdapter

/**
 * Home dashboard screen. It receives click callbacks from the section, category, banner,
 * quick-link, product and recommendation adapters, as well as the policy acceptance fragment.
 */
class VNDashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    RecommendedProductsAdapter.ItemListener,
    RecommendationAdapter.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener {

    val preferences3: Preferences = Preferences(this)

    lateinit var navigator: Navigator

    lateinit var binding: HomeScreenBinding2

    var bannerIndex = 0
    var counter = 0
    var selectedPosition = 0

    var isHandled = false
    var isShown = false

    /**
     * A lateinit property throws UninitializedPropertyAccessException if it is read before being
     * assigned. The same applies to binding, navigator and staticBannerItems.
     */
    lateinit var dashboardActivity: VNDashboardActivityNewUx

    /**
     * Holds the most recent list from staticBannerList. It is only set inside the observer, so
     * reading it before the first emission throws.
     */
    lateinit var staticBannerItems: List<StaticBannerItems>

    /**
     * Builds the explicit Intent that launches this activity. It adds no extras, so callers must
     * not expect any state to arrive through the Intent.
     */
    class IntentFactory {
        fun createIntent(
            context: Context,
        ): Intent {
            return Intent(context, VNDashboardActivityNewUx::class.java)
        }
    }

    fun initStaticBanner() {
        // This runs on every emission of staticBannerList. Each run replaces staticBannerItems and
        // re-applies visibility, so views are refreshed rather than added. Slots it does not touch
        // keep whatever state a previous emission gave them.
        observe(getViewModel().staticBannerList) { staticbanner ->
            staticBannerItems = staticbanner as List<StaticBannerItems>
            // Signed-in users get slot 0 shown as soon as it has content, without the
            // extractBannerImage check that slots 1 to 4 and the guest path apply, so a banner
            // with no image still makes wVBanner visible here.
            if (userState != UserColdState.GUESTUSER) {
                if (staticbanner.isNotEmpty()){
                staticbanner[0]?.let {
                    it.content?.let { content ->
                        binding.wVBanner.isVisible = true
                        // bannerIndex is overwritten by every slot that loads, so after the block
                        // it holds the highest slot index that was shown. For example, with five
                        // items where only items 0 and 2 have an image, it ends at 2.
                        bannerIndex = 0
                        binding.wVBanner.loadBannerImage(
                            it.content,
                            staticbanner[0].title,
                            staticbanner[0].identifier
                        )
                    }
                }
            }
                // Each slot is guarded by the list size, so a short list leaves the higher slots
                // untouched instead of throwing IndexOutOfBoundsException. With a size of 2, only
                // wVBanner and wvBanner1 are handled.
                if (staticbanner.size >= 2) {
                    staticbanner[1]?.let {
                        it.content?.let { content ->
                            val result =
                                binding.wvBanner1.extractBannerImage(content)

                            // A null or empty extraction means there is no image to show, so the
                            // slot is hidden instead of being left as a blank view. The full
                            // content is still what gets passed to loadBannerImage.
                            if (result.isNullOrEmpty()) {
                                binding.wvBanner1.setGone()
                            } else {
                                binding.wvBanner1.isVisible = true
                                // Slot n always sets bannerIndex to n, which keeps the value
                                // matched to the view that most recently loaded.
                                bannerIndex = 1
                                binding.wvBanner1.loadBannerImage(
                                    it.content,
                                    staticbanner[1].title,
                                    staticbanner[1].identifier
                                )
                            }
                        }
                    }
                }
                if (staticbanner.size >= 3) {
                    staticbanner[2]?.let {
                        it.content?.let { content ->
                            val result =
                                binding.wvBanner2.extractBannerImage(content)

                            if (result.isNullOrEmpty()) {
                                binding.wvBanner2.setGone()
                            } else {
                                binding.wvBanner2.isVisible = true
                                bannerIndex = 2
                                binding.wvBanner2.loadBannerImage(
                                    it.content,
                                    staticbanner[2].title,
                                    staticbanner[2].identifier
                                )
                            }
                        }
                    }
                }
                if (staticbanner.size >= 4) {
                    staticbanner[3]?.let {
                        it.content?.let { content ->
                            val result =
                                binding.wvBanner3.extractBannerImage(content)

                            if (result.isNullOrEmpty()) {
                                binding.wvBanner3.setGone()
                            } else {
                                binding.wvBanner3.setVisible()
                                bannerIndex = 3
                                binding.wvBanner3.loadBannerImage(
                                    it.content,
                                    staticbanner[3].title,
                                    staticbanner[3].identifier
                                )
                            }
                        }
                    }
                }
                if (staticbanner.size >= 5) {
                    staticbanner[4]?.let {
                        it.content?.let { content ->
                            val result =
                                binding.wvBanner4.extractBannerImage(content)

                            if (result.isNullOrEmpty()) {
                                binding.wvBanner4.setGone()
                            } else {
                                binding.wvBanner4.setVisible()
                                bannerIndex = 4
                                binding.wvBanner4.loadBannerImage(
                                    it.content,
                                    staticbanner[4].title,
                                    staticbanner[4].identifier
                                )
                            }
                        }
                    }
                }
            } else { // for guest users
                // Guests get at most three checked slots, fed from items 0 to 2. Any later items
                // in the list are ignored on this path.
                if (staticbanner.isNotEmpty()) {
                    staticbanner[0]?.content?.let { content ->
                        val result = binding.wVBanner.extractBannerImage(content)
                        // Unlike the signed-in path, the guest slot 0 is checked with
                        // extractBannerImage and hidden when no image is found.
                        if (result.isNullOrEmpty()) {
                            binding.wVBanner.setGone()
                        } else {
                            binding.wVBanner.isVisible = true
                            bannerIndex = 0
                            binding.wVBanner.loadBannerImage(
                                staticbanner[0].content,
                                staticbanner[0].title,
                                staticbanner[0].identifier
                            )
                        }
                    }
                    if (staticbanner.size >= 2) {
                        staticbanner[1]?.content?.let {
                            val result = binding.wvBanner1.extractBannerImage(it)
                            if (result.isNullOrEmpty()) {
                                binding.wvBanner1.setGone()
                            } else {

                                binding.wvBanner1.isVisible = true
                                bannerIndex = 1
                                binding.wvBanner1.loadBannerImage(
                                    staticbanner[1].content,
                                    staticbanner[1].title,
                                    staticbanner[1].identifier
                                )
                            }
                        }
                    }
                    when ("viup") {
                        "ph" -> {

                        }
                        "th" -> {

                        }

                        else -> {

                        }
                    }
                    if (staticbanner.size >= 3) {
                        staticbanner[2]?.content?.let {
                            val result = binding.wvBanner2.extractBannerImage(it)
                            if (result.isNullOrEmpty()) {
                                binding.wvBanner2.setGone()
                            } else {

                                binding.wvBanner2.setVisible()
                                bannerIndex = 2
                                binding.wvBanner2.loadBannerImage(
                                    staticbanner[2].content,
                                    staticbanner[2].title,
                                    staticbanner[2].identifier
                                )
                            }
                        }
                    }

                    // Guests never fill wvBanner3 or wvBanner5, so they are hidden explicitly.
                    // This stops a visibility set by an earlier signed-in emission from
                    // persisting.
                    binding.wvBanner3.setGone()
                    binding.wvBanner5.setGone()

                    if (staticbanner.size >= 3) {
                        staticbanner[2]?.content?.let {
                            binding.wvBanner7.setVisible()
                            bannerIndex = 2
                            binding.wvBanner7.loadBannerImage(
                                staticbanner[2].content,
                                staticbanner[2].title,
                                staticbanner[2].identifier
                            )
                        }
                    }
                    when ("viup") {
                        "ph" -> {
                            if (staticbanner.size >= 3) {
                                staticbanner[2]?.content?.let {
                                    binding.wvBanner7.setVisible()
                                    bannerIndex = 2
                                    binding.wvBanner7.loadBannerImage(
                                        staticbanner[2].content,
                                        staticbanner[2].title,
                                        staticbanner[2].identifier
                                    )
                                }
                            }
                        }
                        else -> {


                        }
                    }

                    binding.wvBanner4.setGone()
                    binding.wvBanner5.setGone()
                    binding.wvBanner7.setGone()
                }
            }
        }

        // Each emitted bannerUrl is opened as an external link.
        observe(getViewModel().bannerUrl) { url ->
            try {
                // ACTION_VIEW needs an installed app that can handle the URI. When none exists,
                // startActivity throws ActivityNotFoundException, and this is caught here so the
                // activity does not crash.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (exception: ActivityNotFoundException) {
                // The user sees the error_open_url message as a long toast instead, and nothing
                // else happens for that URL.
                val message = getString(R.string.error_open_url)
                this@VNDashboardActivityNewUx.showLongToast(message)
            }
        }

    }

}
