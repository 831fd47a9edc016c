/*
 * Binds an onboarding screen with two labels, a search input, a tab bar with a view pager and a
 * bottom bar. No view depends on a variable or an observable. executeBindings acts only on a full
 * refresh, bit 4 from invalidateAll. It hides both labels from a constant false and, on API 21 or
 * later, assigns shared transition names to four views. setVariable accepts ids 537 and 70 and
 * routes each to its setter.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.helper.AppConfig;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.viewmodel.auth.UserViewModel;

public class OnBoardingTabsBinding extends TabbedPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Pending-change mask guarded by synchronized(this); 4 is the only bit executeBindings tests.
     */
    private long dirtyFlags;

    public OnBoardingTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 5 are tagged views, and 6 to 10 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (537 == variableId) {
            this.setPagerState((UserViewModel)variable);
        } else if (70 == variableId) {
            this.setProgressState((AppConfig)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPagerState(@Nullable UserViewModel pagerState) {
    }

    public void setProgressState(@Nullable AppConfig progressState) {
    }

    @Override
    protected void executeBindings() {
        int firstLabelVisibility = View.VISIBLE;
        int secondLabelVisibility = View.VISIBLE;
        // Bound as a constant false in the layout
        Boolean viewStateIsFacebookLogin = Boolean.FALSE;
        long dirtyFlags = 0L;
        // Copy and reset under the lock, so an invalidation during this pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // With the constant false, safeUnbox gives false and 8 is ORed into the local copy.
            dirtyFlags |= ViewDataBinding.safeUnbox(viewStateIsFacebookLogin) ? 16L : 8L;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // With the constant false this is always View.GONE, so both labels stay hidden
            // after every full rebind.
            firstLabelVisibility = ViewDataBinding.safeUnbox(viewStateIsFacebookLogin) ? View.VISIBLE : View.GONE;
            this.firstLabel.setVisibility(firstLabelVisibility);
            secondLabelVisibility = ViewDataBinding.safeUnbox(viewStateIsFacebookLogin) ? View.VISIBLE : View.GONE;
            this.secondLabel.setVisibility(secondLabelVisibility);
            // setTransitionName is only called on API 21 or later, where it exists.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.searchInput.setTransitionName("TRANSITION_ON_BOARDING_LOGIN_BUTTON");
                this.tabContainer.setTransitionName("TRANSITION_ON_BOARDING_TOOLBAR");
                this.countText.setTransitionName("TRANSITION_ON_BOARDING_TITLE");
                this.bottomBar.setTransitionName("TRANSITION_ON_BOARDING_TOOLBAR");
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 4, the only bit that makes executeBindings write views.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing marks the mask
        // from here.
        return false;
    }

    private OnBoardingTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example, the button comes from slot 10
        // and the root RelativeLayout from slot 0.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (Button)bindings[10], (CustomEditText)bindings[5], (TextView)bindings[9], (LinearLayout)bindings[3], (TextView)bindings[4], (RelativeLayout)bindings[0], (TabLayout)bindings[8], (ViewPager)bindings[7], (RelativeLayout)bindings[6]);
        this.dirtyFlags = -1L;
        // Tags are cleared only on the six views that executeBindings writes to.
        this.firstLabel.setTag((Object)null);
        this.secondLabel.setTag((Object)null);
        this.searchInput.setTag((Object)null);
        this.tabContainer.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.bottomBar.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // These five ids have no layout tag, so they are found by id and put in slots 6 to 10.
        viewIds.put(R.id.view_pager_container, 6);
        viewIds.put(R.id.view_pager, 7);
        viewIds.put(R.id.tab_layout, 8);
        viewIds.put(R.id.login_button_overlay_layout, 9);
        viewIds.put(R.id.facebook_login_button, 10);
    }
}
