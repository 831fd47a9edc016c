/*
 * Binds a member-club screen's views to a rank view model, member info, reward details, a
 * redemption count and a loading flag, and keeps an included loading layout in step with them.
 * Each setter and each LiveData change handler ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of the bits, clears them, and recomputes only the values
 * whose inputs changed. Along the way it sets more bits of its own so that each side of an and or
 * a conditional is read only when the result needs it. It then pushes visibility, text and shimmer
 * placeholders into the views, and finally runs the included binding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmevan.app.BR;
import com.selmevan.app.R;
import com.selmevan.app.model2.AvailableRedemptionCount;
import com.selmevan.app.model2.MemberDayPromo;
import com.selmevan.app.model2.MembershipRewardDetails;
import com.selmevan.app.model2.Quota;
import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model.CurrentUser;
import com.selmevan.app.viewmodel.UserRankViewModel3;
import com.selmevan.app.util.AppUtils;

public class ZmileClubBindingImpl extends FragmentZmileClubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the coordinator, and it hosts the included view_loading layout. That binding
        // is placed at slot 34. Views that have an id but no expression fill slots 35 to 52, so
        // the superclass constructor gets every view it expects.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {34},
            new int[] {R.layout.view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 35);
        sViewsWithIds.put(R.id.member_level_icon, 36);
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.gold_rank_next_condition, 38);
        sViewsWithIds.put(R.id.underline, 39);
        sViewsWithIds.put(R.id.zdollar_label, 40);
        sViewsWithIds.put(R.id.member_privileges_container, 41);
        sViewsWithIds.put(R.id.member_benefits_widget_more_button, 42);
        sViewsWithIds.put(R.id.member_benefits_purchase, 43);
        sViewsWithIds.put(R.id.member_benefits_reward, 44);
        sViewsWithIds.put(R.id.member_benefits_day, 45);
        sViewsWithIds.put(R.id.my_unused_reward, 46);
        sViewsWithIds.put(R.id.redeem_product, 47);
        sViewsWithIds.put(R.id.point_record, 48);
        sViewsWithIds.put(R.id.zmile_club_introduction, 49);
        sViewsWithIds.put(R.id.faq, 50);
        sViewsWithIds.put(R.id.term_and_condition, 51);
        sViewsWithIds.put(R.id.member_rank_badge, 52);
    }
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    /**
     * A second 64-bit word of dirty bits. No setter or change handler writes it; executeBindings
     * sets its bits locally while it derives values.
     */
    private long mDirtyFlags2 = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ZmileClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 53 slots hold this layout's bound views at 0 to 33, the included view_loading at 34,
        // and the id-only views from sViewsWithIds at 35 to 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ZmileClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields. It matches the localFieldId cases 0 to 5
        // in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (com.selmevan.app.databinding.ViewLoadingBinding) bindings[34]
            , (com.selmevan.app.module.account.ui.view.MemberBenefitsIconView) bindings[45]
            , (com.selmevan.app.module.account.ui.view.MemberBenefitsIconView) bindings[43]
            , (com.selmevan.app.module.account.ui.view.MemberBenefitsIconView) bindings[44]
            , (android.widget.Button) bindings[42]
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.selmevan.app.module.account.ui.view.ZmileClubLabelView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[39]
            , (com.selmevan.app.module.account.ui.view.ZmileClubLabelView) bindings[12]
            , (com.selmevan.app.module.account.ui.view.ZmileClubLabelView) bindings[40]
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[49]
            , (com.selmevan.app.helper.ui.SmoothStickyNestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[52]
            );
        // The bound views carry layout tags that mapBindings uses to find them. Clearing each tag
        // after the lookup leaves the tag free for other uses.
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        // Links the included loading binding to this one, so it shares this binding's component
        // and rebind scheduling.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.topWidget.setTag(null);
        this.benefitsLayout.setTag(null);
        this.rewardsLayout.setTag(null);
        this.rewardsText.setTag(null);
        this.bottomWidget.setTag(null);
        this.pointsLabel.setTag(null);
        this.networkErrorView.setTag(null);
        this.middleWidget.setTag(null);
        this.infoLayout.setTag(null);
        this.progressBar.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.tierLabel.setTag(null);
        this.footerWidget.setTag(null);
        this.footerLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Until that pass runs,
        // the views show the values from their layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-refresh bit, and every mask tested in executeBindings
                // includes it, so every branch recomputes. This replaces the -1 start value. The
                // second word is cleared because its bits are only derived inside executeBindings.
                mDirtyFlags = 0x10000L;
                mDirtyFlags2 = 0x0L;
        }
        // The included binding must also rebind in full, since its views are refreshed through
        // executeBindingsOn at the end of executeBindings.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock that setters and change handlers use to write
        // them, so a bit set on another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here too, because this binding
        // drives it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids tested here are the same ones each setter passes to notifyPropertyChanged, for
        // example 537 in setViewModel. An unknown id returns false so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
            if (537 == variableId) {
                setViewModel((UserRankViewModel3) variable);
            }
            else if (292 == variableId) {
                setRewardDetails((MembershipRewardDetails) variable);
            }
            else if (528 == variableId) {
                setUserInfo((UserInfo2) variable);
            }
            else if (228 == variableId) {
                setLoading((Boolean) variable);
            }
            else if (272 == variableId) {
                setSubtitle((String) variable);
            }
            else if (227 == variableId) {
                setPointsVisible((Boolean) variable);
            }
            else if (290 == variableId) {
                setCustomer((CurrentUser) variable);
            }
            else if (19 == variableId) {
                setRedemptionCount((AvailableRedemptionCount) variable);
            }
            else if (388 == variableId) {
                setPageIndex((Integer) variable);
            }
            else if (542 == variableId) {
                setTabIndex((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserRankViewModel3 ViewModel) {
        // Bit 0x40 appears in every mask that reads view-model LiveData. Replacing the view model
        // therefore re-reads getBusy, getRefreshing, getCount12 and getCount6 and moves the
        // observers onto the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setRewardDetails(@Nullable MembershipRewardDetails MemberDayInfo) {
        // Bit 0x80 drives everything tied to the member-day promo: the top widget title and the
        // benefits layout visibility.
        this.mRewardDetails = MemberDayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfo2 MemberInfo) {
        // Bit 0x100 drives the rank, name, points and grade-based visibility block, which is the
        // largest part of executeBindings.
        this.mUserInfo = MemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean ShowRedeem) {
        // Bit 0x200 only feeds the error-versus-content choice. There, this value is unboxed only
        // when the refreshing LiveData is false.
        this.mLoading = ShowRedeem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String HeaderText) {
    }
    @Override
    public void setPointsVisible(@Nullable Boolean CanRedeem) {
    }
    @Override
    public void setCustomer(@Nullable CurrentUser Customer) {
        this.mCustomer = Customer;
    }
    @Override
    public void setRedemptionCount(@Nullable AvailableRedemptionCount PromoInfo) {
        // Bit 0x2000 refreshes the promo flags on the product and zdollar redemption widgets.
        this.mRedemptionCount = PromoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setPageIndex(@Nullable Integer PageIndex) {
    }
    public void setTabIndex(@Nullable Integer TabIndex) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which an observable was registered: 0 is getCount12, 2 is
        // getBusy, 3 is getCount6, 4 is getBusy again and 5 is getRefreshing. Returning true lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberLevel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMember((com.selmevan.app.databinding.ViewLoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRankCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDataBinding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDataEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberLevel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMemberLevel, int fieldId) {
        // LiveData observers report changes with BR._all. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(com.selmevan.app.databinding.ViewLoadingBinding ViewModelMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRankCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataBinding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDataEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        synchronized(this) {
            // Taking and zeroing the bits inside the lock means a setter that runs during this
            // pass sets fresh bits. Those bits cause another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        UserRankViewModel3 viewModel = this.mViewModel;
        MembershipRewardDetails memberDayInfo = this.mRewardDetails;
        UserInfo2 memberInfo = this.mUserInfo;
        Boolean showRedeem = this.mLoading;
        AvailableRedemptionCount promoInfo = this.mRedemptionCount;

        int headerVisibility;
        boolean showPlaceholder;
        boolean dataEnabled;
        int redemptionVisibility;
        // 0x10274 is the union of the three inner masks, so the view-model LiveData are left alone
        // when none of their inputs changed.
        if ((dirtyFlags & 0x10274L) != 0) {
            if ((dirtyFlags & 0x10044L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // The view model may be null. In that case a null LiveData is registered,
                    // which drops any earlier observer for local id 2, and safeUnbox turns the
                    // missing value into false.
                    viewModelLoading = viewModel.getBusy();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                boolean loaded = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loaded) {
                    dirtyFlags2 |= 0x40000L;
                }
                else {
                    dirtyFlags2 |= 0x20000L;
                }
                // INVISIBLE keeps the header's layout space while it is hidden. So when getBusy is
                // false, the header area stays the same size instead of collapsing.
                headerVisibility = loaded ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                headerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x10050L) != 0) {
                LiveData<Boolean> viewModelDataBinding = null;
                if (viewModel != null) {
                    viewModelDataBinding = viewModel.getBusy();
                }
                updateLiveDataRegistration(4, viewModelDataBinding);
                boolean loaded = ViewDataBinding.safeUnbox(viewModelDataBinding != null ? viewModelDataBinding.getValue() : null);
                dirtyFlags2 |= loaded ? 0x4000L : 0x2000L;
                redemptionVisibility = loaded ? View.VISIBLE : View.GONE;
                // showPlaceholder is the inverse of the getBusy value. It switches the shimmer
                // placeholders on every container bound under mask 0x10050.
                showPlaceholder = !loaded;
            }
            else {
                redemptionVisibility = View.VISIBLE;
                showPlaceholder = false;
            }
            if ((dirtyFlags & 0x10260L) != 0) {
                LiveData<Boolean> viewModelDataEnabled = null;
                if (viewModel != null) {
                    viewModelDataEnabled = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(5, viewModelDataEnabled);
                // dataEnabled comes from getRefreshing. When it is false, bit 0x8000 in the second
                // word is set, so the loading variable is unboxed later and decides the error view
                // alone.
                dataEnabled = ViewDataBinding.safeUnbox(viewModelDataEnabled != null ? viewModelDataEnabled.getValue() : null);
                dirtyFlags2 |= dataEnabled ? 0x10000L : 0x8000L;
            }
            else {
                dataEnabled = false;
            }
        }
        else {
            dataEnabled = false;
            headerVisibility = View.VISIBLE;
            redemptionVisibility = View.VISIBLE;
            showPlaceholder = false;
        }

        boolean hasMemberDayInfo;
        if ((dirtyFlags & 0x10080L) != 0) {
            hasMemberDayInfo = memberDayInfo != null;
            // The 0x10000000000000 bit is set only when reward details exist. It gates fetching
            // the member-day promo further down, so the promo is never read from a null details
            // object.
            dirtyFlags |= hasMemberDayInfo ? 0x10000000000000L : 0x8000000000000L;
        }
        else {
            hasMemberDayInfo = false;
        }

        boolean notFriend;
        if ((dirtyFlags & 0x10149L) != 0) {
            // notFriend is recomputed when the member-level or rank-count LiveData change, not
            // only when user info changes, because both counts only count for non-friends. The two
            // branch bits below gate reading each count.
            notFriend = !(memberInfo != null ? memberInfo.is_friend() : false);
            if ((dirtyFlags & 0x10141L) != 0) {
                dirtyFlags |= notFriend ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x10148L) != 0) {
                dirtyFlags |= notFriend ? 0x4000000000000000L : 0x2000000000000000L;
            }
        }
        else {
            notFriend = false;
        }

        boolean isFriend;
        boolean hasMemberInfo;
        boolean hasRankNextCondition;
        boolean isBasicGrade;
        boolean isDiamond;
        boolean isGold;
        int notDiamondVisibility;
        int benefitsTitlePadding;
        String rankNextConditionRemark;
        int friendVisibility;
        int nonFriendVisibility;
        int goldVisibility;
        String benefitsTitle;
        String fullName;
        String rankNextCondition;
        int diamondVisibility;
        // Every grade- and friend-based value comes from user info in a single pass. Grade is
        // compared with 0, 1 and 2, and each result sets branch bits that later steps test. With
        // user info null, grade falls back to 0 and isFriend to false.
        if ((dirtyFlags & 0x10100L) != 0) {
            int grade;
            String lastName;
            String firstName;
            if (memberInfo != null) {
                isFriend = memberInfo.is_friend();
                rankNextCondition = memberInfo.getRank_next_condition();
                firstName = memberInfo.getFirst_name();
                lastName = memberInfo.getLast_name();
                grade = memberInfo.getGrade();
                rankNextConditionRemark = memberInfo.getRank_next_condition_remark();
            }
            else {
                firstName = null;
                lastName = null;
                rankNextCondition = null;
                rankNextConditionRemark = null;
                grade = 0;
                isFriend = false;
            }
            if (isFriend) {
                dirtyFlags = dirtyFlags | 0x40000000L | 0x1000000000000L;
                dirtyFlags2 |= 0x1L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x20000000L | 0x800000000000L | 0x8000000000000000L;
            }
            // Bits 0x400000000000000 and 0x100 in the second word mark that user info exists. They
            // gate formatting the next-point text and the total bonus points; without user info,
            // both later become an empty string.
            hasMemberInfo = memberInfo != null;
            if (hasMemberInfo) {
                dirtyFlags |= 0x400000000000000L;
                dirtyFlags2 |= 0x100L;
            }
            else {
                dirtyFlags |= 0x200000000000000L;
                dirtyFlags2 |= 0x80L;
            }
            friendVisibility = isFriend ? View.VISIBLE : View.GONE;
            nonFriendVisibility = isFriend ? View.GONE : View.VISIBLE;
            hasRankNextCondition = rankNextCondition != null;
            String lastNameWithSpace = lastName + " ";
            isBasicGrade = grade == 0;
            isDiamond = grade == 2;
            isGold = grade == 1;
            dirtyFlags |= hasRankNextCondition ? 0x4000000000000L : 0x2000000000000L;
            if (isBasicGrade) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            if (isDiamond) {
                dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000000000L;
                dirtyFlags2 |= 0x40L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x800000L | 0x80000000000000L;
                dirtyFlags2 |= 0x20L;
            }
            if (isGold) {
                dirtyFlags = dirtyFlags | 0x10000000000L | 0x40000000000L | 0x1000000000000000L;
                dirtyFlags2 = dirtyFlags2 | 0x10L | 0x1000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x8000000000L | 0x20000000000L | 0x800000000000000L;
                dirtyFlags2 = dirtyFlags2 | 0x8L | 0x800L;
            }
            // The last name comes first and a single space separates the two parts. For example,
            // last name "A" and first name "B" give "A B".
            fullName = lastNameWithSpace + firstName;
            diamondVisibility = isDiamond ? View.VISIBLE : View.GONE;
            notDiamondVisibility = isDiamond ? View.GONE : View.VISIBLE;
            // The padding passed to the benefits widget is 12 for grade 1 and 32 for any other
            // grade.
            benefitsTitlePadding = isGold ? 12 : 32;
            goldVisibility = isGold ? View.VISIBLE : View.GONE;
            // The benefits title uses the gold string for grade 1. Every other grade, including 0,
            // gets the diamond string.
            benefitsTitle = bottomWidget.getResources().getString(isGold
                    ? R.string.zmile_club_gold_member_benefits
                    : R.string.zmile_club_diamond_member_benefits);
        }
        else {
            rankNextCondition = null;
            fullName = null;
            benefitsTitle = null;
            rankNextConditionRemark = null;
            isDiamond = false;
            isGold = false;
            diamondVisibility = View.VISIBLE;
            isBasicGrade = false;
            notDiamondVisibility = View.VISIBLE;
            isFriend = false;
            hasMemberInfo = false;
            hasRankNextCondition = false;
            benefitsTitlePadding = 0;
            friendVisibility = View.VISIBLE;
            nonFriendVisibility = View.VISIBLE;
            goldVisibility = View.VISIBLE;
        }

        boolean hasZdollarPromo;
        boolean hasProductPromo;
        if ((dirtyFlags & 0x12000L) != 0) {
            // A missing count or type counts as zero for both quotas. For example, a type with
            // PROMO 3 and ZDOLLAR 0 marks only the product widget as having a promo.
            Quota promoInfoType = null;
            if (promoInfo != null) {
                promoInfoType = promoInfo.getType();
            }
            int zdollar;
            int promo;
            if (promoInfoType != null) {
                zdollar = promoInfoType.getZDOLLAR();
                promo = promoInfoType.getPROMO();
            }
            else {
                promo = 0;
                zdollar = 0;
            }
            hasZdollarPromo = zdollar > 0;
            hasProductPromo = promo > 0;
        }
        else {
            hasProductPromo = false;
            hasZdollarPromo = false;
        }

        boolean rankCountAtLeastOne;
        boolean memberLevelAtLeastOne;
        // Each count is read only when its branch bit was set earlier, which happens only for
        // non-friends. A friend never registers observers for getCount12 or getCount6 during this
        // pass.
        if ((dirtyFlags & 0x4000400000000000L) != 0) {
            if ((dirtyFlags & 0x400000000000L) != 0) {
                LiveData<Integer> viewModelMemberLevel = null;
                if (viewModel != null) {
                    viewModelMemberLevel = viewModel.getCount12();
                }
                updateLiveDataRegistration(0, viewModelMemberLevel);
                // safeUnbox turns a null Integer into 0, so a count with no value yet fails the
                // at-least-one test.
                memberLevelAtLeastOne = ViewDataBinding.safeUnbox(viewModelMemberLevel != null ? viewModelMemberLevel.getValue() : null) >= 1;
            }
            else {
                memberLevelAtLeastOne = false;
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                LiveData<Integer> viewModelRankCount = null;
                if (viewModel != null) {
                    viewModelRankCount = viewModel.getCount6();
                }
                updateLiveDataRegistration(3, viewModelRankCount);
                rankCountAtLeastOne = ViewDataBinding.safeUnbox(viewModelRankCount != null ? viewModelRankCount.getValue() : null) >= 1;
            }
            else {
                rankCountAtLeastOne = false;
            }
        }
        else {
            rankCountAtLeastOne = false;
            memberLevelAtLeastOne = false;
        }

        String totalEarnBonusPoint;
        if ((dirtyFlags2 & 0x100L) != 0) {
            totalEarnBonusPoint = Integer.toString(memberInfo != null ? memberInfo.getTotal_earn_bonus_point() : 0);
        }
        else {
            totalEarnBonusPoint = null;
        }

        boolean showRedeemValue;
        if ((dirtyFlags2 & 0x8000L) != 0) {
            // Reached only when getRefreshing is false. A null loading value unboxes to false and
            // so shows content.
            showRedeemValue = ViewDataBinding.safeUnbox(showRedeem);
        }
        else {
            showRedeemValue = false;
        }

        boolean basicNonFriend;
        // Bit 0x100000 is set only for grade 0. So this value is true only for a grade-0 member
        // who is not a friend, and it controls mboundView7.
        if ((dirtyFlags & 0x100000L) != 0) {
            basicNonFriend = !isFriend;
        }
        else {
            basicNonFriend = false;
        }

        // The expiry date is read only when the grade-1 bit 0x10000000000 was set. For other
        // grades, the value is forced to false again below.
        boolean hasRankExpiryDate = (dirtyFlags & 0x10000000000L) != 0
                && (memberInfo != null ? memberInfo.getRank_expiry_date() : null) != null;

        // The second test runs only when the 0x4000000000000 bit was set, which happens only when
        // the next-rank condition is non-null.
        boolean rankNextConditionNotEmpty = (dirtyFlags & 0x4000000000000L) != 0 && rankNextCondition != "";

        String rankNextPointText;
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            int rankNextPoint;
            if (memberInfo != null) {
                rankNextPoint = memberInfo.getRank_next_point();
            }
            else {
                rankNextPoint = 0;
            }
            // The next-point count fills the format argument of a string resource. It is shown in
            // mboundView15, which is hidden for grade 2.
            rankNextPointText = String.format(mboundView15.getResources().getString(R.string.zmile_club_rank_next_point),
                    Integer.valueOf(rankNextPoint));
        }
        else {
            rankNextPointText = null;
        }

        int notGoldOrDiamondVisibility;
        int goldOrDiamondVisibility;
        if ((dirtyFlags & 0x10100L) != 0) {
            // Grades 1 and 2 show mboundView13 and hide mboundView20. Grade 0 and any other value
            // do the reverse.
            boolean isGoldOrDiamond = isDiamond ? true : isGold;
            dirtyFlags |= isGoldOrDiamond ? 0x40000000000000L : 0x20000000000000L;
            dirtyFlags |= isGoldOrDiamond ? 0x4000000L : 0x2000000L;
            notGoldOrDiamondVisibility = isGoldOrDiamond ? View.GONE : View.VISIBLE;
            goldOrDiamondVisibility = isGoldOrDiamond ? View.VISIBLE : View.GONE;
        }
        else {
            goldOrDiamondVisibility = View.VISIBLE;
            notGoldOrDiamondVisibility = View.VISIBLE;
        }

        String rankNameText;
        // Bit 0x800000000000 is set only for non-friends, so the rank name is read only for them.
        // Friends get the fixed text "VIP" through the same format string below.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            String rankName = memberInfo != null ? memberInfo.getRank_name() : null;
            rankNameText = String.format(mboundView4.getResources().getString(R.string.zmile_club_rank_name), rankName);
        }
        else {
            rankNameText = null;
        }

        boolean hasMemberDayPromo;
        MemberDayPromo memberDayPromo;
        // The promo is fetched only when reward details were non-null. Otherwise hasMemberDayPromo
        // stays false.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (memberDayInfo != null) {
                memberDayPromo = memberDayInfo.getMember_day_promo();
            }
            else {
                memberDayPromo = null;
            }
            hasMemberDayPromo = memberDayPromo != null;
        }
        else {
            memberDayPromo = null;
            hasMemberDayPromo = false;
        }

        String rankNextPointLabel;
        int basicNonFriendVisibility;
        // This step completes the and-chains whose right side was read only under a branch bit.
        // Each left side that is false now forces its result false. For example, a grade-2 member
        // ends with hasRankExpiryDate false even if an expiry date exists.
        if ((dirtyFlags & 0x10100L) != 0) {
            if (!isBasicGrade) {
                basicNonFriend = false;
            }
            if (!isGold) {
                hasRankExpiryDate = false;
            }
            if (isFriend) {
                rankNameText = String.format(mboundView4.getResources().getString(R.string.zmile_club_rank_name), "VIP");
            }
            if (!hasRankNextCondition) {
                rankNextConditionNotEmpty = false;
            }
            rankNextPointLabel = hasMemberInfo ? rankNextPointText : "";
            if (!hasMemberInfo) {
                totalEarnBonusPoint = "";
            }
            // These second-word bits record the outcome of the combined tests. Nothing below reads
            // them back; the visibility values are computed directly.
            dirtyFlags2 |= basicNonFriend ? 0x400L : 0x200L;
            if (hasRankExpiryDate) {
                dirtyFlags2 |= 0x400000L;
            }
            else {
                dirtyFlags2 |= 0x200000L;
            }
            dirtyFlags |= rankNextConditionNotEmpty ? 0x100000000000L : 0x80000000000L;
            basicNonFriendVisibility = basicNonFriend ? View.VISIBLE : View.GONE;
        }
        else {
            rankNameText = null;
            rankNextPointLabel = null;
            totalEarnBonusPoint = null;
            basicNonFriendVisibility = View.VISIBLE;
            hasRankExpiryDate = false;
            rankNextConditionNotEmpty = false;
        }

        int memberLevelVisibility;
        if ((dirtyFlags & 0x10141L) != 0) {
            // The final value is notFriend and getCount12 at least 1. For example, a non-friend
            // with a count of 2 shows infoLayout, while a friend hides it whatever the count.
            if (!notFriend) {
                memberLevelAtLeastOne = false;
            }
            dirtyFlags |= memberLevelAtLeastOne ? 0x100000000L : 0x80000000L;
            memberLevelVisibility = memberLevelAtLeastOne ? View.VISIBLE : View.GONE;
        }
        else {
            memberLevelVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x10080L) != 0) {
            // hasMemberDayPromo only holds when the details were present. Bits 0x40000 and
            // 0x400000 then allow reading the section title and the banners.
            if (!hasMemberDayInfo) {
                hasMemberDayPromo = false;
            }
            if (hasMemberDayPromo) {
                dirtyFlags = dirtyFlags | 0x40000L | 0x400000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x20000L | 0x200000L;
            }
        }
        else {
            hasMemberDayPromo = false;
        }

        int rankCountVisibility;
        if ((dirtyFlags & 0x10148L) != 0) {
            // The same rule as the member level, applied to getCount6 and footerLayout. It needs
            // notFriend and a count of at least 1.
            if (!notFriend) {
                rankCountAtLeastOne = false;
            }
            dirtyFlags |= rankCountAtLeastOne ? 0x10000000L : 0x8000000L;
            rankCountVisibility = rankCountAtLeastOne ? View.VISIBLE : View.GONE;
        }
        else {
            rankCountVisibility = View.VISIBLE;
        }

        int errorVisibility;
        int contentVisibility;
        if ((dirtyFlags & 0x10260L) != 0) {
            // The error view shows when getRefreshing is true or the loading variable is true. It
            // then replaces the app bar and the scroll view, which go GONE.
            if (dataEnabled) {
                showRedeemValue = true;
            }
            if (showRedeemValue) {
                dirtyFlags |= 0x400000000L;
                dirtyFlags2 |= 0x4L;
            }
            else {
                dirtyFlags |= 0x200000000L;
                dirtyFlags2 |= 0x2L;
            }
            errorVisibility = showRedeemValue ? View.VISIBLE : View.GONE;
            contentVisibility = showRedeemValue ? View.GONE : View.VISIBLE;
        }
        else {
            errorVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
        }

        int rankConditionVisibility;
        if ((dirtyFlags & 0x10100L) != 0) {
            // The condition text is blanked unless the non-empty test passed. Its view shows only
            // when a condition exists and a rank expiry date exists, and the expiry date is
            // checked only for grade 1. So for example a grade-1 member with both shows nameText,
            // and a grade-2 member never does.
            if (!rankNextConditionNotEmpty) {
                rankNextCondition = "";
            }
            if (!hasRankExpiryDate) {
                hasRankNextCondition = false;
            }
            dirtyFlags |= hasRankNextCondition ? 0x1000000000L : 0x800000000L;
            rankConditionVisibility = hasRankNextCondition ? View.VISIBLE : View.GONE;
        }
        else {
            rankNextCondition = null;
            rankConditionVisibility = View.VISIBLE;
        }

        String sectionTitle;
        boolean hasSectionTitle;
        boolean hasBanners;
        // 0x440000 combines the two promo-present bits. The section title and the banners are each
        // read only when their own bit is set.
        if ((dirtyFlags & 0x440000L) != 0) {
            if (memberDayInfo != null) {
                memberDayPromo = memberDayInfo.getMember_day_promo();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (memberDayPromo != null) {
                    sectionTitle = memberDayPromo.getSection_title();
                }
                else {
                    sectionTitle = null;
                }
                hasSectionTitle = sectionTitle != null;
            }
            else {
                sectionTitle = null;
                hasSectionTitle = false;
            }
            hasBanners = (dirtyFlags & 0x400000L) != 0
                    && (memberDayPromo != null ? memberDayPromo.getBanners() : null) != null;
        }
        else {
            sectionTitle = null;
            hasSectionTitle = false;
            hasBanners = false;
        }

        int bannersVisibility;
        if ((dirtyFlags & 0x10080L) != 0) {
            // Banners show only when reward details, the promo and its banner list are all
            // non-null. A missing link at any level hides benefitsLayout.
            if (!hasMemberDayPromo) {
                hasSectionTitle = false;
            }
            if (!hasMemberDayPromo) {
                hasBanners = false;
            }
            if (hasSectionTitle) {
                dirtyFlags2 |= 0x100000L;
            }
            else {
                dirtyFlags2 |= 0x80000L;
            }
            dirtyFlags |= hasBanners ? 0x4000000000L : 0x2000000000L;
            bannersVisibility = hasBanners ? View.VISIBLE : View.GONE;
        }
        else {
            bannersVisibility = View.VISIBLE;
            hasSectionTitle = false;
        }

        // When a section title was found, it is fetched again from the current details. The value
        // passed to the top widget then comes straight from the promo.
        if ((dirtyFlags2 & 0x100000L) != 0) {
            if (memberDayInfo != null) {
                memberDayPromo = memberDayInfo.getMember_day_promo();
            }
            if (memberDayPromo != null) {
                sectionTitle = memberDayPromo.getSection_title();
            }
        }

        boolean memberDayChanged = (dirtyFlags & 0x10080L) != 0;
        // The promo's own section title wins. Without one, the monthly-promotion string is used.
        // The value stays null when member-day data did not change, and then the widget is not
        // rebound.
        String memberDayTitle = memberDayChanged
                ? hasSectionTitle ? sectionTitle
                : topWidget.getResources().getString(R.string.zmile_club_member_monthly_promotion) : null;

        if ((dirtyFlags & 0x10260L) != 0) {
            this.appBar.setVisibility(contentVisibility);
            this.networkErrorView.setVisibility(errorVisibility);
            this.scrollView.setVisibility(contentVisibility);
        }
        // Runs only on a full refresh. The status bar height plus 4 is passed to convertDpToPx as
        // a dp value, and the result becomes the coordinator's top padding.
        if ((dirtyFlags & 0x10000L) != 0) {
            // top padding below the status bar
            ViewBindingAdapter.setPaddingTop(this.coordinator,
                    AppUtils.convertDpToPx(getRoot().getContext(), AppUtils.getStatusBarHeight(getRoot().getContext()) + 4));
            this.topWidget.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.rewardsText,
                    HtmlCompat.fromHtml(this.rewardsText.getResources()
                    .getString(R.string.zmile_club_member_exclusive_remind), 0));
        }
        if ((dirtyFlags & 0x10050L) != 0) {
            // Each container gets its own placeholder layout and counts. showPlaceholder switches
            // them all together, so the shimmer appears while getBusy is false.
            ViewBindingAdapters.bindShimmer(this.mboundView10, R.layout.placeholder_zmile_club_label_view, 1, 2, null, null,
                    null, null, 1.0F, showPlaceholder, false, null, null, null, null);
            ViewBindingAdapters.bindShimmer(this.mboundView20, null, 0, 0, null, null, null, null, null, showPlaceholder, true, null, null, null, null);
            ViewBindingAdapters.bindShimmer(this.mboundView21, R.layout.placeholder_member_benefits_icon_view, 1, 3, null, null,
                    null, null, 1.0F, showPlaceholder, false, null, null, null, null);
            ViewBindingAdapters.bindShimmer(this.mboundView31, null, 0, 0, null, null, null, null, null, showPlaceholder, true, null, null, null, null);
            ViewBindingAdapters.bindShimmer(this.mboundView32, null, 0, 0, null, null, null, null, null, showPlaceholder, true, null, null, null, null);
            ViewBindingAdapters.bindShimmer(this.mboundView7, null, 0, 0, null, null, null, null, null, showPlaceholder, true, null, null, null, null);
            // The header placeholder id is passed as a decimal string built with String.format.
            ViewBindingAdapters.bindShimmer(this.benefitsLayout, R.layout.placeholder_item_zmile_redeem_reward, 1, 4,
                    "12,0,12,0", "12,0,12,0", -2, -2, null, showPlaceholder, false, null, null,
                    String.format("%d", Integer.valueOf(R.layout.placeholder_widget_view_header)), null);
            ViewBindingAdapters.bindShimmer(this.rewardsLayout, R.layout.placeholder_general_cell, 1, 4, "12,0,0,12", "12,0,12,0",
                    214, 120, null, showPlaceholder, false, null, null,
                    String.format("%d", Integer.valueOf(R.layout.placeholder_widget_view_header)), null);
            // The redemption widgets follow getBusy: they are VISIBLE when it is true and GONE
            // when it is false. On a full refresh without a view model, getBusy counts as false,
            // so they start GONE.
            this.middleWidget.setVisibility(redemptionVisibility);
            ViewBindingAdapters.bindShimmer(this.infoLayout, R.layout.placeholder_item_zmile_redeem_reward, 1, 4, "12,0,12,0",
                    "12,0,12,0", -2, -2, null, showPlaceholder, false, null, null,
                    String.format("%d", Integer.valueOf(R.layout.placeholder_widget_view_header)), null);
            this.footerWidget.setVisibility(redemptionVisibility);
            ViewBindingAdapters.bindShimmer(this.footerLayout, R.layout.placeholder_item_zmile_redeem_reward, 1, 4, "12,0,12,0",
                    "12,0,12,0", -2, -2, null, showPlaceholder, false, null, null,
                    String.format("%d", Integer.valueOf(R.layout.placeholder_widget_view_header)), null);
        }
        // All user-info views update together. mboundView14 and mboundView8 both show the same
        // total bonus points text.
        if ((dirtyFlags & 0x10100L) != 0) {
            this.mboundView13.setVisibility(goldOrDiamondVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, totalEarnBonusPoint);
            TextViewBindingAdapter.setText(this.mboundView15, rankNextPointLabel);
            this.mboundView15.setVisibility(notDiamondVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, rankNextCondition);
            this.mboundView17.setVisibility(diamondVisibility);
            this.mboundView20.setVisibility(notGoldOrDiamondVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, rankNameText);
            TextViewBindingAdapter.setText(this.mboundView5, fullName);
            this.mboundView7.setVisibility(basicNonFriendVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, totalEarnBonusPoint);
            TextViewBindingAdapter.setText(this.mboundView9, rankNextConditionRemark);
            // The boolean arguments to bindWidget are passed as boxed Boolean.TRUE, alongside the
            // title and padding computed from the grade.
            ViewBindingAdapters.bindWidget(this.bottomWidget, benefitsTitle, null, null, Boolean.TRUE, null,
                    benefitsTitlePadding, Boolean.TRUE, null, null, null, null);
            this.pointsLabel.setVisibility(nonFriendVisibility);
            this.progressBar.setVisibility(goldVisibility);
            this.nameText.setVisibility(rankConditionVisibility);
            this.countText.setVisibility(diamondVisibility);
            this.tierLabel.setVisibility(friendVisibility);
        }
        if ((dirtyFlags & 0x10044L) != 0) {
            this.mboundView3.setVisibility(headerVisibility);
        }
        // memberDayChanged covers both a full refresh and a new reward-details value.
        if (memberDayChanged) {
            ViewBindingAdapters.bindWidget(this.topWidget, memberDayTitle, null, null, null, null, null, Boolean.TRUE,
                    null, null, null, null);
            this.benefitsLayout.setVisibility(bannersVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // The last argument carries the promo flag from the redemption count type. It is true
            // only when that quota is above zero.
            ViewBindingAdapters.bindWidget(this.middleWidget,
                    this.middleWidget.getResources().getString(R.string.zmile_club_product_redemption_title),
                    null, null, Boolean.TRUE, null, null, Boolean.TRUE, null, null, null, hasProductPromo);
            ViewBindingAdapters.bindWidget(this.footerWidget,
                    this.footerWidget.getResources().getString(R.string.zmile_club_zdollar_redemption_title),
                    null, null, Boolean.TRUE, null, null, Boolean.TRUE, null, null, null, hasZdollarPromo);
        }
        if ((dirtyFlags & 0x10141L) != 0) {
            this.infoLayout.setVisibility(memberLevelVisibility);
        }
        if ((dirtyFlags & 0x10148L) != 0) {
            this.footerLayout.setVisibility(rankCountVisibility);
        }
        // Runs after this binding's own views are updated, so the included loading layout applies
        // its pending changes in the same pass.
        executeBindingsOn(emptyView);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle as this screen.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }
}
