/*
 * Binds an order-detail layout to a CheckoutViewModel, whose four Boolean LiveData (loading, order
 * loading, saving, completed) decide the visibility of the loading view, the content frame and the
 * error view. Setters and observer callbacks only set bits in dirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits under the lock and rewrites only the views whose masks
 * they hit. Bits 1, 2, 4 and 8 mark the loading, order-loading, saving and completed LiveData, 16
 * the model and 32 a full invalidation. The loading view shows when loading, saving or order
 * loading is true, and the later two are read only when the earlier ones are false.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.order.summary.CheckoutViewModel;

public class OrderDetailBinding extends ErrorTabToolbarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIds;
	@Nullable
	private final EmptyViewBinding2 loadingView;
	@NonNull
	private final RelativeLayout topPanel;
	@NonNull
	private final RelativeLayout bottomPanel;
	/**
	 * Pending-change bits, read and written only under synchronized (this); starts with every bit
	 * set and becomes 32 in the constructor's invalidateAll.
	 */
	private long dirtyFlags = -1L;

	static {
		// Nine slots; the loading layout included inside slot 1 goes to slot 4, and slots 5 to 8
		// are views found by id.
		includedLayouts = new ViewDataBinding.IncludedLayouts(9);
		String[] includedNames = new String[]{"view_loading"};
		int[] includedIndexes = new int[]{4};
		int[] includedLayoutIds = new int[]{R.layout.view_loading};
		includedLayouts.setIncludes(1, includedNames, includedIndexes, includedLayoutIds);
		viewIds = new SparseIntArray();
		viewIds.put(R.id.toolbar, 5);
		viewIds.put(R.id.rating_text, 6);
		viewIds.put(R.id.tab_layout, 7);
		viewIds.put(R.id.order_detail_content, 8);
	}

	public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
	}

	/**
	 * Observer for slot 1, the order-loading LiveData; fieldId 0 marks bit 2.
	 */
	private boolean onSecondaryStateChanged(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Observer for slot 2, the saving LiveData; fieldId 0 marks bit 4.
	 */
	private boolean onTertiaryStateChanged(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Observer for slot 0, the loading LiveData; fieldId 0 marks bit 1.
	 */
	private boolean onPrimaryStateChanged(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Observer for slot 3, the completed LiveData; fieldId 0 marks bit 8.
	 */
	private boolean onQuaternaryStateChanged(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Marks bit 16, which every mask in executeBindings includes, so all LiveData are re-read from
	 * the new model.
	 */
	@Override
	public void setModel(@Nullable CheckoutViewModel model) {
		this.mModel = model;
		synchronized (this) {
			this.dirtyFlags |= 16L;
		}
		this.notifyPropertyChanged(537);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		CheckoutViewModel model = this.mModel;
		boolean loading;
		int contentVisibility;
		int errorVisibility;
		// 0x3f covers every input bit.
		if ((0x3fL & dirtyFlags) != 0L) {
			// 0x37 is the loading-view mask, holding every input but completed; the loading value
			// also feeds busy and the content result.
			if ((dirtyFlags & 0x37L) != 0L) {
				LiveData loadingData;
				if (model != null) {
					loadingData = model.getLoading();
				} else {
					loadingData = null;
				}

				this.updateLiveDataRegistration(0, loadingData);
				loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
				// 0x31 (bits 1, 16 and 32) is the content-frame mask: only the loading LiveData
				// affects the frame.
				if ((dirtyFlags & 0x31L) != 0L) {
					dirtyFlags |= loading ? 512L : 256L;
				}

				if ((dirtyFlags & 0x37L) != 0L) {
					// Bit 0x4000 (not loading) is what lets the saving LiveData be read below;
					// 0x8000 means loading alone already makes busy true.
					if (loading) {
						dirtyFlags |= 0x8000L;
					} else {
						dirtyFlags |= 0x4000L;
					}
				}

				if ((dirtyFlags & 0x31L) != 0L && loading) {
					// The content frame keeps its layout space while loading.
					contentVisibility = View.INVISIBLE;
				} else {
					contentVisibility = View.VISIBLE;
				}
			} else {
				loading = false;
				contentVisibility = View.VISIBLE;
			}

			// 0x38 (bits 8, 16 and 32) is the error-view mask, with completed its only LiveData.
			long completedFlags = dirtyFlags & 0x38L;
			if (completedFlags != 0L) {
				LiveData completedData;
				if (model != null) {
					completedData = model.getCompleted();
				} else {
					completedData = null;
				}

				this.updateLiveDataRegistration(3, completedData);
				boolean completed = ViewDataBinding.safeUnbox(completedData != null ? (Boolean)completedData.getValue() : null);
				if (completedFlags != 0L) {
					dirtyFlags |= completed ? 2048L : 1024L;
				}

				// The error view is shown when completed is true and is GONE otherwise; a null
				// model or null value counts as false.
				if (!completed) {
					errorVisibility = View.GONE;
				} else {
					errorVisibility = View.VISIBLE;
				}
			} else {
				errorVisibility = View.VISIBLE;
			}
		} else {
			loading = false;
			contentVisibility = View.VISIBLE;
			errorVisibility = View.VISIBLE;
		}

		// The saving state is only read while not loading.
		boolean busy;
		if ((0x4000L & dirtyFlags) != 0L) {
			LiveData savingData;
			if (model != null) {
				savingData = model.getSaving();
			} else {
				savingData = null;
			}

			this.updateLiveDataRegistration(2, savingData);
			busy = ViewDataBinding.safeUnbox(savingData != null ? (Boolean)savingData.getValue() : null);
		} else {
			busy = false;
		}

		// showLoading stays true whenever busy is true; only an idle state falls through to the
		// order-loading value.
		boolean showLoading = true;
		long busyFlags = dirtyFlags & 0x37L;
		if (busyFlags != 0L) {
			// busy ends up as loading OR saving; loading false and saving true give busy true, bit
			// 0x80, and no order-loading read.
			if (loading) {
				busy = true;
			}

			if (busyFlags != 0L) {
				if (busy) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
		} else {
			busy = false;
		}

		// The order loading state is only read while neither loading nor saving.
		boolean orderLoading;
		if ((dirtyFlags & 0x40L) != 0L) {
			LiveData orderLoadingData;
			if (model != null) {
				orderLoadingData = model.getOrderLoading();
			} else {
				orderLoadingData = null;
			}

			this.updateLiveDataRegistration(1, orderLoadingData);
			orderLoading = ViewDataBinding.safeUnbox(orderLoadingData != null ? (Boolean)orderLoadingData.getValue() : null);
		} else {
			orderLoading = false;
		}

		long loadingFlags = dirtyFlags & 0x37L;
		int loadingVisibility;
		// Example: loading false, saving false and order loading true give showLoading true and
		// visibility VISIBLE. All three false give GONE.
		if (loadingFlags != 0L) {
			if (!busy) {
				showLoading = orderLoading;
			}

			if (loadingFlags != 0L) {
				dirtyFlags |= showLoading ? 8192L : 4096L;
			}

			loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
		} else {
			loadingVisibility = View.VISIBLE;
		}

		// Each view is rewritten only when its mask hits: the loading view on 0x37, the error view
		// on 0x38, the content frame on 0x31.
		if ((dirtyFlags & 0x37L) != 0L) {
			this.loadingView.getRoot().setVisibility(loadingVisibility);
		}

		if ((0x38L & dirtyFlags) != 0L) {
			this.errorView.setVisibility(errorVisibility);
		}

		if ((dirtyFlags & 0x31L) != 0L) {
			this.contentFrame.setVisibility(contentVisibility);
		}

		// Runs the included loading binding's own pending work last.
		executeBindingsOn(this.loadingView);
	}

	@Override
	public boolean hasPendingBindings() {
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
		    // Assigns 32 rather than OR-ing it; 32 is in every mask, so the next pass recomputes
		    // all three visibilities.
		    this.dirtyFlags = 32L;
		}
		this.loadingView.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids are the updateLiveDataRegistration slots: 0 loading, 1 order loading, 2
		// saving, 3 completed.
		switch(localFieldId) {
			case 0:
				return this.onPrimaryStateChanged((MutableLiveData)object, fieldId);
			case 1:
				return this.onSecondaryStateChanged((MutableLiveData)object, fieldId);
			case 2:
				return this.onTertiaryStateChanged((MutableLiveData)object, fieldId);
			case 3:
				return this.onQuaternaryStateChanged((MutableLiveData)object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// The included binding is given the same lifecycle owner.
		this.loadingView.setLifecycleOwner(owner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean handled;
		// 537 is the only variable id this layout handles, the same id setModel notifies; other
		// ids return false.
		if (537 == variableId) {
			this.setModel((CheckoutViewModel)value);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observer slots, matching slot ids 0 to 3.
		super(bindingComponent, root, 4, (NetworkConnectionErrorView)bindings[3], (CoordinatorLayout)bindings[8], (FrameLayout)bindings[2], (TextView)bindings[6], (TabLayout)bindings[7], (Toolbar)bindings[5]);
		this.topPanel = (RelativeLayout)bindings[0];
		// Tags are cleared after mapBindings has located the views.
		this.topPanel.setTag(null);
		this.bottomPanel = (RelativeLayout)bindings[1];
		this.bottomPanel.setTag(null);
		this.loadingView = (EmptyViewBinding2)bindings[4];
		// Registers the included loading binding as a child of this one.
		this.setContainedBinding(this.loadingView);
		this.errorView.setTag(null);
		this.contentFrame.setTag(null);
		this.setRootTag(root);
		// Schedules the first full pass over every view.
		this.invalidateAll();
	}
}
