package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.ConsumeType
import com.selmevan.app.request.ConsumptionItem
import com.selmevan.app.request.IdRequest
import com.selmevan.app.request.RecordArgs
import com.selmevan.app.request.RedeemCouponId

class UserRankService(service: SelmevanService) : BaseRequestService(service) {
    override val serviceName = "UserRank"

    fun getAvailableRedemptionCount(): m.a.l<Response2> {
        return post("getAvailableRedemptionCount")
    }
    fun getMembershipRewardDetails(): m.a.l<Response2> {
        return post("getMembershipRewardDetails")
    }
    /**
     * getPointLog and notification both take RecordArgs.
     */
    fun getPointLog(args: RecordArgs): m.a.l<Response2> {
        return post("getPointLog", args)
    }
    fun listUnusedReward(args: ConsumeType): m.a.l<Response2> {
        // The only call in this class that passes a list holding 20001 to post. The others leave
        // that argument out.
        return post("listUnusedReward", args, listOf(20001))
    }
    fun notification(args: RecordArgs): m.a.l<Response2> {
        return post("notification", args)
    }
    /**
     * Sends no arguments, while updateClickedNotification takes a single IdRequest.
     */
    fun readAllNotification(): m.a.l<Response2> {
        return post("readAllNotification")
    }
    fun redeemShopItem(args: RedeemCouponId): m.a.l<Response2> {
        return post("redeemShopItem", args)
    }
    /**
     * Takes a ConsumptionItem, where redeemShopItem takes a RedeemCouponId.
     */
    fun shopRedemption(args: ConsumptionItem): m.a.l<Response2> {
        return post("shopRedemption", args)
    }
    fun updateClickedNotification(args: IdRequest): m.a.l<Response2> {
        return post("updateClickedNotification", args)
    }
}
