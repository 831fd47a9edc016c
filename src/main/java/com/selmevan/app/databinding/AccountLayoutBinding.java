/*
 * Abstract data-binding holder for an account screen. It keeps final references to the views
 * handed to its constructor and declares bindable variables for a HomeViewModel, a UserInfo2 and
 * two Boolean flags. The root view, binding component and local field count pass up to
 * ViewDataBinding before any view is stored. Values come in through five abstract nullable setters
 * whose bodies a concrete subclass supplies.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.viewmodel.HomeViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundedCornerView;
import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.module.account.ui.view.MyAccountButtonView;

public abstract class AccountLayoutBinding extends ViewDataBinding {
  /**
   * Although it is named mAccount, this field is typed HomeViewModel, which is also what
   * setAccountInfo accepts.
   */
  @Bindable
  protected HomeViewModel mAccount;

  @NonNull
  public final Button loginButton;

  /**
   * Member data bound into the layout. setMember accepts null, so code reading this field must
   * allow for it.
   */
  @Bindable
  protected UserInfo2 mMember;

  @NonNull
  public final TextView rowText;

  @Bindable
  protected Boolean mLoggedIn;

  @NonNull
  public final TextView rowSubtext;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final RoundedCornerView roundedBackground;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView facebookLogin;

  @NonNull
  public final TextView notification;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView favouriteWishList;

  @NonNull
  public final TextView laterWishList;

  @NonNull
  public final TextView restockWishList;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView helpCenter;

  @NonNull
  public final TextView shoppingGuide;

  @NonNull
  public final TextView licences;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView completeProfile;

  @NonNull
  public final ImageView memberCard;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  /**
   * This is a nested binding, not a View. Reach its views through its own fields.
   */
  @NonNull
  public final EmptyViewBinding2 emptyView;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MyAccountButtonView accountButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView firstRowText;

  /**
   * A boxed Boolean as well, so null is possible alongside true and false.
   */
  @Bindable
  protected Boolean mLoading;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final MyAccountButtonView secondAccountButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final MyAccountButtonView thirdAccountButton;

  @NonNull
  public final RoundedCornerView roundedOutline;

  @NonNull
  public final NetworkConnectionErrorView networkErrorView;

  @NonNull
  public final TextView detailValue;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final View dividerView;

  /**
   * Views arrive by position, and the parameter order differs from the order in which the fields
   * are declared. Many neighbouring parameters share the type TextView, so swapping two of them
   * still compiles but binds the wrong view. Check any change against the code that calls this
   * constructor.
   */
  protected AccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView emailText, TextView extraLabel,
      MyAccountButtonView accountButton, TextView titleText, RoundedCornerView roundedBackground,
      RoundedCornerView roundedOutline, TextView subtitleText, TextView pointsText,
      Button loginButton, Button registerButton, RecyclerView recyclerView, TextView badgeText,
      TextView countText, ImageView headerIcon, ImageView iconImage, TextView footerText,
      EmptyViewBinding2 emptyView, ImageView arrowImage,
      NetworkConnectionErrorView networkErrorView, LinearLayout firstRow,
      LinearLayout secondRow, ImageView rowIcon, TextView firstRowText,
      RelativeLayout headerLayout, TextView headerText, MyAccountButtonView secondAccountButton,
      TextView rowText, LinearLayout rowLayout, TextView rowLabel, TextView rowSubtext,
      TextView extraText, RelativeLayout footerLayout, View dividerView, TextView detailText,
      MyAccountButtonView thirdAccountButton, View spacerView, TextView detailValue,
      View bottomDivider, NestedScrollView scrollView, TextView forgetPassword, TextView facebookLogin, TextView notification, TextView editProfile, TextView favouriteWishList, TextView laterWishList, TextView restockWishList, TextView paymentMethod, TextView settings, TextView helpCenter, TextView shoppingGuide, TextView licences, TextView contactUs, TextView privacyPolicy, TextView completeProfile, ImageView memberCard, ImageView bannerImage, TextView userName) {
    // Java requires the super call first. It hands the component, the root view and the count of
    // observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Every @NonNull view field is final, so each must be assigned exactly once here, or the class
    // will not compile.
    this.nameText = nameText;
    this.emailText = emailText;
    this.accountButton = accountButton;
    this.titleText = titleText;
    this.roundedBackground = roundedBackground;
    this.roundedOutline = roundedOutline;
    this.subtitleText = subtitleText;
    this.pointsText = pointsText;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.recyclerView = recyclerView;
    this.badgeText = badgeText;
    this.countText = countText;
    this.iconImage = iconImage;
    this.footerText = footerText;
    this.emptyView = emptyView;
    this.arrowImage = arrowImage;
    this.networkErrorView = networkErrorView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstRowText = firstRowText;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.secondAccountButton = secondAccountButton;
    this.rowText = rowText;
    this.rowSubtext = rowSubtext;
    this.extraText = extraText;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.detailText = detailText;
    this.thirdAccountButton = thirdAccountButton;
    this.detailValue = detailValue;
    this.bottomDivider = bottomDivider;
    this.scrollView = scrollView;
    // From here on, the assignments follow the tail of the parameter list in order, from
    // forgetPassword to userName.
    this.forgetPassword = forgetPassword;
    this.facebookLogin = facebookLogin;
    this.notification = notification;
    this.editProfile = editProfile;
    this.favouriteWishList = favouriteWishList;
    this.laterWishList = laterWishList;
    this.restockWishList = restockWishList;
    this.paymentMethod = paymentMethod;
    this.settings = settings;
    this.helpCenter = helpCenter;
    this.shoppingGuide = shoppingGuide;
    this.licences = licences;
    this.contactUs = contactUs;
    this.privacyPolicy = privacyPolicy;
    this.completeProfile = completeProfile;
    this.memberCard = memberCard;
    this.bannerImage = bannerImage;
    this.userName = userName;
  }

  /**
   * Takes the HomeViewModel type that mAccount holds, even though the setter is named for account
   * info.
   */
  public abstract void setAccountInfo(@Nullable HomeViewModel accountInfo);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setLoggedIn(@Nullable Boolean loggedIn);

  public abstract void setMember(@Nullable UserInfo2 member);

  /**
   * Takes a nullable Boolean, like the other flag setters.
   */
  public abstract void setVisible(@Nullable Boolean visible);
}
