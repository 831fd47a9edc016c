/*
 * Holds one shared, mutable set of look-and-behaviour options for the player UI: fonts, colours,
 * sizes, margins, drawables, texts, boolean switches and callback listeners, each in a private
 * field behind a getter and, for most, a setter. The constructor is private and the nested Holder
 * creates the instance, so every caller going through Holder.mSettings reads and changes the same
 * values. A handful of setters call notifyPropertyChanged with a BR id so that data-bound layouts
 * refresh. The others only store the value for the next read. Several colour setters pass their
 * argument through resolveValueByDefault, which turns 0 into that field's starting colour. The
 * language list is built lazily from the language array and is rebuilt after the array is
 * replaced.
 */
package com.bytedance.live.sdk.player;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.listener.CustomLoginListener;
import com.bytedance.live.sdk.player.listener.LanguageListener;
import com.bytedance.live.sdk.player.listener.LiveRoomStatusListener;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.listener.ShareListener;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.view.FloatingAwardView;

import java.util.ArrayList;
import java.util.List;

public class CustomSettings extends BaseObservable {

    /**
     * None of the fields in this first block has an initializer, so ints start at 0, floats at
     * 0.0F, booleans at false and references at null. A getter called before its setter returns
     * exactly those values.
     */
    @Bindable
    private Typeface mAccountFontType;
    private int mAdDialogHeight;
    private boolean mAudienceCommentLinkClickable;
    private int mCenterAdRadius;
    private int mCenterAdRotationInterval;
    @Bindable
    private int mCenterAdStrokeColor;
    @Bindable
    private int mCommentContentFontColor;
    @Bindable
    private int mCommentContentFontSize;
    @Bindable
    private Typeface mCommentContentFontStyle;
    private Drawable mCommentEditViewHintIcon;
    @Bindable
    private int mCommentIntervalFontSize;
    @Bindable
    private Typeface mCommentIntervalFontStyle;
    @Bindable
    private String mCommentIntervalTip;
    private boolean mCommentLinkToWebView;
    @Bindable
    private Typeface mCommentNicknameFontStyle;
    @Bindable
    private Drawable mCommentNotThumbedIcon;
    @Bindable
    private Drawable mCommentThumbedIcon;
    /**
     * Stays null until setCustomLiveName runs, and the setter accepts null again, so readers of
     * getCustomLiveName must allow for it.
     */
    private String mCustomLiveName;
    /**
     * Listener fields like this one are stored as given and handed back by their getters. No
     * method in this class invokes them, and each is null until its setter is called.
     */
    private CustomLoginListener mCustomLoginListener;
    private boolean mEnableDirectUrl;
    private int mFloatAdHeight;
    private int mFloatAdMarginBottom;
    private int mFloatAdMarginRight;
    private int mFloatAdWidth;
    private FloatingAwardView.Listener mFloatAwardListener;
    private boolean mFloatAwardMovable;
    /**
     * Null until setFloatAwardPosition runs. The getter returns the same Pair reference that was
     * stored, so a caller unpacking first and second must check for null first.
     */
    private Pair<Integer, Integer> mFloatAwardPosition;
    private int mFloatWindowBorderColor;
    private int mFloatWindowBorderWidth;
    private float mFloatWindowCorner;
    private Drawable mFloatWindowExitBtn;
    private String mFloatingShopCardBtnText;
    private Drawable mFloatingShoppingCardBuyBtn;
    private int mFloatingShoppingCardMarginBottom;
    private int mFloatingShoppingCardMarginRight;
    @Bindable
    private Drawable mFullScreenIcon;
    @Bindable
    private Typeface mHostTagFontStyle;
    private int mImageTextCardBackgroundColor;
    private Drawable mImageTextCardIcon;
    private int mImageTextContentColor;
    private Drawable mImageTextMenuIcon;
    /**
     * The two flags here are plain switches read through IsCustomKr and isMelon and written by
     * setCustomKr and setMelon. Nothing in this class branches on either of them.
     */
    private boolean mIsCustomKr;
    private boolean mIsMelon;
    private boolean mLandScapeExitIconPosition;
    private float mLandscapeRetryBtnCornerRadius;
    /**
     * Null until getLanguageArray first runs, and again after setLanguageType. Otherwise it holds
     * the int values of mLanguageType as that array was when the list was built.
     */
    private List<Integer> mLanguageArray;
    private LanguageListener mLanguageListener;
    @Bindable
    private boolean mLiveRefreshButtonAtRight;
    @Bindable
    private Drawable mLiveRefreshIcon;
    private Drawable mLoadingDrawable;
    @Bindable
    private Pair<Integer, Integer> mMenuFontColor;
    @Bindable
    private int mMenuFontSize;
    @Bindable
    private Typeface mMenuFontStyle;
    private Drawable mMenuTabBackgroundDrawable;
    @Bindable
    private int mMenuTabFontSize;
    @Bindable
    private Typeface mMenuTabFontStyle;
    @Bindable
    private Drawable mMultiLanguageIcon;
    private String mNetErrorBtn;
    private String mNetErrorText;
    @Bindable
    private int mNicknameDialogButtonTextFontColor;
    @Bindable
    private Typeface mNicknameDialogButtonTextFontStyle;
    @Bindable
    private Drawable mNicknameDialogCloseButtonIcon;
    @Bindable
    private Typeface mNicknameDialogEditTextFontStyle;
    @Bindable
    private Typeface mNicknameDialogHintFontStyle;
    @Bindable
    private String mNicknameDialogHintText;
    @Bindable
    private Drawable mNoCommentIcon;
    private String mNonWIFIBtn;
    private String mNonWIFIText;
    private int mNonWIFITextColor;
    private boolean mOverseaLiveRoom;
    private int mPageBackGroundColor;
    private int mPageCenterAdHeight;
    private int mPageCenterAdMarginLeft;
    private int mPageCenterAdMarginTop;
    @Bindable
    private float mPageCenterAdRatio;
    private int mPageCenterAdWidth;
    @Bindable
    private int mPeopleCountFontSize;
    @Bindable
    private Typeface mPeopleCountFontStyle;
    @Bindable
    private Drawable mPeopleCountIcon;
    /**
     * Starts at 0, while mPortraitPlayerLayoutMode further down starts at 1. Both setters store
     * any int without checking its range.
     */
    private int mPlayerLayoutMode;
    @Bindable
    private Drawable mPlayerPauseIcon;
    @Bindable
    private Drawable mPlayerPausedCenterIcon;
    @Bindable
    private Drawable mPlayerStartIcon;
    @Bindable
    private int mPlayerThemeColor;
    @Bindable
    private int mPlayerTimeColor;
    private Drawable mPorLoadingDrawable;
    private String mPorNetErrorBtn;
    private int mPorRetryBtnBackgroundColor;
    private int mPortraitCommentAreaHeight;
    private int mPortraitCommentItemBgColor;
    private int mPortraitCommentLineCount;
    /**
     * Null until setPreferLanguage runs. Nothing here checks that the preferred language also
     * appears in mLanguageType.
     */
    private LanguageManager.LANGUAGE mPreferLanguage;
    private String mPublicCommentNickName;
    @Bindable
    private int mPullCommentCount;
    @Bindable
    private int mPullHistoryCommentTotalCount;
    private RedirectPageListener mRedirectPageListener;
    private int mReplayTextColor;
    @Bindable
    private String mReplayTipText;
    private int mRetryBtnBackgroundColor;
    @Bindable
    private int mRichTextPadding;
    @Bindable
    private int mRoomStatusTextTipCenterOffset;
    @Bindable
    private int mRoomStatusTextTipFontSize;
    @Bindable
    private int mRoomStatusTextTipHorizontalPadding;
    @Bindable
    private int mRoomStatusTextTipRadius;
    @Bindable
    private int mRoomStatusTextTipVerticalPadding;
    private ShareListener mShareListener;
    private int mShopCardItemImageCorner;
    private int mShoppingCardBackgroundColor;
    private int mShoppingCardHighLightFontSize;
    private Typeface mShoppingCardHighLightFontStyle;
    private Drawable mShoppingCardIcon;
    private int mShoppingCardTabFontSize;
    private Typeface mShoppingCardTabFontStyle;
    private int mShoppingCardTitleFontSize;
    private Typeface mShoppingCardTitleFontStyle;
    @Bindable
    private boolean mSimpleControlBar;
    @Bindable
    private Drawable mSmallScreenIcon;
    private int mTagBackGroundColor;
    @Bindable
    private Drawable mThumbIcon;
    private boolean mTopCommentBackGroundHorizontalFill;
    @Bindable
    private int mTopCommentDialogBgColor;
    @Bindable
    private Drawable mTopCommentDialogCloseIcon;
    @Bindable
    private int mTopCommentDialogFontColor;
    @Bindable
    private Typeface mTopCommentDialogFontStyle;
    private boolean mTopCommentDialogTitleAtStart;
    @Bindable
    private Typeface mTopCommentFontStyle;
    @Bindable
    private Typeface mTopCommentTagFontStyle;
    private Drawable mTransitionPage;
    /**
     * From here on most fields carry explicit starting values. For the colour fields among them,
     * that value is also the fallback their setter substitutes when handed 0.
     */
    @Bindable
    private int mCommentNicknameFontSize = 15;
    /**
     * setCommentNicknameFontColor substitutes this same literal for 0, so calling it with 0
     * restores the starting colour instead of storing 0.
     */
    @Bindable
    private int mCommentNicknameFontColor = 0xFF69DEF6;
    @Bindable
    private int mHostCommentColor = 0xFFFFD600;
    private int mCommentLinkColor = 0xFF0000FF;
    /**
     * setTopCommentRowCount stores whatever it is given with no clamp, so 0 or a negative count
     * replaces this 3 as is.
     */
    @Bindable
    private int mTopCommentRowCount = 3;
    @Bindable
    private int mTopCommentFontSize = 14;
    @Bindable
    private int mTopCommentDialogFontSize = 14;
    private int mTopCommentDialogHeight = 400;
    @Bindable
    private int mTopCommentTagFontSize = 12;
    @Bindable
    private int mTopCommentTagFontColor = 0xFFFFFFFF;
    @Bindable
    private int mHostTagFontSize = 12;
    @Bindable
    private int mHostTagFontColor = 0xFFFFFFFF;
    /**
     * Starts as the platform's bold default typeface rather than null, so
     * getNicknameDialogHeadFontStyle returns a usable Typeface before any setter runs.
     * setNicknameDialogHeadFontStyle can still replace it with null.
     */
    @Bindable
    private Typeface mNicknameDialogHeadFontStyle = Typeface.DEFAULT_BOLD;
    @Bindable
    private int mNicknameDialogHeadFontSize = 16;
    @Bindable
    private int mNicknameDialogHintFontSize = 14;
    @Bindable
    private int mNicknameDialogEditTextFontSize = 14;
    /**
     * The same literal is the starting value of mMenuFlowingTagColor. Each of the two setters
     * falls back to it independently when passed 0.
     */
    @Bindable
    private int mNicknameDialogButtonColor = 0xFF3370FF;
    @Bindable
    private int mNicknameDialogButtonTextFontSize = 14;
    @Bindable
    private int mMenuFlowingTagColor = 0xFF3370FF;
    /**
     * Starts at 0, which is also the fallback its setter passes to resolveValueByDefault. For
     * example, setMenuViewpagerBackgroundColor(0) stores 0, so for this field the helper leaves
     * every input unchanged.
     */
    private int mMenuViewpagerBackgroundColor = 0x00000000;
    /**
     * Both dialog auto-close switches start true and are read through
     * getSpeedSettingDialogAutoClose and getResolutionSettingDialogAutoClose, which use the get
     * prefix although they return booleans.
     */
    private boolean mSpeedSettingDialogAutoClose = true;
    private boolean mResolutionSettingDialogAutoClose = true;
    /**
     * Starts at 1. mMode below also starts at 1, and neither setter limits the int it stores.
     */
    private int mPortraitPlayerLayoutMode = 1;
    private int mMode = 1;
    private int mPlayerCorner = 0;
    /**
     * The autoplay and loop switches come as an unprefixed set and a Portrait-prefixed set, all
     * starting true. Each has its own setter, so changing one never touches its portrait twin.
     */
    private boolean mLiveAutoPlay = true;
    private boolean mForceShowAutoPlay = true;
    private boolean mPlayBackAutoPlay = true;
    private boolean mIsForceShowLoop = true;
    private boolean mIsPlayBackLoop = true;
    private boolean mPortraitForceShowAutoPlay = true;
    private boolean mPortraitPlayBackAutoPlay = true;
    private boolean mIsPortraitForceShowLoop = true;
    private boolean mIsPortraitPlayBackLoop = true;
    /**
     * setNetErrorTextColor maps 0 back to this literal. The related mNonWIFITextColor has no
     * initializer, and its setter stores 0 as given.
     */
    private int mNetErrorTextColor = 0xFFFFFFFF;
    /**
     * The two loading sizes start at 20 and 36, and their setters store any int unchanged. The
     * loading drawables they size start null.
     */
    private int mLoadingDrawableSize = 20;
    private int mPorLoadingDrawableSize = 36;
    /**
     * The portrait radius starts at 40.0F, while mLandscapeRetryBtnCornerRadius has no initializer
     * and starts at 0.0F. Both setters return this for chaining.
     */
    private float mPortraitRetryBtnCornerRadius = 40.0F;
    @Bindable
    private int mCommentEditViewHintTextColor = 0xB3FFFFFF;
    private boolean mShowNonWiFiToast = true;
    /**
     * The shopping card dialog height starts at 460, and its setter stores any int. The colour
     * fields that follow each use their own starting literal as the fallback for 0.
     */
    private int mShoppingCardDialogHeight = 460;
    private int mShoppingCardDialogBackgroundColor = 0xFFFFFFFF;
    private int mShoppingCardTabSelectedFontColor = 0xFF3469FF;
    /**
     * As a Java int this literal equals Integer.MIN_VALUE, which is negative but non-zero. Passing
     * it to setShoppingCardTabUnSelectedFontColor therefore stores it directly, and only 0 brings
     * back the default.
     */
    private int mShoppingCardTabUnSelectedFontColor = 0x80000000;
    private int mShoppingCardTitleFontColor = 0xFF000000;
    private int mShoppingCardHighLightFontColor = 0xFFFF0000;
    private int mShoppingCardStrikethroughFontColor = 0xFF757577;
    /**
     * The two margins start at 10 and 58. Their setters have no fallback, so passing 0 stores 0.
     */
    private int mFloatWindowMarginRight = 10;
    private int mFloatWindowMarginBottom = 58;
    private boolean mOpenLiveFloatWindow = true;
    private boolean mOpenVodFloatWindow = true;
    /**
     * With this default order, getLanguageArray yields the value fields of ZH_HANS, EN, JA and
     * ZH_HANT at indices 0 to 3. If those four values are distinct,
     * getCurLanguageIdx(LanguageManager.LANGUAGE.JA.value) returns 2 until setLanguageType
     * replaces the array.
     */
    private LanguageManager.LANGUAGE[] mLanguageType = {LanguageManager.LANGUAGE.ZH_HANS, LanguageManager.LANGUAGE.EN,
            LanguageManager.LANGUAGE.JA, LanguageManager.LANGUAGE.ZH_HANT};
    private boolean mShowGoodsCount = true;
    /**
     * The card corner starts at 4 and each image corner at 2. setFloatShopImageCorner rewrites all
     * four image corners in one call.
     */
    private int mFloatShopCardCorner = 4;
    private int mFloatShopImageTopLeftCorner = 2;
    private int mFloatShopImageTopRightCorner = 2;
    private int mFloatShopImageBottomLeftCorner = 2;
    private int mFloatShopImageBottomRightCorner = 2;
    private boolean mFloatWindowScaleAnimation = true;
    private boolean mPortraitExitIconPosition = true;
    // index 0 takes precedence over index 1 when non-zero
    @Bindable
    private int[] mImageTextCardFontColor = new int[2];
    /**
     * Starts at 1, and setLandNonWifiToastCount stores any int without checking it.
     */
    private int mLandNonWifiToastCount = 1;
    /**
     * Starts true. setNeedFillAwardInfo names its parameter differently but writes this field
     * directly.
     */
    private boolean mNeedFillAwardInfo = true;
    private LiveRoomStatusListener mLiveRoomStatusListener;

