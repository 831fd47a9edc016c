/*
 * Abstract base for the lottery result dialog binding. It exposes six views from the layout and no
 * bindable variables. Its inflate and bind return the implementing subclass typed as this base.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;

/**
 * Binding for the tvu_dialog_lottery_result layout.
 */
public abstract class TvuDialogLotteryResultBinding extends ViewDataBinding {

    /**
     * Each view field is public and final and is assigned once in the constructor, so owners reach
     * the dialog's views through these fields.
     */
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.widget.ImageView titleImage;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView confirmBtn;
    @NonNull
    public final android.widget.TextView checkLotteryMembersBtn;
    @NonNull
    public final android.widget.TextView dialogBottomTip;
    /**
     * Views of the same type, such as the four text views, are told apart only by their position
     * here, so a caller that swapped two would assign the wrong view without any cast error.
     */
    protected TvuDialogLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeBtn, android.widget.ImageView titleImage, android.widget.TextView title, android.widget.TextView confirmBtn, android.widget.TextView checkLotteryMembersBtn, android.widget.TextView dialogBottomTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.titleImage = titleImage;
        this.title = title;
        this.confirmBtn = confirmBtn;
        this.checkLotteryMembersBtn = checkLotteryMembersBtn;
        this.dialogBottomTip = dialogBottomTip;
    }

    @NonNull
    public static TvuDialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates tvu_dialog_lottery_result through the default binding component.
        return (TvuDialogLotteryResultBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_dialog_lottery_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TvuDialogLotteryResultBinding bind(@NonNull View view) {
        return (TvuDialogLotteryResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_dialog_lottery_result);
    }
}
