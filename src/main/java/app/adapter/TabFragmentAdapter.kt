package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are made from the given fragments (their class and arguments), in list order. Despite its
 * name, `titles` holds fragments.
 */
class TabFragmentAdapter(activity: FragmentActivity, titles: ArrayList<Fragment>)
    : FragmentStateAdapter(activity) {

    val fragments: ArrayList<Fragment> = titles
    /**
     * Returns a fresh instance of the stored fragment's class with its arguments, as the pager asks
     * again for a page it has removed.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position].javaClass.newInstance().apply { arguments = fragments[position].arguments }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
