/*
 * Opens a third-party live room for the activity id passed in the intent. It configures the SDK's
 * global settings, fetches a room token through the view model, then leaves any current room,
 * joins the new one and finishes itself. onCreate picks the entry path: if the injected
 * LiveRoomState already records a different room, the user confirms first; otherwise overlay
 * permission is checked, and if it is missing a dialog either requests it or continues without it.
 * The token result arrives through LiveStreamingObserver, which writes roomToken back into the
 * activity and runs leave-then-join on success, or shows a retry dialog on error.
 */
package com.selmevan.app.module.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import com.bytedance.live.sdk.databinding.TvuLivePlayerLayoutBinding
import com.bytedance.live.sdk.player.CustomSettings
import com.bytedance.live.sdk.player.TVULiveRoom
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog
import com.bytedance.live.sdk.player.listener.LiveRoomStatusListener
import com.bytedance.live.sdk.player.listener.LiveRoomStatusListenerDefaults
import com.bytedance.live.sdk.player.listener.RedirectPageListener
import com.bytedance.live.sdk.player.logic.FloatManager
import com.bytedance.live.sdk.player.logic.LanguageManager
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.LiveToken
import com.selmevan.app.model.LiveRoomState
import com.selmevan.app.databinding.ViewBindingBase
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.ui.livestream.viewmodel.LiveStreamViewModel
import javax.inject.Inject

class LiveStreamingActivity : BaseActivity<ViewBindingBase>() {

    /**
     * Record of the room in use: leaveLiveRoom clears activityId, joinLiveRoom sets it, and the
     * SDK status callbacks toggle isInLiveRoom.
     */
    @Inject
    lateinit var currentLiveStream: LiveRoomState

    private val viewModel: LiveStreamViewModel by lazy { getViewModel(LiveStreamViewModel::class.java) }
    /**
     * Each dialog helper reassigns this, so only the most recent builder is kept.
     */
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Taken from the intent extra, or empty if it is absent. It must be numeric by the time
     * joinLiveRoom runs, because toLong throws NumberFormatException otherwise.
     */
    private var activityId: String = ""
    /**
     * Filled in by the observer on a successful fetch. It is empty when the returned token is
     * null.
     */
    private var roomToken: String = ""

    /**
     * The SDK's room activity, set in onLiveRoomCreate. While it is null, the
     * floating-advertisement web view branch does nothing.
     */
    private var currentActivity: Activity? = null
    private val livePathPrefix: String = "/live/"

    override fun getLayoutId2(): Int {
        return R.layout.activity_live_streaming
    }

    fun getLiveStream() = currentLiveStream

