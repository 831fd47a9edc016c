// Stand-in: the tree's second name for TTSDK's live-player log service (see com.ss.videoarch.liveplayer.log.LiveLoggerService).
package live.stream.sdk.core.manager;

public final class LiveStreamManager {
    private static final LiveStreamManager INSTANCE = new LiveStreamManager();

    public static LiveStreamManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(Object callback) {
        com.ss.videoarch.liveplayer.log.LiveLoggerService.getInstance().setLogCallback(callback);
    }
}
