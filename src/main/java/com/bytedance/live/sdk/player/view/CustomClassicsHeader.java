/*
 * A classic pull-to-refresh header whose finish step also tells a portrait comment adapter that
 * mSize rows were inserted at the top, plus setters for the inherited per-state titles. The
 * adapter and size are set from outside before a refresh finishes; if either is missing, or the
 * size is 0, only the base finish runs.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.player.adapter.PortraitCommentListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class CustomClassicsHeader extends ClassicsHeader {

    private PortraitCommentListAdapter mAdapter;
    private int mSize;

    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The base finish runs first and its return value is passed back unchanged.
        int i = super.onFinish(refreshLayout, success);
        if (mAdapter != null && mSize != 0) {
            // Reports positions 0 to mSize-1 as new, so a size of 20 marks the first 20 rows;
            // mSize is never reset, so every later finish reports that same range until setSize
            // changes it.
            mAdapter.notifyItemRangeInserted(0, mSize);
        }
        return i;
    }

    /**
     * 设置刷新完成的标题
     */
    public void setTextFinish(String textfinish) {
        mTextFinish = textfinish;
    }


    /**
     * 设置下拉时候的标题
     */
    public void setTextPulling(String textFinish) {
        mTextPulling = textFinish;
    }


    /**
     * 设置刷新时候的标题
     */
    public void setTextRefreshing(String textTwoLevel) {
        mTextRefreshing = textTwoLevel;
    }

    /**
     * 设置触发刷新时候的标题
     */
    public void setTextRelease(String textRelease) {
        mTextRelease = textRelease;
    }

    public void setAdapter(PortraitCommentListAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Count announced as inserted at position 0 on each finish; 0 turns the notification off.
     */
    public void setSize(int size) {
        mSize = size;
    }
}
