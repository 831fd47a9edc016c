/*
 * Wraps one room player in a FrameLayout so a host can embed it and drive playback through plain
 * method calls. init builds a TVULiveRoomServer from the config, inflates the player layout and
 * hides its own controls. It then registers data-binding callbacks on the player model and
 * resolution model, which forward changes through InnerPlayerListener, and calls start last. Most
 * public methods do nothing or return a default (0, false or null) while tvuLiveRoomServer is
 * null, that is before init or after destroy. VOD seek, loop and time calls go straight to the
 * TTVideoEngine held by the player.
 */
package com.bytedance.live.sdk.player.view.tvuSinglePlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.AbstractRoomServer;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.TVULiveRoomServer;
import com.bytedance.live.sdk.player.listener.ITVULiveRoomServerListener;
import com.bytedance.live.sdk.player.listener.SinglePlayerFusionListener;
import com.bytedance.live.sdk.player.listener.SinglePlayerListener;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.vo.SharedVideoState;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;

import org.json.JSONObject;

public class TVUSinglePlayerView extends FrameLayout {

    /**
     * Kept as a field so that destroy can remove the same instance that init registered on the
     * player model.
     */
    Observable.OnPropertyChangedCallback propertyChangedCallback;
    /**
     * Registered on the player's resolution setting model in init and removed by the same
     * reference in destroy.
     */
    Observable.OnPropertyChangedCallback resolutionChangedCallback;

    Context context;

    PlayerView playerView;
    TVULiveRoomServer tvuLiveRoomServer;
    SinglePlayerListener singlePlayerListener;

    /**
     * Last play state forwarded to the listener, used to suppress repeated playStatusChanged calls
     * for an unchanged state.
     */
    boolean mIsPlaying;
    InnerPlayerListener innerPlayerListener;


    public TVUSinglePlayerView(@NonNull Context context) {
        this(context, null);
    }

    public TVUSinglePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TVUSinglePlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Null-tolerant wrapper that reports to the caller whether a seek finished or was queued.
     */
    private void invokeListener(SeekCompletionListener listener, boolean completion) {
        if (listener==null) {
            return;
        }
        listener.onCompletion(completion);
    }

    public void pause() {
        if (tvuLiveRoomServer != null) {
            tvuLiveRoomServer.pause();
        }
    }

    /**
     * A network error takes priority: it triggers a reconnect instead of play and returns, so play
     * is not called in that state.
     */
    public void play() {
        if (tvuLiveRoomServer != null) {
            FusionPlayerModel playerModel = tvuLiveRoomServer.getPlayerModel();
            if (playerModel.isNetworkError()) {
                playerModel.onClickReconnect(null);
                return;
            }
            // Clearing the end flag lets a finished video start again on the following play call.
            if (playerModel.isVideoEnd()) {
                // 设置视频重新播放
                playerModel.setVideoEnd(false);
            }
            tvuLiveRoomServer.play();
        }
    }

    /**
     * Listeners and both callbacks are detached before closeRoom, so this view stops receiving
     * events during teardown. The callback removal reads playerView, so it must come before
     * playerView is nulled. A second call is a no-op because of the null check.
     */
    public void destroy() {
        if (null != tvuLiveRoomServer) {
            tvuLiveRoomServer.setListener(null);

                tvuLiveRoomServer.getPlayerView().getPlayer().getPlayerListener().setExtendFusionPlayListener(null);

            tvuLiveRoomServer.getPlayerModel().removeOnPropertyChangedCallback(propertyChangedCallback);
            playerView.getPlayer().getSettingResolutionModel().removeOnPropertyChangedCallback(resolutionChangedCallback);
            tvuLiveRoomServer.closeRoom();
            tvuLiveRoomServer = null;
            playerView = null;
        }
    }


    /**
     * Guards on the server but reads playerView; init sets both and destroy clears both together.
     */
    public boolean isPlaying() {
        if (tvuLiveRoomServer != null) {
            return playerView.getPlayer().isPlaying();
        }
        return false;
    }

    public boolean isStalling() {
        if (tvuLiveRoomServer != null) {
            return playerView.getPlayerModel().isBuffering();
        }
        return false;
    }


    /**
     * Returns 0 when no room is open.
     */
    public int getPlayableStatus(){
        if (tvuLiveRoomServer != null) {
            return playerView.getPlayerModel().getPlayableStatus();
        }
        return 0;
    }

    /**
     * 获取房间流的清晰度 返回支持的分辨率。
     */
    public String[] getResolutions() {
        // Returns null rather than an empty array when no room is open.
        if (tvuLiveRoomServer == null) {
            return null;
        } else {
            return tvuLiveRoomServer.getPlayerView().getPlayer().getResolutions();
        }
    }

    /**
     * 获取流的当前清晰度 返回当前选择的分辨率。
     */
    public String getCurResolution() {
        if (tvuLiveRoomServer == null) {
            return null;
        } else {
            return tvuLiveRoomServer.getPlayerView().getPlayer().getCurrentResolution();
        }
    }

