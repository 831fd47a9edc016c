/*
 * Holds one rich-text menu page's html, tab name and index; only the html is bindable and notifies
 * on change, while name and index are plain fields.
 */
package com.bytedance.live.sdk.player.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;

/** One rich-text menu page: its tab name, menu index and html. */
public class RichTextModel extends BaseObservable {
    private String mRichText;
    private String mName;
    private String mIndex;

    public RichTextModel(String richText, String name, String index) {
        mRichText = richText;
        mName = name;
        mIndex = index;
    }

    @Bindable
    public String getRichText() {
        return mRichText;
    }

    public void setRichText(String richText) {
        mRichText = richText;
        notifyPropertyChanged(BR.richText);
    }

    public String getName() {
        return mName;
    }

    /** Returns whether the name changed. */
    public boolean setName(String name) {
        // Null-safe equality: two nulls count as equal, so setting null over null reports no
        // change and leaves the name alone.
        if (name == null ? mName == null : name.equals(mName)) {
            return false;
        }
        mName = name;
        return true;
    }

    public void setIndex(String index) {
        mIndex = index;
    }
}
