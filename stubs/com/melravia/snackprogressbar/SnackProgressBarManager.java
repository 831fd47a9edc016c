// Stand-in for SnackProgressBarManager (the tingyik90 library under the package the app names, which no registry serves), with
// only the members the app calls: shows each SnackProgressBar as a Material Snackbar on the given view, without a progress bar.
package com.melravia.snackprogressbar;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class SnackProgressBarManager {
    private final View view;
    private Snackbar current;
    private int backgroundColor, actionTextColor, progressBarColor, messageMaxLines = 2;
    private float textSize = 14f, subTextSize = 12f;
    private View viewToMove;

    public SnackProgressBarManager(View view) {
        this.view = view;
    }

    public void show(SnackProgressBar bar, int duration, int queueId) {
        dismiss();
        String text = bar.subMessage == null ? bar.message : bar.message + "\n" + bar.subMessage;
        current = Snackbar.make(view, text, duration);
        if (bar.action != null) current.setAction(bar.action, v -> bar.listener.onActionClick());
        if (backgroundColor != 0) current.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), backgroundColor));
        if (actionTextColor != 0) current.setActionTextColor(ContextCompat.getColor(view.getContext(), actionTextColor));
        TextView message = current.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (message != null) {
            message.setTextSize(textSize);
            message.setMaxLines(messageMaxLines);
        }
        current.show();
    }

    public void dismiss() {
        if (current != null) current.dismiss();
        current = null;
    }

    public void dismissAll() {
        dismiss();
    }

    /**
     * The view is only stored here and never moved. The library instead slides this view up, clear
     * of the bar, while the bar is shown.
     */
    public SnackProgressBarManager setViewToMove(View viewToMove) {
        this.viewToMove = viewToMove;
        return this;
    }

    public SnackProgressBarManager setProgressBarColor(int colorId) {
        progressBarColor = colorId;
        return this;
    }

    public SnackProgressBarManager setBackgroundColor(int colorId) {
        backgroundColor = colorId;
        return this;
    }

    public SnackProgressBarManager setActionTextColor(int colorId) {
        actionTextColor = colorId;
        return this;
    }

    public SnackProgressBarManager setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * The sub-message is joined to the message as a second line at textSize, so this size is never
     * used. The library shows the sub-message in its own line, sized by this setter.
     */
    public SnackProgressBarManager setSubTextSize(float subTextSize) {
        this.subTextSize = subTextSize;
        return this;
    }

    public SnackProgressBarManager setMessageMaxLines(int maxLines) {
        messageMaxLines = maxLines;
        return this;
    }
}
