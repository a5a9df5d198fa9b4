/*
 * Records the dashboard's static banner list and fills the banner views from it, one view per list
 * position. For signed-in users up to five positions map to wVBanner and wvBanner1 to wvBanner4,
 * and for guests the first three positions are used. A slot is hidden when parseBannerImageSrc
 * yields nothing; otherwise it is made visible, bannerIndex is set to its position and loadBanner
 * receives the item's content, title and identifier. The activity's staticBannerItems, bannerIndex
 * and binding views are the shared state written here.
 */
package com.mobile.gro247.newux.view

import android.view.View
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.UserColdState

/** Stores the static banners and shows each one whose content resolves to an image source. */
internal fun DashboardActivityNewUx.showStaticBanners(items: List<StaticBannerItems>) {
    // This is stored before the guest check, so the list is kept even when nothing in it is shown.
    // An empty list is stored as is and leaves every view as it was.
    staticBannerItems = items
    // Signed-in users get one slot per position up to the fifth. The guest path below handles at
    // most three positions and then hides the remaining views.
    if (userState != UserColdState.GUESTUSER) {
        if (items.isNotEmpty()) {
            // Unlike the later slots, the first banner is shown whenever its content is non-null,
            // without calling parseBannerImageSrc first.
            if (items[0]?.content != null) {
                binding.wVBanner.visibility = View.VISIBLE
                // Each successful load overwrites bannerIndex, so it ends as the highest
                // index that loaded. With five displayable items it ends at 4, and the step order
                // decides the final value.
                bannerIndex = 0
                loadBanner(
                    binding.wVBanner,
                    items[0]?.content,
                    items[0].title,
                    items[0].identifier
                )
            }
        }
        // Each later slot needs the list to reach its position. A shorter list, or null content,
        // leaves that view's visibility untouched. With three items, wvBanner3 and wvBanner4 keep
        // whatever state they had before this call.
        if (items.size >= 2) {
            if (items[1]?.content != null) {
                // The parsed source is only tested for null or empty here. loadBanner still
                // receives the raw content, not the parsed value.
                val parsed = parseBannerImageSrc(binding.wvBanner1, items[1]?.content)
                // A slot whose content yields no image source is hidden rather than loaded, so
                // bannerIndex keeps the value from the last slot that did load. For example, if
                // position 1 fails and position 0 loaded, bannerIndex stays 0 until a later slot
                // loads.
                if (parsed.isNullOrEmpty()) {
                    AppUtils2.setGone(binding.wvBanner1)
                } else {
                    binding.wvBanner1.visibility = View.VISIBLE
                    bannerIndex = 1
                    loadBanner(
                        binding.wvBanner1,
                        items[1]?.content,
                        items[1].title,
                        items[1].identifier
                    )
                }
            }
        }
        if (items.size >= 3) {
            if (items[2]?.content != null) {
                val parsed = parseBannerImageSrc(binding.wvBanner2, items[2]?.content)
                if (parsed.isNullOrEmpty()) {
                    AppUtils2.setGone(binding.wvBanner2)
                } else {
                    binding.wvBanner2.visibility = View.VISIBLE
                    bannerIndex = 2
                    loadBanner(
                        binding.wvBanner2,
                        items[2]?.content,
                        items[2].title,
                        items[2].identifier
                    )
                }
            }
        }
        if (items.size >= 4) {
            if (items[3]?.content != null) {
                val parsed = parseBannerImageSrc(binding.wvBanner3, items[3]?.content)
                if (parsed.isNullOrEmpty()) {
                    AppUtils2.setGone(binding.wvBanner3)
                } else {
                    AppUtils2.setVisible(binding.wvBanner3)
                    bannerIndex = 3
                    loadBanner(
                        binding.wvBanner3,
                        items[3]?.content,
                        items[3].title,
                        items[3].identifier
                    )
                }
            }
        }
        if (items.size >= 5) {
            if (items[4]?.content != null) {
                val parsed = parseBannerImageSrc(binding.wvBanner4, items[4]?.content)
                if (parsed.isNullOrEmpty()) {
                    AppUtils2.setGone(binding.wvBanner4)
                } else {
                    AppUtils2.setVisible(binding.wvBanner4)
                    bannerIndex = 4
                    loadBanner(
                        binding.wvBanner4,
                        items[4]?.content,
                        items[4].title,
                        items[4].identifier
                    )
                }
            }
        }
    }else {
        // Guest
        if(items.isNotEmpty()) {
            // For guests the first slot does go through the image-source check, so a first item
            // without a usable source hides wVBanner instead of loading it.
            if (items.isNotEmpty() && items[0]?.content != null) {
                val parsed = parseBannerImageSrc(binding.wVBanner, items[0]?.content)
                if (parsed.isNullOrEmpty()) {
                    AppUtils2.setGone(binding.wVBanner)
                } else {
                    binding.wVBanner.visibility = View.VISIBLE
                    bannerIndex = 0
                    loadBanner(
                        binding.wVBanner,
                        items[0].content,
                        items[0].title,
                        items[0].identifier
                    )
                }
            }
            if (items.size >= 2 && items[1]?.content != null) {
                val parsed = parseBannerImageSrc(binding.wvBanner1, items[1]?.content)
                if (parsed.isNullOrEmpty()) {
                    AppUtils2.setGone(binding.wvBanner1)
                } else {
                    binding.wvBanner1.visibility = View.VISIBLE
                    bannerIndex = 1
                    loadBanner(
                        binding.wvBanner1,
                        items[1].content,
                        items[1].title,
                        items[1].identifier
                    )
                }
            }
            // Country check without any effect on the banners
            when ("viup") {
                "ph", "th" -> {}
            }
            if (items.size >= 3 && items[2]?.content != null) {
                val parsed = parseBannerImageSrc(binding.wvBanner2, items[2]?.content)
                if (parsed.isNullOrEmpty()) {
                    AppUtils2.setGone(binding.wvBanner2)
                } else {
                    AppUtils2.setVisible(binding.wvBanner2)
                    bannerIndex = 2
                    loadBanner(
                        binding.wvBanner2,
                        items[2].content,
                        items[2].title,
                        items[2].identifier
                    )
                }
            }
            // Guests never use wvBanner3, so it is hidden whatever the list holds, even when it
            // has four or more items.
            AppUtils2.setGone(binding.wvBanner3)
            AppUtils2.setGone(binding.wvBanner5)
            // The third item is also loaded into wvBanner7 without the image-source check, and
            // bannerIndex is set to 2 again.
            if (items.size >= 3 && items[2]?.content != null) {
                AppUtils2.setVisible(binding.wvBanner7)
                bannerIndex = 2
                loadBanner(
                    binding.wvBanner7,
                    items[2].content,
                    items[2].title,
                    items[2].identifier
                )
            }
            if (items.size >= 3 && items[2]?.content != null) {
                if ("viup" == "ph") {
                    AppUtils2.setVisible(binding.wvBanner7)
                    bannerIndex = 2
                    loadBanner(
                        binding.wvBanner7,
                        items[2].content,
                        items[2].title,
                        items[2].identifier
                    )
                }
            }
            // These hides run after every load in the guest branch, so they take effect over any
            // visibility set above for the same views. As a result, wvBanner4, wvBanner5 and
            // wvBanner7 end gone whenever the guest list is non-empty.
            AppUtils2.setGone(binding.wvBanner4)
            AppUtils2.setGone(binding.wvBanner5)
            AppUtils2.setGone(binding.wvBanner7)
        }
    }
}
