/*
 * Serves a list of already built fragments to a ViewPager2, returning the stored instance for each
 * position rather than creating a new one.
 */
package com.selmevan.app.checkout.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selmevan.app.checkout.combine.DeliveryBaseFragment

class TabFragmentAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private val fragments = mutableListOf<DeliveryBaseFragment<*>>()

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getFragment(position: Int) = fragments.getOrNull(position)

    override fun getItemCount(): Int = fragments.size

    /**
     * Null entries are dropped, so later positions shift down; no notify call is made here.
     */
    fun setFragments(list: List<DeliveryBaseFragment<*>?>) {
        fragments.clear()
        list.forEach { fragment -> fragment?.let { fragments.add(it) } }
    }

}
