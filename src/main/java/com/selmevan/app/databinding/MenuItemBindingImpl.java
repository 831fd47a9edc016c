/*
 * Fills a sub-menu row from two inputs, a Boolean expanded flag and a SubMenu model. It sets the
 * title, the arrow, icon and badge visibility, the banner and badge images, and whether the
 * container can be clicked. Each setter stores its value, sets its dirty bit and queues a rebind,
 * and setVariable routes ids 127 and 500 to those setters. executeBindings copies and clears the
 * bits under the lock, then recomputes only the groups whose input bit or full-invalidate bit 0x4
 * is set. Styling that depends on no input is applied only after invalidateAll.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class MenuItemBindingImpl extends ItemSubMenuHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // sub_cat_image_container takes slot 9; the other nine slots of the ten-slot array are
        // filled from the views' binding tags.
        sViewsWithIds.put(R.id.sub_cat_image_container, 9);
    }
    // views
    @NonNull
    private final com.selmevan.app.helper.ui.RoundedCornerView mCornerView;
    @NonNull
    private final androidx.cardview.widget.CardView mCardView;
    @NonNull
    private final android.widget.ImageView mBannerImage;

    public MenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.title.setTag(null);
        this.container.setTag(null);
        this.arrow.setTag(null);
        this.icon.setTag(null);
        // Slots 0, 1 and 2 (rounded-corner view, card and banner image) have no field in the base
        // type, so they are held in private fields here.
        this.mCornerView = (com.selmevan.app.helper.ui.RoundedCornerView) bindings[0];
        this.mCornerView.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) bindings[1];
        this.mCardView.setTag(null);
        this.mBannerImage = (android.widget.ImageView) bindings[2];
        this.mBannerImage.setTag(null);
        this.subMenuList.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for bindings tied to no variable; every update mask in
                // executeBindings includes it (0x5, 0x6, 0x4), so a full invalidate recomputes all
                // views.
                mDirtyFlags = 0x4L;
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
        if (127 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (500 == variableId) {
            setMenu((com.selmevan.app.model.SubMenu) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            // Bit 0x1 marks expanded as changed; notifyPropertyChanged(127) informs listeners on
            // this binding before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setMenu(@Nullable com.selmevan.app.model.SubMenu menu) {
        this.mMenu = menu;
        synchronized(this) {
            // Bit 0x2 marks menu as changed, and the id 500 is the one setVariable maps to this
            // setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(500);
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
            // Copying and zeroing under the lock means a setter called during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.mExpanded;
        com.selmevan.app.model.SubMenu menu = this.mMenu;
        boolean expandedValue = false;
        int expandedVISIBLEGONE = View.VISIBLE;
        com.selmevan.app.model2.ShopInShop menuShopInShop = null;
        java.lang.String menuMobileBanner = null;
        java.lang.String menuMenuName = null;
        java.lang.String menuDesktopIcon = null;
        int menuMenuId = 0;
        boolean menuShopInShopNull = false;
        boolean menuMenuIdEquals0 = false;
        boolean menuMenuIdNotEquals0 = false;
        int menuShopInShopNullGONEVISIBLE = View.VISIBLE;
        int menuShopInShopNullVISIBLEGONE = View.VISIBLE;
        int menuMenuIdEquals0GONEVISIBLE = View.VISIBLE;

        if ((dirtyFlags & 0x5L) != 0) {

                // read expanded
                expandedValue = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x5L) != 0) {
                if(expandedValue) {
                        // The outcome bits from 0x8 upward are set only on the local copy;
                        // mDirtyFlags was already cleared above.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read expanded ? View.VISIBLE : View.GONE
                expandedVISIBLEGONE = ((expandedValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With menu null every read is skipped, leaving menuId 0 and shopInShop null, so a
                // null menu renders like a menu with id 0 and no shop-in-shop: arrow gone,
                // container not clickable, icon gone, badge visible.
                if (menu != null) {
                    // read menu.mobileBanner
                    menuMobileBanner = menu.getMobileBanner();
                    // read menu.menuName
                    menuMenuName = menu.getMenuName();
                    // read menu.desktopIcon
                    menuDesktopIcon = menu.getDesktopIcon();
                    // read menu.shopInShop
                    menuShopInShop = menu.getShopInShop();
                    // read menu.menuId
                    menuMenuId = menu.getMenuId();
                }


                // read menu.shopInShop == null
                menuShopInShopNull = (menuShopInShop) == (null);


                // read menu.menuId == 0
                menuMenuIdEquals0 = (menuMenuId) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(menuShopInShopNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(menuMenuIdEquals0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read menu.shopInShop == null ? View.GONE : View.VISIBLE
                menuShopInShopNullGONEVISIBLE = ((menuShopInShopNull) ? (View.GONE) : (View.VISIBLE));
                // read menu.shopInShop == null ? View.VISIBLE : View.GONE
                menuShopInShopNullVISIBLEGONE = ((menuShopInShopNull) ? (View.VISIBLE) : (View.GONE));
                // read menu.menuId != 0
                menuMenuIdNotEquals0 = !menuMenuIdEquals0;
                // read menu.menuId == 0 ? View.GONE : View.VISIBLE
                menuMenuIdEquals0GONEVISIBLE = ((menuMenuIdEquals0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, menuMenuName);
            // Example: menuId 0 gives a container that is neither clickable nor focusable and a
            // GONE arrow; any other id, say 12, enables both and shows the arrow.
            this.container.setClickable(menuMenuIdNotEquals0);
            this.container.setFocusable(menuMenuIdNotEquals0);
            this.arrow.setVisibility(menuMenuIdEquals0GONEVISIBLE);
            // Icon and badge always take opposite visibility: shopInShop null gives icon GONE and
            // badge VISIBLE, and a non-null shopInShop gives icon VISIBLE and badge GONE.
            this.icon.setVisibility(menuShopInShopNullGONEVISIBLE);
            // The banner image loads from mobileBanner and the badge from desktopIcon, both
            // through bindImageUrl with a null third argument.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.mBannerImage, menuMobileBanner, null);
            this.badge.setVisibility(menuShopInShopNullVISIBLEGONE);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.badge, menuDesktopIcon, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-invalidate bit opens this block, so the white rounded corners and the
            // hidden card are applied once per invalidateAll and not on each variable change.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.mCornerView, androidx.databinding.ViewDataBinding.getColorFromResource(this.mCornerView, R.color.white), null, null, "8,8,0,0",
                    null, null, null, null);
            this.mCardView.setVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Redone whenever expanded changes or on a full invalidate; true shows the sub-menu
            // list, false or null hides it.
            this.subMenuList.setVisibility(expandedVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): menu
        flag 2 (0x4L): null
        flag 3 (0x8L): menu.shopInShop == null FALSE
        flag 4 (0x10L): menu.shopInShop == null TRUE
        flag 5 (0x20L): menu.menuId == 0 FALSE
        flag 6 (0x40L): menu.menuId == 0 TRUE
        flag 7 (0x80L): expanded FALSE
        flag 8 (0x100L): expanded TRUE
        flag 9 (0x200L): menu.shopInShop == null ? View.VISIBLE : View.GONE FALSE
        flag 10 (0x400L): menu.shopInShop == null ? View.VISIBLE : View.GONE TRUE
        flag 11 (0x800L): menu.menuId == 0 ? View.GONE : View.VISIBLE FALSE
        flag 12 (0x1000L): menu.menuId == 0 ? View.GONE : View.VISIBLE TRUE
    flag mapping end*/
}
