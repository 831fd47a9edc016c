/*
 * Backs the playback-speed picker for either a FusionPlayer or a PortraitPlayer; the constructor
 * used decides which one is set and which is null. Six observable flags mark the selected row,
 * where indices 0 to 5 map to 2x down to 0.5x and index 3 is normal speed. onClickSpeed reads the
 * row from the clicked view's tag, updates the flags and the label, sets the player's speed and
 * shows a timed toast. onLanguageChanged swaps the localized texts.
 */
package com.bytedance.live.sdk.player.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;

import java.util.Locale;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;

public class SettingSpeedModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    private final FusionPlayer mPlayer;
    private final PortraitPlayer mPortraitPlayer;

    private EventBus mEventBus;

    /**
     * One flag per speed row, with only the selected row true. Index 3, normal speed, starts
     * selected.
     */
    public ObservableArrayList<Boolean> speeds = new ObservableArrayList<>();

    @Bindable
    private String mSelectedSpeed = "倍速";

    @Bindable
    private String mToastText;

    @Bindable
    private boolean mSpeedSettingVisibility;

    private String mCurSpeedText = "倍速";
    @Bindable
    private String mCurSpeedTitle = "倍速播放";
    @Bindable
    private String mCurCancel = "取消";

    /**
     * Format string with a single %s slot for the speed number.
     */
    private String mSpeedToastText = "已为你开启%s倍速播放";


    public SettingSpeedModel(FusionPlayer player) {
        mPortraitPlayer = null;
        mPlayer = player;
        speeds.add(false);
        speeds.add(false);
        speeds.add(false);
        speeds.add(true);
        speeds.add(false);
        speeds.add(false);
    }

    public SettingSpeedModel(PortraitPlayer player) {
        mPlayer = null;
        mPortraitPlayer = player;

        speeds.add(false);
        speeds.add(false);
        speeds.add(false);
        speeds.add(true);
        speeds.add(false);
        speeds.add(false);
    }

    public String getCurCancel() {
        return mCurCancel;
    }

    public String getCurSpeedTitle() {
        return mCurSpeedTitle;
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public String getSelectedSpeed() {
        return mSelectedSpeed;
    }

    public boolean getSpeedSettingVisibility() {
        return mSpeedSettingVisibility;
    }

    public String getToastText() {
        return mToastText;
    }

    public void onClickSettingSpeed(View view) {
        setSpeedSettingVisibility(!mSpeedSettingVisibility);
        // The dialog event is posted only when the picker opens, and only if an event bus has been
        // set.
        if (mSpeedSettingVisibility && mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_SPEED_DIALOG, null));
        }
    }

    /**
     * Indices outside 0 to 5 map to normal speed, 1.0.
     */
    private float getSpeedByIdx(int idx) {
        float speed;
        switch (idx) {
            case 0:
                speed = 2.f;
                break;
            case 1:
                speed = 1.5f;
                break;
            case 2:
                speed = 1.25f;
                break;
            case 3:
                speed = 1.f;
                break;
            case 4:
                speed = 0.75f;
                break;
            case 5:
                speed = 0.5f;
                break;
            default:
                speed = 1.f;
                break;
        }
        return speed;
    }

    private String getReadableSpeed(int idx) {
        switch (idx) {
            case 0:
                // The FusionPlayer shows "2x" and the portrait player shows "2.0x".
                return mPlayer != null ? "2x" : "2.0x";
            case 1:
                return "1.5x";
            case 2:
                return "1.25x";
            case 3:
                // Normal speed shows the localized speed word instead of a number.
                return mCurSpeedText;
            case 4:
                return "0.75x";
            case 5:
                return "0.5x";
        }
        return mCurSpeedText;
    }

    public void onClickSpeed(View view) {
        for (int idx = 0; idx < 6; ++idx) {
            // The view's tag must be a String holding an integer. Every row whose index differs
            // from it is cleared.
            if (idx == Integer.parseInt((String) view.getTag())) {
                speeds.set(idx, true);
                setSelectedSpeed(getReadableSpeed(idx));
                if (mPlayer != null) {
                    mPlayer.setVideoSpeed(getSpeedByIdx(idx));
                }else if (mPortraitPlayer != null) {
                    mPortraitPlayer.setVideoSpeed(getSpeedByIdx(idx));
                }
            } else {
                speeds.set(idx, false);
            }
        }
        String speedText;
        // The toast number is the label text before the first x, so "1.25x" gives "1.25". The
        // normal-speed word has no x and gives "1.0". Searching a lowercased copy also matches the
        // uppercase X that the portrait player stores.
        int firstIndex = getSelectedSpeed().toLowerCase().indexOf("x");
        if (firstIndex == -1) {
            speedText = "1.0";
        } else {
            speedText = getSelectedSpeed().substring(0,firstIndex);
        }

        // The locale affects formatting only, and the result goes through setToastText, which
        // shows the toast.
        setToastText(String.format(Locale.CHINESE, mSpeedToastText, speedText));


        if (CustomSettings.Holder.mSettings.getSpeedSettingDialogAutoClose()) {
            setSpeedSettingVisibility(false);
            if(mPortraitPlayer != null){
                // The portrait player's speed dialog is also dismissed directly.
                mPortraitPlayer.getPortraitPlayerView().getSpeedDialog().dismiss();
            }
        }
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int interfaceVersion, Properties properties) {
        String newSpeedText = properties.getProperty("speed");
        // The label is replaced only while it is still the old normal-speed word, as stored or
        // uppercased.
        if (mCurSpeedText.equals(mSelectedSpeed) || mCurSpeedText.toUpperCase().equals(mSelectedSpeed)) {
            setSelectedSpeed(newSpeedText);
        }
        setCurSpeedTitle(properties.getProperty("speed_play"));
        setCurCancel(properties.getProperty("cancel"));
        setSpeedToastText(properties.getProperty("speed_toast"));
        // Updated last so that the comparison above sees the old word.
        mCurSpeedText = newSpeedText;
    }

    public void reset() {
        for (int idx = 0; idx < speeds.size(); ++idx) {
            // Selects index 3 and clears every other row.
            speeds.set(idx, idx == 3);
        }
        setSelectedSpeed(mCurSpeedText);
    }

    public void setCurCancel(String curCancel) {
        mCurCancel = curCancel;
        notifyPropertyChanged(BR.curCancel);
    }

    public void setCurSpeedTitle(String curSpeedTitle) {
        mCurSpeedTitle = curSpeedTitle;
        notifyPropertyChanged(BR.curSpeedTitle);
    }

    public void setSelectedSpeed(String selectedSpeed) {
        // The FusionPlayer keeps the text as given, while the portrait player uppercases it, so
        // "1.5x" becomes "1.5X".
        if (mPlayer != null) {
            mSelectedSpeed = selectedSpeed;
        }else if (mPortraitPlayer != null) {
            mSelectedSpeed = selectedSpeed.toUpperCase();
        }

        notifyPropertyChanged(BR.selectedSpeed);
    }

    public void setSpeedSettingVisibility(boolean visibility) {
        mSpeedSettingVisibility = visibility;
        notifyPropertyChanged(BR.speedSettingVisibility);
    }

    public void setSpeedToastText(String speedToastText) {
        mSpeedToastText = speedToastText;
    }


    public void setToastText(String toastText) {
        // Text equal to the current toast is ignored, so choosing the same speed twice in a row
        // shows no second toast.
        if (!toastText.equals(mToastText)) {
            mToastText = toastText;
            notifyPropertyChanged(BR.toastText);
            showToast();
        }

    }

    private TextView toastTextView;
    private ObjectAnimator mAnimator;

    public void showToast() {

        if (mPlayer != null){
            toastTextView = mPlayer.getPlayerView().getSpeedToastTextView();
        }else {
            // For the portrait player, the toast view is looked up in the player view's parent
            // FrameLayout.
            FrameLayout frameLayout = (FrameLayout) mPortraitPlayer.getPortraitPlayerView().getParent();
            toastTextView = (TextView) frameLayout.findViewById(R.id.speed_select_toast);
        }
        toastTextView.clearAnimation();
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        // Alpha animates from 1 to 1, so the animator acts as a 3000 ms timer: the view is shown
        // on start and hidden on end. Cancelling a running one fires its end callback before the
        // new one starts.
        mAnimator = ObjectAnimator.ofFloat(toastTextView, "alpha", 1f,1f)
                .setDuration(3000);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                toastTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                toastTextView.setVisibility(View.GONE);
            }
        });
        mAnimator.start();



    }
}
