/*
 * Shows a full-screen confirmation dialog that asks the user to allow the app to draw over other
 * apps. onCreate makes the window transparent and full-size, inflates a data-bound layout tied to
 * the text model, and wires the two buttons. Confirm runs the subclass hook, opens the system
 * overlay settings only when needed, then dismisses. Cancel runs its own hook and dismisses.
 * Subclasses supply both hooks and can fill the text model through its getter.
 */
package com.bytedance.live.sdk.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuOverlayPermissionDialogBinding;
import com.bytedance.live.sdk.player.model.OverlayPermissionTextModel;

public abstract class OverlayPermissionDialog extends Dialog {
    /**
     * One instance for the dialog's lifetime, and the same object the layout binding receives in
     * onCreate, so text set through the getter is what the layout shows.
     */
    private final OverlayPermissionTextModel mOverlayPermissionTextModel = new OverlayPermissionTextModel();

    public OverlayPermissionDialog(Context context) {
        super(context);
    }


    /**
     * The subclass hook runs before the settings screen is launched, and dismiss comes last, so
     * the hook still sees a showing dialog.
     */
    private void handleConfirmClick(View view) {
        onConfirmRequestPermission();
        requestPermission();
        dismiss();
    }

    private void handleCancelClick(View view) {
        onCancelRequestPermission();
        dismiss();
    }

    protected abstract void onCancelRequestPermission();

    protected abstract void onConfirmRequestPermission();

    /**
     * Called from onCreate after super.onCreate. The transparent background lets only the layout
     * draw, and MATCH_PARENT on both sides lets the layout fill the screen instead of the default
     * dialog size.
     */
    private void configDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * Below API 23 the overlay permission is granted at install, so nothing happens there. When
     * the permission is already held, confirm simply closes the dialog.
     */
    private void requestPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0才用动态权限
            if (!Settings.canDrawOverlays(getContext())) {
                // The "package:" URI points the settings screen at this app's own entry rather
                // than the full list of apps.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getContext().getPackageName()));
                getContext().startActivity(intent);
            }
        }
    }

    public OverlayPermissionTextModel getOverlayPermissionTextModel() {
        return mOverlayPermissionTextModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configDialog();
        // The view is inflated with no parent and not attached, because setContentView adds the
        // root to the dialog window.
        TvuOverlayPermissionDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tvu_overlay_permission_dialog, null, false);
        setContentView(dialogBinding.getRoot());
        dialogBinding.setOverlayPermissionTextModel(mOverlayPermissionTextModel);
        // Only outside touches are blocked. The back key still cancels, and cancelling that way
        // calls neither hook.
        setCanceledOnTouchOutside(false);
        // findViewById only finds these buttons after setContentView has run just above.
        findViewById(R.id.confirm_button).setOnClickListener(view -> handleConfirmClick(view));
        findViewById(R.id.cancel_button).setOnClickListener(view -> handleCancelClick(view));
    }
}
