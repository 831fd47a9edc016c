/*
 * Shows the player's video in a draggable overlay window through WindowManager, plus a second
 * full-screen overlay that holds a copy of the video while it shrinks into place. initTargetParams
 * must run before scaleAnimation and createFloatWindow, because both read the target rectangle it
 * fills. initScaleAnimationView must run before scaleAnimation, which animates the TextureView it
 * builds. Each overlay binds the live or on-demand player from FloatManager to a new TextureView
 * through setVideoSurface. When the float's own texture draws its first frame, the transition
 * overlay is removed. Touches that move past the touch slop are intercepted and become window
 * position updates, and removeFromWindow tears both overlays down.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.bytedance.live.common.utils.RomUtils;
import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.util.UIUtil;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.utils.DeviceUtil;
import com.ss.ttvideoengine.utils.ScreenUtils;

import com.ss.videoarch.liveplayer.VideoLiveManager;
import live.sdk.player.api.LivePlayer;

public class FloatView extends CardView {

    private final String TAG = FloatView.class.getSimpleName();

    /**
     * Taken from the application context, so both overlays are added to and removed from the
     * app-wide window manager.
     */
    private WindowManager mWindowManager;

    /**
     * Layout of the float window itself; x and y are rewritten while dragging and width and height
     * by createFloatWindow and adjustSize.
     */
    private WindowManager.LayoutParams mParams;
    /**
     * Layout of the transition overlay, anchored at the top-left corner and sized in initWindow to
     * cover the whole screen.
     */
    private WindowManager.LayoutParams mScaleAnimationViewParams;
    /**
     * Transition overlay holding a copy of the video; it is set to null once it has been removed,
     * so later remove calls do nothing.
     */
    private FrameLayout mScaleAnimationView;

    private final Context mContext;
    /**
     * Created in the constructor on the calling thread's looper; it only runs cancelTouch, the
     * delayed reset of mIsTouch.
     */
    private final Handler mHandler;
    private GradientDrawable mBorderDrawable;

    /**
     * Set only by the caller through setHasAddWindow; adjustSize and createFloatWindow push new
     * layout params to the window only when it is true.
     */
    private boolean mHasAddWindow;

    /**
     * Final on-screen rectangle of the video area in pixels, filled by initTargetParams; it
     * excludes the border padding.
     */
    private float mTargetX, mTargetY, mTargetHeight, mTargetWidth;
    private CardView mChildCard;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, used to measure drag distance against the
     * touch slop.
     */
    private int   mDownRawX;
    private int   mDownRawY;
    /**
     * Finger offset inside this view at ACTION_DOWN; mDownY also includes the status-bar height,
     * so the window's y position comes out already corrected.
     */
    private int   mDownX;
    private int   mDownY;
    /**
     * True while a drag is moving and for 100 ms after it ends, so isTouch can tell a drag release
     * apart from a tap.
     */
    private boolean mIsTouch;
    /**
     * Border stroke width in pixels; the content is inset by this much on each side, and the
     * window grows by twice this to make room.
     */
    private int   mPadding;
    private float mRadius;
    private LinearLayout mLoadingParent;

    private FloatManager floatManager;

    public FloatView(@NonNull Context context, FloatManager floatManager) {
        super(context);
        mContext = context;
        mHandler = new Handler();
        this.floatManager = floatManager;
        initWindow();
    }

    /**
     * Kept in a field so the same Runnable can be removed before it is posted again on each
     * ACTION_UP.
     */
    private final Runnable cancelTouch = this::resetTouchState;

    /**
     * Runs 300 ms after createFloatWindow, to match the scale animation's duration; it also
     * removes the overlay if the first-frame callback has not done so yet.
     */
    private void removeScaleAnimationView() {
        if (mScaleAnimationView != null) {
            mScaleAnimationView.setVisibility(GONE);
            try {
                // Only an attached overlay is removed; failures are logged and the field is still
                // cleared.
                if (ViewCompat.isAttachedToWindow(mScaleAnimationView)) {
                    mWindowManager.removeViewImmediate(mScaleAnimationView);
                }
            } catch (Exception e) {
                Log.e(TAG, "createFloatWindow: removeScaleAnimationViewImmediate error: " + e);
            }
            mScaleAnimationView = null;
        }
    }

    /**
     * Builds a centred 30dp container with a spinning loading icon, hidden until
     * showLoadingIfBuffering decides to show it.
     */
    private void addLoadingView() {
        mLoadingParent = new LinearLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) UIUtil.dip2px(getContext(), 30),
                (int) UIUtil.dip2px(getContext(), 30));
        ((LayoutParams) layoutParams).gravity = Gravity.CENTER;
        mLoadingParent.setLayoutParams(layoutParams);


        ImageView loadingView = new ImageView(getContext());

        // A portrait live room uses an 18dp icon, and other rooms use a 10dp one; a drawable from
        // CustomSettings wins over the built-in resource.
        if (FloatManager.sIsPortraitLiveRoom) {
            loadingView.setImageDrawable(CustomSettings.Holder.mSettings.getPorLoadingDrawable() != null ? CustomSettings.Holder.mSettings.getPorLoadingDrawable()
                : ResourcesCompat.getDrawable(getResources(), R.mipmap.tvu_portrait_loading, null));
            ViewGroup.LayoutParams loadingParam = new LinearLayout.LayoutParams((int) UIUtil.dip2px(getContext(), 18),
                    (int) UIUtil.dip2px(getContext(), 18));
            ((LinearLayout.LayoutParams) loadingParam).gravity = Gravity.CENTER;
            loadingView.setLayoutParams(loadingParam);
        } else {
            loadingView.setImageDrawable(CustomSettings.Holder.mSettings.getLoadingDrawable() != null
                ? CustomSettings.Holder.mSettings.getLoadingDrawable() :
                ResourcesCompat.getDrawable(getResources(), R.drawable.tvu_loading_new, null));
            ViewGroup.LayoutParams loadingParam = new LinearLayout.LayoutParams((int) UIUtil.dip2px(getContext(), 10),
                    (int) UIUtil.dip2px(getContext(), 10));
            ((LinearLayout.LayoutParams) loadingParam).gravity = Gravity.CENTER;
            loadingView.setLayoutParams(loadingParam);
        }

        mLoadingParent.addView(loadingView);
        // loading 动画
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.tvu_loading_repeat);
        // Repeats forever at constant speed, so the icon spins as long as the container is
        // visible.
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        loadingView.startAnimation(anim);

        // Index 1 places the loader above the child card at index 0; mChildCard must already be
        // added, because adding at an index past the child count throws.
        addView(mLoadingParent, 1);
        mLoadingParent.setVisibility(GONE);
    }

    /**
     * Gives the video card a black background, then shows the loader only if the original player
     * reports buffering at that moment.
     */
    private void showLoadingIfBuffering(FrameLayout originalView) {

        mChildCard.setCardBackgroundColor(Color.BLACK);

        // The cast depends on the room type: originalView must be a PortraitPlayerView in a
        // portrait live room and a PlayerView otherwise, or a ClassCastException follows.
        if (FloatManager.sIsPortraitLiveRoom) {
            if (((PortraitPlayerView) originalView).getPlayerModel().isBuffering()) {
                mLoadingParent.setVisibility(VISIBLE);
            }
        } else {
            if (((PlayerView) originalView).getPlayerModel().isBuffering()) {
                mLoadingParent.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * Used as the first-frame callback of the float's TextureView; the 5 ms delay lets that frame
     * be drawn before the transition overlay goes away.
     */
    private void postHideScaleAnimationView() {
        postDelayed(this::hideScaleAnimationView,5);
    }

    private void resetTouchState() {
        mIsTouch = false;
    }

    private WindowManager getWindowManager(final Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Same removal as removeScaleAnimationView; whichever of the two runs first does the work, and
     * the other finds the field null and returns.
     */
    private void hideScaleAnimationView() {
        if (mScaleAnimationView != null) {
            mScaleAnimationView.setVisibility(GONE);
            try {
                if (ViewCompat.isAttachedToWindow(mScaleAnimationView)) {
                    mWindowManager.removeViewImmediate(mScaleAnimationView);
                }
            } catch (Exception e) {
                Log.e(TAG, "createFloatWindow: removeScaleAnimationViewImmediate error: " + e);
            }
            mScaleAnimationView = null;
        }
    }

    /**
     * Reads the border style from CustomSettings and keeps the derived padding and radius for
     * setCustomSetting, which applies them after mChildCard exists.
     */
    private void init() {
        setCardBackgroundColor(Color.TRANSPARENT);
        setCardElevation(1.0f);
        setClickable(true);
        setRadius(0f);

        CustomSettings mSettings = CustomSettings.Holder.mSettings;
        mBorderDrawable = new GradientDrawable();
        // Negative widths are clamped to 0, and a zero color or corner falls back to white and
        // 4dp. For example, a 1dp stroke at density 3 gives mPadding 3 px.
        float strokeWidth = Math.max(mSettings.getFloatWindowBorderWidth(), 0);
        mBorderDrawable.setStroke((int) UIUtil.dip2px(getContext(), strokeWidth),
            mSettings.getFloatWindowBorderColor() != 0 ? mSettings.getFloatWindowBorderColor()
                : Color.WHITE);
        float cornerWidth = mSettings.getFloatWindowCorner() != 0 ? mSettings.getFloatWindowCorner() : 4f;
        mBorderDrawable.setCornerRadius(UIUtil.dip2px(getContext(), cornerWidth));

        mPadding = (int) UIUtil.dip2px(getContext(), strokeWidth);
        float itemRadius = mSettings.getFloatWindowCorner() != 0 ? mSettings.getFloatWindowCorner() : 4f;
        mRadius = UIUtil.dip2px(getContext(), itemRadius);
    }

    /**
     * Gives both overlays the same window type and flags. Android O and later uses
     * TYPE_APPLICATION_OVERLAY, API 25 uses TYPE_SYSTEM_ALERT, and older releases use TYPE_TOAST.
     */
    private void initWindow() {
        mWindowManager = getWindowManager(mContext);
        mParams = new WindowManager.LayoutParams();
        mScaleAnimationViewParams = new WindowManager.LayoutParams();
        // 总是出现在应用程序窗口之上。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            mScaleAnimationViewParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            mScaleAnimationViewParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            mScaleAnimationViewParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // FLAG_NOT_FOCUSABLE leaves key input and focus with the app below. The single device
        // model matched by needAdaptStatusBar also gets FLAG_LAYOUT_IN_SCREEN.
        if (needAdaptStatusBar()) {
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            mScaleAnimationViewParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        } else {
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mScaleAnimationViewParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        mParams.gravity = Gravity.START | Gravity.TOP;
        mScaleAnimationViewParams.gravity = Gravity.START | Gravity.TOP;
        mScaleAnimationViewParams.x = 0;
        mScaleAnimationViewParams.y = 0;
        mScaleAnimationViewParams.width = UIUtil.getScreenWidth(getContext());
        // The transition overlay is made taller than the screen by twice the status-bar height, so
        // the copied video can be placed anywhere on screen.
        mScaleAnimationViewParams.height = UIUtil.getScreenHeight(getContext())
                + UIUtil.getStatusBarHeight(getContext()) * 2;
    }

    /**
     * True only for the vendor and exact device model string checked here, compared without regard
     * to case.
     */
    private boolean needAdaptStatusBar() {
        return RomUtils.isOppo() && "PAFM00".equalsIgnoreCase(DeviceUtil.getDeviceModel());
    }

    /**
     * The content padding equals the stroke width, so the video sits inside the border drawn by
     * mBorderDrawable. The inner card's corners are 0.75 of the outer radius to follow the inner
     * edge of the border.
     */
    private void setCustomSetting() {
        setContentPadding(mPadding, mPadding, mPadding, mPadding);
        setBackgroundColor(Color.TRANSPARENT);
        setBackground(mBorderDrawable);
        setCardElevation(1f * 0.5f);
        setRadius(mRadius);
        mChildCard.setRadius(mRadius * 0.75f);
    }

    /**
     * Routes the player's output into videoView, either now if its texture already exists or when
     * it becomes available. A non-null listener marks the float window's own view and also enables
     * the play call and first-frame notice.
     */
    private void setVideoSurface(TextureView videoView, TextureUpdateListener textureUpdateListener) {
        LivePlayer mLivePlayer = floatManager.getLivePlayer();
        TTVideoEngine mVideoPlayer = floatManager.getTtVideoEngine();
        videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
                                                  int height) {
                // In live mode, a player not yet in the PLAYED state is started, but only for the
                // float window's view, not for the transition copy.
                if (floatManager.isLive()) {
                    if (mLivePlayer != null) {
                        mLivePlayer.setSurfaceHolder(null);
                        mLivePlayer.setSurface(new Surface(surface));
                        if (mLivePlayer.getPlayerState() != VideoLiveManager.PlayerState.PLAYED && textureUpdateListener != null) {
                            mLivePlayer.play();
                        }
                    }
                } else {
                    if (mVideoPlayer != null) {
                        mVideoPlayer.setSurfaceHolder(null);
                        mVideoPlayer.setSurface(new Surface(videoView.getSurfaceTexture()));
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release its SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                if (textureUpdateListener != null) {
                    textureUpdateListener.onSurfaceTextureUpdated();
                }
                // The listener is dropped after the first update, so textureUpdateListener fires
                // exactly once per view, on its first frame.
                videoView.setSurfaceTextureListener(null);
            }
        });
        // A texture that is already available would never fire onSurfaceTextureAvailable, so the
        // surface is attached here; this path does not call play.
        if (videoView.isAvailable()) {
            if (floatManager.isLive()) {
                mLivePlayer.setSurfaceHolder(null);
                mLivePlayer.setSurface(new Surface(videoView.getSurfaceTexture()));
            } else {
                mVideoPlayer.setSurfaceHolder(null);
                mVideoPlayer.setSurface(new Surface(videoView.getSurfaceTexture()));
            }
        }
    }

    /**
     * Adds the transition overlay first, then the float window, so the float stacks above it. On
     * Lollipop and later, true means both were just added, and an already attached view gives
     * false.
     */
    public boolean addToWindow() {
        if (mWindowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!isAttachedToWindow()) {
                    if (mScaleAnimationView != null) {
                        mWindowManager.addView(mScaleAnimationView, mScaleAnimationViewParams);
                    }
                    mWindowManager.addView(this, mParams);
                    return true;
                }
            } else {
                // Before Lollipop, a parent counts as attached. The call returns true even if
                // nothing was added, and false only when addView throws.
                try {
                    if (getParent() == null) {
                        if (mScaleAnimationView != null) {
                            mWindowManager.addView(mScaleAnimationView, mScaleAnimationViewParams);
                        }
                        mWindowManager.addView(this, mParams);
                    }
                    return true;
                } catch (Exception e) {
                    // do nothing
                }
            }
        }

        return false;
    }

    /**
     * Resizes to fixed dp sizes by video orientation: 104×184 for portrait and 180×102 otherwise,
     * each plus the border on both sides.
     */
    public void adjustSize() {
        if (FloatManager.sIsPortraitVideo) {
            mParams.height =
                (int) UIUtil.dip2px(getContext(), 184) + mPadding * 2;
            mParams.width = (int) UIUtil.dip2px(getContext(), 104) + mPadding * 2;
        } else {
            mParams.height =
                    (int) UIUtil.dip2px(getContext(), 102) + mPadding * 2;
            mParams.width = (int) UIUtil.dip2px(getContext(), 180) + mPadding * 2;
        }
        if (mHasAddWindow) {
            mWindowManager.updateViewLayout(this, mParams);
        }
    }

    /**
     * Builds the float window's content over the target rectangle and moves the player's output to
     * it. The shrinking copy is removed either at the first frame or after 300 ms.
     */
    public void createFloatWindow(FrameLayout originalView) {
        init();

        // The window is the target rect grown by mPadding on each side. For example, a 540×306 px
        // target with 3 px padding gives a 546×312 window at (x−3, y−3).
        mParams.x = (int)mTargetX - mPadding;
        mParams.y = (int)mTargetY - mPadding;
        mParams.width = (int)mTargetWidth + mPadding * 2;
        mParams.height = (int)mTargetHeight + mPadding * 2;
        // The system window animation is used only when the custom scale animation is turned off
        // in settings.
        if (!CustomSettings.Holder.mSettings.isFloatWindowScaleAnimation()) {
            mParams.windowAnimations = R.style.FloatWindowAnimation;
        }
        mChildCard = new CardView(getContext());
        mChildCard.setCardElevation(0f);
        mChildCard.setRadius(0f);
        mChildCard.setCardBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mChildCard.setLayoutParams(layoutParams);
        // Index 0 keeps the video card under the loading view that addLoadingView places at index
        // 1.
        addView(mChildCard, 0);
        if (mHasAddWindow) {
            mWindowManager.updateViewLayout(this, mParams);
        }
        // 新建一个 TextureView
        TextureView videoView = new TextureView(getContext());
        videoView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        mChildCard.addView(videoView, 0);
        // 添加 loading view
        addLoadingView();
        setVisibility(VISIBLE);
        // 缩放动画之后可以移除了
        postDelayed(this::removeScaleAnimationView, 300);
        setCustomSetting();
        // Checked after the same 300 ms as the overlay removal, once the float is the only view
        // showing the video.
        postDelayed(() -> showLoadingIfBuffering(originalView), 300);
        // 最后设置视频显示
        setVideoSurface(videoView, this::postHideScaleAnimationView);
    }

    public CardView getChildCard() {
        return mChildCard;
    }

    public LinearLayout getLoadingParent() {
        return mLoadingParent;
    }

    /**
     * Hides the float window and builds the transition copy: a TextureView with the original
     * view's size and position, raised by the status-bar height. A null listener binds the player
     * without starting playback.
     */
    public void initScaleAnimationView(FrameLayout originalView) {
        setVisibility(GONE);
        mScaleAnimationView = new CardView(getContext());
        mScaleAnimationView.setBackgroundColor(Color.TRANSPARENT);
        TextureView originalTextureView = new TextureView(getContext());
        originalTextureView.setLayoutParams(
                new FrameLayout.LayoutParams(originalView.getWidth(), originalView.getHeight()));
        originalTextureView.setX(originalView.getX());
        originalTextureView.setY(originalView.getY() - UIUtil.getStatusBarHeight(getContext()));
        setVideoSurface(originalTextureView, null);
        mScaleAnimationView.addView(originalTextureView);
    }

    /**
     * Sizes the target rectangle by video orientation and anchors it to the bottom-right corner
     * minus the configured margins. For example, at width 1080 px, density 3, 16dp margin and
     * 180dp width: X = 1080 − 48 − 540 = 492.
     */
    public void initTargetParams() {
        mTargetHeight = UIUtil
                .dip2px(getContext(), FloatManager.sIsPortraitVideo ? 184 : 102);
        mTargetWidth = UIUtil.dip2px(getContext(), FloatManager.sIsPortraitVideo ? 104 : 180);
        int rightMargin = CustomSettings.Holder.mSettings.getFloatWindowMarginRight();

        int bottomMargin = CustomSettings.Holder.mSettings.getFloatWindowMarginBottom();
        mTargetX = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(rightMargin) - mTargetWidth;
        mTargetY = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(bottomMargin) - mTargetHeight;
    }

    public boolean isTouch() {
        return mIsTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取相对屏幕的坐标，即以屏幕左上角为原点
                mDownRawX = (int) ev.getRawX();
                mDownRawY = (int) ev.getRawY();
                // 获取相对View的坐标，即以此FloatView为原点
                mDownX = (int) ev.getX();
                mDownY = (int) (ev.getY() + UIUtil.getStatusBarHeight(getContext()));
                break;
            case MotionEvent.ACTION_MOVE:
                // WindowManager float 窗口拖动要自定义实现
                float offX = Math.abs(ev.getRawX() - mDownRawX);
                float offY = Math.abs(ev.getRawY() - mDownRawY);
                return (offX > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || offY > ViewConfiguration.get(getContext()).getScaledTouchSlop());
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mIsTouch is set on every move, so a gesture with no ACTION_MOVE leaves it false
                // and counts as a tap.
                mIsTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mIsTouch = true;
                // 手指坐标是相对原点的，但是窗口坐标需要减去系统状态栏的高度
                int targetX = (int)ev.getRawX();
                int targetY = (int)ev.getRawY();
                // Subtracting the finger's offset inside the view, which already includes the
                // status bar, keeps that point under the finger. For example, raw y 500, local y
                // 40 and a 60 px bar give window y 400.
                mParams.x = targetX - mDownX;
                mParams.y = targetY - mDownY;
                Log.d("TAG", "onTouchEvent: " + mParams.x + "-" + mParams.y);
                mWindowManager.updateViewLayout(this, mParams);
                break;
            case MotionEvent.ACTION_UP:
                // Removing the pending reset first means only the last release's 100 ms timer
                // clears mIsTouch.
                mHandler.removeCallbacks(cancelTouch);
                mHandler.postDelayed(cancelTouch, 100L);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * Drops all child views, including the TextureView and the loader, then removes both overlays.
     * Returns false if neither window is attached or removal throws.
     */
    public boolean removeFromWindow() {
        removeAllViews();
        if (mWindowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    // This branch covers an attached transition overlay even when the float window
                    // itself is no longer attached.
                    if (mScaleAnimationView != null && mScaleAnimationView.isAttachedToWindow()) {
                        if (mScaleAnimationView != null) {
                            mWindowManager.removeViewImmediate(mScaleAnimationView);
                            mScaleAnimationView = null;
                        }
                        mWindowManager.removeViewImmediate(this);
                        return true;
                    }
                    if (isAttachedToWindow()) {
                        if (mScaleAnimationView != null) {
                            mWindowManager.removeViewImmediate(mScaleAnimationView);
                            mScaleAnimationView = null;
                        }
                        mWindowManager.removeViewImmediate(this);
                        return true;
                    }
                } catch (Exception e) {
                    // do nothing
                }
            } else {
                try {
                    if (getParent() != null) {
                        if (mScaleAnimationView != null) {
                            mWindowManager.removeViewImmediate(mScaleAnimationView);
                            mScaleAnimationView = null;
                        }
                        mWindowManager.removeViewImmediate(this);
                    }
                    return true;
                } catch (Exception e) {
                    // do nothing
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when listener is null. Otherwise it shrinks the copied video over 300 ms until
     * it matches the target rectangle; fill-after keeps the final frame until the overlay is
     * removed.
     */
    public void scaleAnimation(Animation.AnimationListener listener) {
        if (listener != null) {
            TextureView textureView = (TextureView) mScaleAnimationView.getChildAt(0);
            LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
            float scaleY = mTargetHeight / (float)lp.height;
            float scaleX = mTargetWidth / (float)lp.width;
            // 求出使缩放后右下角与目标位置重合的缩放中心
            float pivotX = (mTargetX - (textureView.getX() + lp.width) * scaleX + mTargetWidth) / (1.0f - scaleX);
            float pivotY = (mTargetY - (textureView.getY() + lp.height) * scaleY + mTargetHeight) / (1.0f - scaleY);
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, scaleX, 1F, scaleY, Animation.ABSOLUTE, pivotX, Animation.ABSOLUTE, pivotY);
            scaleAnimation.setAnimationListener(listener);
            scaleAnimation.setFillEnabled(true);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(300);
            textureView.startAnimation(scaleAnimation);
        }
    }

    /**
     * Must be set to true once the window is added, or adjustSize and createFloatWindow only
     * change mParams without updating the window.
     */
    public void setHasAddWindow(boolean hasAddWindow) {
        this.mHasAddWindow = hasAddWindow;
    }

    /**
     * Called once, on the first frame drawn into the float window's TextureView.
     */
    public interface TextureUpdateListener {
        void onSurfaceTextureUpdated();
    }
}
