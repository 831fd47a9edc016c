/*
 * Models one room lottery for data binding: fillInfoByJson copies the server fields,
 * onLanguageChanged stores the language index and text table, and the bindable string getters
 * combine the two. The status and total count setters notify only the string built from them,
 * while a language change re-reads every binding.
 */
package com.bytedance.live.sdk.player.model.vo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Properties;

/**
 * One lottery of the room. Type 1 counts down from SendTime for StayTime (both in milliseconds); status 2 is
 * running and 4 is drawn. The name holds one entry per language, separated by '|'.
 */
public class Award extends BaseObservable {
    private long mId;
    private String mName;
    private int mAwardType;
    private int mStatus;
    private long mSendTime;
    private long mStayTime;
    private int mTotalCount;
    private int mJoinAwardStatus;
    /**
     * fillInfoByJson never writes this, so a caller-set deadline survives a refresh from JSON.
     */
    private long mLocalDeadLineTime;
    private JSONArray mWinnerInfoFlags;
    private int mLanguageIdx;
    /**
     * Starts empty so the string getters work before the first language change; lookups then
     * return null.
     */
    private Properties mProperties = new Properties();

    /**
     * json must not be null. Missing keys become 0, an empty string or a null flag array.
     */
    public void fillInfoByJson(JSONObject json) {
        mId = json.optLong("Id");
        mName = json.optString("Name");
        mAwardType = json.optInt("Type");
        mStatus = json.optInt("Status");
        mSendTime = json.optLong("SendTime");
        mStayTime = json.optLong("StayTime");
        mTotalCount = json.optInt("TotalCount");
        mJoinAwardStatus = json.optInt("JoinAwardStatus");
        mWinnerInfoFlags = json.optJSONArray("WinnerInfo");
    }

    /** Whether the winner must give the information with this flag (1 phone, 2 address). */
    public boolean containerWinnerInfoFlag(int flag) {
        // A lottery without WinnerInfo asks for no information.
        if (mWinnerInfoFlags == null) {
            return false;
        }
        for (int i = 0; i < mWinnerInfoFlags.length(); i++) {
            if (mWinnerInfoFlags.optInt(i) == flag) {
                return true;
            }
        }
        return false;
    }

    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mLanguageIdx = languageIdx;
        mProperties = properties;
        notifyPropertyChanged(BR._all);
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Bindable
    public String getNameStr() {
        // Example: name "A|B" with index 1 gives "B"; index 2 is past the entries and falls back
        // to "A". A null name yields an empty string.
        String[] split = (mName == null ? "" : mName).split("\\|");
        return mLanguageIdx < split.length ? split[mLanguageIdx] : split[0];
    }

    @Bindable
    public String getJoinCountStr() {
        // With unit text "joined" and 12 entrants this gives "12 joined"; without the key only the
        // number shows.
        String unit = mProperties.getProperty("award_join_count");
        return unit == null ? String.valueOf(mTotalCount) : mTotalCount + " " + unit;
    }

    @Bindable
    public String getStatusStr() {
        // Every status other than 4 shows the running text; the result is null until a table with
        // these keys arrives.
        return mProperties.getProperty(mStatus == 4 ? "award_status_drawn" : "award_status_running");
    }

    public int getAwardType() {
        return mAwardType;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
        notifyPropertyChanged(BR.statusStr);
    }

    public long getSendTime() {
        return mSendTime;
    }

    public long getStayTime() {
        return mStayTime;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        notifyPropertyChanged(BR.joinCountStr);
    }

    public int getJoinAwardStatus() {
        return mJoinAwardStatus;
    }

    public void setJoinAwardStatus(int joinAwardStatus) {
        mJoinAwardStatus = joinAwardStatus;
    }

    public long getLocalDeadLineTime() {
        return mLocalDeadLineTime;
    }

    public void setLocalDeadLineTime(long localDeadLineTime) {
        mLocalDeadLineTime = localDeadLineTime;
    }
}
