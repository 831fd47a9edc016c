/*
 * Retrofit interface with one parameterless GET call returning a list of ActiveAnnouncement in a
 * RestfulResponse, as an RxJava Observable.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.ActiveAnnouncement
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface AnnouncementRestfulService {

    @GET("/api-public/v2/Announcement/getActiveAnnouncement")
    fun getActiveAnnouncement(
    ): Observable<RestfulResponse<List<ActiveAnnouncement>>>

}
