/*
 * Shows a floating badge for the latest award in one status, chosen with setBindAwardStatus, and
 * keeps it in sync with the AwardManager singleton. After attachAwardManager registers the
 * listener, every award callback runs tryUpdateAward. That method looks up the latest award for
 * the bound status, hides the view when there is none and rebuilds it only when the award id
 * changes. initByAward shows the view, lets a custom icon listener draw the icon, sets localized
 * status text and, for a type-1 award in status 2, runs a one-second countdown that hides the view
 * at zero. Listeners and the timer are dropped on detach and restored on attach.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.logic.AwardManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.vo.Award;

import java.util.List;
import java.util.Properties;

public class FloatingAwardView extends FloatingFrameLayout implements LanguageManager.LanguageManagerListener {
    private AwardManager awardManager;
    private Properties properties;
    ImageView iconIV;
    TextView statusTV;
    TextView countDownTimeTV;

    private CountDownTimer countDownTimer;
    private Award award;
    /**
     * The award status this badge follows. It always shows the latest award the manager reports
     * for this status.
     */
    private int bindAwardStatus;
    /**
     * Set once the first award data has registered the language listener, so attach and detach
     * know whether to add or remove it.
     */
    private boolean languageListened;
    private AwardManager.Listener listener = new AwardManager.Listener() {

        @Override
        public void onFirstAwardData(List<Award> awardList) {
            super.onFirstAwardData(awardList);
            // Language updates are registered only once award data arrives. Status text stays
            // empty until a language callback supplies properties. Detach removes it and attach
            // adds it back.
            languageListened = true;
            awardManager.getLanguageManager().addListener(FloatingAwardView.this);
            tryUpdateAward();
        }

        @Override
        public void onNewAward(Award award) {
            super.onNewAward(award);
            tryUpdateAward();
        }

        @Override
        public void awardStatusChanged(Award award) {
            super.awardStatusChanged(award);
            tryUpdateAward();
        }

        @Override
        public void onAwardDeleted(Award award) {
            super.onAwardDeleted(award);
            tryUpdateAward();
        }

    };
    /**
     * The shared settings, read for the movable flag and for the custom icon listener.
     */
    private CustomSettings customSettings = CustomSettings.Holder.mSettings;

    public FloatingAwardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMovable(customSettings.isFloatAwardMovable());

        LayoutInflater.from(context).inflate(R.layout.tvu_floating_award, this);

        this.iconIV = findViewById(R.id.lottery_icon);
        this.statusTV = findViewById(R.id.lottery_text);
        this.countDownTimeTV = findViewById(R.id.lottery_time);

        this.setVisibility(View.GONE);

        setOnClickListener(this::onAwardClicked);
        findViewById(R.id.close_btn).setOnClickListener(this::onCloseClicked);
    }

    private void onAwardClicked(View v) {
        if(award == null){
            return;
        }
        // award is only ever set through tryUpdateAward, which needs awardManager, so awardManager
        // is non-null here.
        awardManager.manualShowAwardDialog(award.getId());
    }

    private void onCloseClicked(View v) {
        hideSelf();
    }

    private void hideSelf() {
        stopCountDown();
        setVisibility(GONE);
    }

    private void initByAward() {
        if (award == null) {
            return;
        }
        setVisibility(VISIBLE);
        // Cancels any timer left from the previous award before a new one may start.
        stopCountDown();

        Listener floatAwardListener = customSettings.getFloatAwardListener();
        // With a custom icon listener, the status text is hidden and the host draws the icon for
        // the current status. The text is still updated below but is not shown.
        if (floatAwardListener != null) {
            statusTV.setVisibility(GONE);
            floatAwardListener.onUpdateAwardIcon(iconIV, award.getStatus());
        }

        updateStatusTV();

        // 设置倒计时
        if (award.getAwardType() == 1 && award.getStatus() == 2) {
            countDownTimeTV.setVisibility(VISIBLE);
            long remainingTime = award.getLocalDeadLineTime() - SystemClock.elapsedRealtime();
            startCountDown( Math.max(0, remainingTime));
        } else {
            countDownTimeTV.setVisibility(GONE);
        }
    }

    private void startCountDown (long deadLineTimeElapsed) {
        // The argument is the time left in ms, not an absolute time. onTick rounds up, so 4300 ms
        // shows 5 seconds, and onFinish shows 00:00 and then hides the view.
        countDownTimer = new CountDownTimer(deadLineTimeElapsed, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTimeTV((int) Math.ceil(millisUntilFinished / 1000.));
            }

            @Override
            public void onFinish() {
                updateTimeTV(0);
                hideSelf();
            }
        };
        countDownTimer.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 更新 award
     */
    private void tryUpdateAward() {
        // When no award is in the bound status, the view clears its award and hides.
        Award newAward = awardManager.getLastAwardByStatus(bindAwardStatus);
        if (newAward == null) {
            award = null;
            hideSelf();
            return;
        }

        // A matching id means no rebuild, so other changes to an award whose id stays the same do
        // not redraw the view.
        if (award != null && award.getId() == newAward.getId()) {
            // 没有更新
            return;
        }

        award = newAward;
        initByAward();
    }

    private void updateStatusTV() {
        // Needs both the language properties and an award. Statuses other than 2 and 4 leave the
        // text as it was.
        if (properties != null && award != null) {
            if (award.getStatus() == 4) {
                statusTV.setText(properties.getProperty("lottery_drawn"));
            } else if (award.getStatus() == 2) {
                statusTV.setText(properties.getProperty("click_for_the_draw"));
            }
        }
    }

    private void updateTimeTV(int seconds) {
        // formatElapsedTime gives MM:SS under an hour and H:MM:SS from an hour up, and a
        // single-digit hour is padded. For example, 3725 s gives 1:02:05 and then 01:02:05.
        String timeText = DateUtils.formatElapsedTime(seconds);
        String[] split = timeText.split(":");
        if (split.length == 3 && split[0].length() == 1) {
            split[0] = "0" + split[0];
        }
        timeText = String.join(":", split);

        countDownTimeTV.setText(timeText);
    }

    public void attachAwardManager() {
        // Every award update reaches this view through this listener on the shared singleton, so
        // nothing is shown before this runs.
        awardManager = AwardManager.getInstance();
        awardManager.addListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the listeners removed on detach. The language listener is added only if award
        // data has already arrived.
        if (awardManager != null) {
            awardManager.addListener(listener);
            if (languageListened) {
                awardManager.getLanguageManager().addListener(this);
            }
        }
        // Detach cancels the timer, so a visible award that is counting down restarts its timer
        // from the remaining time.
        if (getVisibility() == VISIBLE && award != null && countDownTimer == null
                && award.getAwardType() == 1 && award.getStatus() == 2) {
            startCountDown(Math.max(0, award.getLocalDeadLineTime() - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
        if (awardManager != null) {
            awardManager.removeListener(listener);
            if (languageListened) {
                awardManager.getLanguageManager().removeListener(this);
            }
        }
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageVerCode, Properties properties) {
        // Keeps the properties for later awards and refreshes the text of the current one.
        this.properties = properties;
        updateStatusTV();
    }

    public void setBindAwardStatus(int status) {
        this.bindAwardStatus = status;
    }


    /**
     * Host hook, taken from CustomSettings, that draws the award icon for a given status; while it
     * is set, the status text is hidden.
     */
    public interface Listener {
        void onUpdateAwardIcon(ImageView iconIV, int status);
    }
}
