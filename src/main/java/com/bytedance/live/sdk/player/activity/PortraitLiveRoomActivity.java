/*
 * Hosts a portrait live or replay room screen. It builds the page from the intent extras, hands
 * its views and dialogs to a PortraitLiveRoomServer, and then starts that server. It reacts to the
 * server's EventBus messages, keyboard height changes and user taps. Across lifecycle callbacks it
 * passes the player view to and from a FloatManager floating window, steered by static
 * FloatManager flags and by a page-showing state keyed by this class's name. On create, the views
 * must be looked up before the server is built, and the server must exist before the bindings and
 * click listeners are wired.
 */
package com.bytedance.live.sdk.player.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.common.utils.BarUtils;
import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPortraitLiveRoomLayoutBinding;
import com.bytedance.live.sdk.databinding.TvuPortraitPlayerLayoutBinding;
import com.bytedance.live.sdk.databinding.TvuSettingLanguageDialogBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.PortraitLiveRoomServer;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.brodecast.CloseLiveRoomReceiver;
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog;
import com.bytedance.live.sdk.player.dialog.ImageTextCardDialog;
import com.bytedance.live.sdk.player.dialog.ImageTextMenuDialog;
import com.bytedance.live.sdk.player.dialog.ImageViewerDialog;
import com.bytedance.live.sdk.player.dialog.InputNicknameDialog;
import com.bytedance.live.sdk.player.dialog.PortraitInputNickNameDialog;
import com.bytedance.live.sdk.player.dialog.ShareDialog;
import com.bytedance.live.sdk.player.dialog.ShoppingCardMenuDialog;
import com.bytedance.live.sdk.player.listener.ITVULiveRoomServerListener;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.logic.data.PageShowState;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.PortraitPageModel;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.model.vo.UserInfo;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.bytedance.live.sdk.player.view.FloatingAdView;
import com.bytedance.live.sdk.player.view.FloatingContainer;
import com.bytedance.live.sdk.player.view.FloatingShoppingCardView;
import com.bytedance.live.sdk.player.view.HeightProvider;
import com.bytedance.live.sdk.player.view.PortraitCenterAdPageView;
import com.bytedance.live.sdk.player.view.PortraitCommentListView;
import com.bytedance.live.sdk.player.view.PortraitPlayerView;
import com.bytedance.live.sdk.player.view.dialog.OverlayPermissionDialog;
import com.bytedance.live.sdk.util.ClickUtil;
import com.bytedance.live.sdk.util.ToastUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PortraitLiveRoomActivity extends AppCompatActivity implements LanguageManager.LanguageManagerListener, CloseLiveRoomReceiver.CloseLiveRoomListener {

    private static final String TAG = PortraitLiveRoomActivity.class.getSimpleName();

    /**
     * Set when a room-data failure sends the user to the error page, and cleared again in
     * onDestroy.
     */
    private boolean mOnLiveRoomError;
    /**
     * Set by onForceClose so that the following onPause never hands the player to a floating
     * window.
     */
    private boolean forceClose;
    /**
     * Set at the end of most onPause runs and cleared after a permission confirmation. When
     * onResume sees it and no floating window is active, it offers the overlay permission dialog.
     */
    private boolean mOnPauseForFloat;
    /**
     * Holds the isExit argument of the latest showOverlayPermissionDialog call. The reused
     * dialog's cancel callback reads it to decide whether cancelling also closes the room.
     */
    private boolean mPermissionDialogForExit;

    /* view */
    private TvuPortraitLiveRoomLayoutBinding mLiveRoomBinding;
    private TvuPortraitPlayerLayoutBinding mPlayerLayoutBinding;
    private PortraitPlayerView mPlayerView;
    private CardView mShoppingCardMenuBtnLayout;
    private FrameLayout mCommentEditTextLayout;
    private PortraitCommentListView mPortraitCommentListView;
    private LinearLayout mPortraitBottomBar;
    private PortraitInputNickNameDialog mPortraitInputNickNameDialog;
    private HeightProvider mHeightProvider;
    private LinearLayout mPortraitBottomLayout;
    private FrameLayout mBottomControlBar;
    private EditText mCommentEditText;
    private CardView mImageTextCardBtnLayout;
    private CardView mImageTextMenuBtnLayout;
    private ImageView mShoppingMenuCardBtn;
    private ImageView mImageTextCardBtn;
    private ImageView mImageTextMenuBtn;
    private TextView mBottomText;
    private ImageView mExitBtn;
    private Dialog mLanguageDialog;
    private ShoppingCardMenuDialog mShoppingCardMenuDialog;
    private ImageTextCardDialog mImageTextCardDialog;
    private ImageTextMenuDialog mImageTextMenuDialog;
    private OverlayPermissionDialog mExitOverlayPermissionDialog;
    private FloatingShoppingCardView mFloatingShoppingCardView;
    private FloatingAdView mFloatingAdView;
    private ImageView mTransitionPage;

    private ImageViewerDialog mImageViewerDialog;

    /* model */
    private AccountBannerModel mAccountBannerModel;
    private ShareModel mShareModel;
    private PortraitCenterAdPageView mPortraitCenterAdPageView;
    private LanguageModel mLanguageModel;
    private PortraitPageModel pageModel;

    /* server */
    private PortraitLiveRoomServer mServer;
    private CloseLiveRoomReceiver closeLiveRoomReceiver;
    private FloatManager mFloatManager;
    /**
     * Built on the first non-Wi-Fi message and reused after that, so it stays tied to the
     * non-Wi-Fi view found at that first time.
     */
    private ObjectAnimator mAnimator;

    /* text var */
    private String mSendCommentNoEnableText = "主持人暂未开启互动聊天";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters. The page is marked as showing and the close-room broadcast
        // receiver is registered before any setup, so onDestroy can always unregister it.
        // initVariable must run before configCustomSettings and initLiveRoomServer, because both
        // use the views it looks up. If the intent lacks credentials the server stays null: the
        // layout is shown but nothing is wired and nothing starts.
        Log.d(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);

        PageShowState.setPageShowState(TAG, true);

        closeLiveRoomReceiver = new CloseLiveRoomReceiver();
        closeLiveRoomReceiver.setCloseLiveRoomListener(this);
        registerReceiver(closeLiveRoomReceiver, closeLiveRoomReceiver.getIntentFilter());

        UIUtil.initScale(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Keeps the screen on while the room is open. The flag belongs to this window, so it ends
        // when the window goes away.
        mLiveRoomBinding = DataBindingUtil.setContentView(this, R.layout.tvu_portrait_live_room_layout);
        mFloatManager = FloatManager.createInstance(this);

        initVariable();
        configCustomSettings();
        initLiveRoomServer();
        if (mServer == null) {
            Log.d(TAG, "onCreate: init mServer null");
            return;
        }

        addView();
        configBinding();
        configUIEvent();
        initLiveRoomUIControl();

        // Starts the server only after every view, binding and listener is in place. Messages it
        // sends early then find their targets.
        mServer.start();
    }

    /**
     * configure binding
     */
    private void configBinding() {

        // Runs after initLiveRoomServer, so when the player view was taken over from the floating
        // window, these bindings use that reused view and its rebound layout binding.
        mLiveRoomBinding.setSpeedModel(mPlayerView.getSpeedModel());
        mLiveRoomBinding.setPlayerModel(mPlayerView.getPlayerModel());
        mPlayerLayoutBinding.setPlayerModel(mPlayerView.getPlayerModel());
        mPlayerLayoutBinding.setPlayerView(mPlayerView);
        mLiveRoomBinding.setAccountBannerModel(mAccountBannerModel);
        mLiveRoomBinding.setCommentModel(mPortraitCommentListView.getPortraitCommentModel());
        mLiveRoomBinding.setLanguageModel(mLanguageModel);
        mLiveRoomBinding.setShareModel(mShareModel);
        mLiveRoomBinding.setCustomSetting(CustomSettings.Holder.mSettings);
        mLiveRoomBinding.setPageModel(pageModel);
        mPlayerLayoutBinding.setCustomSetting(CustomSettings.Holder.mSettings);
    }

    /**
     * configure custom settings
     */
    private void configCustomSettings() {

        // A custom icon replaces the default drawable, and its padding is set to zero so the
        // custom image fills the whole button. A null icon keeps the layout default.
        if (CustomSettings.Holder.mSettings.getShoppingCardIcon() != null) {
            mShoppingMenuCardBtn.setImageDrawable(CustomSettings.Holder.mSettings.getShoppingCardIcon());
            mShoppingMenuCardBtn.setPadding(0, 0, 0, 0);
        }
        if (CustomSettings.Holder.mSettings.getImageTextCardIcon() != null) {
            mImageTextCardBtn.setImageDrawable(CustomSettings.Holder.mSettings.getImageTextCardIcon());
            mImageTextCardBtn.setPadding(0, 0, 0, 0);
        }
        if (CustomSettings.Holder.mSettings.getImageTextMenuIcon() != null) {
            mImageTextMenuBtn.setImageDrawable(CustomSettings.Holder.mSettings.getImageTextMenuIcon());
            mImageTextMenuBtn.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * configure function UI event
     */
    private void configUIEvent() {
        // Keyboard height changes drive the bottom layout's lift and the comment box's visibility,
        // as handled in onKeyboardHeightChanged.
        mHeightProvider.setHeightListener(this::onKeyboardHeightChanged);
        mLiveRoomBinding.getRoot().setOnClickListener(this::onLiveRoomClick);
        mPlayerView
                .findViewById(R.id.portrait_replay_btn)
                .setOnClickListener(this::onReplayClick);

        mBottomControlBar
                .findViewById(R.id.play_or_pause_btn)
                .setOnClickListener(this::onPlayPauseClick);

        mBottomControlBar
                .findViewById(R.id.speed)
                .setOnClickListener(this::onSpeedClick);

        findViewById(R.id.portrait_live_room_account).setOnClickListener(this::onAccountBannerClick);
        mShoppingMenuCardBtn.setOnClickListener(this::showShoppingCardMenu);
        mImageTextCardBtn.setOnClickListener(this::showImageTextCardDialog);
        mImageTextMenuBtn.setOnClickListener(this::showImageTextMenu);
        mExitBtn.setOnClickListener(this::onExitClick);
        mBottomText.setOnClickListener(this::onCommentClick);
        findViewById(R.id.thumb_up_btn).setOnClickListener(this::onThumbUpClick);
        findViewById(R.id.share_btn).setOnClickListener(this::onShareClick);
        mCommentEditText.setOnFocusChangeListener(this::onCommentFocusChange);
        // The editor-action lambda returns the result of onCommentEditorAction, which decides
        // whether the key event is consumed.
        mCommentEditText.setOnEditorActionListener(((v, actionId, event) -> onCommentEditorAction(v,
                actionId, event)));
        mPlayerView.findViewById(R.id.net_error_btn).setOnClickListener(this::retryPlayback);

    }

    /**
     * Calls playOrPause on the player and then marks the model as buffering, so the loading state
     * shows at once while playback is tried again after a network error.
     */
    private void retryPlayback(View v) {
        mPlayerView.playOrPause(v);
        mPlayerView.getPlayerModel().setBuffering(true);
    }

    /**
     * configure UI elements
     */
    private void initLiveRoomUIControl() {

        // The seek bar is disabled at the start. onResume enables it only when it takes the player
        // back from a floating window.
        mPlayerView.animateLoading();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.pureBlack));
        }
        mPlayerView.getSeekBar().setEnabled(false);

        // The transition image is shown only when a custom transition page is configured.
        // onGetRoomDataSuccess hides it once the room data arrives.
        if(CustomSettings.Holder.mSettings.getTransitionPage() == null) {
            mTransitionPage.setVisibility(View.GONE);
        } else {
            mTransitionPage.setVisibility(View.VISIBLE);
        }
        //1/3 screen height
        ViewGroup.LayoutParams layoutParams = mPortraitCommentListView.getLayoutParams();
        // A nonzero custom comment-area height in dp overrides the default. For example, a 2400 px
        // screen gives 800 px, but a setting of 200 dp on a 3x density screen gives 600 px
        // instead.
        layoutParams.height = UIUtil.getScreenHeight(this) / 3;
        if(CustomSettings.Holder.mSettings.getPortraitCommentAreaHeight() != 0) {
            layoutParams.height = SizeUtils.dp2px(CustomSettings.Holder.mSettings.getPortraitCommentAreaHeight());
        }
        mPortraitCommentListView.setLayoutParams(layoutParams);

        // top bar margin
        FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) mLiveRoomBinding.portraitTopBar.getLayoutParams();
        int defaultMargin = (int) UIUtil.dip2px(this, 10);
        // Adds the status bar height to the top margin so the top bar sits below the status bar.
        // This is needed because onWindowFocusChanged may lay the content out full screen behind
        // the system bars.
        margins.setMargins(defaultMargin, defaultMargin + UIUtil.getStatusBarHeight(this), defaultMargin, 0);
        mLiveRoomBinding.portraitTopBar.setLayoutParams(margins);

        // center ad position
        FrameLayout.LayoutParams centerAdPageLayoutParams = (FrameLayout.LayoutParams) mPortraitCenterAdPageView.getLayoutParams();
        // Places the center ad below the top bar: a 10 dp margin, plus the status bar, plus a 36
        // dp bar, plus a 12 dp gap. At density 3 with a 72 px status bar this gives 30 + 72 + 108
        // + 36 = 246 px.
        centerAdPageLayoutParams.topMargin = defaultMargin + UIUtil.getStatusBarHeight(this) + (int) UIUtil.dip2px(this, 36) + (int) UIUtil.dip2px(this, 12);
        mPortraitCenterAdPageView.setLayoutParams(centerAdPageLayoutParams);

        FrameLayout.LayoutParams topBarBgParams = (FrameLayout.LayoutParams) mLiveRoomBinding.topBarBg.getLayoutParams();
        // The background grows by the status bar height on top of its layout height. It is applied
        // once per onCreate, so the height does not build up.
        topBarBgParams.height = topBarBgParams.height + UIUtil.getStatusBarHeight(this);
        mLiveRoomBinding.topBarBg.setLayoutParams(topBarBgParams);
    }

    private void initVariable() {
        mShoppingCardMenuBtnLayout = findViewById(R.id.shopping_card_menu_btn_layout);
        mImageTextCardBtnLayout = findViewById(R.id.image_text_card_btn_layout);
        mImageTextMenuBtnLayout = findViewById(R.id.image_text_menu_btn_layout);
        mFloatingShoppingCardView = findViewById(R.id.floating_shopping_card);
        mFloatingAdView = findViewById(R.id.floating_ad_view);
        mCommentEditTextLayout = findViewById(R.id.comment_edit_text_layout);
        mPortraitCommentListView = findViewById(R.id.portrait_comment_list);
        mPortraitCenterAdPageView = findViewById(R.id.portrait_center_ad_page);
        mPortraitBottomLayout = findViewById(R.id.portrait_bottom_layout);
        mShoppingMenuCardBtn = findViewById(R.id.shopping_card_menu_btn);
        mImageTextCardBtn = findViewById(R.id.image_text_card_btn);
        mImageTextMenuBtn = findViewById(R.id.image_text_menu_btn);
        mPortraitBottomBar = findViewById(R.id.portrait_bottom_bar);
        mBottomControlBar = findViewById(R.id.bottom_control_bar);
        mCommentEditText = findViewById(R.id.comment_edit_text);
        // The player layout is inflated on its own with no parent. addView later inserts it into
        // the root layout, or initLiveRoomServer swaps it for a view reused from the floating
        // window.
        mPlayerLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvu_portrait_player_layout, null, false);
        mPlayerView = (PortraitPlayerView) mPlayerLayoutBinding.getRoot();
        mBottomText = findViewById(R.id.bottom_text);
        mExitBtn = findViewById(R.id.exit_btn);
        mTransitionPage = findViewById(R.id.transition_page_iv);
        // The nickname dialog shares the comment list's model, so a nickname entered there applies
        // to the same comment state the list shows.
        mHeightProvider = new HeightProvider(this).init();
        mPortraitInputNickNameDialog = new PortraitInputNickNameDialog(this);
        mPortraitInputNickNameDialog.setCommentModel(mPortraitCommentListView.getPortraitCommentModel());
        mShoppingCardMenuDialog = new ShoppingCardMenuDialog();
        mImageTextCardDialog = new ImageTextCardDialog(this);
        mImageViewerDialog = new ImageViewerDialog(this);
        mImageTextMenuDialog = new ImageTextMenuDialog();
        pageModel = new PortraitPageModel(this);
    }

    private void showImageTextCardDialog(View v) {
        // Guards against showing the card dialog twice when the button is tapped again while it is
        // already open.
        if (!mImageTextCardDialog.isShowing()) {
            mImageTextCardDialog.show();
        }
    }

    private void showImageTextMenu(View v) {
        // The fragment dialogs are checked with isAdded rather than isShowing, so a second tap
        // during the fragment transaction does not add the fragment twice.
        if (!mImageTextMenuDialog.isAdded()) {
            mImageTextMenuDialog.show(getSupportFragmentManager(), "ImageTextMenuDialog");
        }
    }

    private void onKeyboardHeightChanged(int height) {
        // Ignores keyboard changes while the nickname dialog is open, so typing a nickname does
        // not move or hide the bottom comment bar.
        if (mPortraitInputNickNameDialog.isShowing()) {
            return;
        }
        if (height > 0) {
            // Lifts the bottom layout by the keyboard height less 10 dp, over 160 ms. For example,
            // an 800 px keyboard at density 3 moves it up by 770 px. The bottom bar becomes
            // INVISIBLE, keeping its space, while the control bar is removed from layout. A
            // negative height matches neither branch and does nothing.
            mPortraitBottomLayout
                    .animate()
                    .translationY(-height + UIUtil.dip2px(this, 10))
                    .setDuration(160);

            mPortraitBottomBar.setVisibility(View.INVISIBLE);
            mBottomControlBar.setVisibility(View.GONE);

        } else if (height == 0) {
            mPortraitBottomLayout
                    .animate()
                    .translationY(0)
                    .setDuration(160);
            hideCommentEditText();
            // The bottom bar comes back 100 ms after the layout starts dropping and the edit box
            // is hidden. This lets the slide begin before the bar reappears.
            mServer.mHandler.postDelayed(this::showPortraitBottomBar, 100);
        }
    }

    private void doFinish() {
        finish();
    }

    private void onLiveRoomClick(View v) {
        // The debounce key joins TAG and the view id, so each view has its own fast-double-click
        // check.
        if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
            return;
        }
        mPlayerView.onClickLiveRoom(v);

    }

    private void onReplayClick(View v) {
        mPlayerView.playOrPause(v);
    }

    private void onPlayPauseClick(View v) {
        mPlayerView.playOrPause(v);
    }

    private void onSpeedClick(View v) {
        mPlayerView.OnClickSpeedBtn(v);
    }

    private void onAccountBannerClick(View v) {
        if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
            return;
        }
        // The account banner model performs the redirect itself, using this activity as its
        // context.
        mAccountBannerModel.redirectPage(this);
    }

    private void showShoppingCardMenu(View v) {
        if (!mShoppingCardMenuDialog.isAdded()) {
            mShoppingCardMenuDialog.show(getSupportFragmentManager(), "CardMenuDialog");
        }
    }

    private void initLiveRoomServer() {
        Intent intent = getIntent();
        // The activity id defaults to -1 when the extra is absent, and -1 is treated as missing
        // below.
        long activityId = intent.getLongExtra("activityId", -1);
        String token = intent.getStringExtra("token");
        String exchangedToken = intent.getStringExtra("exchangedToken");
        UserInfo userInfo = intent.getParcelableExtra("userInfo");
        // Setup stops only when the token or activity id is missing and there is also no exchanged
        // token. An exchanged token alone is enough to continue, even with an activity id of -1.
        if (TextUtils.isEmpty(token) || activityId == -1) {
            Log.d(TAG, "initLiveRoomServer:  token/activityId null");
            if (TextUtils.isEmpty(exchangedToken)) {
                Log.d(TAG, "initLiveRoomServer:  exchangedToken null");
                return;
            }
        }

        // Reads the auth mode directly from the extras bundle. When the extra is absent the cast
        // yields null, and the server keeps its own default.
        TVULiveRoom.TVURoomAuthMode roomAuthMode = (TVULiveRoom.TVURoomAuthMode)(intent.getExtras().get("roomAuthMode"));

        mServer = new PortraitLiveRoomServer(this, activityId, token);
        if(roomAuthMode != null) {
            mServer.setRoomAuthMode(roomAuthMode);
        }
        mAccountBannerModel = new AccountBannerModel();
        mServer.setAccountBannerModel(mAccountBannerModel);
        mShareModel = new ShareModel(mServer.getActivityId());
        mServer.setShareModel(mShareModel);
        mLanguageModel = new LanguageModel();
        mServer.setLanguageModel(mLanguageModel);
        mServer.addLanguageManagerListener(mLanguageModel);

        // Registers this activity for the server's bus, which delivers messages to
        // onReceiveMessage.
        mServer.getEventBus().register(this);

        // switch from float window
        if(activityId == mFloatManager.getActivityId() && mFloatManager.getPortraitPlayerView() != null && !StringUtils.isEmpty(exchangedToken)) {
            UIUtil.removeViewFromParent(mPlayerView);

            mPlayerView = mFloatManager.getPortraitPlayerView();
            mPlayerLayoutBinding = DataBindingUtil.bind(mPlayerView);
            mServer.setPortraitPlayerViewFromFloatWindow(mPlayerView);

            mServer.setExchangedToken(exchangedToken);
            if (userInfo != null) {
                mServer.setUserName(userInfo.getNickName());
                mServer.setUserId(userInfo.getUserId());
                mServer.setExternalUserId(userInfo.getExternalUserId());
            }

            int roomAuthModeValue = intent.getIntExtra("roomAuthModeValue",1); // 1 by default
            // The int extra is a 1-based position in the enum's declared order. For example, 1
            // selects values()[0] and 2 selects values()[1].
            mServer.setRoomAuthMode(TVULiveRoom.TVURoomAuthMode.values()[roomAuthModeValue-1]);
        } else {
            // Any other floating player is destroyed before this room's own player is handed to
            // the server, so two players do not run at once.
            mFloatManager.destroyPlayer();
            mServer.setPortraitPlayerView(mPlayerView);
        }
        // The image viewer posts to the same bus the server uses, so its messages reach both the
        // server and onReceiveMessage.
        mImageViewerDialog.setEventBus(mServer.getEventBus());
        //comment
        mServer.setPortraitCommentListView(mPortraitCommentListView);
        //shopping card
        mServer.setShoppingCardMenuDialog(mShoppingCardMenuDialog);
        //image text menu
        mServer.setImageTextMenuDialog(mImageTextMenuDialog);
        //center ad page
        mServer.setPortraitCenterAdPageView(mPortraitCenterAdPageView);
        //image text dialog
        mServer.setImageTextCardDialog(mImageTextCardDialog);
        //input nick name
        mServer.addLanguageManagerListener(mPortraitInputNickNameDialog);
        //floating shopping card
        mServer.setFloatingShoppingCardView(mFloatingShoppingCardView);
        //floating ad view
        mServer.setFloatingAdView(mFloatingAdView);
        ((FloatingContainer)mLiveRoomBinding.tvuFloatingViewsContainer).attachRoomServer(mServer);

        mServer.setListener(new ITVULiveRoomServerListener() {
            @Override
            public void onGetRoomDataSuccess(JSONObject data) {
                // Successful room data removes the transition page and gives the player the
                // server's service API.
                mTransitionPage.setVisibility(View.GONE);
                mPlayerView.setServiceApi(mServer.getServiceApi());
            }

            @Override
            public void onGetRoomDataFailed(int statusCode, String message) {
                // Status code 1 maps to error type 1, and every other code maps to 0. For example,
                // a failure with code 404 opens the error page with type 0.
                int errorType = 0;
                if (statusCode == 1) {
                    errorType = 1;
                }
                onError(errorType);
            }

            @Override
            public void liveRoomStatusChange(int status) {

            }

            @Override
            public void playerStatusChange(int status) {

            }

            @Override
            public void onReplayButtonDidTouch() {

            }

            @Override
            public void onSpeedButtonDidTouch() {

            }

            @Override
            public void onFullScreenChange() {

            }
        });

        // Registered last, after the server and every other language listener are set up.
        mServer.addLanguageManagerListener(this);
    }

    private void onError(int errorType) {
        // Opens the error page and then finishes this room, so going back does not return to a
        // room that failed to load.
        Intent intent = new Intent(this, ErrorPageActivity.class);
        intent.putExtra("ErrorType", errorType);
        startActivity(intent);
        mOnLiveRoomError = true;
        doFinish();
    }

    private void onExitClick(View view) {
        onExit();
    }
    private void onExit() {
        // The close flag is set before anything else. The onPause that follows finish() then knows
        // the user is leaving and may move playback to a floating window.
        FloatManager.sIsCloseLiveRoom = true;
        try {
            // When the overlay permission dialog is shown, exiting is postponed until the user
            // answers it. Any exception while showing it is logged, and the room closes anyway.
            if (showOverlayPermissionDialog(true)) {
                return;
            }
        } catch (Exception e) {
            Log.e(TAG, "onKeyDown: ", e);
        }
        doFinish();
    }

    private void onCommentClick(View view) {
        // A comment tap does nothing until the server exists, and then only past the debounce
        // check.
        if (mServer == null) {
            return;
        }
        if (ClickUtil.isFastDoubleClick(TAG + view.getId())) {
            return;
        }
        if (mServer.isCommentEnabled()) {

            // When chat is enabled but the server reports the user as not registered, the tap does
            // nothing here.
            if (!mServer.isRegister()) {
                return;
            }
            UIUtil.showKeyBoard(this);
            // The keyboard is asked for and focus is requested at once, but the input box appears
            // only after 300 ms. The keyboard height callback also reacts during that wait.
            mServer.mHandler.postDelayed(this::showCommentEditText, 300);
            mCommentEditText.requestFocus();
        } else {
            ToastUtil.displayToastCenter(this, mSendCommentNoEnableText);
        }

    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE currentLanguage, int languageId, Properties currentProperties) {
        // Only the disabled-chat toast text is kept here. Other texts follow the language through
        // their own listeners.
        mSendCommentNoEnableText = currentProperties.getProperty("send_comment_no_enable");
    }


    private void showLanguageDialog(View v) {

        // A language listener from the custom settings takes over the choice entirely. It gets the
        // language list, the current language and a callback into the language model. Without one,
        // a bottom dialog is built once and reused, and it is stretched to full screen width each
        // time it is shown.
        if (CustomSettings.Holder.mSettings.getLanguageListener() == null) {
            if (mLanguageDialog == null) {
                mLanguageDialog = new Dialog(this, R.style.TvuLiveBottomDialog);
                TvuSettingLanguageDialogBinding dialogLanguageBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvu_setting_language_dialog, null, false);
                dialogLanguageBinding.setLanguageModel(mLanguageModel);
                mLanguageDialog.setContentView(dialogLanguageBinding.getRoot());
                dialogLanguageBinding.languageDialogCancel.setOnClickListener(this::hideLanguageDialog);
            }
            Window window = mLanguageDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(lp);
            mLanguageDialog.show();
        } else {
            LanguageManager languageManager = mServer.getLanguageManager();
            ArrayList<LanguageManager.LANGUAGE> languageList = languageManager.getLanguageList();
            CustomSettings.Holder.mSettings.getLanguageListener().onSelectLanguage(this, languageList, languageManager.getCurrentLanguage(), this::onLanguageSelected);
        }
    }

    /**
     * Public so that code outside this class can open the language picker through the same path.
     */
    public View.OnClickListener languageListener = this::showLanguageDialog;

    private void onLanguageSelected(LanguageManager.LANGUAGE selectLanguage) {
        mLanguageModel.onSelectLanguage(selectLanguage);
    }
    private void hideLanguageDialog(View v) {
        // Uses hide() rather than dismiss(), so the same dialog can be shown again. onDestroy
        // dismisses it.
        mLanguageDialog.hide();
    }

    private void onThumbUpClick(View view) {
        // The root view is passed in so the like effect can be drawn over the whole room.
        mPortraitCommentListView.onClickLike(view, (ViewGroup) mLiveRoomBinding.getRoot());
    }

    /**
     * Returns true only when the dialog is actually shown. That needs a floating window to be
     * allowed for the current state, the dialog never to have been cancelled before in this
     * process (a static flag), and the overlay permission to be missing. The dialog is built once,
     * and each call refreshes its text to the current language before showing it.
     */
    private boolean showOverlayPermissionDialog(boolean isExit) {
        if (canShowFloatWindow() && !FloatManager.sHasShowPermissionDialog && !FloatManager.checkPermission(this)) {
            mPermissionDialogForExit = isExit;
            if (mExitOverlayPermissionDialog == null) {
                // Built once and reused; the callbacks read the isExit value of the latest call.
                mExitOverlayPermissionDialog = new OverlayPermissionDialog(this) {
                    @Override
                    protected void onConfirmRequestPermission() {
                        // Clears mOnPauseForFloat 150 ms after confirming, so the next onResume
                        // does not offer the dialog again unless a later onPause sets the flag.
                        mServer.mHandler.postDelayed(this::resetPauseForFloat, 150);
                    }

                    private void resetPauseForFloat() {
                        mOnPauseForFloat = false;
                    }

                    @Override
                    protected void onCancelRequestPermission() {
                        // After a cancel the static flag stops the dialog from appearing again.
                        // The room closes only when the dialog was opened by an exit attempt.
                        FloatManager.sHasShowPermissionDialog = true;
                        if (mPermissionDialogForExit) {
                            doFinish();
                        }
                    }
                };
            }
            // Pushes the current language to the dialog's text model right away, then keeps it
            // registered for later changes.
            mServer.notifyLanguageManagerListener(mExitOverlayPermissionDialog.getOverlayPermissionTextModel());
            mServer.addLanguageManagerListener(mExitOverlayPermissionDialog.getOverlayPermissionTextModel());
            mExitOverlayPermissionDialog.show();
            return true;
        }
        return false;
    }

    private void onShareClick(View view) {
        if(CustomSettings.Holder.mSettings.getShareListener() != null) {
            // A custom share listener receives only the share URL. Otherwise the built-in share
            // dialog shows that URL with the current language's texts.
            CustomSettings.Holder.mSettings.getShareListener().onShare(mShareModel.getShareUrl());
        } else {
            new ShareDialog(this, R.style.TvuLiveBottomDialog, mShareModel.getShareUrl(), mServer.getLanguageManager().getCurProperties()).show();
        }
    }

    private void showCommentEditText() {
        mCommentEditTextLayout.setVisibility(View.VISIBLE);
    }

    private void hideCommentEditText() {
        mCommentEditTextLayout.setVisibility(View.GONE);
    }

    private void showPortraitBottomBar() {
        mPortraitBottomBar.setVisibility(View.VISIBLE);
    }

    private void onCommentFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // When the box loses focus it is hidden 100 ms later, while the keyboard is closed at
            // once.
            mServer.mHandler.postDelayed(this::hideCommentEditText, 100);
            mCommentEditText.clearFocus();
            UIUtil.hideKeyBoard(this, mCommentEditText);
        }

    }

    /**
     * Only an Enter key event is handled; editor actions without a KeyEvent return
     * false. Blank or whitespace-only text is consumed but neither sent nor cleared.
     */
    private boolean onCommentEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            String message = mCommentEditText.getText().toString();
            if (message != null && !"".equals(message.trim())) {
                // The comment is posted to the server's bus untrimmed. The box is cleared and
                // loses focus only after a successful post, which also hides it through the focus
                // listener.
                mServer.getEventBus().post(new MessageWrapper(MessageWrapper.Code.SEND_NEW_COMMENT, message));
                mCommentEditText.getText().clear();
                mCommentEditText.clearFocus();
            }
            return true;
        } else {
            return false;
        }
    }

    public void addView() {
        // Detaches the player from any earlier parent first, such as the floating window, because
        // a view can have only one parent. Index 1 places it above the root layout's first child
        // and below the rest.
        UIUtil.removeViewFromParent(mPlayerView);
        mLiveRoomBinding.rootLayout.addView(mPlayerView, 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key follows the same path as the exit button and is always consumed, so
                // the permission dialog can postpone closing.
                onExit();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private boolean canShowFloatWindow() {

        // A floating window needs a player model and an exchanged token. Ended rooms and rooms
        // still showing the cover image never float. Otherwise a live room follows the live
        // floating setting, and any other status follows the replay setting.
        if (mPlayerView == null || mPlayerView.getPlayerModel() == null) {
            return false;
        }
        if (mServer == null || StringUtils.isEmpty(mServer.getExchangedToken())) {
            return false;
        }
        PortraitPlayerModel playerModel = mPlayerView.getPlayerModel();
        if (playerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.END ||
                playerModel.isCoverImageShow()) {
            return false;
        }
        boolean canShowFloatWindow;
        if (playerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.LIVE) {
            canShowFloatWindow = CustomSettings.Holder.mSettings.isOpenLiveFloatWindow();
        } else {
            canShowFloatWindow = CustomSettings.Holder.mSettings.isOpenVodFloatWindow();
        }
        return canShowFloatWindow;
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");

        PageShowState.setPageShowState(TAG, true);

        super.onResume();

        if(CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onResume: custom onLiveRoomResume");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomResume(this);
        }

        // Clears the close flag set by an earlier exit attempt, since the room is in the
        // foreground again.
        FloatManager.sIsCloseLiveRoom = false;
        if (mServer != null) {
            mServer.setIsBackGround(false);
        } else {
            return;
        }
        PortraitPlayerModel playerModel = mServer.getPlayerModel();
        // Playback resumes unless the network is in error or the video has ended.
        if (!mServer.isNetError() && playerModel != null && !playerModel.isVideoEnd()) {
            mServer.play();
        }

        // With no floating window active and none just closed, the only work left is to offer the
        // permission dialog, and only if the last pause set mOnPauseForFloat. Otherwise the player
        // view is taken back from the floating window below.
        if ((!FloatManager.sIsFloating && !FloatManager.sIsFloatViewClose) || mPlayerView == null) {
            if (mOnPauseForFloat) {
                showOverlayPermissionDialog(false);
            }
            return;
        }
        PortraitPlayer player = mPlayerView.getPlayer();
        if (player != null && player.isVideo()) {
            player.setWindowAttachStateChanged(true);
        }
        // Pulls the player back into this layout and enables the seek bar that onCreate disabled.
        stopFloatWindowBackUp();
        mPlayerView.getSeekBar().setEnabled(true);
        if (playerModel != null && !mServer.isNetError() && !playerModel.isVideoEnd()) {
            playerModel.setPlaying(true);
        }
        // When the floating view had been closed, its texture view is made visible again as the
        // player returns here.
        if (FloatManager.sIsFloatViewClose) {
            FloatManager.sIsFloatViewClose = false;
            mPlayerView.getTextureView().setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");

        // Marks the page as not showing before anything else, which onDestroy checks later.
        PageShowState.setPageShowState(TAG, false);

        super.onPause();

        if(CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onPause: custom onLiveRoomPause");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomPause(this);
        }

        boolean isError = false;
        if (mServer != null) {
            mServer.setIsBackGround(true);
            isError = mServer.isNetError();
        }

        boolean doPause = true;
        // Floating is considered only when the room is not force-closed, the network is fine and
        // reachable, the overlay permission is granted, and canShowFloatWindow allows it.
        if (!forceClose && !isError && FloatManager.checkPermission(this)
                && canShowFloatWindow() && NetUtil.isNetworkAvailable(this)) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean isOn = pm.isScreenOn();
            // An exit with the screen on hands the full session to the floating window and returns
            // early. That skips the background pause and leaves mOnPauseForFloat and
            // sIsTransOtherPage unchanged.
            if (FloatManager.sIsCloseLiveRoom && isOn) {
                startFloatWindow();
                return;
            } else if (FloatManager.sIsTransOtherPage && !FloatManager.checkPermissionBeforeM(this)) {
                doPause = true;
            } else {
                doPause = false;
                startFloatWindowBackUp();
            }
        }
        // Pausing in the background also requires the custom setting. With that setting off,
        // playback continues even when no floating window was started.
        if (doPause && CustomSettings.Holder.mSettings.isPauseBackGround()) {
            if (mServer != null) {
                mServer.pause();
            }
        }
        FloatManager.sIsTransOtherPage = false;
        mOnPauseForFloat = true;
    }

    /**
     * Stores everything needed to reopen this room from the floating window: the player view,
     * exchanged token, user info, activity id and auth mode. initLiveRoomServer checks these
     * values when it reuses the floating player.
     */
    public void startFloatWindow() {
        Log.d(TAG, "startFloatWindow: ");
        mFloatManager.setPlayerView(mPlayerView);
        mFloatManager.setToken(mServer.getExchangedToken());
        ServiceApi serviceApi = mServer.getServiceApi();
        mFloatManager.setUserInfo(new UserInfo(serviceApi.getNickName(), serviceApi.getUserId(), serviceApi.getExternalUserId()));
        mFloatManager.setActivityId(mServer.getActivityId());
        mFloatManager.setRoomAuthMode(mServer.mRoomAuthMode);
        mFloatManager.startFloatWindow(true);
        mFloatManager.setLastTimeLanguage(mServer.getLanguageManager().getCurrentLanguage());
    }

    /**
     * Hands over only the player view, without any session details, so the room itself stays open
     * behind it.
     */
    public void startFloatWindowBackUp() {
        Log.d(TAG, "startFloatWindowBackUp: ");
        mFloatManager.setPlayerView(mPlayerView);
        mFloatManager.startFloatWindow(true);
    }

    public void stopFloatWindowBackUp() {
        Log.d(TAG, "stopFloatWindowBackUp: ");
        // After the floating window stops, the player view is put back into this layout and its
        // loading animation restarts.
        mFloatManager.stopFloatWindow(true);
        addView();
        mPlayerView.animateLoading();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused text field clears focus and closes the keyboard. Returning
        // false without calling super drops that press, so it does not also trigger a click on the
        // views underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect r = new Rect();
                view.getGlobalVisibleRect(r);
                int rawX = (int) ev.getRawX();
                int rawY = (int) ev.getRawY();
                if (!r.contains(rawX, rawY)) {
                    view.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return false;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        // When the navigation bar is visible, the content is drawn behind transparent system bars,
        // and the root gets bottom padding equal to the nav bar height. The padding is set rather
        // than added, so repeated focus changes do not stack it.
        if (BarUtils.isNavBarVisible(window)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            mLiveRoomBinding.getRoot().setPadding(0, 0, 0, BarUtils.getNavBarHeight());

        }

    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        // The close flag is set before the room is closed, so no later step treats this as a move
        // to the background.
        mOnLiveRoomError = false;
        FloatManager.sIsCloseLiveRoom = true;
        if (mServer != null) {
            // Keeps the floating player alive when a floating window is active, or when the page
            // state for this class's name still reads as showing. That second case happens only
            // when something has set it to showing after this instance's onPause, such as another
            // instance of this activity. Otherwise the room closes fully.
            if (FloatManager.sIsFloating) {
                mServer.closeRoomKeepFloat();
            } else if (PageShowState.isPageShowing(TAG)) {
                mServer.closeRoomKeepFloat();
            } else {
                mServer.closeRoom();
            }
        }
        // The height provider, the language dialog and the receiver are released here. The
        // listener is cleared before unregistering so no broadcast reaches a destroyed activity.
        mHeightProvider.dismiss();
        if (mLanguageDialog != null) {
            mLanguageDialog.dismiss();
        }
        closeLiveRoomReceiver.setCloseLiveRoomListener(null);
        unregisterReceiver(closeLiveRoomReceiver);

        super.onDestroy();

        if(CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onDestroy: custom onLiveRoomDestroy");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomDestroy(this);
        }
    }

    /**
     * Needs the server to exist. It is null when onCreate stopped early for lack of credentials.
     */
    public LanguageManager getLanguageManager() {
        return mServer.getLanguageManager();
    }

    public LanguageModel getLanguageModel() {
        return mLanguageModel;
    }

    public PortraitPageModel getPageModel() {
        return pageModel;
    }

    @Override
    public void onCloseKeepFloat() {
        onExit();
    }

    @Override
    public void onForceClose() {
        // A forced close skips the permission dialog and, through forceClose, any floating window
        // in the onPause that follows.
        FloatManager.sIsCloseLiveRoom = true;
        forceClose = true;
        doFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper wrapper) {
        switch (wrapper.mCode) {
            case SHOW_REGISTER_DIALOG:
                mPortraitInputNickNameDialog.setConfirmCallBack((InputNicknameDialog.ConfirmCallback) wrapper.mData);
                mPortraitInputNickNameDialog.show();
                break;
            case SET_CARD_MENU_BUTTON_VISIBILITY:
                // The button shows only when the data is the Boolean.TRUE instance. Any other
                // value, including null or Boolean.FALSE, hides it.
                mShoppingCardMenuBtnLayout.setVisibility(wrapper.mData == Boolean.TRUE ? View.VISIBLE : View.GONE);
                break;
            case SET_IMAGE_TEXT_CARD_BUTTON_VISIBILITY:
                mImageTextCardBtnLayout.setVisibility(wrapper.mData == Boolean.TRUE ? View.VISIBLE : View.GONE);
                break;
            case SET_IMAGE_TEXT_MENU_BUTTON_VISIBILITY:
                mImageTextMenuBtnLayout.setVisibility(wrapper.mData == Boolean.TRUE ? View.VISIBLE : View.GONE);
                break;
            case SELECT_LANGUAGE:
                // The language dialog is dismissed only when the selection carries no properties.
                if (((Pair<LanguageManager.LANGUAGE, Properties>) wrapper.mData).second == null) {
                    mLanguageDialog.dismiss();
                }
                break;

            case OPEN_BROWSER:
                String url = (String) wrapper.mData;
                // An empty URL ends the handler without opening anything.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                boolean isAdPageFloatingEnable = mPortraitCenterAdPageView.isAdPageFloatingEnable();
                //open
                if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
                    // customization
                    CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(RedirectPageListener.Entrance.BANNER_ADVERTISEMENT.value, url, isAdPageFloatingEnable);
                } else {
                    // sdk default
                    if (isAdPageFloatingEnable) {
                        new CommonWebViewDialog(this, url, R.style.TvuLiveBottomDialog).show();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                }

                break;
            case SHOW_NON_WIFI_TOAST:
                if (mPlayerView == null) {
                    return;
                }
                final View nonWifiTv = mPlayerView.findViewById(R.id.portrait_non_wifi_tv);
                nonWifiTv.clearAnimation();
                if (mAnimator == null) {
                    // Animates alpha from 1 to 1, which changes nothing on screen and only acts as
                    // a 3-second timer. The listener shows the notice when the timer starts and
                    // hides it when it ends, and restarting resets it to a full 3 seconds.
                    mAnimator = ObjectAnimator.ofFloat(nonWifiTv, "alpha", 1.0f, 1.0f).setDuration(3000);
                    mAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            nonWifiTv.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            nonWifiTv.setVisibility(View.VISIBLE);
                        }
                    });
                }
                mAnimator.start();
                break;
            case IMAGE_VIEWER:
                // The pair holds the starting index first and the list of image URLs second. The
                // list is set before watch selects the index.
                Pair<Integer, List<String>> data = (Pair<Integer, List<String>>) wrapper.mData;
                mImageViewerDialog.setImageUrlList(data.second);
                mImageViewerDialog.watch(data.first);
                mImageViewerDialog.show();
                break;
            case DISMISS_IMAGE_VIEWER:
                // Dismisses the viewer only while it is showing, so a repeated dismiss message
                // does nothing.
                if(mImageViewerDialog.isShowing()) {
                    mImageViewerDialog.dismiss();
                }
                break;
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            // Configuration changes are only forwarded to the custom status listener. The layout
            // itself is not rebuilt here.
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onActivityConfigurationChanged(this, newConfig);
        }
    }
}
