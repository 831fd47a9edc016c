/*
 * Drives a rebate section from three values: a code string shown as HTML in one text view, an
 * error string shown as HTML in another, and an applied flag that shows or hides a row. Each of
 * those setters stores its value, sets its dirty bit (error 0x1, code 0x2, applied 0x10) and
 * requests a rebind. invalidateAll sets 0x20, which every group mask includes. executeBindings
 * copies and clears the flags under the lock, then updates only the groups whose masks match: 0x21
 * for the error, 0x22 for the code and 0x30 for the applied row. A null string hides its text
 * view, and a null applied flag counts as false.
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
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;

public class RebateSectionBindingImpl extends ShoppingCartRebateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rebate_title, 4);
        sViewsWithIds.put(R.id.rebate_container, 5);
        sViewsWithIds.put(R.id.rebate_item_divide, 6);
        sViewsWithIds.put(R.id.rebate_item_container, 7);
        sViewsWithIds.put(R.id.rebate_point_divide, 8);
        sViewsWithIds.put(R.id.rebate_point_container, 9);
        sViewsWithIds.put(R.id.point_label_divide, 10);
        // Slots 1 to 3 have no id entries and come from binding tags. Together with the root and
        // ids 4 to 11, mapBindings fills 12 slots.
        sViewsWithIds.put(R.id.zmile_club_logo, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RebateSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RebateSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (View) bindings[10], (LinearLayout) bindings[5],
                (LinearLayout) bindings[7], (View) bindings[6], (LinearLayout) bindings[9], (View) bindings[8],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[11]);
        // Clears the binding tags mapBindings used to find these tagged views.
        this.rebateRow.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable com.selmevan.app.model.ShoppingCartOrderInfoState Summary) {
    }
    public void setPointsVisible(@Nullable Boolean PointsVisible) {
    }
    @Override
    public void setApplied(@Nullable Boolean Applied) {
        this.mApplied = Applied;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so every branch below works from the same snapshot of error, code
        // and applied.
        java.lang.String error = this.mError;
        java.lang.String code = this.mCode;
        java.lang.Boolean applied = this.mApplied;
        boolean errorNotNull = false;
        int errorVisibility = View.VISIBLE;
        boolean codeNotNull = false;
        int codeVisibility = View.VISIBLE;
        int appliedVisibility = View.VISIBLE;
        Spanned codeHtml = null;
        Spanned errorText = null;
        Spanned codeText = null;

        if ((dirtyFlags & 0x21L) != 0) {
            errorNotNull = (error) != (null);
            if (errorNotNull) {
                // 0x80 marks that the error is present and must be parsed as HTML. 0x40 marks the
                // absent case, which falls back to empty text.
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x1000L;
            }
            errorVisibility = errorNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            codeNotNull = (code) != (null);
            if (codeNotNull) {
                // 0x800 gates the HTML parse of the code further down, so a null code is never
                // parsed.
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x4000L;
            }
            codeVisibility = codeNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset applied flag hides the row.
            boolean appliedValue = ViewDataBinding.safeUnbox(applied);
            if (appliedValue) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            appliedVisibility = appliedValue ? View.VISIBLE : View.GONE;
        }
        // HtmlCompat.fromHtml with flags 0 uses legacy mode. For example, "<b>SAVE</b>" becomes
        // text carrying a bold span.
        if ((dirtyFlags & 0x800L) != 0) {
            codeHtml = HtmlCompat.fromHtml(code, 0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            errorText = HtmlCompat.fromHtml(error, 0);
        }
        // An absent error gets empty parsed text. The else branch applies only when the error
        // group is not dirty, and in that case the note is not touched below.
        if ((dirtyFlags & 0x21L) != 0) {
            if (!errorNotNull) {
                errorText = HtmlCompat.fromHtml("", 0);
            }
        }
        else {
            errorText = null;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Trace: setCode("<i>X</i>") sets 0x2, so 0x22 matches, codeNotNull is true and 0x800
            // is set. The title then gets the parsed text and becomes visible. setCode(null)
            // instead gives empty text and View.GONE.
            codeText = codeNotNull ? codeHtml : HtmlCompat.fromHtml("", 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs only when applied or invalidateAll changed. VISIBLE is used for true and GONE
            // otherwise, so the hidden row takes no space.
            rebateRow.setVisibility(appliedVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.title, codeText);
            this.title.setVisibility(codeVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.note, errorText);
            this.note.setVisibility(errorVisibility);
        }
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(423);
        // Notifies observers with the id that setVariable routes to setError.
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /**
     * Checks the ids in order and returns false only for an id outside the five listed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (423 == variableId) {
            setError((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (464 == variableId) {
            setSummary((com.selmevan.app.model.ShoppingCartOrderInfoState) variable);
        }
        else if (126 == variableId) {
            setPointsVisible((java.lang.Boolean) variable);
        }
        else if (255 == variableId) {
            setApplied((java.lang.Boolean) variable);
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
