/*
 * Drives one video surface with either an on-demand engine or a live-stream player, choosing
 * between them with the inherited mIsVideo flag. The constructor binds the layout, creates the UI
 * models and the shared listener, starts a one-second progress loop and installs a texture
 * listener. That listener hands each new Surface to whichever player matches the current mode.
 * Both players are created lazily by play() and are destroyed by stopPlaying(). Live sources
 * arrive through setLiveUrls(), which builds a resolution-to-URLs map, and on-demand sources
 * arrive through setVodUrlModel(). Play and pause changes are posted on an EventBus, and a
 * lost-audio message from the bus pauses playback.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.sdk.Auther;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPlayerLayoutBinding;
import com.bytedance.live.sdk.liveplayer.LiveListener;
import com.bytedance.live.sdk.player.listener.ExtendFusionPlayerListener;
import com.bytedance.live.sdk.player.logic.ByteLiveHttpClient;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.model.VodUrlModel;
import com.bytedance.live.sdk.player.model.vo.SharedVideoState;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.bytedance.live.sdk.player.view.RoundTextView;
import com.bytedance.live.sdk.util.MDLUtil;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineSimpleCallback;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import com.ss.videoarch.liveplayer.log.LiveLoggerService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <b>Description</b><br>
 * {@link FusionPlayer} VOD + Live Streaming player
 */
public class FusionPlayer extends BasePlayer implements LanguageManager.LanguageManagerListener {

    private static final String TAG = "FusionPlayer";

    /** Player view component */
    public final PlayerView mPlayerView;

    /** Player screen layout binding */
    private final TvuPlayerLayoutBinding mBinding;
    /** Player listener */
    private ExtendFusionPlayerListener mPlayerListener;
    /** Player status and UI data */
    private final FusionPlayerModel mPlayerModel;
    /** Event bus */
    private EventBus mEventBus;
    /** Context */
    private final Context mContext;
    /** Live listener */
    private final live.player.LiveListener mLiveListener;
    /** Current live resolution */
    private String mCurLiveResolution;
    /** Current VOD resolution */
    private String mCurVodResolution;
    /** Live stream URLs by resolution */
    private LinkedHashMap<String, com.ss.videoarch.liveplayer.model.LiveURL[]> mResolutionsMap;
    /** VOD playback model */
    private VodUrlModel mVodUrlModel;
    /** Setting-panel Speed model */
    private SettingSpeedModel mSpeedModel;
    /**
     * When false, on-demand progress is shared through SharedVideoState. setVodUrlModel reads
     * singleVideoProgress, and the progress loop writes liveRoomProgress on every tick.
     */
    private boolean isInSingleContainer;
    /**
     * Remembered mute state. It is applied to each new on-demand engine and is set again on the
     * live player after every live play().
     */
    private boolean isMute;
    /**
     * Remembered looping flag, true until changed. setUpVideoPlayer applies it to every engine it
     * creates.
     */
    private boolean isLooping = true;
    /**
     * One-shot flag read by onSurfaceTextureAvailable. When set, the on-demand engine is restarted
     * at its current position on the new surface, and the flag is cleared.
     */
    private boolean windowAttachStateChanged;
    /**
     * While true, the progress loop skips its updates so a seek bar being dragged is not moved
     * under the user's finger.
     */
    private boolean mIsSeekBarTouched;
    /**
     * Position seen at the previous progress tick, used to notice a position that has stopped
     * advancing.
     */
    private int lastPlayBackTime;
    /**
     * Number of consecutive ticks with an unchanged position. Once it passes MAX_SET_BUFFER_TIME,
     * buffering is reported.
     */
    private int playBackSetBufferTimes;
    /**
     * Kept here and also passed on to the listener by setActivityId.
     */
    public long mActivityId;
    /** Surface last created for an available texture */
    private Surface mTextureSurface;

