/*
 * Binds a RatingReviewPopup to a rating dialog layout. setViewModel, or setVariable with the
 * matching id, stores the popup and marks the binding dirty. executeBindings later copies the
 * popup's strings into the title, the description and three buttons, hands the banner to
 * ViewBindingAdapters.bindImageUrl, and chooses visibilities for the icon and two containers. All
 * dirty bits share one long guarded by the instance lock. Bit 0x1 comes from a new view model and
 * 0x2 from invalidateAll, and a pass updates views only when either is set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;

public class RatingDialogBinding extends FourButtonBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView titleView;

    @NonNull
    private final TextView descView;
    
    @NonNull
    private final LinearLayout starsContainer;
    
    @NonNull
    private final LinearLayout feedbackContainer;
    /**
     * Starting at -1 means a pass counts as pending before invalidateAll first runs.
     */
    private long dirtyFlags = -1;
    public RatingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, and the constructor reads every slot from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable com.selmevan.app.model2.RatingReviewPopup viewModel) {
        // The popup is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new value. A null popup is accepted and leads to the defaults in
        // executeBindings.
        this.item = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 411 is the same variable id that setVariable matches.
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setViewModel that arrives
        // mid-pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.selmevan.app.model2.RatingReviewPopup viewModel = this.item;
        java.lang.String viewModelBanner = null;
        java.lang.String viewModelDesc = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelLeaveFeedbackBtn = null;
        java.lang.String viewModelLeaveStarsBtn = null;
        java.lang.String viewModelCloseBtn = null;
        java.lang.String viewModelLeaveFeedbackBtnString = null;
        boolean viewModelBannerNotNull = false;
        boolean viewModelDescNotNull = false;
        boolean viewModelLeaveFeedbackBtnIsNull = false;
        boolean viewModelLeaveFeedbackBtnNotNull = false;
        boolean viewModelCloseBtnNotNull = false;
        boolean viewModelLeaveStarsBtnIsNull = false;
        boolean viewModelLeaveStarsBtnNotNull = false;
        boolean viewModelTitleNotNull = false;
        boolean showIcon;
        boolean hideStarsContainer;
        boolean hideFeedbackContainer;
        int iconVisibility = 0;
        int starsContainerVisibility = 0;
        int feedbackContainerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null popup leaves every string null, so the defaults below apply: empty texts, and
            // a string resource for the close button.
            if (viewModel != null) {
                // read viewModel.banner
                viewModelBanner = viewModel.getBanner();
                // read viewModel.desc
                viewModelDesc = viewModel.getDesc();
                // read viewModel.leave_feedback_btn
                viewModelLeaveFeedbackBtn = viewModel.getLeave_feedback_btn();
                // read viewModel.close_btn
                viewModelCloseBtn = viewModel.getClose_btn();
                // read viewModel.leave_stars_btn
                viewModelLeaveStarsBtn = viewModel.getLeave_stars_btn();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }

            viewModelBannerNotNull = viewModelBanner != null;
            viewModelDescNotNull = viewModelDesc != null;
            viewModelLeaveFeedbackBtnIsNull = viewModelLeaveFeedbackBtn == null;
            viewModelLeaveFeedbackBtnNotNull = viewModelLeaveFeedbackBtn != null;
            viewModelCloseBtnNotNull = viewModelCloseBtn != null;
            viewModelLeaveStarsBtnIsNull = viewModelLeaveStarsBtn == null;
            viewModelLeaveStarsBtnNotNull = viewModelLeaveStarsBtn != null;
            viewModelTitleNotNull = viewModelTitle != null;

            // These higher bits only record which side of each null check was taken. Later lines
            // read 0x400000, 0x10000 and 0x40000 back from them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelBannerNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDescNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLeaveFeedbackBtnIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLeaveFeedbackBtnNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCloseBtnNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLeaveStarsBtnIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLeaveStarsBtnNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTitleNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // the comparisons against "" below are reference comparisons
        showIcon = (dirtyFlags & 0x400000L) != 0 && viewModelBanner != "";
        // This runs before the null stars label is replaced by an empty string below, so it sees
        // the getter's raw value.
        hideStarsContainer = (dirtyFlags & 0x10000L) != 0 && viewModelLeaveStarsBtn == "";

        if ((dirtyFlags & 0x3L) != 0) {
            if (!viewModelDescNotNull) {
                viewModelDesc = "";
            }
            // The defaulted copy goes to a separate variable so that viewModelLeaveFeedbackBtn
            // keeps its raw value for hideFeedbackContainer.
            viewModelLeaveFeedbackBtnString = viewModelLeaveFeedbackBtnNotNull ? viewModelLeaveFeedbackBtn : "";
            if (!viewModelCloseBtnNotNull) {
                // A null close label is replaced by the snack_bar_default_action_name string,
                // loaded through firstButton's resources.
                viewModelCloseBtn = this.firstButton.getResources().getString(R.string.snack_bar_default_action_name);
            }
            if (!viewModelTitleNotNull) {
                viewModelTitle = "";
            }
            if (!viewModelLeaveStarsBtnNotNull) {
                viewModelLeaveStarsBtn = "";
            }
        }

        // This uses the raw feedback label, since only its separate String copy was defaulted.
        hideFeedbackContainer = (dirtyFlags & 0x40000L) != 0 && viewModelLeaveFeedbackBtn == "";

        if ((dirtyFlags & 0x3L) != 0) {
            // A null label always hides its container. For example, a null leave_stars_btn makes
            // hideStarsContainer true, and starsContainerVisibility becomes GONE.
            if (viewModelLeaveStarsBtnIsNull) {
                hideStarsContainer = true;
            }
            if (viewModelLeaveFeedbackBtnIsNull) {
                hideFeedbackContainer = true;
            }
            // A non-null banner forces showIcon to true whatever the earlier expression gave.
            if (viewModelBannerNotNull) {
                showIcon = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hideStarsContainer) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hideFeedbackContainer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(showIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Both hide flags map true to GONE, while showIcon maps the other way, true to
            // VISIBLE.
            starsContainerVisibility = ((hideStarsContainer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            feedbackContainerVisibility = ((hideFeedbackContainer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            iconVisibility = ((showIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written together, and only when bit 0x1 or 0x2 was set. A pass with
            // neither bit leaves all the views as they were.
            TextViewBindingAdapter.setText(this.firstButton, viewModelCloseBtn);
            TextViewBindingAdapter.setText(this.secondButton, viewModelLeaveFeedbackBtnString);
            this.icon.setVisibility(iconVisibility);
            // The banner string goes to the adapter unchanged, so it may be null here when the
            // popup has no banner.
            ViewBindingAdapters.bindImageUrl(this.icon, viewModelBanner, null);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            TextViewBindingAdapter.setText(this.descView, viewModelDesc);
            this.starsContainer.setVisibility(starsContainerVisibility);
            this.feedbackContainer.setVisibility(feedbackContainerVisibility);
            TextViewBindingAdapter.setText(this.thirdButton, viewModelLeaveStarsBtn);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll uses 0x2 rather than setViewModel's 0x1, which keeps the two triggers
            // distinct while the 0x3 mask in executeBindings catches both.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 411 is accepted, and any other id returns false without storing anything. A
        // value that is not a RatingReviewPopup fails the cast with ClassCastException.
        if (411 == variableId) {
            setViewModel((com.selmevan.app.model2.RatingReviewPopup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four buttons and the icon are taken from their slots and handed to
        // FourButtonBinding. The remaining child views are kept in this class's own final fields.
        super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[7], (ImageView) bindings[2], (Button) bindings[5]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        this.starsContainer = (LinearLayout) bindings[4];
        this.starsContainer.setTag(null);
        this.feedbackContainer = (LinearLayout) bindings[6];
        this.feedbackContainer.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so the views receive the default texts and visibilities
        // even if no popup is ever set.
        invalidateAll();
    }
}
