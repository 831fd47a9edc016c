/*
 * Collects analytics event names as string constants, with the nested Key class holding parameter
 * names for event JSON payloads. Nothing here runs; each value is the literal text that gets
 * reported, so editing a value changes what is recorded, while a Java identifier can be renamed
 * without that effect.
 */
package com.bytedance.live.sdk.log;

/**
 * @description 埋点事件集合
 */

public class Events {
    /**
     * ===============================事件名 Start ===========================
     */
    /**
     * 进入到SDK
     */
    public static final String SDK_PLAYER_CREATE_PORTRAIT = "sdk_player_create_portrait";
    /**
     * Landscape counterpart of the portrait creation event above; the suffix names the player
     * layout that was created.
     */
    public static final String SDK_PLAYER_CREATE_LANDSCAPE = "sdk_player_create_landscape";
    /**
     * Reported when the player is created as a floating view, distinct from the floating-view
     * open-page and close events below.
     */
    public static final String SDK_PLAYER_CREATE_FLOATVIEW = "sdk_player_create_floatview";
    /**
     * 从悬浮窗打开页面
     */
    public static final String SDK_PLAYER_FLOATVIEW_OPENPAGE = "sdk_player_floatview_openpage";
    /**
     * 关闭悬浮窗
     */
    public static final String SDK_PLAYER_FLOATVIEW_CLOSE = "sdk_player_floatview_close";

    /**
     * 页面加载
     */
    public static final String PAGE_LOAD = "sdk_page_load";
    /**
     * 页面关闭
     */
    public static final String PAGE_CLOSE = "sdk_page_close";
    /**
     * 播放自动播放
     */
    public static final String PLAYER_AUTO_PLAY = "sdk_player_auto_play";
    /**
     * 播放器准备完成
     */
    public static final String PLAYER_READY = "sdk_player_ready";
    /**
     * 播放器开始播放
     */
    public static final String PLAYER_PLAY = "sdk_player_play";
    /**
     * 播放请求报错
     */
    public static final String PLAYER_ERROR = "sdk_player_error";
    /**
     * 场景：弹幕的图标按钮点击，打开输入弹幕的界面时
     */
    public static final String INPUT_CLICK = "sdk_input_click";
    /**
     * 场景：清晰度按钮点击
     */
    public static final String DEFINITION_CLICK = "sdk_definition_click";
    /**
     * 场景：倍速按钮点击
     */
    public static final String SPEEDPLAY_CLICK = "sdk_speedplay_click";
    /**
     * 场景：点击面板tab时触发。
     */
    public static final String MENUTAB_CHANGE = "sdk_menutab_change";
    /**
     * 场景：点击广告位时触发
     */
    public static final String ADSBANNER_CLICK = "sdk_adsbanner_click";
    /**
     * 场景：WebSocket连接失败
     */
    public static final String SDK_WS_CONNECTION_FAIL = "sdk_ws_connection_fail";
    /**
     * 场景：点击对应按钮切换sdk语言
     */
    public static final String SDK_CHANGE_LANGUAGE = "sdk_change_language";

    /*************** 时长上报 *****************/
    /**
     * 直播观看时长
     */
    public static final String STREAM_WATCH_DURATION = "sdk_stream_watch_duration";
    /**
     * 回放观看时长
     */
    public static final String PLAYBACK_WATCH_DURATION = "sdk_playback_watch_duration";
    /**
     * 预告片观看时长
     */
    public static final String TRAILER_WATCH_DURATION = "sdk_trailer_watch_duration";
    /**
     * 流量提示弹窗弹出
     */
    public static final String CELLULARNET_POPUP = "sdk_cellularnet_popup";

    /**
     * 离线弹窗弹出
     */
    public static final String OFFLINE_POPUP = "sdk_offline_popup";

    /**
     * 弱网提示弹窗弹出
     */
    public static final String WEAKNET_POPUP = "sdk_weaknet_popup";

    /**
     * ===============================事件名 end ===========================
     */

    public class Key {
        /**
         * ------------ params start --------------------
         */
        public static final String ACTIVITY_ID = "activity_id";
        /**
         * Key is an inner, non-static class, but its members are compile-time constants, so they
         * are read as Events.Key.ERROR_CODE without any Events instance.
         */
        public static final String ERROR_CODE = "error_code";
        /**
         * Secondary code placed next to error_code in the same payload.
         */
        public static final String SUB_CODE = "sub_code";
        /**
         * Key for the readable error text that accompanies the codes.
         */
        public static final String ERROR_MSG = "error_msg";
        /**
         * FROM and TO form a pair of keys for the value before and after a change in one payload.
         */
        public static final String FROM = "from";
        public static final String TO = "to";
        /**
         * ------------ params end --------------------
         */
    }
}