    /**
     * Private, so the only instance created in this class is the one made by Holder.
     */
    private CustomSettings() {}

    /**
     * Capitalised unlike the other boolean getters. Its writer is setCustomKr, and it returns
     * false until that runs.
     */
    public boolean IsCustomKr() {
        return mIsCustomKr;
    }

    public int getPlayerThemeColor() {
        return mPlayerThemeColor;
    }

    public void setPlayerThemeColor(int playerThemeColor) {
        mPlayerThemeColor = playerThemeColor;
    }

    public boolean isAudienceCommentLinkClickable() {
        return mAudienceCommentLinkClickable;
    }

    public void setAudienceCommentLinkClickable(boolean audienceCommentLinkClickable) {
        mAudienceCommentLinkClickable = audienceCommentLinkClickable;
    }

    /**
     * Declared among the methods but still an ordinary instance field. It is false until
     * setPauseBackGround runs.
     */
    private boolean mPauseBackGround;

    @Bindable
    private Drawable mShareIcon;
    @Bindable
    private Drawable mExitRoomIcon;
    @Bindable
    private Drawable mFullScreenReturnBtn;

    public Drawable getExitRoomIcon() {
        return mExitRoomIcon;
    }

    /**
     * Returns true until setSpeedSettingDialogAutoClose(false) is called, because the field starts
     * true.
     */
    public boolean getSpeedSettingDialogAutoClose() {
        return mSpeedSettingDialogAutoClose;
    }

    public boolean getResolutionSettingDialogAutoClose() {
        return mResolutionSettingDialogAutoClose;
    }

    public Typeface getAccountFontType() {
        return mAccountFontType;
    }

    /**
     * Writes the field before notifying, so any binding that re-reads getAccountFontType in
     * response to BR.accountFontType gets the new typeface. Null is accepted and passed on the
     * same way.
     */
    public void setAccountFontType(Typeface font) {
        mAccountFontType = font;
        notifyPropertyChanged(BR.accountFontType);
    }

    public String getCustomLiveName() {
        return mCustomLiveName;
    }

    public void setCustomLiveName(String customLiveName) {
        mCustomLiveName = customLiveName;
    }

    public boolean isEnableDirectUrl() {
        return mEnableDirectUrl;
    }

    public boolean isMelon() {
        return mIsMelon;
    }

    public boolean isOverseaLiveRoom() {
        return mOverseaLiveRoom;
    }

    public String getPublicCommentNickName() {
        return mPublicCommentNickName;
    }

