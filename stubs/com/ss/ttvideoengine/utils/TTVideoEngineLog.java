// Stand-in for TTSDK's TTVideoEngineLog (no registry serves TTSDK): the logging switch.
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    public static void turnOn(int flag, int on) {
    }
}
