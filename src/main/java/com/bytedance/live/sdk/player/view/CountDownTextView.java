/*
 * Shows a live countdown to an absolute wall-clock deadline as styled text, with bold 16dp digits
 * between label strings. setDeadLineTime turns the deadline into remaining milliseconds, draws
 * once at once, and starts a CountDownTimer whose ticks redraw through updateText; onFinish draws
 * zeros. updateText stores the last remaining value so setUnits can redraw with new labels.
 * stopCountTime cancels the timer and resets the deadline to -1 so the same deadline can start
 * again; detaching from the window calls it.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTextView extends AppCompatTextView {


    /**
     * Last value drawn by updateText, reused by setUnits; it stays 0 until a deadline is set.
     */
    long mRemainTimeInMills;

    /**
     * -1 marks no running countdown; setDeadLineTime compares against it to ignore repeated calls
     * with the same deadline.
     */
    long mDeadLineTimeInMills = -1;

    /**
     * Split on "_": the first part is a leading label and each later part follows days, hours,
     * minutes and seconds in turn.
     */
    String units ="倒计时_天_时_分_秒";


    public CountDownTextView(@NonNull Context context) {
        super(context);
    }

    public CountDownTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pads single digits only: 7 gives "07" and 12 stays "12"; a day count of 100 or more keeps
     * every digit.
     */
    private String fill0Prefix(long number) {
        if (number < 10) {
            return ("0" + number);
        }
        return String.valueOf(number);
    }

    private void updateText(long millsSinceUntil) {
        // ms
        mRemainTimeInMills = millsSinceUntil;
        // Sub-second remainder is dropped. Example: 90061500 ms gives 90061 s, so days 1, hours
        // 3661/3600 = 1, minutes 61/60 = 1, seconds 1, shown as 01 01 01 01.
        long secondsUntil = millsSinceUntil / 1000;

        long days = secondsUntil / 86400;
        long hours = (secondsUntil % 86400) / 3600;
        long minutes = (secondsUntil % 3600) / 60;
        long seconds = secondsUntil % 60;

        String[] arrStr = this.units.split("_");
        String[] timeStr = {fill0Prefix(days), fill0Prefix(hours), fill0Prefix(minutes), fill0Prefix(seconds)};

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Each label is appended before the number at the same index, so with five parts the text
        // reads label, days, unit, hours, unit, minutes, unit, seconds, unit.
        for (int i = 0; i < arrStr.length; i++) {
            if (i == 0) {
                builder.append("" + arrStr[i] + " ");
            } else if (i == (arrStr.length - 1)) {
                builder.append(" " + arrStr[i]);
            } else {
                builder.append(" " + arrStr[i] + " ");
            }

            // Only four numbers exist; the fifth label gets none, and with fewer than five parts
            // the trailing numbers are left out.
            if (i < 4) {
                SpannableString spannableString =new SpannableString(timeStr[i]);
                // The true flag makes 16 a dp size; labels keep the view's own text size.
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, timeStr[i].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, timeStr[i].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            }
        }

        setText(builder);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountTime();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void setDeadLineTime(long deadLineTimeInMillis) {

        // A repeated deadline is skipped while it is still stored; after stopCountTime resets it
        // to -1 any value restarts the count.
        if (mDeadLineTimeInMills == deadLineTimeInMillis) {
            return;
        }

        stopCountTime();

        mDeadLineTimeInMills = deadLineTimeInMillis;


        long currentTimeInMills = System.currentTimeMillis();
        // A deadline already reached draws all zeros and starts no timer, yet it is still stored,
        // so a repeat call returns early.
        if (mDeadLineTimeInMills <= currentTimeInMills) {
            updateText(0);
        } else {
            //start count time
            long until = mDeadLineTimeInMills - currentTimeInMills;

            // onTick receives the remaining milliseconds about every 500 ms.
            countDownTimer = new CountDownTimer(until, 500) {
                @Override
                public void onTick(long millsSinceUntil) {
                    updateText(millsSinceUntil);
                }


                @Override
                public void onFinish() {
                    updateText(0);
                }
            };

            //set text first
            updateText(until);
            countDownTimer.start();
        }
    }

    public void setUnits(String units){
        this.units = units;
        // Redraws from the last remaining value without waiting for a tick.
        updateText(this.mRemainTimeInMills);
    }

    CountDownTimer countDownTimer;

    /**
     * The deadline resets only when a timer exists; after a past deadline, where no timer was
     * made, it stays stored.
     */
    public void stopCountTime() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
            mDeadLineTimeInMills = -1;
        }
    }
}
