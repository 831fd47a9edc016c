/*
 * Polls room data on a dedicated background thread every mTTL seconds and forwards each successful
 * response to an optional EventBus. Polling starts in the constructor. continuePolling,
 * pausePolling and stopPolling control the single self-rescheduling message that drives it.
 */
package com.bytedance.live.sdk.player.logic;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;

import org.greenrobot.eventbus.EventBus;

public class RoomDataLooper {

    private static final String TAG = "RoomDataLooper";
    private final int MSG_GET_ROOM_DATA = 1000;
    private final int mTTL;
    private final long activityId;
    private final String token;

    private HandlerThread handlerThread;
    private Handler workHandler;
    private EventBus mEventBus;

    public RoomDataLooper(int ttl, long activityId, String token) {
        // Interval in seconds, at least 3: a ttl of 1 becomes 3, giving a 3000 ms delay.
        mTTL = Math.max(ttl, 3);
        this.activityId = activityId;
        this.token = token;
        this.handlerThread = new HandlerThread("GetRoomData");
        handlerThread.start();
        startPolling();
    }

    private Message getMessage(int msg) {
        Message message = Message.obtain();
        message.what = msg;
        return message;
    }

    @SuppressLint("HandlerLeak")
    private void startPolling() {
        // Runs on the GetRoomData thread, not the caller's.
        Handler handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == MSG_GET_ROOM_DATA) {
                    ServiceApi.getRoomData(activityId, token, mCallback);
                    // Schedules the next poll right after issuing the request, so the timing does
                    // not wait for or depend on the callback's result.
                    workHandler.sendMessageDelayed(getMessage(MSG_GET_ROOM_DATA), mTTL * 1000);
                }
            }
        };
        // Assigned before the first message is sent because handleMessage reschedules through
        // workHandler.
        workHandler = handler;
        handler.sendMessage(getMessage(MSG_GET_ROOM_DATA));
    }

    /**
     * Clears any pending poll before sending one for immediate delivery, so only one polling chain
     * is queued.
     */
    public void continuePolling() {
        workHandler.removeMessages(MSG_GET_ROOM_DATA);
        workHandler.sendMessage(getMessage(MSG_GET_ROOM_DATA));
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void pausePolling() {
        workHandler.removeMessages(MSG_GET_ROOM_DATA);
    }

    public void setEventBus(EventBus eventBus) {
        this.mEventBus = eventBus;
    }

    /**
     * Quits the looper, after which messages sent by continuePolling are no longer delivered.
     */
    public void stopPolling() {
        workHandler.removeMessages(MSG_GET_ROOM_DATA);
        handlerThread.quit();
    }

    private final ServiceApi.ResultCallback<String> mCallback = new ServiceApi.ResultCallback<String>() {

        @Override
        public void onFailed(int code, String msg) {
            Log.d(TAG, "Request room data error:" + code + ": " + msg);
        }

        @Override
        public void onSuccess(String response) {
            Log.d(TAG, "Request room data success");
            // Without a bus the response is dropped; failures are only logged.
            if (mEventBus != null) {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.POLLING_DATA, response));
            }
        }
    };
}
