package com.bytedance.live.sdk.player.logic.data;

/**
 * 消息
 *
 */
public class MessageWrapper {

    /**
     * Message kinds; the type carried in mData depends on the code, so sender and receiver must
     * agree on it per code.
     */
    public enum Code {

        // 拉取数据轮询
        POLLING_DATA,

        // 拉取评论轮询
        POLLING_COMMENT,

        // 更新评论列表
        SEARCH_COMMENT,

        // 更新完成评论列表
        SEARCHED_COMMENT,

        // 视频准备完成
        VIDEO_PREPARED,

        // 播放器逻辑异常
        VIDEO_STATUS_EXCEPTION,

        // 点赞新评论
        ON_THUMB_COMMENT,

        // 点赞热门评论
        ON_THUMB_HOT_COMMENT,

        // 展开置顶评论
        SHOW_EXPENDED_TOP_COMMENT,

        // 显示注册弹窗
        SHOW_REGISTER_DIALOG,

        // 打开浏览器
        OPEN_BROWSER,

        // 吐司
        TOAST,

        // 发送评论后
        SENT_COMMENT,

        // 播放暂停
        PLAY_OR_PAUSE,

        // 全屏
        FULL_SCREEN,

        // 结束缓冲
        BUFFER_END,

        // 开始缓冲
        BUFFER_BEGIN,

        // 显示倍速弹窗
        SHOW_SPEED_DIALOG,

        // 重新播放
        USER_REPLAY,

        // 评论弹窗发送按钮
        COMMENT_SEND,

        // 状态转移
        STATUS_CHANGED,

        // 获取旧评论
        GET_OLD_COMMENT,

        // 发送新评论
        SEND_NEW_COMMENT,

        // 请求评论
        REQUEST_COMMENT,

        // 隐藏评论列表
        HIDE_COMMENT_LIST,

        // 显示评论列表
        SHOW_COMMENT_LIST,

        // 显示非 Wi-Fi
        SHOW_NON_WIFI_TOAST,

        // 设置 Card 菜单
        SET_CARD_MENU_BUTTON_VISIBILITY,

        // 选择语言
        SELECT_LANGUAGE,

        // 失去音频后暂停
        LOST_AUDIO_PAUSE,

        // 图文图集
        IMAGE_VIEWER,

        // 隐藏图文图集
        DISMISS_IMAGE_VIEWER,

        // 设置 图文Card 菜单
        SET_IMAGE_TEXT_CARD_BUTTON_VISIBILITY,

        // 设置 图文 菜单
        SET_IMAGE_TEXT_MENU_BUTTON_VISIBILITY,

    }

    /**
     * Both fields are final, so a message cannot change after it is built.
     */
    public final Code mCode;
    public final Object mData;

    /**
     * No checks are made: either argument may be null.
     */
    public MessageWrapper(Code code, Object data) {
        mCode = code;
        mData = data;
    }

}
