/*
 * Covers membership points, rewards, redemptions and notifications, all via the inherited
 * postRequest with a method name string and an optional request object. getPointLog and
 * notification share the RecordArgs type. listUnusedReward is the only method here that passes
 * listOf(20001) as the third postRequest argument.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.ConsumeType
import com.selmevan.app.request.ConsumptionItem
import com.selmevan.app.request.IdRequest
import com.selmevan.app.request.RecordArgs
import com.selmevan.app.request.RedeemCouponId

class UserRankService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "UserRank"

    fun getAvailableRedemptionCount(): io.reactivex.Observable<Response2> {
        return postRequest("getAvailableRedemptionCount")
    }
    fun getMembershipRewardDetails(): io.reactivex.Observable<Response2> {
        return postRequest("getMembershipRewardDetails")
    }
    fun getPointLog(args: RecordArgs): io.reactivex.Observable<Response2> {
        return postRequest("getPointLog", args)
    }
    fun listUnusedReward(args: ConsumeType): io.reactivex.Observable<Response2> {
        return postRequest("listUnusedReward", args, listOf(20001))
    }
    fun notification(args: RecordArgs): io.reactivex.Observable<Response2> {
        return postRequest("notification", args)
    }
    /**
     * Sends no arguments, while updateClickedNotification below sends an IdRequest naming one
     * item.
     */
    fun readAllNotification(): io.reactivex.Observable<Response2> {
        return postRequest("readAllNotification")
    }
    /**
     * Takes a RedeemCouponId, while shopRedemption takes a ConsumptionItem. The two post to
     * different remote method names and cannot be swapped at compile time.
     */
    fun redeemShopItem(args: RedeemCouponId): io.reactivex.Observable<Response2> {
        return postRequest("redeemShopItem", args)
    }
    fun shopRedemption(args: ConsumptionItem): io.reactivex.Observable<Response2> {
        return postRequest("shopRedemption", args)
    }
    fun updateClickedNotification(args: IdRequest): io.reactivex.Observable<Response2> {
        return postRequest("updateClickedNotification", args)
    }
}