    public void setPublicCommentNickName(String publicCommentNickName) {
        mPublicCommentNickName = publicCommentNickName;
    }

    public int getAdDialogHeight() {
        return mAdDialogHeight;
    }

    public void setAdDialogHeight(int adDialogHeight) {
        mAdDialogHeight = adDialogHeight;
    }

    public boolean isLiveAutoPlay() {
        return mLiveAutoPlay;
    }

    public boolean isPlayBackAutoPlay() {
        return mPlayBackAutoPlay;
    }

    public String getNetErrorText() {
        return mNetErrorText;
    }

    public String getNetErrorBtn() {
        return mNetErrorBtn;
    }

    public int getNetErrorTextColor() {
        return mNetErrorTextColor;
    }

    /**
     * Null until setLoadingDrawable runs. The size returned by getLoadingDrawableSize is kept
     * separately and starts at 20 whether or not a drawable is set.
     */
    public  Drawable getLoadingDrawable() {
        return mLoadingDrawable;
    }
    public int getLoadingDrawableSize() {
        return mLoadingDrawableSize;
    }

    public Drawable getPorLoadingDrawable() {
        return mPorLoadingDrawable;
    }

    public int getPorLoadingDrawableSize() {
        return mPorLoadingDrawableSize;
    }

    public String getPorNetErrorBtn() {
        return mPorNetErrorBtn;
    }

    public String getNonWIFIText() {
        return mNonWIFIText;
    }

    public String getNonWIFIBtn() {
        return mNonWIFIBtn;
    }

    public int getNonWIFITextColor() {
        return mNonWIFITextColor;
    }

    public int getRetryBtnBackgroundColor() {
        return mRetryBtnBackgroundColor;
    }

    public int getCommentContentFontColor() {
        return mCommentContentFontColor;
    }

    public int getCommentContentFontSize() {
        return mCommentContentFontSize;
    }

    /**
     * Stores the colour raw, so setCommentContentFontColor(0) keeps 0, unlike the colour setters
     * that go through resolveValueByDefault.
     */
    public void setCommentContentFontColor(int color) {
        mCommentContentFontColor = color;
    }

    public void setCommentContentFontSize(int fontSize) {
        mCommentContentFontSize = fontSize;
    }

    public int getHostCommentColor() {
        return mHostCommentColor;
    }

    public void setHostCommentColor(int commentColor) {
        // 0 falls back to 0xFFFFD600, the field's starting value. Any other int, whatever its alpha
        // byte, is stored unchanged.
        mHostCommentColor = resolveValueByDefault(0xFFFFD600, commentColor);
    }

    public int getCommentLinkColor() {
        return mCommentLinkColor;
    }

    /**
     * Example: setCommentLinkColor(0) leaves 0xFF0000FF in the field, while
     * setCommentLinkColor(0xFF00FF00) stores 0xFF00FF00.
     */
    public void setCommentLinkColor(int commentColor) {
        mCommentLinkColor = resolveValueByDefault(0xFF0000FF, commentColor);
    }

    public int getTagBackGroundColor() {
        return mTagBackGroundColor;
    }

    public int getFloatWindowMarginRight() {
        return mFloatWindowMarginRight;
    }

    public int getFloatWindowMarginBottom() {
        return mFloatWindowMarginBottom;
    }

    public void setForceShowLoop(boolean isForceShowLoop) {
        mIsForceShowLoop = isForceShowLoop;
    }

    public boolean isForceShowLoop() {
        return mIsForceShowLoop;
    }

    public boolean isPlayBackLoop() {
        return mIsPlayBackLoop;
    }

    /**
     * Returns without writing when the value is unchanged. Either path leaves the field equal to
     * the argument, and no notification is sent.
     */
    public void setPlayBackLoop(boolean isPlayBackLoop) {
        if (mIsPlayBackLoop == isPlayBackLoop) {
            return;
        }
        mIsPlayBackLoop = isPlayBackLoop;
    }

    public boolean isOpenLiveFloatWindow() {
        return mOpenLiveFloatWindow;
    }

    public boolean isOpenVodFloatWindow() {
        return mOpenVodFloatWindow;
    }

    public Typeface getMenuTabFontStyle() {
        return mMenuTabFontStyle;
    }

    public int getMenuTabFontSize() {
        return mMenuTabFontSize;
    }

    // Built lazily from mLanguageType on first access
    public List<Integer> getLanguageArray() {
        // Built on the first call, and again on the first call after a setLanguageType, so indices
        // follow the current array. mLanguageType must be non-null here, because its length is
        // read.
        if (mLanguageArray == null) {
            // A new ArrayList is created even for an empty array. An empty mLanguageType therefore
            // gives an empty list, and getCurLanguageIdx returns -1 instead of failing on null.
            mLanguageArray = new ArrayList<>();
            if (mLanguageType.length > 0) {
                for (int i = 0; i < mLanguageType.length; i++) {
                    // Each element is read through its value field, so a null entry in
                    // mLanguageType throws NullPointerException at this point.
                    mLanguageArray.add(mLanguageType[i].value);
                }
            }
        }
        // Returns the cached ArrayList itself, not a copy. Changes a caller makes to it are seen
        // by later calls and by getCurLanguageIdx until setLanguageType clears the cache.
        return mLanguageArray;
    }

    public LanguageManager.LANGUAGE getPreferLanguage() {
        return mPreferLanguage;
    }

    /**
     * Independent of the language array. Setting a preference neither rebuilds nor reorders the
     * list from getLanguageArray.
     */
    public void setPreferLanguage(LanguageManager.LANGUAGE preferLanguage) {
        mPreferLanguage = preferLanguage;
    }

    public LanguageListener getLanguageListener() {
        return mLanguageListener;
    }

    /**
     * Stores the caller's array by reference. Editing its elements afterwards changes what
     * getLanguageType returns but not a list getLanguageArray has already built.
     */
    public void setLanguageType(LanguageManager.LANGUAGE[] languageType) {
        // Replaces the array and drops any list built by getLanguageArray, so it is rebuilt.
        mLanguageType = languageType;
        // Clearing the cache keeps getCurLanguageIdx in step with the new array. Without it,
        // indices would still come from the list built from the previous array.
        mLanguageArray = null;
    }

    /**
     * Hands back the held array itself. Writing into it changes the stored language order, but the
     * cached list is rebuilt only after setLanguageType.
     */
    public LanguageManager.LANGUAGE[] getLanguageType() {
        return mLanguageType;
    }

    public Drawable getLiveRefreshIcon() {
        return mLiveRefreshIcon;
    }

    public  Drawable getTransitionPage() {
        return  mTransitionPage;
    }

    public LiveRoomStatusListener getLiveRoomStatusListener() {
        return mLiveRoomStatusListener;
    }

    public boolean isLiveRefreshButtonAtRight() {
        return mLiveRefreshButtonAtRight;
    }

    public Typeface getNicknameDialogHeadFontStyle() {
        return mNicknameDialogHeadFontStyle;
    }

    public int getNicknameDialogHeadFontSize() {
        return mNicknameDialogHeadFontSize;
    }

    public int getNicknameDialogHintFontSize() {
        return mNicknameDialogHintFontSize;
    }

    public int getNicknameDialogButtonTextFontSize() {
        return mNicknameDialogButtonTextFontSize;
    }

    public Typeface getNicknameDialogButtonTextFontStyle() {
        return mNicknameDialogButtonTextFontStyle;
    }

    public int getNicknameDialogButtonTextFontColor() {
        return mNicknameDialogButtonTextFontColor;
    }

    public void setNicknameDialogButtonTextFontColor(int color) {
        mNicknameDialogButtonTextFontColor = color;
    }

    public String getNicknameDialogHintText() {
        return mNicknameDialogHintText;
    }

    public CustomLoginListener getCustomLoginListener() {
        return mCustomLoginListener;
    }

    public RedirectPageListener getRedirectPageListener() {
        return mRedirectPageListener;
    }

    /**
     * Static nested holder whose field is set during Holder's class initialisation. The JVM runs
     * that initialisation once, on first use of Holder, so every reader of mSettings at that point
     * gets the same CustomSettings.
     */
    public static class Holder {
        public static CustomSettings mSettings = new CustomSettings();
    }

    /**
     * Declared after Holder but still instance fields of CustomSettings. Each of the four has a
     * setter that stores the value and then notifies its own BR id.
     */
    @Bindable
    private int mAccountImageSize;
    @Bindable
    private int mAccountFontSize;
    @Bindable
    private int mAccountFontColor;
    @Bindable
    private int mAccountViewColor;

    public int getAccountImageSize() {
        return mAccountImageSize;
    }

    public void setAccountImageSize(int accountImageSize) {
        mAccountImageSize = accountImageSize;
        notifyPropertyChanged(BR.accountImageSize);
    }

    public int getAccountFontSize() {
        return mAccountFontSize;
    }

    public void setAccountFontSize(int accountFontSize) {
        mAccountFontSize = accountFontSize;
        notifyPropertyChanged(BR.accountFontSize);
    }

    public int getAccountFontColor() {
        return mAccountFontColor;
    }

    /**
     * No fallback applies here: setAccountFontColor(0) stores 0 and still notifies
     * BR.accountFontColor.
     */
    public void setAccountFontColor(int accountFontColor) {
        mAccountFontColor = accountFontColor;
        notifyPropertyChanged(BR.accountFontColor);
    }

    public int getAccountViewColor() {
        return mAccountViewColor;
    }

    public void setAccountViewColor(int accountViewColor) {
        mAccountViewColor = accountViewColor;
        notifyPropertyChanged(BR.accountViewColor);
    }

