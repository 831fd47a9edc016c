/*
 * Holds one image-text post for data binding. fillInfoByJson fills the text, image URLs, award,
 * delete flag and create time from a server JSON entry, and the setters notify bound views through
 * BR ids. The create time is kept twice: raw in mCreateTime, and prefixed with the host label in
 * mHostCreateTime. That label comes from mHost, which onLanguageChanged replaces before rebuilding
 * the prefixed string and passing the change on to the award, if one is set.
 */
package com.bytedance.live.sdk.player.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.vo.Award;
import com.bytedance.live.sdk.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageTextItemModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    private String mCreateTime;
    private List<String> mImageUrlList = new ArrayList<>();
    private Award mAward;
    /**
     * Host label placed before the create time; this literal stays in use until onLanguageChanged
     * supplies the "host" property.
     */
    private String mHost = "主持人";

    /**
     * Reads the delete flag and time before the "Context" array, so an entry with no array still
     * gets both. The array's image URLs replace the earlier ones, so a post polled again keeps its
     * pictures once. For text and award entries, the last one in the array wins.
     */
    public void fillInfoByJson(JSONObject jsonObject) {

        setIsDelete(jsonObject.optBoolean("IsDelete"));
        // optLong yields 0 when CreateTime is missing, so the time is still set and the
        // host-prefixed string rebuilt.
        setCreateTime(DateUtil.longToDate(jsonObject.optLong("CreateTime")));

        JSONArray imageText = jsonObject.optJSONArray("Context");
        if (imageText == null) {
            return;
        }
        // Clears the current list in place, so a list handed in through setImageUrlList is emptied
        // as well.
        getImageUrlList().clear();
        for (int index = 0; index < imageText.length(); index++) {
            JSONObject imageTextItem = imageText.optJSONObject(index);
            if (imageTextItem == null)
                continue;
            // 1: text content, 2: image url, 6: award
            int imageTextType = imageTextItem.optInt("ImageTextType");
            if (1 == imageTextType) {
                // optString returns an empty string rather than null for a missing key, which
                // keeps the equals call in setImageTextContent from failing.
                setImageTextContent(imageTextItem.optString("ImageTextContext"));
            } else if (2 == imageTextType) {
                String imageTextUrl = imageTextItem.optString("ImageTextContext");
                getImageUrlList().add(imageTextUrl);
            } else if (6 == imageTextType) {

                JSONObject awardJson = imageTextItem.optJSONObject("AwardContext");
                // An award entry without an AwardContext object is skipped and leaves any earlier
                // award in place.
                if (awardJson == null) {
                    continue;
                }
                Award award = new Award();
                award.fillInfoByJson(awardJson);
                setAward(award);

            }
        }
    }

    @Bindable
    private String mImageTextContent;
    @Bindable
    private String mHostCreateTime;
    @Bindable
    private boolean mImageTextContentVisible;
    private boolean mIsDelete;

    /**
     * Fixed at construction and untouched by fillInfoByJson, so it identifies the post across
     * repeated fills.
     */
    private final int mImageTextId;

    public ImageTextItemModel(int imageTextId) {
        mImageTextId = imageTextId;

    }

    public int getImageTextId() {
        return mImageTextId;
    }

    public Award getAward() {
        return mAward;
    }


    public String getCreateTime() {
        return mCreateTime;
    }

    public String getHostCreateTime() {
        return mHostCreateTime;
    }

    public String getImageTextContent() {
        return mImageTextContent;
    }

    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    public boolean isDelete() {
        return mIsDelete;
    }

    public boolean isImageTextContentVisible() {
        return mImageTextContentVisible;
    }

    public void setAward(Award award) {
        mAward = award;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
        // Every create time change also rebuilds the host-prefixed string: with the default label
        // and a time T, hostCreateTime becomes the label, a space, then T.
        setHostCreateTime(createTime);
    }

    public void setHostCreateTime(String hostCreateTime) {
        mHostCreateTime = mHost + " " + hostCreateTime;
        notifyPropertyChanged(com.bytedance.live.sdk.BR.hostCreateTime);
    }

    public void setImageTextContent(String imageTextContent) {
        // imageTextContent must not be null, since equals is called on it; only a changed text
        // notifies views, and the first text, even an empty one, also turns visibility on.
        if (!imageTextContent.equals(mImageTextContent)) {
            mImageTextContent = imageTextContent;
            notifyPropertyChanged(com.bytedance.live.sdk.BR.imageTextContent);
            setImageTextContentVisible(true);
        }
    }

    public void setImageTextContentVisible(boolean imageTextContentVisible) {
        if (mImageTextContentVisible != imageTextContentVisible) {
            mImageTextContentVisible = imageTextContentVisible;
            notifyPropertyChanged(com.bytedance.live.sdk.BR.imageTextContentVisible);
        }
    }

    public void setImageUrlList(List<String> imageUrlList) {
        mImageUrlList = imageUrlList;
    }

    public void setIsDelete(boolean isDelete) {
        mIsDelete = isDelete;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIndex, Properties properties) {
        // mHost must change before setHostCreateTime runs, or the rebuilt string would keep the
        // old label.
        mHost = properties.getProperty("host");
        setHostCreateTime(mCreateTime);
        if (getAward() != null)
            getAward().onLanguageChanged(language, languageIndex, properties);
    }
}
