/*
 * Observes the promotion offer request and passes each offer to the fragment. When promotions are
 * configured and the offer has entries, it adds a "promotions" widget titled with the offer's
 * title and linked to the promotion offer screen. The adapter then gets the offer and the list is
 * refreshed. Errors go to the activity, and only a success lowers the pending request count.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.PromotionOffer
import com.selmevan.app.module.promotion.ui.activity.PromotionOfferActivity
import com.selmevan.app.util.ViewHelper
import com.selmevan.app.model2.FieldError

internal class PromotionsObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryAction: () -> Unit, private val fragment: DynamicHomeFragment): Observer<ApiResult<PromotionOffer>> {
    override fun onChanged(result: ApiResult<PromotionOffer>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { promotions ->
                    fragment.setPromotionOffer(promotions)
                    fragment.widgetIds.firstOrNull{ it == "promotions" }?.let {
                        if (promotions.list.isNotEmpty()) {
                            fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "promotions" } ?: fragment.widgetList.add(
                                HomeWidget(
                                    fragment.widgetIds.indexOf("promotions"),
                                    id = "promotions",
                                    widgetType = "promotions",
                                    title = promotions.title,
                                    link = ViewHelper.buildPath(PromotionOfferActivity().screenGroupPrefix)
                                )
                            )
                            fragment.widgetAdapter.promotionOffer = promotions
                            fragment.notifyWidgetsChanged()
                        }
                    }
                }

                fragment.pendingRequests -= 1
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
