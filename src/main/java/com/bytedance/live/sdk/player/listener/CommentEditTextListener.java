/*
 * Connects one comment EditText to a ServiceApi. It allows focus only when comments are enabled
 * and the viewer is registered. It sends text on the send action or the Enter key, or as soon as a
 * newline appears in the text. initEditListener must run before any callback, since every callback
 * that touches mEditText needs that field set. The field starts disabled, with its input type
 * parked in mInputType, and it is enabled again two seconds later. Language changes replace the
 * toast text shown while comments are off.
 */
package com.bytedance.live.sdk.player.listener;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Properties;

public class CommentEditTextListener implements View.OnFocusChangeListener,
        TextView.OnEditorActionListener, TextWatcher, LanguageManager.LanguageManagerListener {

    private final ServiceApi mServiceApi;
    /**
     * This is the default toast text until onLanguageChanged supplies a localized one. If the
     * properties lack the key, the text becomes null.
     */
    private String mSendCommentNoEnable = "主持人暂未开启互动聊天";
    private EditText mEditText;
    /**
     * The original input type is saved here before it is replaced by TYPE_NULL, so that passing
     * the focus checks can restore it and bring back the keyboard.
     */
    private int mInputType;

    public CommentEditTextListener(ServiceApi serviceApi) {
        mServiceApi = serviceApi;
    }

    private void enableEditText() {
        mEditText.setEnabled(true);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (!mServiceApi.isCommentEnabled()) {
                // Clearing focus keeps the keyboard path below from running while comments are
                // disabled.
                v.clearFocus();
                Toast.makeText(v.getContext(), mSendCommentNoEnable, Toast.LENGTH_SHORT).show();
                return;
            }
            // An unregistered viewer loses focus silently, with no toast on this path.
            if (!mServiceApi.checkHasRegistered(v.getContext())) {
                v.clearFocus();
                return;
            }
            mEditText.setInputType(mInputType);
            mEditText.requestFocus();
            UIUtil.showKeyBoard(mEditText.getContext());
        }
    }

    public void initEditListener(EditText edittext) {
        mEditText = edittext;
        mInputType = mEditText.getInputType();
        // TYPE_NULL suppresses the soft keyboard until onFocusChange restores the saved type.
        mEditText.setInputType(InputType.TYPE_NULL);
        mEditText.setEnabled(false);
        // This runs on the view's message queue after 2000 ms, and the field ignores taps until
        // then.
        mEditText.postDelayed(this::enableEditText, 2000);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only the IME send action or an Enter key event is handled. Anything else returns false,
        // so the default editor handling proceeds.
        if (actionId != EditorInfo.IME_ACTION_SEND
                && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }

        // Text made only of whitespace is consumed but stays in the field unsent. Otherwise the
        // untrimmed text is what gets sent.
        if (!TextUtils.isEmpty(view.getText())) {
            String trim = view.getText().toString();
            if (TextUtils.isEmpty(trim.trim())) {
                return true;
            }
            mServiceApi.sendComment(trim, view.getContext());
            view.setText("");
            view.clearFocus();
            UIUtil.hideKeyBoard(mEditText.getContext(), mEditText);
        }
        // The method returns true for send or Enter even on an empty field, so that action is
        // always consumed here.
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String eventString = s.toString();
        // A newline in the text acts as send. Every '\n' is stripped, so "hi\n" sends "hi", and
        // the field is cleared whether or not anything was sent. Clearing calls afterTextChanged
        // again with empty text, which has no newline, so it stops there.
        if (eventString.indexOf('\n') != -1) {
            char[] chars = eventString.toCharArray();
            StringBuilder builder = new StringBuilder();
            for (char aChar : chars) {
                if (aChar != '\n') {
                    builder.append(aChar);
                }
            }
            String content = builder.toString();
            if (!TextUtils.isEmpty(content.trim())) {
                mServiceApi.sendComment(content, mEditText.getContext());
            }
            mEditText.setText("");
            UIUtil.hideKeyBoard(mEditText.getContext(), mEditText);
        }
    }


    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE lang, int index, Properties properties) {
        // The key lookup returns null when it is absent, and the toast then shows that value.
        mSendCommentNoEnable = properties.getProperty("send_comment_no_enable");
    }

}