    public int getShoppingCardBackgroundColor() {
        return mShoppingCardBackgroundColor;
    }

    public void setShoppingCardBackgroundColor(int shoppingCardBackgroundColor) {
        mShoppingCardBackgroundColor = shoppingCardBackgroundColor;
    }

    public int getCommentEditViewHintTextColor() {
        return mCommentEditViewHintTextColor;
    }

    public void setCommentEditViewHintTextColor(int commentEditViewHintTextColor) {
        mCommentEditViewHintTextColor = resolveValueByDefault(0xB3FFFFFF, commentEditViewHintTextColor);
    }

    public Drawable getCommentEditViewHintIcon() {
        return mCommentEditViewHintIcon;
    }

    public void setCommentEditViewHintIcon(Drawable commentEditViewHintIcon) {
        mCommentEditViewHintIcon = commentEditViewHintIcon;
    }


    public boolean isShowNonWiFiToast() {
        return mShowNonWiFiToast;
    }

    public void setShowNonWiFiToast(boolean showNonWiFiToast) {
        mShowNonWiFiToast = showNonWiFiToast;
    }

    public int getShoppingCardDialogHeight() {
        return mShoppingCardDialogHeight;
    }

    public void setShoppingCardDialogHeight(int shoppingCardDialogHeight) {
        mShoppingCardDialogHeight = shoppingCardDialogHeight;
    }

    public int getShoppingCardDialogBackgroundColor() {
        return mShoppingCardDialogBackgroundColor;
    }

    public void setShoppingCardDialogBackgroundColor(int shoppingCardDialogBackgroundColor) {
        // Passing 0 brings back the white 0xFFFFFFFF the field started with, so a fully
        // transparent 0 can't be stored through this setter.
        mShoppingCardDialogBackgroundColor = resolveValueByDefault(0xFFFFFFFF, shoppingCardDialogBackgroundColor);
    }

    public int getShoppingCardTabSelectedFontColor() {
        return mShoppingCardTabSelectedFontColor;
    }

    public void setShoppingCardTabSelectedFontColor(int shoppingCardTabSelectedFontColor) {
        mShoppingCardTabSelectedFontColor = resolveValueByDefault(0xFF3469FF, shoppingCardTabSelectedFontColor);
    }

    public int getShoppingCardTabUnSelectedFontColor() {
        return mShoppingCardTabUnSelectedFontColor;
    }

    public void setShoppingCardTabUnSelectedFontColor(int shoppingCardTabUnSelectedFontColor) {
        // The fallback and the starting value are the same literal, so the field holds 0x80000000
        // both before any call and after a call with 0.
        mShoppingCardTabUnSelectedFontColor = resolveValueByDefault(0x80000000, shoppingCardTabUnSelectedFontColor);
    }

    public int getShoppingCardTitleFontColor() {
        return mShoppingCardTitleFontColor;
    }

    public void setShoppingCardTitleFontColor(int shoppingCardTitleFontColor) {
        mShoppingCardTitleFontColor = resolveValueByDefault(0xFF000000, shoppingCardTitleFontColor);
    }

    public int getShoppingCardHighLightFontColor() {
        return mShoppingCardHighLightFontColor;
    }

    public void setShoppingCardHighLightFontColor(int shoppingCardHighLightFontColor) {
        mShoppingCardHighLightFontColor = resolveValueByDefault(0xFFFF0000, shoppingCardHighLightFontColor);
    }

    public int getShoppingCardStrikethroughFontColor() {
        return mShoppingCardStrikethroughFontColor;
    }

    public void setShoppingCardStrikethroughFontColor(int shoppingCardStrikethroughFontColor) {
        mShoppingCardStrikethroughFontColor = resolveValueByDefault(0xFF757577, shoppingCardStrikethroughFontColor);
    }

    // A value of 0 means "not set" and falls back to the default
    private int resolveValueByDefault(int defaultColor, int currentColor) {
        if (currentColor == 0) {
            return defaultColor;
        } else {
            return currentColor;
        }
    }

    public int getShoppingCardTabFontSize() {
        return mShoppingCardTabFontSize;
    }

    /**
     * Plain store with no fallback, so a font size of 0 is kept as 0, unlike the colour setters
     * around it.
     */
    public void setShoppingCardTabFontSize(int shoppingCardTabFontSize) {
        mShoppingCardTabFontSize = shoppingCardTabFontSize;
    }

    public Typeface getShoppingCardTabFontStyle() {
        return mShoppingCardTabFontStyle;
    }

    public void setShoppingCardTabFontStyle(Typeface shoppingCardTabFontStyle) {
        mShoppingCardTabFontStyle = shoppingCardTabFontStyle;
    }

    public int getShoppingCardTitleFontSize() {
        return mShoppingCardTitleFontSize;
    }

    public void setShoppingCardTitleFontSize(int shoppingCardTitleFontSize) {
        mShoppingCardTitleFontSize = shoppingCardTitleFontSize;
    }

    public Typeface getShoppingCardHighLightFontStyle() {
        return mShoppingCardHighLightFontStyle;
    }

    public void setShoppingCardHighLightFontStyle(Typeface shoppingCardHighLightFontStyle) {
        mShoppingCardHighLightFontStyle = shoppingCardHighLightFontStyle;
    }

    public Typeface getShoppingCardTitleFontStyle() {
        return mShoppingCardTitleFontStyle;
    }

    public void setShoppingCardTitleFontStyle(Typeface shoppingCardTitleFontStyle) {
        mShoppingCardTitleFontStyle = shoppingCardTitleFontStyle;
    }

    public int getShoppingCardHighLightFontSize() {
        return mShoppingCardHighLightFontSize;
    }

    public void setShoppingCardHighLightFontSize(int shoppingCardHighLightFontSize) {
        mShoppingCardHighLightFontSize = shoppingCardHighLightFontSize;
    }

    public int getCommentIntervalFontSize() {
        return mCommentIntervalFontSize;
    }

    public void setCommentIntervalFontSize(int commentIntervalFontSize) {
        mCommentIntervalFontSize = commentIntervalFontSize;
    }

    public String getCommentIntervalTip() {
        return mCommentIntervalTip;
    }

    /**
     * Stores the string reference as given, including null. getCommentIntervalTip then returns
     * null.
     */
    public void setCommentIntervalTip(String commentIntervalTip) {
        mCommentIntervalTip = commentIntervalTip;
    }

    public Typeface getCommentIntervalFontStyle() {
        return mCommentIntervalFontStyle;
    }

    public void setCommentIntervalFontStyle(Typeface commentIntervalFontStyle) {
        mCommentIntervalFontStyle = commentIntervalFontStyle;
    }

    public int getFloatingShoppingCardMarginRight() {
        return mFloatingShoppingCardMarginRight;
    }

    public void setFloatingShoppingCardMarginRight(int floatingShoppingCardMarginRight) {
        mFloatingShoppingCardMarginRight = floatingShoppingCardMarginRight;
    }

    public int getFloatingShoppingCardMarginBottom() {
        return mFloatingShoppingCardMarginBottom;
    }

    public void setFloatingShoppingCardMarginBottom(int floatingShoppingCardMarginBottom) {
        mFloatingShoppingCardMarginBottom = floatingShoppingCardMarginBottom;
    }

    /**
     * Replaces any previous drawable with the given one, including null. The getter below returns
     * the same reference.
     */
    public void setFloatingShoppingCardBuyBtn(Drawable buyBtn) {
        mFloatingShoppingCardBuyBtn = buyBtn;
    }

    public Drawable getFloatingShoppingCardBuyBtn() {
        return mFloatingShoppingCardBuyBtn;
    }

    public Drawable getPlayerStartIcon() {
        return mPlayerStartIcon;
    }

    public void setPlayerStartIcon(Drawable playerStartIcon) {
        mPlayerStartIcon = playerStartIcon;
    }

    public Drawable getPlayerPauseIcon() {
        return mPlayerPauseIcon;
    }

    public void setPlayerPauseIcon(Drawable playerPauseIcon) {
        mPlayerPauseIcon =  playerPauseIcon;
    }

    public Drawable getFloatWindowExitBtn() {
        return mFloatWindowExitBtn;
    }

    public int getFloatWindowBorderColor() {
        return mFloatWindowBorderColor;
    }

    public int getFloatWindowBorderWidth() {
        return mFloatWindowBorderWidth;
    }

    public int getPageCenterAdMarginLeft() {
        return mPageCenterAdMarginLeft;
    }

    public int getPageCenterAdMarginTop() {
        return mPageCenterAdMarginTop;
    }

    public int getPageCenterAdWidth() {
        return mPageCenterAdWidth;
    }

    public int getPageCenterAdHeight() {
        return mPageCenterAdHeight;
    }

    public int getCenterAdStrokeColor() {
        return mCenterAdStrokeColor;
    }

    public int getCenterAdRadius() {
        return mCenterAdRadius;
    }

    public boolean isPauseBackGround() {
        return mPauseBackGround;
    }

    public float getFloatWindowCorner() {
        return mFloatWindowCorner;
    }

    public boolean isLandScapeExitIconPosition() {
        return mLandScapeExitIconPosition;
    }

    public boolean isNeedFillAwardInfo() {
        return mNeedFillAwardInfo;
    }

    public void setNeedFillAwardInfo(boolean needGenerateAwardInfo) {
        mNeedFillAwardInfo = needGenerateAwardInfo;
    }

    public boolean isShowGoodsCount() {
        return mShowGoodsCount;
    }