    /**
     * Clears the recorded id first. It destroys the SDK floating window if one is showing, and
     * otherwise asks the SDK to leave the room.
     */
    private fun leaveLiveRoom() {
        currentLiveStream.activityId = null
        if (FloatManager.sIsFloating) {
            TVULiveRoom.destroyFloatWindow()
        } else {
            TVULiveRoom.leaveLiveRoom(context)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Back closes the screen without the default transition animation.
        finishActivity()
    }

    /**
     * Writes into the SDK's global settings holder, so it must run before joinLiveRoom. It is
     * called through initFromIntent on every onCreate.
     */
    private fun initLiveRoomSettings() {
        FloatManager.sHasShowPermissionDialog = true

        CustomSettings.Holder.mSettings.apply {
            netErrorText = getString(R.string.live_streaming_network_error)
            isFloatWindowScaleAnimation = false
            portraitPlayerLayoutMode = 0
            // Comment area height is half the screen width in dp: a 360 dp wide screen gives 180.
            portraitCommentAreaHeight = (resources.configuration.screenWidthDp * 0.5).toInt()
            // Routes by entrance value. Banner ads and shopping cards go to handleDeepLink and set
            // the close-room flag; floating ads open either an external view intent or a web view
            // dialog; other entrances are ignored.
            redirectPageListener =
                RedirectPageListener { entrance, url, useWebViewDialog ->
                    when (entrance) {
                        RedirectPageListener.Entrance.BANNER_ADVERTISEMENT.value -> {
                            handleDeepLink(url)
                            FloatManager.sIsCloseLiveRoom = true
                        }

                        RedirectPageListener.Entrance.FLOATING_ADVERTISEMENT.value -> {
                            if (!useWebViewDialog) {
                                // This flag is set only on the external-intent path, just before
                                // another app's page is started.
                                FloatManager.sIsTransOtherPage = true
                                val uri = Uri.parse(url)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            } else {
                                // The dialog is hosted on the SDK's room activity, not on this
                                // one, since this activity finishes right after joining.
                                currentActivity?.also {
                                    val commonWebViewDialog = CommonWebViewDialog(
                                        it,
                                        url,
                                        R.style.TvuLiveBottomDialog
                                    )
                                    with(commonWebViewDialog) {
                                        setUrl(url)
                                        show()
                                    }
                                }
                            }
                        }

                        RedirectPageListener.Entrance.FLOATING_SHOPPING_CARD.value -> {
                            handleDeepLink(url)
                            FloatManager.sIsCloseLiveRoom = true
                        }

                        else -> {}
                    }
                }
            // Create and destroy mirror the room's lifetime into isInLiveRoom; resume and pause do
            // nothing; the remaining two callbacks forward to the SDK's default implementations.
            liveRoomStatusListener = object : LiveRoomStatusListener {
                override fun onLiveRoomCreate(activity: Activity) {
                    getLiveStream().isInLiveRoom = true
                    currentActivity = activity
                }

                override fun onLiveRoomResume(activity: Activity) {
                }

                override fun onLiveRoomPause(activity: Activity) {
                }

                override fun onLiveRoomDestroy(activity: Activity) {
                    getLiveStream().isInLiveRoom = false
                }

                // default implementation
                override fun onActivityConfigurationChanged(
                    activity: Activity,
                    configuration: Configuration
                ) {
                    LiveRoomStatusListenerDefaults.`$default$onActivityConfigurationChanged`(
                        this,
                        activity,
                        configuration
                    )

                }

                override fun onLandLiveRoomBindingAvailable(
                    binding: TvuLivePlayerLayoutBinding,
                    languageList: LanguageManager
                ) {
                    LiveRoomStatusListenerDefaults.`$default$onLandLiveRoomBindingAvailable`(
                        this,
                        binding,
                        languageList
                    )
                }
            }
        }
    }

    private fun finishActivity() {
        // Finishes first, then suppresses the exit animation.
        finish()
        overrideNoTransition()
    }

    @Suppress("DEPRECATION")
    private fun openLiveRoomPage() {
        // The screen group is the prefix plus the id, for example "/live/42". It is assigned
        // before the screen view hit is fired.
        screenGroupPrefix = "$livePathPrefix$activityId"
        fireScreenViewHit(
            screenName = generateScreenName(),
            sourceName = activityId
        )
    }

    /**
     * Logs the screen view and records the id, then calls the SDK join 300 ms later on the main
     * looper. The join uses the numeric id, the fetched token and CUSTOM auth mode. This activity
     * finishes immediately after the join call.
     */
    private fun joinLiveRoom() {
        openLiveRoomPage()
        currentLiveStream.activityId = activityId
        Handler(Looper.getMainLooper()).postDelayed({
            TVULiveRoom.joinLiveRoom(
                this@LiveStreamingActivity,
                activityId.toLong(),
                roomToken,
                TVULiveRoom.TVURoomAuthMode.CUSTOM,
                true
            )
            finishActivity()
        }, 300)
    }

    private fun initFromIntent() {
        initLiveRoomSettings()
        // A missing extra becomes an empty string.
        activityId = intent.getStringExtra("EXTRA_LIVE_STREAMING_ACTIVITY_ID") ?: ""
    }

    private fun loadLiveStream() {
        // Only starts the fetch; the result comes back through activityResult. It is called for
        // the first load, on retry and after the overlay permission step.
        viewModel.fetchActivity(activityId)
    }

    private fun observeLiveStream() {
        // The handler ignores status, errors and body and always shows the retry/confirm dialog.
        // retryAction is passed as null.
        viewModel.activityResult.observe(this, object :
            LiveStreamingObserver(this, { _, _, _ ->
                showDialog(
                    title = "",
                    msg = getString(R.string.live_streaming_error_msg),
                    retryBtnText = getString(R.string.live_streaming_retry),
                    retryHandler = {
                        loadLiveStream()
                    },
                    confirmBtnText = getString(R.string.live_streaming_confirm),
                    confirmHandler = {
                        finishActivity()
                    }
                )
            }, null, this@LiveStreamingActivity) {})
    }

    @Suppress("DEPRECATION")
    private fun requestOverlayPermission() {
        // Does nothing below API 23, or when overlay permission is already granted. Otherwise it
        // opens this package's overlay settings page, and the return is handled in
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${context.packageName}")
                )
                // This request code must match the check in onActivityResult.
                startActivityForResult(intent, 10033)
            }
        }
    }

    private fun showOverlayPermissionDialog() {
        // Not cancelable, so the user has to choose. Back loads the stream without the permission,
        // and confirm opens the settings page.
        dialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.CustomAlertDialog))
                .setMessage(getString(R.string.live_streaming_overlay_permission_dialog_desc))
                .setNegativeButton(getString(R.string.live_streaming_overlay_permission_dialog_back),
                    { dialog, witch ->
                        loadLiveStream()
                    })
                .setPositiveButton(getString(R.string.live_streaming_overlay_permission_dialog_confirm),
                    { dialog, witch ->
                        requestOverlayPermission()
                    })
                .setCancelable(false)
        dialogBuilder?.create()?.show()
    }

    private fun showDialog(title: String, msg: String, retryBtnText: String, retryHandler: () -> Unit, confirmBtnText: String, confirmHandler: () -> Unit) {
        // The negative button is used for retry and the positive button for confirm.
        dialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.CustomAlertDialog))
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(retryBtnText, { _, _ -> retryHandler() })
                .setPositiveButton(confirmBtnText, { _, _ -> confirmHandler() })
                .setCancelable(false)
        dialogBuilder?.create()?.show()
    }

    private fun showJoinNewRoomDialog() {
        // Shown when another room is recorded. Cancel closes the screen; go re-runs the same
        // permission check as onCreate.
        dialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.CustomAlertDialog))
                .setMessage(getString(R.string.live_streaming_join_new_live_room_message))
                .setNegativeButton(getString(R.string.cancel),
                    { _, _ ->
                        finishActivity()
                    })
                .setPositiveButton(getString(R.string.live_streaming_confirm_to_go),
                    { _, _ ->
                        if (FloatManager.checkPermission(this)) {
                            loadLiveStream()
                        } else {
                            showOverlayPermissionDialog()
                        }
                    })
                .setCancelable(false)
        dialogBuilder?.create()?.show()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Loads whatever the resultCode is and whether or not the permission was actually granted.
        if (requestCode == 10033) {
            loadLiveStream()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before currentLiveStream is read in the check below, because
        // reading an uninitialized lateinit property throws.
        activityComponent.inject(this)
        initFromIntent()
        // The observer is registered before any loadLiveStream call, so the result has somewhere
        // to go.
        observeLiveStream()

        // Example: the record holds "41" and the intent carries "42", so the confirm dialog
        // appears. If the ids are the same, or nothing is recorded, the flow goes straight to the
        // permission check.
        if (currentLiveStream.hasLiveStream() && currentLiveStream.activityId != null && !currentLiveStream.isSameActivityId(activityId)) {
            showJoinNewRoomDialog()
        } else {
            if (FloatManager.checkPermission(this)) {
                loadLiveStream()
            } else {
                showOverlayPermissionDialog()
            }
        }
    }

    /**
     * activity supplies the base error handling, and activityRef gives access to this activity's
     * private token and join steps.
     */
    private open class LiveStreamingObserver(
        private val activity: BaseActivity<*>,
        private val handler: (status: Int, errors: List<FieldError>?, requestBody: String?) -> Unit,
        private val retryAction: (() -> Unit)? = null,
        private val activityRef: LiveStreamingActivity
    ) : Observer<ApiResult<LiveToken>> {
        override fun onChanged(result: ApiResult<LiveToken>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // A success that carries null data does nothing.
                    result.data?.let {
                        activityRef.roomToken = it.token ?: ""
                        // Leaving first closes the previous room or floating window and clears the
                        // old id; joinLiveRoom then records the new id.
                        activityRef.leaveLiveRoom()
                        activityRef.joinLiveRoom()
                    }
                }
                // Errors are passed to the base activity's handleError, together with the dialog
                // handler and retry action.
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, handler, retryAction)
                else -> activity.reportError(result?.error!!)
            }
        }
    }
}
