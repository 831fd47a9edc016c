// Stand-in for TTSDK's Resolution (no registry serves TTSDK): the type named in a callback only.
package com.ss.ttvideoengine;

public enum Resolution {
    Standard, High, SuperHigh, ExtremelyHigh
}
