// Stand-in for TTSDK's live player, as the tree's live-room code names it (live.sdk.player.api.LivePlayer, and through
// sub-types live.player.core.api.LivePlayer and live.player.LivePlayer; no registry serves TTSDK): the calls the app makes.
package live.sdk.player.api;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.videoarch.liveplayer.VideoLiveManager;
import com.ss.videoarch.liveplayer.model.LiveURL;

public interface LivePlayer {
    void play();
    void stop();
    void release();
    boolean isPlaying();
    VideoLiveManager.PlayerState getPlayerState();
    void setSurface(Surface surface);
    void setSurfaceHolder(SurfaceHolder holder);
    void setMute(boolean mute);
    void setPlayURLs(LiveURL[] urls);
    void setLiveUrls(LiveURL[] urls);
    void setIntOption(int key, int value);
    void setStringOption(int key, String value);
    long getLongOption(int key, long defaultValue);
    void setMode(int mode);
}
