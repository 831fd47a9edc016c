/*
 * Client for a live-room backend. Every request builds a URL from a host that getHost picks from
 * the oversea setting and the DEBUG flag, then goes through httpGet or httpPost on the shared
 * OkHttp builder. Responses are handed to a ResultCallback on the main thread. An instance holds
 * the session: activity id, token, user id, nickname, registration flags and comment config.
 * Instance methods feed these into static request helpers, store parts of each reply back, and
 * post MessageWrapper events on the EventBus to drive the UI. setEventBus must run before
 * setConfig for the comment-list show or hide event to be posted, and onLanguageChanged swaps in
 * the toast texts.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.dialog.InputNicknameDialog;
import com.bytedance.live.sdk.player.listener.common.StringConsumer;
import com.bytedance.live.sdk.player.logic.AwardManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.vo.Award;
import com.bytedance.live.sdk.player.model.vo.AwardResultInfo;
import com.bytedance.live.sdk.util.PrefUtil;
import com.bytedance.live.sdk.util.ToastUtil;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the language listener so that its toast and registration texts follow language
 * changes. One instance serves one activity's session, while the static helpers below can also be
 * called without an instance.
 */
public class ServiceApi implements LanguageManager.LanguageManagerListener {

    /**
     * getHost chooses one of four hosts from the oversea flag and DEBUG.
     * BYTE_LIVE_RELEASE_HOST_NEW is read only by getSdkToken, whatever DEBUG is set to.
     */
    public static final String BYTE_LIVE_DEBUG_HOST = "https://testlive.cn-corp.example";
    // 海外测试环境
    public static final String BYTE_LIVE_OVERSEA_DEBUG_HOST = "http://testlive.intl-corp.example";

    public static final String BYTE_LIVE_RELEASE_HOST = "https://live.cn-video.example";

    public static final String BYTE_LIVE_RELEASE_HOST_NEW = "https://livesaas.cn-corp.example";
    // 海外生产环境
    public static final String BYTE_LIVE_OVERSEA_RELEASE_HOST = "https://live.intl-video.example";

    /**
     * Public event-name constants that nothing in this class reads. Callers give them their
     * meaning.
     */
    public static final String END_PLAY = "end_play";
    public static final String START_PLAY = "start_play";
    public static final String PLAYING = "playing";

    public static final String UNFINISHED_START_PLAY = "unfinished_start_play";

    public static final String VIEW_AD = "view_ad";

    public static final String STATUS_SWITCH = "status_switch";

    /**
     * Bound to the main looper. httpGet and httpPost post every callback through it, so
     * ResultCallback bodies run on the UI thread and can show Toasts or touch views.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final String TAG = "ServiceApi";
    /**
     * Error code for transport failures, body read errors, a missing Result and JSON parse errors.
     * Only REGISTER_NAME_ILLEGAL differs from it.
     */
    private static final int NET_ERROR = 0;
    private static final String RESULT_IS_NULL = "Result is null";

