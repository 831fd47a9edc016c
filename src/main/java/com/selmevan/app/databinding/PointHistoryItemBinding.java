/*
 * Shows one point-history record in six views: its creation date, an expiry line, an order line,
 * the point change coloured by sign, and a description. setPointRecord stores the record and sets
 * bit 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings takes the flags
 * under the lock, reads every field once and writes all six views together. No observable fields
 * are tracked, so a record changed in place is shown again only after setPointRecord or
 * invalidateAll is called.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class PointHistoryItemBinding extends ItemPointRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones, and the constructor's invalidateAll narrows it to 0x2 so the first pass
     * fills every view.
     */
    private long mDirtyFlags = -1L;

    public PointHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for six views, indexes 0 to 5, and gets no id table because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PointHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.pointsText.setTag(null);
        this.remarkText.setTag(null);
        this.container.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        // Runs after the six view tags are cleared and the root tag is set, so the rebind it
        // requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 already satisfies the only data mask,
                // 0x3.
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
        // Only one variable id is accepted. Any other id returns false, and a value that is not a
        // PointLogDetail fails the cast.
        if (376 == variableId) {
            setPointRecord((com.selmevan.app.model2.PointLogDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointRecord(@Nullable com.selmevan.app.model2.PointLogDetail PointRecord) {
        this.pointRecord = PointRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(376);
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
            // Reading and clearing under one lock keeps a concurrent setPointRecord from being
            // dropped: its bit lands after the reset and triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.PointLogDetail pointRecord = this.pointRecord;
        java.lang.Integer pointRecordPoint_change = null;
        java.lang.String pointRecordCreated_at = null;
        // The expiry line stays shown unless expiry_date is null.
        int typeTextVisibility = View.VISIBLE;
        java.lang.String pointRecordDescription = null;
        java.lang.String pointRecordPointChange = null;
        java.lang.String pointsTextOrderText = null;
        java.lang.String typeTextExpireDateText = null;
        int pointsTextVisibility = View.VISIBLE;
        int remarkTextColor = 0;

        // 0x3 is the record bit 0x1 or the full-refresh bit 0x2, and when neither is set nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String pointRecordOrder_sn = null;
                java.lang.String pointRecordExpiry_date = null;

                // With a null record every field stays null, so both optional lines are hidden and
                // the point change counts as zero.
                if (pointRecord != null) {
                    // read pointRecord.pointChange
                    pointRecordPointChange = pointRecord.getPointChange();
                    // read pointRecord.point_change
                    pointRecordPoint_change = pointRecord.getPoint_change();
                    // read pointRecord.order_sn
                    pointRecordOrder_sn = pointRecord.getOrder_sn();
                    // read pointRecord.created_at
                    pointRecordCreated_at = pointRecord.getCreated_at();
                    // read pointRecord.expiry_date
                    pointRecordExpiry_date = pointRecord.getExpiry_date();
                    // read pointRecord.description
                    pointRecordDescription = pointRecord.getDescription();
                }

                // safeUnbox maps a null point_change to 0, which then takes the not-positive
                // branch.
                int pointRecordPoint_changeValue = safeUnbox(pointRecordPoint_change);
                boolean pointRecordOrder_snNull = pointRecordOrder_sn == null;
                // The order text is formatted and set even when order_sn is null, and in that case
                // pointsText is hidden by its visibility instead.
                pointsTextOrderText = String.format(this.pointsText.getResources().getString(R.string.zmile_club_zmile_order), pointRecordOrder_sn);
                boolean pointRecordExpiry_dateNull = pointRecordExpiry_date == null;
                typeTextExpireDateText = String.format(this.typeText.getResources().getString(R.string.zmile_club_zmile_expire_date), pointRecordExpiry_date);
            if((dirtyFlags & 0x3L) != 0) {
                if(pointRecordOrder_snNull) {
                        // The branch bits from 0x4 to 0x80 set in this pass only note which side
                        // was taken. None of them overlaps mask 0x3, so the write step does not
                        // depend on them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pointRecordExpiry_dateNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The test is strictly greater than zero: a change of 50 is gold, while 0 and -20
                // are both red.
                boolean pointChangePositive = pointRecordPoint_changeValue > 0;
                // pointsText shows the order line only when order_sn is present.
                pointsTextVisibility = pointRecordOrder_snNull ? View.GONE : View.VISIBLE;
                if (pointRecordExpiry_dateNull) {
                    typeTextVisibility = View.GONE;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pointChangePositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // gained points in gold, spent or expired points in red
                remarkTextColor = getColorFromResource(this.remarkText, pointChangePositive ? R.color.gold : R.color.error_red);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written in one block under the same mask, so they reflect the same
            // record snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, pointRecordCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextExpireDateText);
            this.typeText.setVisibility(typeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, pointsTextOrderText);
            this.pointsText.setVisibility(pointsTextVisibility);
            // remarkText shows the string from getPointChange, while its colour comes from the
            // separate integer getPoint_change read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, pointRecordPointChange);
            this.remarkText.setTextColor(remarkTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, pointRecordDescription);
        }
    }
}
