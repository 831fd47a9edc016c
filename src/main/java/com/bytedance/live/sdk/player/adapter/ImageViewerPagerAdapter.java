/*
 * Pages through a list of image URLs with one full-view ImageView per page. The page object is the
 * view itself, which is why isViewFromObject compares by identity and destroyItem removes it
 * directly. A tap posts a dismiss message on the EventBus, so setEventBus must be called before
 * any tap. A long press opens a one-item dialog that saves the shown image to the album, asking
 * for storage permission first if needed. Labels are picked from the string arrays by
 * LanguageManager.mCurrentLanguage.value.
 */
package com.bytedance.live.sdk.player.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.common.utils.ImageUtils;
import com.bytedance.live.common.utils.PermissionUtils;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.util.ToastUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageViewerPagerAdapter extends PagerAdapter {

    private final List<String> mImageUrlList;

    /**
     * Created on the first long press and then reused; its items are set again on each press, so
     * the handler acts on the image that was pressed.
     */
    private AlertDialog.Builder builder;
    private EventBus mEventBus;


    public ImageViewerPagerAdapter(List<String> imageUrlList) {
        this.mImageUrlList = imageUrlList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mImageUrlList == null ? 0 : mImageUrlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Views are not recycled; each instantiated page builds a fresh ImageView.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        onClickEvent(imageView);
        UIUtil.loadImage(imageView, mImageUrlList.get(position));
        container.addView(imageView);
        // Layout params exist only after addView, so they are changed here rather than before
        // adding.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(params);
        return imageView;
    }

    private void onClickEvent(ImageView imageView) {
        imageView.setOnClickListener(view -> dismissImageViewer(view));
        imageView.setLongClickable(true);
        imageView.setOnLongClickListener(v -> showSaveDialog(imageView, v));
    }

    public void setEventBus(EventBus eventBus) {
        this.mEventBus = eventBus;
    }

    private void dismissImageViewer(View anchor) {
        // The message carries no payload; mEventBus is used without a check, so it must have been
        // set.
        mEventBus.post(new MessageWrapper(MessageWrapper.Code.DISMISS_IMAGE_VIEWER, null));
    }

    private boolean showSaveDialog(ImageView imageView, View anchor) {
        if (builder == null) {
            // The builder keeps the context of the first view that was long-pressed.
            builder = new AlertDialog.Builder(anchor.getContext(), R.style.TvuAlertDialog);
        }
        // The label index is the current language value; for example, value 1 selects "Save
        // picture".
        builder.setItems(new String[]{save_picture[LanguageManager.mCurrentLanguage.value]}, (dialog, which) -> {
            // Saving to the album needs storage permission; ask for it first if missing
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The context is cast to Activity and request code 1 is used; the save is not
                // retried here, so after granting, the user must long-press and choose save again.
                ActivityCompat.requestPermissions(((Activity) anchor.getContext()), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                // Only a BitmapDrawable is saved. A toast appears only when the save
                // returns a non-null result.
                if (imageView.getDrawable() instanceof BitmapDrawable
                        && ImageUtils.save2Album(((BitmapDrawable) imageView.getDrawable()).getBitmap(), Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtil.displayToast(AppContextUtil.getAppContext(), save_album_picture_success[LanguageManager.mCurrentLanguage.value]);
                }
            }
        });
        builder.show();
        // Returning true consumes the long press, so no tap (and no dismiss) follows it.
        return true;
    }

    /**
     * The four entries are ordered simplified Chinese, English, Japanese, traditional Chinese, so
     * the language value must be 0 to 3.
     */
    private final String[] save_picture = {
            "保存图片",
            "Save picture",
            "写真を保存",
            "保存圖片"
    };

    /**
     * Indexed the same way as save_picture; shown only after save2Album returns a non-null result.
     */
    private static final String[] save_album_picture_success = {
            "图片已保存至相册",
            "The picture has been saved to the album",
            "写真をアルバムに保存しました",
            "圖片已保存至相冊"
    };
}