    /**
     * 设置流的清晰度
     */
    public void setCurResolution(String resolution) {
        if (tvuLiveRoomServer != null) {
            FusionPlayer player = tvuLiveRoomServer.getPlayerView().getPlayer();
            // Requesting the resolution already in use returns early, so the player is never asked
            // to switch to the same value.
            if (StringUtils.equals(resolution, player.getCurrentResolution())) {
                // 不能设置一样的分辨率
                return;
            }
            player.setResolution(resolution);
        }
    }

    /**
     * 播放的竖屏横屏问题。
     */
    int playerLayoutMode = CustomSettings.Holder.mSettings.getPlayerLayoutMode();

    /**
     * The mode is stored only while a room exists and is applied both to the view layout and to
     * the player.
     */
    public void setPlayerLayoutMode(int layoutMode) {
        if (null != tvuLiveRoomServer) {
            playerLayoutMode = layoutMode;
            playerView.setPlayLayoutMode(playerLayoutMode);
            playerView.getPlayer().setLiveLayoutMode(playerLayoutMode);
        }
    }

    public void setMute(boolean mute) {
        if (tvuLiveRoomServer != null) {
            playerView.getPlayer().setMute(mute);
        }
    }

    /**
     * Falls back to 0 when there is no room or no engine, so 0 cannot tell "at start" from
     * "unavailable".
     */
    public int getCurVodPlayTime() {
        if (tvuLiveRoomServer != null) {
            TTVideoEngine ttVideoEngine = tvuLiveRoomServer.getPlayerView().getPlayer().getTTVideoEngine();
            if (ttVideoEngine != null) {
                return ttVideoEngine.getCurrentPlaybackTime();
            }
        }
        return 0;
    }

    /**
     * Every path reports to the listener; both early exits report false.
     */
    public void seekVodTime(int timeMills, SeekCompletionListener listener) {
        if (tvuLiveRoomServer == null) {
            invokeListener(listener, false);
            return;
        }
        TTVideoEngine ttVideoEngine = tvuLiveRoomServer.getPlayerView().getPlayer().getTTVideoEngine();
        if (ttVideoEngine == null) {
            invokeListener(listener, false);
            return;
        }
        // A real seek happens only on a prepared and started engine, and the engine then reports
        // completion. Otherwise the time becomes the start position and success is reported at
        // once. For example, seekVodTime(30000, l) before playback calls setStartTime(30000) and
        // then l.onCompletion(true).
        if (ttVideoEngine.isPrepared() && ttVideoEngine.isStarted()) {
            ttVideoEngine.seekTo(timeMills, listener);
        } else {
            ttVideoEngine.setStartTime(timeMills);
            invokeListener(listener, true);
        }
    }

    /**
     * Ignored silently when there is no room or no engine.
     */
    public void setVodLoop(boolean loop) {
        if (tvuLiveRoomServer != null) {
            TTVideoEngine ttVideoEngine = tvuLiveRoomServer.getPlayerView().getPlayer().getTTVideoEngine();
            if (ttVideoEngine != null) {
                ttVideoEngine.setLooping(loop);
            }
        }
    }

    public void setVodPlaySpeed(float speed) {
        if (tvuLiveRoomServer != null) {
            tvuLiveRoomServer.getPlayerView().getPlayer().setVideoSpeed(speed);
        }
    }

    /**
     * liveRoom room中有回放时
     * 如果房间回放正在播放，保持vod播放与房间播放的同步
     * 只会校准一次
     */
    public void syncVodTimeByLiveRoom() {
        // Guarded on playerView instead of the server. It seeks only when the shared progress is
        // usable and its vid matches the engine's video ID, and it passes no completion listener.
        if (null != playerView) {
            TTVideoEngine ttVideoEngine = playerView.getPlayer().getTTVideoEngine();

            SharedVideoState.VideoProgress liveRoomProgress = SharedVideoState.liveRoomProgress;
            // 视频id不一致时，不处理
            if (ttVideoEngine != null && liveRoomProgress.isUsable()
                    && StringUtils.equals(ttVideoEngine.getVideoID(), liveRoomProgress.getVid())) {
                ttVideoEngine.seekTo(liveRoomProgress.getCurTimeInMills(), null);
            }
        }
        // The shared progress is reset even when no seek happened, so a later call cannot
        // calibrate again from the same value.
        SharedVideoState.liveRoomProgress.update(null, 0);
    }

    public void continuePollingData() {
        if (null != tvuLiveRoomServer) {
            tvuLiveRoomServer.continuePollingData();
        }
    }

    public void pausePollingData() {
        if (null != tvuLiveRoomServer) {
            tvuLiveRoomServer.pausePollingData();
        }
    }

