/*
 * Handles the category loaded for sharing. On SUCCESS it enables tab selection and, when a
 * category is present, sets the share URL and applies its thematic_display as top banners. An
 * ERROR result goes to handleError with the supplied callbacks, and any other status goes to
 * reportError.
 */
package com.selmevan.app.module.category.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.FieldError
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ShareObserver(private val activity: BaseActivity<*>,
                    private val errorCallback: (index: Int, errors: List<FieldError>?, message: String?) -> Unit,
                    private val retryCallback: () -> Unit,
                    private val categoryActivity: CategoryActivity): Observer<ApiResult<Category?>> {
    override fun onChanged(result: ApiResult<Category?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val subAll = result?.data
                // Tab selection is enabled on every SUCCESS, including one with null data.
                categoryActivity.setTabSelectionEnabled(true)
                // When data is null, the share URL and banners keep their previous values.
                if (subAll != null) {
                    // The template converts share_url to a String before passing it on.
                    categoryActivity.setShareUrl("${subAll.share_url}")
                    categoryActivity.applyTopBanners(subAll.thematic_display)
                }
            }
            ResultStatus.ERROR -> {
                result?.run {
                    activity.handleError(error!!, isSuccess, errorCallback, retryCallback)
                }
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }

}
