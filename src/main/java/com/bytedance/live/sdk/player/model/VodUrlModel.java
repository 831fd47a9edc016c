/*
 * Parses a play-info JSON object into a status, a poster, the original video info and a list of
 * per-resolution video infos. setVideoInfos removes duplicate resolutions and rebuilds the
 * resolution list, keeping the two lists in step whenever the videos are replaced through it.
 * isValid and bestVideoResolution read those lists, and the lookup methods find a video info, URL
 * or key by resolution string.
 */
package com.bytedance.live.sdk.player.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VodUrlModel {
    private int mStatus;
    private String mMessage;
    private String mMediaType;

    private String mVid;
    private String mPosterUrl;

    private VodVideoInfoModel mOriginalVideoInfo;
    private ArrayList<VodVideoInfoModel> mVideoInfos;

    /**
     * Holds the resolution names of mVideoInfos in the same order, one per entry; it is null when
     * mVideoInfos is null.
     */
    private ArrayList<String> mSupportedVideoResolutions;

    /**
     * Returns null for null input, and missing keys take the optInt and optString defaults. Null
     * or invalid array entries are dropped, and a missing or empty array yields null video infos.
     * If every entry is dropped, the list is empty rather than null.
     */
    static VodUrlModel buildFromJson(JSONObject json) {
        if (null == json) return null;

        VodUrlModel ret = new VodUrlModel();
        ret.setStatus(json.optInt("Status"));
        ret.setMessage(json.optString("Message"));
        ret.setMediaType(json.optString("MediaType"));
        ret.setPosterUrl(json.optString("PosterUrl"));
        ret.setOriginalVideoInfo(VodVideoInfoModel.buildFromJson(json.optJSONObject("OriginalVideoInfo")));

        JSONArray items = json.optJSONArray("VideoInfos");
        if (null == items) {
            ret.setVideoInfos(null);
        } else {
            int len = items.length();
            if (len > 0) {
                ArrayList<VodVideoInfoModel> videoInfos = new ArrayList<>();
                for (int i = 0; i < len; ++i) {
                    VodVideoInfoModel videoInfo = VodVideoInfoModel.buildFromJson(items.optJSONObject(i));
                    if (null == videoInfo || !videoInfo.isValid()) {
                        continue;
                    }
                    videoInfos.add(videoInfo);
                }
                ret.setVideoInfos(videoInfos);
            } else {
                ret.setVideoInfos(null);
            }
        }

        return ret;
    }

    /**
     * Keeps the first video info for each resolution, drops later ones, then records the
     * survivors' resolutions: entries hd, sd, hd give [hd, sd]. Each entry's meta model and
     * resolution must be non-null.
     */
    private void keepSupportedVideoInfos() {
        if (null == mVideoInfos) {
            mSupportedVideoResolutions = null;
            return;
        }

        ArrayList<VodVideoInfoModel> videoInfos = new ArrayList<>();
        for (int i = 0; i < mVideoInfos.size(); ++i) {
            VodVideoInfoModel video = mVideoInfos.get(i);
            boolean add = true;
            for (int j = 0; j < videoInfos.size(); ++j) {
                if (videoInfos.get(j).getVodVideoMetaModel().getVideoResolution().equals(
                        video.getVodVideoMetaModel().getVideoResolution())) {
                    add = false;
                    break;
                }
            }
            if (add) videoInfos.add(video);
        }
        mVideoInfos = videoInfos;

        mSupportedVideoResolutions = new ArrayList<>();
        for (int i = 0; i < mVideoInfos.size(); ++i) {
            mSupportedVideoResolutions.add(
                    mVideoInfos.get(i).getVodVideoMetaModel().getVideoResolution());
        }
    }

    /**
     * Returns "origin" only when the original info is valid and none of bd, uhd, hd, sd, ld is
     * supported, because the loop overwrites it with the first listed name found. For example,
     * supported [sd, hd] gives "hd". Returns null when nothing matches; mOriginalVideoInfo and the
     * resolution list must be non-null.
     */
    public String bestVideoResolution() {
        String[] allResolutions = new String[]{"bd", "uhd", "hd", "sd", "ld"};

        String ret = null;
        if (mOriginalVideoInfo.isValid()) ret = "origin";

        for (int i = 0; i < allResolutions.length; ++i) {
            String res = allResolutions[i];
            if (mSupportedVideoResolutions.contains(res)) {
                ret = res;
                break;
            }
        }

        return ret;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public String getMessage() {
        return mMessage;
    }

    public VodVideoInfoModel getOriginalVideoInfo() {
        return mOriginalVideoInfo;
    }

    public String getPosterUrl() {
        return mPosterUrl;
    }

    public int getStatus() {
        return mStatus;
    }

    public ArrayList<String> getSupportedVideoResolutions() {
        return mSupportedVideoResolutions;
    }

    public String getVid() {
        return mVid;
    }

    public ArrayList<VodVideoInfoModel> getVideoInfos() {
        return mVideoInfos;
    }

    /**
     * An array whose entries were all invalid fails here, since both lists are then empty.
     */
    public boolean isValid() {
        if (mStatus != 10) return false;
        if (null == mVideoInfos) return false;
        if (mVideoInfos.size() <= 0) return false;
        if (null == mSupportedVideoResolutions) return false;
        if (mSupportedVideoResolutions.size() <= 0) return false;

        return true;
    }

    public void setMediaType(String mediaType) {
        mMediaType = mediaType;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setOriginalVideoInfo(VodVideoInfoModel originalVideoInfo) {
        mOriginalVideoInfo = originalVideoInfo;
    }

    public void setPosterUrl(String posterUrl) {
        mPosterUrl = posterUrl;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * Replaces the resolution list without checking it against mVideoInfos.
     */
    public void setSupportedVideoResolutions(ArrayList<String> supportedVideoResolutions) {
        mSupportedVideoResolutions = supportedVideoResolutions;
    }

    public void setVid(String vid) {
        mVid = vid;
    }

    public void setVideoInfos(ArrayList<VodVideoInfoModel> videoInfos) {
        mVideoInfos = videoInfos;
        keepSupportedVideoInfos();
    }

    /**
     * Returns the first entry with a matching resolution, or null; after setVideoInfos there is at
     * most one. mVideoInfos must be non-null.
     */
    public VodVideoInfoModel videoInfoModelWithVideoResolution(String videoResolution) {
        for (VodVideoInfoModel videoInfo : mVideoInfos) {
            if (videoInfo.getVodVideoMetaModel().getVideoResolution().equals(videoResolution)) return videoInfo;
        }

        return null;
    }

    /**
     * Falls back from the file id to the meta model's file hash, then to mVid, treating null and
     * empty alike.
     */
    public String videoKeyWithVideoResolution(String videoResolution) {
        VodVideoInfoModel videoInfo = videoInfoModelWithVideoResolution(videoResolution);
        if (null == videoInfo) return null;

        String videoKey = videoInfo.getFileId();
        if (null == videoKey || videoKey.isEmpty()) {
            videoKey = videoInfo.getVodVideoMetaModel().getFileHash();
            if (null == videoKey || videoKey.isEmpty()) {
                videoKey = mVid;
            }
        }

        return videoKey;
    }

    public String videoUrlWithVideoResolution(String videoResolution) {
        VodVideoInfoModel videoInfo = videoInfoModelWithVideoResolution(videoResolution);
        if (null == videoInfo) return null;

        return videoInfo.getMainUrl();
    }
}
