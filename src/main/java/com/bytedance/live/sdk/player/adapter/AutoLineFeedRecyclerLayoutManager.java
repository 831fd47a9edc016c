package com.bytedance.live.sdk.player.adapter;

import android.content.Context;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/** Lays items out in rows, starting a new row when one is full. */
public class AutoLineFeedRecyclerLayoutManager extends FlexboxLayoutManager {
    public AutoLineFeedRecyclerLayoutManager(Context context) {
        super(context);
        setFlexWrap(FlexWrap.WRAP);
    }
}