    /**
     * The listener wrapper is created first because every callback registered below forwards
     * through it. start runs only after all listeners are attached.
     */
    public void init(InitConfig initConfig) {
        this.singlePlayerListener = initConfig.singlePlayerListener;
        innerPlayerListener = new InnerPlayerListener(this);
        tvuLiveRoomServer = new TVULiveRoomServer(context, initConfig.activityId, initConfig.token);
        // Clearing children before inflating keeps the layout from stacking if the view is
        // initialized again.
        removeAllViews();
        LayoutInflater.from(context).inflate(R.layout.tvu_player_layout, this, true);
        playerView = findViewById(R.id.player_view_layout);
        // The inflated player is forced to fill this container whatever the layout file declares.
        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        playerView.setLayoutParams(layoutParams);
        // Auth mode and player view are given to the server before start.
        tvuLiveRoomServer.setRoomAuthMode(initConfig.authMode);
        tvuLiveRoomServer.setPlayerView(playerView);

        // Clicks are disabled and the control/status overlay is hidden, so only video shows and
        // the host controls playback through this class.
        playerView.setOnClickListener(null);
        playerView.setClickable(false);
        playerView.getPlayer().getBinding().controlAndStatusLayout.setVisibility(GONE);


        // The first and last PlayConfig flags are fixed to false. The auto-play and loop flags for
        // the live, fore-show and playback states come from the init config.
        playerView.getPlayerModel().setPlayConfig(new FusionPlayerModel.PlayConfig(
                false,
                initConfig.playConfig.isLiveAutoPlay,
                initConfig.playConfig.isForeShowAutoPlay,
                initConfig.playConfig.isForeShowLoop,
                initConfig.playConfig.isPlayBackAutoPlay,
                initConfig.playConfig.isPlayBackLoop,
                false
        ));
        playerView.getPlayer().setInSingleContainer(true);

        // Each listed binding property maps to exactly one listener call. Any other property id is
        // ignored.
        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (playerView != null) {
                    if (playerView.getPlayer() != null) {
                        FusionPlayerModel playerModel = playerView.getPlayerModel();


                        if (propertyId == BR.networkError) {
                            innerPlayerListener.playErrorStatusChanged(playerModel.isNetworkError());
                        } else if (propertyId == BR.isPlaying) {
                            // Forwards only real changes: two isPlaying notifications that both
                            // read true produce a single playStatusChanged(1).
                            if (mIsPlaying != playerModel.isIsPlaying()) {
                                mIsPlaying = playerModel.isIsPlaying();
                                innerPlayerListener.playStatusChanged(playerModel.isIsPlaying() ? 1 : 0);
                            }
                        } else if (propertyId == BR.buffering) {
                            innerPlayerListener.stallingStatusChanged(playerModel.isBuffering());
                        } else if (propertyId == BR.coverImageShow) {
                            innerPlayerListener.coverImageVisibleChanged(playerModel.isCoverImageShow());
                        } else if (propertyId == BR.playableStatus) {
                            innerPlayerListener.playableStatusChanged(playerModel.getPlayableStatus());
                        }else if (propertyId==BR.status) {
                            // Forwards the numeric value of the status, not the status object.
                            innerPlayerListener.liveRoomStatusChanged(playerModel.getStatus().value);
                        }

                    }
                }
            }
        };
        playerView.getPlayerModel().addOnPropertyChangedCallback(propertyChangedCallback);

        // Only the resolutions property triggers a report, and it sends both the full list and the
        // current choice.
        resolutionChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (playerView != null) {
                    if (playerView.getPlayer() != null) {
                        FusionPlayer player = playerView.getPlayer();

                        if (propertyId == BR.resolutions) {
                            innerPlayerListener.resolutionInfoChanged(player.getResolutions(), player.getCurrentResolution());
                        }
                    }
                }
            }
        };
        playerView.getPlayer().getSettingResolutionModel().addOnPropertyChangedCallback(resolutionChangedCallback);


            // Hands extended player events to the same InnerPlayerListener through
            // SinglePlayerFusionListener.
            playerView.getPlayer().getPlayerListener().setExtendFusionPlayListener(new SinglePlayerFusionListener(innerPlayerListener, playerView.getPlayer()));

        // Only the room-data success and failure callbacks do anything here; the status,
        // fullscreen, speed and replay callbacks are empty.
        tvuLiveRoomServer.setListener(new ITVULiveRoomServerListener() {
            @Override
            public void liveRoomStatusChange(int liveRoomStatus) {

            }

            @Override
            public void playerStatusChange(int playerStatus) {
            }

            @Override
            public void onGetRoomDataSuccess(JSONObject roomData) {

                // Successful room data is the signal that init has finished.
                innerPlayerListener.initFinished(true);
            }

            @Override
            public void onGetRoomDataFailed(int errorCode, String errorMessage) {

                // 房间不存在等问题。
                destroy();
                innerPlayerListener.initFinished(false);
            }

            @Override
            public void onFullScreenChange() {
            }


            @Override
            public void onSpeedButtonDidTouch() {

            }

            @Override
            public void onReplayButtonDidTouch() {

            }


        });


        // start is the last step, called after the player view, auth mode, callbacks and server
        // listener are all in place.
        tvuLiveRoomServer.start();
    }
}
