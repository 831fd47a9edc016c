/*
 * Hosts the live-room comment panel. The constructors leave it empty, and attachRoomServer, which
 * takes effect once per instance, wires a language model into the room server and player view,
 * creates the comment model, inflates the chat layout with its list adapter and starts comment
 * polling. While attached to a window the view listens on the room server's EventBus for requests
 * to show the nickname, expanded top comment and language dialogs. Detaching unregisters it and
 * stops polling, and reattaching undoes both. Language selection goes either to a listener from
 * CustomSettings or to a built-in bottom dialog.
 */
package com.bytedance.live.sdk.player.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuCommentChattingBinding;
import com.bytedance.live.sdk.databinding.TvuSettingLanguageDialogBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.TVULiveRoomServer;
import com.bytedance.live.sdk.player.adapter.CommentListAdapter;
import com.bytedance.live.sdk.player.adapter.HotCommentListAdapter;
import com.bytedance.live.sdk.player.adapter.RecyclerViewLayoutManager;
import com.bytedance.live.sdk.player.dialog.ExpendedTopCommentDialog;
import com.bytedance.live.sdk.player.dialog.InputNicknameDialog;
import com.bytedance.live.sdk.player.logic.CommentLooper;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.LanguageManager.LANGUAGE;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.LanguageModel;

