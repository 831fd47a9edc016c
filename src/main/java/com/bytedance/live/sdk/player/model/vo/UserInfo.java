/*
 * Carries the viewer's nickname, user id and external user id across a Parcel as an immutable
 * value.
 */
package com.bytedance.live.sdk.player.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** The viewer's nickname and ids, handed from the float window back to the room page. */
public class UserInfo implements Parcelable {
    private final String mNickName;
    private final long mUserId;
    private final long mExternalUserId;

    public UserInfo(String nickName, long userId, long externalUserId) {
        mNickName = nickName;
        mUserId = userId;
        mExternalUserId = externalUserId;
    }

    public String getNickName() {
        return mNickName;
    }

    public long getUserId() {
        return mUserId;
    }

    public long getExternalUserId() {
        return mExternalUserId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order string, long, long must match the read order in createFromParcel, or the
        // ids land in the wrong fields.
        dest.writeString(mNickName);
        dest.writeLong(mUserId);
        dest.writeLong(mExternalUserId);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so these reads follow the
            // written order.
            return new UserInfo(in.readString(), in.readLong(), in.readLong());
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
