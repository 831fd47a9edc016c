/*
 * Runs a live or on-demand video room screen that starts on a loading layout, builds a
 * TVULiveRoomServer from the launch extras and, once the server returns room data, inflates the
 * main layout and binds the comment, menu, ad, share and account models to both the server and the
 * layout. UI requests from those models arrive as MessageWrapper events on the server's EventBus
 * and are turned into dialogs, toasts or browser launches here. The lifecycle methods share static
 * flags in FloatManager with the floating-window code to decide when the PlayerView moves into a
 * floating window on pause, when it comes back on resume, and whether closing the room should keep
 * that window alive.
 */
package com.bytedance.live.sdk.player.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.common.utils.BarUtils;
import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuLivePlayerLayoutBinding;
import com.bytedance.live.sdk.databinding.TvuPlayerLayoutBinding;
import com.bytedance.live.sdk.databinding.TvuSettingLanguageDialogBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.TVULiveRoomServer;
import com.bytedance.live.sdk.player.adapter.ViewPagerAdapter;
import com.bytedance.live.sdk.player.brodecast.CloseLiveRoomReceiver;
import com.bytedance.live.sdk.player.dialog.AdContainerDialog;
import com.bytedance.live.sdk.player.dialog.ExpendedTopCommentDialog;
import com.bytedance.live.sdk.player.dialog.ImageViewerDialog;
import com.bytedance.live.sdk.player.dialog.InputNicknameDialog;
import com.bytedance.live.sdk.player.dialog.ShareDialog;
import com.bytedance.live.sdk.player.listener.ITVULiveRoomServerListener;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.logic.CommentLooper;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.logic.data.PageShowState;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.PageCenterAdModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;
import com.bytedance.live.sdk.player.model.vo.UserInfo;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.bytedance.live.sdk.player.view.FloatingAdView;
import com.bytedance.live.sdk.player.view.FloatingContainer;
import com.bytedance.live.sdk.player.view.FloatingShoppingCardView;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.bytedance.live.sdk.player.view.dialog.OverlayPermissionDialog;
import com.bytedance.live.sdk.util.ClickUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the language listener so the nickname error text follows the room language, and the
 * close-room listener so a broadcast from CloseLiveRoomReceiver can end the page.
 */
