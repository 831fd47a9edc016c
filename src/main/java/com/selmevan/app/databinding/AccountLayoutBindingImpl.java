/*
 * Connects the fragment_my_account layout to five bound values and writes them to its views during
 * a rebind. Each setter stores its value, ORs its own dirty bit into mDirtyFlags under the lock,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the bits. It
 * computes visibilities and text only for groups whose bit, or the full-rebind bit 0x20, is set,
 * and applies those results. The included view_loading layout is bound separately as emptyView; it
 * is registered in the constructor and rebound at the end of every pass.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the fragment_my_account layout.
 */
public class AccountLayoutBindingImpl extends AccountLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 59 slots with slot 0 as the root. The view_loading include takes
        // slot 18, which is why the id map below skips 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(0, new String[] {"view_loading"}, new int[] {18}, new int[] {R.layout.view_loading});
        // Every number here must match the index the constructor casts. Shifting one would hand
        // the parent the wrong view, or make the cast throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.email_text, 2);
        sViewsWithIds.put(R.id.extra_label, 3);
        sViewsWithIds.put(R.id.account_button, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.rounded_background, 6);
        sViewsWithIds.put(R.id.rounded_outline, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.points_text, 9);
        sViewsWithIds.put(R.id.login_button, 10);
        sViewsWithIds.put(R.id.register_button, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.badge_text, 13);
        sViewsWithIds.put(R.id.count_text, 14);
        sViewsWithIds.put(R.id.header_icon, 15);
        sViewsWithIds.put(R.id.icon_image, 16);
        sViewsWithIds.put(R.id.footer_text, 17);
        sViewsWithIds.put(R.id.arrow_image, 19);
        sViewsWithIds.put(R.id.network_error_view, 20);
        sViewsWithIds.put(R.id.first_row, 21);
        sViewsWithIds.put(R.id.second_row, 22);
        sViewsWithIds.put(R.id.row_icon, 23);
        sViewsWithIds.put(R.id.first_row_text, 24);
        sViewsWithIds.put(R.id.header_layout, 25);
        sViewsWithIds.put(R.id.header_text, 26);
        sViewsWithIds.put(R.id.second_account_button, 27);
        sViewsWithIds.put(R.id.row_text, 28);
        sViewsWithIds.put(R.id.row_layout, 29);
        sViewsWithIds.put(R.id.row_label, 30);
        sViewsWithIds.put(R.id.row_subtext, 31);
        sViewsWithIds.put(R.id.extra_text, 32);
        sViewsWithIds.put(R.id.footer_layout, 33);
        sViewsWithIds.put(R.id.divider_view, 34);
        sViewsWithIds.put(R.id.detail_text, 35);
        sViewsWithIds.put(R.id.third_account_button, 36);
        sViewsWithIds.put(R.id.spacer_view, 37);
        sViewsWithIds.put(R.id.detail_value, 38);
        sViewsWithIds.put(R.id.bottom_divider, 39);
        sViewsWithIds.put(R.id.scroll_view, 40);
        sViewsWithIds.put(R.id.forget_password, 41);
        sViewsWithIds.put(R.id.facebook_login, 42);
        sViewsWithIds.put(R.id.notification, 43);
        sViewsWithIds.put(R.id.edit_profile, 44);
        sViewsWithIds.put(R.id.favourite_wish_list, 45);
        sViewsWithIds.put(R.id.later_wish_list, 46);
        sViewsWithIds.put(R.id.restock_wish_list, 47);
        sViewsWithIds.put(R.id.payment_method, 48);
        sViewsWithIds.put(R.id.settings, 49);
        sViewsWithIds.put(R.id.help_center, 50);
        sViewsWithIds.put(R.id.shopping_guide, 51);
        sViewsWithIds.put(R.id.licences, 52);
        sViewsWithIds.put(R.id.contact_us, 53);
        sViewsWithIds.put(R.id.privacy_policy, 54);
        sViewsWithIds.put(R.id.complete_profile, 55);
        sViewsWithIds.put(R.id.member_card, 56);
        sViewsWithIds.put(R.id.banner_image, 57);
        sViewsWithIds.put(R.id.user_name, 58);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds one array of 59 entries in a single walk of the view tree, covering the root, the
        // id'd views and the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private AccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selmevan.app.module.account.ui.view.MyAccountButtonView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[6]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.selmevan.app.databinding.EmptyViewBinding2) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.selmevan.app.module.account.ui.view.MyAccountButtonView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.selmevan.app.module.account.ui.view.MyAccountButtonView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[58]
            );
        // Slot 0 is the root LinearLayout, which has no id of its own and so is kept in a private
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included view_loading binding as a child of this one. Its expressions are
        // run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20. Every group test in executeBindings includes this bit (0x24,
                // 0x28, 0x30, 0x22), so one pass rewrites all bound views from their current
                // values.
                mDirtyFlags = 0x20L;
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
        // Returns true only for the five variables declared by the layout; any other id is ignored
        // and reported as false. A value of the wrong type for a known id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.accountInfo == variableId) {
            setAccountInfo((com.selmevan.app.viewmodel.HomeViewModel) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.loggedIn == variableId) {
            setLoggedIn((java.lang.Boolean) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.selmevan.app.model2.UserInfo2) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccountInfo(@Nullable com.selmevan.app.viewmodel.HomeViewModel accountInfo) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountInfo);
        super.requestRebind();
    }

    public void setLoading(@Nullable java.lang.Boolean loading) {
        // The value is stored before bit 0x2 is set, so any pass that picks up the bit also reads
        // the new value. A null value is later unboxed as false.
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setLoggedIn(@Nullable java.lang.Boolean loggedIn) {
        // Bit 0x4 drives the member/guest visibility group, which is tested with mask 0x24.
        this.mLoggedIn = loggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loggedIn);
        super.requestRebind();
    }

    public void setMember(@Nullable com.selmevan.app.model2.UserInfo2 member) {
        // Bit 0x8 only refreshes the points text. Whether that text is visible follows loggedIn,
        // not member.
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    public void setVisible(@Nullable java.lang.Boolean visible) {
        // Bit 0x10 drives only the scroll view's visibility.
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * loggedIn shows the member rows to a member and the Login/Register block to a guest; member
     * puts the member's points (bonus_point, as the club tab shows them) with their label in their
     * row; visible (the main screen's data is in) shows the page and loading (it is to be loaded
     * again) the network error view. The greeting, member card,
     * badges and loading overlay are set by MyAccountFragment itself; accountInfo's values reach
     * the views through the fragment's observers.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy. A setter called
        // while the pass runs sets a fresh bit and requests another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean loggedIn = mLoggedIn;
        com.selmevan.app.model2.UserInfo2 member = mMember;
        java.lang.Boolean visible = mVisible;
        // These defaults describe a guest with page and error hidden. A group's views are written
        // only when its bit is set; clean groups keep whatever they showed before.
        int memberVisibility = android.view.View.GONE;
        int guestVisibility = android.view.View.VISIBLE;
        java.lang.String memberPoints = null;
        int pageVisibility = android.view.View.GONE;
        int errorVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns null into false, so an unset loggedIn shows the guest block. For
            // example, setLoggedIn(true) leaves flags at 0x4. Since 0x4 & 0x24 is nonzero, member
            // rows become VISIBLE and guest rows GONE. Since 0x4 & 0x28 is zero, the points text
            // is left as it was.
            boolean loggedInValue = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
            memberVisibility = loggedInValue ? android.view.View.VISIBLE : android.view.View.GONE;
            guestVisibility = loggedInValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With no member, memberPoints stays null and the points text is cleared. Otherwise
            // getString formats the resource with bonus_point as its argument.
            if (member != null) {
                memberPoints = pointsText.getResources().getString(R.string.zmile_club_member_bonus_point, member.getBonus_point());
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null or false visible hides the scroll view.
            pageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A true loading shows the network error view; null or false hides it.
            errorVisibility = androidx.databinding.ViewDataBinding.safeUnbox(loading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // Guest rows are the login, register, forgot-password and Facebook-login views. Every
            // other view in this block belongs to the member group and always takes the opposite
            // visibility.
            this.loginButton.setVisibility(guestVisibility);
            this.registerButton.setVisibility(guestVisibility);
            this.forgetPassword.setVisibility(guestVisibility);
            this.facebookLogin.setVisibility(guestVisibility);
            this.userName.setVisibility(memberVisibility);
            this.memberCard.setVisibility(memberVisibility);
            this.pointsText.setVisibility(memberVisibility);
            this.editProfile.setVisibility(memberVisibility);
            this.completeProfile.setVisibility(memberVisibility);
            this.notification.setVisibility(memberVisibility);
            this.accountButton.setVisibility(memberVisibility);
            this.secondAccountButton.setVisibility(memberVisibility);
            this.thirdAccountButton.setVisibility(memberVisibility);
            this.favouriteWishList.setVisibility(memberVisibility);
            this.laterWishList.setVisibility(memberVisibility);
            this.restockWishList.setVisibility(memberVisibility);
            this.emailText.setVisibility(memberVisibility);
            this.paymentMethod.setVisibility(memberVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Goes through the binding adapter rather than calling setText directly; a null
            // memberPoints clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, memberPoints);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The scroll view and the network error view are driven by separate values. Either,
            // both or neither can be visible at once.
            this.scrollView.setVisibility(pageVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.networkErrorView.setVisibility(errorVisibility);
        }
        // Runs the included view_loading binding's pending work after this one's, in the same
        // pass.
        executeBindingsOn(emptyView);
    }
    @Nullable
    private java.lang.Boolean mVisible;
    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces them with
     * 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
