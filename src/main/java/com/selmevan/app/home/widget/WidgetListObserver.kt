package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.DynamicHomeWidget
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.util.ViewHelper

class WidgetListObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryHandler: () -> Unit,
    private val fragment: DynamicHomeFragment
): Observer<ApiResult<List<DynamicHomeWidget>>> {

    /**
     * On SUCCESS the display slots and data entries are merged with the fetched widgets before
     * loading, and pendingRequests drops by one even if data is null.
     */
    override fun onChanged(result: ApiResult<List<DynamicHomeWidget>>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { dynamicHomeWidgets ->
                    fragment.getDisplaySlots().forEach { slot ->
                        val dynamicData = dynamicHomeWidgets.find { widget -> widget.widgetId == slot.id }
                        // Product layouts get their own widget entry unless one already exists
                        if (dynamicData != null && (slot.layout == "6products" || slot.layout == "MinithematicProducts") && fragment.getWidgetList().find { it.widgetType == slot.id.toString() } == null) {
                            // The new widget's position is the slot's index in
                            // getWidgetIds(), or -1 if the id is missing from that list.
                            fragment.getWidgetList().add(HomeWidget(
                                fragment.getWidgetIds().indexOf(slot.id),
                                slot.id.toString(),
                                slot.layout,
                                slot.id,
                                slot.style?.title,
                                ViewHelper.buildPath(slot.style?.link),
                                slot.variant
                            ))
                        }
                    }
                    // Each data entry takes the product list of the first widget with the same
                    // widgetId. Entries with no match keep their current products.
                    fragment.getDataList().forEach { data ->
                        val matchedWidget = dynamicHomeWidgets.find { it.widgetId == data.widgetId }
                        matchedWidget?.also { widget ->
                            data.products = widget.productList
                        }
                    }
                    // This runs only after both the widget list and the data list have been
                    // updated.
                    fragment.loadWidgetsUpTo()
                }
                fragment.pendingRequests--
            }
            ResultStatus.ERROR -> activity.handleError(result.error!!,result.isSuccess,errorHandler,retryHandler)
            else -> activity.reportError(result?.error!!)
        }
    }

}
