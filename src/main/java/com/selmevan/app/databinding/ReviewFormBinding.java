/*
 * Holds the views of a review form (three rating bars, a comment input, a submit button, a title,
 * a content layout, a network error view and a toolbar) plus two bindable variables. The variables
 * are an OrderStatusViewModel for the review and an Order3 for the reviewer. The setters are
 * abstract, so a subclass builds the views, passes them to the constructor and decides how each
 * variable is shown.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.Order3;
import com.selmevan.app.order.summary.OrderStatusViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class ReviewFormBinding extends ViewDataBinding {
    // variables
        @Bindable
        protected OrderStatusViewModel mProductReview;
        @Bindable
        protected Order3 mReviewer;


    /**
     * The three RatingBar parameters share a type. The order One, Two, Three must match the
     * subclass call, because a swap still compiles and silently rewires the fields.
     */
    protected ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView titleText
        , @NonNull RatingBar ratingBarOne
        , @NonNull NetworkConnectionErrorView errorLayout
        , @NonNull RatingBar ratingBarTwo
        , @NonNull EditText commentInput
        , @NonNull RoundCornerButtonView submitButton
        , @NonNull RatingBar ratingBarThree
        , @NonNull RelativeLayout contentLayout
        , @NonNull Toolbar toolbar
    ) {
        // Must precede the assignments below; it registers the root and component with the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.ratingBarOne = ratingBarOne;
        this.errorLayout = errorLayout;
        this.ratingBarTwo = ratingBarTwo;
        this.commentInput = commentInput;
        this.submitButton = submitButton;
        this.ratingBarThree = ratingBarThree;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RatingBar ratingBarOne;
    @NonNull
    public final NetworkConnectionErrorView errorLayout;
    @NonNull
    public final RatingBar ratingBarTwo;
    @NonNull
    public final EditText commentInput;
    /**
     * Accepts null, and what the form shows then is decided by the subclass.
     */
    public abstract void setReviewer(@Nullable Order3 Reviewer);
    @NonNull
    public final RoundCornerButtonView submitButton;
    @NonNull
    public final RatingBar ratingBarThree;
    /**
     * Null is allowed. Only the subclass knows which views this model drives.
     */
    public abstract void setProductReview(@Nullable OrderStatusViewModel ProductReview);
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;

}
