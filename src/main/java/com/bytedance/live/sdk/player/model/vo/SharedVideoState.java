package com.bytedance.live.sdk.player.model.vo;

/** Play positions shared between the room's player and the single-video player, so one resumes where the other stopped. */
public class SharedVideoState {
    public static final VideoProgress liveRoomProgress = new VideoProgress();
    public static final VideoProgress singleVideoProgress = new VideoProgress();

    public static class VideoProgress {
        private String mVid;
        private int mCurTimeInMills;

        public void update(String vid, int curTimeInMills) {
            mVid = vid;
            mCurTimeInMills = curTimeInMills;
        }

        public boolean isUsable() {
            return mVid != null && mCurTimeInMills > 0;
        }

        public String getVid() {
            return mVid;
        }

        public int getCurTimeInMills() {
            return mCurTimeInMills;
        }
    }
}
