package com.bytedance.live.sdk.player.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.R;

/** The icon and text of the error page, by error type. */
public class ErrorPageModel extends BaseObservable {
    /** NETWORK_ERROR for a failed room request, ROOM_ERROR for status code 1. */
    public enum ErrorType {
        NETWORK_ERROR, ROOM_ERROR
    }

    private final Drawable mErrorIcon;
    private final String mErrorText;

    public ErrorPageModel(Context context, ErrorType type) {
        mErrorIcon = ContextCompat.getDrawable(context, R.drawable.tvu_error_icon);
        mErrorText = context.getString(type == ErrorType.NETWORK_ERROR ? R.string.tvu_network_error : R.string.tvu_room_error);
    }

    @Bindable
    public Drawable getErrorIcon() {
        return mErrorIcon;
    }

    @Bindable
    public String getErrorText() {
        return mErrorText;
    }
}
