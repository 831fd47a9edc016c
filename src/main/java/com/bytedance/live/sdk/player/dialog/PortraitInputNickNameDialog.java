/*
 * Builds a one-row nickname form in onCreate, with an edit field and an OK button. The hint is
 * read only once, in onCreate, so only a language change delivered before creation reaches it. A
 * tap on OK passes the text as typed, untrimmed, to the confirm callback and closes the dialog.
 * Text that is empty or only whitespace sends nothing and keeps the dialog open.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;

import java.util.Properties;

/** Asks the portrait room's viewer for a nickname before the first comment; a blank one is not sent. */
public class PortraitInputNickNameDialog extends Dialog implements LanguageManager.LanguageManagerListener {
    private PortraitCommentModel mCommentModel;
    private InputNicknameDialog.ConfirmCallback mConfirmCallback;
    private String mHint;

    public PortraitInputNickNameDialog(Context context) {
        super(context, R.style.TvuLiveBottomDialog);
    }

    public void setCommentModel(PortraitCommentModel commentModel) {
        mCommentModel = commentModel;
    }

    public void setConfirmCallBack(InputNicknameDialog.ConfirmCallback confirmCallback) {
        mConfirmCallback = confirmCallback;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mHint = properties.getProperty("input_nickname");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        EditText nicknameView = new EditText(getContext());
        nicknameView.setHint(mHint);
        TextView confirmView = new TextView(getContext());
        confirmView.setText(android.R.string.ok);
        confirmView.setOnClickListener(v -> {
            String nickname = nicknameView.getText().toString();
            // The trim is used only for this test: " Ann " passes and is handed on with its
            // spaces.
            if (TextUtils.isEmpty(nickname.trim())) {
                return;
            }
            // With no callback set, a valid name still closes the dialog.
            if (mConfirmCallback != null) {
                mConfirmCallback.onConfirm(nickname);
            }
            dismiss();
        });
        // Width 0 with weight 1 makes the field take all the row's space that the button doesn't
        // use.
        root.addView(nicknameView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(confirmView);
        setContentView(root);
    }
}
