/*
 * A FrameLayout that the user can drag around inside its parent and that snaps to the nearer left
 * or right edge when released. Each move shifts translationX/Y by the finger's change since the
 * last event. moveAbsolute clamps the result to keep a 10 dp gap at the sides, 100 dp at the top
 * and 50 dp at the bottom. A layout-change listener, added on attach and removed on detach, clamps
 * the current offset again when the bounds change. Subclasses turn dragging off with setMovable.
 */
package com.bytedance.live.sdk.player.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.util.UIUtil;

public class FloatingFrameLayout extends FrameLayout {
    // 拖动时浮窗与父容器左右边缘保持的距离（dp）
    private final int defaultGap = 10;
    // 上次move时，手指在屏幕中的XY坐标
    private float mDownRawX, mDownRawY;
    /**
     * Finger position at the down event, used to measure the total drift against minDistance.
     */
    private float mOriginRawX, mOriginRawY;
    // 判断手指再次move时，是否为拖动状态
    private boolean mIsMoving;
    /**
     * One third of the system touch slop, in px. Drift beyond it in x or y turns the gesture into
     * a drag.
     */
    private float minDistance;
    private ValueAnimator transXAnim;
    private boolean isMovable = true;
    private OnLayoutChangeListener layoutChangeListener = this::repositionAfterLayout;

    public FloatingFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public FloatingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only a view already moved away from its laid-out spot is clamped again against its new
     * bounds.
     */
    private void repositionAfterLayout(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        float originX = getTranslationX();
        float originY = getTranslationY();
        if (originX != 0 || originY != 0) {
            // 布局改变后把浮窗放到合适的位置
            moveAbsolute(originX, originY);
        }
    }

    private void applyAnimatedTranslationX(ValueAnimator animation) {
        this.setTranslationX((Float) animation.getAnimatedValue());
    }

    private void init(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minDistance = configuration.getScaledTouchSlop() / 3.0F;
    }

    // 移动窗口，限定在父容器范围内
    private void moveAbsolute(float x, float y) {
        // Translation limits keep the view inside the parent: x from -left + 10 dp to parentWidth
        // - right - 10 dp, and y from -top + 100 dp to parentHeight - bottom - 50 dp. For example,
        // with 10 dp = 30 px, a parent width of 1080 and the view laid out at 900..1060, x is
        // clamped to -870..-10. If the allowed span is negative, Math.min picks the upper bound.
        int pw = ((ViewGroup) getParent()).getWidth();
        int ph = ((ViewGroup) getParent()).getHeight();
        x = Math.min(Math.max(-getLeft() + UIUtil.dip2px(getContext(), defaultGap), x), pw - getRight() - UIUtil.dip2px(getContext(), defaultGap));
        y = Math.min(Math.max(-getTop() + UIUtil.dip2px(getContext(), defaultGap * 10), y), ph - getBottom() - UIUtil.dip2px(getContext(), defaultGap * 5));
        setTranslationX(x);
        setTranslationY(y);
    }

    @Override
    protected void onAttachedToWindow() {
        addOnLayoutChangeListener(layoutChangeListener);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A running snap animation is cancelled so it stops changing the translation of a detached
        // view.
        if (transXAnim != null && transXAnim.isRunning()) {
            transXAnim.cancel();
            transXAnim = null;
        }
        removeOnLayoutChangeListener(layoutChangeListener);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isMovable) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 吸边动画进行中时不处理新的按下事件
                if (transXAnim != null && transXAnim.isRunning()) {
                    // Returning false on the down event leaves this gesture unclaimed by the view,
                    // so its later move and up events do not come here.
                    return false;
                }
                mIsMoving = false;
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                // The origin and the last position start equal, and only the last one follows the
                // finger.
                mOriginRawX = mDownRawX;
                mOriginRawY = mDownRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // 每次move计算差值，改变位置
                float xOffset = event.getRawX() - mDownRawX;
                float yOffset = event.getRawY() - mDownRawY;
                moveAbsolute(getTranslationX() + xOffset, getTranslationY() + yOffset);
                // 更新移动开始时的坐标
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                // Once drift from the down point exceeds minDistance on either axis, the gesture
                // stays a drag until release. Both branches still pass the move event to
                // FrameLayout.
                if (mIsMoving ||
                        Math.abs((mDownRawX - mOriginRawX)) > minDistance ||
                        Math.abs((mDownRawY - mOriginRawY)) > minDistance) {
                    mIsMoving = true;
                    break;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 抬起或取消时，吸附到左右边缘
                if (mIsMoving) {
                    // After a drag, the view animates translationX over 200 ms to the nearer side,
                    // chosen by its centre. For example, a parent width of 1080, x of 700 and
                    // width of 160 give a centre of 780 > 540, so it goes right. Returning true
                    // skips FrameLayout's handling, so no click fires for the drag; a tap that
                    // never passed minDistance falls through and can click.
                    int pw = ((ViewGroup) getParent()).getWidth();
                    boolean isMoveRight = (getX() + getWidth() / 2) > pw / 2;
                    transXAnim = ValueAnimator.ofFloat(getTranslationX(), isMoveRight ? (pw - getRight() - UIUtil.dip2px(getContext(), defaultGap)) : (-getLeft() + UIUtil.dip2px(getContext(), defaultGap)));
                    transXAnim.setDuration(200);
                    transXAnim.addUpdateListener(this::applyAnimatedTranslationX);
                    transXAnim.start();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * When false, every touch goes straight to FrameLayout handling and the view is never dragged,
     * although layout changes still clamp any existing offset.
     */
    protected void setMovable(boolean movable) {
        isMovable = movable;
    }
}