    /**
     * Constructor
     *
     * @param context    context
     * @param playerView player view
     */
    public FusionPlayer(Context context, PlayerView playerView) {
        super();

        // Attaches the generated binding to the view tree already inside playerView, so the
        // binding's child views are the player's controls.
        mBinding = DataBindingUtil.bind(playerView);
        mBinding.innerPlayerView.setVisibility(View.VISIBLE);
        this.mPlayerView = playerView;
        mPlayerModel = new FusionPlayerModel(this);
        // Clicks anywhere on the player view are handed to the model, which decides what they
        // toggle.
        playerView.setOnClickListener(this::handlePlayerViewClick);
        // The same listener instance also backs mLiveListener below, so on-demand and live events
        // end up in one place.
        mPlayerListener = new ExtendFusionPlayerListener(this, mPlayerModel);
        mBinding.setPlayerModel(mPlayerModel);

        mSpeedModel = new SettingSpeedModel(this);
        mBinding.setSpeedModel(mSpeedModel);
        mBinding.setResolutionModel(new SettingResolutionModel(this));
        mBinding.setCustomSettings(CustomSettings.Holder.mSettings);

        // The layout mode is read before any live player exists. setUpLivePlayer applies it when
        // the player is built.
        livePlayerLayoutMode = CustomSettings.Holder.mSettings.getPlayerLayoutMode();

        // The progress loop starts right away and keeps rescheduling itself until release().
        // Without an on-demand engine it stays idle, because getVideoState() then returns -1.
        mRefreshProgressHandler.postDelayed(mRefreshProgressRunnable, 1000);
        mContext = context;
        mLiveListener = new LiveListener(context, mPlayerListener);

        // Must run after mContext is assigned, because the loading animation is loaded through it.
        setUpPlayer();

        Auther.preapre(mContext);
    }

    private void handlePlayerViewClick(View view) {
        mPlayerModel.onClickPlayerView(view);
    }

    /**
     * Releases the Surface created on the previous call before making a new one. At most one
     * Surface made here is alive at a time, and the field always holds the latest one.
     */
    private Surface newTextureSurface(SurfaceTexture surfaceTexture) {
        if (mTextureSurface != null) {
            mTextureSurface.release();
        }
        mTextureSurface = new Surface(surfaceTexture);
        return mTextureSurface;
    }


    // <editor-fold defaultstate="collapsed" desc="Initialization">


    private com.ss.videoarch.liveplayer.model.LiveURL[] resolveURL(JSONObject stream) {
        // Takes the "Url" and "BackupUrl" objects out of the caller's stream object. The fields
        // left over are serialised and passed along as the third LiveURL argument. For example, a
        // stream {"Size":"hd","Url":{..},"BackupUrl":{..}} leaves the string {"Size":"hd"}. A
        // missing "BackupUrl" gives null, which toLiveUrls accepts.
        JSONObject urls = stream.optJSONObject("Url");
        JSONObject backupUrls = stream.optJSONObject("BackupUrl");
        stream.remove("Url");
        stream.remove("BackupUrl");
        String mCdnPath = stream.toString();
        return toLiveUrls(urls, backupUrls, mCdnPath);
    }

    /**
     * Styles the loading indicator and the retry button from the shared CustomSettings. It also
     * disables both progress bars and installs the listener that routes each new texture surface
     * to the active player.
     */
    private void setUpPlayer() {
        {
            ImageView loadingProgressBar = mBinding.loadingProgressBar;
            Drawable drawable = CustomSettings.Holder.mSettings.getLoadingDrawable();
            // The layout's own drawable stays in place unless a custom one is configured.
            if (drawable != null) {
                loadingProgressBar.setImageDrawable(drawable);
            }
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.tvu_loading_repeat);
            // An infinite repeat count with a linear interpolator keeps the loading animation
            // running at an even pace with no easing between cycles.
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator interpolator = new LinearInterpolator();
            animation.setInterpolator(interpolator);
            loadingProgressBar.startAnimation(animation);
        }

        {
            RoundTextView textView = mBinding.tvuNetworkChange.networkChangeBtn;
            int backgroundColor = CustomSettings.Holder.mSettings.getRetryBtnBackgroundColor();
            float radius = CustomSettings.Holder.mSettings.getLandscapeRetryBtnCornerRadius();
            // A colour of 0 means none was configured, so the default background is kept. The
            // corner radius is applied in every case.
            if (backgroundColor != 0) {
                textView.setBackGroundColor(backgroundColor);
            }
            textView.setRadius(radius);
        }

        // Both seek bars stay disabled until the engine reports onPrepared. stopPlaying() disables
        // the main one again.
        mBinding.bottomBar.progressBar.setEnabled(false);

        mBinding.simpleBottomBar.simpleProgressBar.setEnabled(false);

