/*
 * The adapter supplies tab titles and fragments to a pager. Titles depend on agentType: type "2"
 * labels page 0 as calls and every later page as all. Any other type labels pages 0 and 1 as
 * visits and calls and the rest as all. The page count comes from pageCount, not from the size of
 * the fragment list.
 */
package com.mobile.gro247.view.fos.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.gro247.mobileapp.vn.R

class TabLayoutAdapter(var context: Context, fm: FragmentManager?, var pageCount: Int, var agentType: String, fragments: List<Fragment>) :
    FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragmentList: List<Fragment> = fragments

    override fun getPageTitle(position: Int): CharSequence? {
        var title = ""
        if (agentType == "2") {
            when (position) {
                0 -> title = context.getString(R.string.fos_outlet_calls)
                else -> {
                    title = context.getString(R.string.fos_outlet_all)
                }
            }

        } else {
            when (position) {
                0 -> title = context.getString(R.string.fos_outlet_visits)
                1 -> title = context.getString(R.string.fos_outlet_calls)
                else -> {
                    title = context.getString(R.string.fos_outlet_all)
                }
            }

        }
        return title
    }

    override fun getCount(): Int {
        return pageCount
    }


    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
