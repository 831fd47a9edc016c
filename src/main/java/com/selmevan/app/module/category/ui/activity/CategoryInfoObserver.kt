/*
 * Takes a loaded category list and uses its first entry as the page's top category. It stores the
 * list on the activity, publishes an id to the home view model, sets the title text and records
 * that category's url_key as shopUrl. An ERROR result goes to the activity's handleError with the
 * supplied error and retry callbacks. Any other status is passed to reportError.
 */
package com.selmevan.app.module.category.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.FieldError
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class CategoryInfoObserver(private val activity: BaseActivity<*>,
                           private val errorCallback: (index: Int, errors: List<FieldError>, message: String) -> Unit,
                           private val retryCallback: () -> Unit,
                           private val categoryActivity: CategoryActivity) :
    Observer<ApiResult<List<Category>>> {
    override fun onChanged(result: ApiResult<List<Category>>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // A SUCCESS whose data is null changes nothing on the activity.
                result?.data?.let { apiCategories ->
                    categoryActivity.topCategories = apiCategories
                    val topCategory = categoryActivity.topCategories[0]
                    // A non-zero shopIdOf selects the shop form: it publishes category_id and
                    // wraps the name in the flagship_name string. Zero publishes id and shows the
                    // bare name.
                    if (categoryActivity.shopIdOf != 0) {
                        categoryActivity.homeViewModel.categoryId.value = categoryActivity.topCategories[0].category_id
                        categoryActivity.binding.titleText.text = categoryActivity.binding.root.context.resources.getString(R.string.flagship_name, topCategory.name)
                    } else {
                        categoryActivity.homeViewModel.categoryId.value = topCategory.id
                        categoryActivity.binding.titleText.text = topCategory.name
                    }
                    // shopUrl comes from the same first entry in both branches.
                    categoryActivity.shopUrl = topCategory.url_key
                }
            }
            // handleError receives the error, isSuccess and both callbacks.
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
