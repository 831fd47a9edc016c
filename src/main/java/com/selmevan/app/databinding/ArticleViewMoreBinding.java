/*
 * Binds an ArticleListView model to a RelativeLayout that holds a list, a text view, an underline
 * and a button, and the only thing it drives is the text view's visibility, taken from the model's
 * title. setViewModel or invalidateAll marks dirty bits and asks for a rebind. executeBindings
 * later snapshots and clears those bits under the lock and applies the title check. Both paths
 * share the dirtyFlags field, so every write to it stays inside synchronized(this).
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.module.home.ui.view.ArticleListView;

public class ArticleViewMoreBinding extends AbstractArticleViewMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // These ids map to slots in the array that mapBindings fills; slot 0 is the root, and slot
        // 1, absent here, holds the text view passed to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_more_button, 2);
        viewIdMap.put(R.id.article, 3);
        viewIdMap.put(R.id.underline, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind; the starting -1L is replaced by
     * invalidateAll in the constructor before any pass runs.
     */
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ArticleViewMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ArticleViewMoreBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) objects[3]
            , (android.widget.TextView) objects[1]
            , (android.view.View) objects[4]
            , (android.widget.Button) objects[2]
        );
        // initialize components
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.viewMoreText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text view's visibility even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller learns this
        // layout has no such variable.
        if (534 == variableId) {
            setViewModel((ArticleListView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ArticleListView ViewModel) {
        this.articleListView = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(534);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTitleNotEmptyStringViewVISIBLEViewGONE = 0;
        boolean viewModelTitleNotEmptyString = false;
        java.lang.String viewModelTitle = null;

        // Snapshot and clear happen in one locked step, so a setViewModel call made during this
        // pass leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.selmevan.app.module.home.ui.view.ArticleListView viewModel = this.articleListView;
        // 0x3 covers both a model change and a full rebind. Example: a title of "Latest" gives
        // VISIBLE and a title of "" gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            else {
                viewModelTitle = null;
            }
            // a missing title still counts as not empty
            viewModelTitleNotEmptyString = !"".equals(viewModelTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTitleNotEmptyString) {
                        // 0x8 and 0x4 record the chosen branch only on the local copy; the field
                        // was already cleared above.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (viewModelTitleNotEmptyString) {
                    viewModelTitleNotEmptyStringViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    viewModelTitleNotEmptyStringViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewMoreText.setVisibility(viewModelTitleNotEmptyStringViewVISIBLEViewGONE);
        }
    }
}
