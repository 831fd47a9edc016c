/*
 * Shows a bottom sheet for a PortraitLiveRoomActivity with clear-screen, switch-language and
 * cancel actions. Clear screen and language clicks are passed to the activity's page model and
 * language listener, and then the sheet dismisses. The dialog registers with the activity's
 * LanguageManager when it is constructed and unregisters when detached from the window. Labels
 * received in onLanguageChanged are cached in fields, so onCreate can apply them when they arrived
 * before the layout existed.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuMoreFunctionDialogBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import java.util.Properties;

public class MoreFunctionDialog extends Dialog implements LanguageManager.LanguageManagerListener {
    PortraitLiveRoomActivity activity;

    /**
     * Latest localized labels, kept so that onCreate can apply them if they arrived before the
     * layout was inflated.
     */
    String switchLanguageText;
    String clearScreenText;
    String cancelText;
    TvuMoreFunctionDialogBinding binding;
    LanguageManager languageManager;

    public MoreFunctionDialog(@NonNull PortraitLiveRoomActivity activity) {
        super(activity, R.style.TvuLiveBottomDialog);
        this.activity = activity;
        // Registration happens once here, so the removal in onDetachedFromWindow pairs with
        // construction, not with each show.
        languageManager = this.activity.getLanguageManager();
        languageManager.addListener(this);
    }

    private void onClearScreenClicked(View view) {
        activity.getPageModel().changeClearScreen(view);
        dismiss();
    }

    private void onLanguageClicked(View view) {
        activity.languageListener.onClick(view);
        this.dismiss();
    }

    private void configDialogStyle(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A transparent background with MATCH_PARENT width and WRAP_CONTENT height makes the sheet
        // span the screen width at its content's height, flush with the bottom edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
            R.layout.tvu_more_function_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setCustomSettings(CustomSettings.Holder.mSettings);
        binding.setLanguageModel(activity.getLanguageModel());
        binding.clearScreenLayout.setOnClickListener(this::onClearScreenClicked);
        binding.multiLanguageLayout.setOnClickListener(this::onLanguageClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);

        // Applies the labels cached by onLanguageChanged, which may have run before this binding
        // existed.
        binding.clearScreenTv.setText(clearScreenText);
        binding.multiLanguageTv.setText(switchLanguageText);
        binding.cancelButton.setText(cancelText);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        languageManager.removeListener(this);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties prop) {
        // Each label is read from the supplied properties, and a missing key yields null.
        switchLanguageText = prop.getProperty("change_language");
        clearScreenText = prop.getProperty("clear_screen");
        cancelText = prop.getProperty("cancel");
        // Before onCreate the binding is null, so the labels are only stored.
        if (null != binding) {
            binding.clearScreenTv.setText(clearScreenText);
            binding.multiLanguageTv.setText(switchLanguageText);
            binding.cancelButton.setText(cancelText);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        configDialogStyle(this);
    }
}
