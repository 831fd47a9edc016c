// Stand-in for TTSDK's live player and its builder, which the tree names live.player.LivePlayer (no registry serves TTSDK).
// The live licence is always refused (see LicenseManager), so the player never plays: play() reports an error to its
// listener and the state stays IDLE.
package live.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.videoarch.liveplayer.VideoLiveManager;
import com.ss.videoarch.liveplayer.log.LiveError;
import com.ss.videoarch.liveplayer.model.LiveURL;

public class LivePlayer implements live.player.core.api.LivePlayer {
    private final LiveListener listener;

    LivePlayer(LiveListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, and so are the builder's settings other than the listener.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public void play() {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new LiveError(-1, "no live licence", null)));
    }

    @Override public void stop() {}
    @Override public void release() {}
    @Override public boolean isPlaying() { return false; }
    @Override public VideoLiveManager.PlayerState getPlayerState() { return VideoLiveManager.PlayerState.IDLE; }
    @Override public void setSurface(Surface surface) {}
    @Override public void setSurfaceHolder(SurfaceHolder holder) {}
    @Override public void setMute(boolean mute) {}
    @Override public void setPlayURLs(LiveURL[] urls) {}
    @Override public void setLiveUrls(LiveURL[] urls) {}
    @Override public void setIntOption(int key, int value) {}
    @Override public void setStringOption(int key, String value) {}
    /**
     * This stub stores no options, so every key answers the caller's default.
     */
    @Override public long getLongOption(int key, long defaultValue) { return defaultValue; }
    @Override public void setMode(int mode) {}

    public static class Builder {
        private LiveListener listener;

        public Builder setListener(LiveListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * These settings are dropped in this stub, whereas the real builder applies them to the
         * player it builds.
         */
        public Builder setNetworkClient(NetworkClient client) { return this; }
        public Builder setSettingsProvider(SettingsProvider settings) { return this; }
        public Builder setRetryCount(int count) { return this; }
        public Builder setPlayKey(String key) { return this; }
        public Builder setTimeout(int timeout) { return this; }
        public Builder setLowLatency(boolean lowLatency) { return this; }
        public Builder setBackup(boolean backup) { return this; }

        public LivePlayer build() {
            return new LivePlayer(listener);
        }
    }
}