public class FusionPlayerActivity extends AppCompatActivity implements
        LanguageManager.LanguageManagerListener, CloseLiveRoomReceiver.CloseLiveRoomListener {
    private static final String TAG = "FusionPlayerActivity";
    private int mHistoryMaxCommentCount = Integer.MAX_VALUE;
    private long mOldestCommentId = -1;
    /**
     * Default nickname-blank message, overwritten by the localized property in onLanguageChanged;
     * it reaches InputNicknameDialog only when that dialog is first created.
     */
    private String mNickNameCannotBeBlankText = "昵称不能为空！";
    private PlayerView mPlayerView;
    private Dialog mLanguageDialog;
    private LanguageModel mLanguageModel;
    /**
     * Becomes true only in onGetRoomDataSuccess, which is also where initRoom registers with the
     * EventBus, so onDestroy uses it to unregister only after a registration.
     */
    private boolean mRoomOpenSuccess;
    private CommentLooper mCommentLooper;
    /**
     * Stays null when initRoomServer rejects the launch extras, which is why the lifecycle methods
     * check it before use.
     */
    private TVULiveRoomServer mRoomServer;
    private TvuLivePlayerLayoutBinding mBinding;
    private PageCenterAdModel mCenterAdModel;
    private FloatingAdView mFloatingAdView;
    private FloatingShoppingCardView mFloatingShoppingCardView;
    private ImageViewerDialog mImageViewerDialog;
    private ExpendedTopCommentDialog mPinnedCommentDialog;
    private AdContainerDialog mAdContainerDialog;
    private Dialog mInputNickNameDialog;
    private TvuPlayerLayoutBinding mPlayerBinding;
    private ShareModel mShareModel;
    private AccountBannerModel mAccountBannerModel;
    private EventBus mEventBus;

    /**
     * Both values are refreshed on every window focus change and are read only by adaptNavBar, so
     * they stay false and 0 until the window first gains focus.
     */
    private boolean isNavbarVisible;
    private int navbarHeight;

    /**
     * Does nothing until a visible navigation bar has been reported and the main layout is bound.
     * In portrait the layout is drawn behind the navigation bar, so a bottom padding equal to its
     * height keeps content above it. In landscape both bars are hidden with sticky immersive mode
     * and the padding is removed.
     */
    private void adaptNavBar(boolean intoVertical) {
        if (isNavbarVisible && mBinding != null) {
            if (intoVertical) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                mBinding.getRoot().setPadding(0, 0, 0, navbarHeight);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                mBinding.getRoot().setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * A View can have only one parent, and the PlayerView may still sit in the floating window, so
     * it is detached before being added to the card view; this makes repeated calls harmless.
     */
    private void addPlayerView() {
        UIUtil.removeViewFromParent(mPlayerView);
        mBinding.livePlayerCardView.addView(mPlayerView);
    }

    /**
     * Floating needs a player model and a non-empty exchanged token, and the player must be
     * neither ended nor showing its cover image. When those hold, LIVE status is checked against
     * the live float setting and every other status against the on-demand setting, so a
     * PAUSED-like status with the on-demand setting off gives false.
     */
    private boolean canShowFloatWindow() {
        if (mPlayerView != null && mPlayerView.getPlayerModel() != null
                && mRoomServer != null && !StringUtils.isEmpty(mRoomServer.getExchangedToken())) {
            FusionPlayerModel playerModel = mPlayerView.getPlayerModel();
            if (playerModel.getStatus() != FusionPlayerModel.PlayStatus.END && !playerModel.isCoverImageShow()) {
                if (playerModel.getStatus() == FusionPlayerModel.PlayStatus.LIVE) {
                    return CustomSettings.Holder.mSettings.isOpenLiveFloatWindow();
                } else {
                    return CustomSettings.Holder.mSettings.isOpenVodFloatWindow();
                }
            }
        }
        return false;
    }

    /**
     * Switches to fullscreen landscape and hides the header, account banner and floating views.
     * The player adjustment is posted so it runs after the view has been laid out for the new
     * orientation rather than with the old size.
     */
    private void changeOrientationToLand() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        adaptNavBar(false);
        mBinding.headContainer.setVisibility(View.GONE);
        if (mAccountBannerModel != null) {
            mAccountBannerModel.setForceGone(true);
        }
        mBinding.tvuFloatingViewsContainer.setVisibility(View.GONE);
        mPlayerView.post(this::adjustPlayerForLandscape);
    }

    /**
     * Reverses changeOrientationToLand, also clearing the no-limits layout flag, and restores the
     * portrait navigation bar padding before the posted player adjustment.
     */
    private void changeOrientationToPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        adaptNavBar(true);
        mBinding.headContainer.setVisibility(View.VISIBLE);
        if (mAccountBannerModel != null) {
            mAccountBannerModel.setForceGone(false);
        }
        mBinding.tvuFloatingViewsContainer.setVisibility(View.VISIBLE);
        mPlayerView.post(this::adjustPlayerForPortrait);
    }

    /**
     * The loading layout keeps its own background unless the settings supply a transition
     * drawable.
     */
    private void customTransitionPageDrawable() {
        Drawable transitionPageDrawable = CustomSettings.Holder.mSettings.getTransitionPage();
        if (transitionPageDrawable != null) {
            ImageView loadingImageView = findViewById(R.id.player_loading_img);
            loadingImageView.setBackground(transitionPageDrawable);
        }
    }

    private void doFinish() {
        finish();
    }

    /**
     * Posted from changeOrientationToLand so the server resizes the player once the new layout is
     * in place.
     */
    private void adjustPlayerForLandscape() {
        mRoomServer.adjustPlayer(this, 0, -1, -1);
    }

    /**
     * Runs once from onGetRoomDataSuccess and replaces the loading layout with the main layout, so
     * every binding field is null before this point. Models created here are handed to both the
     * server and the binding so server updates reach the layout.
     */
    private void initRoom(JSONObject obj) {
        mEventBus = mRoomServer.getEventBus();
        mBinding = DataBindingUtil.setContentView(this, R.layout.tvu_live_player_layout);
        adaptNavBar(true);
        mPlayerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvu_player_layout,
                null, false);
        mPlayerView = (PlayerView) mPlayerBinding.getRoot();
        // When the floating window still holds a player for this same activity id, that view is
        // reused so playback carries on; otherwise any floating player is destroyed and the
        // freshly inflated view is used.
        if (mRoomServer.getActivityId() == mFloatManager.getActivityId() && mFloatManager.getPlayerView() != null) {
            mPlayerView = mFloatManager.getPlayerView();
            mPlayerView.animateLoading();
            mRoomServer.setPlayerViewFromFloatWindow(mPlayerView);
        } else {
            mFloatManager.destroyPlayer();
            mRoomServer.setPlayerView(mPlayerView);
        }
        mPlayerView.setServiceApi(mRoomServer.getServiceApi());

        ImageView topBarLanguageBtn = mPlayerView.findViewById(R.id.top_bar_language_btn);
        ImageView topRightLanguageBtn = mPlayerView.findViewById(R.id.top_right_language_btn);

        // The default icon is applied only when the settings supply no custom language icon.
        Drawable drawable = CustomSettings.Holder.mSettings.getMultiLanguageIcon();
        if (drawable == null) {
            drawable = ResourcesCompat.getDrawable(getResources(),
                    R.mipmap.tvu_landscape_language_btn, this.getTheme());
            topBarLanguageBtn.setImageDrawable(drawable);
            topRightLanguageBtn.setImageDrawable(drawable);
        }

        topBarLanguageBtn.setOnClickListener(this::showLanguageDialog);
        topRightLanguageBtn.setOnClickListener(this::showLanguageDialog);
        // Listeners are attached before the view is placed so the buttons work as soon as it is
        // shown.
        addPlayerView();

        mBinding.setPlayerModel(mRoomServer.getPlayerModel());
        mBinding.setCustomSettings(CustomSettings.Holder.mSettings);

        mAccountBannerModel = new AccountBannerModel();
        mRoomServer.setAccountBannerModel(mAccountBannerModel);
        mBinding.setAccountBannerModel(mAccountBannerModel);
        mBinding.tvuLiveRoomAccount.getRoot().setOnClickListener(this::onAccountBannerClicked);

        mShareModel = new ShareModel(mRoomServer.getActivityId());
        mRoomServer.setShareModel(mShareModel);
        mBinding.setShareModel(mShareModel);
        mBinding.shareBtn.setOnClickListener(this::onShareClicked);

        MenuPagerModel menuPagerModel = new MenuPagerModel(obj);
        // The comment model shares the server's CommentLooper, the same instance that starts
        // polling below.
        final CommentModel commentModel = new CommentModel(obj, mRoomServer.getCommentLooper());
        List<ShoppingCardTabModel> shoppingCardTabModels = menuPagerModel.setShopCardData(obj, null, false, null);
        commentModel.setEventBus(mEventBus);
        mBinding.setCommentModel(commentModel);
        ViewPagerAdapter comVpAdapter = new ViewPagerAdapter(commentModel, menuPagerModel, this);
        comVpAdapter.setEventBus(mEventBus);
        mBinding.bottomTvuMenuContainer.commentPager.setAdapter(comVpAdapter);
        // Registered as language listeners so their labels are refreshed whenever the room
        // language changes.
        mRoomServer.addLanguageManagerListener(commentModel);
        mRoomServer.setCommentModel(commentModel);
        menuPagerModel.setShoppingCardTabModels(shoppingCardTabModels);
        menuPagerModel.setViewPagerAdapter(comVpAdapter);
        mBinding.setMenuPagerModel(menuPagerModel);
        mRoomServer.addLanguageManagerListener(menuPagerModel);
        mRoomServer.setMenuPagerModel(menuPagerModel);
        // The ad model also listens for page changes on the same pager it fills from the room
        // data.
        mCenterAdModel = new PageCenterAdModel(mBinding.pageAds);
        mCenterAdModel.setEventBus(mEventBus);
        mCenterAdModel.setAdsPagerAdapter(obj);
        mRoomServer.setPageCenterAdModel(mCenterAdModel);
        mBinding.setPageCenterAdModel(mCenterAdModel);
        mBinding.pageAds.addOnPageChangeListener(mCenterAdModel);

        mCommentLooper = mRoomServer.getCommentLooper();
        // Polling begins only after the comment model is bound, so fetched comments have a target.
        mCommentLooper.startPollingComment();
        // Registration must come after the binding is set, because onReceiveMessage reads models
        // from mBinding.
        mEventBus.register(this);
        mFloatingShoppingCardView = findViewById(R.id.floating_shopping_card);
        mRoomServer.setFloatingShoppingCardView(mFloatingShoppingCardView);
        mRoomServer.setLiveAnnouncementView(findViewById(R.id.live_announcement_view));
        mFloatingAdView = findViewById(R.id.floating_ad_view);
        mRoomServer.setFloatingAdView(mFloatingAdView);
        ((FloatingContainer) mBinding.tvuFloatingViewsContainer).attachRoomServer(mRoomServer);
        // Hosts that set a status listener receive the bound layout and language manager to
        // customize the room.
        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLandLiveRoomBindingAvailable(mBinding,
                    mRoomServer.getLanguageManager());
        }
    }

    /**
     * Debounced per view id, so repeated quick taps on the banner trigger a single redirect.
     */
    private void onAccountBannerClicked(View v) {
        if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
            return;
        }
        mAccountBannerModel.redirectPage(this);
    }

    /**
     * A host share listener receives only the share URL; otherwise the built-in bottom dialog is
     * shown using the current language's text properties.
     */
    private void onShareClicked(View v) {
        if (CustomSettings.Holder.mSettings.getShareListener() != null) {
            CustomSettings.Holder.mSettings.getShareListener().onShare(mShareModel.getShareUrl());
        } else {
            ShareDialog shareDialog = new ShareDialog(this, R.style.TvuLiveBottomDialog,
                    mShareModel.getShareUrl(), mRoomServer.getLanguageManager().getCurProperties());
            shareDialog.show();
        }
    }

    private void adjustPlayerForPortrait() {
        mRoomServer.adjustPlayer(this, 0, -1, -1);
    }

    /**
     * Hands the error type to ErrorPageActivity and closes this page; initRoomServer passes 0 when
     * credentials are missing.
     */
    private void onError(int errorType) {
        Intent errIntent = new Intent(this, ErrorPageActivity.class);
        errIntent.putExtra("ErrorType", errorType);
        startActivity(errIntent);
        doFinish();
    }


    /**
     * Setting sIsCloseLiveRoom first makes the coming onPause take the full floating-window path.
     * If the overlay permission dialog appears, finishing is left to that dialog's cancel action;
     * an exception while showing it is logged and the page finishes anyway.
     */
    private void onExit() {
        FloatManager.sIsCloseLiveRoom = true;
        try {
            boolean touching = showOverlayPermissionDialog(true);
            if (touching) {
                return;
            }
        } catch (Exception e) {
            Log.e(TAG, "onKeyDown: ", e);
        }
        doFinish();
    }

    /**
     * Callback given to a host language listener so its choice goes through the same LanguageModel
     * as the built-in dialog.
     */
    private void selectLanguage(LanguageManager.LANGUAGE lang) {
        mLanguageModel.onSelectLanguage(lang);
    }

    /**
     * Public with a View parameter so it can serve as a click handler, and exits the same way as
     * the back key in portrait.
     */
    public void exit(View v) {
        onExit();
    }

    /**
     * Called by CloseLiveRoomReceiver and follows the normal exit path, so a floating window may
     * still be started.
     */
    @Override
    public void onCloseKeepFloat() {
        onExit();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onActivityConfigurationChanged(this, newConfig);
        }
    }

    /**
     * Order matters: the page is marked shown, any running floating window is stopped, the close
     * broadcast receiver is registered, and the loading layout is shown before the server starts.
     * If initRoomServer rejected the extras it has already launched the error page, so nothing is
     * started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        PageShowState.setPageShowState(TAG, true);
        mFloatManager = FloatManager.createInstance(this);
        if (FloatManager.sIsFloating) {
            mFloatManager.stopFloatWindow(false);
        }
        closeLiveRoomReceiver = new CloseLiveRoomReceiver();
        closeLiveRoomReceiver.setCloseLiveRoomListener(this);
        registerReceiver(closeLiveRoomReceiver, closeLiveRoomReceiver.getIntentFilter());

        UIUtil.initScale(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.tvu_player_loading);
        customTransitionPageDrawable();
        initRoomServer();

        if (mRoomServer == null) {
            Log.d(TAG, "onCreate: mServer null");
            return;
        }

        mRoomServer.start();

    }

    /**
     * Accepts either a token with an activity id or an exchanged token alone. For example, an
     * empty token with activityId 5 and exchangedToken "abc" continues, while missing both an
     * exchanged token and a full token/id pair calls onError(0) and leaves mRoomServer null.
     */
    private void initRoomServer() {
        final Intent intent = this.getIntent();
        long activityId = intent.getLongExtra("activityId", -1);
        String token = intent.getStringExtra("token");
        String exchangedToken = intent.getStringExtra("exchangedToken");
        UserInfo userInfo = intent.getParcelableExtra("userInfo");
        int roomAuthModeValue = intent.getIntExtra("roomAuthModeValue", -1);

        if (TextUtils.isEmpty(token) || activityId == -1) {
            if (TextUtils.isEmpty(exchangedToken)) {
                onError(0);
                return;
            }
        }

        // An enum extra sets the auth mode first, and a positive roomAuthModeValue then overrides
        // it as a 1-based index, so value 1 selects values()[0]; the default of -1 leaves it
        // alone.
        TVULiveRoom.TVURoomAuthMode roomAuthMode = (TVULiveRoom.TVURoomAuthMode) intent.getExtras().get("roomAuthMode");
        mRoomServer = new TVULiveRoomServer(this, activityId, token);
        if (roomAuthMode != null) {
            mRoomServer.setRoomAuthMode(roomAuthMode);
        }
        if (roomAuthModeValue > 0) {
            mRoomServer.setRoomAuthMode(TVULiveRoom.TVURoomAuthMode.values()[roomAuthModeValue - 1]);
        }
        mRoomServer.setExchangedToken(exchangedToken);
        // User details are optional; without them the server keeps whatever identity it starts
        // with.
        if (userInfo != null) {
            mRoomServer.setUserName(userInfo.getNickName());
            mRoomServer.setUserId(userInfo.getUserId());
            mRoomServer.setExternalUserId(userInfo.getExternalUserId());
        }
        mLanguageModel = new LanguageModel();
        mRoomServer.setLanguageModel(mLanguageModel);
        mRoomServer.addLanguageManagerListener(mLanguageModel);
        // The server reports results through this listener, and only the success and fullscreen
        // callbacks change this page.
        mRoomServer.setListener(new ITVULiveRoomServerListener() {
            @Override
            public void onGetRoomDataSuccess(JSONObject obj) {
                // The flag is set before initRoom so onDestroy knows the EventBus registration
                // inside initRoom was attempted.
                mRoomOpenSuccess = true;
                initRoom(obj);
            }

            @Override
            public void onGetRoomDataFailed(int errorType, String message) {
                // The floating player is destroyed because the room it showed could not be
                // reopened.
                mFloatManager.destroyPlayer();
                onError(errorType);
            }

            @Override
            public void onFullScreenChange() {
                // Only an explicit portrait request switches to landscape; any other requested
                // orientation goes back to portrait.
                if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == getRequestedOrientation()) {
                    changeOrientationToLand();
                } else {
                    changeOrientationToPortrait();
                }
            }

            @Override
            public void liveRoomStatusChange(int status) {

            }

            @Override
            public void playerStatusChange(int status) {

            }

            @Override
            public void onSpeedButtonDidTouch() {

            }

            @Override
            public void onReplayButtonDidTouch() {

            }
        });
        // Lets onLanguageChanged refresh the nickname error text.
        mRoomServer.addLanguageManagerListener(this);
    }

    /**
     * With a floating window active, or the page-show state for this TAG still set, the room is
     * closed while the floating player is kept; otherwise it is closed fully. Pollers, dialogs and
     * ad scrolling are then stopped, and the receiver is cleared and unregistered because onCreate
     * always registered it.
     */
    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        FloatManager.sIsCloseLiveRoom = true;
        if (mRoomServer != null) {
            if (FloatManager.sIsFloating) {
                mRoomServer.closeRoomKeepFloat();
            } else {
                if (PageShowState.isPageShowing(TAG)) {
                    mRoomServer.closeRoomKeepFloat();
                } else {
                    mRoomServer.closeRoom();
                }
            }
        }
        if (mCommentLooper != null) {
            mCommentLooper.stopPolling();
        }
        if (mLanguageDialog != null) {
            mLanguageDialog.dismiss();
        }
        if (mCenterAdModel != null) {
            mCenterAdModel.cancelScrollRunnable();
        }
        closeLiveRoomReceiver.setCloseLiveRoomListener(null);
        unregisterReceiver(closeLiveRoomReceiver);
        super.onDestroy();
        // The EventBus is registered only in initRoom, so it is unregistered only when the room
        // opened.
        if (mRoomOpenSuccess && mEventBus != null) {
            mEventBus.unregister(this);
        }
        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onDestroy: custom onLiveRoomDestroy");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomDestroy(this);
        }
    }

    /**
     * Decides between floating and pausing. With no force close, no network error, overlay
     * permission, a floatable player and a network, closing the room with the screen on starts a
     * full floating window and returns early, leaving the flags below unchanged. Otherwise the
     * backup float starts unless the user moved to another page on a system that needs runtime
     * permission. Playback is paused only when no float started and the settings ask for it.
     */
    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        PageShowState.setPageShowState(TAG, false);
        super.onPause();
        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onPause: custom onLiveRoomPause");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomPause(this);
        }
        boolean mIsNetError = false;
        if (mRoomServer != null) {
            mRoomServer.setIsBackGround(true);
            mIsNetError = mRoomServer.isNetError();
        }
        boolean isPause = true;
        if (!forceClose && !mIsNetError && FloatManager.checkPermission(this) &&
                canShowFloatWindow() && NetUtil.isNetworkAvailable(this)) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean screenOn = powerManager.isScreenOn();
            if (FloatManager.sIsCloseLiveRoom && screenOn) {
                startFloatWindow();
                return;
            }
            // On systems before runtime overlay permission the backup float starts even when
            // another page was opened.
            if (!FloatManager.sIsTransOtherPage || FloatManager.checkPermissionBeforeM(this)) {
                isPause = false;
                startFloatWindowBackUp();
            }
        }
        if (isPause && CustomSettings.Holder.mSettings.isPauseBackGround() && mRoomServer != null) {
            mRoomServer.pause();
        }
        // The flag only covers the page switch that caused this pause.
        FloatManager.sIsTransOtherPage = false;
        // Records that onPause ran, so onResume may offer the overlay permission dialog when no
        // float came back.
        mOnPauseForFloat = true;
    }

    private boolean mOnPauseForFloat;

    /**
     * Runs on the main thread for events posted on the room's EventBus; message.mData is cast to
     * the type each code expects, so posting a different payload type for a code fails here with a
     * ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper message) {
        mRoomServer.getPlayerModel();
        switch (message.mCode) {
            case VIDEO_STATUS_EXCEPTION:
                String text = (String) message.mData;
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                break;
            // A host redirect listener gets the banner-ad entrance value, the URL and the floating
            // flag. Otherwise the URL opens in the reusable in-app ad dialog when floating ads are
            // enabled, or in an external browser after sIsTransOtherPage is set so onPause does
            // not start the backup float on systems with runtime permission.
            case OPEN_BROWSER:
                String url = (String) message.mData;
                boolean pageAdFloatingEnable = mBinding.getPageCenterAdModel().isPageAdFloatingEnable();
                if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
                    CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(
                            RedirectPageListener.Entrance.BANNER_ADVERTISEMENT.value, url, pageAdFloatingEnable);
                } else {
                    if (pageAdFloatingEnable) {
                        if (mAdContainerDialog == null) {
                            mAdContainerDialog = new AdContainerDialog(this, url);
                        }
                        mAdContainerDialog.setUrl(url);
                        mAdContainerDialog.show();
                    } else {
                        FloatManager.sIsTransOtherPage = true;
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
                break;
            // The dialog is reused but refreshed with the current comment model each time.
            case SHOW_EXPENDED_TOP_COMMENT:
                if (mPinnedCommentDialog == null) {
                    mPinnedCommentDialog = new ExpendedTopCommentDialog(this,
                            R.style.TvuLiveBottomDialog, mBinding.getCommentModel());
                }
                mPinnedCommentDialog.setCommentModel(mBinding.getCommentModel());
                mPinnedCommentDialog.show();
                break;
            // The dialog is built once, so the confirm callback and error text come from the first
            // message. The nickname field is focused and the keyboard forced open so the user can
            // type at once.
            case SHOW_REGISTER_DIALOG:
                if (mInputNickNameDialog == null) {
                    mInputNickNameDialog = new InputNicknameDialog(this,
                            mBinding.getCommentModel(), (InputNicknameDialog.ConfirmCallback) message.mData,
                            mNickNameCannotBeBlankText);
                }
                mInputNickNameDialog.show();
                mInputNickNameDialog.findViewById(R.id.nickname_edit_view).requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;
            // A non-null list in the pair initializes the language list; otherwise the pair's
            // language becomes current and the built-in dialog closes.
            case SELECT_LANGUAGE:
                Pair<LanguageManager.LANGUAGE, ArrayList<String>> data =
                        (Pair<LanguageManager.LANGUAGE, ArrayList<String>>) message.mData;
                if (data.second != null) {
                    mRoomServer.getLanguageManager().initComponent((ArrayList) data.second);
                } else {
                    mRoomServer.getLanguageManager().setCurLanguage(data.first);
                    mLanguageDialog.dismiss();
                }
                break;
            // The pair holds the start index and the image URL list; the dialog is built once and
            // shares the EventBus so it can post DISMISS_IMAGE_VIEWER back.
            case IMAGE_VIEWER:
                if (mImageViewerDialog == null) {
                    mImageViewerDialog = new ImageViewerDialog(this);
                    mImageViewerDialog.setEventBus(mEventBus);
                }
                Pair<Integer, List<String>> indexAndData =
                        (Pair<Integer, List<String>>) message.mData;
                mImageViewerDialog.setImageUrlList(indexAndData.second);
                mImageViewerDialog.watch(indexAndData.first);
                mImageViewerDialog.show();
                break;
            case DISMISS_IMAGE_VIEWER:
                if (mImageViewerDialog != null && mImageViewerDialog.isShowing()) {
                    mImageViewerDialog.dismiss();
                }
                break;
        }
    }


    /**
     * Clears sIsCloseLiveRoom so only a later exit path sets it again, and resumes playback unless
     * there is a network error or the video ended. If a floating window is active or its view was
     * closed, the player is taken back into this page; otherwise, after a pause, the overlay
     * permission dialog may be offered without finishing the page.
     */
    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        PageShowState.setPageShowState(TAG, true);
        super.onResume();
        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onResume: custom onLiveRoomResume");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomResume(this);
        }
        FloatManager.sIsCloseLiveRoom = false;
        FusionPlayerModel playerModel = null;
        if (mRoomServer != null) {
            mRoomServer.setIsBackGround(false);
            playerModel = mRoomServer.getPlayerModel();
            if (!mRoomServer.isNetError() && null != playerModel) {
                if (!playerModel.isVideoEnd()) {
                    mRoomServer.play();
                }
            }
        }

        if (mRoomServer != null &&
                ((FloatManager.sIsFloating || (FloatManager.sIsFloatViewClose)) && mPlayerView != null)) {
            // Only a video player is told its window attachment changed.
            FusionPlayer player = mPlayerView.getPlayer();
            if (player != null && player.isVideo()) {
                player.setWindowAttachStateChanged(true);
            }
            stopFloatWindowBackUp();
            if (null != playerModel) {
                if (!playerModel.isVideoEnd()) {
                    playerModel.setIsPlaying(true);
                }
            }
            // A closed floating view left the texture hidden, so it is shown again and the flag
            // cleared.
            if (FloatManager.sIsFloatViewClose) {
                FloatManager.sIsFloatViewClose = false;
                mPlayerView.getTextureView().setVisibility(View.VISIBLE);
            }
        } else {
            if (mRoomServer != null && mOnPauseForFloat) {
                showOverlayPermissionDialog(false);
            }
        }

    }

    /**
     * Refreshes the navigation bar state that adaptNavBar reads; when the bar is visible, both
     * bars are made transparent and the layout extends behind them. The color setters need API 21,
     * hence the version check.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        isNavbarVisible = BarUtils.isNavBarVisible(getWindow());
        navbarHeight = BarUtils.getNavBarHeight();
        if (BarUtils.isNavBarVisible(getWindow())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().setNavigationBarColor(Color.TRANSPARENT);
            }
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Built once and reused by later calls.
     */
    private OverlayPermissionDialog mExitOverlayPermissionDialog;
    private FloatManager mFloatManager;

    /**
     * Shows only when floating is possible, the dialog has not been dismissed by cancel before,
     * and overlay permission is missing; returns true when shown so onExit does not finish at
     * once. Cancelling sets the static flag so it is not offered again and, for an exit, finishes
     * the page. Confirming clears mOnPauseForFloat after 150 ms on the server's handler.
     */
    private boolean showOverlayPermissionDialog(final boolean isExit) {
        if (canShowFloatWindow() && !FloatManager.sHasShowPermissionDialog &&
                !FloatManager.checkPermission(this)) {
            if (mExitOverlayPermissionDialog == null) {
                mExitOverlayPermissionDialog = new OverlayPermissionDialog(this) {
                    private void resetPauseForFloat() {
                        mOnPauseForFloat = false;
                    }

                    @Override
                    protected void onCancelRequestPermission() {
                        FloatManager.sHasShowPermissionDialog = true;
                        if (isExit) {
                            doFinish();
                        }
                    }

                    @Override
                    protected void onConfirmRequestPermission() {
                        mRoomServer.mHandler.postDelayed(() -> resetPauseForFloat(), 150);
                    }
                };
            }
            // The dialog text is filled for the current language now and then updated on later
            // changes.
            mRoomServer.notifyLanguageManagerListener(mExitOverlayPermissionDialog.getOverlayPermissionTextModel());
            mRoomServer.addLanguageManagerListener(mExitOverlayPermissionDialog.getOverlayPermissionTextModel());
            mExitOverlayPermissionDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Back in landscape only returns to portrait; in any other orientation it exits, and the key
     * is consumed either way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                changeOrientationToPortrait();
            } else {
                onExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hidden rather than dismissed so the same dialog and binding are reused next time.
     */
    private void hideLanguageDialog(View v) {
        mLanguageDialog.hide();
    }

    /**
     * A host language listener replaces the built-in dialog and receives the list, the current
     * language and selectLanguage as its callback. Otherwise the dialog is built once and
     * repositioned on every show.
     */
    public void showLanguageDialog(View v) {
        if (CustomSettings.Holder.mSettings.getLanguageListener() != null) {
            LanguageManager languageManager = mRoomServer.getLanguageManager();
            ArrayList languageList = languageManager.getLanguageList();
            CustomSettings.Holder.mSettings.getLanguageListener().onSelectLanguage(this, languageList,
                    languageManager.getCurrentLanguage(), this::selectLanguage);
            return;
        }
        if (mLanguageDialog == null) {
            mLanguageDialog = new Dialog(this, R.style.TvuLiveBottomDialog);
            TvuSettingLanguageDialogBinding languageBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.tvu_setting_language_dialog, null, false);
            languageBinding.setLanguageModel(mLanguageModel);
            mLanguageDialog.setContentView(languageBinding.getRoot());
            languageBinding.languageDialogCancel.setOnClickListener(this::hideLanguageDialog);
        }
        // Show the dialog full-width at the bottom of the screen
        Window window = mLanguageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        mLanguageDialog.show();
    }

    /**
     * Keeps the nickname error text in the current language; a language without that property sets
     * it to null.
     */
    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int index, Properties properties) {
        mNickNameCannotBeBlankText = properties.getProperty("nick_name_cannot_be_blank");
    }

    /**
     * forceClose makes onPause skip every floating-window path before the page finishes.
     */
    @Override
    public void onForceClose() {
        FloatManager.sIsCloseLiveRoom = true;
        forceClose = true;
        doFinish();
    }

    /**
     * When a down event lands outside a focused EditText, focus is cleared, the keyboard hidden,
     * and false returned without calling super, so that tap only closes the keyboard and does not
     * reach any view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // 点击事件监听
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                v.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击的事件坐标是否在编辑框外
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            // 判断一下焦点view是不是输入框
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getMeasuredHeight();
            int right = left + v.getMeasuredWidth();
            return !new Rect(left, top, right, bottom).contains((int) ev.getRawX(), (int) ev.getRawY());
        }
        return false;
    }

    /**
     * Set only by onForceClose and never reset, so later pauses of this instance cannot float.
     */
    private boolean forceClose;

    /**
     * Used when the room is being closed, so the floating manager gets the token, user, activity
     * id and auth mode it needs to keep the room alive without this page; the language is stored
     * after the window starts.
     */
    public void startFloatWindow() {
        Log.d(TAG, "startFloatWindow: ");
        mFloatManager.setPlayerView(mPlayerView);
        mFloatManager.setToken(mRoomServer.getExchangedToken());
        ServiceApi serviceApi = mRoomServer.getServiceApi();
        mFloatManager.setUserInfo(new UserInfo(serviceApi.getNickName(),
                serviceApi.getUserId(), serviceApi.getExternalUserId()));
        mFloatManager.setActivityId(mRoomServer.getActivityId());
        mFloatManager.setRoomAuthMode(mRoomServer.mRoomAuthMode);
        mFloatManager.startFloatWindow(false);
        mFloatManager.setLastTimeLanguage(mRoomServer.getLanguageManager().getCurrentLanguage());
    }

    /**
     * Used for a temporary background float while this page stays alive, so only the player view
     * is handed over.
     */
    public void startFloatWindowBackUp() {
        Log.d(TAG, "startFloatWindowBackUp: ");
        mFloatManager.setPlayerView(mPlayerView);
        mFloatManager.startFloatWindow(false);
    }

    /**
     * The floating window must stop before the player view is re-added here, since addPlayerView
     * detaches it from any parent; the loading animation then covers the handover.
     */
    public void stopFloatWindowBackUp() {
        Log.d(TAG, "stopFloatWindowBackUp: ");
        mFloatManager.stopFloatWindow(false);
        addPlayerView();
        mPlayerView.animateLoading();
    }

    /**
     * Created and registered in onCreate, cleared and unregistered in onDestroy.
     */
    private CloseLiveRoomReceiver closeLiveRoomReceiver;
}
