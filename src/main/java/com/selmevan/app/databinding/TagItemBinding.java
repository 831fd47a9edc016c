/*
 * Shows an ArticleTag as a hashtag in a TextView inside a RoundedCornerView root. setTitle sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings resets the text when either bit is set
 * and styles the rounded root only on a full invalidation.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class TagItemBinding extends SingleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the text view and the root are both found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.selmevan.app.helper.ui.RoundedCornerView mboundView0;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.textView.setTag(null);
        this.mboundView0 = (com.selmevan.app.helper.ui.RoundedCornerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 shares mask 0x3 with the title bit, so a full invalidation also resets
                // the text, and only this bit triggers the rounded-corner styling.
                mDirtyFlags = 0x2L;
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
            // 15 is the id setTitle reports through notifyPropertyChanged; any other id returns
            // false and changes nothing.
            if (15 == variableId) {
                setTitle((com.selmevan.app.model2.ArticleTag) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.selmevan.app.model2.ArticleTag Title) {
        // A new tag sets only bit 0x1, so the root's colour and corners stay as the last full bind
        // left them.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            mDirtyFlags = 0;
        }
        java.lang.String titleName = null;
        com.selmevan.app.model2.ArticleTag title = this.title;
        java.lang.String titleJavaLangString = null;

        // Example: a tag named travel is shown as #travel.
        if ((dirtyFlags & 0x3L) != 0) {


                if (title != null) {
                    // read title.name
                    titleName = title.getName();
                }


                    // read ("#" + title.name)
                    titleJavaLangString = ("#" + titleName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, titleJavaLangString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // On a full bind the root gets the greyBackground colour, resolved through the view's
            // resources, and the corner string "50, 50, 50, 50", with the other adapter arguments
            // passed as null.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.greyBackground), null, null, "50, 50, 50, 50", null, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
