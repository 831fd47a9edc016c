/*
 * Wraps LivePlayer.Builder in a fluent builder: each setter records its value and forwards it to
 * the wrapped builder. build checks the required parts, installs a settings provider fed from
 * VideoConfig, builds the player and then sets numbered options on it. The license native library
 * loads once when the class initializes, and each instance picks a log engine in its constructor.
 * setListener wraps the caller's listener so that monitor logs are also uploaded through that
 * engine, and so that onPrepared can stop playback with an error when the codec license or the
 * hardware decode rules reject the stream.
 */
package video.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import com.pandora.common.applog.IAppLogEngine;
import com.pandora.ttlicense2.LicenseManager;
import com.ss.videoarch.liveplayer.log.LiveError;
import com.ss.videoarch.liveplayer.log.MyLog;

import java.nio.ByteBuffer;

import live.player.LiveListener;
import live.player.LivePlayer;
import live.player.NetworkClient;
import live.player.SettingsProvider;

import org.json.JSONException;
import org.json.JSONObject;

import video.applog.AppLogProvider;
import video.settings.VideoConfig;

public class LivePlayerBuilder {
    /**
     * Serves both as the log tag and as a prefix inside many messages.
     */
    private static String TAG = "b";

    static {
        // Runs once per class initialization, before the first instance is created.
        loadNativeLibrary();
    }

    /**
     * Chosen in initAppLogEngine; the wrapped listener uploads monitor events to it.
     */
    private IAppLogEngine appLogEngine;
    final Context context;
    String playKey;
    //底层播放器变量
    LivePlayer.Builder builder;
    /**
     * Holds the wrapper made by setListener, not the caller's listener; build refuses to run while
     * it is null.
     */
    LiveListener listener;
    NetworkClient networkClient;
    boolean enableLowLatency = false;
    boolean enableBackup = false;
    /**
     * These four defaults live only here; builder receives a value only when the matching setter
     * is called.
     */
    int timeoutMs = 60 * 1000;
    int retryCount = 1;
    private String ttsdkTag;
    /**
     * Assigned by build; the wrapper's onPrepared calls getLongOption on it directly, so build
     * must have run before prepare is reported.
     */
    private LivePlayer player;
    /**
     * Fallbacks that the settings provider returns for absent keys, and values that the option
     * methods send; no method here assigns them after initialization.
     */
    private int closePlayRetry = 0;
    private boolean cancelDnsFailRetry = false;
    private int superResolution = 0;
    private int textureRender = 0;
    private int ignoreBuffering = 1;
    private int ttsdkOption = 0;

    /**
     * Creates the wrapped builder at once so that every setter can forward to it.
     */
    private LivePlayerBuilder(Context context) {
        this.context = context;
        builder = LivePlayer.newBuilder(context);
        initAppLogEngine();
    }

