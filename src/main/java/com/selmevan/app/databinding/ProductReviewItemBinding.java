/*
 * Fills one review row from a ReviewItem: answer card, description, photo list, date, star rating,
 * a useful-count label with its liked icon, user name and rank name. setReview stores the review
 * and sets bit 0x2, and invalidateAll sets 0x4. When either bit is set, executeBindings reads all
 * review fields once, derives counts, visibilities and texts, and then writes every bound view in
 * one block. Extra bits set on the local copy of the flags record branch outcomes, and only 0x100
 * is read back, to decide whether the description may be shown.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

import java.util.List;

public class ProductReviewItemBinding extends ItemReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.useful_button_container, 11);
        sViewsWithIds.put(R.id.answer_replay, 12);
        sViewsWithIds.put(R.id.underline, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CardView mboundView9;

    /**
     * Holds all bits until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProductReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: indexes 0 to 10 for the bound views and 11 to 13 for the
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RatingBar) bindings[4]
            , (View) bindings[13]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.photoList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingBar.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.bodyText.setTag(null);
        this.replyText.setTag(null);
        this.setRootTag(root);
        // Requested last, after every view field is assigned, so the first pass can write all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the mask 0x6 that guards every read and write, so this bit alone
                // refreshes the whole row.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted. Either cast fails with ClassCastException on a wrong type, while
        // null passes through to the setter.
        if (537 == variableId) {
            setReviewPhotos((com.selmevan.app.review.viewmodel.ReviewSelectionViewModel) variable);
        }
        else if (436 == variableId) {
            setReview((com.selmevan.app.model2.ReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewPhotos(@Nullable com.selmevan.app.review.viewmodel.ReviewSelectionViewModel ReviewPhotos) {
    }
    @Override
    public void setReview(@Nullable com.selmevan.app.model2.ReviewItem Review) {
        this.review = Review;
        synchronized(this) {
            // Bit 0x2 marks the review dirty, and listeners on the variable are notified before
            // the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a ReviewItem stay unseen until setReview or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a setReview racing with this pass is picked up
            // by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.ReviewItem review = this.review;
        java.lang.String reviewReview_description = null;
        java.lang.String reviewReview_created_at = null;
        int reviewRating = 0;
        boolean reviewReview_descriptionNotNull = false;
        Drawable usefulDrawable = null;
        java.lang.String usefulCount = null;
        boolean reviewRatingNotZero = false;
        java.lang.String firstAnswerDescription = null;
        int photoListVisibility = View.VISIBLE;
        int answerCardVisibility = View.VISIBLE;
        java.lang.String reviewUser_name = null;
        java.lang.String reviewRank_name = null;

        // With a null review every value keeps its default: null texts, rating 0, not liked and no
        // lists. The answer card and photo list therefore end up GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean reviewIs_liked = false;
                List<com.selmevan.app.model2.ReviewImage> reviewImages = null;
                int reviewUseful = 0;
                List<com.selmevan.app.model2.Answers> reviewAnswers = null;

                if (review != null) {
                    // read review.review_description
                    reviewReview_description = review.getReview_description();
                    // read review.review_created_at
                    reviewReview_created_at = review.getReview_created_at();
                    // read review.useful
                    reviewUseful = review.getUseful();
                    // read review.answers
                    reviewAnswers = review.getAnswers();
                    // read review.user_name
                    reviewUser_name = review.getUser_name();
                    // read review.is_liked
                    reviewIs_liked = review.is_liked();
                    // read review.rank_name
                    reviewRank_name = review.getRank_name();
                    // read review.images
                    reviewImages = review.getImages();
                    // read review.rating
                    reviewRating = review.getRating();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewIs_liked) {
                        // Bits 0x20 to 0x4000 set in this pass only record outcomes. Of these,
                        // only 0x100 is tested again, right after this block.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                reviewReview_descriptionNotNull = reviewReview_description != null;
                // The count is built in two steps. With useful = 3 this prefix is "(3", and the
                // closing bracket appended further down gives "(3)" for nameText.
                java.lang.String usefulCountPrefix = "(" + reviewUseful;
                // read review.is_liked ? @drawable/ic_useful_click : @drawable/ic_useful
                usefulDrawable = AppCompatResources.getDrawable(this.avatar.getContext(), reviewIs_liked ? R.drawable.ic_useful_click : R.drawable.ic_useful);
                // Boxing and then safeUnbox leaves the int unchanged, and only its zero test
                // matters below.
                int reviewRatingValue = safeUnbox(Integer.valueOf(reviewRating));
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewReview_descriptionNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                int reviewAnswersSize;
                com.selmevan.app.model2.Answers reviewAnswersGet0;
                // A null answers list is treated like an empty one: size 0 and no first answer.
                if (reviewAnswers != null) {
                    reviewAnswersSize = reviewAnswers.size();
                    // read answers.get(0)
                    reviewAnswersGet0 = getFromList(reviewAnswers, 0);
                }
                else {
                    reviewAnswersGet0 = null;
                    reviewAnswersSize = 0;
                }
                // Images work the same way: null counts as zero photos, which hides photoList.
                int reviewImagesSize = reviewImages != null ? reviewImages.size() : 0;
                usefulCount = usefulCountPrefix + ")";
                reviewRatingNotZero = reviewRatingValue != 0;
                // The test is strictly greater than zero, so a single answer is enough to show the
                // answer card, with that answer's description in titleText.
                boolean reviewAnswersSizeGt0 = reviewAnswersSize > 0;
                boolean reviewImagesSizeGt0 = reviewImagesSize > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewRatingNotZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewAnswersSizeGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewImagesSizeGt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                firstAnswerDescription = reviewAnswersGet0 != null ? reviewAnswersGet0.getDescription() : null;
                answerCardVisibility = reviewAnswersSizeGt0 ? View.VISIBLE : View.GONE;
                photoListVisibility = reviewImagesSizeGt0 ? View.VISIBLE : View.GONE;
        }
        boolean showReviewDescription;
        // Only a dirty pass with a non-null description sets 0x100. Then an empty string gives
        // false and any other text gives true, and without the bit the description is not shown.
        if ((dirtyFlags & 0x100L) != 0) {
            showReviewDescription = !(reviewReview_description != null ? reviewReview_description.isEmpty() : false);
        }
        else {
            showReviewDescription = false;
        }
        // A rating of 0, or a pass that is not dirty, resets reviewRating to 0, so an unrated
        // review puts a rating of 0 on the bar.
        if ((dirtyFlags & 0x6L) == 0 || !reviewRatingNotZero) {
            reviewRating = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A description such as "Great fit" passes both the null test and the empty test, so
            // it is shown as is.
            if (!reviewReview_descriptionNotNull) {
                showReviewDescription = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showReviewDescription) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            showReviewDescription = false;
        }
        // a missing or empty description shows the "no review" text instead
        java.lang.String descriptionTextValue = (dirtyFlags & 0x6L) != 0 ? (showReviewDescription ? reviewReview_description : this.dateText.getResources().getString(R.string.product_detail_no_review)) : null;
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets the value named in its call; for instance titleText gets the first
            // answer's description and nameText the useful count. The whole block runs only under
            // mask 0x6.
            TextViewBindingAdapter.setText(this.titleText, firstAnswerDescription);
            TextViewBindingAdapter.setText(this.dateText, descriptionTextValue);
            this.photoList.setVisibility(photoListVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, reviewReview_created_at);
            this.mboundView9.setVisibility(answerCardVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, reviewRating);
            // The liked or unliked icon replaces the avatar view's background on every pass, so a
            // review whose is_liked turns false switches back to ic_useful.
            ViewBindingAdapter.setBackground(this.avatar, usefulDrawable);
            TextViewBindingAdapter.setText(this.nameText, usefulCount);
            TextViewBindingAdapter.setText(this.bodyText, reviewUser_name);
            TextViewBindingAdapter.setText(this.replyText, reviewRank_name);
        }
    }
}
