/*
 * Drives a home screen with a bottom navigation bar, a rounded header whose gradient, text styling
 * and badges follow the selected title, and an included loading view. The setters for title,
 * enabled, loading and the navigation listener each set one bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, derives colors and
 * visibilities from the bound values and from AppPreferences, and pushes them to the views through
 * ViewBindingAdapters. invalidateAll sets bit 0x20, which forces every group to rebind, and also
 * invalidates the included binding, which executeBindings runs at its end. Navigation selections
 * come back through onNavigationItemSelected to the current listener.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;
import com.selmevan.app.binding.callback.BindingListener;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.navigation.BottomNavigationListener;
import com.selmevan.app.checkout.viewmodel2.MainViewModel;
import com.selmevan.app.util.AppPreferences;
import com.selmevan.app.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class MainNavigationBinding2 extends MainNavigationBinding implements BindingListener.NavigationItemListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 16 mapped slots. The loading layout is included under the root (index 0),
        // and its binding lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {13},
            new int[] {com.selmevan.app.R.layout.view_loading});
        // These views are found by resource id rather than by binding tag: main_content goes to
        // slot 14 and main_frame_layout to slot 15, and both are passed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.main_content, 14);
        sViewsWithIds.put(com.selmevan.app.R.id.main_frame_layout, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.selmevan.app.databinding.EmptyViewBinding2 mboundView13;
    @NonNull
    private final com.selmevan.app.helper.ui.RoundedCornerView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout headerContainer;
    @NonNull
    private final android.widget.TextView titleText2;
    @NonNull
    private final com.selmevan.app.helper.ui.RoundedCornerView mboundView8;
    @Nullable
    private final BottomNavigationListener mCallback1;

    public MainNavigationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count and matches indices 0 to 15 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainNavigationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange always returns false.
        // Each slot is cast to the view type the superclass expects, so if the layout moves a view
        // to another index, this list must change with it.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[2]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Each view's tag is cleared after mapBindings has used it to locate the view.
        this.bottomNavigation.setTag(null);
        this.topCorners.setTag(null);
        this.bottomCorners.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included loading layout is a nested binding registered as a child here. This class
        // also forwards invalidateAll, hasPendingBindings, setLifecycleOwner and the binding pass
        // to it explicitly.
        this.mboundView13 = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView11 = (com.selmevan.app.helper.ui.RoundedCornerView) bindings[11];
        this.mboundView11.setTag(null);
        this.headerContainer = (android.widget.RelativeLayout) bindings[3];
        this.headerContainer.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[6];
        this.titleText2.setTag(null);
        this.mboundView8 = (com.selmevan.app.helper.ui.RoundedCornerView) bindings[8];
        this.mboundView8.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The callback is built once with source id 1. It is attached to the bottom navigation
        // only when bit 0x20 is set, so the constructor's invalidateAll is what gets it installed
        // on the first pass.
        mCallback1 = new BindingListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every view mask tested in executeBindings (0x22,
                // 0x28, 0x30 and 0x20) includes it, so every view group gets rebound.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated in step, so its views are refreshed on the same
        // pass.
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding counts as pending for this binding too.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (537 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (448 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (311 == variableId) {
            setViewModel((BottomNavigationListener) variable);
        }
        else if (476 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (224 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing to this variable
    public void setViewModel(@Nullable MainViewModel ViewModel) {
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so both this binding and the included one share the same lifecycle owner.
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x2 marks the title. executeBindings recomputes header colors, badges and text
        // styling whenever mask 0x22 has a bit set.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(448);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // Bit 0x8 marks enabled, which only drives the top corners' visibility, through mask 0x28.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit 0x10 marks loading, which drives the included loading view, through mask 0x30.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BottomNavigationListener NavigationListener) {
        // No mask in executeBindings tests bit 0x4. A new listener takes effect because
        // onNavigationItemSelected reads this field on each selection.
        this.viewModel = NavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, rather than having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals after the flags are taken, so the whole pass works
        // on one set of values.
        java.lang.String title = this.title;
        java.lang.Boolean enabled = this.enabled;
        java.lang.Boolean loading = this.loading;
        boolean titleEqualsHealth;
        boolean titleEqualsBeauty;
        boolean titleEqualsHome;
        int titleTextColor;
        int subtitleTextColor;
        List<Integer> healthBadgeColors;
        List<Integer> beautyBadgeColors;

        // Runs when the title changed or on a full rebind. The extra bits ORed into the local
        // dirtyFlags in this block record which branch was taken; of them, only 0x40000000 is read
        // later, to decide whether the beauty/white gradient is built.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= AppPreferences.getReadHomeHeaderTabs().contains("health") ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= AppPreferences.getReadHomeHeaderTabs().contains("beauty") ? 0x80000L : 0x40000L;
            }
            titleEqualsHealth = title == "health";
            titleEqualsBeauty = title == "beauty";
            titleEqualsHome = title == "home";
            if ((dirtyFlags & 0x22L) != 0) {
                if (titleEqualsHealth) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    // Example: for title "beauty" this sets 0x40000000, so the gradient below uses
                    // the three beauty header colors. For "health" it sets 0x80000000 instead, the
                    // beauty/white list stays null, and the health gradient is chosen directly.
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= titleEqualsBeauty ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (titleEqualsHome) {
                    dirtyFlags |= 0x80L | 0x2000L | 0x2000000L | 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x1000L | 0x1000000L | 0x4000000000L;
                }
            }
            // On the home title both labels get grey50 text, and on any other title they get
            // white. The badge color lists follow the same split: a light-to-dark red pair on
            // home, white otherwise.
            titleTextColor = titleEqualsHome ? getColorFromResource(titleText, R.color.grey50) : getColorFromResource(titleText, R.color.white);
            subtitleTextColor = titleEqualsHome ? getColorFromResource(subtitleText, R.color.grey50) : getColorFromResource(subtitleText, R.color.white);
            beautyBadgeColors = titleEqualsHome
                    ? Arrays.asList(getColorFromResource(mboundView11, R.color.light_red), getColorFromResource(mboundView11, R.color.dark_red))
                    : Arrays.asList(getColorFromResource(mboundView11, R.color.white), getColorFromResource(mboundView11, R.color.white), getColorFromResource(mboundView11, R.color.white));
            healthBadgeColors = titleEqualsHome
                    ? Arrays.asList(getColorFromResource(mboundView8, R.color.light_red), getColorFromResource(mboundView8, R.color.dark_red))
                    : Arrays.asList(getColorFromResource(mboundView8, R.color.white), getColorFromResource(mboundView8, R.color.white), getColorFromResource(mboundView8, R.color.white));
        }
        else {
            titleEqualsHome = false;
            titleEqualsHealth = false;
            titleEqualsBeauty = false;
            titleTextColor = 0;
            subtitleTextColor = 0;
            healthBadgeColors = null;
            beautyBadgeColors = null;
        }

        // Starts hidden and becomes visible only when loading unboxes to true. safeUnbox turns
        // null into false, so a null loading keeps the view GONE.
        int loadingVisibility = View.GONE;
        long enabledDirtyFlags = dirtyFlags & 0x28L;
        int enabledVisibility;
        if (enabledDirtyFlags != 0) {
            // A null enabled unboxes to false, which hides the top corners.
            boolean isEnabled = safeUnbox(enabled);
            if (enabledDirtyFlags != 0) {
                dirtyFlags |= isEnabled ? 0x20000000000L : 0x10000000000L;
            }
            enabledVisibility = isEnabled ? View.VISIBLE : View.GONE;
        }
        else {
            // This default is never applied, because the top corners are only updated under the
            // same 0x28 mask.
            enabledVisibility = View.VISIBLE;
        }
        long loadingDirtyFlags = dirtyFlags & 0x30L;
        if (loadingDirtyFlags != 0) {
            boolean isLoading = safeUnbox(loading);
            if (loadingDirtyFlags != 0) {
                dirtyFlags |= isLoading ? 0x800000L : 0x400000L;
            }
            if (isLoading) {
                loadingVisibility = View.VISIBLE;
            }
        }
        else {
            // Never applied: the loading view is only updated when mask 0x30 has a bit set.
            loadingVisibility = View.VISIBLE;
        }

        // Runs only on a full rebind. The language bits recorded here are not read again; instead,
        // each adapter call below repeats the English check.
        if ((dirtyFlags & 0x20L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                if (safeUnbox(AppPreferences.isEnglish())) {
                    dirtyFlags |= 0x200L | 0x800L | 0x20000L | 0x8000000L | 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x400L | 0x10000L | 0x4000000L | 0x100000000L;
                }
            }
            dirtyFlags |= safeUnbox(AppPreferences.isEnglish()) ? 0x20000000L : 0x10000000L;
        }

        long titleDirtyFlags = dirtyFlags & 0x22L;
        int beautyBadgeVisibility;
        int healthBadgeVisibility;
        if (titleDirtyFlags != 0) {
            // a tab's badge is hidden once the tab was read or while it is selected
            boolean hideHealthBadge;
            // Example: with "health" among the read tabs, the health badge is INVISIBLE whatever
            // the title; otherwise it is hidden only while the title is "health". INVISIBLE rather
            // than GONE keeps the badge's space in the layout.
            if (AppPreferences.getReadHomeHeaderTabs().contains("health")) {
                hideHealthBadge = true;
            }
            else {
                hideHealthBadge = titleEqualsHealth;
            }
            boolean hideBeautyBadge;
            if (AppPreferences.getReadHomeHeaderTabs().contains("beauty")) {
                hideBeautyBadge = true;
            }
            else {
                hideBeautyBadge = titleEqualsBeauty;
            }
            if (titleDirtyFlags != 0) {
                dirtyFlags |= hideHealthBadge ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= hideBeautyBadge ? 0x800000000L : 0x400000000L;
            }
            healthBadgeVisibility = hideHealthBadge ? View.INVISIBLE : View.VISIBLE;
            beautyBadgeVisibility = hideBeautyBadge ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            // These defaults are never applied, since the badges are only updated under the 0x22
            // mask.
            beautyBadgeVisibility = View.VISIBLE;
            healthBadgeVisibility = View.VISIBLE;
        }

        List<Integer> beautyOrWhiteGradient;
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (titleEqualsBeauty) {
                beautyOrWhiteGradient = Arrays.asList(getColorFromResource(topCorners, R.color.home_beauty_header_gradient_start),
                        getColorFromResource(topCorners, R.color.home_beauty_header_gradient_center),
                        getColorFromResource(topCorners, R.color.home_beauty_header_gradient_end));
            }
            else {
                beautyOrWhiteGradient = Arrays.asList(getColorFromResource(topCorners, R.color.white),
                        getColorFromResource(topCorners, R.color.white),
                        getColorFromResource(topCorners, R.color.white));
            }
        }
        else {
            beautyOrWhiteGradient = null;
        }
        long headerDirtyFlags = dirtyFlags & 0x22L;
        // The health title gets the three health header colors, and any other title falls back to
        // the beauty or white list built above. When the title is not dirty the result is null,
        // and it is not applied.
        List<Integer> headerGradient = headerDirtyFlags != 0
                ? (titleEqualsHealth
                        ? Arrays.asList(getColorFromResource(topCorners, R.color.home_health_header_gradient_start),
                                getColorFromResource(topCorners, R.color.home_health_header_gradient_center),
                                getColorFromResource(topCorners, R.color.home_health_header_gradient_end))
                        : beautyOrWhiteGradient)
                : null;

        if ((dirtyFlags & 0x20L) != 0) {
            // These bindings depend only on AppPreferences, the context and resources, not on any
            // variable, so they run only on a full rebind. A change of language preference
            // therefore shows only after invalidateAll.
            ViewBindingAdapters.bindNavigationItemSelectedListener(bottomNavigation, mCallback1);
            ViewBindingAdapters.bindRoundedCornerView(bottomCorners, null, null, null, "50,50,50,50",
                    Arrays.asList(getColorFromResource(bottomCorners, R.color.grey80),
                            getColorFromResource(bottomCorners, R.color.grey60),
                            getColorFromResource(bottomCorners, R.color.grey30)), null, 0, null);
            // The header height is the status bar height in dp, as returned by AppUtils, plus 48.
            ViewBindingAdapters.bindAdjustHeight(headerContainer, AppUtils.getStatusBarHeightDp(getRoot().getContext()) + 48, true);
            ViewBindingAdapters.bindDynamicShadow(titleText2, 1, 1, 2, safeUnbox(AppPreferences.isEnglish()) ? getColorFromResource(titleText2, R.color.grey20) : getColorFromResource(titleText2, R.color.transparent));
            ViewBindingAdapters.bindDynamicText(titleText2, safeUnbox(AppPreferences.isEnglish()) ? 13 : 14, null);
            // English uses 60 as the first value and other languages use 50; 28 is the second
            // value in every case. The same pair is applied to all three layouts.
            ViewBindingAdapters.bindResize(contentLayout, Arrays.asList(safeUnbox(AppPreferences.isEnglish()) ? 60 : 50, 28));
            ViewBindingAdapters.bindResize(headerLayout, Arrays.asList(safeUnbox(AppPreferences.isEnglish()) ? 60 : 50, 28));
            ViewBindingAdapters.bindResize(footerLayout, Arrays.asList(safeUnbox(AppPreferences.isEnglish()) ? 60 : 50, 28));
            ViewBindingAdapters.bindDynamicShadow(titleText, 1, 1, 2, getColorFromResource(titleText, safeUnbox(AppPreferences.isEnglish()) ? R.color.grey20 : R.color.transparent));
            ViewBindingAdapters.bindDynamicShadow(subtitleText, 1, 1, 2, getColorFromResource(subtitleText, safeUnbox(AppPreferences.isEnglish()) ? R.color.grey20 : R.color.transparent));
            // setTranslationX exists from API level 11, so older builds skip the shift. The badges
            // move 52 dp for English and 42 dp otherwise, converted to pixels.
            if (getBuildSdkInt() >= 11) {
                mboundView11.setTranslationX(AppUtils.convertDpToPx(getRoot().getContext(), safeUnbox(AppPreferences.isEnglish()) ? 52 : 42));
                mboundView8.setTranslationX(AppUtils.convertDpToPx(getRoot().getContext(), safeUnbox(AppPreferences.isEnglish()) ? 52 : 42));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: enabled true gives VISIBLE, while false or null gives GONE.
            this.topCorners.setVisibility(enabledVisibility);
        }
        if (headerDirtyFlags != 0) {
            ViewBindingAdapters.bindRoundedCornerView(this.topCorners, getColorFromResource(this.topCorners, R.color.white), null, null, null, headerGradient, null, 300, null);
            this.mboundView11.setVisibility(beautyBadgeVisibility);
            // Each badge takes its color list from the title block and draws it as a top-left to
            // bottom-right gradient.
            ViewBindingAdapters.bindRoundedCornerView(this.mboundView11, null, null, null, "2,2,2,2", beautyBadgeColors, GradientDrawable.Orientation.TL_BR, null, null);
            // Bold styling follows the title: titleText2 is bold on home, titleText on beauty and
            // subtitleText on health.
            ViewBindingAdapters.bindBoldText(titleText2, titleEqualsHome);
            this.mboundView8.setVisibility(healthBadgeVisibility);
            ViewBindingAdapters.bindRoundedCornerView(this.mboundView8, null, null, null, "2,2,2,2", healthBadgeColors, GradientDrawable.Orientation.TL_BR, null, null);
            ViewBindingAdapters.bindBoldText(titleText, titleEqualsBeauty);
            ViewBindingAdapters.bindDynamicText(titleText, safeUnbox(AppPreferences.isEnglish()) ? 13 : 14, titleTextColor);
            ViewBindingAdapters.bindBoldText(subtitleText, titleEqualsHealth);
            ViewBindingAdapters.bindDynamicText(subtitleText, safeUnbox(AppPreferences.isEnglish()) ? 13 : 14, subtitleTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Visibility is set on the included layout's root view, so the whole loading layout is
            // shown or hidden at once.
            this.mboundView13.getRoot().setVisibility(loadingVisibility);
        }
        // The included binding's own pass runs after this one, so its pending work is flushed in
        // the same pass.
        executeBindingsOn(mboundView13);
    }
    @Override
    public final boolean onNavigationItemSelected(int sourceId , android.view.MenuItem item) {
        // localize variables for thread safety
        BottomNavigationListener navigationListener = viewModel;
        // When the listener is null, the selection is reported as not handled by returning false.
        boolean navigationListenerNotNull = false;
        boolean navigationListenerOnNavigationItemSelectedItem = false;

        navigationListenerNotNull = (navigationListener) != (null);
        if (navigationListenerNotNull) {
            navigationListenerOnNavigationItemSelectedItem = navigationListener.onNavigationItemSelected(item);
        }
        return navigationListenerOnNavigationItemSelectedItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
