/*
 * Runs the shared lifecycle of a live room client. start authenticates with the room token, and a
 * good reply fills the user fields and chains getRoomData with the returned token. getRoomData
 * stores mRoomData and mExchangedToken, hands off to the subclass through requestRoomDataSuccess,
 * and initServiceApi later copies that state into the ServiceApi. The class also handles audio
 * focus, network change listening, polling pause and resume, and event logs that carry the current
 * play state. Views and models passed to the setters join the shared LanguageManager as listeners,
 * and closeRoom and destroy tear things down.
 */
package com.bytedance.live.sdk.player;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.listener.ITVULiveRoomServerListener;
import com.bytedance.live.sdk.player.logic.AwardManager;
import com.bytedance.live.sdk.player.logic.CommentLooper;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.RoomDataLooper;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.model.SingleAdModel;
import com.bytedance.live.sdk.player.net.NetBroadcastReceiver;
import com.bytedance.live.sdk.player.net.NetEvent;
import com.bytedance.live.sdk.player.view.FloatingAdView;
import com.bytedance.live.sdk.player.view.FloatingShoppingCardView;
import com.bytedance.live.sdk.player.view.LiveAnnouncementView;
import com.bytedance.live.sdk.util.ClickUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主要提供直播间的服务
 * <ul>
 *  <li>基础数据</li>
 *  <li>基础流程</li>
 * </ul>
 */
public abstract class AbstractRoomServer implements NetEvent, LanguageManager.LanguageManagerListener {
    protected static final String TAG = "RoomService";
    /**
     * Static, so every room instance shares it; handleAudioFocusChange reads it to decide whether
     * a focus loss calls lostAudioFocus.
     */
    public static boolean isBackGround;
    /**
     * 直播间鉴权模式
     */
    public TVULiveRoom.TVURoomAuthMode mRoomAuthMode = TVULiveRoom.TVURoomAuthMode.PUBLIC;
    protected Context mContext;
    protected long mActivityId;
    /**
     * Token given at construction and sent to the authentication call; the token used for room
     * data is kept separately in mExchangedToken.
     */
    protected String mToken;
    /**
     * A private bus per room rather than a global one, shared with the comment looper, the
     * language model and the ServiceApi.
     */
    protected EventBus mEventBus;
    protected LanguageManager mLanguageManager;
    protected LanguageModel mLanguageModel;
    protected AccountBannerModel mAccountBannerModel;
    protected LiveAnnouncementView mLiveAnnouncementView;
    protected FloatingAdView mFloatingAdView;
    protected FloatingShoppingCardView mFloatingShoppingCardView;
    protected ShareModel mShareModel;
    /**
     * Set by closeRoom; if room data arrives after that, getRoomData clears the flag and skips the
     * whole success path.
     */
    protected boolean mIsCloseRoom;
    protected AudioManager mAudioManager;
    protected AudioFocusRequest mAudioFocusRequest;
    protected AudioManager.OnAudioFocusChangeListener mAudioFocusListener;

    protected ITVULiveRoomServerListener mListener;
    protected ServiceApi mServiceApi;
    protected CommentLooper mCommentLooper;
    /**
     * The "Result" object of the room data reply, kept for initServiceApi.
     */
    protected JSONObject mRoomData;
    /**
     * Token that authentication returned and that room data was fetched with; setExchangedToken
     * also sets mIsFromFloatWindow.
     */
    protected String mExchangedToken;
    protected NetBroadcastReceiver mNetBroadcastReceiver;
    protected String mUserName;
    protected long mExternalUserId;
    protected long mUserId;

    protected boolean mIsFromFloatWindow;

    protected RoomDataLooper mRoomDataLooper;

    protected AwardManager awardManager;

    /**
     * Order matters here: ServiceApi is built with this room, and the comment looper gets that
     * ServiceApi and the room's own EventBus. The focus listener built here is used by both
     * requestAudioFocus and releaseAudioFocus until closeRoom nulls it.
     */
    public AbstractRoomServer(final Context context, long roomId, String token) {
        AppContextUtil.init(context);
        mContext = context;
        mActivityId = roomId;
        mToken = token;
        mEventBus = new EventBus();
        mLanguageManager = new LanguageManager(mContext);
        mServiceApi = new ServiceApi(this);
        mCommentLooper = new CommentLooper(mServiceApi);
        mCommentLooper.setEventBus(mEventBus);
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        awardManager =  AwardManager.createInstance();

        // One listener instance is kept so the pre-26 abandonAudioFocus call can match the
        // listener that requested focus.
        mAudioFocusListener = focusChange -> handleAudioFocusChange(focusChange);

        mLanguageManager.addListener(this);
        Logger.init(context);
        Log.d(TAG, "SDK = 1.13.0");
    }

