/*
 * Backs a ViewPager2 with fragments built in advance: getItemCount reports the count argument, and
 * createFragment returns the list entry at each position.
 */
package com.mobile.gro247.view.fos.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A null fm throws on construction because of the !! in the superclass call.
 */
class FragmentListAdapter(
    context: Context,
    fm: FragmentManager?,
    lifecycle: Lifecycle,
    private var count: Int,
    private val fragments: List<Fragment>,
    ) :
    FragmentStateAdapter(fm!!, lifecycle) {
    override fun getItemCount(): Int = count

    override fun createFragment(position:Int): Fragment = fragments[position]

}
