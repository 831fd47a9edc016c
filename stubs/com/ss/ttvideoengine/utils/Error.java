// Stand-in for TTSDK's Error (no registry serves TTSDK): an engine error.
package com.ss.ttvideoengine.utils;

public class Error {
    public final String domain;
    public final int code;
    public final String description;

    public Error(String domain, int code, String description) {
        this.domain = domain;
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return domain + " " + code + " " + description;
    }
}
