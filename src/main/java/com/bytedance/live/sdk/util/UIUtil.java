/*
 * Gathers view helpers for screen and system-bar sizes, dp/sp to pixel conversion, keyboard
 * control, detaching views, ellipsis checks and Picasso image loading with an optional
 * RenderScript blur. Bar heights and density scales are cached in static fields on first use, so
 * later calls ignore the Context passed in. Both image loaders rewrite the URL to https, keep
 * their Picasso Target in the ImageView's tag, and ask for a bitmap scaled down to the view's
 * measured width.
 */
package com.bytedance.live.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.live.common.interfaces.Consumer;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class UIUtil {

    /**
     * Pixel heights in which 0 means not read yet. The resource lookup repeats on each call until
     * it yields a nonzero size.
     */
    private static int mNavigationBarHeight;
    private static int mStatusBarHeight;

    /**
     * -1 marks a value not read yet. scale is filled by dip2px or initScale, and fontScale by
     * sp2px. Neither is reset afterwards, so each keeps its first value for the rest of the
     * process.
     */
    static float scale = -1;
    static float fontScale = -1;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (mNavigationBarHeight == 0) {
            mNavigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return mNavigationBarHeight;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (mStatusBarHeight == 0) {
            mStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return mStatusBarHeight;
    }

    /**
     * sp 转 px
     * @param context
     * @param dpValue
     * @return
     */
    public static float sp2px(Context context, float dpValue) {
        if (fontScale < 0) {
            fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        }
        // With scaledDensity 2.0, 14 sp returns 28 px. compareValue from TypedValue goes only to
        // the debug log; the returned value is the product with the cached scale.
        float value = dpValue * fontScale;
        float compareValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,dpValue,
                context.getResources().getDisplayMetrics());

        Log.d("UIUtil","InputSp: "+dpValue);
        Log.d("UIUtil","CompareSpToPx: "+value);
        Log.d("UIUtil","CompareSpToPxTow: "+compareValue);
        return value;
    }
    /**
     * dp 转 px
     * @param context
     * @param dpValue
     * @return
     */
    public static float dip2px(Context context, float dpValue) {
        if (scale < 0)
            scale = context.getResources().getDisplayMetrics().density;
        // With density 3.0, 16 dp returns 48 px. The TypedValue result below is only logged.
        float value = dpValue * scale;

        float compareValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,
                context.getResources().getDisplayMetrics());

        Log.d("UIUtil","InputDp: "+dpValue);
        Log.d("UIUtil","Scale: "+scale);
        Log.d("UIUtil","CompareDpToPx: "+value);
        Log.d("UIUtil","compareTwoDpToPx: "+compareValue);
        return value;
    }

    public static float px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Reads density fresh on each call instead of the cached scale. The 0.5 is added without
        // truncation, so 300 px at density 3.0 returns 100.5.
        return (pxValue / scale + 0.5f);
    }

    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // The hide request is skipped when the input method manager reports no active input.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // SHOW_FORCED toggles the keyboard: it opens the keyboard if hidden and closes it if it is
        // already shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void removeViewFromParent(View view) {
        if (view == null) {
            return;
        }

        ViewParent viewParent = view.getParent();
        // Only FrameLayout parents are handled; a view inside any other parent type stays
        // attached.
        if (viewParent instanceof FrameLayout) {
            ((FrameLayout) viewParent).removeView(view);
        }
    }

    public static void initScale(Activity activity) {
        // Seeds the shared dp scale from the real display metrics. Does nothing once dip2px or an
        // earlier call has set it.
        if (scale < 0) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            scale = dm.density;
        }
    }

    public static void loadImage(final ImageView imageView, String imageUrl) {
        loadImage(imageView, imageUrl, null);
    }

    public static void loadImage(final ImageView imageView, String imageUrl,
                                 final Consumer<Pair<Integer, Integer>> callBack) {
        // A null or empty URL returns before the tag is replaced, so any earlier Target stays on
        // the view.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (imageUrl.startsWith("http://")) {
            imageUrl = "https://" + imageUrl.substring("http://".length());
        } else if (imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }

        if (!imageUrl.startsWith("https://")) {
            imageUrl = "https://" + imageUrl;
        }

        //通过 tag 持有 target 的强引用，避免加载完成前被回收
        imageView.setTag(new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                if (bitmap == null) {
                    return;
                }
                imageView.setImageBitmap(bitmap);
                if (callBack != null) {
                    // The size is that of the decoded, possibly resized bitmap. A 1000x800 source
                    // in a view 500 px wide reports 500x400.
                    callBack.accept(new Pair<>(bitmap.getWidth(), bitmap.getHeight()));
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });
        // An unmeasured view, width 0 before layout, uses a 2000 px cap. Height 0 keeps the aspect
        // ratio, and onlyScaleDown leaves narrower images at their own size.
        int width = 2000;
        if (imageView.getMeasuredWidth() != 0) {
            width = imageView.getMeasuredWidth();
        }
        RequestCreator tempCreator = Picasso.get().load(imageUrl);
        tempCreator.resize(width, 0);
        tempCreator.onlyScaleDown();
        // The Target is read back from the tag so Picasso receives the same instance the view
        // holds.
        tempCreator.into((Target) imageView.getTag());
    }

    public static boolean isEllipsized(TextView tv) {
        Layout layout = tv.getLayout();
        boolean isEllipsized = false;
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // Only the last laid-out line is checked. Its ellipsis count is above zero when
                // the text was cut there. A null layout, before the first layout pass, returns
                // false.
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    isEllipsized = true;
                }
            }
        }
        return isEllipsized;
    }


    //加载图片并做模糊处理
    public static void loadImageTransFrom(final ImageView imageView, String imageUrl, int radius) {

        // Applies the same guard and https rewriting as loadImage, but reports no size callback.
        if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        if (imageUrl.startsWith("http://")) {
            imageUrl = "https://" + imageUrl.substring("http://".length());
        } else if (imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }

        if (!imageUrl.startsWith("https://")) {
            imageUrl = "https://" + imageUrl;
        }

        imageView.setTag(new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                if (bitmap == null) {
                    return;
                }
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });
        // Each transform builds its own RenderScript context and destroys it when done.
        BlurTransformation blurTransformation = new BlurTransformation(imageView.getContext());
        // The radius is applied later in transform and capped at 25, the largest value
        // ScriptIntrinsicBlur accepts.
        blurTransformation.setRadius(radius);

        int width = 2000;
        if (imageView.getMeasuredWidth() != 0) {
            width = imageView.getMeasuredWidth();
        }
        RequestCreator tempCreator = Picasso.get().load(imageUrl);
        tempCreator.resize(width, 0);
        tempCreator.onlyScaleDown();
        // Picasso runs custom transformations after resizing, so the blur works on the already
        // scaled-down bitmap.
        tempCreator.transform(blurTransformation);
        tempCreator.into((Target) imageView.getTag());
    }

    /**
     * Picasso Transformation that blurs an ARGB_8888 copy of the source. It holds only the
     * application Context, so a cached instance does not keep an Activity alive.
     */
    static public class BlurTransformation implements Transformation{

        private int radius;
        private final Context appContext;

        public BlurTransformation(Context context) {
            appContext = context.getApplicationContext();
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // The copy is mutable so the blurred pixels can be written back into it, and ARGB_8888
            // matches the U8_4 element used by the blur script.
            Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888,true);
            RenderScript rs = RenderScript.create(appContext);
            Allocation temInAllocation = Allocation.createFromBitmap(rs,bitmap, Allocation.MipmapControl.MIPMAP_FULL,Allocation.USAGE_SHARED);
            Allocation output = Allocation.createTyped(rs,temInAllocation.getType());
            ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            intrinsicBlur.setInput(temInAllocation);
            intrinsicBlur.setRadius(Math.min(radius,25));
            intrinsicBlur.forEach(output);
            // After the result is copied out, the script, both allocations and the RenderScript
            // context are destroyed, releasing native memory on every call.
            output.copyTo(bitmap);
            intrinsicBlur.destroy();
            output.destroy();
            temInAllocation.destroy();
            rs.destroy();
            // Picasso requires a transformation that returns a new bitmap to recycle the source it
            // was given.
            source.recycle();
            return bitmap;
        }

        /**
         * Radius 10 gives the key "blur10", so the same URL blurred at radii 10 and 20 is cached
         * as two separate results.
         */
        @Override
        public String key() {
            //不要返回null，不然则picasso获取key为url，不同transform的url一样就会导致transform无效
            return "blur" + radius;
        }
    }
}