    /**
     * Looks inside sdk_params for live_pull_settings, a JSON object stored as a string, and
     * returns true only when it holds live_sdk_bytevc1_hardware_decode_enable equal to 0. A
     * missing config, a missing key, an empty string or an unparsable string gives false, as does
     * any other value, such as 1.
     */
    private boolean isHardwareDecodeDisabled() {
        JSONObject configJson = VideoConfig.getInstance().getConfigCopy();
        JSONObject sdkParamsObject = configJson == null ? null : configJson.optJSONObject("sdk_params");
        if (sdkParamsObject == null) {
            return false;
        }
        String configStr = sdkParamsObject.optString("live_pull_settings");
        if (!TextUtils.isEmpty(configStr)) {
            try {
                JSONObject jsonObject = new JSONObject(configStr);
                if (jsonObject.has("live_sdk_bytevc1_hardware_decode_enable")) {
                    return jsonObject.optInt("live_sdk_bytevc1_hardware_decode_enable") == 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Prefers the engine registered in AppLogProvider and otherwise makes a LiveAppLogEngine, then
     * logs the chosen engine's UUID and device id.
     */
    private void initAppLogEngine() {
        appLogEngine = AppLogProvider.getEngine();
        if (appLogEngine == null) {
            appLogEngine = new LiveAppLogEngine();
        }
        if (appLogEngine != null) {
            MyLog.i(TAG, TAG + ", " + "UUID: " + appLogEngine.getUUID());
            MyLog.i(TAG, TAG + ", " + "DID: " + appLogEngine.getDeviceID());
        }
    }

    private static void loadNativeLibrary() {
        MyLog.i(TAG, TAG + ", loadToBLibrary");
        try {
            // A missing library is only logged, so class initialization still completes.
            System.loadLibrary("ttlicense");
        } catch (UnsatisfiedLinkError e) {
            MyLog.i(TAG, TAG + ", " + e.getMessage());
        }
    }

    /**
     * This is the sole entry point, as the constructor is private.
     */
    public static LivePlayerBuilder create(Context context) {
        return new LivePlayerBuilder(context);
    }

    /**
     * Does nothing until build has assigned player.
     */
    private void applyLiveOptions() {
        if (player != null) {
            player.setIntOption(80, 1);
            player.setStringOption(81, "live_pull");
            player.setMode(1);
        }
    }

    /**
     * Sets a SettingsProvider on the given builder only when the config copy has sdk_params with a
     * non-empty live_pull_settings string; otherwise this method changes nothing.
     */
    private void applySdkParams(LivePlayer.Builder builder) {
        final JSONObject configJson = VideoConfig.getInstance().getConfigCopy();

        if (configJson != null) {
            final JSONObject sdkParamsObject = configJson.optJSONObject("sdk_params");
            if (sdkParamsObject != null) {
                MyLog.i(TAG, TAG + " sdkParamsObject : " + sdkParamsObject.toString());
                final String pullSettings = sdkParamsObject.optString("live_pull_settings");
                MyLog.i(TAG, TAG + " setSDKParams pullSetting: " + pullSettings);
                if (!TextUtils.isEmpty(pullSettings)) {
                    builder.setSettingsProvider(new SettingsProvider() {
                        // Parses pullSettings again on every call. For the six handled keys, a
                        // value present in the JSON wins. When the key is absent, the matching
                        // field of this builder is used, but only if defaultValue has the expected
                        // boxed type; otherwise defaultValue comes back. Unknown keys and
                        // unparsable settings return defaultValue. Example:
                        // live_enable_close_play_retry absent with the default Integer 5 gives
                        // closePlayRetry, which is 0; with the JSON holding 2 it gives 2.
                        @Override
                        public <T> T getSetting(String key, T defaultValue) {
                            try {
                                JSONObject liveObj = new JSONObject(pullSettings);
                                T result = defaultValue;
                                switch (key) {
                                    case "live_enable_close_play_retry": {
                                        if (liveObj.has(key)) {
                                            result = (T) Integer.valueOf(liveObj.optInt(key));
                                        } else {
                                            // The absent-key paths call getClass on defaultValue,
                                            // so a null default throws NullPointerException, which
                                            // the JSONException handler does not catch.
                                            if (defaultValue.getClass() == Integer.class) {
                                                result = (T) Integer.valueOf(closePlayRetry);
                                            }
                                        }

                                        MyLog.i(TAG, TAG + "setSDKParams, live_enable_close_play_retry: " + result);
                                    }
                                    break;
                                    case "live_sdk_bytevc1_software_decode_forbiden": {
                                        if (liveObj.has(key)) {
                                            result = (T) Integer.valueOf(liveObj.optInt("live_sdk_bytevc1_software_decode_forbiden"));
                                        } else {
                                            if (defaultValue.getClass() == Integer.class) {
                                                // This fallback is the literal 1 rather than a
                                                // field.
                                                result = (T) Integer.valueOf(1);
                                            }
                                        }
                                        MyLog.i(TAG, TAG + "setSDKParams, mForbiddenbytevc1: " + result);
                                    }
                                    break;
                                    case "live_sdk_texture_render_enable": {
                                        if (liveObj.has(key)) {
                                            // A present key yields an Integer for an Integer
                                            // default and a Boolean otherwise, while the
                                            // fallback yields an Integer only for an Integer
                                            // default.
                                            result = (T) (defaultValue instanceof Integer ? (Object) Integer.valueOf(liveObj.optInt(key)) : Boolean.valueOf(liveObj.optBoolean(key)));
                                        } else {
                                            if (defaultValue.getClass() == Integer.class) {
                                                result = (T) Integer.valueOf(textureRender);
                                            }
                                        }
                                        MyLog.i(TAG, "live_sdk_texture_render_enable: " + result);
                                    }
                                    break;
                                    case "live_sdk_super_resolution_enable": {
                                        if (liveObj.has(key)) {
                                            result = (T) (defaultValue instanceof Integer ? (Object) Integer.valueOf(liveObj.optInt(key)) : Boolean.valueOf(liveObj.optBoolean(key)));
                                        } else {
                                            if (defaultValue.getClass() == Integer.class) {
                                                result = (T) Integer.valueOf(superResolution);
                                            }
                                        }
                                        MyLog.i(TAG, "live_sdk_super_resolution_enable: " + result);
                                    }
                                    break;
                                    case "live_check_buffering_end_ignore_video": {
                                        if (liveObj.has(key)) {
                                            result = (T) (defaultValue instanceof Integer ? (Object) Integer.valueOf(liveObj.optInt(key)) : Boolean.valueOf(liveObj.optBoolean(key)));
                                        } else {
                                            if (defaultValue.getClass() == Integer.class) {
                                                result = (T) Integer.valueOf(ignoreBuffering);
                                            }
                                        }
                                        MyLog.i(TAG, "live_check_buffering_end_ignore_video: " + result);
                                    }
                                    break;
                                    case "live_sdk_cancel_sdk_dns_fail_retry": {
                                        if (liveObj.has(key)) {
                                            // This key always reads as a Boolean when present, and
                                            // its fallback needs a Boolean default.
                                            result = (T) Boolean.valueOf(liveObj.optBoolean(key));
                                        } else {
                                            if (defaultValue.getClass() == Boolean.class) {
                                                result = (T) Boolean.valueOf(cancelDnsFailRetry);
                                            }
                                        }
                                        MyLog.i(TAG, TAG + "setSDKParams, live_sdk_cancel_sdk_dns_fail_retry: " + result);
                                    }
                                    break;
                                    default:
                                        break;
                                }
                                return result;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Reached when the try block throws JSONException, so malformed
                            // settings fall back to the caller's default.
                            return defaultValue;
                        }
                    });
                }
            }
        }
    }

    /**
     * superResolution is always sent as option 100; the four further options are sent only when it
     * equals 1.
     */
    private void applyTtsdkOptions() {
        if (player != null) {
            player.setIntOption(100, superResolution);
            if (superResolution == 1) {
                player.setStringOption(73, "ttsdk");
                player.setStringOption(74, "ttsdk");
                player.setIntOption(71, ttsdkOption);
                player.setStringOption(72, ttsdkTag);
            }
        }
    }

    private void applyTextureOption() {
        if (player != null) {
            player.setIntOption(69, textureRender);
        }
    }

    /**
     * The checks run in field order, so a missing listener is reported before a missing network
     * client. A second call installs the provider again, builds another player and replaces
     * player, which the wrapper's onPrepared then reads.
     */
    public LivePlayer build() {
        if (context == null) {
            throw new IllegalArgumentException("mContext should not be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("mListener should not be null");
        }
        if (networkClient == null) {
            throw new IllegalArgumentException("mNetworkClient should not be null");
        }
        if (builder == null) {
            throw new IllegalArgumentException("builder should not be null");
        }
        applySdkParams(builder);
        player = builder.build();
        // These run after building because each one writes to player and skips while it is null.
        applyLiveOptions();
        applyTextureOption();
        //设置ttsdk相关option
        applyTtsdkOptions();
        return player;
    }

    /**
     * Each setter keeps the value in a field, forwards it to the wrapped builder and returns this
     * for chaining.
     */
    public LivePlayerBuilder setEnableLowLatency(boolean enableLowLatency) {
        this.enableLowLatency = enableLowLatency;
        if (builder != null) {
            builder.setLowLatency(enableLowLatency);
        }
        return this;
    }

    public LivePlayerBuilder setEnableBackup(boolean enableBackup) {
        this.enableBackup = enableBackup;
        if (builder != null) {
            builder.setBackup(enableBackup);
        }
        return this;
    }

    /**
     * A null listener is only logged and leaves any earlier wrapper in place; otherwise a new
     * wrapper replaces the old one and is registered on the wrapped builder.
     */
    public LivePlayerBuilder setListener(final LiveListener listener) {

        if (listener == null) {
            MyLog.i(TAG, TAG + ", setListener ==null ");
            return this;
        }

        // Inside this anonymous class, listener names the method parameter, so each callback
        // reaches the caller's own listener.
        this.listener = new LiveListener() {
            @Override
            public void onAbrSwitch(String event) {
                if (listener != null) {
                    listener.onAbrSwitch(event);
                }
            }

            @Override
            public void onAudioRenderStall(int duration) {
                if (listener != null) {
                    listener.onAudioRenderStall(duration);
                }
            }

            @Override
            public void onCacheFileCompletion() {
                if (listener != null) {
                    listener.onCacheFileCompletion();
                }
            }

            @Override
            public void onCompletion() {
                if (listener != null) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onError(LiveError error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onFirstFrame(boolean ptsFirstFrame) {
                if (listener != null) {
                    listener.onFirstFrame(ptsFirstFrame);
                }
            }

            @Override
            public void onHeadPoseUpdate(float x, float y, float z, float w, float eulerX, float eulerY, float eulerZ) {
                if (listener != null) {
                    listener.onHeadPoseUpdate(x, y, z, w, eulerX, eulerY, eulerZ);
                }
            }

            @Override
            public void onMonitorLog(JSONObject jsonObject, String eventName) {
                if (listener != null) {
                    listener.onMonitorLog(jsonObject, eventName);
                }

                // forward monitor events to the app log engine
                if (appLogEngine != null) {
                    // The caller's listener has already run, so it sees the object before
                    // module_id 3 is added; that put changes the caller's object, and a null
                    // object is not uploaded.
                    if (jsonObject != null) {
                        try {
                            jsonObject.put("module_id", 3);
                            appLogEngine.onUpload(eventName, jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Reads options 99 and 98 from the built player, plus the license result for live_pull
            // and bvc1. With codec id 1, a license result other than 1 stops the player and
            // reports error -100. Otherwise, hardware decode disabled in the settings, combined
            // with option 99 equal to 2 or -1, stops it with -101, and the config is parsed only
            // on this path. In either error case the caller's onPrepared is skipped. Example:
            // codec id 1, license 1, the setting at 0 and option 99 at 2 give -101.
            @Override
            public void onPrepared() {
                long hardWareDecodeName = player.getLongOption(99, 0L);
                long codecID = player.getLongOption(98, -1L);
                int featureResult = LicenseManager.getInstance().checkFeatureAuth("live_pull", "bvc1");
                MyLog.i(TAG, TAG + ", hardWareDecodeName: " + hardWareDecodeName + ",codecID:" + codecID
                        + ",featureResult:" + featureResult);
                if (codecID == 1) {
                    if (featureResult != 1) {
                        if (player != null) {
                            player.stop();
                            LiveError error = new LiveError(-100, "license forbid ByteVC1 ", null);
                            listener.onError(error);
                            MyLog.i(TAG, TAG + ", onPrepared: error  " + error.toString());
                            return;
                        }
                    } else if(isHardwareDecodeDisabled() && (hardWareDecodeName == 2 || hardWareDecodeName==-1)) {
                        player.stop();
                        LiveError error = new LiveError(-101, "  hardware decodec error ", null);
                        listener.onError(error);
                        MyLog.i(TAG, TAG + ", onPrepared,blacklist  error  " + error.toString());
                        return;
                    }
                }
                if (listener != null) {
                    listener.onPrepared();
                }
            }

            @Override
            public void onReportALog(int level, String message) {
                if (listener != null) {
                    listener.onReportALog(level, message);
                }
            }

            @Override
            public void onResolutionDegrade(String event) {
                if (listener != null) {
                    listener.onResolutionDegrade(event);
                }
            }

            @Override
            public void onSeiUpdate(String sei) {
                if (listener != null) {
                    listener.onSeiUpdate(sei);
                }
            }

            @Override
            public void onStallEnd() {
                if (listener != null) {
                    listener.onStallEnd();
                }
            }

            @Override
            public void onStallStart() {
                if (listener != null) {
                    listener.onStallStart();
                }
            }

            @Override
            public void onTextureRenderDrawFrame(Surface surface) {
                if (listener != null) {
                    listener.onTextureRenderDrawFrame(surface);
                }
            }

            @Override
            public void onVideoRenderStall(int duration) {
                if (listener != null) {
                    listener.onVideoRenderStall(duration);
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (listener != null) {
                    listener.onVideoSizeChanged(width, height);
                }
            }

            // Binary SEI data is not passed on to the caller.
            @Override
            public void onBinarySeiUpdate(ByteBuffer byteBuffer) {

            }

        };
        // Registering the wrapper rather than the caller's listener is what routes monitor uploads
        // and the onPrepared checks through this class.
        if (builder != null) {
            builder.setListener(this.listener);
        }
        MyLog.i(TAG, TAG + ", setListener() ");
        return this;
    }

    /**
     * build requires a non-null network client, so this setter has to be called before build.
     */
    public LivePlayerBuilder setNetworkClient(NetworkClient networkClient) {
        this.networkClient = networkClient;
        if (builder != null) {
            builder.setNetworkClient(networkClient);
        }
        return this;
    }

    public LivePlayerBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        if (builder != null) {
            builder.setRetryCount(retryCount);
        }
        return this;
    }

    public LivePlayerBuilder setPlayKey(String playKey) {
        this.playKey = playKey;
        if (builder != null) {
            builder.setPlayKey(playKey);
        }
        return this;
    }

    public LivePlayerBuilder setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        if (builder != null) {
            builder.setTimeout(timeoutMs);
        }
        return this;
    }

}
