/*
 * Turns the home page's display slots into the fragment's widget order and starts loading widgets.
 * A successful non-empty list is stored on the fragment and mapped to widget ids. It is then
 * scanned again for product-grid slots, which get entries with empty product lists. After that the
 * view model is set to the HOME page type and refreshed, and the first batch of widgets is
 * requested. An empty list instead clears the loaded flag and asks the fragment to refresh. Unlike
 * the per-widget observers, this one never changes the pending request count.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.DynamicDisplaySixProduct
import com.selmevan.app.model2.DynamicDisplaySlot
import com.selmevan.app.request.PageType

class HomeDataObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryAction: () -> Unit,
    private val fragment: DynamicHomeFragment
) : Observer<ApiResult<List<DynamicDisplaySlot>?>?> {

    override fun onChanged(result: ApiResult<List<DynamicDisplaySlot>?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { data ->


                    fragment.setDisplaySlots(data)

                    // With no slots, none of the widget setup below runs. The flag is set to false
                    // before refreshData is called.
                    if (data.isEmpty()) {
                        fragment.viewModel.hasLoadedHomeData.value = false
                        fragment.refreshData()
                    } else {

                        // The two fixed ids always come first, so slot widgets start at index 2.
                        // Slots [FlashDeal, no layout with id "x"] give [home_banner, search_bar,
                        // flash_deal, x].
                        val widgetIds = mutableListOf<String>().apply {
                            add("home_banner")
                            add("search_bar")

                            data.forEach { dataItem ->
                                when (dataItem.layout) {
                                    "FlagshipStore" -> add("flagship_store")

                                    "DiscoverBrand" -> add("discover_brand")

                                    "ZmileClub" -> add("zmile_club")

                                    "DiscoverProduct" -> add("discover_product")

                                    "3promotions" -> add("promotions")

                                    "content_hub" -> add("selmevan_living_journal")

                                    "FlashDeal" -> add("flash_deal")

                                    "BannerSlot" -> add("beginners_guide")

                                    "thematic6products" -> add("thematic")

                                    // A slot with no layout, or with a layout not listed above,
                                    // falls back to its own id. It is skipped when that id is
                                    // null.
                                    null -> dataItem.id?.let {
                                        add(it)
                                    }

                                    else -> dataItem.id?.let {
                                        add(it)
                                    }
                                }
                            }
                        }
                        fragment.setWidgetIds(widgetIds)

                        // This is a second pass over the same slots. Only "6products" and
                        // "MinithematicProducts" slots get an entry, carrying an empty product
                        // list and the slot's style, variant and layout. Entries are appended to
                        // whatever the list already holds.
                        data.forEach { dataItem ->

                            when (dataItem.layout) {
                                "6products" -> fragment.getWidgetDataList().add(
                                    DynamicDisplaySixProduct(
                                        widgetId = dataItem.id.toString(),
                                        products = emptyList(),
                                        dynamicDisplaySlot = dataItem.style,
                                        variant = dataItem.variant,
                                        layout = dataItem.layout
                                    )

                                )

                                "MinithematicProducts" -> fragment.getWidgetDataList().add(
                                    DynamicDisplaySixProduct(
                                        widgetId = dataItem.id.toString(),
                                        products = emptyList(),
                                        dynamicDisplaySlot = dataItem.style,
                                        variant = dataItem.variant,
                                        layout = dataItem.layout
                                    )

                                )

                                else -> {}
                            }
                        }

                        // The adapter receives the widget data list only after the product-grid
                        // entries have been added.
                        fragment.getWidgetAdapter().widgetTextItems = fragment.getWidgetDataList()

                        fragment.viewModel.setPageType(
                            PageType(
                                page_type = "HOME"
                            )
                        )
                        fragment.viewModel.refresh()
                        // The load counter is reset to its initial value before the first
                        // loadWidgetsUpTo call, which asks for widgets up to the preload
                        // threshold.
                        fragment.currentLoadCount = fragment.initialLoadCount

                        fragment.loadWidgetsUpTo(fragment.preloadThreshold)
                    }
                }

            }

            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, errorHandler, retryAction)
            }

            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
