/*
 * Retrofit interface with two GET calls, each wrapped in a RestfulResponse and emitted as an
 * RxJava Observable. One returns a paged list of Article and the other a list of ArticleTag.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.Article
import com.selmevan.app.model2.ArticleTag
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleRestfulService {

    /**
     * Both paging values are non-null, so result_start and result_limit are always sent.
     */
    @GET("/api-public/v2/Article/listArticle")
    fun listArticle(
        @Query("result_start") resultStart: Int,
        @Query("result_limit") resultLimit: Int
    ): Observable<RestfulResponse<List<Article>>>

    @GET("/api-public/v2/Article/listArticleTagForLivingJournal")
    fun listArticleTagForLivingJournal(): Observable<RestfulResponse<List<ArticleTag>>>

}
