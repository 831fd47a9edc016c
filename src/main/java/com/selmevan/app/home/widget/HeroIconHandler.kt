/*
 * Serves as the click callback for home screen hero icons, mapping an icon's event string to an
 * action. invoke forwards to handleHeroIcon, which shares the app, shows a link, selects the main
 * activity's category tab, or smoothly scrolls the home view so a given widget sits just below the
 * search bar.
 */
package com.selmevan.app.home.widget

import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.databinding.FragmentHomeBinding
import com.selmevan.app.module.main.ui.activity.MainActivity

/**
 * Holds its own icon besides the one passed to invoke, and the deepLink branch reads the link from
 * this constructor icon.
 */
class HeroIconHandler(private val icon: HeroIcon, private val homeFragment: HomeFragment) :
    (HeroIcon) -> Unit {
    private fun handleHeroIcon(heroIcon: HeroIcon) {
        // Widgets are scrolled to just below the search bar
        val height = (homeFragment.binding as FragmentHomeBinding).homeSearchBarView.height
        // The scroll target is widgetContainer.top plus the widget's top minus the search bar
        // height, because the widget's top is relative to its container. For example, a container
        // top of 400, a widget top of 250 and a bar height of 120 give y = 530. Events not listed
        // here do nothing.
        when (heroIcon.event) {
            "ngb" -> {
                homeFragment.shareApp()
            }
            "deepLink" -> {
                homeFragment.showMessage(icon.link)
            }
            "featuredArticle" -> {
                (homeFragment.binding as FragmentHomeBinding).scrollView.smoothScrollTo(
                    0, (homeFragment.binding as FragmentHomeBinding).widgetContainer.top
                            + (homeFragment.binding as FragmentHomeBinding).articleWidget.top - height
                )
            }
            "purpose" -> {
                (homeFragment.binding as FragmentHomeBinding).scrollView.smoothScrollTo(
                    0, (homeFragment.binding as FragmentHomeBinding).widgetContainer.top
                            + (homeFragment.binding as FragmentHomeBinding).purposeWidget.top - height
                )
            }
            "thematic" -> {
                (homeFragment.binding as FragmentHomeBinding).scrollView.smoothScrollTo(
                    0, (homeFragment.binding as FragmentHomeBinding).widgetContainer.top
                            + (homeFragment.binding as FragmentHomeBinding).thematicWidget.top - height
                )
            }
            "market" -> {
                (homeFragment.binding as FragmentHomeBinding).scrollView.smoothScrollTo(
                    0, (homeFragment.binding as FragmentHomeBinding).widgetContainer.top
                            + (homeFragment.binding as FragmentHomeBinding).trendingProductWidget.top - height
                )
            }
            "search" -> {
                (homeFragment.activity as MainActivity).selectCategoryTab()
            }
        }
    }

    override fun invoke(heroIcon: HeroIcon) {
        handleHeroIcon(heroIcon)
    }
}
