/*
 * Supplies a fixed list of onboarding pages to a ViewPager; only the page on screen is allowed to
 * reach the resumed state.
 */
package com.selmevan.app.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selmevan.app.onboarding.fragment.FirstOnboardingFragment
import com.selmevan.app.onboarding.fragment.FourthOnboardingFragment
import com.selmevan.app.onboarding.fragment.SecondOnboardingFragment
import com.selmevan.app.onboarding.fragment.ThirdOnboardingFragment

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    private val includeIntro: Boolean = false
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()

    /**
     * The intro page goes first when requested and shifts the rest: with includeIntro true there
     * are 4 pages and position 1 is FirstOnboardingFragment; with false there are 3 and it sits at
     * position 0.
     */
    init {
        if (includeIntro) fragments.add(FourthOnboardingFragment())
        fragments.add(FirstOnboardingFragment())
        fragments.add(SecondOnboardingFragment())
        fragments.add(ThirdOnboardingFragment())
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the instance built in init; a position outside 0 until getCount throws from the
        // ArrayList.
        return fragments[position]
    }

}
