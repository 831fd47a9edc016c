/*
 * Abstract base for the lottery join dialog binding. With no view fields and no bindable
 * variables, it only forwards to ViewDataBinding and gives inflate and bind their return type.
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
 * Binding for the tvu_dialog_lottery_join layout.
 */
public abstract class TvuDialogLotteryJoinBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 observed local fields.
     */
    protected TvuDialogLotteryJoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TvuDialogLotteryJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates tvu_dialog_lottery_join through the default binding component; attachToRoot has
        // the same meaning as in LayoutInflater.
        return (TvuDialogLotteryJoinBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_dialog_lottery_join, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TvuDialogLotteryJoinBinding bind(@NonNull View view) {
        // Binds a view of this layout that already exists, instead of inflating one.
        return (TvuDialogLotteryJoinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_dialog_lottery_join);
    }
}
