// Stand-in for TTSDK's SeekCompletionListener (no registry serves TTSDK).
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
