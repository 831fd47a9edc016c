// Stand-in for SnackProgressBar (the tingyik90 library under the package the app names, which no registry serves), with only
// the members the app calls: what one bar shows (message, sub-message, action).
package com.melravia.snackprogressbar;

public class SnackProgressBar {
    public static final int TYPE_NORMAL = 100;
    final int type;
    final String message;
    final String subMessage;
    String action;
    OnActionClickListener listener;
    boolean indeterminate, allowUserInput;

    public SnackProgressBar(int type, String message) {
        this(type, message, null);
    }

    public SnackProgressBar(int type, String message, String subMessage) {
        this.type = type;
        this.message = message;
        this.subMessage = subMessage;
    }

    public SnackProgressBar setIsIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        return this;
    }

    public SnackProgressBar setAllowUserInput(boolean allowUserInput) {
        this.allowUserInput = allowUserInput;
        return this;
    }

    public SnackProgressBar setAction(String action, OnActionClickListener listener) {
        this.action = action;
        this.listener = listener;
        return this;
    }

    public interface OnActionClickListener {
        void onActionClick();
    }
}
