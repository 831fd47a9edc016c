package com.bytedance.live.sdk.player.dialog;

import android.content.Context;

import com.bytedance.live.sdk.R;

/** The page behind an advertisement, shown in a bottom dialog. */
public class AdContainerDialog extends CommonWebViewDialog {
    public AdContainerDialog(Context context, String url) {
        super(context, url, R.style.TvuLiveBottomDialog);
    }
}
