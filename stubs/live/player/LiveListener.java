// Stand-in for TTSDK's live-player listener, which the tree's live-room code names live.player.LiveListener (no registry
// serves TTSDK): the player's callbacks.
package live.player;

import android.view.Surface;

import com.ss.videoarch.liveplayer.log.LiveError;

import org.json.JSONObject;

import java.nio.ByteBuffer;

/**
 * Events an implementer receives: preparation, first frame, stalls, errors, size changes, SEI data
 * and logs.
 */
public interface LiveListener {
    void onAbrSwitch(String event);
    void onAudioRenderStall(int duration);
    void onCacheFileCompletion();
    void onCompletion();
    void onError(LiveError error);
    void onFirstFrame(boolean ptsFirstFrame);
    void onHeadPoseUpdate(float x, float y, float z, float w, float eulerX, float eulerY, float eulerZ);
    void onMonitorLog(JSONObject log, String event);
    void onPrepared();
    void onReportALog(int level, String message);
    void onResolutionDegrade(String event);
    void onSeiUpdate(String sei);
    void onStallEnd();
    void onStallStart();
    void onTextureRenderDrawFrame(Surface surface);
    void onVideoRenderStall(int duration);
    void onVideoSizeChanged(int width, int height);
    void onBinarySeiUpdate(ByteBuffer sei);
}
