// Stand-in for TTSDK's live-player LiveLoggerService (no registry serves TTSDK): holds the log callback the app sets.
package com.ss.videoarch.liveplayer.log;

public final class LiveLoggerService {
    private static final LiveLoggerService INSTANCE = new LiveLoggerService();
    private Object callback;

    public static LiveLoggerService getInstance() {
        return INSTANCE;
    }

    public void setLogCallback(Object callback) {
        this.callback = callback;
    }
}
