/*
 * Binds a layout with a toolbar, a frame and an included loading view, and shows the loading view
 * only while the toolbar model's busy LiveData holds true. Setting the model or a change in that
 * LiveData sets bits in dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, re-registers the LiveData observer in slot 0 and sets the loading
 * root's visibility. The included loading binding is invalidated, given the lifecycle owner and
 * executed along with this one, so its pending work counts here too.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selmevan.app.R;

public class ForgetPasswordBinding extends ToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: the root at 0, the included loading layout at 1, and the toolbar and
    // frame, found by id, at 2 and 3. The include is declared directly inside the root view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"view_loading"},
      new int[] {1},
      new int[] {R.layout.view_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.forget_password_main_frame_layout, 3);
  }
  // views
  @Nullable
  private final EmptyViewBinding2 loadingBinding;
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 means the observed LiveData changed, 0x2 means a model was set and 0x4 means
   * everything is invalid. The -1 start sets every bit until the constructor's invalidateAll
   * replaces it with 0x4.
   */
  private long dirtyFlags = -1;

  public ForgetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; slot 0 is the busy LiveData that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.loadingBinding = (EmptyViewBinding2) bindings[1];
    // Registering the included binding lets the framework treat it as a child of this binding.
    setContainedBinding(this.loadingBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs only after loadingBinding is assigned, because invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: a full invalidation covers every expression, so earlier bits no
        // longer matter.
        dirtyFlags = 0x4L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included loading binding also counts, so a caller waiting for this
    // binding also waits for the child.
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 537 is the only id this binding accepts. Any other id changes nothing and returns false, so
    // the caller can tell it was not taken.
    if (537 == variableId) {
      setToolbarModel((com.selmevan.app.viewmodel.UserDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setToolbarModel(@Nullable com.selmevan.app.viewmodel.UserDetailViewModel ToolbarModel) {
    this.mToolbarModel = ToolbarModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so that its own LiveData observers follow the same
    // lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is observed; the cast holds because executeBindings registers a LiveData
        // there.
        return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the observable's value itself changed; only that case marks the binding
      // dirty.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running in the meantime marks new bits
      // for the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int loadingViewLoadingVISIBLEViewLoadingGONE = 0;
    java.lang.Boolean loadingGetValue = null;
    com.selmevan.app.viewmodel.UserDetailViewModel toolbarModel = this.mToolbarModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> toolbarModelLoading = null;
    boolean loadingGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa = false;

    // Mask 0x7 covers all three trigger bits, so any change recomputes the visibility.
    if ((dirtyFlags & 0x7L) != 0) {
        if (toolbarModel != null) {
          // read toolbarModel.busy, the request in flight (as the activity's own back handling reads it)
          toolbarModelLoading = toolbarModel.getBusy();
        }
        // Called even when the model is null: passing null drops the previous observer, so a
        // replaced model stops driving this view.
        updateLiveDataRegistration(0, toolbarModelLoading);


        if (toolbarModelLoading != null) {
          // read toolbarModel.loading.getValue()
          loadingGetValue = toolbarModelLoading.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarModel.loading.getValue())
        loadingGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
        // A null model, or a LiveData with no value, unboxes to false and the loading view goes
        // GONE; only a true value shows it.
        if((dirtyFlags & 0x7L) != 0) {
          if(loadingGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarModel.loading.getValue()) ? View.VISIBLE : View.GONE
        loadingViewLoadingVISIBLEViewLoadingGONE = ((loadingGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.loadingBinding.getRoot().setVisibility(loadingViewLoadingVISIBLEViewLoadingGONE);
    }
    // Runs the included binding's pending work in the same pass, after its root's visibility is
    // set.
    executeBindingsOn(loadingBinding);
  }
}
