/*
 * Binds a coupon-redeem screen to a UserRankViewModel and a Quota. The view model's loading and
 * network-error LiveData decide the visibility of the list, the loading view, the content layout
 * and the error view, and the Quota's promo value fills the title text. Setters and observer
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only the views whose inputs changed. Bits 1 and 2
 * mark the loading and error LiveData, 4 the view model, 8 the Quota and 16 a full invalidation
 * that every mask includes, and the included loading layout is a child binding that shares the
 * lifecycle owner, invalidation and execution.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.model2.Quota;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.UserRankViewModel;

public class CouponRedeemBinding extends CategoryListBinding2 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIds;
	@Nullable
	private final EmptyViewBinding2 loadingView;
	@NonNull
	private final CoordinatorLayout rootLayout;
	@NonNull
	private final LinearLayout contentLayout;
	@NonNull
	private final RelativeLayout footerLayout;
	/**
	 * Pending-change bits, read and written only under synchronized (this); starts with every bit
	 * set, and the constructor's invalidateAll replaces that with 16.
	 */
	private long dirtyFlags = -1L;

	static {
		// Fourteen binding slots; the loading layout included inside the view at slot 3 is placed
		// in slot 6.
		includedLayouts = new ViewDataBinding.IncludedLayouts(14);
		String[] includedNames = new String[]{"view_loading"};
		int[] includedIndexes = new int[]{6};
		int[] includedLayoutIds = new int[]{R.layout.view_loading};
		includedLayouts.setIncludes(3, includedNames, includedIndexes, includedLayoutIds);
		// Views located by id rather than by tag go into slots 7 to 13.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.appbar, 7);
		viewIds.put(R.id.collapsing, 8);
		viewIds.put(R.id.toolbar, 9);
		viewIds.put(R.id.title, 10);
		viewIds.put(R.id.tab_layout, 11);
		viewIds.put(R.id.coupon_redeem, 12);
		viewIds.put(R.id.promo_product_redeem, 13);
	}

	public CouponRedeemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills an array of 14 views or child bindings using the include and id tables
		// above, and the private constructor then picks them out by slot.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
	}

	/**
	 * Observer callback for LiveData slot 0, the loading value; only fieldId 0 marks bit 1, any
	 * other id returns false.
	 */
	private boolean onFirstStateChanged(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Observer callback for LiveData slot 1, the network-error value; only fieldId 0 marks bit 2,
	 * any other id returns false.
	 */
	private boolean onSecondStateChanged(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Stores the Quota and marks bit 8, which only the title mask 0x18 contains, then notifies
	 * property id 418 (the id setVariable maps here) and schedules a rebind.
	 */
	@Override
	public void setProductModel(@Nullable Quota productModel) {
		this.mProductModel = productModel;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		this.notifyPropertyChanged(418);

		super.requestRebind();
	}

	/**
	 * Stores the view model and marks bit 4, which is in both the loading mask 0x15 and the error
	 * mask 0x16, so both LiveData are re-read and re-registered; 537 is the id setVariable maps
	 * here.
	 */
	@Override
	public void setCategory(@Nullable UserRankViewModel category) {
		this.mCategory = category;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		this.notifyPropertyChanged(537);

		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Copying and clearing the bits in one locked step means a change arriving during this
		// pass sets fresh bits for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		UserRankViewModel category = this.mCategory;
		Quota productModel = this.mProductModel;
		int listVisibility;
		int loadingVisibility;
		int errorVisibility;
		int contentVisibility;
		// 0x17 covers bits 1, 2, 4 and 16, every input of the loading or error state.
		if ((0x17L & dirtyFlags) != 0L) {
			long loadingFlags = dirtyFlags & 0x15L;
			if (loadingFlags != 0L) {
				LiveData loadingData;
				if (category != null) {
					loadingData = category.getLoading();
				} else {
					loadingData = null;
				}

				// Points observer slot 0 at the current loading LiveData so later changes come
				// back through onFieldChange as bit 1; a null LiveData or null value unboxes to
				// false.
				this.updateLiveDataRegistration(0, loadingData);
				boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
				if (loadingFlags != 0L) {
					long flags;
					long extraFlag;
					if (loading) {
						flags = dirtyFlags | 0x400L;
						extraFlag = 16384L;
					} else {
						flags = dirtyFlags | 0x200L;
						extraFlag = 8192L;
					}

					dirtyFlags = flags | extraFlag;
				}

				// While loading, the list goes INVISIBLE and keeps its space while the loading
				// view shows. Otherwise the loading view is GONE.
				listVisibility = loading ? View.INVISIBLE : View.VISIBLE;
				loadingVisibility = loading ? View.VISIBLE : View.GONE;
			} else {
				loadingVisibility = View.VISIBLE;
				listVisibility = View.VISIBLE;
			}

			// 0x16 covers bits 2, 4 and 16: the error LiveData, the view model and a full
			// invalidation.
			long errorFlags = dirtyFlags & 0x16L;
			if (errorFlags != 0L) {
				LiveData errorData;
				if (category != null) {
					errorData = category.getNetworkError();
				} else {
					errorData = null;
				}

				this.updateLiveDataRegistration(1, errorData);
				boolean error = ViewDataBinding.safeUnbox(errorData != null ? (Boolean)errorData.getValue() : null);
				if (errorFlags != 0L) {
					dirtyFlags |= error ? 4096L : 2048L;
				}

				boolean noError = !error;
				// Error and content are exclusive: an error shows the error view and makes the
				// content layout GONE, and no error does the reverse.
				errorVisibility = error ? View.VISIBLE : View.GONE;
				if ((dirtyFlags & 0x16L) != 0L) {
					dirtyFlags |= noError ? 64L : 32L;
				}

				contentVisibility = noError ? View.VISIBLE : View.GONE;
			} else {
				errorVisibility = View.VISIBLE;
				contentVisibility = View.VISIBLE;
			}
		} else {
			errorVisibility = View.VISIBLE;
			loadingVisibility = View.VISIBLE;
			listVisibility = View.VISIBLE;
			contentVisibility = View.VISIBLE;
		}

		long productFlags = dirtyFlags & 0x18L;
		boolean hasProductModel;
		// Bit 0x100 is set only when the Quota is present, so the formatted title below can read
		// its promo value.
		if (productFlags != 0L) {
			hasProductModel = productModel != null;

			if (productFlags != 0L) {
				if (hasProductModel) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
		} else {
			hasProductModel = false;
		}

		String title;
		if ((dirtyFlags & 0x100L) != 0L) {
			// The promo value is the single format argument of redeem_reward_promo_product; a
			// Quota whose getPROMO() returns 3 formats the string with 3.
			int promo = productModel != null ? productModel.getPROMO() : 0;
			title = String.format(this.titleView.getResources().getString(R.string.redeem_reward_promo_product), Integer.valueOf(promo));
		} else {
			title = null;
		}

		// Without a product model the title shows a promo count of 0.
		long titleFlags = dirtyFlags & 0x18L;
		if (titleFlags != 0L) {
			if (!hasProductModel) {
				title = String.format(this.titleView.getResources().getString(R.string.redeem_reward_promo_product), Integer.valueOf(0));
			}
		} else {
			title = null;
		}

		// Each view is written only when a bit in its mask is set, so views whose inputs did not
		// change are left untouched.
		if ((0x16L & dirtyFlags) != 0L) {
			this.contentLayout.setVisibility(contentVisibility);
			this.errorView.setVisibility(errorVisibility);
		}

		if ((dirtyFlags & 0x15L) != 0L) {
			this.loadingView.getRoot().setVisibility(loadingVisibility);
			this.recyclerView.setVisibility(listVisibility);
		}

		if (titleFlags != 0L) {
			TextViewBindingAdapter.setText(this.titleView, title);
		}

		// Runs the included loading binding's own pending work after this binding's writes.
		executeBindingsOn(this.loadingView);
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending when this binding has dirty bits or the included loading binding reports pending
		// work.
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		if (this.loadingView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs bit 16; because 16 is in every mask, the next pass
			// recomputes all outputs whatever bits were set before.
			this.dirtyFlags = 16L;
		}
		this.loadingView.invalidateAll();
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the updateLiveDataRegistration slots: 0 is the loading LiveData, 1
		// the network-error LiveData.
		switch(localFieldId) {
			case 0:
				return this.onFirstStateChanged((MutableLiveData)object, fieldId);
			case 1:
				return this.onSecondStateChanged((MutableLiveData)object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// The included binding is given the same owner as this one.
		this.loadingView.setLifecycleOwner(owner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Returns true only for the two ids this layout handles; any other id returns false and
		// nothing is stored.
		if (537 == variableId) {
			this.setCategory((UserRankViewModel)value);
		} else if (418 == variableId) {
			this.setProductModel((Quota)value);
		} else {
			return false;
		}

		return true;
	}

	private CouponRedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observer slots, matching the slot ids 0 and 1 used by
		// updateLiveDataRegistration.
		super(bindingComponent, root, 2, (AppBarLayout)bindings[7], (CollapsingToolbarLayout)bindings[8], (TabItem)bindings[12], (NetworkConnectionErrorView)bindings[5], (TextView)bindings[2], (TabItem)bindings[13], (RecyclerView)bindings[4], (TabLayout)bindings[11], (TextView)bindings[10], (Toolbar)bindings[9]);
		this.rootLayout = (CoordinatorLayout)bindings[0];
		// Tags are cleared once mapBindings has located the views.
		this.rootLayout.setTag(null);
		this.contentLayout = (LinearLayout)bindings[1];
		this.contentLayout.setTag(null);
		this.footerLayout = (RelativeLayout)bindings[3];
		this.footerLayout.setTag(null);
		this.loadingView = (EmptyViewBinding2)bindings[6];
		// Registers the included loading binding as a child of this one.
		this.setContainedBinding(this.loadingView);
		this.errorView.setTag(null);
		this.titleView.setTag(null);
		this.recyclerView.setTag(null);
		this.setRootTag(root);
		// Last step, so the first pass binds every view; it also sets dirtyFlags to 16.
		this.invalidateAll();
	}
}
