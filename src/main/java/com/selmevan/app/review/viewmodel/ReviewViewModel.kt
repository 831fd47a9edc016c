/*
 * Runs product, review, icon-message and order requests through RxJava and exposes each outcome as
 * LiveData, mostly wrapped in ApiResult with SUCCESS or ERROR status. Each load method subscribes
 * once, adds the subscription to a shared CompositeDisposable and, on success, parses the
 * response's data JSON with Moshi into a model or list. An empty payload becomes null for single
 * objects and an empty list for lists. Some calls also set progress flags such as isLoading and
 * isProcessing around the request. Clearing the ViewModel disposes every subscription, so late
 * responses are dropped.
 */
package com.selmevan.app.review.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.IconMessageService
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.ProductService
import com.selmevan.app.api.ReviewApi
import com.selmevan.app.model2.Article
import com.selmevan.app.model2.IconMessage
import com.selmevan.app.model2.OneDayDealData
import com.selmevan.app.model2.PromoBanner
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.Review
import com.selmevan.app.request.BrandStockFilter
import com.selmevan.app.request.GroupAction
import com.selmevan.app.request.PageType
import com.selmevan.app.request.ProductId
import com.selmevan.app.request.ProductIdRequest
import com.selmevan.app.request.ProductIds
import com.selmevan.app.request.ProductRecommendRequest
import com.selmevan.app.request.ReviewRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class ReviewViewModel(
    private val productRepo: ProductService,
    private val reviewRepo: ReviewApi,
    private val iconMessageRepo: IconMessageService,
    private val orderRepo: OrderApi
) : ViewModel() {

    /**
     * Collects every request subscription so onCleared can cancel them together; once it is
     * disposed, any later add disposes the new subscription at once.
     */
    private val compositeDisposable = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isProcessing = MutableLiveData<Boolean>()
    val isFetching = MutableLiveData<Boolean>()

    val reviewDetail = MutableLiveData<ApiResult<Product>>()
    val orderInfo = MutableLiveData<OneDayDealData>()
    val reviewResult = MutableLiveData<ApiResult<Review>>()
    val updateResult = MutableLiveData<ApiResult<Boolean>>()
    val reviewList = MutableLiveData<ApiResult<List<Product>>>()
    val productReviews = MutableLiveData<ApiResult<List<Product>>>()
    val imageList = MutableLiveData<ApiResult<List<Article>>>()
    val reviewSummary = MutableLiveData<ApiResult<IconMessage>>()

    val page = MutableLiveData<Int>()
    val count = MutableLiveData<Int>()
    val isFavourite = MutableLiveData<Boolean>()
    val isNotice = MutableLiveData<Boolean>()
    val selectedIndex = MutableLiveData<Int>()
    val totalCount = MutableLiveData<Int>()
    val currentPage = MutableLiveData<Int>()
    val totalPages = MutableLiveData<Int>()

    val submitResult = MutableLiveData<Boolean>()
    val helpfulCount = MutableLiveData<Int>()
    val isDeleted = MutableLiveData<ApiResult<Boolean>>()
    val selectedFilter = MutableLiveData<PromoBanner>()
    val isEmpty = MutableLiveData<Boolean>()
    val isVisible = MutableLiveData<Boolean>()
    val hasMore = MutableLiveData<Boolean>()
    val lastUpdated = MutableLiveData<Long>()

    /**
     * Fetches one product by id into reviewDetail. isLoading stays true until either callback
     * runs, and isFetching is reset to false up front. The success argument is used only in the
     * error result, so the observer receives the caller's value along with the error.
     */
    fun loadProductReviews(args: ProductId, success: Boolean = true) {
        isLoading.value = true
        isFetching.value = false
        compositeDisposable.add(
            productRepo.getProductById(args).subscribe({
                reviewDetail.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) Moshi.Builder().build().adapter(Product::class.java).fromJson(it.data)!! else null
                )
                isLoading.value = false
            }, {
                reviewDetail.value = ApiResult(status = ResultStatus.ERROR, error = it, success = success)
                isLoading.value = false
            })
        )
    }

    /**
     * Loads the product's articles into imageList; a missing payload is reported as success with
     * an empty list rather than as an error.
     */
    fun loadReviewImages(args: ProductIdRequest) {
        compositeDisposable.add(
            productRepo.listArticleByProductId(args).subscribe({
                imageList.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (it.isDataNull()) listOf() else {
                        // Moshi needs a parameterized List<Article> type to pick a list adapter,
                        // because the element type is erased at runtime.
                        val type = Types.newParameterizedType(
                            List::class.java, Article::class.java
                        )
                        Moshi.Builder().build().adapter<List<Article>>(type).fromJson(it.data) as List<Article>
                    }
                )
            }, {
                imageList.value = ApiResult(status = ResultStatus.ERROR, error = it)
            })
        )
    }

    /**
     * Loads related products for the request into productReviews, using the same endpoint as
     * loadProductVariants but parsing inline.
     */
    fun loadReviewListPage(args: ProductIdRequest) {
        compositeDisposable.add(
            productRepo.listRelatedProduct(args).subscribe({
                productReviews.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data =if (it.isDataNull()) listOf() else {
                        val type = Types.newParameterizedType(
                            List::class.java, Product::class.java
                        )
                        Moshi.Builder().build().adapter<List<Product>>(type).fromJson(it.data) as List<Product>
                    }
                )
            }, {
                productReviews.value = ApiResult(status = ResultStatus.ERROR, error = it)
            })
        )
    }

    /**
     * Requests the product's review list and parses it into a single Review for reviewResult.
     * isProcessing is raised only when showProgress is true, but both callbacks clear it, so a
     * call without progress still resets a spinner left by an earlier call.
     */
    fun submitReview(args: ProductRecommendRequest, showProgress: Boolean = false) {
        if (showProgress) {
            isProcessing.value = true
        }
        isFetching.value = false
        compositeDisposable.add(
            reviewRepo.listReviewsByProduct(args).subscribe({
                reviewResult.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) Moshi.Builder().build().adapter(Review::class.java).fromJson(it.data)!! else null
                )
                isProcessing.value = false
            }, {
                // Unlike loadProductReviews, the error result here always carries success = true.
                reviewResult.value = ApiResult(status = ResultStatus.ERROR, error = it, success = true)
                isProcessing.value = false
            })
        )
    }

    /**
     * Lists products for the brand and stock filter into reviewList, treating an empty payload as
     * an empty list.
     */
    fun loadReviewReplies(args: BrandStockFilter) {
        compositeDisposable.add(
            productRepo.listProduct(args).subscribe({
                reviewList.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (it.isDataNull()) listOf() else {
                        val type = Types.newParameterizedType(
                            List::class.java, Product::class.java
                        )
                        Moshi.Builder().build().adapter<List<Product>>(type).fromJson(it.data) as List<Product>
                    }
                )
            }, {
                reviewList.value = ApiResult(status = ResultStatus.ERROR, error = it)
            })
        )
    }

    /**
     * Marks a review as useful; on success the response's own status flag is passed through, and
     * any error is reported with data false.
     */
    fun updateReviewStatus(args: ReviewRequest) {
        compositeDisposable.add(
            reviewRepo.markReviewAsUseful(args).subscribe({
                updateResult.value = ApiResult(status = ResultStatus.SUCCESS, data = it.status)
            }, {
                updateResult.value = ApiResult(status = ResultStatus.ERROR, data = false, error = it)
            })
        )
    }

    /**
     * Sends a user action log and discards the outcome; nothing is posted to LiveData on either
     * path.
     */
    fun markReviewRead(args: GroupAction) {
        compositeDisposable.add(
            iconMessageRepo.addUserActionLog(args).subscribe(
                ReviewSuccessConsumer(), ReviewErrorConsumer()
            )
        )
    }

    /**
     * Fetches the icon message for a page type into reviewSummary, with null data when the payload
     * is empty.
     */
    fun loadReviewSummary(args: PageType) {
        compositeDisposable.add(
            iconMessageRepo.getByPageType(args).subscribe({
                reviewSummary.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) Moshi.Builder().build().adapter(IconMessage::class.java).fromJson(it.data)!! else null
                )
            }, {
                reviewSummary.value = ApiResult(status = ResultStatus.ERROR, error = it)
            })
        )
    }

    /**
     * Requests the current user's unrated order product count without reading it: any response
     * posts SUCCESS with data true to isDeleted, and both paths clear isLoading, which this method
     * never sets.
     */
    fun validateReview() {
        compositeDisposable.add(
            orderRepo.listCurrentUserUnratedOrderProductCount().subscribe({
                isDeleted.value = ApiResult(status = ResultStatus.SUCCESS, data = true)
                isLoading.value = false
            }, {
                isDeleted.value = ApiResult(status = ResultStatus.ERROR, error = it)
                isLoading.value = false
            })
        )
    }

    /**
     * Disposing here stops callbacks from writing LiveData after the ViewModel's owner is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    // The action log call is fire-and-forget; its result and errors are ignored.
    private class ReviewSuccessConsumer : Consumer<Response2> {
        override fun accept(response: Response2) {}
    }

    private class ReviewErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    /**
     * Separate outputs for the stock and variant loads, both filled through productList.
     */
    val productStock = MutableLiveData<ApiResult<List<Product>>>()
    val productVariants = MutableLiveData<ApiResult<List<Product>>>()

    /** The stock quantities of the product's bundles. */
    fun loadProductStock(args: ProductIdRequest) {
        compositeDisposable.add(
            productRepo.listBundleProductStockQty(ProductIds(listOfNotNull(args.product_id).toMutableList())).subscribe({
                productStock.value = ApiResult(status = ResultStatus.SUCCESS, data = productList(it))
            }, {
                productStock.value = ApiResult(status = ResultStatus.ERROR, error = it)
            })
        )
    }

    /** The products related to this item (its variants). */
    fun loadProductVariants(args: ProductIdRequest) {
        compositeDisposable.add(
            productRepo.listRelatedProduct(args).subscribe({
                productVariants.value = ApiResult(status = ResultStatus.SUCCESS, data = productList(it))
            }, {
                productVariants.value = ApiResult(status = ResultStatus.ERROR, error = it)
            })
        )
    }

    /**
     * Shared parser for list responses: no data gives an empty list; otherwise the JSON array is
     * read with a List<Product> adapter built on each call.
     */
    private fun productList(response: Response2): List<Product> = if (response.isDataNull()) listOf() else
        Moshi.Builder().build().adapter<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java)).fromJson(response.data) as List<Product>
}
