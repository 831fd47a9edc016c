/*
 * Launches the camera, an image picker or a video picker from a transparent helper activity and
 * hands the resulting file path to a callback. A static factory builds an AlbumUtil holding the
 * callback and mode, and the constructor stores it in the static sInstance, which the single
 * shared delegate reads. start() opens UtilsTransActivity with the mode as an extra; onCreated
 * fires the system intent, onActivityResult turns the result into a Uri and reports it, and
 * onDestroy reports failure if nothing was delivered. A new AlbumUtil replaces sInstance, so the
 * delegate only works with the most recent request.
 */
package com.bytedance.live.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class AlbumUtil {

    /**
     * Cleared after its first use, so onResult fires at most once per request even though
     * onDestroy reports again.
     */
    private CallBack callBack;
    /**
     * Temporary file the camera writes to when cropping is on; the crop step reads it and writes
     * the final image to dstUri.
     */
    private Uri cropUri;
    private Uri dstUri;
    /**
     * When true, capture writes to cropUri and a 400 by 400 crop runs before the callback.
     */
    private boolean needCrop;
    /**
     * One of the AlbumActivityImpl TYPE_ constants, sent as the TYPE extra by start().
     */
    private int goType;

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = -1;
    private static final String TAG = "AlbumUtil";

    private static AlbumUtil sInstance;

    private AlbumUtil() {
        // Each new instance overwrites the static one that the delegate reads.
        sInstance = this;
        cropUri = UriUtils.file2Uri(StorageUtil.getFile("byte_live_crop.jpg"));
    }

    public static AlbumUtil captureImg(final File file, CallBack callBack) {
        AlbumUtil albumUtil = new AlbumUtil();
        albumUtil.callBack = callBack;
        // Only capture mode sets dstUri; album and video results come back as the returned
        // Intent's data.
        albumUtil.dstUri = UriUtils.file2Uri(file);
        albumUtil.goType = AlbumActivityImpl.TYPE_CAPTURE_IMG;
        return albumUtil;
    }

    public static AlbumUtil selectFromAlbum(CallBack callBack) {
        AlbumUtil albumUtil = new AlbumUtil();
        albumUtil.callBack = callBack;
        albumUtil.goType = AlbumActivityImpl.TYPE_ALBUM;
        return albumUtil;
    }

    public static AlbumUtil selectVideo(CallBack callBack) {
        AlbumUtil albumUtil = new AlbumUtil();
        albumUtil.callBack = callBack;
        albumUtil.goType = AlbumActivityImpl.TYPE_SELECT_VIDEO;
        return albumUtil;
    }

    private AlbumUtil crop() {
        needCrop = true;
        return this;
    }

    private void invokeCallBack(Uri uri) {
        if (callBack == null) return;
        // A null Uri reports RESULT_FAIL with a null path; otherwise the Uri is turned into a File
        // and its absolute path reported, with an empty third argument in both cases.
        if (uri == null) callBack.onResult(null, RESULT_FAIL, "");
        else callBack.onResult(UriUtils.uri2File(uri).getAbsolutePath(), RESULT_SUCCESS, "");
        // Clearing it makes the later call from onDestroy after a success do nothing.
        callBack = null;
    }

    static final class AlbumActivityImpl extends UtilsTransActivity.TransActivityDelegate {

        private static final long serialVersionUID = 4955208290654324950L;
        private static final int TYPE_CAPTURE_IMG = 1;
        private static final int TYPE_ALBUM = 2;
        private static final int TYPE_CROP = 3;
        private static final int TYPE_SELECT_VIDEO = 4;
        /**
         * One delegate serves every launch and keeps no request state; everything is read from
         * sInstance.
         */
        private final static AlbumActivityImpl INSTANCE = new AlbumActivityImpl();
        private static final String TYPE = "TYPE";

        private void invokeCallBack(Uri uri) {
            if (sInstance != null) {
                sInstance.invokeCallBack(uri);
            }
        }

        public static void start(int type) {
            // The mode travels as the TYPE extra and is read back in onCreated, with -1 as the
            // default.
            UtilsTransActivity.start(intent -> intent.putExtra(TYPE, type), INSTANCE);
        }

        @Override
        public boolean dispatchTouchEvent(@NonNull UtilsTransActivity activity, MotionEvent ev) {
            // Any touch closes the helper activity, and onDestroy then reports failure unless a
            // result was already delivered.
            activity.finish();
            return true;
        }

        public void handleCropImage(Activity activity, Uri source, Uri dst) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and later the crop activity is granted read and write access to the
                // source and output Uris.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.setDataAndType(source, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            // Square 1:1 crop scaled to 400 by 400 pixels, written to dst instead of being
            // returned in the Intent.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 400);
            intent.putExtra("outputY", 400);
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, dst);
            // TYPE_CROP as the request code routes the result to the crop branch of
            // onActivityResult.
            activity.startActivityForResult(intent, TYPE_CROP);
        }

        @Override
        public void onActivityResult(@NonNull UtilsTransActivity activity,
            int requestCode,
            int resultCode,
            Intent data) {
            // Cancellation or failure just finishes; onDestroy then reports RESULT_FAIL.
            if (resultCode != Activity.RESULT_OK) {
                activity.finish();
                return;
            }
            if (requestCode == TYPE_CAPTURE_IMG) {
                if (sInstance.needCrop) {
                    // keep the activity alive until the crop result arrives
                    handleCropImage(activity, sInstance.cropUri, sInstance.dstUri);
                    return;
                } else {
                    invokeCallBack(sInstance.dstUri);
                }
            } else if (requestCode == TYPE_ALBUM) {
                invokeCallBack(data.getData());
            } else if (requestCode == TYPE_CROP) {
                // The crop activity wrote its output to dstUri.
                invokeCallBack(sInstance.dstUri);
            } else if (requestCode == TYPE_SELECT_VIDEO) {
                invokeCallBack(data.getData());
            }
            activity.finish();
        }

        @Override
        public void onCreated(@NonNull UtilsTransActivity activity, @Nullable Bundle savedInstanceState) {
            // The window does not block touches outside it and is told of them, so such a touch
            // reaches dispatchTouchEvent and closes it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            // No request is pending, or it was already answered, so close without launching
            // anything.
            if (sInstance == null || sInstance.callBack == null) {
                activity.finish();
                return;
            }
            int goType = activity.getIntent()
                .getIntExtra(TYPE, -1);
            if (goType == TYPE_CAPTURE_IMG) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // No installed app handles the intent, so close; onDestroy reports the failure.
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    activity.finish();
                    return;
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        sInstance.needCrop ? sInstance.cropUri : sInstance.dstUri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    activity.startActivityForResult(intent, TYPE_CAPTURE_IMG);
                }
            } else if (goType == TYPE_ALBUM) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    activity.finish();
                    return;
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, sInstance.dstUri);
                    activity.startActivityForResult(intent, TYPE_ALBUM);
                }
            } else if (goType == TYPE_SELECT_VIDEO) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    activity.finish();
                    return;
                } else {
                    activity.startActivityForResult(intent, TYPE_SELECT_VIDEO);
                }
            } else {
                // Unknown or missing mode, such as the default -1, closes at once.
                activity.finish();
            }
        }

        @Override
        public void onDestroy(@NonNull UtilsTransActivity activity) {
            // Runs on every close; after a delivered result the callback is null and nothing
            // happens, otherwise the caller gets RESULT_FAIL.
            invokeCallBack(null);
            super.onDestroy(activity);
        }
    }

    /**
     * Call after a factory method; launches the helper activity for the chosen mode.
     */
    public void start() {
        AlbumActivityImpl.start(goType);
    }

    /**
     * errorCode is RESULT_SUCCESS with an absolute path, or RESULT_FAIL with a null path.
     */
    public interface CallBack {
        void onResult(String path, int errorCode, String requestId);
    }
}
