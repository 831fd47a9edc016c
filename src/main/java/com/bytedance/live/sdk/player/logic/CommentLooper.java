/*
 * Polls a comment service for new comments and posts each new batch to an EventBus. A
 * self-rescheduling task on the main-thread Handler requests comments, passing the newest comment
 * id and newest image-text id seen so far as cursors. The shared callback records deleted message
 * ids, advances those cursors, and drops a batch whose oldest id is not past the stored newest id.
 * The static parsers turn JSON entries into comment models and skip entries flagged deleted or
 * recorded as deleted. setEventBus must be called before a request succeeds, since the callback
 * posts to the bus directly.
 */
package com.bytedance.live.sdk.player.logic;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.player.model.SingleHotCommentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kit.message.emoji.HtmlEmoji;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于评论拉取
 *
 */
public class CommentLooper {

    private static final String TAG = "PlayStateManager";

    private volatile ServiceApi mServiceApi;
    private EventBus mEventBus;
    /**
     * -1 means unset; it is filled once, from the first batch holding a positive MsgId, and read
     * through firstCommentId.
     */
    private long mOldestCommentId = -1L;
    /**
     * Starts at 0, so the first batch can never be judged a duplicate; it only advances when a
     * batch's oldest id is greater than it.
     */
    private long mNewestCommentId;
    /**
     * Id of the last undeleted ImageTexts entry from the most recent response that had one, sent
     * back as a request cursor.
     */
    private long mNewestImageTextId;
    /**
     * Page size per request; a setting of 0 becomes 20, and any other value, even a negative one,
     * is used as given.
     */
    private final int mPullCommentCount;

    /**
     * Bound to the main looper, so the polling task always runs on the main thread.
     */
    private final Handler mHandler;
    /**
     * Key and value are the same id; ids are only ever added, so a deletion stays in force for
     * later parses.
     */
    private HashMap<Long, Long> deletedIdMap = new HashMap<>();

    /**
     * Volatile so a stop also suppresses results that arrive after it, from either the polling
     * task or requestComment.
     */
    private volatile boolean mStopPolling;

