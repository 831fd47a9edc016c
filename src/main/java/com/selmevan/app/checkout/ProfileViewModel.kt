/*
 * Backs the profile screen with three independent requests to the user service. Each request
 * publishes its parsed outcome into its own LiveData. The two email calls share one isLoading flag
 * that is set at the start and cleared in both callbacks, so when calls overlap the flag clears as
 * soon as the first one finishes. Subscriptions are collected and disposed in onCleared.
 */
package com.selmevan.app.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.UserService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.SubscribeRequest
import io.reactivex.disposables.CompositeDisposable

class ProfileViewModel(
    private val userRepo: UserService
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Filled only by loadUserProfile, as a success with null data when the response has none.
     */
    val profileData = MutableLiveData<ApiResult<UserInfo2>>()
    val verificationResult = MutableLiveData<ApiResult<Boolean>>()
    val emailStatus = MutableLiveData<ApiResult<UpdateEmail>>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * On success, the submitted email is echoed with the server status. On failure,
     * UpdateEmail(false) is published without the email.
     */
    fun sendVerificationEmail(args: EmailRequest) {
        isLoading.value = true
        disposables.add(
            userRepo.checkAndUpdateEmail(args).subscribe({ result ->
                emailStatus.value = ApiResult(
                    ResultStatus.SUCCESS,
                    UpdateEmail(
                        result.status,
                        args.email
                    )
                )
                isLoading.value = false
            }, { throwable ->
                emailStatus.value = ApiResult(
                    ResultStatus.ERROR,
                    UpdateEmail(
                        false
                    ),
                    error = throwable
                )
                isLoading.value = false
            })
        )
    }

    /**
     * Leaves isLoading untouched, so a view cannot track this request through that flag.
     */
    fun loadUserProfile() {
        disposables.add(
            userRepo.getCurrentUser().subscribe({ result ->
                profileData.value = ApiResult(
                    ResultStatus.SUCCESS, if (result.isDataNull()) null
                    else Moshi.Builder().build()
                        .adapter(UserInfo2::class.java)
                        .fromJson(result.data)!!
                )
            }, { throwable ->
                profileData.value = ApiResult(
                    ResultStatus.ERROR,
                    error = throwable
                )
            })
        )
    }

    /**
     * A failed request publishes false with its error, so the value alone does not tell a refusal
     * from a failure.
     */
    fun verifyEmail(args: SubscribeRequest) {
        isLoading.value = true
        disposables.add(
            userRepo.updateCurrentUser(args)
                .subscribe({ response ->
                    verificationResult.value = ApiResult(
                        ResultStatus.SUCCESS,
                        response.status
                    )
                    isLoading.value = false
                }, { throwable ->
                    verificationResult.value = ApiResult(
                        ResultStatus.ERROR,
                        false,
                        error = throwable
                    )
                    isLoading.value = false
                })
        )
    }

    /**
     * Disposing here stops pending callbacks from writing into LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
