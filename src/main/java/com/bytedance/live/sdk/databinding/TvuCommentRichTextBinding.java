/*
 * Abstract base for the rich text comment page binding. It keeps the web view and three bindable
 * variables and leaves the setters to the implementing subclass. Its inflate and bind return that
 * subclass typed as this base.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;

/**
 * Binding for the tvu_comment_rich_text layout.
 */
public abstract class TvuCommentRichTextBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped views.
     */
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * The subclass setters store the variables into these fields.
     */
    @Bindable
    protected com.bytedance.live.sdk.player.model.CommentModel mCommentModel;
    @Bindable
    protected com.bytedance.live.sdk.player.CustomSettings mCustomSettings;
    @Bindable
    protected com.bytedance.live.sdk.player.model.RichTextModel mRichTextModel;
    protected TvuCommentRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel commentModel);

    public abstract void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings customSettings);

    public abstract void setRichTextModel(@Nullable com.bytedance.live.sdk.player.model.RichTextModel richTextModel);

    /**
     * Inflates tvu_comment_rich_text through the default binding component; attachToRoot has the
     * same meaning as in LayoutInflater.
     */
    @NonNull
    public static TvuCommentRichTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TvuCommentRichTextBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_comment_rich_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static TvuCommentRichTextBinding bind(@NonNull View view) {
        return (TvuCommentRichTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_comment_rich_text);
    }
}
