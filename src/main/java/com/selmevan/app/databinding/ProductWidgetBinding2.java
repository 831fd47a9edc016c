/*
 * Binds a product widget from four inputs (item, an enabled flag, a label and config) onto a root
 * LinearLayout holding one WidgetView. Each setter stores its value, raises one bit from 0x1 to
 * 0x8 and schedules a rebind; invalidateAll raises 0x10. executeBindings copies and clears the
 * bits, then picks a source from enabled. When true, it shows the label variable, takes the
 * view-more button text from a non-null, non-empty config link, and shows the container only if
 * config has products. When false or null, it shows item's widget title and flash-deal state with
 * no button, and shows the container only if item has products. Branch bits added to the local
 * copy decide which of these reads run.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class ProductWidgetBinding2 extends WidgetBinding4  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public ProductWidgetBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the WidgetView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductWidgetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.widget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 147, 190, 99 and 98 map to item, enabled, label and config; any other id returns
        // false. A value of the wrong type throws ClassCastException.
        if (147 == variableId) {
            setItem((com.selmevan.app.model2.HomeWidgetProduct) variable);
        }
        else if (190 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setConfig((com.selmevan.app.model2.DynamicDisplaySixProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selmevan.app.model2.HomeWidgetProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits 0x1, 0x2, 0x4 and 0x8 belong to item, enabled, label and config. 0x10 comes
            // only from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.selmevan.app.model2.DynamicDisplaySixProduct Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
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
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.HomeWidgetProduct item = this.mItem;
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.String label = this.mLabel;
        com.selmevan.app.model2.DynamicDisplaySixProduct config = this.mConfig;

        boolean enabledBoolean0 = false;
        java.lang.String widgetLabel = null;
        boolean flashDeal = false;
        java.util.List<com.selmevan.app.model2.Product> itemProducts = null;
        java.util.List<com.selmevan.app.model2.Product> configProducts = null;
        com.selmevan.app.model2.DynamicDisplaySlotStyle configDynamicDisplaySlot = null;
        java.lang.String configDynamicDisplaySlotLink = null;
        boolean hasConfigProducts = false;
        boolean hasLink = false;
        boolean hasNonEmptyLink = false;
        boolean enabledBoolean1 = false;
        java.lang.String enabledWidgetViewMoreButtonNull = null;
        boolean hasItemProducts = false;
        int itemProductsVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // A null enabled unboxes to false, so an unset flag takes the item path. Each branch
            // adds three local bits that gate later reads: 0x100 or 0x80, 0x1000 or 0x800, and
            // 0x40000 or 0x20000.
            enabledBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x1fL) != 0) {
                if(enabledBoolean0) {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                }
            }
            // Mask 0x1b leaves out label (0x4), so a label-only change never recomputes config
            // products or the container's visibility.
            if((dirtyFlags & 0x1bL) != 0) {
                if(enabledBoolean0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Only the disabled branch reads item's widget title and flash-deal state. A null item
        // leaves them null and false.
        if ((dirtyFlags & 0x880L) != 0) {
                if ((dirtyFlags & 0x80L) != 0 && item != null) {
                    // read item.widgetTitle
                    widgetLabel = item.getWidgetTitle();
                }
                if ((dirtyFlags & 0x800L) != 0 && item != null) {
                    // read item.isFlashDeal
                    flashDeal = item.isFlashDeal();
                }
        }

        // Only the enabled branch reads config: its products whenever a bit other than label is
        // dirty, and its slot link on any change. A null config or slot gives no products and no
        // link.
        if ((dirtyFlags & 0x44000L) != 0) {
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (config != null) {
                        // read config.products
                        configProducts = config.getProducts();
                    }
                    // read config.products.size() != 0
                    hasConfigProducts = (configProducts != null ? configProducts.size() : 0) != 0;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (config != null) {
                        // read config.dynamicDisplaySlot
                        configDynamicDisplaySlot = config.getDynamicDisplaySlot();
                    }
                    if (configDynamicDisplaySlot != null) {
                        // read config.dynamicDisplaySlot.link
                        configDynamicDisplaySlotLink = configDynamicDisplaySlot.getLink();
                    }
                    // read (config.dynamicDisplaySlot.link) != (null)
                    hasLink = configDynamicDisplaySlotLink != null;
                }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // When disabled, item's widget title replaces the label variable, so setLabel has no
            // visible effect. When enabled, flash deal is forced false. The link only counts when
            // enabled.
            if (!enabledBoolean0) {
                label = widgetLabel;
            }
            if (enabledBoolean0) {
                flashDeal = false;
            }
            if (!enabledBoolean0) {
                hasLink = false;
            }
            if((dirtyFlags & 0x1fL) != 0) {
                if(hasLink) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            // Reached only when no bit is dirty at all; the widget bind at the end is skipped then
            // too.
            label = null;
            flashDeal = false;
            hasLink = false;
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // A disabled widget ignores config products, which leaves the container to item's
            // products.
            if (!enabledBoolean0) {
                hasConfigProducts = false;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(hasConfigProducts) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            hasConfigProducts = false;
        }

        // Runs only when the link is non-null. The slot is read again and its link compared with
        // the empty string. Example: a link of "" gives false, so no button text.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (config != null) {
                    configDynamicDisplaySlot = config.getDynamicDisplaySlot();
                }
                // read config.dynamicDisplaySlot.link != ""
                hasNonEmptyLink = !"".equals(configDynamicDisplaySlot != null ? configDynamicDisplaySlot.getLink() : configDynamicDisplaySlotLink);
        }

        // Reached when config has no products or the widget is disabled. Bit 0x400 then marks the
        // disabled case for the item read below.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read !enabled
                enabledBoolean1 = !enabledBoolean0;
            if((dirtyFlags & 0x80000L) != 0) {
                if(enabledBoolean1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // Without a link there is no button. The button text comes from a string resource only
            // when the link is non-empty.
            if (!hasLink) {
                hasNonEmptyLink = false;
            }
            if((dirtyFlags & 0x1fL) != 0) {
                if(hasNonEmptyLink) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (hasNonEmptyLink) {
                enabledWidgetViewMoreButtonNull = widget.getResources().getString(R.string.home_widget_promotion_list_widget_view_more_button);
            }
        }

        // Item products are read only when the widget is disabled and the config-products branch
        // was not taken.
        if ((dirtyFlags & 0x400L) != 0) {
                if (item != null) {
                    // read item.products
                    itemProducts = item.getProducts();
                }
                // read item.products.size() != 0
                hasItemProducts = (itemProducts != null ? itemProducts.size() : 0) != 0;
        }

        if ((dirtyFlags & 0x80000L) != 0) {
            // When enabled, item products never make the container visible.
            if (!enabledBoolean1) {
                hasItemProducts = false;
            }
            if((dirtyFlags & 0x80000L) != 0) {
                if(hasItemProducts) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            itemProductsVisibility = hasItemProducts ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        int containerVisibility = 0;
        if ((dirtyFlags & 0x1bL) != 0) {
            // Config products win; otherwise item products decide. Example: disabled with an item
            // holding three products gives VISIBLE, and enabled with config holding none gives
            // GONE.
            containerVisibility = hasConfigProducts ? android.view.View.VISIBLE : itemProductsVisibility;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The widget gets the chosen label, the optional button text and the flash-deal flag;
            // every other argument is a fixed literal.
            com.selmevan.app.helper.ViewBindingAdapters.bindWidget(this.widget, label, null, enabledWidgetViewMoreButtonNull, null, null, null, java.lang.Boolean.TRUE, null, null, flashDeal, null
            );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): enabled
        flag 2 (0x4L): label
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
