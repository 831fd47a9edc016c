/*
 * Binds a category screen layout to a WidgetViewModel and two Boolean variables, turning five
 * LiveData<Boolean> flags on the model into show or hide states on its views. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and call requestRebind. The data binding library later
 * calls executeBindings, which takes and clears those bits, reads the current values, re-registers
 * the five LiveData observers in slots 0 to 4, and calls setVisibility only on views whose inputs
 * are dirty. The included loading layout has its own binding, and invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to it.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.home.viewmodel.WidgetViewModel;

public class CategoryProductsBinding extends CategoryLayoutBinding  {

    /**
     * Describes the one include: the view_loading layout sits inside the view in slot 1, and its
     * own binding object is placed in slot 11, which becomes loadingBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression, so mapBindings
     * finds them by id; slots 10 and 12 to 16 come from here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots, indexes 0 to 17. The size must match the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays are parallel, one entry per include in this parent: its tag name, its
        // slot and its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {11},
            new int[] {R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alcohol_remark, 10);
        sViewsWithIds.put(R.id.thematic_cat_promotion_banner_list, 12);
        sViewsWithIds.put(R.id.category_purpose_list, 13);
        sViewsWithIds.put(R.id.promotion_banner_container, 14);
        sViewsWithIds.put(R.id.promotion_banner_list, 15);
        sViewsWithIds.put(R.id.other_product_view, 16);
    }
    /**
     * Filled from slot 11 by mapBindings; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings below each pass their call on to it.
     */
    @Nullable
    private final EmptyViewBinding2 loadingBinding;
    // The row shown while the widgets load (slot 17), which the base class has no field for.
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    /**
     * mapBindings walks the view tree once and returns an 18-entry array of views and the include
     * binding, indexed by slot, which the private constructor unpacks.
     */
    public CategoryProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CategoryProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching the
        // registration indexes 0 to 4 used in executeBindings; the other arguments hand the mapped
        // views to the base class in its declared order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[10]
            , (com.selmevan.app.module.widget.ui.view.HotSaleWidgetView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[5]
            , (com.selmevan.app.module.category.ui.View.SubCategoryFooterView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[8]
            , (com.selmevan.app.module.search.ui.view.SearchNotFoundView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.selmevan.app.helper.ui.SmoothStickyNestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the binding tags that mapBindings read to locate each bound view.
        this.hotSaleWidget.setTag(null);
        this.productList.setTag(null);
        this.widget.setTag(null);
        this.footerView.setTag(null);
        this.loadingLayout.setTag(null);
        this.loadingBinding = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[11];
        // Registers the include as a child of this binding, so the include's rebinds are routed
        // through this parent.
        setContainedBinding(this.loadingBinding);
        this.linearLayout = (android.widget.LinearLayout) bindings[17];
        this.linearLayout.setTag(null);
        this.networkErrorView.setTag(null);
        this.sectionLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.searchNotFoundView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x100 is enough for a full rebind because every mask tested in
                // executeBindings contains it: 0x131, 0x122, 0x124, 0x128, 0x130, 0x140 and 0x180
                // all give a non-zero result when ANDed with 0x100, so every block recomputes and
                // every view is set.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, so it also redraws in full.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs the
        // include through executeBindingsOn.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the three ids this layout declares are accepted, each the same id its setter passes
        // to notifyPropertyChanged; any other id leaves state untouched and returns false, so the
        // caller can tell the variable is not part of this layout.
        boolean variableSet = true;
            if (537 == variableId) {
                setCategoryState((WidgetViewModel) variable);
            }
            else if (482 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (475 == variableId) {
                setExpanded((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCategoryState(@Nullable WidgetViewModel CategoryState) {
        // Bit 0x20 is part of the 0x131, 0x122, 0x124, 0x128 and 0x130 masks, so a new model
        // recomputes all five LiveData-driven views and re-registers their observers against it; a
        // null model makes them all register null and unbox to false.
        this.mCategoryState = CategoryState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x40 falls only in mask 0x140, so only searchNotFoundView is updated.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(482);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x80 falls only in mask 0x180, so only footerView is updated.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(475);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // bannerLoading, 1 productLoading, 2 productError, 3 widgetLoading, 4 promotionLoading; an
        // unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onHasMoreChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSelectionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onCategoryChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> categoryStateBannerLoading, int fieldId) {
                // Only fieldId 0 marks the binding dirty; returning true tells the library to
                // schedule a rebind, false leaves state as it is.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
    }

    private boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> categoryStateProductLoading, int fieldId) {
                // productLoading in slot 1 sets bit 0x2, which reaches only mask 0x122 and so only
                // the include's visibility.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
    }

    private boolean onHasMoreChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> categoryStateProductError, int fieldId) {
                // productError in slot 2 sets bit 0x4, which reaches only mask 0x124 and so only
                // networkErrorView.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
    }

    private boolean onSelectionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> categoryStateWidgetLoading, int fieldId) {
                // widgetLoading in slot 3 sets bit 0x8, which reaches only mask 0x128 and so only
                // linearLayout.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
    }

    private boolean onCategoryChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> categoryStatePromotionLoading, int fieldId) {
                // promotionLoading in slot 4 sets bit 0x10, which is in mask 0x130 for
                // sectionLayout but not in mask 0x131 that guards hotSaleWidget.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works from one set of values.
        WidgetViewModel categoryState = mCategoryState;
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean expanded = mExpanded;
        java.lang.Boolean categoryStatePromotionLoadingGetValue = null;
        boolean categoryStateBannerLoadingBoolean;
        int categoryStateProductLoadingViewGONEViewVISIBLE;
        int categoryStateProductErrorViewGONEViewVISIBLE;
        int categoryStateWidgetLoadingViewGONEViewVISIBLE;
        LiveData<java.lang.Boolean> categoryStatePromotionLoading;
        boolean categoryStatePromotionLoadingNotBoolean;
        int categoryStatePromotionLoadingViewGONEViewVISIBLE;

        // Mask 0x13f joins the five LiveData bits, the model bit and the full-rebind bit; if none
        // is set, every LiveData-derived value takes a default and none of those views is touched.
        if ((dirtyFlags & 0x13fL) != 0) {
            if ((dirtyFlags & 0x131L) != 0) {
                LiveData<java.lang.Boolean> categoryStateBannerLoading = null;
                if (categoryState != null) {
                    // read categoryState.bannerLoading
                    categoryStateBannerLoading = categoryState.getBannerLoading();
                }
                // Registering even a null value keeps slot 0 tied to whatever LiveData the current
                // model returns and drops the observer from an earlier model.
                updateLiveDataRegistration(0, categoryStateBannerLoading);
                    // read safeUnbox(categoryState.bannerLoading.getValue())
                    categoryStateBannerLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(categoryStateBannerLoading != null ? categoryStateBannerLoading.getValue() : null);
                // This repeats the outer mask, so it always holds here; the branch bits land only
                // in the local copy, and 0x1000, set when bannerLoading is true, is tested below
                // to fetch promotionLoading for hotSaleWidget.
                if((dirtyFlags & 0x131L) != 0) {
                    if(categoryStateBannerLoadingBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                // This default is never applied: the hotSaleWidget step below is guarded by the
                // same 0x131 mask that skipped this block.
                categoryStateBannerLoadingBoolean = false;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                LiveData<java.lang.Boolean> categoryStateProductLoading = null;
                if (categoryState != null) {
                    // read categoryState.productLoading
                    categoryStateProductLoading = categoryState.getProductLoading();
                }
                updateLiveDataRegistration(1, categoryStateProductLoading);
                    // read safeUnbox(categoryState.productLoading.getValue())
                    boolean categoryStateProductLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(categoryStateProductLoading != null ? categoryStateProductLoading.getValue() : null);
                if((dirtyFlags & 0x122L) != 0) {
                    if(categoryStateProductLoadingBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read safeUnbox(categoryState.productLoading.getValue()) ? View.VISIBLE : View.GONE
                    categoryStateProductLoadingViewGONEViewVISIBLE = ((categoryStateProductLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // 0 equals View.VISIBLE, but it is never applied because the include's
                // setVisibility call below checks the same 0x122 mask.
                categoryStateProductLoadingViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                LiveData<java.lang.Boolean> categoryStateProductError = null;
                if (categoryState != null) {
                    // read categoryState.productError
                    categoryStateProductError = categoryState.getProductError();
                }
                updateLiveDataRegistration(2, categoryStateProductError);
                    // read safeUnbox(categoryState.productError.getValue())
                    boolean categoryStateProductErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(categoryStateProductError != null ? categoryStateProductError.getValue() : null);
                if((dirtyFlags & 0x124L) != 0) {
                    if(categoryStateProductErrorBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(categoryState.productError.getValue()) ? View.VISIBLE : View.GONE
                    categoryStateProductErrorViewGONEViewVISIBLE = ((categoryStateProductErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                categoryStateProductErrorViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                LiveData<java.lang.Boolean> categoryStateWidgetLoading = null;
                if (categoryState != null) {
                    // read categoryState.widgetLoading
                    categoryStateWidgetLoading = categoryState.getWidgetLoading();
                }
                updateLiveDataRegistration(3, categoryStateWidgetLoading);
                    // read safeUnbox(categoryState.widgetLoading.getValue())
                    boolean categoryStateWidgetLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(categoryStateWidgetLoading != null ? categoryStateWidgetLoading.getValue() : null);
                if((dirtyFlags & 0x128L) != 0) {
                    if(categoryStateWidgetLoadingBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read safeUnbox(categoryState.widgetLoading.getValue()) ? View.VISIBLE : View.GONE
                    categoryStateWidgetLoadingViewGONEViewVISIBLE = ((categoryStateWidgetLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                categoryStateWidgetLoadingViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (categoryState != null) {
                    // read categoryState.promotionLoading
                    categoryStatePromotionLoading = categoryState.getPromotionLoading();
                }
                else {
                    categoryStatePromotionLoading = null;
                }
                updateLiveDataRegistration(4, categoryStatePromotionLoading);
                // The raw value is kept so the hotSaleWidget step can reuse it; for example true
                // gives NotBoolean false and sectionLayout VISIBLE, while false or null gives
                // NotBoolean true and GONE.
                if (categoryStatePromotionLoading != null) {
                    // read categoryState.promotionLoading.getValue()
                    categoryStatePromotionLoadingGetValue = categoryStatePromotionLoading.getValue();
                }
                    // read !safeUnbox(categoryState.promotionLoading.getValue())
                    categoryStatePromotionLoadingNotBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(categoryStatePromotionLoadingGetValue);
                if((dirtyFlags & 0x130L) != 0) {
                    if(categoryStatePromotionLoadingNotBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read !safeUnbox(categoryState.promotionLoading.getValue()) ? View.GONE : View.VISIBLE
                    categoryStatePromotionLoadingViewGONEViewVISIBLE = ((categoryStatePromotionLoadingNotBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            else {
                // With NotBoolean left at false, hotSaleWidget would stay GONE unless the 0x1000
                // step below reads promotionLoading again.
                categoryStatePromotionLoading = null;
                categoryStatePromotionLoadingViewGONEViewVISIBLE = 0;
                categoryStatePromotionLoadingNotBoolean = false;
            }
        }
        else {
            // None of these defaults reaches a view, since each setVisibility call below checks
            // the mask that was not set.
            categoryStatePromotionLoading = null;
            categoryStateBannerLoadingBoolean = false;
            categoryStateProductLoadingViewGONEViewVISIBLE = 0;
            categoryStateProductErrorViewGONEViewVISIBLE = 0;
            categoryStateWidgetLoadingViewGONEViewVISIBLE = 0;
            categoryStatePromotionLoadingViewGONEViewVISIBLE = 0;
            categoryStatePromotionLoadingNotBoolean = false;
        }
        int selectedViewGONEViewVISIBLE;
        // selected drives searchNotFoundView: true gives VISIBLE, false or null gives GONE.
        if ((dirtyFlags & 0x140L) != 0) {
                    // read safeUnbox(selected)
                    boolean selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x140L) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                    selectedViewGONEViewVISIBLE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            selectedViewGONEViewVISIBLE = 0;
        }
        int expandedViewGONEViewVISIBLE;
        // expanded drives footerView the same way: true gives VISIBLE, false or null gives GONE.
        if ((dirtyFlags & 0x180L) != 0) {
                    // read safeUnbox(expanded)
                    boolean expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
                if((dirtyFlags & 0x180L) != 0) {
                    if(expandedBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read safeUnbox(expanded) ? View.VISIBLE : View.GONE
                    expandedViewGONEViewVISIBLE = ((expandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            expandedViewGONEViewVISIBLE = 0;
        }
        // Bit 0x1000 was set only when bannerLoading is true, so promotionLoading is fetched here
        // for hotSaleWidget; this covers a pass where only bit 0x1 is dirty, so the 0x130 block
        // was skipped and NotBoolean still held its default false.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (categoryState != null) {
                    // read categoryState.promotionLoading
                    categoryStatePromotionLoading = categoryState.getPromotionLoading();
                }
                updateLiveDataRegistration(4, categoryStatePromotionLoading);
                    // read !safeUnbox(categoryState.promotionLoading.getValue())
                    categoryStatePromotionLoadingNotBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(categoryStatePromotionLoading != null ? categoryStatePromotionLoading.getValue() : categoryStatePromotionLoadingGetValue);
                if((dirtyFlags & 0x130L) != 0) {
                    if(categoryStatePromotionLoadingNotBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        int categoryStateBannerLoadingViewGONEViewVISIBLE;
        // hotSaleWidget is VISIBLE only when bannerLoading is true and promotionLoading is false
        // or null: banner true with promotion false gives VISIBLE, banner true with promotion true
        // gives GONE, and banner false gives GONE whatever promotion holds.
        if ((dirtyFlags & 0x131L) != 0) {
                    // read safeUnbox(categoryState.bannerLoading.getValue()) ? !safeUnbox(categoryState.promotionLoading.getValue()) : false
                    if (!categoryStateBannerLoadingBoolean) {
                        categoryStatePromotionLoadingNotBoolean = false;
                    }
                if((dirtyFlags & 0x131L) != 0) {
                    if(categoryStatePromotionLoadingNotBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    categoryStateBannerLoadingViewGONEViewVISIBLE = ((categoryStatePromotionLoadingNotBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            categoryStateBannerLoadingViewGONEViewVISIBLE = 0;
        }
        // Set only under mask 0x131, which holds the bannerLoading, model and full-rebind bits but
        // not 0x10.
        if ((dirtyFlags & 0x131L) != 0) {
            this.hotSaleWidget.setVisibility(categoryStateBannerLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // No setter or LiveData handler sets 0x100, so this runs only after invalidateAll,
            // binding widget with the flash deal title string and fixed arguments.
            com.selmevan.app.helper.ViewBindingAdapters.bindWidget(this.widget, this.widget.getResources().getString(R.string.flash_deal_promotion_product_title), null, null, null, null, null, true, null, null, true, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.footerView.setVisibility(expandedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // The include is held as a binding, not a view, so its root gets the visibility; it
            // follows productLoading, shown while true.
            this.loadingBinding.getRoot().setVisibility(categoryStateProductLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // The slot 17 row follows widgetLoading, shown while true.
            this.linearLayout.setVisibility(categoryStateWidgetLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // networkErrorView follows productError, shown while true.
            this.networkErrorView.setVisibility(categoryStateProductErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.sectionLayout.setVisibility(categoryStatePromotionLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.searchNotFoundView.setVisibility(selectedViewGONEViewVISIBLE);
        }
        // The include's pending bindings run last, in the same pass, after this layout's own views
        // are set.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryState.bannerLoading
        flag 1 (0x2L): categoryState.productLoading
        flag 2 (0x4L): categoryState.productError
        flag 3 (0x8L): categoryState.widgetLoading
        flag 4 (0x10L): categoryState.promotionLoading
        flag 5 (0x20L): categoryState
        flag 6 (0x40L): selected
        flag 7 (0x80L): expanded
        flag 8 (0x100L): null
    flag mapping end*/
}
