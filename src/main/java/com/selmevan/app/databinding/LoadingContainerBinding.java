/*
 * Binds a layout whose only content is an included loading layout inside the root LinearLayout. It
 * has no variables and observes no LiveData, so its own work is clearing dirtyFlags while passing
 * binding, invalidation and the lifecycle owner on to the included binding.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selmevan.app.R;

public class LoadingContainerBinding extends ViewBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIds;
	@Nullable
	private final EmptyViewBinding2 loadingView;
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Bit 1 marks a pending pass; starts with every bit set and is replaced by 1 in the
	 * constructor's invalidateAll.
	 */
	private long dirtyFlags = -1L;

	static {
		// Two slots: the root at 0 and the loading binding included inside it at 1; no views are
		// mapped by id.
		includedLayouts = new ViewDataBinding.IncludedLayouts(2);
		String[] includedNames = new String[]{"view_loading"};
		int[] includedIndexes = new int[]{1};
		int[] includedLayoutIds = new int[]{R.layout.view_loading};
		includedLayouts.setIncludes(0, includedNames, includedIndexes, includedLayoutIds);
		viewIds = null;
	}

	public LoadingContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
	}

	@Override
	protected void executeBindings() {
		// Only the flags are cleared here; the included binding computes its own views.
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		executeBindingsOn(this.loadingView);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		// Pending work of the included binding also counts as pending for this one.
		if (this.loadingView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.loadingView.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No LiveData is observed (super is given 0 observer slots), so there is no field change
		// to handle.
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		this.loadingView.setLifecycleOwner(owner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// No variables of its own: any id is reported as handled and the value is not stored.
		return true;
	}

	private LoadingContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.loadingView = (EmptyViewBinding2)bindings[1];
		this.setContainedBinding(this.loadingView);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// Schedules the first pass for this binding and the included one.
		this.invalidateAll();
	}
}
