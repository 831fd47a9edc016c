package com.bytedance.live.sdk.player.brodecast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hears TVULiveRoom's "ByteLive_CloseLiveRoom" and "ByteLive_CloseLiveRoomKeepFloat" broadcasts and asks its
 * listener to close the room at once or, for the second, as its exit button does.
 */
public class CloseLiveRoomReceiver extends BroadcastReceiver {
    public interface CloseLiveRoomListener {
        void onForceClose();

        void onCloseKeepFloat();
    }

    private CloseLiveRoomListener mListener;

    public void setCloseLiveRoomListener(CloseLiveRoomListener listener) {
        mListener = listener;
    }

    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter("ByteLive_CloseLiveRoom");
        filter.addAction("ByteLive_CloseLiveRoomKeepFloat");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            if ("ByteLive_CloseLiveRoomKeepFloat".equals(intent.getAction())) {
                mListener.onCloseKeepFloat();
            } else {
                mListener.onForceClose();
            }
        }
    }
}
