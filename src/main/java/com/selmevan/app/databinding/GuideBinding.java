/*
 * Binds a BeginnerGuide to a guide screen, but only one value moves: the guide's landing text
 * becomes the action button's label. A static id table places eight views by resource id into
 * slots 2 to 9 of a ten-slot view array, and the constructor passes all ten to the parent.
 * setStory sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears
 * these flags under the object lock, then sets the button text when either bit was present.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class GuideBinding extends com.selmevan.app.databinding.StoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_top_background, 2);
        sViewsWithIds.put(R.id.guide_logo, 3);
        sViewsWithIds.put(R.id.guide_skip, 4);
        sViewsWithIds.put(R.id.stories_progress_bar, 5);
        sViewsWithIds.put(R.id.guide_title, 6);
        sViewsWithIds.put(R.id.guide_contentScrollView, 7);
        sViewsWithIds.put(R.id.guide_content, 8);
        sViewsWithIds.put(R.id.guide_tnc, 9);
    }

    @Override
    public void setStory(@Nullable com.selmevan.app.model2.BeginnerGuide story) {
        this.story = story;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending full refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.BeginnerGuide story = this.story;
        // getStory().getLanding_text()
        java.lang.String storyLandingText = null;

        // Mask 0x3 covers both a new story (0x1) and a full refresh (0x2). With a null story the
        // text stays null and the button gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (story != null) {
                // read getStory().getLanding_text()
                storyLandingText = story.getLanding_text();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, storyLandingText);
        }
    }

    public GuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots. Slots 0 and 1, the header layout and the button, have no id
        // entry; slots 2 to 9 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (jp.shts.android.storiesprogressview.StoriesProgressView) bindings[5]
            );
        // Only the two views in slots 0 and 1 have their tags cleared.
        this.actionButton.setTag(null);
        this.headerLayout.setTag(null);
        this.setRootTag(root);
        // Leaves a full bind pending, so the button text is set on the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the initial 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id that setStory passes to notifyPropertyChanged; any other id returns
        // false.
        if (28 == variableId) {
            setStory((com.selmevan.app.model2.BeginnerGuide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