    public int getFloatShopCardCorner() {
        return mFloatShopCardCorner;
    }

    public int getFloatShopImageTopLeftCorner() {
        return mFloatShopImageTopLeftCorner;
    }

    public int getFloatShopImageTopRightCorner() {
        return mFloatShopImageTopRightCorner;
    }

    public int getFloatShopImageBottomLeftCorner() {
        return mFloatShopImageBottomLeftCorner;
    }

    public int getFloatShopImageBottomRightCorner() {
        return mFloatShopImageBottomRightCorner;
    }

    public boolean isFloatWindowScaleAnimation() {
        return mFloatWindowScaleAnimation;
    }

    public boolean isPortraitExitIconPosition() {
        return mPortraitExitIconPosition;
    }

    public ShareListener getShareListener() {
        return mShareListener;
    }

    public int getShopCardItemImageCorner() {
        return mShopCardItemImageCorner;
    }

    public boolean isTopCommentBackGroundHorizontalFill() {
        return mTopCommentBackGroundHorizontalFill;
    }

    public int getTopCommentDialogBgColor() {
        return mTopCommentDialogBgColor;
    }

    public void setTopCommentDialogBgColor(int topCommentDialogBgColor) {
        mTopCommentDialogBgColor = topCommentDialogBgColor;
    }

    public Drawable getTopCommentDialogCloseIcon() {
        return mTopCommentDialogCloseIcon;
    }

    public void setTopCommentDialogCloseIcon(Drawable topCommentDialogDrawable) {
        mTopCommentDialogCloseIcon = topCommentDialogDrawable;
    }

    public int getTopCommentDialogFontColor() {
        return mTopCommentDialogFontColor;
    }

    public void setTopCommentDialogFontColor(int topCommentDialogFontColor) {
        mTopCommentDialogFontColor = topCommentDialogFontColor;
    }

    public int getTopCommentDialogFontSize() {
        return mTopCommentDialogFontSize;
    }

    public void setTopCommentDialogFontSize(int topCommentDialogFontSize) {
        mTopCommentDialogFontSize = topCommentDialogFontSize;
    }

    public Typeface getTopCommentDialogFontStyle() {
        return mTopCommentDialogFontStyle;
    }

    public void setTopCommentDialogFontStyle(Typeface topCommentDialogFontStyle) {
        mTopCommentDialogFontStyle = topCommentDialogFontStyle;
    }

    public int getPortraitCommentAreaHeight() {
        return mPortraitCommentAreaHeight;
    }

    public void setPortraitCommentAreaHeight(int portraitCommentAreaHeight) {
        mPortraitCommentAreaHeight = portraitCommentAreaHeight;
    }

    public int getTopCommentTagFontColor() {
        return mTopCommentTagFontColor;
    }

    public int getTopCommentDialogHeight() {
        return mTopCommentDialogHeight;
    }

    public void setTopCommentDialogHeight(int topCommentDialogHeight) {
        mTopCommentDialogHeight = topCommentDialogHeight;
    }

    /**
     * Example: setTopCommentTagFontColor(0) stores 0xFFFFFFFF again, while any non-zero colour
     * replaces it. setHostTagFontColor below applies the same white fallback.
     */
    public void setTopCommentTagFontColor(int topCommentTagFontColor) {
        mTopCommentTagFontColor = resolveValueByDefault(0xFFFFFFFF, topCommentTagFontColor);
    }

    public int getHostTagFontColor() {
        return mHostTagFontColor;
    }

    public void setHostTagFontColor(int hostTagFontColor) {
        mHostTagFontColor = resolveValueByDefault(0xFFFFFFFF, hostTagFontColor);
    }

    public Drawable getCommentThumbedIcon() {
        return mCommentThumbedIcon;
    }

    public Drawable getCommentNotThumbedIcon() {
        return mCommentNotThumbedIcon;
    }

    /**
     * Slot 0 wins whenever it is non-zero. With slot 0 at 0 and slot 1 at 0xFF000000, the result
     * is 0xFF000000. With both slots at 0, the result is 0.
     */
    public int getImageTextCardFontColor() {
        return mImageTextCardFontColor[0] != 0 ? mImageTextCardFontColor[0] : mImageTextCardFontColor[1];
    }


    public Drawable getImageTextCardIcon() {
        return mImageTextCardIcon;
    }

    public int getImageTextContentColor() {
        return mImageTextContentColor;
    }

    public Drawable getImageTextMenuIcon() {
        return mImageTextMenuIcon;
    }

    /**
     * Returns null until setFloatAwardPosition has stored a pair.
     */
    public Pair<Integer, Integer> getFloatAwardPosition() {
        return mFloatAwardPosition;
    }

    public FloatingAwardView.Listener getFloatAwardListener() {
        return mFloatAwardListener;
    }

    public boolean isFloatAwardMovable() {
        return mFloatAwardMovable;
    }

    public int getFloatAdMarginRight() {
        return mFloatAdMarginRight;
    }

    public int getFloatAdMarginBottom() {
        return mFloatAdMarginBottom;
    }

    public int getFloatAdWidth() {
        return mFloatAdWidth;
    }

    public int getFloatAdHeight() {
        return mFloatAdHeight;
    }

    public int getCenterAdRotationInterval() {
        return mCenterAdRotationInterval;
    }

    public int getHostTagFontSize() {
        return mHostTagFontSize;
    }

    public void setHostTagFontSize(int hostTagFontSize) {
        mHostTagFontSize = hostTagFontSize;
    }

    public Typeface getHostTagFontStyle() {
        return mHostTagFontStyle;
    }

    public void setHostTagFontStyle(Typeface hostTagFontStyle) {
        mHostTagFontStyle = hostTagFontStyle;
    }

    public Typeface getTopCommentTagFontStyle() {
        return mTopCommentTagFontStyle;
    }

    public int getPortraitCommentLineCount() {
        return mPortraitCommentLineCount;
    }

    public void setFloatingShopCardBtnText(String floatingShopCardBtnText) {
        mFloatingShopCardBtnText = floatingShopCardBtnText;
    }

    public String getFloatingShopCardBtnText() {
        return mFloatingShopCardBtnText;
    }

    public int getMenuViewpagerBackgroundColor() {
        return mMenuViewpagerBackgroundColor;
    }

    public void setMenuViewpagerBackgroundColor(int menuViewpagerBackground) {
        // The fallback passed here equals 0, so this call stores its argument unchanged in every
        // case.
        this.mMenuViewpagerBackgroundColor = resolveValueByDefault(0x00000000, menuViewpagerBackground);
    }

    public Drawable getMenuTabBackgroundDrawable() {
        return mMenuTabBackgroundDrawable;
    }

    public int getMenuFlowingTagColor() {
        return mMenuFlowingTagColor;
    }

    public void setMenuFlowingTagColor(int menuFlowingTagColor) {
        // Example: setMenuFlowingTagColor(0) stores 0xFF3370FF, the same literal used as
        // mNicknameDialogButtonColor's default.
        this.mMenuFlowingTagColor = resolveValueByDefault(0xFF3370FF, menuFlowingTagColor);
    }

    public int getRichTextPadding() {
        return mRichTextPadding;
    }

    public int getPageBackGroundColor() {
        return mPageBackGroundColor;
    }

    public int getTopCommentRowCount() {
        return mTopCommentRowCount;
    }

    /**
     * Stores the count unchecked, so a 0 or negative row count replaces the starting 3 as is.
     */
    public void setTopCommentRowCount(int topCommentRowCount) {
        mTopCommentRowCount = topCommentRowCount;
    }

    public int getTopCommentFontSize() {
        return mTopCommentFontSize;
    }

    public void setTopCommentFontSize(int topCommentFontSize) {
        mTopCommentFontSize = topCommentFontSize;
    }

    public Typeface getTopCommentFontStyle() {
        return mTopCommentFontStyle;
    }

    public void setTopCommentFontStyle(Typeface topCommentFontStyle) {
        mTopCommentFontStyle = topCommentFontStyle;
    }

    public Typeface getCommentContentFontStyle() {
        return mCommentContentFontStyle;
    }

    public void setCommentContentFontStyle(Typeface commentContentFontStyle) {
        mCommentContentFontStyle = commentContentFontStyle;
    }

    public Typeface getCommentNicknameFontStyle() {
        return mCommentNicknameFontStyle;
    }

    public void setCommentNicknameFontStyle(Typeface commentNicknameFontStyle) {
        mCommentNicknameFontStyle = commentNicknameFontStyle;
    }


    public int getCommentNicknameFontSize() {
        return mCommentNicknameFontSize;
    }

    public void setCommentNicknameFontSize(int commentNicknameFontSize) {
        mCommentNicknameFontSize = commentNicknameFontSize;
    }

    public int getCommentNicknameFontColor() {
        return mCommentNicknameFontColor;
    }

    public void setCommentNicknameFontColor(int commentNicknameFontColor) {
        // Example: setCommentNicknameFontColor(0) restores 0xFF69DEF6, and any non-zero ARGB value
        // is stored unchanged.
        mCommentNicknameFontColor = resolveValueByDefault(0xFF69DEF6, commentNicknameFontColor);
    }

    /**
     * Returns 1 until setMode runs, because the field starts at 1 rather than the int default.
     */
    public int getMode() {
        return mMode;
    }

    private int getPlayerCorner() {
        return mPlayerCorner;
    }

    private void setPlayerCorner(int playerCorner) {
        mPlayerCorner = playerCorner;
    }

