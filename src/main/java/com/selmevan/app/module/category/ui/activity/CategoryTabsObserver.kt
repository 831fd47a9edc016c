/*
 * Builds the category tab strip from a loaded list, then selects the tab that matches one of the
 * activity's top categories. The first pass adds one tab per category and stores each category id
 * as that tab's content description. It records an "All" category as the brand id and shows the
 * fragment for categoryIdOf. The second pass finds each category's tab by position and matches its
 * description against topCategories, which CategoryInfoObserver fills. The tab is selected after a
 * short delay. Errors follow the same handleError and reportError path as the other observers.
 */
package com.selmevan.app.module.category.ui.activity

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.FieldError
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class CategoryTabsObserver(private val activity: BaseActivity<*>,
                           private val errorCallback: (index: Int, errors: List<FieldError>?, message: String?) -> Unit,
                           private val retryCallback: () -> Unit,
                           private val categoryActivity: CategoryActivity): Observer<ApiResult<List<Category>>> {

    override fun onChanged(result: ApiResult<List<Category>>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result?.data?.let { categories ->
                    categoryActivity.allCategories = categories
                    categories.forEach { category ->
                        categoryActivity.binding.tabLayout.addTab(categoryActivity.binding.tabLayout.newTab().setText(category.name).setContentDescription(category.id.toString()))
                        // The "All" tab exists in English and Chinese
                        if (category.name == "All" || category.name == "所有")
                            categoryActivity.setBrandId(category.id)
                    }
                    // The fragment is shown before any tab is selected; the selection is posted
                    // for later.
                    categoryActivity.showFragment(categoryActivity.createFragment(categoryActivity.categoryIdOf))
                    categories.forEach { category ->
                        val tab = categoryActivity.binding.tabLayout.getTabAt(categories.indexOf(category) + 1)
                        // A non-zero subAllFlag overwrites the first top category's id, so the
                        // match below uses subAllFlag instead of the loaded id.
                        if(categoryActivity.subAllFlag != 0){
                            categoryActivity.topCategories[0].id = categoryActivity.subAllFlag
                        }
                        // The match compares strings: a top category with id 42 matches a tab
                        // whose description is "42".
                        categoryActivity.topCategories.firstOrNull { it.id.toString() == tab?.contentDescription }?.let {
                            // The search-by-category flag is set only when the matched id differs
                            // from categoryIdOf.
                            if(it.id != categoryActivity.categoryIdOf){
                                categoryActivity.setSearchByCategoryFlag(true)
                            }
                            categoryActivity.setUnusedFlag(true)
                            // select() is posted 100 ms later on the main looper, after the tab
                            // additions and the fragment change made above.
                            Handler(Looper.getMainLooper()).postDelayed({
                                tab?.select()
                            }, 100)
                        }
                    }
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