    /**
     * Only transient or permanent loss is handled; gain and ducking changes are ignored. Even then
     * lostAudioFocus runs only while the player floats or the app is in background, so a
     * foreground room keeps playing.
     */
    private void handleAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            Log.d(TAG, "RoomServer focusChange: " + focusChange);
            if (FloatManager.sIsFloating || isBackGround) {
                lostAudioFocus();
            }
        }
    }

    /**
     * Builds the "view_ad" event. The ad URL is URL-encoded as UTF-8 so it travels as one
     * parameter value; if encoding throws, AdLink is left out and the event is still sent.
     */
    private void reportAdView(SingleAdModel singleAdModel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("AdType", String.valueOf(singleAdModel.getPageAdType()));
        params.put("AdId", String.valueOf(singleAdModel.getAdId()));
        try {
            params.put("AdLink", URLEncoder.encode(singleAdModel.getUrl(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sendEventLog("view_ad", params);
    }

    /**
     * Does nothing when the host supplies a custom login listener. In PUBLIC mode a nickname that
     * is non-blank after trimming is registered; any other mode only logs.
     */
    private void registerIfNeed() {
        if (CustomSettings.Holder.mSettings.getCustomLoginListener() != null) {
            return;
        }
        String nickName = CustomSettings.Holder.mSettings.getPublicCommentNickName();
        Log.d(TAG, "registerIfNeed: " + nickName);
        if (mRoomAuthMode == TVULiveRoom.TVURoomAuthMode.PUBLIC && (nickName != null && !TextUtils.isEmpty(nickName.trim()))) {
            // The nickname is read again and sent as configured; the trim above only serves the
            // blank check.
            mServiceApi.registerNickName(CustomSettings.Holder.mSettings.getPublicCommentNickName(), mContext);
        } else if (mRoomAuthMode != TVULiveRoom.TVURoomAuthMode.PUBLIC) {
            Log.d(TAG, "registerIfNeed: mRoomAuthModeValidateFail");
        }
    }

    public void addLanguageManagerListener(LanguageManager.LanguageManagerListener listener) {
        mLanguageManager.addListener(listener);
    }

    /**
     * The close flag is set first so an in-flight getRoomData reply is dropped. Focus is released
     * before the manager, request and listener are nulled, because the release needs them. The
     * context is nulled last, after the float manager has dropped its own context and player.
     */
    public void closeRoom() {
        mIsCloseRoom = true;
        releaseAudioFocus();
        mAudioFocusListener = null;
        mAudioFocusRequest = null;
        mAudioManager = null;
        if (FloatManager.getCurInstance() != null) {
            FloatManager.getCurInstance().setContextNull();
            FloatManager.getCurInstance().destroyPlayer();
        }
        mContext = null;

        ClickUtil.clearCache();
    }

    /**
     * Called by handleAudioFocusChange when focus is lost while floating or in background.
     */
    protected abstract void lostAudioFocus();

    public void continuePollingData() {
        if (mRoomDataLooper != null) {
            mRoomDataLooper.continuePolling();
        }
    }

    /**
     * Clears the process-wide RamDataMap and removes this room's AwardManager by its uuid.
     */
    public void destroy() {
        RamDataMap.getInstance().clear();
        if (awardManager != null) {
            AwardManager.clearInstance(awardManager.getUuid());
        }
    }

    public long getActivityId() {
        return mActivityId;
    }

    public CommentLooper getCommentLooper() {
        return mCommentLooper;
    }

    public Context getContext() {
        return mContext;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public String getExchangedToken() {
        return mExchangedToken;
    }

    public LanguageManager getLanguageManager() {
        return mLanguageManager;
    }

    /**
     * Fetches room data with the token from authentication. A failed request notifies the listener
     * and logs sdk_player_error. A good reply needs a "Result.Basic" object. On success the steps
     * run in order: store data and token, requestRoomDataSuccess, awardManager.init, the host's
     * room status listener, registerIfNeed, then the sdk_player_ready event.
     */
    public void getRoomData(String token) {
        ServiceApi.getRoomData(mActivityId, token, new ServiceApi.ResultCallback<String>() {
            @Override
            public void onFailed(int code, String reason) {
                Log.e(TAG, "error: get room data failed!");
                if (mListener != null) {
                    mListener.onGetRoomDataFailed(code, reason);
                }
                Logger.onEvent("sdk_player_error");
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject _result = jsonObject.optJSONObject("Result");
                    if (_result != null) {
                        JSONObject _data = _result.optJSONObject("Basic");
                        if (_data != null) {
                            int pageLimitEnable = _data.optInt("IsPageLimitEnable");
                            String limitType = _data.optString("PageLimitType");
                            // Example: IsPageLimitEnable 1 with PageLimitType "pc" reports code 1
                            // and stores nothing. Enable 0, or any other type, carries on.
                            if (pageLimitEnable == 1 && "pc".equals(limitType)) {
                                if (mListener != null) {
                                    mListener.onGetRoomDataFailed(1, "room limit only pc!");
                                }
                                return;
                            }
                            Log.e(TAG, "get room data success!");
                            mRoomData = _result;
                            mExchangedToken = token;
                            // The data and token are still stored, but no subclass setup, award
                            // init or ready event happens for a room closed while the request ran.
                            if (mIsCloseRoom) {
                                mIsCloseRoom = false;
                                return;
                            }
                            requestRoomDataSuccess();
                            awardManager.init(AbstractRoomServer.this);
                            if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
                                Log.d(TAG, "getRoomData onSuccess: custom onLiveRoomCreate");
                                // Casts the context to Activity, so a host status listener
                                // requires the room to be built with an Activity context.
                                CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomCreate((Activity) mContext);
                            }
                            registerIfNeed();
                            JSONObject jsonObjectLog = new JSONObject();
                            try {
                                jsonObjectLog.put("activity_id", mActivityId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Logger.onEvent("sdk_player_ready", jsonObjectLog);
                            return;
                        }
                    }
                    // A reply without Result or Basic is only logged; the listener is not told.
                    Log.e(TAG, "error: get room data failed!");
                } catch (JSONException e) {
                    // Malformed JSON is reported to the listener as code 1 with the parser
                    // message.
                    e.printStackTrace();
                    if (mListener != null) {
                        mListener.onGetRoomDataFailed(1, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    protected abstract void requestRoomDataSuccess();

    public ServiceApi getServiceApi() {
        return mServiceApi;
    }

    /**
     * Copies state gathered by start and getRoomData, so a call before those finish would pass
     * null or zero values. The ServiceApi is also added as a language listener.
     */
    protected void initServiceApi() {
        mServiceApi.setConfig(mRoomData);
        mServiceApi.setActivityId(mActivityId);
        mServiceApi.setToken(mExchangedToken);
        mServiceApi.setNickname(mUserName);
        mServiceApi.setUserId(mUserId);
        mServiceApi.setExternalUserId(mExternalUserId);
        mServiceApi.setEventBus(mEventBus);
        mLanguageManager.addListener(mServiceApi);
    }

    /**
     * True as soon as any reported network is CONNECTED. A missing ConnectivityManager or a null
     * list gives false.
     */
    protected boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
            if (networkInfos != null) {
                for (int i = 0; i < networkInfos.length; i++) {
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public void notifyLanguageManagerListener(LanguageManager.LanguageManagerListener listener) {
        mLanguageManager.notifyListener(listener);
    }

    /**
     * Same effect as pausePollingData; a no-op until a subclass sets mRoomDataLooper.
     */
    public void onPause() {
        if (mRoomDataLooper != null) {
            mRoomDataLooper.pausePolling();
        }
    }

    public void onResume() {
        if (mRoomDataLooper != null) {
            mRoomDataLooper.continuePolling();
        }
    }

    public void pausePollingData() {
        if (mRoomDataLooper != null) {
            mRoomDataLooper.pausePolling();
        }
    }

    /**
     * Returns the platform result, or 0 when nothing was abandoned. If the manager was nulled, it
     * is looked up again from mContext, which must still be set. On API 26+ only a request built
     * by requestAudioFocus can be abandoned; without one nothing happens.
     */
    public int releaseAudioFocus() {
        Log.d(TAG, "releaseAudioFocus: ");
        int res = 0;
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioManager != null && mAudioFocusListener != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                res = mAudioManager.abandonAudioFocus(mAudioFocusListener);
                Log.d(TAG, "releaseAudioFocus: SDK_INT < 26 =" + res);
            } else if (mAudioFocusRequest != null) {
                res = mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                Log.d(TAG, "releaseAudioFocus: SDK_INT >= 26 =" + res);
            }
        }
        return res;
    }

    /**
     * Returns 0 when the manager is null, as after closeRoom. Before API 26 it asks for transient
     * gain on the music stream. From 26 on it builds one permanent-gain request that accepts
     * delayed gain and pauses rather than ducks, then reuses it, since abandonAudioFocusRequest
     * needs that same request.
     */
    public int requestAudioFocus() {
        int res = 0;
        if (mAudioManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                res =
                        mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                Log.d(TAG, "requestAudioFocus: SDK_INT < 26 =" + res);
            } else {
                if (mAudioFocusRequest == null) {
                    mAudioFocusRequest =
                            new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                    .setAudioAttributes(new AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_MEDIA)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .build())
                                    .setAcceptsDelayedFocusGain(true)
                                    .setWillPauseWhenDucked(true)
                                    .setOnAudioFocusChangeListener(mAudioFocusListener)
                                    .build();
                }
                res = mAudioManager.requestAudioFocus(mAudioFocusRequest);
                Log.d(TAG, "requestAudioFocus: SDK_INT >= 26 =" + res);
            }
        }
        return res;
    }

    public void sendEventLog(String event) {
        sendEventLog(event, null);
    }

    protected abstract void removeAndHideLoading();

    public void setAccountBannerModel(AccountBannerModel accountBannerModel) {
        mAccountBannerModel = accountBannerModel;
        mLanguageManager.addListener(mAccountBannerModel);
    }

    /**
     * Besides storing the token, marks the room as opened from the float window.
     */
    public void setExchangedToken(String exchangedToken) {
        mExchangedToken = exchangedToken;
        mIsFromFloatWindow = true;
    }

    public void setExternalUserId(long externalUserId) {
        mExternalUserId = externalUserId;
    }

    public void setFloatingAdView(FloatingAdView floatingAdView) {
        mFloatingAdView = floatingAdView;
        // Each ad shown by the floating ad view is logged as a view_ad event.
        mFloatingAdView.setListener(singleAdModel -> {
            reportAdView(singleAdModel);
        });
        mLanguageManager.addListener(mFloatingAdView);
    }

    public void setFloatingShoppingCardView(FloatingShoppingCardView floatingShoppingCardView) {
        mFloatingShoppingCardView = floatingShoppingCardView;
        mLanguageManager.addListener(mFloatingShoppingCardView);
    }

    public void setIsBackGround(boolean isBackGround) {
        // Writes the static field, so the value applies to every room.
        this.isBackGround = isBackGround;
    }

    public void setLanguageModel(LanguageModel languageModel) {
        mLanguageModel = languageModel;
        mLanguageModel.setEventBus(mEventBus);
    }

    public void setListener(ITVULiveRoomServerListener listener) {
        mListener = listener;
    }

    public void setLiveAnnouncementView(LiveAnnouncementView liveAnnouncementView) {
        mLiveAnnouncementView = liveAnnouncementView;
        mLanguageManager.addListener(mLiveAnnouncementView);
    }

    /**
     * A null mode is stored but leaves the settings untouched; start then takes the plain
     * authentication path.
     */
    public void setRoomAuthMode(TVULiveRoom.TVURoomAuthMode roomAuthMode) {
        mRoomAuthMode = roomAuthMode;
        if (mRoomAuthMode != null) {
            CustomSettings.Holder.mSettings.setMode(mRoomAuthMode.value);
        }
    }

    public void setShareModel(ShareModel shareModel) {
        mShareModel = shareModel;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    /**
     * Entry point of the room flow. CUSTOM mode uses authenticationV2; any other mode, null
     * included, uses authentication. A failed request also removes the loading view before
     * notifying the listener and logging the error.
     */
    public void start() {
        ServiceApi.ResultCallback<String> callback = new ServiceApi.ResultCallback<String>() {
            @Override
            public void onFailed(int code, String reason) {
                Log.i(TAG, "onFailed: ");
                removeAndHideLoading();
                if (mListener != null) {
                    mListener.onGetRoomDataFailed(code, reason);
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("activity_id", mActivityId);
                    jsonObject.put("error_code", 1);
                    jsonObject.put("sub_code", -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.onEvent("sdk_player_error", jsonObject);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject json = jsonObject.optJSONObject("Result");
                    // Example: {"Result":{"status":true,"token":"t"}} goes on to getRoomData("t").
                    // An empty token or a false status logs sdk_player_error and reports code 0
                    // with a null reason.
                    if (json != null && json.optBoolean("status")) {
                        String token = json.optString("token");
                        if (TextUtils.isEmpty(token)) {
                            JSONObject object = new JSONObject();
                            object.put("activity_id", mActivityId);
                            object.put("error_code", 1);
                            Logger.onEvent("sdk_player_error", object);
                            mListener.onGetRoomDataFailed(0, null);
                            return;
                        }
                        // User fields come from this reply and are later copied into the
                        // ServiceApi by initServiceApi.
                        mUserName = json.optString("Nickname");
                        mExternalUserId = json.optLong("ExternalUserId");
                        mUserId = json.optLong("UserId");
                        Log.d(TAG, "onSuccess: custom mode mExternalUserId：" +
                                mExternalUserId + " mUserName: " + mUserName + " " +
                                "UserId：" + mUserId);
                        getRoomData(token);
                    } else {
                        JSONObject object = new JSONObject();
                        object.put("activity_id", mActivityId);
                        object.put("error_code", 1);
                        Logger.onEvent("sdk_player_error", object);
                        mListener.onGetRoomDataFailed(0, null);
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; the listener is not notified.
                    e.printStackTrace();
                }
            }
        };
        if (mRoomAuthMode != null && mRoomAuthMode == TVULiveRoom.TVURoomAuthMode.CUSTOM) {
            ServiceApi.authenticationV2(mActivityId, mToken, callback);
        } else {
            ServiceApi.authentication(mActivityId, mToken, callback);
        }
    }

    /**
     * Registers at most once while the receiver is held, and routes network changes back to this
     * room through NetEvent.
     */
    protected void startNetworkListen() {
        if (mNetBroadcastReceiver == null) {
            mNetBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(mNetBroadcastReceiver, filter);
            mNetBroadcastReceiver.setNetEvent(this);
        }
    }

    /**
     * Returns without sending when there is no ServiceApi. A null map is replaced; otherwise the
     * caller's map is filled in place. IsPlay is always overwritten, while PlayStatus keeps a
     * caller's value. Example: the caller passes PlayStatus "3" while the room status is 1, so "3"
     * is sent; with no PlayStatus, "1" is sent.
     */
    public void sendEventLog(String event, HashMap<String, String> customLogParams) {
        if (mServiceApi == null) {
            return;
        }
        if (customLogParams == null) {
            customLogParams = new HashMap<>();
        }
        //对重复的LiveRoomState从外部传入的为准，这里覆盖了
        int isPlay = 0;
        int liveRoomState = 0;
        // If the player view, player or model is not ready yet, the swallowed NullPointerException
        // leaves both values at 0.
        try {
            if (this instanceof PortraitLiveRoomServer) {
                PortraitLiveRoomServer server = (PortraitLiveRoomServer) this;
                isPlay = server.getPlayerView().getPlayer().isPlaying() ? 1 : 0;
                liveRoomState = server.getPlayerModel().getLiveRoomStatus().value;
            }
            if (this instanceof TVULiveRoomServer) {
                TVULiveRoomServer server = (TVULiveRoomServer) this;
                isPlay = server.getPlayerView().getPlayer().isPlaying() ? 1 : 0;
                liveRoomState = server.getPlayerModel().getStatus().value;
            }
        } catch (NullPointerException e) {

        }
        String playStatus = customLogParams.get("PlayStatus");
        if (playStatus == null) {
            playStatus = String.valueOf(liveRoomState);
        }
        customLogParams.put("IsPlay", String.valueOf(isPlay));
        customLogParams.put("PlayStatus", playStatus);
        mServiceApi.eventLog(mContext, event, customLogParams);
    }
}