        mPlayerView.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                Log.d(TAG, "onSurfaceTextureAvailable");
                // The surface goes only to the player matching the current mode, and only if that
                // player already exists. setVodUrlModel and setLiveUrls attach a surface
                // themselves when the texture is already available.
                if (mIsVideo) {
                    if (mTTVideoEngine != null) {
                        // After the window was reattached, the engine is stopped and restarted on
                        // the new surface from where it was. A position of 42000, for example,
                        // becomes the start time 42000 before play().
                        if (windowAttachStateChanged) {
                            windowAttachStateChanged = false;
                            int currentPlaybackTime = mTTVideoEngine.getCurrentPlaybackTime();
                            mTTVideoEngine.stop();
                            mTTVideoEngine.setSurface(newTextureSurface(surfaceTexture));
                            mTTVideoEngine.setStartTime(currentPlaybackTime);
                            mTTVideoEngine.play();
                        } else {
                            mTTVideoEngine.setSurface(newTextureSurface(surfaceTexture));
                        }
                    }
                } else {
                    if (mLivePlayer != null) {
                        mLivePlayer.setSurface(newTextureSurface(surfaceTexture));
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                Log.d(TAG, "onSurfaceTextureSizeChanged");
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                Log.d(TAG, "onSurfaceTextureDestroyed");
                // Returning true lets the TextureView release its SurfaceTexture itself. The
                // Surface wrapping it is released the next time newTextureSurface runs.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="VOD player preparation">
    private final VideoEngineSimpleCallback mVideoSimpleCallback = new VideoEngineSimpleCallback() {

        // Forwards each engine event to mPlayerListener. Most handlers return early when no
        // listener is set.
        @Override
        public void onLoadStateChanged(TTVideoEngine engine, int loadState) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoLoadStateChanged(loadState);
        }

        @Override
        public void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoStateChanged(playbackState);
        }

        @Override
        public void onCompletion(TTVideoEngine engine) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoCompletion();
            }
            // After completion, the reported time and progress are reset to 0 so the UI shows the
            // start of the video.
            mPlayerListener.onVideoUpdateProgress(0);
            mPlayerListener.onVideoUpdateCurrentTime(0);
        }

        @Override
        public void onPrepare(TTVideoEngine engine) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoPrepare();
        }

        @Override
        public void onPrepared(TTVideoEngine engine) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoPrepared();
            }
            // Seeking is allowed only once the engine is prepared. The video size is pushed to the
            // view so it can lay out the picture.
            mPlayerView.getSeekBar().setEnabled(true);
            mPlayerView.getSimpleSeekBar().setEnabled(true);
            mPlayerView.setVideoSize(engine.getVideoWidth(), engine.getVideoHeight());
        }

        @Override
        public void onRenderStart(TTVideoEngine engine) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoRenderStart();
        }

        @Override
        public void onError(com.ss.ttvideoengine.utils.Error error) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoError(error);
        }

        @Override
        public void onStreamChanged(TTVideoEngine engine, int type) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoStreamChanged(type);
        }

        @Override
        public void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoSizeChanged(width, height);
            }
            // The view's size is updated even when no listener is set.
            mPlayerView.setVideoSize(width, height);
        }

        @Override
        public void onBufferingUpdate(TTVideoEngine engine, int percent) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoBufferingUpdate(percent);
        }

        @Override
        public void onBufferStart(int type, int playbackBufferSize, int playbackBufferCount) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoBufferStart(type, playbackBufferSize, playbackBufferCount);
        }

        @Override
        public void onBufferEnd(int status) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoBufferEnd(status);
        }

        @Override
        public void onVideoStatusException(int status) {
            if (mPlayerListener == null) {
                return;
            }
            mPlayerListener.onVideoStatusException(status);
        }

        // Bitrate prediction, sample-aspect-ratio, stream bitrate and URL-route-failure events are
        // deliberately ignored.
        @Override
        public void onABRPredictBitrate(int mediaType, int bitrate) {

        }

        @Override
        public void onSARChanged(int num, int den) {

        }

        @Override
        public void onVideoStreamBitrateChanged(Resolution resolution, int bitrate) {

        }

        @Override
        public void onVideoURLRouteFailed(com.ss.ttvideoengine.utils.Error error, String url) {

        }
    };

    /**
     * Playback parameters handed to every new engine. setVideoSpeed builds separate parameters
     * instead, so a speed set there is not stored in this object.
     */
    private final PlaybackParams mVideoParam = new PlaybackParams();
    /**
     * Live layout mode, taken from CustomSettings in the constructor and changed by
     * setLiveLayoutMode. It is passed as int option 4 to each new live player.
     */
    private int livePlayerLayoutMode;

    /**
     * Builds a fresh on-demand engine. play() calls it when none exists. Callbacks, playback
     * parameters, looping and mute are applied from the stored fields, so settings made before the
     * engine existed still take effect.
     */
    public void setUpVideoPlayer() {
        Log.d(TAG, "setUpVideoPlayer");
        TTVideoEngineLog.turnOn(1, 1);
        MDLUtil.initMDL(mContext);
        mTTVideoEngine = new TTVideoEngine(mContext, 0);
        mTTVideoEngine.setIntOption(160, 1);
        mTTVideoEngine.setIntOption(21, 1);
        mTTVideoEngine.setVideoEngineSimpleCallback(mVideoSimpleCallback);
        mTTVideoEngine.setPlaybackParams(mVideoParam);
        mTTVideoEngine.setLooping(isLooping);
        mTTVideoEngine.setIsMute(isMute);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Live streaming player preparation">

    public void setUpLivePlayer() {
        // Builds the live player with mLiveListener as its event sink, so live events reach the
        // same listener as on-demand ones. play() calls it lazily.
        Log.d(TAG, "setUpLivePlayer");
        video.live.LivePlayerBuilder builder = video.live.LivePlayerBuilder.create(mContext.getApplicationContext());
        builder.setTimeoutMs(3);
        builder.setPlayKey("Xigua-Android");
        builder.setNetworkClient(new ByteLiveHttpClient());
        builder.setEnableLowLatency(false);
        builder.setEnableBackup(false);
        builder.setRetryCount(1);
        builder.setListener(mLiveListener);

        mLivePlayer = builder.build();
        // Reapplies the remembered layout mode, which may have been changed by setLiveLayoutMode
        // while no player existed.
        mLivePlayer.setIntOption(4, livePlayerLayoutMode);
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Live streams">

    /**
     * Sets the live stream URLs for each resolution.
     *
     * @param mCdnPathList streams, each with its "Size", "Url" and "BackupUrl"
     * @param aac          resolution keys; the first one is used as "auto"
     */
    public void setLiveUrls(JSONArray mCdnPathList, List<String> aac) {

        // Requires an existing live player, since the URLs are handed to it directly. aac must
        // also hold at least one key.
        Log.d(TAG, "setLiveUrls");

        // Switches to live mode first, so the getters and the surface listener pick the live
        // player.
        setIsLive(true);

        // A new ordered map on each call. Insertion order puts "auto" first and then follows aac,
        // and getLiveResolutions returns keys in that order.
        mResolutionsMap = new LinkedHashMap<>();
        // Stream URLs by size
        final Map<String, com.ss.videoarch.liveplayer.model.LiveURL[]> all = new HashMap<>();
        for (int i = 0; i < mCdnPathList.length(); i++) {
            final JSONObject stream = mCdnPathList.optJSONObject(i);
            // Streams are keyed by their "Size". If two streams share a size, the later one wins.
            String size = stream.optString("Size");
            com.ss.videoarch.liveplayer.model.LiveURL[] urls = resolveURL(stream);
            all.put(size, urls);
        }
        // The first resolution is offered as "auto"
        mResolutionsMap.put("auto", all.get(aac.get(0)));

        // Then the remaining resolutions that have streams
        for (int i = 1; i < aac.size(); i++) {
            // Starting at index 1 means the first key appears only as "auto". For aac = [hd, sd,
            // ld] with streams for hd and sd, the map becomes auto→hd and sd→sd, and ld is dropped
            // because it has no stream.
            com.ss.videoarch.liveplayer.model.LiveURL[] cs = all.get(aac.get(i));
            if (cs != null) {
                mResolutionsMap.put(aac.get(i), cs);
            }
        }
        // The first entry is always "auto", so live playback starts on the first listed
        // resolution.
        Map.Entry<String, com.ss.videoarch.liveplayer.model.LiveURL[]> entry = mResolutionsMap.entrySet().iterator().next();
        mLivePlayer.setPlayURLs(entry.getValue());

        this.mCurLiveResolution = entry.getKey();

        TextureView textureView = mPlayerView.getTextureView();
        if (textureView.isAvailable()) {
            // If the texture is already available, the surface is attached here, because the
            // listener will not fire again. This Surface is not stored in mTextureSurface.
            mLivePlayer.setSurface(new Surface(textureView.getSurfaceTexture()));
        }

        mPlayerView.reset();
        mPlayerModel.setPlayableStatus(2);

        // The settings panel is refreshed only after the map is complete, so it lists the new
        // resolutions.
        getSettingResolutionModel().updateResolutionInfo();
    }

    /**
     * Builds the FLV, HLS and RTMP URLs of a stream.
     *
     * @param urls     main urls
     * @param backups  backup urls, may be null
     * @param MCdnPath remaining stream data
     */
    private com.ss.videoarch.liveplayer.model.LiveURL[] toLiveUrls(JSONObject urls, JSONObject backups, String MCdnPath) {
        String rtmp = urls.optString("RtmpUrl");
        String rtmpMainUrl = "http:" + rtmp;
        String rtmpBackupUrl = null;
        if (backups != null) {
            String rtmpBackup = backups.optString("RtmpUrl");
            rtmpBackupUrl = "http:" + rtmpBackup;
        }

        String flv = urls.optString("FlvUrl");
        String flvMainUrl = "http:" + flv;
        String flvBackupUrl = null;
        if (backups != null) {
            String flvBackup = backups.optString("FlvUrl");
            flvBackupUrl = "http:" + flvBackup;
        }

        String hls = urls.optString("HlsUrl");
        String hlsMainUrl = "http:" + hls;
        String hlsBackupUrl = null;
        if (backups != null) {
            String hlsBackup = backups.optString("HlsUrl");
            hlsBackupUrl = "http:" + hlsBackup;
        }

        // All three entries share the same stream data string. The order in the array is FLV, HLS,
        // RTMP.
        com.ss.videoarch.liveplayer.model.LiveURL flvUrl = new com.ss.videoarch.liveplayer.model.LiveURL(flvMainUrl, flvBackupUrl, MCdnPath);
        com.ss.videoarch.liveplayer.model.LiveURL hlsUrl = new com.ss.videoarch.liveplayer.model.LiveURL(hlsMainUrl, hlsBackupUrl, MCdnPath);
        com.ss.videoarch.liveplayer.model.LiveURL rtmpUrl = new com.ss.videoarch.liveplayer.model.LiveURL(rtmpMainUrl, rtmpBackupUrl, MCdnPath);
        return new com.ss.videoarch.liveplayer.model.LiveURL[]{flvUrl, hlsUrl, rtmpUrl};
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Mixed player">

    public void play() {
        // Shows the delayed loading indicator, creates the player for the current mode if needed,
        // then starts it. Listeners on the bus are told playback started.
        Log.d(TAG, "play()");
        if (mPlayerListener != null) {
            mPlayerListener.postDelayLoading();
        }
        if (mIsVideo) {
            if (mTTVideoEngine == null) {
                setUpVideoPlayer();
            }
            mTTVideoEngine.play();
        } else {
            if (mLivePlayer == null) {
                setUpLivePlayer();
            }
            mLivePlayer.play();
            // Mute is set after play() on every live start, so the remembered state holds for each
            // new live session.
            mLivePlayer.setMute(isMute);
        }
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.PLAY_OR_PAUSE, Boolean.TRUE));
        }
    }

    /**
     * Unlike pause(), this acts on both players whatever the mode. The live player is stopped
     * rather than paused, and neither the listener nor the bus is notified.
     */
    public void pausePlaying() {
        if (mLivePlayer != null) {
            mLivePlayer.stop();
        }
        if (mTTVideoEngine != null) {
            mTTVideoEngine.pause();
        }
    }

    /**
     * Restarts live playback from the URLs of the current resolution. It needs the map from
     * setLiveUrls and an existing live player, and does nothing in on-demand mode.
     */
    public void refreshLive() {
        Log.d(TAG, "refreshLive()");
        if (!mIsVideo) {
            if (mPlayerListener != null) {
                mPlayerListener.postDelayLoading();
            }
            mLivePlayer.setPlayURLs(mResolutionsMap.get(mCurLiveResolution));
            mLivePlayer.play();
            mLivePlayer.setMute(isMute);
        }
    }

    /**
     * The live player is stopped because only the on-demand engine is paused here. Any pending
     * loading indicator scheduled by play() is cancelled.
     */
    public void pause() {
        Log.d(TAG, "pause()");
        if (mIsVideo) {
            if (mTTVideoEngine != null) {
                mTTVideoEngine.pause();
            }
        } else {
            if (mLivePlayer != null) {
                mLivePlayer.stop();
            }
        }
        if (mPlayerListener != null) {
            mPlayerListener.removeDelayLoading();
        }
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.PLAY_OR_PAUSE, Boolean.FALSE));
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Override and callbacks">

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper message) {
        // Delivered on the main thread once setEventBus has registered this player. Only
        // LOST_AUDIO_PAUSE is handled, and it also clears the model's playing flag so the controls
        // match.
        switch (message.mCode) {
            case LOST_AUDIO_PAUSE: {
                pause();
                if (mPlayerModel != null) {
                    mPlayerModel.setIsPlaying(false);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE newLanguage, int index, Properties properties) {
        mPlayerModel.onLanguageChanged(newLanguage, index, properties);
    }

    public void onStatusChange(FusionPlayerModel.PlayStatus status) {
        // Every status other than LIVE selects on-demand mode.
        mIsVideo = (status != FusionPlayerModel.PlayStatus.LIVE);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Player status">

    /**
     * Current resolution of the active player
     */
    public String getCurrentResolution() {
        return mIsVideo ? getCurVideoResolution() : getCurLiveResolution();
    }

    /**
     * VOD playback position, -1 without a VOD player
     */
    public int getCurrentPlaybackTime() {
        return mTTVideoEngine != null ? mTTVideoEngine.getCurrentPlaybackTime() : -1;
    }

    /**
     * VOD playback state, -1 without a VOD player
     */
    public int getVideoState() {
        return mTTVideoEngine != null ? mTTVideoEngine.getPlaybackState() : -1;
    }

    /**
     * VOD load state
     */
    public int getVideoLoadState() {
        // Requires an existing on-demand engine.
        return mTTVideoEngine.getLoadState();
    }
    // </editor-fold>

    public boolean isPlaying() {
        if (mIsVideo) {
            // A playback state of 1 counts as playing, the same value the progress loop checks
            // before updating.
            return mTTVideoEngine != null && mTTVideoEngine.getPlaybackState() == 1;
        } else {
            return mLivePlayer != null && mLivePlayer.isPlaying();
        }
    }

    public void setSurfaceVisibility(int visibility) {
        if (mPlayerView != null) {
            mPlayerView.getTextureView().setVisibility(visibility);
        }
    }

    /**
     * Number of unchanged-position ticks tolerated before buffering is reported.
     */
    private final int MAX_SET_BUFFER_TIME = 3;
    /**
     * Built with the no-argument constructor, so the progress loop runs on the looper of the
     * thread that built this player.
     */
    private final Handler mRefreshProgressHandler = new Handler();
    private final Runnable mRefreshProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Updates happen only while the engine reports state 1 and the seek bar is not being
            // dragged.
            if (getVideoState() == 1 && !getIsSeekBarTouched()) {
                int currentTime = getCurrentPlaybackTime();
                int duration = getDuration();
                if (currentTime > 0) {
                    // A position that stays unchanged for several ticks is reported as buffering
                    if (lastPlayBackTime == currentTime) {
                        playBackSetBufferTimes++;
                        if (playBackSetBufferTimes > MAX_SET_BUFFER_TIME) {
                            Log.d(TAG, "lastPlayBackTime == currentTime");
                            mPlayerListener.onVideoBufferStart(1, 1, 2);
                        }
                    } else {
                        if (playBackSetBufferTimes > MAX_SET_BUFFER_TIME) {
                            Log.d(TAG, "lastPlayBackTime != currentTime");
                            mPlayerListener.onVideoBufferEnd(2);
                        }
                        playBackSetBufferTimes = 0;
                    }
                    lastPlayBackTime = currentTime;
                }
                // The percentage uses double division: 30000 of 120000 gives 25, where integer
                // division would have given 0. The update is skipped for a zero duration or a load
                // state of 2.
                if (currentTime >= 0 && duration > 0 && getVideoLoadState() != 2) {
                    mPlayerListener.onVideoUpdateCurrentTime(currentTime);
                    mPlayerListener.onVideoUpdateProgress((int) (((double) currentTime) / duration * 100));
                    if (!isInSingleContainer && mTTVideoEngine != null) {
                        // Outside a single container, the position is published under the engine's
                        // video ID for other views to pick up.
                        SharedVideoState.liveRoomProgress.update(mTTVideoEngine.getVideoID(), currentTime);
                    }
                }
            }
            // Reschedules itself on every run, so the loop lasts until release() removes it.
            mRefreshProgressHandler.postDelayed(this, 1000);
        }
    };

    // <editor-fold defaultstate="collapsed" desc="Façade">

    public SettingResolutionModel getSettingResolutionModel() {
        // The resolution and speed models live on the binding, where the constructor put them.
        return mBinding.getResolutionModel();
    }

    public SettingSpeedModel getSettingSpeedModel() {
        return mBinding.getSpeedModel();
    }

    public int getDuration() {
        // Always 0 in live mode. In on-demand mode it requires an existing engine.
        return mIsVideo ? mTTVideoEngine.getDuration() : 0;
    }

    public TvuPlayerLayoutBinding getBinding() {
        return mBinding;
    }

    public FusionPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    public Context getContext() {
        return mContext;
    }

    public boolean getIsSeekBarTouched() {
        return mIsSeekBarTouched;
    }

    public void setIsSeekBarTouched(boolean isSeekBarTouched) {
        mIsSeekBarTouched = isSeekBarTouched;
    }

    public void setLanguageModel(LanguageModel languageModel) {
        mBinding.setLanguageModel(languageModel);
    }

    public int getCurrentOrientation() {
        // Returns -1 when there is no context.
        return mContext != null ? mContext.getResources().getConfiguration().orientation : -1;
    }

    public void setEventBus(final EventBus eventBus) {
        // Only one bus is used at a time: the old one is unregistered before this player joins the
        // new one. eventBus must be non-null.
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        mEventBus = eventBus;
        eventBus.register(this);
        // The model, listener and speed model switch to the same bus, so all their messages travel
        // together.
        mPlayerModel.setEventBus(eventBus);
        mPlayerListener.setEventBus(eventBus);
        mSpeedModel.setEventBus(eventBus);
    }

    public void setLooping(boolean looping) {
        // Stored so that an engine created later starts with the same setting.
        isLooping = looping;
        if (mTTVideoEngine != null) {
            mTTVideoEngine.setLooping(looping);
        }
    }

    public void setMute(boolean mute) {
        // Stored for players created later and for the next live play(), and applied at once to
        // any existing player.
        isMute = mute;
        if (mTTVideoEngine != null) {
            mTTVideoEngine.setIsMute(mute);
        }
        if (mLivePlayer != null) {
            mLivePlayer.setMute(mute);
        }
    }

    public void setWindowAttachStateChanged(boolean windowAttachStateChanged) {
        // Read and cleared by the next onSurfaceTextureAvailable call, which then restarts
        // on-demand playback on the new surface.
        this.windowAttachStateChanged = windowAttachStateChanged;
    }

    public void setLiveLayoutMode(int liveRoomMode) {
        // Stored for later live players and applied at once if one exists.
        livePlayerLayoutMode = liveRoomMode;
        if (mLivePlayer != null) {
            mLivePlayer.setIntOption(4, liveRoomMode);
        }
    }

    /**
     * Affects only an engine that already exists. The speed is not stored, and mVideoParam is left
     * unchanged.
     */
    public void setVideoSpeed(float speed) {
        if (mTTVideoEngine != null) {
            PlaybackParams mVideoParam = new PlaybackParams();
            mVideoParam.setSpeed(speed);
            mTTVideoEngine.setPlaybackParams(mVideoParam);
        }
    }

    /**
     * Ignored when no on-demand engine exists. The listener is handed straight to the engine.
     */
    public void seekTo(int progress, SeekCompletionListener listener) {
        Log.d(TAG, "seekTo " + progress);
        if (mTTVideoEngine != null) {
            mTTVideoEngine.seekTo(progress, listener);
        }
    }

    public ExtendFusionPlayerListener getPlayerListener() {
        return mPlayerListener;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public String getCurLiveResolution() {
        return mCurLiveResolution;
    }

    public String getCurVideoResolution() {
        return mCurVodResolution;
    }

    public void setCurLiveResolution(String curLiveResolution) {
        // Switches only when the key is in the map with at least one URL set. An unknown key
        // leaves playback and the current resolution as they were.
        com.ss.videoarch.liveplayer.model.LiveURL[] cs = mResolutionsMap.get(curLiveResolution);
        if (cs != null && cs.length > 0) {
            this.mCurLiveResolution = curLiveResolution;

            mLivePlayer.setPlayURLs(cs);
            Log.d(TAG, "setCurLiveResolution " + mCurLiveResolution);
            getPlayerModel().setIsPlaying(true);
            mLivePlayer.play();
        }
    }

    /**
     * Set Video url
     *
     * @param model VOD url model
     */
    public void setVodUrlModel(VodUrlModel model) {
        // Switches to on-demand mode even when the model is rejected. A null or invalid model
        // stops and releases both players and shows the cover image.
        setIsVideo(true);
        if (model == null || !model.isValid()) {
            stopPlaying();
            mPlayerModel.setCoverImageShow(true);
            return;
        }
        if (!isInSingleContainer) {
            SharedVideoState.VideoProgress singleVideoProgress = SharedVideoState.singleVideoProgress;
            // A shared position is restored only when its vid matches the new model. The shared
            // record is then cleared in either case, so a saved position is used at most once.
            // This step requires an existing engine.
            if (singleVideoProgress.isUsable() && StringUtils.equals(singleVideoProgress.getVid(), model.getVid())) {
                mTTVideoEngine.setStartTime(singleVideoProgress.getCurTimeInMills());
            }
            singleVideoProgress.update(null, 0);
        }
        this.mVodUrlModel = model;

        // Starts at the model's best resolution, and the settings panel is refreshed afterwards to
        // show it.
        String resolution = model.bestVideoResolution();
        this.mCurVodResolution = resolution;
        setVodStrategySource(mVodUrlModel, resolution);

        TextureView textureView = mPlayerView.getTextureView();
        // Attaches the surface here when the texture is already available, since the listener will
        // not fire again for it.
        if (textureView.isAvailable()) {
            mTTVideoEngine.setSurface(new Surface(textureView.getSurfaceTexture()));
        }

        getSettingResolutionModel().updateResolutionInfo();
    }

    /**
     * Supported VOD resolutions, null for live
     */
    public String[] getVideoResolutions() {
        // Returns null in live mode or before any model was set.
        if (!mIsVideo || mVodUrlModel == null) {
            return null;
        }
        return mVodUrlModel.getSupportedVideoResolutions().toArray(new String[0]);
    }

    public String[] getLiveResolutions() {
        // Keys come back in map order, with "auto" first. Returns null in on-demand mode.
        if (!mIsVideo) {
            Set<String> keySet = mResolutionsMap.keySet();
            return keySet.toArray(new String[keySet.size()]);
        }
        return null;
    }

    public String[] getResolutions() {
        return mIsVideo ? getVideoResolutions() : getLiveResolutions();
    }

    public void setResolution(String curResolution) {
        if (mIsVideo) {
            setVideoResolution(curResolution);
        } else {
            setCurLiveResolution(curResolution);
        }
    }

    public void setActivityId(long activityId) {
        this.mActivityId = activityId;
        mPlayerListener.setActivityId(activityId);
    }

    public void setInSingleContainer(boolean inSingleContainer) {
        this.isInSingleContainer = inSingleContainer;
    }

    /**
     * Does nothing when not in on-demand mode, with no model, for a resolution the model lacks, or
     * with no engine. Otherwise the position is read before the source changes and reused as the
     * start time. A player at 63000, for example, resumes at 63000 on the new resolution.
     */
    public void setVideoResolution(String vodResolution) {
        if (!mIsVideo || mVodUrlModel == null) {
            return;
        }
        if (mVodUrlModel.videoInfoModelWithVideoResolution(vodResolution) == null) {
            return;
        }
        if (mTTVideoEngine == null) {
            return;
        }
        int time = mTTVideoEngine.getCurrentPlaybackTime();
        this.mCurVodResolution = vodResolution;
        setVodStrategySource(mVodUrlModel, vodResolution);
        mTTVideoEngine.setStartTime(time);
        getPlayerModel().setIsPlaying(true);
        mTTVideoEngine.play();
    }

    /**
     * Builds a direct URL source for the model's vid with exactly one item. The item's URL and
     * cache key are both looked up for the given resolution.
     */
    private void setVodStrategySource(VodUrlModel vodUrlModel, String resolution) {
        String url = vodUrlModel.videoUrlWithVideoResolution(resolution);
        String cacheKey = vodUrlModel.videoKeyWithVideoResolution(resolution);
        DirectUrlSource source = new DirectUrlSource.Builder()
                .setVid(vodUrlModel.getVid())
                .addItem(new DirectUrlSource.UrlItem.Builder()
                        .setUrl(url)
                        .setCacheKey(cacheKey)
                        .build())
                .build();
        mTTVideoEngine.setStrategySource(source);
    }

    /**
     * Stops, releases and nulls both players, so the next play() creates fresh ones. The texture
     * view is hidden and the main seek bar is disabled. The progress loop keeps running but stays
     * idle with no engine.
     */
    public void stopPlaying() {
        Log.d(TAG, "stopPlaying()");
        if (mLivePlayer != null) {
            mLivePlayer.stop();
            this.mLivePlayer.release();
            mLivePlayer = null;
            Log.d(TAG, "mLivePlayer release");
        }

        if (mTTVideoEngine != null) {
            mTTVideoEngine.stop();
            this.mTTVideoEngine.release();
            this.mTTVideoEngine = null;
            Log.d(TAG, "mTTVideoEngine release");
        }

        if (mPlayerView != null) {
            mPlayerListener.removeDelayLoading();
            mPlayerView.getTextureView().setVisibility(View.GONE);
            mPlayerView.getSeekBar().setEnabled(false);
        }
    }

    /**
     * Releases both players, clears the live logger's callback, leaves the bus and stops the
     * progress loop. Use it as the last call on this player.
     */
    public void release() {
        Log.d(TAG, "release()");
        LiveLoggerService.getInstance().setLogCallback(null);
        if (mTTVideoEngine != null) {
            mTTVideoEngine.release();
        }
        if (mLivePlayer != null) {
            mLivePlayer.release();
        }
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        mRefreshProgressHandler.removeCallbacks(mRefreshProgressRunnable);
    }

    public PlayerView getPlayerView() {
        return mPlayerView;
    }
}
