/*
 * Shows a text line with an arrow icon whose message, rotation and visibility depend on a label
 * and two Boolean fields. Each setter stores a value, sets its dirty bit, notifies property
 * observers and requests a rebind. executeBindings snapshots the bits and reads the fields with
 * safeUnbox, so null counts as false. It then chooses among a formatted pull-down message, a
 * formatted pull-up message and a fixed no-more string. Results go to the icon at slot 1 and to
 * valueText, each only when the bits it depends on are set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;

@SuppressWarnings({"deprecation","unchecked", "UncheckedInspection"})
public class PullMessageBinding extends ToggleRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings finds all three views (root, icon and text) by
        // their tags.
        sViewsWithIds = null;
    }
    // Bits: 0x1 marks the enabled field, 0x2 label, 0x4 the checked field and 0x8 a full refresh.
    // 0xd is every input except label, and 0xc is checked or a full refresh.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView1;

    public PullMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final java.lang.Boolean enabled = this.enabled;
        final java.lang.String label = this.label;
        final java.lang.Boolean checked = this.checked;

        boolean anonymousEnabled;
        // enabled is read here only when enabled, checked or a full refresh is marked. On a
        // label-only pass it stays false until the second read below.
        if ((dirtyFlags & 0xdL) != 0L) {
                // read enabled
                anonymousEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x100L) != 0L) {
                if (anonymousEnabled) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (anonymousEnabled) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            anonymousEnabled = false;
        }

        boolean anonymousChecked;
        int checkedViewRotationMCheckedViewViewINT0;
        if ((dirtyFlags & 0xfL) != 0L) {
                // read checked
                anonymousChecked = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= anonymousChecked ? 32L : 16L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (anonymousChecked) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read checked ? 0 : 180
            if ((dirtyFlags & 0xcL) != 0L && !anonymousChecked) {
                // Example: checked false rotates the icon to 180 and checked true leaves 0.
                // Without 0xc the value is 0 and is not applied.
                checkedViewRotationMCheckedViewViewINT0 = 180;
            } else {
                checkedViewRotationMCheckedViewViewINT0 = 0;
            }
        } else {
            anonymousChecked = false;
            checkedViewRotationMCheckedViewViewINT0 = 0;
        }

        // The not-checked case (0x100) reads enabled again, because a label-only pass skips the
        // first read yet the pull-up text still depends on it.
        long enabledReadFlags = dirtyFlags & 0x100L;
        if (enabledReadFlags != 0L) {
                // read enabled
                anonymousEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledReadFlags != 0L) {
                if (anonymousEnabled) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (anonymousEnabled) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        boolean showIcon = true;
        String valueTextString = null;
        // Each message is formatted only on the branch that can be shown: 0x200 means checked, and
        // 0x80 means not checked and enabled.
        String textViewAndroidStringMenuPullDownMsgLabel = (dirtyFlags & 0x200L) != 0L
                ? String.format(valueText.getResources().getString(R.string.menu_pull_down_msg), label)
                : null;
        String textViewAndroidStringMenuPullUpMsgLabel = (dirtyFlags & 0x80L) != 0L
                ? String.format(valueText.getResources().getString(R.string.menu_pull_up_msg), label)
                : null;

        long iconFlags = dirtyFlags & 0xdL;
        int textViewMCheckedViewViewGONEViewVISIBLE;
        // Computed only under 0xd. A label-only pass leaves the icon's visibility untouched, since
        // the same mask guards setVisibility.
        if (iconFlags != 0L) {
            // the icon is shown when enabled or checked
            if (!anonymousEnabled) {
                showIcon = anonymousChecked;
            }
            if (iconFlags != 0L) {
                dirtyFlags |= showIcon ? 8192L : 4096L;
            }
            textViewMCheckedViewViewGONEViewVISIBLE = !showIcon ? View.GONE : View.VISIBLE;
        } else {
            textViewMCheckedViewViewGONEViewVISIBLE = View.VISIBLE;
        }

        // When not checked and not enabled, the pull-up slot is replaced by the no-more string. In
        // every other case the slot is cleared, because only the pull-down text can be chosen
        // then.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (!anonymousEnabled) {
                textViewAndroidStringMenuPullUpMsgLabel = valueText.getResources().getString(R.string.menu_no_more_cat_pls_search);
            }
        } else {
            textViewAndroidStringMenuPullUpMsgLabel = null;
        }

        long textFlags = dirtyFlags & 0xfL;
        // Worked cases: checked false, enabled true and label "Shoes" give the pull-up message
        // formatted with "Shoes". Checked false and enabled false give the no-more string. Checked
        // true gives the pull-down message.
        if (textFlags != 0L) {
            // read checked ? pull down message : (enabled ? pull up message : no more categories)
            valueTextString = anonymousChecked ? textViewAndroidStringMenuPullDownMsgLabel : textViewAndroidStringMenuPullUpMsgLabel;
        }

        // View.setRotation exists from API 11, hence the SDK check alongside the 0xc mask.
        if ((dirtyFlags & 0xcL) != 0L && getBuildSdkInt() >= 11) {
            this.mboundView1.setRotation(checkedViewRotationMCheckedViewViewINT0);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mboundView1.setVisibility(textViewMCheckedViewViewGONEViewVISIBLE);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.valueText, valueTextString);
        }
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
                // Only 0x8 is set, but every mask used above includes it, so all three outputs are
                // recomputed.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (132 == variableId) {
                setChecked((java.lang.Boolean) variable);
            }
            else if (40 == variableId) {
                setLabel((java.lang.String) variable);
            }
            else if (204 == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private PullMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
