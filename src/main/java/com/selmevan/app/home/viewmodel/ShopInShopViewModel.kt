/*
 * Loads the shop-in-shop screen by zipping the menu request with the shop list request, so both
 * results are handled together in one callback. On success, the menu list drops its first entry
 * and gains a trailing entry named after the shop when shops exist, and the decoded shops are
 * published to productsData. On error, only productsData records the failure. loading brackets the
 * request, and onCleared disposes the subscription.
 */
package com.selmevan.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.MenuApi
import com.selmevan.app.api.ProductShopService
import com.selmevan.app.model2.Menu
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ShopInShopViewModel(
    private val menuRepo: MenuApi,
    private val productShopRepo: ProductShopService
) : ViewModel() {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    val menuData = MutableLiveData<ApiResult<List<Menu>>>()
    val productsData = MutableLiveData<ApiResult<List<ShopInShop>>>()
    val loading = MutableLiveData<Boolean>()
    val loaded = MutableLiveData<Boolean>()

    fun loadShopInShop(shopInShopName: String) {
        loading.value = true
        loaded.value = false;
        // zip waits for one emission from each source and pairs them in order; an error from
        // either source goes to the error callback.
        val zipped = io.reactivex.Observable.zip(
            menuRepo
                .getMenu(),
            productShopRepo
                .listShopForMenu(),
            ResponsePairCombiner
        )

        disposables.add(
            zipped.asyncWithDelay().subscribe(
                {
                    var list: List<Menu> = emptyList()
                    // A null menu response leaves list empty, so menuData still reports SUCCESS
                    // with no entries.
                    if (it.first.responseData != null) {
                        // The first menu entry is skipped
                        val menuList = (it.first.responseData ?: emptyList())
                            .asSequence()
                            .drop(1)
                            .toMutableList();
                        // list and menuList are the same object, so the shop entry added below
                        // also appears in the published menu. For example, menus A, B, C with
                        // shops present are published as B, C and then the shop-name entry.
                        list = menuList

                        val data: List<ShopInShop> = if (it.second.isDataNull()) emptyList()
                        else {
                            val type = Types.newParameterizedType(
                                List::class.java,
                                ShopInShop::class.java
                            );

                            // The cast throws if fromJson returns null.
                            Moshi.Builder().build().adapter<List<ShopInShop>>(type).fromJson(it.second.data) as List<ShopInShop>
                        }

                        if (data.isNotEmpty()) {
                            menuList.add(
                                Menu(
                                    menu_name = shopInShopName
                                )
                            );
                        }
                    }
                    menuData.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = list
                    );

                    // Decoded again from the same data, independently of the menu branch, so
                    // products are published even when the menu response is null.
                    productsData.value = ApiResult(
                        ResultStatus.SUCCESS,
                        if (it.second.isDataNull()) emptyList() else {
                            val type = Types.newParameterizedType(
                                List::class.java,
                                ShopInShop::class.java
                            )
                            Moshi.Builder().build().adapter<List<ShopInShop>>(type).fromJson(it.second.data) as List<ShopInShop>
                        }
                    )

                    loading.value = false;
                },
                {
                    // menuData is not touched on failure, so it keeps its previous value.
                    productsData.value = ApiResult(
                        status = ResultStatus.ERROR,
                        error = it,
                        success = true
                    );
                    loading.value = false;
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Puts the menu response first and the shop response second, the order in which the success
     * callback reads them.
     */
    private object ResponsePairCombiner : io.reactivex.functions.BiFunction<RestfulResponse<List<Menu>>, Response2, Pair<RestfulResponse<List<Menu>>, Response2>> {
        override fun apply(
            t1: RestfulResponse<List<Menu>>,
            t2: Response2
        ) = Pair(
            t1,
            t2
        )
    }
}
