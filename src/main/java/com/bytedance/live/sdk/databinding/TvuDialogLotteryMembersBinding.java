/*
 * Abstract base for the lottery members dialog binding. It declares no view fields and no bindable
 * variables, so it only forwards to ViewDataBinding and gives inflate and bind their return type.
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
 * Binding for the tvu_dialog_lottery_members layout.
 */
public abstract class TvuDialogLotteryMembersBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 observed local fields.
     */
    protected TvuDialogLotteryMembersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TvuDialogLotteryMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates tvu_dialog_lottery_members through the default binding component; attachToRoot
        // has the same meaning as in LayoutInflater.
        return (TvuDialogLotteryMembersBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_dialog_lottery_members, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TvuDialogLotteryMembersBinding bind(@NonNull View view) {
        // Binds a view of this layout that already exists, instead of inflating one.
        return (TvuDialogLotteryMembersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_dialog_lottery_members);
    }
}
