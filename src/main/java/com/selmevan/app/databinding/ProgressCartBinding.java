package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selmevan.app.R;

public class ProgressCartBinding extends ProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final LinearLayout progressLayout;
    @NonNull
    private final LinearLayout messageLayout;

    public ProgressCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 1, 3 and 4 go to the parent constructor, and 0, 2, 5, 6 and 7 are held as
        // fields here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgressCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[1]
            );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        containerLayout = (LinearLayout) bindings[2];
        containerLayout.setTag(null);
        progressLayout = (LinearLayout) bindings[5];
        progressLayout.setTag(null);
        messageLayout = (LinearLayout) bindings[6];
        messageLayout.setTag(null);
        messageText = (TextView) bindings[7];
        messageText.setTag(null);
        textView.setTag(null);
        progressBar.setTag(null);
        container.setTag(null);
        setRootTag(root);
        // The first full rebind applies all four groups, so null inputs start as hidden views and
        // the plain backgrounds.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the full-rebind bit shared by all four masks.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 136 and 138 take Boolean objects, so null is accepted here and later read as
            // false.
            if (393 == variableId) {
                setMessage((com.selmevan.app.model2.ProgressBarReminder) variable);
            }
            else if (112 == variableId) {
                setProgressInfo((com.selmevan.app.cart.ShippingProgress) variable);
            }
            else if (136 == variableId) {
                setProgressVisible((java.lang.Boolean) variable);
            }
            else if (138 == variableId) {
                setBottomLineEnabled((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMessage(@Nullable com.selmevan.app.model2.ProgressBarReminder Message) {
        // The message is kept in mConfig, and executeBindings reads it back from there.
        this.mConfig = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(393);
        super.requestRebind();
    }
    public void setProgressInfo(@Nullable com.selmevan.app.cart.ShippingProgress ProgressInfo) {
        // Stored in mData. Bit 0x2 limits the rebind to the progress views.
        this.mData = ProgressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setProgressVisible(@Nullable java.lang.Boolean ProgressVisible) {
        // Null is allowed, and safeUnbox later turns it into false, which hides the container.
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setBottomLineEnabled(@Nullable java.lang.Boolean BottomLineEnabled) {
        // Null here later selects the bg_white background, the same as false.
        this.mBottomLineEnabled = BottomLineEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits raised during this pass for the next rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selmevan.app.model2.ProgressBarReminder message = mConfig;
        com.selmevan.app.cart.ShippingProgress progressInfo = mData;
        java.lang.Boolean progressVisible = mProgressVisible;
        java.lang.Boolean bottomLineEnabled = mBottomLineEnabled;
        java.lang.String messageTextString = null;
        boolean messageNotNull = false;
        int messageNotNullMessageLayoutVISIBLEMessageLayoutGONE = 0;
        int progressInfoFinalProgress = 0;
        java.lang.String progressInfoSubMessage = null;
        boolean progressInfoCombineShipping = false;
        boolean progressVisibleBooleanValue = false;
        int progressInfoMaxProgress = 0;
        int progressInfoCombineShippingProgressLayoutVISIBLEProgressLayoutGONE = 0;
        int progressVisibleContainerVISIBLEContainerGONE = 0;
        boolean bottomLineEnabledBooleanValue = false;
        Drawable bottomLineEnabledContainerLayoutBackground = null;
        Drawable progressInfoCombineShippingProgressBarDrawable = null;

        // Mask 0x11 is message (0x1) or full rebind (0x10). Visibility depends only on whether a
        // message exists, so a message whose text is null still shows messageLayout, with null
        // text set.
        if ((dirtyFlags & 0x11L) != 0) {



                // read message != null
                messageNotNull = (message) != (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(messageNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                if (message != null) {
                    // read message.text
                    messageTextString = message.getText();
                }


                // read message != null ? View.VISIBLE : View.GONE
                messageNotNullMessageLayoutVISIBLEMessageLayoutGONE = ((messageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // A null progress object leaves max and progress at 0, combineShipping false and
                // subMessage null. This makes progressLayout GONE and selects the plain progress
                // bar drawable.
                if (progressInfo != null) {
                    // read progressInfo.combineShipping
                    progressInfoCombineShipping = progressInfo.isCombineShipping();
                    // read progressInfo.finalProgress
                    progressInfoFinalProgress = progressInfo.getFinalProgress();
                    // read progressInfo.maxProgress
                    progressInfoMaxProgress = progressInfo.getMaxProgress();
                    // read progressInfo.subMessage
                    progressInfoSubMessage = progressInfo.getSubMessage();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(progressInfoCombineShipping) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read progressInfo.combineShipping ? View.VISIBLE : View.GONE
                progressInfoCombineShippingProgressLayoutVISIBLEProgressLayoutGONE = ((progressInfoCombineShipping) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read progressInfo.combineShipping ? @drawable/bg_shopping_cart_combine_shipping_progress_bar : @drawable/bg_shopping_cart_progress_bar
                progressInfoCombineShippingProgressBarDrawable = AppCompatResources.getDrawable(progressBar.getContext(), ((progressInfoCombineShipping) ? (R.drawable.bg_shopping_cart_combine_shipping_progress_bar) : (R.drawable.bg_shopping_cart_progress_bar)));
        }
        // Mask 0x14 is progressVisible or full rebind. safeUnbox maps null to false, so a null
        // value makes the container GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read progressVisible, null as false
                progressVisibleBooleanValue = ViewDataBinding.safeUnbox(progressVisible);
            if((dirtyFlags & 0x14L) != 0) {
                if(progressVisibleBooleanValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read progressVisible ? View.VISIBLE : View.GONE
                progressVisibleContainerVISIBLEContainerGONE = ((progressVisibleBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 is bottomLineEnabled or full rebind. True picks bg_white_bottom_line_lr; false
        // or null picks bg_white, loaded through AppCompatResources with the view's own context.
        if ((dirtyFlags & 0x18L) != 0) {



                // read bottomLineEnabled, null as false
                bottomLineEnabledBooleanValue = ViewDataBinding.safeUnbox(bottomLineEnabled);
            if((dirtyFlags & 0x18L) != 0) {
                if(bottomLineEnabledBooleanValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read bottomLineEnabled ? @drawable/bg_white_bottom_line_lr : @drawable/bg_white
                bottomLineEnabledContainerLayoutBackground = AppCompatResources.getDrawable(containerLayout.getContext(), ((bottomLineEnabledBooleanValue) ? (R.drawable.bg_white_bottom_line_lr) : (R.drawable.bg_white)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the background changes here; the container's visibility is driven separately by
            // progressVisible.
            ViewBindingAdapter.setBackground(this.containerLayout, bottomLineEnabledContainerLayoutBackground);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.progressLayout.setVisibility(progressInfoCombineShippingProgressLayoutVISIBLEProgressLayoutGONE);
            TextViewBindingAdapter.setText(this.textView, progressInfoSubMessage);
            // setProgress clamps to the current maximum, so max is set first. Otherwise a progress
            // of 150 against an old max of 100 would be cut to 100 before a new max of 200
            // arrived.
            this.progressBar.setMax(progressInfoMaxProgress);
            this.progressBar.setProgress(progressInfoFinalProgress);
            // The drawable follows combineShipping: the combine-shipping bar when true, the plain
            // bar when false or when progress data is null.
            this.progressBar.setProgressDrawable(progressInfoCombineShippingProgressBarDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.messageLayout.setVisibility(messageNotNullMessageLayoutVISIBLEMessageLayoutGONE);
            // Text and layout visibility change together when the message or a full rebind is
            // dirty.
            TextViewBindingAdapter.setText(this.messageText, messageTextString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.container.setVisibility(progressVisibleContainerVISIBLEContainerGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): progressInfo
        flag 2 (0x4L): progressVisible
        flag 3 (0x8L): bottomLineEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
