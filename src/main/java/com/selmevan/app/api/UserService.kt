/*
 * Groups account operations such as login, registration, password reset, profile updates and SMS
 * verification. Each one is forwarded to the inherited postRequest under a method name string with
 * its request object. No state is kept between calls here, so any order, such as sending an OTP
 * before verifying it, is left to callers.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.AccessTokenHolder
import com.selmevan.app.request.ChangePasswordRequest
import com.selmevan.app.request.CheckboxMessage
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.IdentifierRequest
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.request.MobileOtpRequest
import com.selmevan.app.request.OtpLoginRequest
import com.selmevan.app.request.PhoneVerificationRequest
import com.selmevan.app.request.ProfileUpdate
import com.selmevan.app.request.RegisterRequest
import com.selmevan.app.request.ResetPasswordRequest
import com.selmevan.app.request.SubscribeRequest

class UserService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "User"

    fun checkAndUpdateEmail(args: EmailRequest): io.reactivex.Observable<Response2> {
        return postRequest("checkAndUpdateEmail", args)
    }
    fun connectFbAccountWithLogined(args: AccessTokenHolder): io.reactivex.Observable<Response2> {
        return postRequest("connectFbAccountWithLogined", args)
    }
    /**
     * Takes an OtpLoginRequest, unlike connectFbAccountWithLogined, which takes an
     * AccessTokenHolder.
     */
    fun fbLogin(args: OtpLoginRequest): io.reactivex.Observable<Response2> {
        return postRequest("fbLogin", args)
    }
    fun forgetPasswordIdentifier(args: IdentifierRequest): io.reactivex.Observable<Response2> {
        return postRequest("forgetPasswordIdentifier", args)
    }
    /**
     * getCurrentUser, isLogin and logout send no body, so postRequest gets the method name alone.
     */
    fun getCurrentUser(): io.reactivex.Observable<Response2> {
        return postRequest("getCurrentUser")
    }
    fun isLogin(): io.reactivex.Observable<Response2> {
        return postRequest("isLogin")
    }
    fun login(args: LoginRequest): io.reactivex.Observable<Response2> {
        return postRequest("login", args)
    }
    fun logout(): io.reactivex.Observable<Response2> {
        return postRequest("logout")
    }
    fun register(args: RegisterRequest): io.reactivex.Observable<Response2> {
        return postRequest("register", args)
    }
    fun resetPassword(args: ResetPasswordRequest): io.reactivex.Observable<Response2> {
        return postRequest("resetPassword", args)
    }
    /**
     * sendForgetPasswordOtp, verifyForgetPasswordOtp and verifyRegisterOtp all take
     * MobileOtpRequest. Choosing the wrong one still compiles, and only the method name string
     * differs.
     */
    fun sendForgetPasswordOtp(args: MobileOtpRequest): io.reactivex.Observable<Response2> {
        return postRequest("sendForgetPasswordOtp", args)
    }
    fun sendMyAccountSMSverification(args: PhoneVerificationRequest): io.reactivex.Observable<Response2> {
        return postRequest("sendMyAccountSMSverification", args)
    }
    /**
     * Shares PhoneVerificationRequest with sendMyAccountSMSverification; choosing between them
     * changes only the remote method name.
     */
    fun sendSMSverification(args: PhoneVerificationRequest): io.reactivex.Observable<Response2> {
        return postRequest("sendSMSverification", args)
    }
    fun submitBugReport(args: CheckboxMessage): io.reactivex.Observable<Response2> {
        return postRequest("submitBugReport", args)
    }
    fun updateCurrentUser(args: ProfileUpdate): io.reactivex.Observable<Response2> {
        return postRequest("updateCurrentUser", args)
    }
    fun updateCurrentUserPassword(args: ChangePasswordRequest): io.reactivex.Observable<Response2> {
        return postRequest("updateCurrentUserPassword", args)
    }
    /**
     * This overload of updateCurrentUser takes a SubscribeRequest, and Kotlin picks it by the
     * argument's static type. Both overloads post to the same updateCurrentUser name, so only the
     * request body's shape tells them apart.
     */
    fun updateCurrentUser(args: SubscribeRequest): io.reactivex.Observable<Response2> {
        return postRequest("updateCurrentUser", args)
    }
    fun verifyForgetPasswordOtp(args: MobileOtpRequest): io.reactivex.Observable<Response2> {
        return postRequest("verifyForgetPasswordOtp", args)
    }
    fun verifyRegisterOtp(args: MobileOtpRequest): io.reactivex.Observable<Response2> {
        return postRequest("verifyRegisterOtp", args)
    }
}
