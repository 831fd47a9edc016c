/*
 * Static entry points for opening and closing a live room screen. Joining starts one of two
 * activities and passes the room id, token and auth mode as extras. Leaving and the exit button
 * instead signal any open room screen through a broadcast action. The float-window calls act only
 * when FloatManager has a current instance.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.content.Intent;

import com.bytedance.live.sdk.player.activity.FusionPlayerActivity;
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity;
import com.bytedance.live.sdk.player.logic.FloatManager;

public class TVULiveRoom {

    public enum MODULE {
        PLAYER(0x01),
        COMMENT(0x02);

        public final int value;

        MODULE(int value) {
            this.value = value;
        }
    }

    public enum TVURoomAuthMode {
        PUBLIC(1),
        CUSTOM(2);

        public final int value;

        TVURoomAuthMode(int value) {
            this.value = value;
        }
    }

    public static void joinLiveRoom(Context context, long activityId, String showToken, TVURoomAuthMode tvuRoomAuthMode, boolean usePortrait) {
        Intent intent;
        if (usePortrait) {
            intent = new Intent(context, PortraitLiveRoomActivity.class);
        } else {
            intent = new Intent(context, FusionPlayerActivity.class);
        }
        // Required when the context is not an Activity, since starting an activity from such a
        // context without this flag throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activityId", activityId);
        intent.putExtra("token", showToken);
        // The enum goes in as a Serializable extra, so the receiver must read it back the same
        // way.
        intent.putExtra("roomAuthMode", tvuRoomAuthMode);
        context.startActivity(intent);
    }

    public static void leaveLiveRoom(Context context) {
        context.sendBroadcast(new Intent("ByteLive_CloseLiveRoom"));
        // Runs after the broadcast so the floating player is torn down along with the room screen.
        destroyFloatWindow();
    }

    /**
     * 销毁悬浮窗
     */
    public static void destroyFloatWindow() {
        if (FloatManager.getCurInstance() != null) {
            FloatManager.getCurInstance().destroyFloatWindow();
        }
    }

    /**
     * 手动点击直播间退出按钮,只关闭直播间,保留player界面
     */
    public static void manualClickLiveRoomExitBtn(Context context) {
        // Uses a different action from leaveLiveRoom and does not touch the float window, which
        // keeps the player alive.
        context.sendBroadcast(new Intent("ByteLive_CloseLiveRoomKeepFloat"));
    }

    /**
     * 手动从载小窗口中点击返回全屏播放器
     */
    public static void manualClickFloatWindow() {
        FloatManager floatManager = FloatManager.getCurInstance();
        // Both checks must pass: an existing manager that is not currently floating makes this a
        // no-op.
        if (floatManager != null && FloatManager.sIsFloating) {
            floatManager.manualClickWindow();
        }
    }
}
