/*
 * Reads a lottery result from the Status field, compared against the two constants; a missing
 * Status reads as 0, not taking part.
 */
package com.bytedance.live.sdk.player.model.vo;

import org.json.JSONObject;

/** The viewer's result in one lottery. */
public class AwardResultInfo {
    public static final int Status_Not_Participate = 0;
    public static final int Status_Win = 1;

    private int mAwardResult;

    public void fillInfoByJson(JSONObject json) {
        mAwardResult = json.optInt("Status");
    }

    public int getAwardResult() {
        return mAwardResult;
    }
}
