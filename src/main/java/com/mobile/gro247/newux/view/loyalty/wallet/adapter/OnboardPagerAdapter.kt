/*
 * Feeds a ViewPager2 either from ready-made fragments or from onboarding models, and the
 * constructor used fixes the mode in type. Mode 0 returns the given fragment instances by
 * position. Mode 1 builds a new NewUXOnBoardFrament for each model.
 */
package com.mobile.gro247.newux.view.loyalty.wallet.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.gro247.model.newux.onboard.OnboardModel
import com.mobile.gro247.newux.view.onboarding.NewUXOnBoardFrament

class OnboardPagerAdapter : FragmentStateAdapter {
    private var type: Int = 0
    constructor(
        activity: FragmentActivity,
        items: ArrayList<Fragment>
    ) : super(activity) {
        titles = items
        type = 0
    }
    constructor(
        activity: FragmentActivity,
        onboardData: List<OnboardModel>
    ) : super(activity) {
        this.cmsMobileObjectTitleList = onboardData
        type = 1
    }
    override fun createFragment(position: Int): Fragment {
        return when (type) {
            0 -> {
                titles[position]
            } else -> {
                NewUXOnBoardFrament.newInstance("param1", cmsMobileObjectTitleList[position])
            }
        }

    }
    override fun getItemCount(): Int {
        return when (type) {
            0 -> titles.size
            else -> cmsMobileObjectTitleList.size
        }
    }
    /**
     * Each list is assigned only by its own constructor, so the other stays unset; createFragment
     * and getItemCount read only the list that type selects.
     */
    private lateinit var titles: ArrayList<Fragment>
    private lateinit var cmsMobileObjectTitleList: List<OnboardModel>
}
