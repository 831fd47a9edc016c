/*
 * Shows the result of one award's lottery draw as a bottom dialog that the user cannot cancel. The
 * constructor reads the current language properties from the shared AwardManager and inflates the
 * layout. It then calls setData before initView, because initView reads the isAwarded and
 * needFillInfo flags that setData computes. The confirm button either just closes the dialog or,
 * for a winner who must give details, first opens LotteryFillInfoDialog. The members button
 * replaces this dialog with LotteryMembersDialog.
 */
package com.bytedance.live.sdk.player.dialog.lottery;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuDialogLotteryResultBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.dialog.ImageTextCardDialog;
import com.bytedance.live.sdk.player.logic.AwardManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.vo.Award;
import com.bytedance.live.sdk.player.model.vo.AwardResultInfo;

import java.util.Properties;

public class LotteryResultDialog extends Dialog {

    /**
     * The language index is captured once, at construction, so later changes to
     * LanguageManager.curLanguageIdx do not change the award name this dialog shows.
     */
    int curLanguageIdx = LanguageManager.curLanguageIdx;
    AwardManager awardManager;
    Properties properties;
    TvuDialogLotteryResultBinding binding;
    boolean isAwarded;
    boolean needFillInfo;
    Context context;
    Award award;

    public LotteryResultDialog(@NonNull Context context, Award award) {
        // The overlap style is picked when ImageTextCardDialog reports that it is showing at
        // construction time, and this check is never repeated.
        super(context, ImageTextCardDialog.isShowing? R.style.TvuLiveBottomOverlapDialog : R.style.TvuLiveBottomDialog);

        this.awardManager = AwardManager.getInstance();
        this.context = context;
        this.award = award;
        this.properties = awardManager.getLanguageManager().getCurProperties();
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the layout params
        // of the XML root be resolved without attaching the view to any parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tvu_dialog_lottery_result, new FrameLayout(context), false);
        setContentView(binding.getRoot());
        // Because the dialog is not cancellable, the back key and touches outside it leave it
        // open, and the buttons wired in initView dismiss it.
        setCancelable(false);
        setData();
        initView();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (isAwarded && needFillInfo) {
            // The follow-up dialog is shown before this one is dismissed, and it is built from the
            // same context and award.
            new LotteryFillInfoDialog(context, award).show();
        }
        dismiss();
    }

    private void onCheckMembersClick(View view) {
        new LotteryMembersDialog(context, award).show();
        dismiss();
    }

    private void initView() {
        binding.closeBtn.setOnClickListener(this::onCloseClick);
        binding.titleImage.setImageResource(isAwarded ? R.mipmap.tvu_img_win_lottery : R.mipmap.tvu_img_lose_lottery);
        String awardNameString = award.getName();
        String[] split = awardNameString.split("\\|");
        // Award names hold one entry per language, separated by '|'. For example, "A|B" with index
        // 1 gives "B", and with index 2 it falls back to "A". A name without '|' gives itself.
        String awardName = curLanguageIdx < split.length ? split[curLanguageIdx] : split[0];
        String title = isAwarded ? properties.getProperty("win_award_tip") + "\n" + awardName : properties.getProperty("lose_award_tip");
        binding.title.setText(title);
        binding.confirmBtn.setText(isAwarded && needFillInfo ? properties.getProperty("award_info_input_title") : properties.getProperty("got_it"));
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        binding.checkLotteryMembersBtn.setText(properties.getProperty("check_award_result"));
        binding.checkLotteryMembersBtn.setOnClickListener(this::onCheckMembersClick);
        binding.dialogBottomTip.setText(properties.getProperty("award_result_dialog_tip"));
    }

    private void setData() {
        // Only the win status counts as awarded, and every other join status shows the losing
        // image and text.
        isAwarded = award.getJoinAwardStatus() == AwardResultInfo.Status_Win;
        // Details are requested only when the global setting asks for them and the award carries
        // winner-info flag 1 or 2.
        needFillInfo = CustomSettings.Holder.mSettings.isNeedFillAwardInfo() && (award.containerWinnerInfoFlag(1) || award.containerWinnerInfoFlag(2));
    }

}
