package com.bytedance.live.sdk.player.model;

import org.json.JSONObject;

/** One rendition of a VOD video: its play url, file id and meta data. */
public class VodVideoInfoModel {
    private String mMainUrl;
    private String mFileId;
    private VodVideoMetaModel mVodVideoMetaModel;

    /** Null JSON gives null. */
    static VodVideoInfoModel buildFromJson(JSONObject json) {
        if (null == json) return null;

        VodVideoInfoModel ret = new VodVideoInfoModel();
        ret.mMainUrl = json.optString("MainUrl");
        ret.mFileId = json.optString("FileId");
        ret.mVodVideoMetaModel = VodVideoMetaModel.buildFromJson(json.optJSONObject("VideoMeta"));
        return ret;
    }

    /** Valid with a play url and a resolution. */
    public boolean isValid() {
        return mMainUrl != null && !mMainUrl.isEmpty() && mVodVideoMetaModel != null
                && mVodVideoMetaModel.getVideoResolution() != null;
    }

    public String getMainUrl() {
        return mMainUrl;
    }

    public String getFileId() {
        return mFileId;
    }

    public VodVideoMetaModel getVodVideoMetaModel() {
        return mVodVideoMetaModel;
    }
}
