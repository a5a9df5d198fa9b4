package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are the given fragment instances, in list order. Despite its name, `titles` holds
 * fragments.
 */
class TabFragmentAdapter(activity: FragmentActivity, titles: ArrayList<Fragment>)
    : FragmentStateAdapter(activity) {

    val fragments: ArrayList<Fragment> = titles
    /**
     * Returns the stored instance rather than a fresh one, so each position always maps to the
     * same object.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
