/*
 * Fetches articles and article tags through a Retrofit interface created when the service is
 * constructed. Each call is wrapped in the inherited withRetry, so callers receive typed
 * RestfulResponse lists instead of Response2.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.ArticleRestfulService
import com.selmevan.app.model2.Article
import com.selmevan.app.model2.ArticleTag
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.request.PaginationParams

class ArticleService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "Article"

    private val restfulService = com.selmevan.app.helper.network.RetrofitProvider.getRetrofit().create(ArticleRestfulService::class.java)

    fun listArticle(args: PaginationParams): io.reactivex.Observable<RestfulResponse<List<Article>>> {
        // The pagination object is split into result_start and result_limit, which are passed to
        // the Retrofit call in that order.
        return withRetry(restfulService.listArticle(args.result_start, args.result_limit))
    }
    fun listArticleTagForLivingJournal(): io.reactivex.Observable<RestfulResponse<List<ArticleTag>>> {
        return withRetry(restfulService.listArticleTagForLivingJournal())
    }
}
