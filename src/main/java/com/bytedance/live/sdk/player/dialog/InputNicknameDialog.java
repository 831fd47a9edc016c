/*
 * Collects a nickname in a centered dialog that is bound to a CommentModel and the shared
 * CustomSettings. Confirm rejects empty or whitespace-only text with a toast. Otherwise it hands
 * the text as typed to the callback, hides the keyboard and dismisses. Close only dismisses, and
 * every dismiss first hides the keyboard for the edit field.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuInputNicknameDialogBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.util.ClickUtil;
import com.bytedance.live.sdk.util.UIUtil;

/**
 * @ClassName InputNicknameDialog
 * @Description 设置昵称 dialog
 */

public class InputNicknameDialog extends Dialog {

    private static final String TAG = InputNicknameDialog.class.getSimpleName();

    public interface ConfirmCallback {
        void onConfirm(String nickname);
    }

    private final ConfirmCallback mCallback;
    private final CommentModel mCommentModel;
    private EditText mNicknameEditView;
    /**
     * Toast text for blank input. The constructor always replaces this default with its argument.
     */
    private String mNickNameCannotBeBlank = "昵称不能为空！";

    public InputNicknameDialog(@NonNull Context context, CommentModel commentModel,
                               ConfirmCallback callback, String nickNameIsNull) {
        super(context);
        mCallback = callback;
        mCommentModel = commentModel;
        mNickNameCannotBeBlank = nickNameIsNull;
    }

    private void onConfirmClicked(View v) {
        // Debounced per view id, so a rapid second tap on confirm is ignored.
        if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
            return;
        }

        Editable nickname = mNicknameEditView.getText();
        // Whitespace-only input counts as blank: "   " trims to length 0 and shows the toast.
        // Accepted text is passed untrimmed, so " abc " reaches the callback as " abc ".
        if (TextUtils.isEmpty(nickname) || nickname.toString().trim().length() == 0) {
            Toast.makeText(getContext(), mNickNameCannotBeBlank, Toast.LENGTH_SHORT).show();
        } else {
            mCallback.onConfirm(nickname.toString());
            // 隐藏键盘
            UIUtil.hideKeyBoard(getContext(), mNicknameEditView);
            dismiss();
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void configDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.windowAnimations = R.style.PortraitInputDialogAnimation;
        attr.gravity = Gravity.CENTER;
        // Shifts the centered content up by 60dp. The soft input mode asks for the keyboard to be
        // shown while the dialog has focus.
        attr.y = -(int)UIUtil.dip2px(getContext(), 60);
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        attr.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        window.setAttributes(attr);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window is removed; on confirm this runs a second time
        // after the explicit hide.
        UIUtil.hideKeyBoard(getContext(), mNicknameEditView);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window attributes are set before the content view is inflated and attached.
        configDialog();
        TvuInputNicknameDialogBinding mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.tvu_input_nickname_dialog, null, false);
        setContentView(mDataBinding.getRoot());
        // Looked up only after setContentView, so mNicknameEditView stays null until onCreate has
        // run.
        mNicknameEditView = findViewById(R.id.nickname_edit_view);
        mDataBinding.setCommentModel(mCommentModel);
        mDataBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        mDataBinding.confirmBtn.setOnClickListener(this::onConfirmClicked);
        mDataBinding.closeBtn.setOnClickListener(this::onCloseClicked);
    }
}
