package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.AnnouncementRestfulService
import com.selmevan.app.model2.ActiveAnnouncement
import com.selmevan.app.model2.RestfulResponse

class AnnouncementService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "Announcement"

    /**
     * Created when the service is constructed, so RetrofitProvider.getRetrofit() must already work
     * before an AnnouncementService is built.
     */
    private val restfulService = com.selmevan.app.helper.network.RetrofitProvider.getRetrofit().create(AnnouncementRestfulService::class.java)

    fun getActiveAnnouncement(): io.reactivex.Observable<RestfulResponse<List<ActiveAnnouncement>>> {
        return withRetry(restfulService.getActiveAnnouncement())
    }
}