    public CommentLooper(ServiceApi serviceApi) {
        mServiceApi = serviceApi;
        int pullCommentCount = CustomSettings.Holder.mSettings.getPullCommentCount();
        mPullCommentCount = pullCommentCount == 0 ? 20 : pullCommentCount;
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Reschedules itself right after sending the request rather than after its response, so a slow
     * response can overlap the next request; a TTL of 3 gives a 3000 ms delay.
     */
    private Runnable pollCommentRunnable = new Runnable() {
        @Override
        public void run() {
            mServiceApi.requestComments(mNewestCommentId, mPullCommentCount, mNewestImageTextId, mPollCallback);
            int ttl = mServiceApi.getTTL();
            mHandler.postDelayed(this, ttl * 1000);
        }
    };


    /**
     * Newlines are normalized before emoji parsing, so the emoji parser sees single-line text.
     */
    private static String handleContentString(String src) {
        return handleHtmlEmoji(handleNewLine(src));
    }

    private static String handleHtmlEmoji(String src) {
        return HtmlEmoji.parse(src);
    }

    private static String handleNewLine(String src) {
        // Drops trailing line breaks and their whitespace, turns inner runs of line breaks into
        // one space, then trims: "hi\n\nthere\r\n" becomes "hi there".
        return src.replaceAll("([\n\r]+\\s*)*$", "")
                .replaceAll("[\n\r]+", " ")
                .trim();
    }

    /**
     * Returns null for a null or empty array but an empty list when every entry is skipped; a
     * JSONException stops the loop and returns the entries parsed before it. Entries are read as
     * objects with Common.MsgId, Extra and Extra.User.
     */
    public static List<SingleCommentModel> parseCommonCommentModel(JSONArray bodyArr, CommentLooper commentLooper) {
        if (bodyArr == null || bodyArr.length() == 0) {
            return null;
        }
        ArrayList<SingleCommentModel> mCommentLoser = new ArrayList<>();
        try {
            for (int i = 0; i < bodyArr.length(); i++) {
                JSONObject dataObj = bodyArr.getJSONObject(i);
                JSONObject extraObj = dataObj.optJSONObject("Extra");
                JSONObject commonObj = dataObj.optJSONObject("Common");
                long msgId = commonObj.optLong("MsgId");
                if (extraObj.optBoolean("IsDelete") || commentLooper.isMsgIdDeleted(msgId)) {
                    // 跳过已删除的评论
                    continue;
                }
                String content = handleContentString(extraObj.optString("TextContent"));
                String textContentCn = handleContentString(extraObj.optString("TextContentCn"));
                String textContentEn = handleContentString(extraObj.optString("TextContentEn"));
                String textContentJp = handleContentString(extraObj.optString("TextContentJp"));
                boolean isLiked = extraObj.optBoolean("IsSelfLike");
                boolean isPresenter = extraObj.optBoolean("IsPresenter");
                JSONObject userObj = extraObj.optJSONObject("User");
                String nickname = handleContentString(userObj.optString("Nickname"));
                mCommentLoser.add(new SingleCommentModel(content, textContentCn, textContentEn, textContentJp, nickname, isLiked, isPresenter, msgId, commentLooper.getServiceApi()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mCommentLoser;

    }

    /**
     * Same rules as parseCommonCommentModel, with a like count and the entry's position added.
     */
    public static List<SingleHotCommentModel> parseHotCommentModel(JSONArray bodyArr, CommentLooper commentLooper) {
        if (bodyArr == null || bodyArr.length() == 0) {
            return null;
        }
        ArrayList<SingleHotCommentModel> mCommentLoser = new ArrayList<>();
        try {
            for (int i = 0; i < bodyArr.length(); i++) {
                JSONObject dataObj = bodyArr.getJSONObject(i);
                JSONObject extraObj = dataObj.optJSONObject("Extra");
                JSONObject commonObj = dataObj.optJSONObject("Common");
                long msgId = commonObj.optLong("MsgId");
                if (extraObj.optBoolean("IsDelete") || commentLooper.isMsgIdDeleted(msgId)) {
                    // 跳过已删除的评论
                    continue;
                }
                String content = handleContentString(extraObj.optString("TextContent"));
                String textContentCn = handleContentString(extraObj.optString("TextContentCn"));
                String textContentEn = handleContentString(extraObj.optString("TextContentEn"));
                String textContentJp = handleContentString(extraObj.optString("TextContentJp"));
                boolean isLiked = extraObj.optBoolean("IsSelfLike");
                boolean isPresenter = extraObj.optBoolean("IsPresenter");
                // Defaults to -1 so a missing count differs from a real 0; parseTopComment
                // defaults to 0 instead.
                int likeCount = extraObj.optInt("LikeCount", -1);
                JSONObject userObj = extraObj.optJSONObject("User");
                String nickname = handleContentString(userObj.optString("Nickname"));
                // The last argument is the 1-based index in the input array counted before
                // skipping, so deleted entries leave gaps: with index 1 deleted the values are 1
                // and 3.
                mCommentLoser.add(new SingleHotCommentModel(content, textContentCn, textContentEn, textContentJp, nickname, isLiked, isPresenter, msgId, commentLooper.getServiceApi(), likeCount, i + 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mCommentLoser;
    }

    /**
     * Uses only the first TopData entry; returns null when it is absent or not an object, when
     * Extra is missing, or when the comment is deleted.
     */
    public static SingleCommentModel parseTopComment(JSONObject body, CommentLooper commentLooper) {
        JSONObject data = body.optJSONArray("TopData").optJSONObject(0);
        if (data == null) {
            return null;
        }
        JSONObject extraObj = data.optJSONObject("Extra");
        JSONObject commonObj = data.optJSONObject("Common");
        if (extraObj == null) {
            return null;
        }
        // Stays 0 when Common is missing; msgId serves only the deletion check here.
        long msgId = 0L;
        if (commonObj != null) {
            msgId = commonObj.optLong("MsgId");
        }
        SingleHotCommentModel stickyComment = null;
        if (!extraObj.optBoolean("IsDelete") && !commentLooper.isMsgIdDeleted(msgId)) {
            String content = handleContentString(extraObj.optString("TextContent"));
            String textContentCn = handleContentString(extraObj.optString("TextContentCn"));
            String textContentEn = handleContentString(extraObj.optString("TextContentEn"));
            String textContentJp = handleContentString(extraObj.optString("TextContentJp"));
            boolean isLiked = extraObj.optBoolean("IsSelfLike");
            boolean isPresenter = extraObj.optBoolean("IsPresenter");
            int likeCount = extraObj.optInt("LikeCount");
            JSONObject userObj = extraObj.optJSONObject("User");
            String nickname = handleContentString(userObj.optString("Nickname"));
            // The model gets 0 for both its message id and its index, whatever msgId was read;
            // returning it as SingleCommentModel means SingleHotCommentModel extends it.
            stickyComment = new SingleHotCommentModel(content, textContentCn, textContentEn, textContentJp, nickname, isLiked, isPresenter, 0L, commentLooper.getServiceApi(), likeCount, 0);
        }
        return stickyComment;
    }

    private final ServiceApi.ResultCallback<String> mPollCallback = new ServiceApi.ResultCallback<String>() {
        @Override
        public void onFailed(int errCode, String errMsg) {
            // Failures are only logged; polling goes on because rescheduling does not depend on
            // the result.
            Log.d(TAG, "pull comment fail: errCode: " + errCode + ", errMsg: " + errMsg);
        }

        @Override
        public void onSuccess(String body) {
            try {
                JSONObject json = new JSONObject(body);
                JSONObject bodyObj = json.optJSONObject("Result");
                if (bodyObj == null) {
                    return;
                }
                // Ids are recorded before the batch is posted, so parsers reading this same batch
                // later already skip them.
                JSONArray deleteData = bodyObj.optJSONArray("DeleteData");
                if (deleteData != null && deleteData.length() > 0) {
                    for (int i = 0; i < deleteData.length(); i++) {
                        // optLong yields 0 for an entry that is not a number.
                        Long msgId = deleteData.optLong(i);
                        deletedIdMap.put(msgId, msgId);
                    }

                }
                JSONArray dataArr = bodyObj.optJSONArray("Data");
                boolean duplicate = false;
                if (dataArr != null && dataArr.length() > 0) {
                    long newestCommentId = -1L;
                    long oldestCommentId = -1L;
                    // Scans from the end for the newest positive MsgId and, through the mirrored
                    // index, from the start for the oldest, stopping once both are found. For ids
                    // [0, 5, 6, 9]: i=3 gives newest 9 while index 0 is skipped, then i=2 checks
                    // index 1 and gives oldest 5.
                    for (int i = dataArr.length() - 1; i >= 0; i--) {
                        if (newestCommentId == -1) {
                            JSONObject dataObj = dataArr.getJSONObject(i);
                            JSONObject common = dataObj.optJSONObject("Common");
                            if (common != null && common.optLong("MsgId") > 0) {
                                newestCommentId = common.optLong("MsgId");
                            }
                        }
                        if (oldestCommentId == -1) {
                            JSONObject dataObj = dataArr.getJSONObject(dataArr.length() - 1 - i);
                            JSONObject common = dataObj.optJSONObject("Common");
                            if (common != null && common.optLong("MsgId") > 0) {
                                oldestCommentId = common.optLong("MsgId");
                            }
                        }
                        if (oldestCommentId > 0 && newestCommentId > 0) {
                            break;
                        }
                    }
                    // 记录第一条最新评论和最后最老评论
                    if (newestCommentId > 0) {
                        // With stored newest 9, a batch spanning 5 to 12 is a duplicate and leaves
                        // the cursor at 9; a batch spanning 10 to 12 moves it to 12.
                        if (mNewestCommentId >= oldestCommentId) {
                            // 判断最新评论是否和上次的评论重复
                            duplicate = true;
                        } else {
                            mNewestCommentId = newestCommentId;
                        }
                    }
                    if (mOldestCommentId == -1 && oldestCommentId > 0) {
                        mOldestCommentId = oldestCommentId;
                    }
                }

                JSONArray imageTextArr = bodyObj.optJSONArray("ImageTexts");
                if (imageTextArr != null && imageTextArr.length() > 0) {
                    // Takes the last entry not flagged deleted; if every entry is deleted the
                    // cursor keeps its old value.
                    for (int i = imageTextArr.length() - 1; i >= 0; i--) {
                        JSONObject object = imageTextArr.getJSONObject(i);
                        if (object.optBoolean("IsDelete")) {
                            continue;
                        }
                        long newId = object.optLong("ImageTextId");
                        mNewestImageTextId = newId;
                        break;
                    }
                }

                // Ignore repeated message
                if (!mStopPolling && !duplicate) {
                    // Posts the whole Result object, so a duplicate batch also withholds its
                    // DeleteData and ImageTexts from subscribers, though their ids were already
                    // recorded above.
                    mEventBus.post(new MessageWrapper(MessageWrapper.Code.POLLING_COMMENT, bodyObj));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public long firstCommentId() {
        return mOldestCommentId;
    }

    /**
     * Returns the live map itself, so changes by callers affect the deletion checks.
     */
    public HashMap<Long, Long> getDeletedIdMap() {
        return deletedIdMap;
    }

    public ServiceApi getServiceApi() {
        return mServiceApi;
    }

    public boolean isMsgIdDeleted(long msgId) {
        return deletedIdMap.containsKey(msgId);
    }

    /**
     * One request with the current cursors and the shared callback; it schedules nothing further.
     */
    public void requestComment() {
        mServiceApi.requestComments(mNewestCommentId, mPullCommentCount, mNewestImageTextId, mPollCallback);
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public void startPollingComment() {
        mStopPolling = false;
        // Removing the pending task first keeps repeated starts from running two polling loops at
        // once.
        mHandler.removeCallbacks(pollCommentRunnable);
        mHandler.post(pollCommentRunnable);
    }

    public void stopPolling() {
        mStopPolling = true;
        // Cancels only the pending task; a response already in flight is dropped by the
        // mStopPolling check.
        mHandler.removeCallbacks(pollCommentRunnable);
    }
}