    public int getPlayerLayoutMode() {
        return mPlayerLayoutMode;
    }

    public int getPortraitPlayerLayoutMode() {
        return mPortraitPlayerLayoutMode;
    }

    public boolean isForceShowAutoPlay() {
        return mForceShowAutoPlay;
    }

    public boolean isPortraitForceShowLoop()
    {
        return mIsPortraitForceShowLoop;
    }

    public boolean isPortraitPlayBackLoop()
    {
        return mIsPortraitPlayBackLoop;
    }

    public boolean isPortraitForceShowAutoPlay() {
        return mPortraitForceShowAutoPlay;
    }

    public boolean isPortraitPlayBackAutoPlay() {
        return mPortraitPlayBackAutoPlay;
    }

    public boolean isCommentLinkToWebView() {
        return mCommentLinkToWebView;
    }

    public void setNicknameDialogHeadFontStyle(Typeface nicknameDialogHeadFontStyle) {
        mNicknameDialogHeadFontStyle = nicknameDialogHeadFontStyle;
    }

    public int getMenuFontSize() {
        return mMenuFontSize;
    }

    public void setMenuFontSize(int menuFontSize) {
        mMenuFontSize = menuFontSize;
    }

    public Typeface getMenuFontStyle() {
        return mMenuFontStyle;
    }

    public void setMenuFontStyle(Typeface menuFontStyle) {
        mMenuFontStyle = menuFontStyle;
    }

    public Pair<Integer, Integer> getMenuFontColor() {
        return mMenuFontColor;
    }

    /**
     * Stores the Pair reference as given, and null is accepted. Readers of getMenuFontColor must
     * check before unpacking first or second.
     */
    public void setMenuFontColor(Pair<Integer, Integer> menuFontColor) {
        mMenuFontColor = menuFontColor;
    }

    public void setTagBackGroundColor(int tagBackGroundColor) {
        this.mTagBackGroundColor = tagBackGroundColor;
    }

    public Drawable getSmallScreenIcon() {
        return mSmallScreenIcon;
    }

    public void setSmallScreenIcon(Drawable smallScreenDrawable) {
        mSmallScreenIcon = smallScreenDrawable;
    }

    public Drawable getFullScreenIcon() {
       return mFullScreenIcon;
    }

    public void setFullScreenIcon(Drawable fullScreenDrawable) {
        mFullScreenIcon = fullScreenDrawable;
    }


    public Drawable getFullScreenReturnBtn() {
        return mFullScreenReturnBtn;
    }

    /**
     * Stores first, then notifies BR.fullScreenReturnBtn, so bound views re-read the new drawable.
     */
    public void setFullScreenReturnBtn(Drawable fullScreenReturnBtn) {
        mFullScreenReturnBtn = fullScreenReturnBtn;
        notifyPropertyChanged(BR.fullScreenReturnBtn);
    }

    public Drawable getPlayerPausedCenterIcon() {
        return mPlayerPausedCenterIcon;
    }

    public void setPlayerPausedCenterIcon(Drawable playerPausedCenterDrawable) {
        mPlayerPausedCenterIcon = playerPausedCenterDrawable;
    }

    public Drawable getShareIcon() {
        return mShareIcon;
    }

    /**
     * The parameter shares the field's name, so the explicit this is what sends the assignment to
     * the field before BR.shareIcon is notified.
     */
    public void setShareIcon(Drawable mShareIcon) {
        this.mShareIcon = mShareIcon;
        notifyPropertyChanged(BR.shareIcon);
    }

    public Drawable getMultiLanguageIcon() {
        return mMultiLanguageIcon;
    }

    /**
     * As in setShareIcon, this. separates the field from the same-named parameter before
     * BR.multiLanguageIcon is notified.
     */
    public void setMultiLanguageIcon(Drawable mMultiLanguageIcon) {
        this.mMultiLanguageIcon = mMultiLanguageIcon;
        notifyPropertyChanged(BR.multiLanguageIcon);
    }

    public Drawable getPeopleCountIcon() {
        return mPeopleCountIcon;
    }

    public void setPeopleCountIcon(Drawable peopleCountIcon) {
        mPeopleCountIcon = peopleCountIcon;
    }

    public int getPeopleCountFontSize() {
        return mPeopleCountFontSize;
    }

    public void setPeopleCountFontSize(int peopleCountFontSize) {
        mPeopleCountFontSize = peopleCountFontSize;
    }

    public Typeface getPeopleCountFontStyle() {
        return mPeopleCountFontStyle;
    }

    public void setPeopleCountFontStyle(Typeface peopleCountFontStyle) {
        mPeopleCountFontStyle = peopleCountFontStyle;
    }

    public int getNicknameDialogEditTextFontSize() {
        return mNicknameDialogEditTextFontSize;
    }

    public void setNicknameDialogEditTextFontSize(int nicknameDialogEditTextFontSize) {
        mNicknameDialogEditTextFontSize = nicknameDialogEditTextFontSize;
    }

    public Typeface getNicknameDialogEditTextFontStyle() {
        return mNicknameDialogEditTextFontStyle;
    }

    public void setNicknameDialogEditTextFontStyle(Typeface nicknameDialogEditTextFontStyle) {
        mNicknameDialogEditTextFontStyle = nicknameDialogEditTextFontStyle;
    }

    public String getReplayTipText() {
        return mReplayTipText;
    }

    public void setReplayTipText(String replayTipText) {
        mReplayTipText = replayTipText;
    }

    public int getReplayTextColor() {
        return mReplayTextColor;
    }


    /**
     * A single slot, so a later call replaces the earlier listener, and passing null clears it.
     */
    public void setCustomLoginListener(CustomLoginListener customLoginListener) {
        mCustomLoginListener = customLoginListener;
    }

    public void setNicknameDialogButtonTextFontStyle(Typeface buttonTextFontStyle) {
        mNicknameDialogButtonTextFontStyle = buttonTextFontStyle;
    }

    public int getNicknameDialogButtonColor() {
        return mNicknameDialogButtonColor;
    }

    public void setNicknameDialogButtonColor(int nicknameDialogButtonColor) {
        // Example: setNicknameDialogButtonColor(0) keeps or restores 0xFF3370FF, and a non-zero
        // colour is stored as given.
        mNicknameDialogButtonColor = resolveValueByDefault(0xFF3370FF, nicknameDialogButtonColor);
    }

    public Drawable getNicknameDialogCloseButtonIcon() {
        return mNicknameDialogCloseButtonIcon;
    }

    public int getTopCommentTagFontSize() {
        return mTopCommentTagFontSize;
    }

    public void setTopCommentTagFontSize(int topCommentTagFontSize) {
        mTopCommentTagFontSize = topCommentTagFontSize;
    }

    public void setTopCommentTagFontStyle(Typeface topCommentTagFontStyle) {
        mTopCommentTagFontStyle = topCommentTagFontStyle;
    }
    /**
     * Returns this so calls can be chained, for example with setNonWIFIText or setNetErrorBtn. The
     * void setters cannot take part in such a chain.
     */
    public CustomSettings setLoadingDrawable(Drawable loadingDrawable){
        mLoadingDrawable = loadingDrawable;
        return this;
    }
    public void setExitRoomIcon(Drawable exitRoomIcon) {
        mExitRoomIcon = exitRoomIcon;
    }

    public void setTransitionPage(Drawable drawable) {
        mTransitionPage = drawable;
    }

    /**
     * Any int is accepted. The field starts at 1, and getMode reports whatever was last stored.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    public void setPlayerLayoutMode(int playerLayoutMode) {
        mPlayerLayoutMode = playerLayoutMode;
    }

    public void setPortraitPlayerLayoutMode(int portraitPlayerLayoutMode) {
        mPortraitPlayerLayoutMode = portraitPlayerLayoutMode;
    }

    public void setShopCardItemImageCorner(int shopCardItemImageCorner) {
        mShopCardItemImageCorner = shopCardItemImageCorner;
    }

    public void setTopCommentBackGroundHorizontalFill(boolean topCommentBackGroundHorizontalFill) {
        mTopCommentBackGroundHorizontalFill = topCommentBackGroundHorizontalFill;
    }

    public void setCommentLinkToWebView(boolean commentLinkToWebView) {
        mCommentLinkToWebView = commentLinkToWebView;
    }

    public void setRedirectPageListener(RedirectPageListener redirectPageListener) {
        mRedirectPageListener = redirectPageListener;
    }

    public void setCenterAdStrokeColor(int centerAdStrokeColor) {
        this.mCenterAdStrokeColor = centerAdStrokeColor;
    }

    public void setCenterAdRadius(int centerAdRadius) {
        this.mCenterAdRadius = centerAdRadius;
    }

    public void setCenterAdRotationInterval(int centerAdRotationInterval) {
        this.mCenterAdRotationInterval = centerAdRotationInterval;
    }

    public void setPageBackGroundColor(int pageBackGroundColor) {
        this.mPageBackGroundColor = pageBackGroundColor;
    }

    public void setPauseBackGround(boolean pauseBackGround) {
        this.mPauseBackGround = pauseBackGround;
    }

    public void setTopCommentDialogTitleAtStart(boolean topCommentDialogTitlePosition) {
        mTopCommentDialogTitleAtStart = topCommentDialogTitlePosition;
    }

    public float getPortraitRetryBtnCornerRadius() {
        return mPortraitRetryBtnCornerRadius;
    }

    public CustomSettings setPortraitRetryBtnCornerRadius(float portraitRetryBtnCornerRadius) {
        this.mPortraitRetryBtnCornerRadius = portraitRetryBtnCornerRadius;
        return this;
    }

    public void setForceShowAutoPlay(boolean forceShowAutoPlay) {
        mForceShowAutoPlay = forceShowAutoPlay;
    }

    public void setPlayBackAutoPlay(boolean playBackAutoPlay) {
        mPlayBackAutoPlay = playBackAutoPlay;
    }

    /**
     * The int argument is autoboxed, so List.indexOf(Object) runs. It returns the first matching
     * index, or -1 when the value is absent or the list is empty, and builds the list first if
     * needed.
     */
    public int getCurLanguageIdx(int languageValue){
        return getLanguageArray().indexOf(languageValue);
    }

