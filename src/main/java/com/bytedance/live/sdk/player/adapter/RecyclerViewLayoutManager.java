package com.bytedance.live.sdk.player.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The vertical layout manager of the room's comment, image-text and goods lists. */
public class RecyclerViewLayoutManager extends LinearLayoutManager {
    public RecyclerViewLayoutManager(Context context) {
        super(context);
    }
}
