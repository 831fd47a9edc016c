package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.ActiveAnnouncement
import com.selmevan.app.model2.RestfulResponse
import m.a.l_2
import retrofit2.http.GET

interface AnnouncementRestfulService {

    /**
     * Takes no parameters; the root-relative path ignores any base URL path.
     */
    @GET("/api-public/v2/Announcement/getActiveAnnouncement")
    fun getActiveAnnouncement(
    ): l_2<RestfulResponse<List<ActiveAnnouncement>>>

}
