/*
 * Parses one VOD rendition's VideoMeta JSON into a resolution and a file hash.
 */
package com.bytedance.live.sdk.player.model;

import org.json.JSONObject;

/** The meta data of one VOD rendition. */
public class VodVideoMetaModel {
    private String mVideoResolution;
    private String mFileHash;

    /** Null JSON gives null. */
    static VodVideoMetaModel buildFromJson(JSONObject json) {
        if (null == json) return null;

        VodVideoMetaModel ret = new VodVideoMetaModel();
        // The null fallback keeps a missing Definition as null rather than an empty string, which
        // VodVideoInfoModel.isValid checks for.
        ret.mVideoResolution = json.optString("Definition", null);
        ret.mFileHash = json.optString("FileHash");
        return ret;
    }

    public String getVideoResolution() {
        return mVideoResolution;
    }

    public String getFileHash() {
        return mFileHash;
    }
}
