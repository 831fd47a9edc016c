/*
 * Binds a coupon-detail screen to a UserRankViewModel2 and four plain values. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later turns those
 * bits into view updates. Two LiveData values are observed: loading in slot 0 and rank in slot 1,
 * whose changes come back through onFieldChange. An included loading layout has its own binding.
 * Its visibility, lifecycle owner, invalidation and pending state are forwarded from here, and it
 * is executed at the end of every pass.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.viewmodel.UserRankViewModel2;

public class CouponDetailBinding2 extends WebViewPagerBinding2 {

    /**
     * Describes the one include, the view_loading layout, placed under the root at binding slot 5
     * of 11.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);

    /**
     * Views found by id rather than by tag, mapped to binding slots 6 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bit set of bindings that still have to be applied
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout root;

    @Nullable
    private final ViewLoadingBinding loadingBinding;

    @NonNull
    private final TextView title2;

    static {
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{5}, new int[]{R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.coupon_content_container, 7);
        sViewsWithIds.put(R.id.coupon_image_viewpager, 8);
        sViewsWithIds.put(R.id.progress_bar_horizontal, 9);
        sViewsWithIds.put(R.id.coupon_content_web_view, 10);
    }

    public CouponDetailBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Called for LiveData slot 1. Only fieldId 0 sets bit 2 and returns true so the base class
     * schedules a rebind; any other id leaves the flags alone.
     */
    private boolean onChangeRank(MutableLiveData<Integer> rank, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Called for LiveData slot 0, with the same rule as onChangeRank but setting bit 1.
     */
    private boolean onChangeLoading(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Stores the value that decides the button background and clickability, marks bit 8, notifies
     * property id 18 and requests a rebind. The other setters follow the same four steps with
     * their own bit and id.
     */
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mIsCreateAccount = flag;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Bit 32. The title ends up as the action button's text.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.mPageTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    /**
     * Bit 64. The stored index is the format argument of the message text.
     */
    @Override
    public void setTabIndex(@Nullable Integer tabIndex) {
        this.mPage = tabIndex;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    /**
     * Bit 16. The count follows the rank in title2, as in "3 / 10".
     */
    @Override
    public void setPageCount(@Nullable Integer pageCount) {
        this.mPageCount = pageCount;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    /**
     * The bits are: 1 loading changed, 2 rank changed, 4 item, 8 flag, 16 page count, 32 title, 64
     * tab index, 128 full invalidation. Each view update is guarded by a mask of the bits it
     * depends on, and every mask contains 128. For example, 150 = 128+16+4+2 guards the rank text
     * and 136 = 128+8 guards the button look.
     */
    @Override
    protected void executeBindings() {
        String rankText;
        int loadingVisibility;
        String messageText;
        Drawable drawable;
        boolean clickable;
        long dirtyFlags;
        String rankPrefix;
        // The flags are taken and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        UserRankViewModel2 userRankViewModel2 = this.mItem;
        Boolean flag = this.mIsCreateAccount;
        Integer pageCount = this.mPageCount;
        String pageTitle = this.mPageTitle;
        Integer page = this.mPage;
        String buttonText = null;
        if ((dirtyFlags & 151) != 0) {
            if ((dirtyFlags & 133) != 0) {
                // Re-registering slot 0 on each pass keeps the observer on whatever loading
                // LiveData the current item returns. A null item or null LiveData gives null,
                // which safeUnbox turns into false, hiding the include.
                LiveData loading = userRankViewModel2 != null ? userRankViewModel2.getLoading() : null;
                updateLiveDataRegistration(0, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if ((dirtyFlags & 133) != 0) {
                    dirtyFlags |= isLoading ? 2048 : 1024;
                }
                // Loading true shows the include; false or null hides it.
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 150) != 0) {
                // A null item, LiveData or value yields "null / " as the prefix.
                LiveData rank = userRankViewModel2 != null ? userRankViewModel2.getRank() : null;
                updateLiveDataRegistration(1, rank);
                Integer rankValue = rank != null ? (Integer) rank.getValue() : null;
                StringBuilder sb = new StringBuilder();
                sb.append(String.valueOf(rankValue));
                sb.append(" / ");
                rankPrefix = sb.toString();
            } else {
                rankPrefix = null;
            }
        } else {
            rankPrefix = null;
            loadingVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 136) != 0) {
            boolean flagValue = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 136) != 0) {
                dirtyFlags |= flagValue ? 512 : 256;
                dirtyFlags |= flagValue ? 8192 : 4096;
            }
            // A null flag unboxes to false, so the button gets bg_notify_me_button and is not
            // clickable; true gives bg_add_to_cart_button and makes it clickable.
            drawable = AppCompatResources.getDrawable(this.actionButton.getContext(), flagValue ? R.drawable.bg_add_to_cart_button : R.drawable.bg_notify_me_button);
            clickable = flagValue;
        } else {
            clickable = false;
            drawable = null;
        }
        if ((dirtyFlags & 150) != 0) {
            // The rank text is the prefix plus the page count: rank 3 and count 10 give "3 / 10",
            // and a null count appends "null".
            StringBuilder sb = new StringBuilder();
            sb.append(rankPrefix);
            sb.append(pageCount);
            rankText = sb.toString();
        } else {
            rankText = null;
        }
        if ((dirtyFlags & 160) != 0) {
            buttonText = pageTitle;
        }
        // The message is the redeem_reward_used_point resource formatted with the tab index as its
        // only argument.
        messageText = (dirtyFlags & 192) != 0 ? String.format(this.message.getResources().getString(R.string.redeem_reward_used_point), new Object[]{page}) : null;
        // The strike-under style on titleText depends on no variable, so it is applied only on a
        // full invalidation.
        if ((dirtyFlags & 128) != 0) {
            ViewBindingAdapters.bindStrikeUnderText(this.titleText, true);
        }
        if ((dirtyFlags & 133) != 0) {
            this.loadingBinding.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 150) != 0) {
            TextViewBindingAdapter.setText(this.title2, rankText);
        }
        if ((dirtyFlags & 136) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, drawable);
            this.actionButton.setClickable(clickable);
        }
        if ((dirtyFlags & 160) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 192) != 0) {
            TextViewBindingAdapter.setText(this.message, messageText);
        }
        // The included loading binding runs its own pending work on every pass, whichever bits
        // were set here.
        ViewDataBinding.executeBindingsOn(this.loadingBinding);
    }

    @Override
    public void setItem(@Nullable UserRankViewModel2 userRankViewModel2) {
        this.mItem = userRankViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    /**
     * Pending work exists if this binding has dirty bits or the included loading binding reports
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.loadingBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    /**
     * The flags are replaced by 128, not ORed, because every mask contains 128 and so a full pass
     * follows. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * LiveData callbacks are routed by the slot used in executeBindings: 0 is loading and 1 is
     * rank. Other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeLoading((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeRank((MutableLiveData) object, fieldId);
    }

    /**
     * The included binding gets the same owner so that its own LiveData observation follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable ids map to setters: 537 item, 18 flag, 417 page count, 414 title, 415 tab index.
     * Unknown ids return false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (537 == variableId) {
            setItem((UserRankViewModel2) variable);
        } else if (18 == variableId) {
            setFlag((Boolean) variable);
        } else if (417 == variableId) {
            setPageCount((Integer) variable);
        } else if (414 == variableId) {
            setTitle((String) variable);
        } else if (415 != variableId) {
            return false;
        } else {
            setTabIndex((Integer) variable);
        }
        return true;
    }

    /**
     * The bindings array comes from mapBindings: slot 0 is the root, 1 is title2, 2 is the action
     * button, 5 is the loading include and 6 to 10 are the id-mapped views. The 2 passed to super
     * is the number of LiveData slots.
     */
    private CouponDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (TextView) bindings[4], (CoordinatorLayout) bindings[7], (WebView) bindings[10], (ViewPager) bindings[8], (ProgressBar) bindings[9], (Button) bindings[2], (Toolbar) bindings[6], (TextView) bindings[3]);
        // -1 sets every bit; the invalidateAll call at the end then replaces it with 128.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.loadingBinding = (ViewLoadingBinding) bindings[5];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.loadingBinding);
        this.title2 = (TextView) bindings[1];
        this.title2.setTag(null);
        this.actionButton.setTag(null);
        this.message.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
