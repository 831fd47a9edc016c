/*
 * Positions and sizes the floating shopping card, the ad and two award badges from CustomSettings,
 * and connects the badges to award data. After inflation it binds one badge to status 4 and the
 * other to status 2. It then posts configFloatingViewsPositionAndSize to the view's queue, so
 * positioning runs after inflation finishes. A view with a non-zero margin setting leaves the
 * shared floatingLL: the card and the ad move into this frame anchored at the bottom end, and the
 * badges move into their own padded LinearLayout. attachRoomServer must be called before the
 * badges receive award updates.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.AbstractRoomServer;
import com.bytedance.live.sdk.player.CustomSettings;

public class FloatingContainer extends FrameLayout {
    LinearLayout floatingLL;

    FloatingShoppingCardView floatingShoppingCardView;

    FloatingAdView floatingAdView;

    LinearLayout awardContainerLL;

    FloatingAwardView openedLotteryView;

    FloatingAwardView openingLotteryView;

    public FloatingContainer(@NonNull Context context) {
        super(context);
    }

    public FloatingContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        floatingLL = findViewById(R.id.floating_views_ll);
        floatingShoppingCardView = findViewById(R.id.floating_shopping_card);
        floatingAdView = findViewById(R.id.floating_ad_view);
        awardContainerLL = findViewById(R.id.floating_award_container);
        openedLotteryView = findViewById(R.id.floating_opened_award);
        openingLotteryView = findViewById(R.id.floating_opening_award);
        // The opened badge follows awards in status 4 and the opening badge follows status 2.
        // These are the statuses FloatingAwardView labels with drawn and click-to-draw text, and
        // status 2 can also show a countdown.
        openedLotteryView.setBindAwardStatus(4);
        openingLotteryView.setBindAwardStatus(2);

        post(this::scheduleFloatingViewsLayout);
    }

    private void scheduleFloatingViewsLayout() {
        configFloatingViewsPositionAndSize();
    }

    private void adjustAwardViewsPosition(int marginRight, int marginBottom) {
        // Both margins zero means no custom position, and the badges stay in floatingLL.
        if (marginRight == 0 && marginBottom == 0) {
            return;
        }
        // 挪到一个ll里
        floatingLL.removeView(openedLotteryView);
        floatingLL.removeView(openingLotteryView);
        awardContainerLL.setPadding(0, 0, SizeUtils.dp2px(marginRight), SizeUtils.dp2px(marginBottom));
        awardContainerLL.addView(openedLotteryView);
        awardContainerLL.addView(openingLotteryView);
        awardContainerLL.bringToFront();
    }

    /**
     * 调整浮窗在主窗口中的位置
     *
     * @param childView        要调整的浮窗视图
     * @param marginRightInDp  距离右边缘的距离
     * @param marginBottomInDp 距离下边缘的距离
     */
    private void adjustChildViewPosition(View childView, int marginRightInDp, int marginBottomInDp) {
        if (marginRightInDp == 0 && marginBottomInDp == 0) {
            return;
        }
        int marginRight = SizeUtils.dp2px(marginRightInDp);
        int marginBottom = SizeUtils.dp2px(marginBottomInDp);
        // The child leaves floatingLL and joins this frame directly, anchored at the bottom end
        // with the margins converted from dp. For example, margins of 16 and 100 dp place it 16 dp
        // from the end edge and 100 dp from the bottom.
        floatingLL.removeView(childView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.rightMargin = marginRight;
        params.bottomMargin = marginBottom;
        this.addView(childView, params);
    }

    private void adjustChildViewSize(View childView, int widthInDp, int heightInDp) {
        // Skipped when either side is 0. The cast works for both FrameLayout and LinearLayout
        // params, so it holds whether or not the child was moved first.
        if (widthInDp == 0 || heightInDp == 0) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
        params.width = SizeUtils.dp2px(widthInDp);
        params.height = SizeUtils.dp2px(heightInDp);
        childView.setLayoutParams(params);
    }

    private void configFloatingViewsPositionAndSize() {
        CustomSettings settings = CustomSettings.Holder.mSettings;
        // Position comes before size because a moved ad gets new FrameLayout params, and the size
        // is then written onto those params.
        adjustChildViewPosition(floatingShoppingCardView,
                settings.getFloatingShoppingCardMarginRight(),
                settings.getFloatingShoppingCardMarginBottom());
        adjustChildViewPosition(floatingAdView, settings.getFloatAdMarginRight(), settings.getFloatAdMarginBottom());
        int floatAdWidth = settings.getFloatAdWidth();
        int floatAdHeight = settings.getFloatAdHeight();
        // Zero means unset, and the ad falls back to 80 x 80 dp, so it is always resized.
        if (floatAdWidth == 0) {
            floatAdWidth = 80;
        }
        if (floatAdHeight == 0) {
            floatAdHeight = 80;
        }
        adjustChildViewSize(floatingAdView, floatAdWidth, floatAdHeight);
        int rightMarginDp = 0;
        int bottomMarginDp = 0;
        Pair<Integer, Integer> floatAwardPosition = CustomSettings.Holder.mSettings.getFloatAwardPosition();
        // With no award position configured, both margins stay 0 and the badges keep their place.
        if (floatAwardPosition != null) {
            rightMarginDp = floatAwardPosition.first;
            bottomMarginDp = floatAwardPosition.second;
        }
        adjustAwardViewsPosition(rightMarginDp, bottomMarginDp);

    }

    public void attachRoomServer(AbstractRoomServer server) {
        // Both badges register with the shared AwardManager and start following their bound
        // status.
        openedLotteryView.attachAwardManager();
        openingLotteryView.attachAwardManager();
    }
}
