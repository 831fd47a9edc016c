/*
 * Binds an ArticleWidget item onto a layout whose root LinearLayout holds one WidgetView.
 * setVariable or setItem stores the item, raises dirty bit 0x1 and schedules a rebind.
 * executeBindings later copies and clears the bits under the object lock, then works out the
 * widget title, an optional tag label and the container's visibility from the item. invalidateAll
 * raises bit 0x2, which every mask also covers, so one call recomputes everything. onFieldChange
 * ignores every change, so edits inside an ArticleWidget only appear after setItem is called
 * again.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class ArticleWidgetBinding extends WidgetArticleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public ArticleWidgetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array: slot 0 is the root container and slot 1 the
        // WidgetView handed to the superclass. There is no include or id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ArticleWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the widget once the views have been placed in the
        // bindings array.
        this.container.setTag(null);
        this.widget.setTag(null);
        setRootTag(root);
        // The closing full invalidation makes the first bind apply defaults even before any item
        // is set. With no item, the title falls back to the resource string, no tag label is shown
        // and the container is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Any pending item bit is replaced by 0x2,
                // and every mask in executeBindings includes 0x2, so nothing is lost.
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
        // 16 is the id for item. Any other id returns false so the caller can tell the variable
        // was not handled. A value of another type throws ClassCastException.
        if (16 == variableId) {
            setItem((com.selmevan.app.model2.ArticleWidget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selmevan.app.model2.ArticleWidget Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock pairs with the copy-and-clear in executeBindings, so a change made during a
            // bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while this method runs raises
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String widgetTitle = null;
        java.util.List<com.selmevan.app.model2.ArticleTag> itemArticleTags = null;
        java.util.List<com.selmevan.app.model2.Article> itemArticles = null;
        com.selmevan.app.model2.ArticleWidget item = this.mItem;
        boolean hasTitle = false;
        boolean wtagHasItemsBoolean1 = false;
        boolean hasArticles = false;
        int longStringGoneInt1 = 0;
        java.lang.String stringStringArticleWidgetTagStringArticleWidgetTitle = null;

        // Mask 0x3 joins the item bit with full invalidation; either one recomputes every value. A
        // null item leaves the title and both lists null, which reads as no title, no tags and no
        // articles.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    widgetTitle = item.getTitle();
                    // read item.articleTags
                    itemArticleTags = item.getArticleTags();
                    // read item.articles
                    itemArticles = item.getArticles();
                }

                // read (item.title) != (null)
                hasTitle = widgetTitle != null;
            // These branch bits are written only to the local copy; the field itself was already
            // cleared above.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.articleTags.size() > 0
                wtagHasItemsBoolean1 = (itemArticleTags != null ? itemArticleTags.size() : 0) > 0;
                // read item.articles.size() != 0
                hasArticles = (itemArticles != null ? itemArticles.size() : 0) != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(wtagHasItemsBoolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasArticles) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The tag label stays null unless articleTags has at least one entry; a null list
                // counts as size 0.
                if (wtagHasItemsBoolean1) {
                    // read @string/article_widget_tag
                    stringStringArticleWidgetTagStringArticleWidgetTitle = widget.getResources().getString(R.string.article_widget_tag);
                }
                // An empty or null articles list hides the whole container, widget included.
                longStringGoneInt1 = hasArticles ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        java.lang.String longStringArticleWidgetTitleWidgetTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only a null title falls back to the article_widget_title resource; an empty string
            // is kept. Example: title null, two tags, no articles gives the resource title, the
            // article_widget_tag label and a GONE container.
            if (hasTitle) {
                longStringArticleWidgetTitleWidgetTitle = widgetTitle;
            } else {
                longStringArticleWidgetTitleWidgetTitle = widget.getResources().getString(R.string.article_widget_title);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(longStringGoneInt1);
            // The widget gets the title and the tag label; every other argument is a fixed
            // literal.
            com.selmevan.app.helper.ViewBindingAdapters.bindWidget(this.widget, longStringArticleWidgetTitleWidgetTitle, null, null, java.lang.Boolean.TRUE, null, null, java.lang.Boolean.TRUE, stringStringArticleWidgetTagStringArticleWidgetTitle, null, null, null
            );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.title == null
        flag 3 (0x8L): item.title != null
        flag 4 (0x10L): item.articles is empty
        flag 5 (0x20L): item.articles is not empty
        flag 6 (0x40L): item.articleTags is empty
        flag 7 (0x80L): item.articleTags is not empty
    flag mapping end*/
}
