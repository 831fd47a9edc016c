/*
 * Drives playback for a portrait player view, using an on-demand video engine or a live-stream
 * player depending on the room status. Engine events are forwarded to a PortraitPlayerListener. A
 * once-per-second handler loop polls the playback position to report progress and to infer stalls.
 * Whichever player is active gets the texture view's surface when it becomes available, and after
 * a window reattach the video engine restarts at its saved position. Engines are created lazily by
 * play(); release() or stopPlaying() tears them down, and only release() also ends the polling
 * loop.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.sdk.Auther;
import com.bytedance.live.sdk.databinding.TvuPortraitPlayerLayoutBinding;
import com.bytedance.live.sdk.liveplayer.LiveListener;
import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.listener.PortraitPlayerListener;
import com.bytedance.live.sdk.player.logic.ByteLiveHttpClient;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.model.VodUrlModel;
import com.bytedance.live.sdk.player.model.vo.SharedVideoState;
import com.bytedance.live.sdk.player.view.PortraitPlayerView;
import com.bytedance.live.sdk.util.MDLUtil;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineSimpleCallback;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.utils.Error;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import video.live.LivePlayerBuilder;
import live.stream.sdk.core.manager.LiveStreamManager;
import live.stream.sdk.core.model.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class PortraitPlayer extends BasePlayer {

  private static final String TAG = "PortraitPlayer";
  private final TvuPortraitPlayerLayoutBinding mBinding;
  public final PortraitPlayerView mPortraitPlayerView;

  private Context mContext;
  private PortraitPlayerListener mPlayerListener;
  private EventBus mEventBus;
  /**
   * Default parameters applied when an engine is created; setVideoSpeed sends the engine a new
   * PlaybackParams object instead of changing this one.
   */
  private final PlaybackParams mVideoParam = new PlaybackParams();
  private final PortraitPlayerModel mPortraitPlayerModel;
  private final LiveListener mLiveListener;
  private SettingSpeedModel mSpeedModel;

  /**
   * Kept here and also passed to the listener by setActivityId.
   */
  public long mActivityId;

  /**
   * Set by the UI while the user drags the seek bar; while it is true the refresh loop sends no
   * progress, so it does not move the bar under the finger.
   */
  private boolean mIsSeekBarTouched;
  /**
   * Stored so that an engine created later by setUpVideoPlayer gets the same looping setting.
   */
  private boolean isLooping = true;
  /**
   * Consumed by the next onSurfaceTextureAvailable, which then restarts the engine at its current
   * position instead of only swapping the surface.
   */
  private boolean windowAttachStateChanged;

  /**
   * Stall detection state: the last positive position seen and how many ticks in a row it has not
   * changed.
   */
  private int lastPlayBackTime;
  private final int MAX_SET_BUFFER_TIME = 3;
  private int playBackSetBufferTimes;

  /**
   * The no-argument Handler binds to the looper of the constructing thread, so the player must be
   * built on a thread that has one.
   */
  private final Handler mRefreshProgressHandler = new Handler();

  /**
   * Runs only while the playback state is 1, the value isPlaying also treats as playing. Example:
   * positions 4000, 5000, 5000, 5000, 5000 raise the counter to 3 and then 4. Only the reading
   * that reaches 4 reports buffer start, and every unchanged tick after it reports again. The
   * first new position then reports buffer end once and resets the counter.
   */
  private final Runnable mRefreshProgressRunnable = new Runnable() {
    @Override
    public void run() {
      if (getVideoState() == 1) {
        if (!getIsSeekBarTouched()) {
          int currentTime = getCurrentPlaybackTime();
          int duration = getDuration();
          // Zero and the -1 returned without an engine are left out of stall tracking.
          if (currentTime > 0) {
            // A position that stays the same over several ticks is reported as buffering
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

          // Progress is a whole percentage, e.g. 30000 of 120000 gives 25. Live mode reports
          // duration 0, so nothing is sent, and load state 2 also skips the update.
          if (currentTime >= 0 && duration > 0 && getVideoLoadState() != 2) {
            mPlayerListener.onVideoUpdateCurrentTime(currentTime);
            mPlayerListener.onVideoUpdateProgress((int) (((double) currentTime / (double) duration) * 100));
            if (mTTVideoEngine != null) {
              // Saves the position under the engine's video ID so other screens can resume from
              // it.
              SharedVideoState.liveRoomProgress.update(mTTVideoEngine.getVideoID(), currentTime);
            }
          }
        }
      }
      // Reschedules itself on every tick, whatever the state, so the loop only stops when release
      // removes it.
      mRefreshProgressHandler.postDelayed(this, 1000);
    }
  };

  /**
   * Passes each engine event to the listener when it is set; the bitrate, SAR and route-failure
   * callbacks are left empty.
   */
  private final VideoEngineSimpleCallback mVideoSimpleCallback = new VideoEngineSimpleCallback() {
    @Override
    public void onABRPredictBitrate(int newVideoBitrate, int newAudioBitrate) {

    }

    @Override
    public void onBufferEnd(int bufferingType) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoBufferEnd(bufferingType);
      }
    }

    @Override
    public void onBufferStart(int bufferingType, int bufferingQuality, int bufferingPosition) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoBufferStart(bufferingType, bufferingQuality, bufferingPosition);
      }
    }

    @Override
    public void onBufferingUpdate(TTVideoEngine ttVideoEngine, int percent) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoBufferingUpdate(percent);
      }
    }

    @Override
    public void onCompletion(TTVideoEngine ttVideoEngine) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoCompletion();
        // After completion the UI is reset to zero progress and time.
        mPlayerListener.onVideoUpdateProgress(0);
        mPlayerListener.onVideoUpdateCurrentTime(0);
      }
    }

    @Override
    public void onError(Error error) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoError(error);
      }
    }

    @Override
    public void onLoadStateChanged(TTVideoEngine ttVideoEngine, int loadState) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoLoadStateChanged(loadState);
      }
    }

    @Override
    public void onPlaybackStateChanged(TTVideoEngine ttVideoEngine, int playbackState) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoStateChanged(playbackState);
      }
    }

    @Override
    public void onPrepare(TTVideoEngine ttVideoEngine) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoPrepare();
      }
    }

    @Override
    public void onPrepared(TTVideoEngine ttVideoEngine) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoPrepared();
      }
      if (mPortraitPlayerView != null) {
        // The seek bar only becomes usable once the engine is prepared; stopPlaying disables it
        // again.
        mPortraitPlayerView.getSeekBar().setEnabled(true);
      }
    }

    @Override
    public void onRenderStart(TTVideoEngine ttVideoEngine) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoRenderStart();
      }
    }

    @Override
    public void onSARChanged(int sarNumber, int sarDen) {
    }

    @Override
    public void onStreamChanged(TTVideoEngine ttVideoEngine, int type) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoStreamChanged(type);
      }
    }

    @Override
    public void onVideoSizeChanged(TTVideoEngine ttVideoEngine, int width, int height) {
      Log.d(TAG, "onVideoSizeChanged: " + width + "-" + height);
      if (mPlayerListener != null) {
        mPlayerListener.onVideoSizeChanged(width, height);
      }
      if (mPortraitPlayerView != null) {
        // The view is told the new video size on top of the listener.
        mPortraitPlayerView.adjustSizeChange(width, height);
      }
    }

    @Override
    public void onVideoStatusException(int status) {
      if (mPlayerListener != null) {
        mPlayerListener.onVideoStatusException(status);
      }
    }

    @Override
    public void onVideoStreamBitrateChanged(Resolution resolution, int bitrate) {

    }

    @Override
    public void onVideoURLRouteFailed(Error error, String errorUrl) {

    }
  };

  /**
   * Order matters: the listener needs the model, and the live listener needs the player listener.
   * The refresh loop may start before any engine exists, because getVideoState returns -1 until
   * one does.
   */
  public PortraitPlayer(Context context, final PortraitPlayerView playerView) {
    this.mContext = context;
    this.mPortraitPlayerView = playerView;
    mBinding = DataBindingUtil.bind(playerView);
    mPortraitPlayerModel = new PortraitPlayerModel(this);
    mPlayerListener = new PortraitPlayerListener(this, mPortraitPlayerModel);
    mLiveListener = new LiveListener(mContext, mPlayerListener);
    mRefreshProgressHandler.postDelayed(mRefreshProgressRunnable, 1000);
    setUpPlayer();
    Auther.preapre(context);
  }

  /**
   * Removes Url and BackupUrl from the passed object itself, then sends what remains, serialized
   * as JSON, as the shared parameter string of every URL.
   */
  private URL[] resolveURL(JSONObject jsonObject) {
    JSONObject urlObject = jsonObject.optJSONObject("Url");
    JSONObject backupUrlObject = jsonObject.optJSONObject("BackupUrl");

    jsonObject.remove("Url");
    jsonObject.remove("BackupUrl");

    return toLiveUrls(urlObject, backupUrlObject, jsonObject.toString());
  }

  private void setUpPlayer() {
    Logger.onEvent("sdk_player_ready", null);
    // Surfaces are attached here on first availability; setVodUrlModel and setPortraitLiveUrls
    // attach directly when the texture is already available.
    mPortraitPlayerView.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
      @Override
      public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Log.d(TAG, "onSurfaceTextureAvailable");
        if (mIsVideo) {
          if (mTTVideoEngine != null) {
            // The flag is cleared first so the restart happens once. The position is read before
            // stop() so play() resumes where the viewer was.
            if (windowAttachStateChanged) {
              windowAttachStateChanged = false;
              int currentPlaybackTime = mTTVideoEngine.getCurrentPlaybackTime();
              mTTVideoEngine.stop();
              mTTVideoEngine.setSurface(new Surface(surfaceTexture));
              mTTVideoEngine.setStartTime(currentPlaybackTime);
              mTTVideoEngine.play();
            } else {
              mTTVideoEngine.setSurface(new Surface(surfaceTexture));
            }
          }
        } else {
          if (mLivePlayer != null) {
            mLivePlayer.setSurface(new Surface(surfaceTexture));
          }
        }
      }

      @Override
      public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Log.d(TAG, "onSurfaceTextureDestroyed");
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
      }

      @Override
      public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Log.d(TAG, "onSurfaceTextureSizeChanged");
      }

      @Override
      public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

      }
    });
  }

  /**
   * Builds a one-item source for the chosen definition, with its URL and cache key; needs
   * mTTVideoEngine to exist.
   */
  private void setVodStrategySource(VodUrlModel vodUrlModel, String definition) {
    String url = vodUrlModel.videoUrlWithVideoResolution(definition);
    String cacheKey = vodUrlModel.videoKeyWithVideoResolution(definition);
    DirectUrlSource directUrlSource = new DirectUrlSource.Builder()
        .setVid(vodUrlModel.getVid())
        .addItem(new DirectUrlSource.UrlItem.Builder()
            .setUrl(url)
            .setCacheKey(cacheKey)
            .build())
        .build();
    mTTVideoEngine.setStrategySource(directUrlSource);
  }

  /**
   * Fills FLV, HLS and RTMP entries, in that order, each prefixed with "http:". A missing key
   * yields an empty string from optString, so that entry is just "http:". A missing backup object
   * gives null backups.
   */
  private URL[] toLiveUrls(JSONObject urlObject, JSONObject backupUrlObject, String wdsParams) {
    URL[] liveUrls = new URL[3];
    liveUrls[0] = new URL("http:" + urlObject.optString("FlvUrl"), backupUrlObject != null ? "http:" + backupUrlObject.optString("FlvUrl") : null, wdsParams);
    liveUrls[1] = new URL("http:" + urlObject.optString("HlsUrl"), backupUrlObject != null ? "http:" + backupUrlObject.optString("HlsUrl") : null, wdsParams);
    liveUrls[2] = new URL("http:" + urlObject.optString("RtmpUrl"), backupUrlObject != null ? "http:" + backupUrlObject.optString("RtmpUrl") : null, wdsParams);

    return liveUrls;
  }

  public Context getContext() {
    return mContext;
  }

  /**
   * Returns -1 when there is no engine, a value the refresh loop ignores.
   */
  public int getCurrentPlaybackTime() {
    if (mTTVideoEngine != null) {
      return mTTVideoEngine.getCurrentPlaybackTime();
    }
    return -1;
  }

  /**
   * Returns 0 in live mode; in video mode the engine must already exist.
   */
  public int getDuration() {
    return mIsVideo ? mTTVideoEngine.getDuration() : 0;
  }

  public EventBus getEventBus() {
    return mEventBus;
  }

  public boolean getIsSeekBarTouched() {
    return mIsSeekBarTouched;
  }

  public PortraitPlayerListener getPlayerListener() {
    return mPlayerListener;
  }

  public PortraitPlayerModel getPortraitPlayerModel() {
    return mPortraitPlayerModel;
  }

  public PortraitPlayerView getPortraitPlayerView() {
    return mPortraitPlayerView;
  }

  /**
   * Calls the engine without a null check; the refresh loop reaches it only after getVideoState
   * has returned 1.
   */
  public int getVideoLoadState() {
    return mTTVideoEngine.getLoadState();
  }

  /**
   * Returns -1 without an engine, which keeps the refresh loop idle.
   */
  public int getVideoState() {
    if (mTTVideoEngine != null) {
      return mTTVideoEngine.getPlaybackState();
    }
    return -1;
  }

  /**
   * Video counts as playing at engine state 1; live mode asks the live player.
   */
  public boolean isPlaying() {
    if (mIsVideo) {
      return (mTTVideoEngine != null
          && mTTVideoEngine.getPlaybackState() == 1);
    } else {
      return (mLivePlayer != null && mLivePlayer.isPlaying());
    }
  }

  /**
   * Delivered on the main thread by EventBus; every code except LOST_AUDIO_PAUSE is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveMessage(MessageWrapper messageWrapper) {
    switch (messageWrapper.mCode) {
      case LOST_AUDIO_PAUSE:
        pause();
        break;
      default:
        break;
    }
  }

  /**
   * Video mode is chosen for every status except LIVE and END.
   */
  public void onStatusChange(PortraitPlayerModel.LiveRoomStatus liveRoomStatus) {
    mIsVideo = liveRoomStatus != PortraitPlayerModel.LiveRoomStatus.LIVE && liveRoomStatus != PortraitPlayerModel.LiveRoomStatus.END;
  }

  public void pause() {
    Log.d(TAG, "pause()");
    // Live mode stops the stream instead of pausing it. In both modes the pending delayed loading
    // indicator is cancelled.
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
  }

  /**
   * The delayed loading indicator is posted before starting, and a missing player for the current
   * mode is built first, so play() works right after construction.
   */
  public void play() {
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
    }
    if (mEventBus != null) {
      // Tells other subscribers that playback started; the flag true marks play rather than pause.
      mEventBus.post(new MessageWrapper(MessageWrapper.Code.PLAY_OR_PAUSE, true));
    }
  }

  /**
   * Clears the stream manager callback, releases both players, leaves the event bus and stops the
   * polling loop. Player references are kept, unlike in stopPlaying.
   */
  public void release() {
    Log.d(TAG, "release()");
    LiveStreamManager.getInstance().setCallback(null);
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


  /**
   * Does nothing without an engine; listener is passed through to the engine.
   */
  public void seekTo(int time, SeekCompletionListener listener) {
    Log.d(TAG, "seekTo " + time);
    if (mTTVideoEngine != null) {
      mTTVideoEngine.seekTo(time, listener);
    }
  }

  public void setActivityId(long activityId) {
    mActivityId = activityId;
    mPlayerListener.setActivityId(activityId);
  }

  /**
   * Unregisters from the previous bus first so events are not delivered from two buses. The new
   * bus must not be null, and it is passed on to the listener and the speed model.
   */
  public void setEventBus(EventBus eventBus) {
    if (mEventBus != null && mEventBus.isRegistered(this)) {
      mEventBus.unregister(this);
    }
    mEventBus = eventBus;
    mEventBus.register(this);
    if (mPlayerListener != null) {
      mPlayerListener.setEventBus(eventBus);
    }
    if (mSpeedModel != null) {
      mSpeedModel.setEventBus(eventBus);
    }
  }

  public void setIsSeekBarTouched(boolean isSeekBarTouched) {
    mIsSeekBarTouched = isSeekBarTouched;
  }

  /**
   * Also applied at once when an engine already exists.
   */
  public void setLooping(boolean isLooping) {
    this.isLooping = isLooping;
    if (mTTVideoEngine != null) {
      mTTVideoEngine.setLooping(isLooping);
    }
  }

  /**
   * Uses only the first entry whose Size equals definition and does nothing if none matches.
   * mLivePlayer must already exist. An existing video engine's texture view is hidden, and the
   * chosen entry loses its Url and BackupUrl keys.
   */
  public void setPortraitLiveUrls(JSONArray liveUrls, String definition) {
    for (int i = 0; i < liveUrls.length(); ++i) {
      JSONObject liveUrlObject = liveUrls.optJSONObject(i);
      if (liveUrlObject.optString("Size").equals(definition)) {
        TextureView textureView = mPortraitPlayerView.getTextureView();
        if (mTTVideoEngine != null) {
          textureView.setVisibility(View.GONE);
        }
        setIsLive(true);
        mLivePlayer.setLiveUrls(resolveURL(liveUrls.optJSONObject(i)));
        // An already available texture will not fire onSurfaceTextureAvailable again, so its
        // surface is attached here.
        if (textureView.isAvailable()) {
          mLivePlayer.setSurface(new Surface(textureView.getSurfaceTexture()));
        }
        mPortraitPlayerView.reset();
        break;
      }
    }
  }

  public void setSurfaceVisibility(int visibility) {
    if (mPortraitPlayerView != null) {
      mPortraitPlayerView.getTextureView().setVisibility(visibility);
    }
  }

  public void setUpLivePlayer() {
    Log.d(TAG, "setUpLivePlayer");
    // Builds from the application context with a 3000 ms timeout, one retry, and both low latency
    // and backup turned off.
    LivePlayerBuilder builder = LivePlayerBuilder.create(mContext.getApplicationContext());
    builder.setTimeoutMs(3000);
    builder.setPlayKey("Xigua-Android");
    builder.setNetworkClient(new ByteLiveHttpClient());
    builder.setEnableLowLatency(false);
    builder.setEnableBackup(false);
    builder.setRetryCount(1);
    builder.setListener(mLiveListener);
    mLivePlayer = builder.build();
    // Uses the same option key as the video engine to set the layout mode from custom settings.
    mLivePlayer.setIntOption(4, CustomSettings.Holder.mSettings.getPortraitPlayerLayoutMode());
  }

  public void setUpVideoPlayer() {
    Log.d(TAG, "setUpVideoPlayer");
    // Turns on engine logging and sets up MDL before the engine is created.
    TTVideoEngineLog.turnOn(1, 1);
    MDLUtil.initMDL(mContext);
    mTTVideoEngine = new TTVideoEngine(mContext, 0);
    mTTVideoEngine.setIntOption(160, 1);
    mTTVideoEngine.setIntOption(21, 1);
    // The callback, default params, stored looping flag and layout mode are applied to each new
    // engine.
    mTTVideoEngine.setVideoEngineSimpleCallback(mVideoSimpleCallback);
    mTTVideoEngine.setPlaybackParams(mVideoParam);
    mTTVideoEngine.setLooping(isLooping);
    mTTVideoEngine.setIntOption(4, CustomSettings.Holder.mSettings.getPortraitPlayerLayoutMode());
  }

  /**
   * A no-op without an engine; each call sends a new params object holding only the speed.
   */
  public void setVideoSpeed(float speed) {
    if (mTTVideoEngine != null) {
      PlaybackParams params = new PlaybackParams();
      params.setSpeed(speed);
      mTTVideoEngine.setPlaybackParams(params);
    }
  }

  /**
   * Switches to video mode; a valid model needs mTTVideoEngine to exist already. A null or invalid
   * model tears down both players instead.
   */
  public void setVodUrlModel(VodUrlModel vodUrlModel) {
    setIsVideo(true);
    TextureView textureView = mPortraitPlayerView.getTextureView();
    if (vodUrlModel != null && vodUrlModel.isValid()) {
      SharedVideoState.VideoProgress videoProgress = SharedVideoState.singleVideoProgress;
      // Resumes from the shared single-video progress only when it is usable and has the same vid.
      if (videoProgress.isUsable() && StringUtils.equals(videoProgress.getVid(), vodUrlModel.getVid())) {
        mTTVideoEngine.setStartTime(videoProgress.getCurTimeInMills());
      }
      // The saved progress is cleared whether it matched or not, so it is used at most once.
      videoProgress.update(null, 0);
      // Always starts at the model's best resolution.
      setVodStrategySource(vodUrlModel, vodUrlModel.bestVideoResolution());
      if (textureView.isAvailable()) {
        mTTVideoEngine.setSurface(new Surface(textureView.getSurfaceTexture()));
      }
    } else {
      stopPlaying();
    }
  }

  /**
   * Set by the view's owner; read on the next surface availability.
   */
  public void setWindowAttachStateChanged(boolean windowAttachStateChanged) {
    this.windowAttachStateChanged = windowAttachStateChanged;
  }

  /**
   * Releases and nulls both players, so the next play() rebuilds the one for the current mode. The
   * view is reset too: texture hidden, seek bar disabled, speed model cleared.
   */
  public void stopPlaying() {
    Log.d(TAG, "stopPlaying()");
    if (mLivePlayer != null) {
      mLivePlayer.stop();
      mLivePlayer.release();
      mLivePlayer = null;
      Log.d(TAG, "mLivePlayer release");
    }
    if (mTTVideoEngine != null) {
      mTTVideoEngine.stop();
      mTTVideoEngine.release();
      mTTVideoEngine = null;
      Log.d(TAG, "mTTVideoEngine release");
    }
    if (mPortraitPlayerView != null) {
      mPlayerListener.removeDelayLoading();
      mPortraitPlayerView.getTextureView().setVisibility(View.GONE);
      mPortraitPlayerView.getSeekBar().setEnabled(false);
      mPortraitPlayerView.getSpeedModel().reset();
    }
  }
}
