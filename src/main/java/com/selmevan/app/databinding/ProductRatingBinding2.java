/*
 * Binds the product rating screen to a ReviewSubmitViewModel, a note string and a RatingProduct,
 * switching its views between an existing review and an editable one. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then reads the model's
 * submit-enabled and loading LiveData and formats the note into the order number text. It also
 * derives titles, visibilities, the rating and editability from the product, and writes only the
 * views whose inputs changed. LiveData changes return through onFieldChange under local ids 0 and
 * 1, and the included loading layout is invalidated, queried, given the lifecycle owner and
 * executed together with this binding.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.model2.RatingProduct;
import com.selmevan.app.ui.review.viewmodel.ReviewSubmitViewModel;

public class ProductRatingBinding2 extends ProductDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means submit enabled changed, 2 loading changed, 4 a new shippingInfo, 8 a new note,
     * 16 a new product and 32 a full invalidation. Higher bits record branches taken in
     * executeBindings, and only 0x2000000 is read back, to decide the review date text.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final EmptyViewBinding2 loadingView;
    @NonNull
    private final TextView orderSnText;
    @NonNull
    private final TextView reviewDateText;
    @NonNull
    private final TextView statusText;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // view_loading is included at slot 15, so bindings[15] holds its EmptyViewBinding2. The
        // three ids below fill the last slots, 16 to 18.
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{15}, new int[]{R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_container, 16);
        sViewsWithIds.put(R.id.product_container, 17);
        sViewsWithIds.put(R.id.main_content, 18);
    }

    public ProductRatingBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ProductRatingBinding2(DataBindingComponent component, View localView, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters. Slots 0, 3, 4,
        // 7 and 15 are kept here as private fields instead.
        super(component, localView, 2, (TextView) bindings[14], (RecyclerView) bindings[12], (ImageView) bindings[8], (LinearLayout) bindings[18], (LinearLayout) bindings[16], (RelativeLayout) bindings[17], (ImageView) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[6], (RatingBar) bindings[9], (EditText) bindings[10], (RoundCornerButtonView) bindings[13], (Toolbar) bindings[1], (TextView) bindings[11]);
        this.title.setTag(null);
        this.recyclerView.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (EmptyViewBinding2) bindings[15];
        setContainedBinding(this.loadingView);
        this.orderSnText = (TextView) bindings[3];
        this.orderSnText.setTag(null);
        this.reviewDateText = (TextView) bindings[4];
        this.reviewDateText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.ratingBar.setTag(null);
        this.commentInput.setTag(null);
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);
        this.footer.setTag(null);
        setRootTag(localView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is contained in every mask executeBindings tests. A full invalidation
            // therefore rebinds every view and also runs the fixed adapters under 0x20.
            this.mDirtyFlags = 32;
        }
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Three ids are accepted: 537 for the model, 345 for the note and 410 for the product. Any
        // other id returns false.
        if (537 == variableId) {
            setShippingInfo((ReviewSubmitViewModel) variable);
        } else if (345 == variableId) {
            setNote((String) variable);
        } else if (410 != variableId) {
            return false;
        } else {
            setProduct((RatingProduct) variable);
        }
        return true;
    }

    @Override
    public void setShippingInfo(@Nullable ReviewSubmitViewModel shippingInfo) {
        this.shippingInfo = shippingInfo;
        synchronized (this) {
            // Bit 4 is in masks 0x25 and 0x26, so a new model re-reads both its LiveData but
            // leaves the product views alone.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    public void setNote(@Nullable String note) {
        this.note = note;
        synchronized (this) {
            // Bit 8 is only in mask 0x28, so a new note reformats the order number text and
            // nothing else.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable RatingProduct product) {
        this.product = product;
        synchronized (this) {
            // Bit 16 is only in mask 0x30, which gates every product-derived view.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 was registered for the submit-enabled LiveData and id 1 for the loading
        // LiveData; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onSubmitEnabledChanged((MutableLiveData) object, fieldId);
            case 1:
                return onLoadingChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onSubmitEnabledChanged(MutableLiveData<Boolean> submitEnabled, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets the bit. Returning true tells the
        // caller that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    // Rebinds only the views whose dirty bits are set.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        ReviewSubmitViewModel shippingInfo = this.shippingInfo;
        String note = this.note;
        RatingProduct product = this.product;
        boolean submitEnabled;
        int loadingVisibility;
        if ((0x27L & dirtyFlags) != 0L) {
            // Mask 0x25 covers bits 1, 4 and 32. With a null model or a null value, safeUnbox
            // makes submitEnabled false.
            long submitFlags = dirtyFlags & 0x25L;
            if (submitFlags != 0L) {
                LiveData submitData;
                if (shippingInfo != null) {
                    submitData = shippingInfo.getSubmitEnabled();
                } else {
                    submitData = null;
                }
                // Registering under local id 0 routes later value changes to
                // onSubmitEnabledChanged. A null LiveData drops the previous registration.
                updateLiveDataRegistration(0, submitData);
                submitEnabled = ViewDataBinding.safeUnbox(submitData != null ? (Boolean) submitData.getValue() : null);
                if (submitFlags != 0L) {
                    dirtyFlags |= submitEnabled ? 8388608L : 4194304L;
                }
            } else {
                submitEnabled = false;
            }
            // Mask 0x26 covers bits 2, 4 and 32, so loading visibility is recomputed only after a
            // loading change, a new model or a full invalidation.
            long loadingFlags = dirtyFlags & 0x26L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (shippingInfo != null) {
                    loadingData = shippingInfo.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 524288L : 262144L;
                }
                // The loading view is shown only while the value is true.
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            loadingVisibility = View.VISIBLE;
            submitEnabled = false;
        }
        String orderSn;
        // Mask 0x28 covers bits 8 and 32. The note is the single format argument of the order
        // number string resource.
        if ((dirtyFlags & 0x28L) != 0L) {
            orderSn = String.format(orderSnText.getResources().getString(R.string.product_rating_review_order_sn), note);
        } else {
            orderSn = null;
        }
        long productFlags = dirtyFlags & 0x30L;
        String reviewDate;
        String imageUrl;
        int hasReviewDate;
        String titleText;
        boolean editable;
        int hasRating;
        String productName;
        int submitVisibility;
        int footerVisibility;
        int reviewDateVisibility;
        int reviewRating;
        boolean isCreatedReview;
        int statusVisibility;
        boolean isVisible;
        int listVisibility;
        String toolbarTitle;
        if (productFlags != 0L) {
            Integer rating;
            String brand;
            String name;
            // With no product, every derived value falls back to null, false or 0. That gives the
            // same views as a product whose review is not created.
            if (product != null) {
                name = product.getName();
                reviewDate = product.getReview_date();
                isCreatedReview = product.is_created_review();
                imageUrl = product.getImage();
                rating = product.getReview_rating();
                isVisible = product.is_visible();
                brand = product.getBrand();
            } else {
                brand = null;
                name = null;
                imageUrl = null;
                isCreatedReview = false;
                reviewDate = null;
                rating = null;
                isVisible = false;
            }
            if (productFlags != 0L) {
                long flags;
                long extraFlag;
                // These bits only record which way isCreatedReview went, and nothing later in this
                // method reads them.
                if (isCreatedReview) {
                    flags = dirtyFlags | 0x80L | 0x800L | 0x8000000L;
                    extraFlag = 2147483648L;
                } else {
                    flags = dirtyFlags | 0x40L | 0x400L | 0x4000000L;
                    extraFlag = 1073741824L;
                }
                dirtyFlags = flags | extraFlag;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                long flags;
                long extraFlag;
                if (isVisible) {
                    flags = dirtyFlags | 0x8000L;
                    extraFlag = 8589934592L;
                } else {
                    flags = dirtyFlags | 0x4000L;
                    extraFlag = 4294967296L;
                }
                dirtyFlags = flags | extraFlag;
            }
            if (reviewDate != null) {
                hasReviewDate = 1;
            } else {
                hasReviewDate = 0;
            }
            // When a review exists, the list is shown and the footer hidden; otherwise it is the
            // reverse.
            listVisibility = isCreatedReview ? View.VISIBLE : View.GONE;
            footerVisibility = isCreatedReview ? View.GONE : View.VISIBLE;
            // isCreatedReview is boxed and unboxed again, so createdReview always equals it.
            boolean createdReview = ViewDataBinding.safeUnbox(Boolean.valueOf(isCreatedReview));
            titleText = title.getResources()
                    .getString(isCreatedReview ? R.string.register_snack_action : R.string.my_account_logout_cancel);
            // A null rating unboxes to 0, which then counts as no rating.
            reviewRating = ViewDataBinding.safeUnbox(rating);
            // The icon and status text keep their space when hidden.
            statusVisibility = isVisible ? View.VISIBLE : View.INVISIBLE;
            String brandPrefix = brand + " ";
            if ((dirtyFlags & 0x30L) != 0L) {
                // Of these bits, only 0x2000000, set when a review date exists, is read again
                // below to decide whether the date label is formatted.
                if (hasReviewDate != 0) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                long flags;
                long extraFlag;
                if (createdReview) {
                    flags = dirtyFlags | 0x200L | 0x200000L;
                    extraFlag = 536870912L;
                } else {
                    flags = dirtyFlags | 0x100L | 0x100000L;
                    extraFlag = 268435456L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // View.VISIBLE is 0, so a non-null review date (hasReviewDate 1) shows the date text
            // and a null one hides it.
            reviewDateVisibility = hasReviewDate != View.VISIBLE ? View.VISIBLE : View.GONE;
            // An existing review makes the comment box unclickable, hides the submit button and
            // makes the rating bar an indicator only.
            editable = !createdReview;
            toolbarTitle = toolbar.getResources()
                    .getString(createdReview ? R.string.product_rating_review_view_review
                    : R.string.product_rating_review_created_review);
            submitVisibility = createdReview ? View.GONE : View.VISIBLE;
            // For a rating of 4, hasRating is 1 and the bar shows 4. A rating of 0 or less, or
            // none at all, gives 0 below.
            if (reviewRating > 0) {
                hasRating = 1;
            } else {
                hasRating = 0;
            }
            productName = brandPrefix + name;
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= hasRating != 0 ? 8192L : 4096L;
            }
        } else {
            listVisibility = View.VISIBLE;
            productName = null;
            reviewDateVisibility = View.VISIBLE;
            isVisible = false;
            editable = false;
            statusVisibility = View.VISIBLE;
            hasReviewDate = 0;
            submitVisibility = View.VISIBLE;
            imageUrl = null;
            toolbarTitle = null;
            hasRating = 0;
            titleText = null;
            isCreatedReview = false;
            reviewRating = 0;
            reviewDate = null;
            footerVisibility = View.VISIBLE;
        }
        long productDirty = dirtyFlags & 0x30L;
        // Outside a product change ratingValue is 0, but it goes unused because the rating bar is
        // only written under the same mask.
        int ratingValue = productDirty != 0L ? hasRating == 0 ? 0 : reviewRating : 0;
        String reviewDateLabel;
        // With a review date, that date is the format argument of the review date resource. With
        // no date this bit is unset, so the label starts as null and becomes an empty string just
        // below.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            reviewDateLabel = String.format(reviewDateText.getResources().getString(R.string.product_rating_review_date), reviewDate);
        } else {
            reviewDateLabel = null;
        }
        if (productDirty != 0L) {
            if (hasReviewDate == 0) {
                reviewDateLabel = "";
            }
        } else {
            reviewDateLabel = null;
        }
        // All product-derived views are written together under mask 0x30, using values computed in
        // the branch above.
        if (productDirty != 0L) {
            TextViewBindingAdapter.setText(title, titleText);
            recyclerView.setVisibility(listVisibility);
            icon.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(reviewDateText, reviewDateLabel);
            reviewDateText.setVisibility(reviewDateVisibility);
            this.statusText.setVisibility(statusVisibility);
            ViewBindingAdapters.bindImageUrl(image, imageUrl, null);
            // The product row is clickable only while the product is visible.
            container.setClickable(isVisible);
            TextViewBindingAdapter.setText(subtitle, productName);
            ratingBar.setIsIndicator(isCreatedReview);
            RatingBarBindingAdapter.setRating(ratingBar, ratingValue);
            commentInput.setClickable(editable);
            this.submitButton.setVisibility(submitVisibility);
            toolbar.setTitle(toolbarTitle);
            footer.setVisibility(footerVisibility);
        }
        // Mask 0x20 is set only by invalidateAll, so these fixed-argument adapters run on the
        // first pass and after each full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewBindingAdapters.bindStrikeUnderText(title, true);
            ViewBindingAdapters.bindStrikeUnderText(this.statusText, true);
            ViewBindingAdapters.bindResponsiveHeight(image, 80);
            ViewBindingAdapters.bindResponsiveWidth(image, 80);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            loadingView.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(orderSnText, orderSn);
        }
        // The button label is always the same string resource. Only its enabled state follows
        // submitEnabled, which is false while the model or its value is null.
        if ((dirtyFlags & 0x25L) != 0L) {
            RoundCornerButtonView button = this.submitButton;
            ViewBindingAdapters.bindRoundCornerButton(button, button.getResources().getString(R.string.order_rating_submit_rating), submitEnabled,
                    null, null);
        }
        // Runs the included loading layout's pending bindings at the end of this pass.
        ViewDataBinding.executeBindingsOn(loadingView);
    }
}
