/*
 * Exposes the membership club screen's views as public final fields. These include an app bar, a
 * collapsing toolbar, a sticky nested scroll view, header, info, benefit, reward and footer
 * layouts, four widget views, three benefit icons, three label views and many text views. Six
 * bindable variables cover the view model, user info, reward details, redemption count, current
 * customer and a loading flag. These, plus a points-visible flag and a subtitle, are set through
 * abstract setters that a concrete subclass implements. The protected constructor stores the
 * exposed views once and passes the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmevan.app.model2.AvailableRedemptionCount;
import com.selmevan.app.model2.MembershipRewardDetails;
import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.model.CurrentUser;
import com.selmevan.app.viewmodel.UserRankViewModel3;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.SmoothStickyNestedScrollView;
import com.selmevan.app.module.account.ui.view.MemberBenefitsIconView;
import com.selmevan.app.module.account.ui.view.ZmileClubLabelView;
import com.selmevan.app.module.widget.ui.view.WidgetView;

public abstract class FragmentZmileClubBinding extends ViewDataBinding {

    /**
     * The variables are protected and have no getters here. Code outside this package and its
     * subclasses can only write them, through the setters below.
     */
    @Bindable
    protected UserRankViewModel3 mViewModel;
    @Bindable
    protected UserInfo2 mUserInfo;
    @Bindable
    protected MembershipRewardDetails mRewardDetails;
    /**
     * Boxed Boolean, so null is possible as well as true and false.
     */
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected AvailableRedemptionCount mRedemptionCount;
    /**
     * CurrentUser comes from the model package, while the other data types come from model2.
     */
    @Bindable
    protected CurrentUser mCustomer;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView balanceText;
    /**
     * Holds another binding object, not a view. The views inside it are reached through this
     * field.
     */
    @NonNull
    public final EmptyViewBinding2 emptyView;
    @NonNull
    public final Button actionButton;
    /**
     * One of four WidgetView fields, along with topWidget, middleWidget and footerWidget. Each is
     * a separate instance chosen by its constructor argument.
     */
    @NonNull
    public final WidgetView bottomWidget;
    /**
     * The three benefit icons share one type, so only the constructor argument each one is filled
     * from tells them apart.
     */
    @NonNull
    public final MemberBenefitsIconView benefitIconOne;
    @NonNull
    public final MemberBenefitsIconView benefitIconTwo;
    @NonNull
    public final MemberBenefitsIconView benefitIconThree;
    @NonNull
    public final LinearLayout benefitsLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView expiryLabel;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final WidgetView footerWidget;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final WidgetView middleWidget;
    @NonNull
    public final TextView memberNameText;
    @NonNull
    public final TextView memberLevelText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rewardsLayout;
    @NonNull
    public final WidgetView topWidget;
    @NonNull
    public final TextView rewardsText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ZmileClubLabelView pointsLabel;
    @NonNull
    public final ZmileClubLabelView rewardLabel;
    @NonNull
    public final ZmileClubLabelView tierLabel;
    /**
     * Typed as the app's SmoothStickyNestedScrollView rather than a plain scroll view, so its own
     * methods can be called without a cast.
     */
    @NonNull
    public final SmoothStickyNestedScrollView scrollView;
    @NonNull
    public final LinearLayout memberRankBadge;


    /**
     * Arguments arrive in a different order from the field declarations, and many share a type
     * (TextView, LinearLayout, WidgetView, ZmileClubLabelView, MemberBenefitsIconView). Two
     * swapped arguments of one type still compile, so check each assignment against the parameter
     * it reads.
     */
    protected FragmentZmileClubBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, android.widget.TextView levelText, android.widget.TextView nameText, com.selmevan.app.databinding.EmptyViewBinding2 emptyView, com.selmevan.app.module.account.ui.view.MemberBenefitsIconView benefitIconOne, com.selmevan.app.module.account.ui.view.MemberBenefitsIconView benefitIconTwo, com.selmevan.app.module.account.ui.view.MemberBenefitsIconView benefitIconThree, android.widget.Button actionButton, com.selmevan.app.module.widget.ui.view.WidgetView topWidget, android.widget.LinearLayout benefitsLayout, android.widget.LinearLayout rewardsLayout, android.widget.TextView rewardsText, com.selmevan.app.module.widget.ui.view.WidgetView bottomWidget, android.widget.ImageView avatarImage, android.widget.RelativeLayout headerLayout, com.selmevan.app.module.account.ui.view.ZmileClubLabelView pointsLabel, android.widget.TextView balanceText, com.selmevan.app.helper.ui.NetworkConnectionErrorView networkErrorView, android.widget.TextView expiryText, com.selmevan.app.module.widget.ui.view.WidgetView middleWidget, android.widget.LinearLayout infoLayout, android.widget.ProgressBar progressBar, android.widget.TextView memberNameText, android.widget.TextView memberLevelText, android.widget.TextView expiryLabel, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView countText, android.view.View spacerView, com.selmevan.app.module.account.ui.view.ZmileClubLabelView tierLabel, com.selmevan.app.module.account.ui.view.ZmileClubLabelView rewardLabel, com.selmevan.app.module.widget.ui.view.WidgetView footerWidget, android.widget.LinearLayout footerLayout, android.widget.TextView footerText, com.selmevan.app.helper.ui.SmoothStickyNestedScrollView scrollView, android.widget.LinearLayout memberRankBadge) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.memberNameText = nameText;
        this.memberLevelText = levelText;
        this.emptyView = emptyView;
        this.benefitIconOne = benefitIconOne;
        this.benefitIconTwo = benefitIconTwo;
        this.benefitIconThree = benefitIconThree;
        this.actionButton = actionButton;
        this.topWidget = topWidget;
        this.benefitsLayout = benefitsLayout;
        this.rewardsLayout = rewardsLayout;
        this.rewardsText = rewardsText;
        this.bottomWidget = bottomWidget;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.pointsLabel = pointsLabel;
        this.balanceText = balanceText;
        this.networkErrorView = networkErrorView;
        this.expiryText = expiryText;
        this.middleWidget = middleWidget;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.nameText = memberNameText;
        this.levelText = memberLevelText;
        this.expiryLabel = expiryLabel;
        this.countText = countText;
        this.tierLabel = tierLabel;
        this.rewardLabel = rewardLabel;
        this.footerWidget = footerWidget;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.memberRankBadge = memberRankBadge;
    }

    /**
     * Every setter takes a nullable argument, so null is accepted for each value.
     */
    public abstract void setRedemptionCount(@Nullable AvailableRedemptionCount RedemptionCount);

    public abstract void setPointsVisible(@Nullable Boolean pointsVisible);

    public abstract void setLoading(@Nullable Boolean Loading);

    /**
     * Takes a plain String, unlike the model and flag setters around it.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setRewardDetails(@Nullable MembershipRewardDetails RewardDetails);

    public abstract void setUserInfo(@Nullable UserInfo2 UserInfo);

    public abstract void setViewModel(@Nullable UserRankViewModel3 ViewModel);

    public abstract void setCustomer(@Nullable CurrentUser customer);

}
