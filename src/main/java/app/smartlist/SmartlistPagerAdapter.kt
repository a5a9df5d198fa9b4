/*
 * Feeds a ViewPager2 with one onboarding page per model in the list, so the page count always
 * equals the list size.
 */
package app.smartlist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.gro247.model.smartlist.SmartlistOnboardModel
import com.mobile.gro247.newux.view.smartlist.view.SmartlistOnBoardFragment

class SmartlistPagerAdapter(activity: FragmentActivity, private val onboardModels: MutableList<SmartlistOnboardModel>): FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // A new fragment is built for each requested page. FragmentStateAdapter decides when to
        // keep or recreate it.
        val fragment = SmartlistOnBoardFragment()
        val bundle = Bundle()
        bundle.putString("param1", "param1")
        // The page reads its model under "param2" as a Serializable and its index under "param4".
        bundle.putSerializable("param2", onboardModels[position])
        bundle.putInt("param4", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return onboardModels.size
    }
}
