package com.bytedance.live.sdk.player.net;

import android.content.Context;

import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.model.vo.Award;

/**
 * The room's award message socket. No socket endpoint is known here, so connect reports a failed connection and
 * the caller falls back to polling.
 */
public class WSConnector {
    public interface Listener {
        void onConnected();

        void onConnectFailed();

        void onNewAwardMsg(ImageTextItemModel model);

        void onAwardStatusDidChange(Award award);

        void onAwardDeleted(long awardId);

        void onAwardJoinCountDidChange(Award award);
    }

    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void connect(Context context, long activityId, String cookie) {
        if (mListener != null) {
            mListener.onConnectFailed();
        }
    }

    public void disconnect() {
    }
}
