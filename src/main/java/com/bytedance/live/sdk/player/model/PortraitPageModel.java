/*
 * Bindable state for the portrait live room: a clear-screen toggle that views observe through
 * BR.isClearScreen, and a click handler that opens a MoreFunctionDialog for the owning activity.
 */
package com.bytedance.live.sdk.player.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity;
import com.bytedance.live.sdk.player.dialog.MoreFunctionDialog;

public class PortraitPageModel extends BaseObservable {

    PortraitLiveRoomActivity activity;
    public PortraitPageModel(PortraitLiveRoomActivity activity) {
        this.activity = activity;
    }

    @Bindable
    private boolean mIsClearScreen;

    public boolean isIsClearScreen() {
        return mIsClearScreen;
    }

    public void setIsClearScreen(boolean isClearScreen) {
        mIsClearScreen = isClearScreen;
        notifyPropertyChanged(BR.isClearScreen);
    }

    /**
     * Takes a View so it can be bound as a click handler. The view itself is ignored, and each
     * call inverts the current flag.
     */
    public void changeClearScreen(View view){
        setIsClearScreen(!isIsClearScreen());
    }

    public void showMoreDialog (View view){
        // A new dialog is created and shown on every click.
        MoreFunctionDialog  moreFunctionDialog = new MoreFunctionDialog(this.activity);
        moreFunctionDialog.show();
    }
}