    /**
     * This setter and the other setters that return CustomSettings return the same instance, so
     * several text and colour settings can be written in one expression.
     */
    public CustomSettings setNonWIFIText(String text) {
        this.mNonWIFIText = text;
        return this;
    }
    public CustomSettings setNonWIFIBtn(String text) {
        this.mNonWIFIBtn = text;
        return this;
    }
    /**
     * No fallback applies, so 0 is stored. getRetryBtnBackgroundColor returns 0 until a colour is
     * set.
     */
    public CustomSettings setRetryBtnBackgroundColor(int color) {
        this.mRetryBtnBackgroundColor = color;
        return this;
    }

    public int getPorRetryBtnBackgroundColor() {
        return mPorRetryBtnBackgroundColor;
    }

    /**
     * The portrait counterpart of setRetryBtnBackgroundColor, but it returns void, so it cannot
     * sit inside a chain.
     */
    public void setPorRetryBtnBackgroundColor(int porRetryBtnBackGround) {
        this.mPorRetryBtnBackgroundColor = porRetryBtnBackGround;
    }
    public CustomSettings setNetErrorText(String text) {
        this.mNetErrorText = text;
        return this;
    }

    public void setLoadingDrawableSize(int size) {
        this.mLoadingDrawableSize = size;
    }

    public int getImageTextCardBackgroundColor() {
        return mImageTextCardBackgroundColor;
    }

    public void setImageTextCardBackgroundColor(int imageTextCardBackgroundColor) {
        mImageTextCardBackgroundColor = imageTextCardBackgroundColor;
    }

    /**
     * Writes slot 1, which getImageTextCardFontColor reads only when slot 0 is 0. After
     * setImageTextCardFontColor(0xFFFF0000, 0), this call no longer changes the returned colour.
     */
    public void setImageTextCardFontColor(int TextCardFontColor) {
        setImageTextCardFontColor(TextCardFontColor, 1);
    }
    public void setImageTextCardFontColor(int TextCardFontColor, int index) {
        // An index outside 0 or 1 throws before the notify line, so no change is reported in that
        // case.
        mImageTextCardFontColor[index] = TextCardFontColor;
        notifyPropertyChanged(BR.imageTextCardFontColor);
    }
    public void setImageTextCardIcon(Drawable imageTextCardIcon) {
        mImageTextCardIcon = imageTextCardIcon;
    }

    public void setImageTextContentColor(int imageTextContentColor) {
        mImageTextContentColor = imageTextContentColor;
    }

    public void setImageTextMenuIcon(Drawable imageTextMenuIcon) {
        mImageTextMenuIcon = imageTextMenuIcon;
    }

    /**
     * Example: setNetErrorTextColor(0) restores white 0xFFFFFFFF, and a non-zero colour is stored
     * as given.
     */
    public void setNetErrorTextColor(int color) {
        this.mNetErrorTextColor = resolveValueByDefault(0xFFFFFFFF, color);
    }
    public CustomSettings setNetErrorBtn(String text) {
        this.mNetErrorBtn = text;
        return this;
    }
    public void setPorNetErrorBtn(String text) {
        this.mPorNetErrorBtn = text;
    }
    public void setPorLoadingDrawable(Drawable drawable) {
        this.mPorLoadingDrawable = drawable;
    }
    /**
     * Stores the size unchecked. The portrait default was 36 before any call.
     */
    public void setPorLoadingDrawableSize(int size) {
        this.mPorLoadingDrawableSize = size;
    }

    public boolean isSimpleControlBar() {
        return mSimpleControlBar;
    }

    public void setSimpleControlBar(boolean simpleControlBar) {
        mSimpleControlBar = simpleControlBar;
    }

    public Drawable getNoCommentIcon() {
        return mNoCommentIcon;
    }

    public void setNoCommentIcon(Drawable noCommentIcon) {
        this.mNoCommentIcon = noCommentIcon;
    }

    public void setRichTextPadding(int padding) {
        this.mRichTextPadding = padding;
    }

    public int getLandNonWifiToastCount() {
        return mLandNonWifiToastCount;
    }

    /**
     * Replaces the starting count of 1 with any int, including 0 or negative values.
     */
    public void setLandNonWifiToastCount(int landNonWifiToastCount) {
        mLandNonWifiToastCount = landNonWifiToastCount;
    }

    public float getLandscapeRetryBtnCornerRadius() {
        return mLandscapeRetryBtnCornerRadius;
    }

    /**
     * Returns this for chaining. The field starts at 0.0F, unlike the portrait radius, which
     * starts at 40.0F.
     */
    public CustomSettings setLandscapeRetryBtnCornerRadius(float landscapeRetryBtnCornerRadius) {
        mLandscapeRetryBtnCornerRadius = landscapeRetryBtnCornerRadius;
        return this;
    }

    public Typeface getNicknameDialogHintFontStyle() {
        return mNicknameDialogHintFontStyle;
    }

    public void setNicknameDialogHintFontStyle(Typeface nicknameDialogHintFontStyle) {
        mNicknameDialogHintFontStyle = nicknameDialogHintFontStyle;
    }

    public float getPageCenterAdRatio() {
        return mPageCenterAdRatio;
    }

    public void setPageCenterAdRatio(float pageCenterAdRatio) {
        mPageCenterAdRatio = pageCenterAdRatio;
    }

    public int getPlayerTimeColor() {
        return mPlayerTimeColor;
    }

    public void setPlayerTimeColor(int playerTimeColor) {
        mPlayerTimeColor = playerTimeColor;
    }

    public int getPortraitCommentItemBgColor() {
        return mPortraitCommentItemBgColor;
    }

    public void setPortraitCommentItemBgColor(int portraitCommentItemBgColor) {
        mPortraitCommentItemBgColor = portraitCommentItemBgColor;
    }

    public int getPullCommentCount() {
        return mPullCommentCount;
    }

    /**
     * Stores the count unchecked. The paired history total has its own setter, and the two are not
     * compared.
     */
    public void setPullCommentCount(int pullCommentCount) {
        mPullCommentCount = pullCommentCount;
    }

    public int getPullHistoryCommentTotalCount() {
        return mPullHistoryCommentTotalCount;
    }

    public void setPullHistoryCommentTotalCount(int pullHistoryCommentTotalCount) {
        mPullHistoryCommentTotalCount = pullHistoryCommentTotalCount;
    }

    public int getRoomStatusTextTipCenterOffset() {
        return mRoomStatusTextTipCenterOffset;
    }

    public void setRoomStatusTextTipCenterOffset(int roomStatusTextTipCenterOffset) {
        mRoomStatusTextTipCenterOffset = roomStatusTextTipCenterOffset;
    }

    public int getRoomStatusTextTipFontSize() {
        return mRoomStatusTextTipFontSize;
    }

    public void setRoomStatusTextTipFontSize(int roomStatusTextTipFontSize) {
        mRoomStatusTextTipFontSize = roomStatusTextTipFontSize;
    }

    public int getRoomStatusTextTipHorizontalPadding() {
        return mRoomStatusTextTipHorizontalPadding;
    }

    public void setRoomStatusTextTipHorizontalPadding(int roomStatusTextTipHorizontalPadding) {
        mRoomStatusTextTipHorizontalPadding = roomStatusTextTipHorizontalPadding;
    }

    public int getRoomStatusTextTipRadius() {
        return mRoomStatusTextTipRadius;
    }

    public void setRoomStatusTextTipRadius(int roomStatusTextTipRadius) {
        mRoomStatusTextTipRadius = roomStatusTextTipRadius;
    }

    public int getRoomStatusTextTipVerticalPadding() {
        return mRoomStatusTextTipVerticalPadding;
    }

    public void setRoomStatusTextTipVerticalPadding(int roomStatusTextTipVerticalPadding) {
        mRoomStatusTextTipVerticalPadding = roomStatusTextTipVerticalPadding;
    }

    public Drawable getShoppingCardIcon() {
        return mShoppingCardIcon;
    }

    public void setShoppingCardIcon(Drawable shoppingCardIcon) {
        mShoppingCardIcon = shoppingCardIcon;
    }

    public Drawable getThumbIcon() {
        return mThumbIcon;
    }

    public void setThumbIcon(Drawable thumbIcon) {
        mThumbIcon = thumbIcon;
    }

    public boolean isTopCommentDialogTitleAtStart() {
        return mTopCommentDialogTitleAtStart;
    }

    public void setCommentThumbedIcon(Drawable commentThumbedIcon) {
        mCommentThumbedIcon = commentThumbedIcon;
    }

    public void setCommentNotThumbedIcon(Drawable commentNotThumbedIcon) {
        mCommentNotThumbedIcon = commentNotThumbedIcon;
    }

    /**
     * The writer for the flag read through IsCustomKr, which is false until this runs.
     */
    public void setCustomKr(boolean isCustomKr) {
        mIsCustomKr = isCustomKr;
    }