    /**
     * The static register reports this code when the reply has no Result.
     * registerNicknameWithToast checks for it to pick the invalid-nickname text.
     */
    private static final int REGISTER_NAME_ILLEGAL = -101;
    /**
     * Static, so it switches hosts for every instance and every static request. Set it through
     * setDEBUG before requests are made.
     */
    private static boolean DEBUG = false;
    /**
     * Suffixes checked with endsWith by the hostname verifier. An entry with a leading dot matches
     * any subdomain. An entry without one matches the bare host and any name that ends with the
     * same text.
     */
    private static final String[] VERIFY_HOST_NAME_ARRAY  = new String[]{"live.cn-video.example", "live.cn-img.example",
            "live.cn-corp.example", "livesaas.cn-corp.example", "live.intl-video.example", "testlive.intl-corp.example", "testlive.cn-corp.example", ".intl-img.example", ".cn-img.example"};
    private long mExternalUserId;
    private String mToken;
    private long mActivityId;
    private String mNickname;
    private long mUserId;
    private boolean mRegistered;
    private boolean mCommentEnabled;
    private boolean mCommentOpened;
    /**
     * Id for locally built comment echoes. It starts at -100 and drops by one per echo, so each
     * echo gets a distinct negative id.
     */
    private int fakeMsgId = -100;
    /**
     * Defaults to 3. setConfig floors the configured value at 3, and getTTL applies the same floor
     * again.
     */
    private int mTTL = 3;
    /**
     * Wall-clock milliseconds of the last comment sent. It is set when the request is queued, not
     * when the reply arrives.
     */
    private long mLastCommentTime;
    /**
     * Minimum gap between comments in milliseconds, taken from VoiceInterval seconds. It stays 0
     * until setConfig runs, and at 0 no throttling takes place.
     */
    private int mCommentInterval;
    private EventBus mEventBus;
    /**
     * Shared by all requests. Each request calls build() and gets a new client with these
     * settings, so changes to the builder affect later requests.
     */
    public static OkHttpClient.Builder builder;
    /**
     * Default texts that onLanguageChanged replaces with the values from the language properties.
     */
    private String mRegisterSuccessText = "注册成功";
    private String mRegisterFailText = "注册失败";
    private String mCommentFailedText = "评论失败";
    private String mYouHaveBeenMutedText = "您已被禁言";
    private String mInvalidNickNameText = "昵称不合法";
    private String mCommentTooFrequentTryLatterText = "评论过于频繁，请稍后再试";
    /**
     * Index into the '|'-separated custom comment-interval tip. onLanguageChanged sets it for the
     * current language.
     */
    private int mCurLanguageIdxInCustom;
    /**
     * True while a nickname registration is in flight. checkHasRegistered returns false during
     * that time, so no second registration dialog is opened.
     */
    private boolean mRequestingRegisterStatus;
    static {
        builder = new OkHttpClient.Builder();
        // Only the connect timeout is set here. Read and write timeouts keep the OkHttp defaults.
        builder.connectTimeout(5000, TimeUnit.MILLISECONDS);
        // Rejects an empty hostname. A hostname with one of the listed suffixes must still pass
        // the platform's default verifier. Any other name is refused without that check. For
        // example, a.intl-img.example matches the .intl-img.example entry and then goes to the
        // default verifier.
        builder.hostnameVerifier((hostname, session) -> {
            if (TextUtils.isEmpty(hostname)) {
                return false;
            }
            for (String endStr : VERIFY_HOST_NAME_ARRAY) {
                if (hostname.endsWith(endStr)) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            }
            return false;
        });
    }
    /**
     * Static device cookie shared by all instances. innerEventLog loads it from preferences or
     * creates it the first time it is needed.
     */
    public static String mCookie;

    /**
     * Receives the exchanged token and the CUSTOM auth mode after a custom login succeeds.
     */
    private AbstractRoomServer mServer;

    /**
     * Leaves activity id, token and comment settings at their defaults until the setters or
     * setConfig are called.
     */
    public ServiceApi(AbstractRoomServer server) {
        mServer = server;
    }

    /**
     * setConfig runs first, while mEventBus is still null, so no show or hide event is posted
     * here. The config must contain a CommentConfig object because setConfig reads from it
     * directly.
     */
    public ServiceApi(AbstractRoomServer server, JSONObject config, long activityId, String token) {
        setConfig(config);
        mServer = server;
        mActivityId = activityId;
        mToken = token;
    }

