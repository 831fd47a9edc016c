/*
 * Shows a full-screen dialog with a black background whose only content is an ImageViewer made at
 * construction. Callers pass the event bus and URL list and then call watch with an index, all
 * forwarded to the viewer. A click on the viewer closes the dialog, and every dismiss also cancels
 * the viewer.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.view.ImageViewer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName ImageViewerDialog
 * @Description 直播间 图片放大弹窗
 */

public class ImageViewerDialog extends Dialog {

    private ImageViewer mImageViewer;

    public ImageViewerDialog(@NonNull Context context) {
        super(context , R.style.TvuNormalDialog);
        init(context);
    }

    // 传入的主题不生效，始终使用 TvuNormalDialog
    public ImageViewerDialog(@NonNull Context context, int themeResId) {
        super(context , R.style.TvuNormalDialog);
        init(context);
    }

    /**
     * Unlike the other two constructors, this one keeps the default theme and uses the given
     * cancel settings.
     */
    public ImageViewerDialog(@NonNull Context context, boolean cancelable,
        @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void configWindowDialog() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private void init(Context context) {
        // The viewer is built in every constructor, so the setters and watch work before the
        // dialog is first shown.
        mImageViewer = new ImageViewer(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The viewer is cancelled after each dismiss, including the one triggered by a click on
        // the viewer.
        mImageViewer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mImageViewer);
        mImageViewer.setOnClickListener(this::onCloseClicked);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applied on each start: black background, full-screen size and bottom gravity.
        configWindowDialog();
    }

    public void setEventBus(EventBus eventBus) {
        mImageViewer.setEventBus(eventBus);
    }

    public void setImageUrlList(List<String> urlList) {
        mImageViewer.setImageUrlList(urlList);
    }

    public void watch(int index) {
        mImageViewer.watch(index);
    }
}
