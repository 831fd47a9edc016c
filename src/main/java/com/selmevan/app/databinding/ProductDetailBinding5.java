/*
 * Binds four optional values (a Boolean selected flag, a subtitle, a title and a caption) onto a
 * ConstraintLayout holding five RoundedCornerViews and three TextViews. Each setter stores its
 * value, raises its own bit from 0x1 to 0x8 and schedules a rebind. executeBindings copies and
 * clears the bits, then updates only the views whose inputs changed. invalidateAll raises 0x10,
 * which every mask includes, and it is also the only bit that styles the corner views. The title
 * is parsed as HTML, the caption view hides when the caption is null or empty, and selected
 * controls the fifth corner view's visibility.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class ProductDetailBinding5 extends RoundedCornerBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ProductDetailBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root, and slots 1 to 8 go to the superclass in the order 4, 6,
        // 7, 5, 2, 8, 1, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[4]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[6]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[7]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[3]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.cornerOne.setTag(null);
        this.cornerTwo.setTag(null);
        this.cornerThree.setTag(null);
        this.cornerFour.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.cornerFive.setTag(null);
        setRootTag(root);
        // The closing full invalidation makes the first bind style all five corners and apply
        // defaults. With nothing set, the fifth corner and the caption view are GONE and the title
        // view gets an empty Spanned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. Because 0x10 is in every mask, any pending
                // variable bits it replaces are still covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 266, 90, 510 and 425 map to selected, subtitle, title and caption; any other id
        // returns false. A value of the wrong type throws ClassCastException.
        if (266 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (90 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (510 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (425 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Each setter owns one bit, so the next bind touches only the views that depend on it.
            // Here 0x1 reaches only the fifth corner's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(510);
        super.requestRebind();
    }
    @Override
    public void setCaption(@Nullable java.lang.String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(425);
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
            // Copying and clearing under the lock keeps bits raised by setters during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        java.lang.String subtitle = this.mSubtitle;
        android.text.Spanned htmlCompatFromHtmlTitleStringEmpty = null;
        java.lang.String title = this.mTitle;
        java.lang.String caption = this.mCaption;
        boolean selectedBoolean0 = false;
        int cornerFiveVisibility = 0;
        boolean titleIsNull = false;
        boolean captionIsNull = false;
        boolean captionEmpty = false;
        boolean captionHidden = true;
        int captionVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected flag hides the fifth
            // corner.
            selectedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x11L) != 0) {
                if(selectedBoolean0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read selected ? View.VISIBLE : View.GONE
                cornerFiveVisibility = selectedBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read (title) == (null)
                titleIsNull = title == null;
            // The title and caption branch bits go only into the local copy. Later blocks test
            // them, and the caption's 0x800 bit decides whether isEmpty is read.
            if((dirtyFlags & 0x14L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read (caption) == (null)
                captionIsNull = caption == null;
            if((dirtyFlags & 0x18L) != 0) {
                if(captionIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read (title) == (null) ? "" : title
                htmlCompatFromHtmlTitleStringEmpty = androidx.core.text.HtmlCompat.fromHtml(titleIsNull ? "" : title, 0);
        }

        // 0x800 was set above only for a non-null caption, so isEmpty is called only on a real
        // string; the inner check repeats that guard.
        if ((dirtyFlags & 0x800L) != 0) {
                if(caption != null) {
                    // read caption.empty
                    captionEmpty = caption.isEmpty();
                }
        }
        // captionHidden starts true and changes only for a non-null caption. Example: null is
        // hidden, "" is hidden, "New" is shown.
        if ((dirtyFlags & 0x18L) != 0) {
                // read caption == null || caption.empty
                if (!captionIsNull) {
                    captionHidden = captionEmpty;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(captionHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                captionVisibility = captionHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Corner styling depends on no variable, so it runs only on the 0x10 bit. The first four
        // corners use grey5 and the fifth greyBackground, all with the same literal string
        // argument.
        if ((dirtyFlags & 0x10L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.cornerOne, androidx.databinding.ViewDataBinding.getColorFromResource(this.cornerOne, R.color.grey5), null, null, "4,4,4,4", null, null, null, null
            );
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.cornerTwo, androidx.databinding.ViewDataBinding.getColorFromResource(this.cornerTwo, R.color.grey5), null, null, "4,4,4,4", null, null, null, null
            );
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.cornerThree, androidx.databinding.ViewDataBinding.getColorFromResource(this.cornerThree, R.color.grey5), null, null, "4,4,4,4", null, null, null, null
            );
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.cornerFour, androidx.databinding.ViewDataBinding.getColorFromResource(this.cornerFour, R.color.grey5), null, null, "4,4,4,4", null, null, null, null
            );
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.cornerFive, androidx.databinding.ViewDataBinding.getColorFromResource(this.cornerFive, R.color.greyBackground), null, null, "4,4,4,4", null, null, null, null
            );
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs for a subtitle change or a full invalidation; a null subtitle is bound as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Text and visibility are set together, so an empty caption is written and also
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, caption);
            this.textTwo.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, htmlCompatFromHtmlTitleStringEmpty);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Uses the visibility worked out from selected: true gives VISIBLE, and false or null
            // gives GONE.
            this.cornerFive.setVisibility(cornerFiveVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): title
        flag 3 (0x8L): caption
        flag 4 (0x10L): null
        flag 5 (0x20L): caption shown
        flag 6 (0x40L): caption == null || caption.empty
        flag 7 (0x80L): !selected
        flag 8 (0x100L): selected
        flag 9 (0x200L): title != null
        flag 10 (0x400L): title == null
        flag 11 (0x800L): caption != null
        flag 12 (0x1000L): caption == null
    flag mapping end*/
}
