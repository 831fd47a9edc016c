/*
 * Shows point labels from a ShoppingCart and toggles containers from two booleans. setExpanded,
 * setShowDivider and setInfo raise bits 0x1, 0x2 and 0x4, and invalidateAll raises 0x8, which each
 * mask includes. executeBindings snapshots the bits and handles each input on its own: expanded
 * drives amountContainer, showDivider drives rebateContainer, and info drives rootLayout
 * visibility plus the text and visibility of two labels read from the cart's user. A label is
 * shown only when it is neither null nor empty. Its text is parsed as HTML only when non-null;
 * otherwise an empty parse is used.
 */
package com.selmevan.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;

public class PointsLabelBinding extends PaymentInfoCardRebateBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression still get slots 6 to 9 through this id map, so the
        // parent can hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_benefits_point, 7);
        sViewsWithIds.put(R.id.zmile_club_logo, 8);
        sViewsWithIds.put(R.id.center_dotted_line, 9);
    }
    // views
    @NonNull
    private final TextView earnMoreLabel;
    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final TextView remainingRankLabel;

    public PointsLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 come from the layout's bound views and 6 to 9 from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PointsLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (View) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            );
        rootLayout.setTag(null);
        rebateContainer.setTag(null);
        // Slot 0, the root ConstraintLayout, is kept here; the labels in slots 3 and 4 are kept
        // here too.
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        earnMoreLabel = (TextView) bindings[3];
        earnMoreLabel.setTag(null);
        remainingRankLabel = (TextView) bindings[4];
        remainingRankLabel.setTag(null);
        amountContainer.setTag(null);
        setRootTag(root);
        // The first full rebind hides or shows every container, even before any variable is set.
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
            // Only 0x8 is set, and masks 0x9, 0xa and 0xc each contain it, so a full rebind
            // refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (188 == variableId) {
                // The boolean cast unboxes, so passing null for id 188 or 187 throws
                // NullPointerException before the setter runs.
                setExpanded((boolean) variable);
            }
            else if (187 == variableId) {
                setShowDivider((boolean) variable);
            }
            else if (464 == variableId) {
                setInfo((com.selmevan.app.model2.ShoppingCart) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Storing the value before raising 0x1 lets the next executeBindings see it together with
        // the bit.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.selmevan.app.model2.ShoppingCart Info) {
        // Unlike the boolean setters, this accepts null. A null cart later hides rootLayout and
        // both labels.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(464);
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
            // Snapshot and clear under the lock so bits raised during the pass are not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean expanded = mExpanded;
        boolean showDivider = mShowDivider;
        com.selmevan.app.model2.ShoppingCart info = mInfo;
        java.lang.String infoUserEarnMorePointLable = null;
        java.lang.String infoUserRemainingNextRankLable = null;
        boolean infoShowPointLabelLayout = false;
        com.selmevan.app.model2.UserInfo2 infoUser = null;
        boolean infoUserEarnMorePointLableNotEmpty = false;
        boolean infoUserEarnMorePointLableNotNull = false;
        boolean infoUserRemainingNextRankLableNotEmpty = false;
        boolean infoUserRemainingNextRankLableNotNull = false;
        boolean infoUserEarnMorePointLableShown = false;
        boolean infoUserRemainingNextRankLableShown = false;
        int infoShowPointLabelLayoutRootLayoutVISIBLERootLayoutGONE = 0;
        int infoUserEarnMorePointLableViewVISIBLEViewGONE = 0;
        int infoUserRemainingNextRankLableViewVISIBLEViewGONE = 0;
        int showDividerRebateContainerVISIBLERebateContainerGONE = 0;
        int expandedAmountContainerVISIBLEAmountContainerGONE = 0;
        Spanned infoUserRemainingNextRankLableHtml = null;
        Spanned earnMoreLabelText = null;
        Spanned remainingRankLabelText = null;

        // Mask 0x9 is expanded (0x1) or full rebind (0x8). For example, expanded true gives
        // VISIBLE for amountContainer and false gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            if (expanded) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }


                // read expanded ? View.VISIBLE : View.GONE
                expandedAmountContainerVISIBLEAmountContainerGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is showDivider (0x2) or full rebind. False makes rebateContainer GONE, so it
        // takes no space.
        if ((dirtyFlags & 0xaL) != 0) {
            if (showDivider) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }


                // read showDivider ? View.VISIBLE : View.GONE
                showDividerRebateContainerVISIBLERebateContainerGONE = ((showDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null cart leaves infoUser null and infoShowPointLabelLayout false, which later
                // sets rootLayout to GONE.
                if (info != null) {
                    // read info.user
                    infoUser = info.getUser();
                    // read info.showPointLabelLayout()
                    infoShowPointLabelLayout = info.showPointLabelLayout();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoShowPointLabelLayout) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // Without a user, both label strings stay null, and the null checks below hide
                // both labels.
                if (infoUser != null) {
                    // read info.user.earn_more_point_lable
                    infoUserEarnMorePointLable = infoUser.getEarn_more_point_lable();
                    // read info.user.remaining_next_rank_lable
                    infoUserRemainingNextRankLable = infoUser.getRemaining_next_rank_lable();
                }


                // read info.showPointLabelLayout() ? View.VISIBLE : View.GONE
                infoShowPointLabelLayoutRootLayoutVISIBLERootLayoutGONE = ((infoShowPointLabelLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // the labels are compared with "" by value
                infoUserEarnMorePointLableNotEmpty = !"".equals(infoUserEarnMorePointLable);
                // Null and empty are tracked separately. The null result alone decides whether
                // HTML is parsed, and both results together decide visibility.
                infoUserEarnMorePointLableNotNull = (infoUserEarnMorePointLable) != (null);
                infoUserRemainingNextRankLableNotEmpty = !"".equals(infoUserRemainingNextRankLable);
                infoUserRemainingNextRankLableNotNull = (infoUserRemainingNextRankLable) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(infoUserEarnMorePointLableNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoUserEarnMorePointLableNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoUserRemainingNextRankLableNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // Bit 0x800 marks a non-null remaining-rank label and gates the HTML parse below,
                // so the parse only ever receives a real string.
                if(infoUserRemainingNextRankLableNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Runs only when 0x800 was set above, which also requires mask 0xc to have been dirty. A
        // label such as "<b>5</b>" becomes a styled Spanned, while a null label skips this and
        // keeps null here.
        if ((dirtyFlags & 0x800L) != 0) {
            // read Html.fromHtml(info.user.remaining_next_rank_lable)
            infoUserRemainingNextRankLableHtml = HtmlCompat.fromHtml(infoUserRemainingNextRankLable, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Both tests must pass. For example, "" is non-null but empty, so its label is
                // GONE, and a null label is GONE as well.
                infoUserEarnMorePointLableShown = infoUserEarnMorePointLableNotEmpty && infoUserEarnMorePointLableNotNull;
                infoUserRemainingNextRankLableShown = infoUserRemainingNextRankLableNotEmpty && infoUserRemainingNextRankLableNotNull;
            if((dirtyFlags & 0xcL) != 0) {
                if(infoUserEarnMorePointLableShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoUserRemainingNextRankLableShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                infoUserEarnMorePointLableViewVISIBLEViewGONE = ((infoUserEarnMorePointLableShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                infoUserRemainingNextRankLableViewVISIBLEViewGONE = ((infoUserRemainingNextRankLableShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x8000 is raised only for a non-null earn-more label, so this parse always gets a
        // string.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read Html.fromHtml(info.user.earn_more_point_lable)
            earnMoreLabelText = HtmlCompat.fromHtml(infoUserEarnMorePointLable, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null remaining-rank label falls back to an empty parsed string instead of null.
            // The earn-more text gets the same fallback when its label is null, because it stayed
            // null when 0x8000 was unset.
            remainingRankLabelText = ((infoUserRemainingNextRankLableNotNull) ? (infoUserRemainingNextRankLableHtml) : (HtmlCompat.fromHtml("", 0)));
            if (!infoUserEarnMorePointLableNotNull) {
                earnMoreLabelText = HtmlCompat.fromHtml("", 0);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // All cart-driven views are written together when info or a full rebind is dirty, each
            // label's text before its visibility.
            this.rootLayout.setVisibility(infoShowPointLabelLayoutRootLayoutVISIBLERootLayoutGONE);
            TextViewBindingAdapter.setText(this.earnMoreLabel, earnMoreLabelText);
            this.earnMoreLabel.setVisibility(infoUserEarnMorePointLableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.remainingRankLabel, remainingRankLabelText);
            this.remainingRankLabel.setVisibility(infoUserRemainingNextRankLableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Changes only when showDivider or a full rebind is dirty.
            this.rebateContainer.setVisibility(showDividerRebateContainerVISIBLERebateContainerGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Changes only when expanded or a full rebind is dirty.
            this.amountContainer.setVisibility(expandedAmountContainerVISIBLEAmountContainerGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): showDivider
        flag 2 (0x4L): info
        flag 3 (0x8L): null
    flag mapping end*/
}