    /**
     * Returns true when the user may act now. That is the case when already registered, when no
     * event bus is set, or when the room mode is CUSTOM. It returns false while a registration is
     * in flight. Otherwise it starts the custom login if a listener is configured, or posts the
     * nickname dialog, and returns false in both cases.
     */
    public boolean checkHasRegistered(Context context) {
        // Diagnostic only. The logged expression is not the condition the branches below use.
        Log.d(TAG, "checkHasRegistered: " + (!mRegistered && CustomSettings.Holder.mSettings.getMode() == TVULiveRoom.TVURoomAuthMode.PUBLIC.value && mEventBus != null));
        // 正在注册中时直接返回 false
        if(mRequestingRegisterStatus) {
            return false;
        }

        if (mRegistered) {
            return true;
        } else if (mEventBus == null) {
            return true;
        } else if (CustomSettings.Holder.mSettings.getMode() == TVULiveRoom.TVURoomAuthMode.CUSTOM.value) {
            return true;
        } else if(canCustomLogin()){
            customLogin(context);
            return false;
        }else {
            // The dialog's confirm callback keeps this context and registers the entered nickname
            // with toast feedback.
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_REGISTER_DIALOG, (InputNicknameDialog.ConfirmCallback) nickname -> {
                registerNicknameWithToast(context, nickname);
            }));
            return false;
        }
    }

    public boolean canCustomLogin(){
        return CustomSettings.Holder.mSettings.getCustomLoginListener() != null;
    }

    /**
     * Sets the in-flight flag before the request and clears it in both outcomes. A failure with
     * REGISTER_NAME_ILLEGAL shows the invalid-nickname text, and any other failure shows the
     * generic failure text.
     */
    private void registerNicknameWithToast(Context context, String nickname) {
        mRequestingRegisterStatus = true;
        register(nickname, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                mRequestingRegisterStatus = false;
                mRegistered = true;
                ToastUtil.displayToastCenter(context, mRegisterSuccessText);
            }

            @Override
            public void onFailed(int errCode, String error) {
                mRequestingRegisterStatus = false;
                if(errCode == REGISTER_NAME_ILLEGAL) {
                    ToastUtil.displayToastCenter(context, mInvalidNickNameText);
                } else {
                    ToastUtil.displayToastCenter(context, mRegisterFailText);
                }
            }
        });
    }
    /**
     * Requires a custom login listener, which canCustomLogin checks. The token the listener hands
     * back is exchanged by authenticateWithToken.
     */
    public void customLogin(Context context) {
        CustomSettings.Holder.mSettings.getCustomLoginListener().onCustomLoginStart(context, mActivityId, v -> {
            authenticateWithToken(v);
        });
    }

    /**
     * An empty token is ignored. The reply changes state only when Result exists, its status is
     * true and it carries a non-empty token. In that case the session fields are replaced,
     * mRegistered is set, the server gets the token and CUSTOM mode, and AwardManager is told the
     * user changed.
     */
    private void authenticateWithToken(String token) {
        if(TextUtils.isEmpty(token)) {
            return;
        }
        authenticationV2(mActivityId, token, new ResultCallback<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONObject result = json.optJSONObject("Result");
                    if(result == null) {
                        return;
                    }
                    boolean status = result.optBoolean("status");
                    if(status == false) {
                        return;
                    }
                    // This exchanged token from the reply replaces the login token both here and
                    // on the server.
                    String token = result.optString("token");
                    if (TextUtils.isEmpty(token)) {
                        return;
                    }
                    mToken = token;
                    mNickname = result.optString("Nickname");
                    mExternalUserId = result.optLong("ExternalUserId");
                    mUserId = result.optLong("UserId");
                    mRegistered = true;
                    mServer.setExchangedToken(token);
                    mServer.setRoomAuthMode(TVULiveRoom.TVURoomAuthMode.CUSTOM);

                    AwardManager manager = AwardManager.getInstance();
                    if( manager != null) {
                        manager.onUserInfoChanged();
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String error) {
            }
        });
    }

    /**
     * Wraps the static register and copies UserId, Nickname and Token from Result into the session
     * before the caller's callback runs. The caller therefore already sees the new token.
     */
    public void register(String nickname, ResultCallback<JSONObject> callBack) {
        register(mActivityId, nickname, mToken, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                mUserId = result.optLong("UserId");
                mNickname = result.optString("Nickname");
                mToken = result.optString("Token");
                callBack.onSuccess(result);
            }

            @Override
            public void onFailed(int errCode, String error) {
                callBack.onFailed(errCode, error);
            }
        });
    }

    /**
     * Marks the user registered on success without any toast and without touching the in-flight
     * flag. Failures are only logged.
     */
    public void registerNickName(String nickname, Context context) {
        register(nickname, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                Log.d(TAG, "onSuccess: registerNickName");
                mRegistered = true;
            }

            @Override
            public void onFailed(int errCode, String error) {
                Log.d(TAG, "registerNickName onFailed: " + errCode + " : " + error);
            }
        });
    }

    /**
     * Builds a payload shaped like one polling reply: a Data array with one entry holding Common
     * ids and Extra content. The current fakeMsgId is used and then decremented, so the first call
     * gives MsgId -100 and H5MsgId "-100", and the next gives -101.
     */
    private JSONObject generateFakeMsg(String comment) {
        JSONObject fakeMsg = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            JSONObject common = new JSONObject();
            common.put("MsgId", fakeMsgId);
            common.put("H5MsgId", "" + fakeMsgId);
            jsonObject.put("Common", common);

            fakeMsgId--;
            JSONObject extra = new JSONObject();
            extra.put("TextContent", comment);
            JSONObject user = new JSONObject();
            user.put("Nickname", mNickname);
            extra.put("User", user);
            extra.put("IsDelete", false);
            extra.put("IsSilence", 0);
            extra.put("IsSelfLike", false);
            extra.put("LikeCount", 0);
            extra.put("IsPresenter", false);
            jsonObject.put("Extra", extra);
            jsonArray.put(jsonObject);
            fakeMsg.put("Data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fakeMsg;
    }

    /**
     * Sends only when more than mCommentInterval ms have passed since the last send. For example,
     * with an interval of 5000, a last send at 10000 and now at 14000, the gap is 4000, so the tip
     * is shown and nothing is sent. With an interval of 0, calls 1 ms apart pass.
     */
    public void sendComment(String comment, Context context) {
        long curTime = System.currentTimeMillis();
        if (curTime - mLastCommentTime > mCommentInterval) {
            sendComment(mActivityId, comment, mUserId, mToken, new ResultCallback<String>() {
                @Override
                public void onSuccess(String string) {
                    try {
                        JSONObject json = new JSONObject(string);
                        JSONObject result = json.optJSONObject("Result");
                        if (result == null) {
                            // FIXME 用户有没有被禁言？
                            Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                            toast.setText(mCommentFailedText);
                            toast.show();
                            return;
                        }
                        // An H5MsgId of 0, whether absent or zero, means no id came back. The
                        // comment is then echoed locally as a POLLING_COMMENT event. Otherwise a
                        // REQUEST_COMMENT event asks listeners to fetch the list again.
                        long msgId = result.optLong("H5MsgId");
                        if (msgId == 0) {
                            JSONObject msg = generateFakeMsg(comment);
                            if (mEventBus != null) {
                                mEventBus.post(new MessageWrapper(MessageWrapper.Code.POLLING_COMMENT, msg));
                            }
                        } else {
                            if (mEventBus != null) {
                                mEventBus.post(new MessageWrapper(MessageWrapper.Code.REQUEST_COMMENT, null));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int errCode, String error) {
                }
            });
            // Updated right after queueing, so the interval is measured from the send attempt
            // whatever the result.
            mLastCommentTime = curTime;
        } else {
            showFrequencyTip(context);
        }
    }

    /**
     * Cached from the last parse. Once set, it stays in use even if the custom tip later becomes
     * null.
     */
    private String mCommentTooFrequentTip;
    private String[] mCommentTooFrequentTips;
    /**
     * Shows a custom toast view with the configured font and size, where a size of 0 keeps the
     * default. A custom tip is split per language. For example, "Slow down|请稍后" with index 1 shows
     * "请稍后", and with index 2 it falls back to "Slow down".
     */
    private void showFrequencyTip(Context context) {
        Typeface typeface = CustomSettings.Holder.mSettings.getCommentIntervalFontStyle();
        int textSize = CustomSettings.Holder.mSettings.getCommentIntervalFontSize();

        Toast toast = new Toast(context);
        TextView view = new TextView(context);
        if(typeface != null) {
            view.setTypeface(typeface);
        }

        if(textSize != 0) {
            view.setTextSize(textSize);
        }
        if (CustomSettings.Holder.mSettings.getCommentIntervalTip() != null) {
            // The pipe is escaped because split takes a regex, in which | means alternation.
            mCommentTooFrequentTips = CustomSettings.Holder.mSettings.getCommentIntervalTip().split("\\|");
            if(mCurLanguageIdxInCustom < mCommentTooFrequentTips.length) {
                mCommentTooFrequentTip = mCommentTooFrequentTips[mCurLanguageIdxInCustom];
            } else {
                mCommentTooFrequentTip = mCommentTooFrequentTips[0];
            }
        }
        view.setBackgroundResource(R.drawable.tvu_toast_bg);
        view.setText(mCommentTooFrequentTip == null ? mCommentTooFrequentTryLatterText:mCommentTooFrequentTip);
        view.setTextColor(Color.BLACK);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIndex, Properties properties) {
        mRegisterSuccessText = properties.getProperty("register_success");
        mRegisterFailText = properties.getProperty("register_fail");
        mCommentTooFrequentTryLatterText = properties.getProperty("comment_too_frequent_try_latter");
        mYouHaveBeenMutedText = properties.getProperty("you_have_been_muted");
        mCommentFailedText = properties.getProperty("comment_failed");
        mInvalidNickNameText = properties.getProperty("invalid_nickname");
        mCurLanguageIdxInCustom = CustomSettings.Holder.mSettings.getCurLanguageIdx(language.value);
    }

    public boolean isCommentEnabled() {
        return mCommentEnabled;
    }

    public boolean isCommentOpened() {
        return mCommentOpened;
    }

    public void getShareUrl(ResultCallback<String> callback) {
        getShareUrl(mActivityId, callback);
    }

    /**
     * Plain GET without a token header. The raw reply string goes to the callback.
     */
    public static void getShareUrl(long activityId, ResultCallback<String> callback) {
        final String url = getHost()
                + "/live/platform/v1/h5/address/get?ActivityId=" + activityId;
        httpGet(url, null, callback);
    }

    /**
     * Set this before setConfig so that the show or hide comment-list event is posted. While it is
     * null, checkHasRegistered returns true.
     */
    public void setEventBus(EventBus bus) {
        mEventBus = bus;
    }

    public String getNickName() {
        return mNickname;
    }

    /**
     * Starts from the session fields and then copies params over them, so a param with the same
     * key replaces a base field. When params is null, IsPlay and PlayStatus are sent as "0". A
     * null nickname is sent as the text "null".
     */
    public void eventLog(Context context, String eventKey, HashMap<String, String> params) {
        innerEventLog(context, eventKey, new HashMap<String, String>(){

            // Needed because the double-brace initialiser creates an anonymous HashMap subclass,
            // which is serializable.
            private static final long serialVersionUID = -8181904641408207237L;
            {
                put("EventKey", eventKey);
                put("ActivityId", String.valueOf(mActivityId));
                put("UserId", String.valueOf(mUserId));
                put("ExternalUserId", String.valueOf(mExternalUserId));
                put("UserName", String.valueOf(mNickname));
                if(params != null) {
                    for (Map.Entry<String, String> entry: params.entrySet()) {
                        put(entry.getKey(), entry.getValue());
                    }
                } else {
                    put("IsPlay", "0");
                    put("PlayStatus", "0");
                }
            }
        });
    }

    /**
     * Collects the WinerName field of each element in Result, and a missing field gives an empty
     * string. A missing Result or a parse error reaches onFailed with NET_ERROR.
     */
    public void getAwardWinners(long activityID, long awardID, final ResultCallback<List<String>> callback) {
        final String url = getHost() + "/live/platform/v2/award/winners";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityID", activityID).put("AwardID", awardID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, mToken, new ResultCallback<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONArray result = json.optJSONArray("Result");
                    if (result == null) {
                        callback.onFailed(NET_ERROR, RESULT_IS_NULL);
                        return;
                    }
                    List<String> winners = new ArrayList<>();
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject winner = result.getJSONObject(i);
                        winners.add(winner.optString("WinerName"));
                    }
                    callback.onSuccess(winners);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailed(NET_ERROR, e.getMessage());
                }
            }

            @Override
            public void onFailed(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }

    /**
     * Posts the winner's phone and address with the session token. The callback receives
     * Result.Status as a boolean.
     */
    public void updateAwardWinnerMsg(long activityID, long awardID, String tel, String address,
                                     final ResultCallback<Boolean> callBack) {
        final String url = getHost() + "/live/platform/v2/activity/award/win/msg/update";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityID", activityID)
                    .put("AwardID", awardID)
                    .put("AwardTel", tel)
                    .put("AwardAddress", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, mToken, new ResultCallback<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONObject result = json.optJSONObject("Result");
                    if (result == null) {
                        callBack.onFailed(NET_ERROR, RESULT_IS_NULL);
                        return;
                    }
                    callBack.onSuccess(result.optBoolean("Status"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String error) {
                callBack.onFailed(errCode, error);
            }
        });
    }

    /**
     * Posts the award query and fills an AwardResultInfo from the Result object.
     */
    public void checkAwardResult(long activityID, long awardID,
                                 final ResultCallback<AwardResultInfo> callback) {
        String url = getHost() + "/live/platform/v2/award/get";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityID", activityID)
                    .put("AwardID", awardID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, mToken, new ResultCallback<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONObject result = json.optJSONObject("Result");
                    if (result == null) {
                        callback.onFailed(NET_ERROR, RESULT_IS_NULL);
                        return;
                    }

                    AwardResultInfo info = new AwardResultInfo();
                    info.fillInfoByJson(result);
                    callback.onSuccess(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }

    /**
     * The answer is sent as BarragePwd. The callback receives Result.Status as a boolean.
     */
    public void joinAward(long activityID, long awardID, String answer,
                                 final ResultCallback<Boolean> callback) {
        String url = getHost() + "/live/platform/v2/award/lottery";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityID", activityID)
                    .put("AwardID", awardID)
                    .put("BarragePwd", answer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, mToken, new ResultCallback<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONObject result = json.optJSONObject("Result");
                    if (result == null) {
                        callback.onFailed(NET_ERROR, RESULT_IS_NULL);
                        return;
                    }
                    callback.onSuccess(result.optBoolean("Status"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }

    /**
     * Fetches the user's awards. For countdown awards of type 1 it turns the server's time into a
     * local deadline on the elapsedRealtime clock, which wall-clock changes do not affect.
     */
    public void getAwardList(long activityId,
                             final ResultCallback<List<Award>> callback) {
        String url = getHost() + "/live/platform/v2/activity/award/user/list/get?ActivityID=" + activityId;
        httpGet(url, mToken, new ResultCallback<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONArray result = json.optJSONArray("Result");
                    if (result == null) {
                        callback.onFailed(NET_ERROR, RESULT_IS_NULL);
                        return;
                    }

                    JSONObject metaData = json.optJSONObject("ResponseMetadata");
                    // SystemTime comes in seconds and is scaled to ms, so SendTime and StayTime
                    // must be in ms for the subtraction below.
                    long systemTime = metaData.optLong("SystemTime") * 1000;

                    List<Award> list = new ArrayList<>();
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject awardJson = result.getJSONObject(i);
                        Award item = new Award();
                        item.fillInfoByJson(awardJson);
                        // 倒计时类型的奖励，换算出本地截止时间
                        if (item.getAwardType() == 1) {
                            long awardCreateTime = item.getSendTime();
                            // For example, with a SystemTime of 1000 s (1,000,000 ms), a SendTime
                            // of 990,000 and a StayTime of 30,000, past is 10,000 and left is
                            // 20,000. The deadline becomes elapsedRealtime() + 20,000. An expired
                            // award clamps to 0, so its deadline is now.
                            long pastTime = systemTime - awardCreateTime;
                            long stayTime = item.getStayTime();
                            long leftTime = Math.max(stayTime - pastTime, 0);
                            long deadLine = SystemClock.elapsedRealtime() + leftTime;
                            item.setLocalDeadLineTime(deadLine);

                        }
                        list.add(item);
                    }
                    callback.onSuccess(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public void setExternalUserId(long externalUserId) {
        mExternalUserId = externalUserId;
    }

    public long getExternalUserId() {
        return mExternalUserId;
    }

    /**
     * Sent as the jwtToken header by instance requests. register and authenticateWithToken
     * overwrite it.
     */
    public void setToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    public void setActivityId(long activityId) {
        mActivityId = activityId;
    }

    public long getActivityId() {
        return mActivityId;
    }

    /**
     * Sends the session user id as a string and the like status as given.
     */
    public void likeComment(long commentId, int liked,
                                ResultCallback<String> callback) {
        thumbComment(mActivityId, commentId, liked, mUserId + "", mToken, callback);
    }

    /**
     * Fills in the session activity, user and token. maxId is sent as the Id cursor.
     */
    public void requestComments(long maxId, int count, long recordId, ResultCallback<String> callback) {
        requestComments(mActivityId, maxId, mUserId, mToken, count, recordId, callback);
    }

    public void requestOldComments(long maxId, int count, ResultCallback<String> callback) {
        requestOldComments(mActivityId, maxId, count, mToken, callback);
    }

    /**
     * TTL is floored at 3, so a missing value or 0 becomes 3 and 10 stays 10. The list counts as
     * opened unless IsHotListEnable reads as the text "null", and a missing field gives an empty
     * string, which counts as opened. VoiceInterval seconds become ms, so 5 gives 5000.
     */
    public void setConfig(JSONObject config) {
        int ttl = config.optInt("TTL");
        mTTL = Math.max(ttl, 3) ;
        JSONObject commentConfig =  config.optJSONObject("CommentConfig");
        String list = commentConfig.optString("IsHotListEnable");
        mCommentOpened = !list.equals("null");
        mCommentEnabled = commentConfig.optInt("IsSendCommentEnable") == 1;
        mCommentInterval = commentConfig.optInt("VoiceInterval") * 1000;
        // Posted only when a bus is already set, which never happens when this runs from the
        // constructor.
        if (mEventBus != null) {
            if (!mCommentOpened) {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.HIDE_COMMENT_LIST, null));
            } else {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_COMMENT_LIST, null));
            }
        }
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public int getTTL() {
        return Math.max(3, mTTL);
    }

    /**
     * httpGet and httpPost call both methods through the main-thread handler. A non-null body is
     * passed to onSuccess whatever the HTTP status.
     */
    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onFailed(int code, String error);
    }

    /**
     * Reads CustomSettings on every call, so changing the oversea setting affects the next
     * request.
     */
    private static String getHost() {
        if (CustomSettings.Holder.mSettings.isOverseaLiveRoom()) {
            return DEBUG ? BYTE_LIVE_OVERSEA_DEBUG_HOST : BYTE_LIVE_OVERSEA_RELEASE_HOST;
        } else {
            return DEBUG ? BYTE_LIVE_DEBUG_HOST : BYTE_LIVE_RELEASE_HOST;
        }
    }

    public static void setDEBUG(boolean DEBUG) {
        ServiceApi.DEBUG = DEBUG;
    }

    // 对上报参数做 URL 编码，避免特殊字符破坏查询串
    private static String encodeParam(String value) {
        // Java guarantees UTF-8 support, so the fallback in the catch does not run in practice. A
        // null value is encoded as the text "null".
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * The cookie comes from memory, then from preferences, and is created only if both are empty.
     * It is sent as both Cookie and DeviceId. The reply is ignored in both outcomes.
     */
    private static void innerEventLog(Context context, final String eventKey, HashMap<String, String> params) {
        final String time = String.valueOf(System.currentTimeMillis());

        if(TextUtils.isEmpty(mCookie)) {
            mCookie = PrefUtil.getValue(context, "key_cookie");
        }
        if(TextUtils.isEmpty(mCookie)) {
            Random random = new Random();
            // The current ms time followed by three random digits from 0 to 8. For example, time
            // "1234" with 5, 0 and 8 gives "1234508". It is stored so that later launches reuse
            // it.
            mCookie = time + random.nextInt(9) + random.nextInt(9) + random.nextInt(9);
            PrefUtil.setValue(context, "key_cookie", mCookie);
        }
        // Time and cookie hold digits only and are not encoded. The event key and every param key
        // and value go through encodeParam.
        StringBuilder url = new StringBuilder(getHost() + "/live/platform/v1/activity/data/report?Time=" + time + "&Cookie=" + mCookie +
                "&EventKey=" + encodeParam(eventKey) + "&DeviceId=" + mCookie);
        if(params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                url.append("&").append(encodeParam(entry.getKey())).append("=").append(encodeParam(entry.getValue()));
            }
        }
        httpGet(url.toString(), null, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailed(int code, String error) {
            }
        });
    }

    // TEST
    public static void getRoomMessage(String nameSpace, final String viewUrlPath, int mode, final ResultCallback<String> callback) {
        // Posts without a token header and passes the raw reply to the callback.
        final String url = getHost() + "/live/platform/v1/sdk/token/test";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("NameSpace", nameSpace)
                    .put("ViewUrlPath", viewUrlPath).put("Mode", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, null, callback);
    }

    /**
     * Uses the fixed release host, not getHost. The Token in Result is URL-decoded before it
     * reaches the consumer. A transport failure, a parse error or a decode error delivers null
     * instead.
     */
    public static void getSdkToken(long activityId, int mode, String userId, String nickName, final StringConsumer consumer) {
        final String url = BYTE_LIVE_RELEASE_HOST_NEW + "/open-api/sdk/token/get";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityId", activityId)
                    .put("Mode", mode)
                    .put("UserIdStr", userId)
                    .put("Nickname", nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> headers = new HashMap<>();
        // httpPost drops extra headers whose value is empty and adds the rest with add().
        headers.put("X-Top-Account-Id", "YOUR_ACCOUNT_ID");

        httpPost(url, postJson, null, headers, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String token = resultJson.optJSONObject("Result").optString("Token");
                    String tokenDecode = URLDecoder.decode(token,"UTF-8");
                    consumer.accept(tokenDecode);
                }catch (JSONException | UnsupportedEncodingException e) {
                    consumer.accept(null);
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailed(int code, String error) {
                consumer.accept(null);
            }
        });
    }

    // 调用登录接口
    public static void authentication(long activityId, String token, final ResultCallback<String> callback) {
        // The same token goes both in the body and in the jwtToken header. ActivityId is sent as a
        // string.
        final String url = getHost() + "/apiService/changeToken";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityId", String.valueOf(activityId)).put("Token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, token, callback);
    }

    public static void authenticationV2(long activityId, String token, final ResultCallback<String> callback) {
        // Same body and header as authentication, but on the path that authenticateWithToken uses.
        final String url = getHost() + "/apiService/changeTokenWithAuth";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityId", String.valueOf(activityId)).put("Token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, token, callback);
    }

    // 用户登录
    public static void register(long activityId, String userName, String token, final ResultCallback<JSONObject> callback) {
        // Always sends UserId 0. A reply without Result is reported as REGISTER_NAME_ILLEGAL, and
        // a parse error as NET_ERROR.
        final String url = getHost() + "/apiservice/register";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityId", activityId).put("Nickname", userName).put("UserId", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, token, new ResultCallback<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONObject result = json.optJSONObject("Result");
                    if (result == null) {
                        callback.onFailed(REGISTER_NAME_ILLEGAL, "昵称不合法");
                        return;
                    }
                    callback.onSuccess(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailed(NET_ERROR, e.getMessage());
                }
            }

            @Override
            public void onFailed(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }

    /**
     * 获取房间数据
     */
    public static void getRoomData(long activityId, String token,
                                   final ResultCallback<String> callback) {
        // The Need flags ask for basic info, comment config, people, menus, interactive session
        // and pull data in one GET.
        final String url = getHost()
                + "/live/platform/v2/play/h5/get?ActivityId=" + activityId
                + "&NeedBasic=1&NeedCommentConfig=1&NeedPeople=1&NeedMenus=1&NeedInteractiveSession=1&NeedPull=1";
        httpGet(url, token, callback);
    }

    /***
     * 获取评论消息
     */
    public static void requestComments(long activityId, long maxId, long userId,
                                       String token, int count, long imageTextRecordId,
                                       final ResultCallback<String> callback) {
        // maxId is the Id cursor and imageTextRecordId the image-text cursor. The image-text count
        // is fixed at 100 whatever count is.
        StringBuilder builder = new StringBuilder(getHost() + "/live/platform/v2/activity/message/polling?ActivityId=" + activityId + "&Id=" + maxId);
        final String url = builder.append("&Count=" + count)
                .append("&ImageTextId=" + imageTextRecordId)
                .append("&NeedData=1&NeedDeleteData=1&NeedHotData=1&NeedTopData=1&NeedImageText=1&ImageTextCount=100")
                .append("&UserId=" + userId)
                .toString();
        httpGet(url, token, callback);
    }

    /***
     * 获取当前房间某一条评论信息 以及 发表评论的下一条信息
     */
    public static void requestOldComments(long activityId, long maxId, int count, String token,
                                             final ResultCallback<String> callback) {
        // Status=2 is sent with every search. The caller chooses the cursor and page size.
        final String url = getHost() + "/live/platform/v1/activity/message/search?ActivityId=" + activityId + "&Id=" + maxId +
                "&Count=" + count + "&Status=2";
        httpGet(url, token, callback);
    }


    /**
     * 给评论点赞
     */
    public static void thumbComment(long activityId, long commentId, int likeStatus,
                                    String userId, String token,
                                    final ResultCallback<String> callback) {
        // CommentId is sent as a string, while ActivityId stays numeric.
        final String url = getHost() + "/live/platform/v2/activity/message/user/like";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityId", activityId)
                    .put("CommentId", commentId + "")
                    .put("LikeStatus", likeStatus)
                    .put("UserId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, token, callback);
    }

    /**
     * 获取播放 token
     *
     * @param vid 视频 id
     */
    public static void requestAuthToken(String vid, final ResultCallback<String> callback) {
        // Sent without a token header, as is requestVodUrl.
        final String url = getHost() + "/live/platform/v1/vod/auth";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("Vid", vid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, null, callback);
    }

    /**
     * 获取视频 URL
     */
    public static void requestVodUrl(long activityId, String vid, final ResultCallback<String> callback) {
        final String url = getHost() + "/live/platform/v1/vod/url";
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("ActivityId", activityId).put("Vid", vid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, null, callback);
    }


    /**
     * 发送弹幕
     */
    public static void sendComment(long activityId, String comment, long userId,
                                   String token,
                                   final ResultCallback<String> callback) {
        // The text and user id are nested in a Comment object next to ActivityId.
        final String url = getHost() + "/live/platform/v2/activity/message/send";
        JSONObject postJson = new JSONObject();
        try {
            JSONObject commentJson = new JSONObject();
            commentJson.put("TextContent", comment).put("UserId", userId);
            postJson.put("ActivityId", activityId)
                    .put("Comment", commentJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, postJson, token, callback);
    }

    /**
     * Adds jwtToken only for a non-empty token and sets a fixed user-agent. Firebase Performance
     * wraps the enqueue to record the call, and the request runs on OkHttp's dispatcher. The body
     * is read on that thread and only the string is posted to the main thread.
     */
    private static void httpGet(final String url, String token, final ResultCallback<String> callback) {
        OkHttpClient httpClient = builder.build();
        Headers.Builder requestBuilder = new Headers.Builder();
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.add("jwtToken", token);
        }
        requestBuilder.set("user-agent","bdlClientType/Android sdkVersion/1.13.0");
        Request request = new Request.Builder().get()
                .url(url)
                .headers(requestBuilder.build())
                .build();
        FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                sHandler.post(() -> callback.onFailed(NET_ERROR, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    final String string = response.body().string();
                    sHandler.post(() -> callback.onSuccess(string));
                } catch (IOException e) {
                    e.printStackTrace();
                    sHandler.post(() -> callback.onFailed(NET_ERROR, e.getMessage()));
                }
            }
        });
        // Logged right after queueing, before any reply arrives.
        Log.d(TAG, "httpGet "+ url);
    }

    private static void httpPost(final String url, JSONObject postJson, String token, final ResultCallback<String> callback) {
        httpPost(url, postJson, token, null, callback);
    }

    /**
     * Headers are built the same way as in httpGet, and extra headers with empty values are
     * skipped. A null postJson becomes the body text "null". The post() call replaces the earlier
     * get(), so the method sent is POST.
     */
    private static void httpPost(final String url, JSONObject postJson, String token, HashMap<String, String> headers, final ResultCallback<String> callback) {
        OkHttpClient httpClient = builder.build();

        MediaType jsonType = MediaType.parse("application/json;charset=utf-8");
        Headers.Builder requestBuilder = new Headers.Builder();
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.add("jwtToken", token);
        }
        requestBuilder.set("user-agent","bdlClientType/Android sdkVersion/1.13.0");
        if(headers != null) {
            for(String key: headers.keySet()) {
                String value = headers.get(key);

                if(!TextUtils.isEmpty(value)) {
                    requestBuilder.add(key, value);
                }
            }
        }
        RequestBody requestBody = RequestBody.create(jsonType, String.valueOf(postJson));
        Request request = new Request.Builder().get()
                .url(url)
                .post(requestBody)
                .headers(requestBuilder.build())
                .build();
        FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                sHandler.post(() -> callback.onFailed(NET_ERROR, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    final String string = response.body().string();
                    // The body string is read before posting because a response body can be read
                    // only once and only off the main thread.
                    sHandler.post(() -> callback.onSuccess(string));
                } catch (IOException e) {
                    e.printStackTrace();
                    sHandler.post(() -> callback.onFailed(NET_ERROR, e.getMessage()));
                }
            }
        });
    }
}
