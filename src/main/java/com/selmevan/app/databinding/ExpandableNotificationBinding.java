/*
 * Binds one NotificationDetail and an unread flag to an expandable notification row. setUnread
 * sets dirty bit 0x1 and setNotification sets bit 0x2, while invalidateAll sets bit 0x8, which
 * falls inside both masks 0x9 and 0xa. In executeBindings, 0x9 drives divider visibility, and 0xa
 * drives the avatar's rotation and visibility, the content background, the badge image and a text
 * that switches between name and description. Derived branch bits such as 0x400 and 0x800 decide
 * which of those two strings is read at all. setViewModel accepts a value but stores nothing, so
 * it never triggers a rebind.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.NotificationDetail;
import com.selmevan.app.viewmodel.BlankViewModel;

public class ExpandableNotificationBinding extends NotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are the views reached by id only, and they are passed to the superclass
        // without any bound expression.
        sViewsWithIds.put(R.id.notification_context, 5);
        sViewsWithIds.put(R.id.date_time, 6);
        sViewsWithIds.put(R.id.container_more_icon, 7);
        sViewsWithIds.put(R.id.description, 8);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ExpandableNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExpandableNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 are the bound views: content layout (0), badge (1), time text (2), avatar
        // (3) and divider (4).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.badge.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps both masks 0x9 and 0xa, so a single full invalidation refreshes the
                // divider and all notification-driven views.
                mDirtyFlags = 8L;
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
        // Ids 217, 339 and 537 are recognised. For 537 the value is cast and passed to
        // setViewModel, and true is still returned.
        if (217 == variableId) {
            setUnread((Boolean) variable);
        }
        else if (339 == variableId) {
            setNotification((NotificationDetail) variable);
        }
        else if (537 == variableId) {
            setViewModel((BlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnread(@Nullable Boolean Unread) {
        this.unread = Unread;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setNotification(@Nullable NotificationDetail Notification) {
        this.notification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }
    /**
     * Takes the view model and drops it: no field, dirty bit or notification changes.
     */
    public void setViewModel(@Nullable BlankViewModel ViewModel) {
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
        java.lang.Boolean unread = this.unread;
        NotificationDetail notification = this.notification;
        int dividerVISIBLEViewVISIBLEViewGONE = View.VISIBLE;
        int rotationBoolean0Integer180Integer0 = 0;
        int avatarVisibility = View.VISIBLE;
        int contentLayoutBackgroundColor = 0;
        boolean notificationIsExpanded = false;
        java.lang.String notificationGetIcon = null;
        java.lang.String notificationGetName = null;
        java.lang.String notificationGetDescription = null;
        java.lang.String notificationText = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null unread flag into false, which sets bit 0x10 and keeps the
            // divider VISIBLE. True sets bit 0x20 and hides it.
            boolean unreadValue = safeUnbox(unread);
            if ((dirtyFlags & 0x9L) != 0) {
                if (unreadValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the divider is hidden for unread notifications
            dividerVISIBLEViewVISIBLEViewGONE = unreadValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean notification_is_expand = false;
            boolean notification_is_clicked = false;
            boolean notification_is_anim_expanded = false;
            // With a null notification every flag stays false: the background is greyBackground,
            // the avatar is INVISIBLE and unrotated, the badge URL is null and the text is null.
            if (notification != null) {
                notification_is_expand = notification.is_expand();
                notification_is_clicked = notification.is_clicked();
                notificationGetIcon = notification.getIcon();
                notification_is_anim_expanded = notification.is_anim_expanded();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (notification_is_clicked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            notificationIsExpanded = safeUnbox(notification_is_expand);
            // A clicked notification gets the white background and an unclicked one gets
            // greyBackground, both resolved through the content layout's resources.
            contentLayoutBackgroundColor = notification_is_clicked
                    ? getColorFromResource(contentLayout, R.color.white)
                    : getColorFromResource(contentLayout, R.color.greyBackground);
            boolean notificationIsAnimExpanded = safeUnbox(notification_is_anim_expanded);
            if ((dirtyFlags & 0xaL) != 0) {
                // Bits 0x800 and 0x400 mark the expanded and collapsed branches and gate the name
                // and description reads below.
                if (notificationIsExpanded) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (notificationIsAnimExpanded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // INVISIBLE rather than GONE keeps the avatar's layout space while the notification is
            // collapsed.
            avatarVisibility = notificationIsExpanded ? View.VISIBLE : View.INVISIBLE;
            // The avatar turns 180 degrees while the animation-expanded flag is set and returns to
            // 0 otherwise.
            rotationBoolean0Integer180Integer0 = notificationIsAnimExpanded ? 180 : 0;
        }
        // Only the string that will be shown is read: the name when bit 0x800 marked the
        // notification expanded, and the description otherwise.
        if ((dirtyFlags & 0x800L) != 0) {
            if (notification != null) {
                notificationGetName = notification.getName();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (notification != null) {
                notificationGetDescription = notification.getDescription();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // an expanded notification shows its name, a collapsed one its description
            notificationText = notificationIsExpanded ? notificationGetName : notificationGetDescription;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.divider.setVisibility(dividerVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // View.setRotation exists only from API level 11, so older builds skip the rotation
            // but still apply visibility.
            if (getBuildSdkInt() >= 11) {

                this.avatar.setRotation(rotationBoolean0Integer180Integer0);
            }
            this.avatar.setVisibility(avatarVisibility);
            // The resolved colour int is wrapped as a drawable before it is set as the content
            // layout's background.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(contentLayoutBackgroundColor));
            ViewBindingAdapters.bindImageUrl(this.badge, notificationGetIcon, null);
            // The chosen name or description is written into the view held as time.
            TextViewBindingAdapter.setText(this.time, notificationText);
        }
    }
}
