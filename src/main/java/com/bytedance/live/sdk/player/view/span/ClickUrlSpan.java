/*
 * A clickable span that draws link text in a configurable colour and opens its URL when tapped. On
 * click it picks one of three routes in priority order: an app-supplied redirect listener, an
 * in-app web view dialog, or an external ACTION_VIEW intent. Settings are read from the global
 * CustomSettings holder.
 */
package com.bytedance.live.sdk.player.view.span;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;

public class ClickUrlSpan extends ClickableSpan {
    //先声明我们的变量
    private final String mUrl;
    /**
     * The tag value a host view sets to ask for the overlapping dialog theme; it is compared
     * against the widget's tag on click.
     */
    private final String mAddDialogTag;
    private final int mUrlColor;

    public ClickUrlSpan(String url, Context context) {
        //通过构造函数将我们想要的参数传进来
        mUrl = url;
        mAddDialogTag = context.getString(R.string.tvu_string_is_add_dialog);
        // A colour of 0 counts as unset and falls back to blue, so a fully transparent colour
        // cannot be chosen. The colour is read once here, so later settings changes do not
        // recolour existing spans.
        mUrlColor = CustomSettings.Holder.mSettings.getCommentLinkColor() == 0 ? Color.BLUE : CustomSettings.Holder.mSettings.getCommentLinkColor();
    }

    @Override
    public void onClick(@NonNull View widget) {
        //这里是点击的回调，可以通过之前传进来的url、或者其他参数决定跳到哪里，在代码里面写
        if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
            CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(
                    RedirectPageListener.Entrance.COMMENT_LINK.value,
                    mUrl,
                    CustomSettings.Holder.mSettings.isCommentLinkToWebView());
        } else {
            if (CustomSettings.Holder.mSettings.isCommentLinkToWebView()) {
                // A null tag, or any tag not equal to the resource string, falls back to the plain
                // bottom dialog theme.
                int theme = mAddDialogTag.equals(widget.getTag()) ? R.style.TvuLiveBottomOverlapDialog : R.style.TvuLiveBottomDialog;
                new CommonWebViewDialog(widget.getContext(), mUrl, theme).show();
            } else {
                Uri uri = Uri.parse(mUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                widget.getContext().startActivity(intent);
            }
        }

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super, which applies the default link colour and underline, so only the colour
        // is overridden.
        ds.setColor(mUrlColor);  //设置链接颜色
    }
}
