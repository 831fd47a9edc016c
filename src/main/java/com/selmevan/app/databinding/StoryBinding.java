/*
 * Abstract binding for one story page in a beginner guide. It exposes the action button, avatar,
 * texts, header layout and a StoriesProgressView from the storiesprogressview library. Its single
 * bindable variable, story, holds a BeginnerGuide and is changed through setStory.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.BeginnerGuide;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public abstract class StoryBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    /**
     * The progress bar across the top of the story, from the storiesprogressview library.
     */
    @NonNull
    public final StoriesProgressView progressView;
    /**
     * Protected so the subclass can store it; setStory is the public way to change it.
     */
    @Bindable
    protected BeginnerGuide story;

    /**
     * Records the component, root and field count in the base class, then keeps the views exposed
     * as fields.
     */
    protected StoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton, TextView titleText, ScrollView contentLayout, ImageView avatarImage,
        RelativeLayout headerLayout, TextView timeText, TextView nameText, TextView subtitleText,
        RelativeLayout rootLayout, StoriesProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.timeText = timeText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.progressView = progressView;
    }

    /**
     * Accepts null, as its annotation allows; the subclass decides what a null story shows.
     */
    public abstract void setStory(@Nullable BeginnerGuide story);

}