import java.util.ArrayList;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TVUCommentListView extends FrameLayout {

    /**
     * Null until attachRoomServer inflates the layout; dispatchTouchEvent checks for this.
     */
    TvuCommentChattingBinding commentBinding;
    private CommentModel commentModel;
    private EventBus eventBus;
    /**
     * The looper the room server hands out; the window callbacks stop and restart it.
     */
    private CommentLooper mCommentLooper;
    private final Context context;
    private TVULiveRoomServer roomServer;
    private LanguageModel mLanguageModel;
    /**
     * Set when onDetachedFromWindow stopped polling, so onAttachedToWindow restarts it only then
     * and not on the first attach, where attachRoomServer starts it.
     */
    private boolean pollingStoppedOnDetach;

    public TVUCommentListView(@NonNull Context context) {
        this(context, null);
    }

    public TVUCommentListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVUCommentListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void selectLanguage(LANGUAGE language) {
        mLanguageModel.onSelectLanguage(language);
    }

    /**
     * The new model is registered with the room server before the player view is looked up, so on
     * a null player view it stays registered but gets no data from attachData and no button
     * listeners.
     */
    private void initLanguage(JSONObject attachData) {
        mLanguageModel = new LanguageModel();
        roomServer.setLanguageModel(mLanguageModel);
        roomServer.addLanguageManagerListener(mLanguageModel);
        PlayerView playerView = roomServer.getPlayerView();

        if (playerView == null){
            return;
        }

        if (playerView.getPlayer() != null) {
            playerView.getPlayer().setLanguageModel(mLanguageModel);
        }


        // Only the Basic object of attachData feeds the model; optJSONObject gives null when it is
        // missing.
        mLanguageModel.setData(attachData.optJSONObject("Basic"));
        ImageView topBarLanguageBtn = playerView.findViewById(R.id.top_bar_language_btn);
        ImageView topRightLanguageBtn = playerView.findViewById(R.id.top_right_language_btn);
        // Both language buttons open the same picker; each must exist in the player layout, since
        // the lookup result is used without a null check.
        topBarLanguageBtn.setOnClickListener(this::showLanguageDialog);
        topRightLanguageBtn.setOnClickListener(this::showLanguageDialog);
    }

    public void attachRoomServer(TVULiveRoomServer TVULiveRoomServer, JSONObject attachData) {
        // A second call is ignored, so the first room server and attach data stay bound for the
        // life of this view.
        if(this.roomServer != null){
            return;
        }
        roomServer = TVULiveRoomServer;
        initLanguage(attachData);
        commentModel = new CommentModel(attachData,TVULiveRoomServer.getCommentLooper());
        commentModel.setEventBus(TVULiveRoomServer.getEventBus());
        eventBus = TVULiveRoomServer.getEventBus();
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Inflates straight into this view, so the children exist only after this call.
        commentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tvu_comment_chatting, this, true);
        commentBinding.setCommonCommentModel(commentModel);
        commentBinding.setCustomSettings(CustomSettings.Holder.mSettings);

        RecyclerView commentListView = commentBinding.commentList;
        RecyclerViewLayoutManager layoutManager = new RecyclerViewLayoutManager(context);
        commentListView.setLayoutManager(layoutManager);
        commentListView.setAdapter(new CommentListAdapter(commentModel));
        new HotCommentListAdapter(commentModel);
        TVULiveRoomServer.addLanguageManagerListener(commentModel);
        TVULiveRoomServer.setCommentModel(commentModel);
        mCommentLooper = TVULiveRoomServer.getCommentLooper();
        // Polling stops in onDetachedFromWindow and restarts in onAttachedToWindow.
        mCommentLooper.startPollingComment();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch while the comment box has focus first drops the focus and hides the soft
        // keyboard; the event still goes on to the children as usual.
        if (commentBinding != null && commentBinding.commentEditText.isFocused()) {
            commentBinding.commentEditText.clearFocus();
            InputMethodManager inputMethodManager;
            inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the bus registration removed in onDetachedFromWindow; eventBus is null before
        // attachRoomServer, so nothing happens then.
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (pollingStoppedOnDetach && mCommentLooper != null) {
            pollingStoppedOnDetach = false;
            mCommentLooper.startPollingComment();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (mCommentLooper != null) {
            mCommentLooper.stopPolling();
            pollingStoppedOnDetach = true;
        }
    }

    /**
     * Runs on the main thread, as the dialogs it creates need; codes other than the three cases
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageWrapper messageWrapper) {
        switch (messageWrapper.mCode) {
            case SHOW_REGISTER_DIALOG:
                Properties properties = roomServer.getLanguageManager().getCurProperties();
                // mData must carry the InputNicknameDialog.ConfirmCallback; the blank-name message
                // comes from the current language properties.
                Dialog dialog = new InputNicknameDialog(context,
                        commentModel,
                        (InputNicknameDialog.ConfirmCallback) messageWrapper.mData,
                        properties.getProperty("nick_name_cannot_be_blank"));
                dialog.show();
                // The edit view is looked up after show, then focused, and the keyboard is forced
                // open so typing can start at once.
                View view = dialog.findViewById(R.id.nickname_edit_view);
                view.requestFocus();
                InputMethodManager input = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                input.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;
            case SHOW_EXPENDED_TOP_COMMENT:
                Dialog expendedCommentDialog = new ExpendedTopCommentDialog(context, R.style.TvuLiveBottomDialog, commentModel);
                ((ExpendedTopCommentDialog) expendedCommentDialog).setCommentModel(commentModel);
                expendedCommentDialog.show();
                break;
            case SELECT_LANGUAGE:
                // mData must be a Pair: a non-null list in second rebuilds the language component
                // from it, otherwise first becomes the current language.
                Pair<LANGUAGE, ArrayList<Pair<String, String>>> lang = (Pair<LANGUAGE, ArrayList<Pair<String, String>>>) (messageWrapper.mData);
                if (lang.second != null){
                    roomServer.getLanguageManager().initComponent((ArrayList) lang.second);
                }else{
                   roomServer.getLanguageManager().setCurLanguage(lang.first);
                }
                break;
        }
    }

    public void showLanguageDialog(View view){
        // A language listener set in CustomSettings replaces the built-in dialog; it gets the list
        // and current language and reports a choice back through selectLanguage, and getContext()
        // must then be an Activity for the cast.
        if (CustomSettings.Holder.mSettings.getLanguageListener() != null) {
            LanguageManager languageManager = roomServer.getLanguageManager();
            ArrayList<LANGUAGE> languageList = languageManager.getLanguageList();
            LANGUAGE currentLanguage = languageManager.getCurrentLanguage();
            CustomSettings.Holder.mSettings.getLanguageListener().onSelectLanguage((Activity) getContext(), languageList, currentLanguage, (lang) -> selectLanguage(lang));
        } else {
            Dialog languageDialog = new Dialog(getContext(), R.style.TvuLiveBottomDialog);
            TvuSettingLanguageDialogBinding languageDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tvu_setting_language_dialog, null, false);
            languageDialogBinding.setLanguageModel(mLanguageModel);

            languageDialog.setContentView(languageDialogBinding.getRoot());
            // Cancel dismisses the dialog.
            languageDialogBinding.languageDialogCancel.setOnClickListener(v -> languageDialog.dismiss());
            Window languageDialogWindow = languageDialog.getWindow();
            // The built-in dialog sits at the bottom of the window with no offset and as wide as
            // the display.
            languageDialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = languageDialogWindow.getAttributes();
            lp.x = 0;  //新位置X坐标
            lp.y = 0; //新位置Y坐标
            lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
            languageDialogWindow.setAttributes(lp);
            languageDialog.show();
        }
    }
}