    public void setEnableDirectUrl(boolean enableDirectUrl) {
        mEnableDirectUrl = enableDirectUrl;
    }

    public void setFloatAdHeight(int floatAdHeight) {
        mFloatAdHeight = floatAdHeight;
    }

    public void setFloatAdMarginBottom(int floatAdMarginBottom) {
        mFloatAdMarginBottom = floatAdMarginBottom;
    }

    public void setFloatAdMarginRight(int floatAdMarginRight) {
        mFloatAdMarginRight = floatAdMarginRight;
    }

    public void setFloatAdWidth(int floatAdWidth) {
        mFloatAdWidth = floatAdWidth;
    }

    public void setFloatAwardListener(FloatingAwardView.Listener floatAwardListener) {
        mFloatAwardListener = floatAwardListener;
    }

    public void setFloatAwardMovable(boolean floatAwardMovable) {
        mFloatAwardMovable = floatAwardMovable;
    }

    public void setFloatAwardPosition(Pair<Integer, Integer> floatAwardPosition) {
        mFloatAwardPosition = floatAwardPosition;
    }

    public void setFloatShopCardCorner(int floatShopCardCorner) {
        mFloatShopCardCorner = floatShopCardCorner;
    }

    public void setFloatShopImageBottomLeftCorner(int floatShopImageBottomLeftCorner) {
        mFloatShopImageBottomLeftCorner = floatShopImageBottomLeftCorner;
    }

    public void setFloatShopImageBottomRightCorner(int floatShopImageBottomRightCorner) {
        mFloatShopImageBottomRightCorner = floatShopImageBottomRightCorner;
    }

    /**
     * Equivalent to calling the four single-corner setters in the order top-left, top-right,
     * bottom-left, bottom-right. Every argument is stored unchecked.
     */
    public void setFloatShopImageCorner(int topLeftCorner, int topRightCorner,
            int bottomLeftCorner, int bottomRightCorner) {
        mFloatShopImageTopLeftCorner = topLeftCorner;
        mFloatShopImageTopRightCorner = topRightCorner;
        mFloatShopImageBottomLeftCorner = bottomLeftCorner;
        mFloatShopImageBottomRightCorner = bottomRightCorner;
    }

    public void setFloatShopImageTopLeftCorner(int floatShopImageTopLeftCorner) {
        mFloatShopImageTopLeftCorner = floatShopImageTopLeftCorner;
    }

    public void setFloatShopImageTopRightCorner(int floatShopImageTopRightCorner) {
        mFloatShopImageTopRightCorner = floatShopImageTopRightCorner;
    }

    public void setFloatWindowBorderColor(int floatWindowBorderColor) {
        mFloatWindowBorderColor = floatWindowBorderColor;
    }

    public void setFloatWindowBorderWidth(int floatWindowBorderWidth) {
        mFloatWindowBorderWidth = floatWindowBorderWidth;
    }

    /**
     * Float corner value, stored unchecked. It starts at 0.0F because the field has no
     * initializer.
     */
    public void setFloatWindowCorner(float floatWindowCorner) {
        mFloatWindowCorner = floatWindowCorner;
    }

    public void setFloatWindowExitBtn(Drawable floatWindowExitBtn) {
        mFloatWindowExitBtn = floatWindowExitBtn;
    }

    public void setFloatWindowMarginBottom(int floatWindowMarginBottom) {
        mFloatWindowMarginBottom = floatWindowMarginBottom;
    }

    public void setFloatWindowMarginRight(int floatWindowMarginRight) {
        mFloatWindowMarginRight = floatWindowMarginRight;
    }

    public void setFloatWindowScaleAnimation(boolean floatWindowScaleAnimation) {
        mFloatWindowScaleAnimation = floatWindowScaleAnimation;
    }

    public void setLandScapeExitIconPosition(boolean landScapeExitIconPosition) {
        mLandScapeExitIconPosition = landScapeExitIconPosition;
    }

    /**
     * Only stores the listener. Neither this call nor setLanguageType invokes it.
     */
    public void setLanguageListener(LanguageListener languageListener) {
        mLanguageListener = languageListener;
    }

    public void setLiveAutoPlay(boolean liveAutoPlay) {
        mLiveAutoPlay = liveAutoPlay;
    }

    public void setLiveRefreshButtonAtRight(boolean liveRefreshButtonAtRight) {
        mLiveRefreshButtonAtRight = liveRefreshButtonAtRight;
    }

    public void setLiveRefreshIcon(Drawable liveRefreshIcon) {
        mLiveRefreshIcon = liveRefreshIcon;
    }

    public void setLiveRoomStatusListener(LiveRoomStatusListener liveRoomStatusListener) {
        mLiveRoomStatusListener = liveRoomStatusListener;
    }

    /**
     * The writer for the flag read through isMelon. The flag starts false.
     */
    public void setMelon(boolean isMelon) {
        mIsMelon = isMelon;
    }

    public void setMenuTabBackgroundDrawable(Drawable menuTabBackgroundDrawable) {
        mMenuTabBackgroundDrawable = menuTabBackgroundDrawable;
    }

    public void setMenuTabFontSize(int menuTabFontSize) {
        mMenuTabFontSize = menuTabFontSize;
    }

    public void setMenuTabFontStyle(Typeface menuTabFontStyle) {
        mMenuTabFontStyle = menuTabFontStyle;
    }

    public void setNicknameDialogButtonTextFontSize(int nicknameDialogButtonTextFontSize) {
        mNicknameDialogButtonTextFontSize = nicknameDialogButtonTextFontSize;
    }

    public void setNicknameDialogCloseButtonIcon(Drawable nicknameDialogCloseButtonIcon) {
        mNicknameDialogCloseButtonIcon = nicknameDialogCloseButtonIcon;
    }

    public void setNicknameDialogHeadFontSize(int nicknameDialogHeadFontSize) {
        mNicknameDialogHeadFontSize = nicknameDialogHeadFontSize;
    }

    public void setNicknameDialogHintFontSize(int nicknameDialogHintFontSize) {
        mNicknameDialogHintFontSize = nicknameDialogHintFontSize;
    }

    public void setNicknameDialogHintText(String nicknameDialogHintText) {
        mNicknameDialogHintText = nicknameDialogHintText;
    }

    public void setNonWIFITextColor(int nonWIFITextColor) {
        mNonWIFITextColor = nonWIFITextColor;
    }

    public void setOpenLiveFloatWindow(boolean openLiveFloatWindow) {
        mOpenLiveFloatWindow = openLiveFloatWindow;
    }

    public void setOpenVodFloatWindow(boolean openVodFloatWindow) {
        mOpenVodFloatWindow = openVodFloatWindow;
    }

    /**
     * Stores the flag read through isOverseaLiveRoom, which starts false. Nothing in this class
     * reacts to the change.
     */
    public void setOverseaLiveRoom(boolean overseaLiveRoom) {
        mOverseaLiveRoom = overseaLiveRoom;
    }

    public void setPageCenterAdHeight(int pageCenterAdHeight) {
        mPageCenterAdHeight = pageCenterAdHeight;
    }

    public void setPageCenterAdMarginLeft(int pageCenterAdMarginLeft) {
        mPageCenterAdMarginLeft = pageCenterAdMarginLeft;
    }

    public void setPageCenterAdMarginTop(int pageCenterAdMarginTop) {
        mPageCenterAdMarginTop = pageCenterAdMarginTop;
    }

    public void setPageCenterAdWidth(int pageCenterAdWidth) {
        mPageCenterAdWidth = pageCenterAdWidth;
    }

    public void setPortraitCommentLineCount(int portraitCommentLineCount) {
        mPortraitCommentLineCount = portraitCommentLineCount;
    }

    public void setPortraitExitIconPosition(boolean portraitExitIconPosition) {
        mPortraitExitIconPosition = portraitExitIconPosition;
    }

    public void setPortraitForceShowAutoPlay(boolean portraitForceShowAutoPlay) {
        mPortraitForceShowAutoPlay = portraitForceShowAutoPlay;
    }

    public void setPortraitForceShowLoop(boolean isPortraitForceShowLoop) {
        mIsPortraitForceShowLoop = isPortraitForceShowLoop;
    }

    public void setPortraitPlayBackAutoPlay(boolean portraitPlayBackAutoPlay) {
        mPortraitPlayBackAutoPlay = portraitPlayBackAutoPlay;
    }

    public void setPortraitPlayBackLoop(boolean isPortraitPlayBackLoop) {
        mIsPortraitPlayBackLoop = isPortraitPlayBackLoop;
    }

    public void setReplayTextColor(int replayTextColor) {
        mReplayTextColor = replayTextColor;
    }

    /**
     * Replaces the starting value true. getResolutionSettingDialogAutoClose returns whatever was
     * last stored.
     */
    public void setResolutionSettingDialogAutoClose(boolean resolutionSettingDialogAutoClose) {
        mResolutionSettingDialogAutoClose = resolutionSettingDialogAutoClose;
    }

    public void setShareListener(ShareListener shareListener) {
        mShareListener = shareListener;
    }

    public void setShowGoodsCount(boolean showGoodsCount) {
        mShowGoodsCount = showGoodsCount;
    }

    /**
     * Replaces the starting value true. getSpeedSettingDialogAutoClose returns the last value
     * stored here.
     */
    public void setSpeedSettingDialogAutoClose(boolean speedSettingDialogAutoClose) {
        mSpeedSettingDialogAutoClose = speedSettingDialogAutoClose;
    }
}
