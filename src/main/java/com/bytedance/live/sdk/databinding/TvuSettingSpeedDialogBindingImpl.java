/*
 * Binds a SettingSpeedModel to the portrait speed dialog: a title, six speed options and a cancel
 * text. Each option's selected look comes from one Boolean in the model's observable speeds list,
 * and all six share one click listener that forwards to onClickSpeed. The model is observed as
 * local field 1 and its speeds list as local field 0, so replacing the list or changing its
 * entries sets bits that make executeBindings read them again. Bit 0x10 stands for a full
 * invalidate and is in every mask.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;

public class TvuSettingSpeedDialogBindingImpl extends TvuSettingSpeedDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id, so mapBindings locates all nine views by their binding tags, at
    // slots 0 to 8.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout container;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView speedOption0;
  @NonNull
  private final TextView speedOption1;
  @NonNull
  private final TextView speedOption2;
  @NonNull
  private final TextView speedOption3;
  @NonNull
  private final TextView speedOption4;
  @NonNull
  private final TextView speedOption5;
  // listeners
  private OnClickListenerImpl speedClickListener;

  public TvuSettingSpeedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the bindings array size: frame, title, six options and the cancel text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TvuSettingSpeedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[8]
        );
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.speedOption0 = (android.widget.TextView) bindings[2];
    // Each option's tag becomes its index as a string, "0" to "5"; the shared listener receives
    // the clicked view, so its tag can tell the six apart.
    this.speedOption0.setTag("0");
    this.speedOption1 = (android.widget.TextView) bindings[3];
    this.speedOption1.setTag("1");
    this.speedOption2 = (android.widget.TextView) bindings[4];
    this.speedOption2.setTag("2");
    this.speedOption3 = (android.widget.TextView) bindings[5];
    this.speedOption3.setTag("3");
    this.speedOption4 = (android.widget.TextView) bindings[6];
    this.speedOption4.setTag("4");
    this.speedOption5 = (android.widget.TextView) bindings[7];
    this.speedOption5.setTag("5");
    this.speedDialogCancel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x10, which matches every mask in executeBindings, so the next pass writes all
      // views.
      mDirtyFlags = 0x10L;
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
    if (BR.speedModel == variableId) {
      setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
    // Registers the model as local field 1; its speeds list is registered on its own, inside
    // executeBindings.
    updateRegistration(1, SpeedModel);
    this.mSpeedModel = SpeedModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.speedModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id comes from updateRegistration: 0 is the speeds list, 1 is the model.
    switch (localFieldId) {
      case 0 :
        return onChangeSpeedModelSpeeds((androidx.databinding.ObservableArrayList<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSpeedModelSpeeds(androidx.databinding.ObservableArrayList<java.lang.Boolean> SpeedModelSpeeds, int fieldId) {
    // List change callbacks report field id 0, which is BR._all, so every change to the list sets
    // bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
    // BR._all marks the whole model with 0x2; the title and cancel properties get their own bits
    // so only their text view is rewritten.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.curSpeedTitle) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.curCancel) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the bits in one locked step, so a change during binding sets new bits and
      // causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;
    java.lang.Boolean speedModelSpeeds1 = null;
    OnClickListenerImpl speedModelOnClickSpeedViewJavaLangObjectAndroidViewViewOnClickListener = null;
    java.lang.Boolean speedModelSpeeds5 = null;
    java.lang.Boolean speedModelSpeeds3 = null;
    java.lang.Boolean speedModelSpeeds0 = null;
    java.lang.Boolean speedModelSpeeds2 = null;
    java.lang.Boolean speedModelSpeeds4 = null;
    androidx.databinding.ObservableArrayList<java.lang.Boolean> speedModelSpeeds = null;
    java.lang.String speedModelCurSpeedTitle = null;
    java.lang.String speedModelCurCancel = null;

    // 0x1f covers all five bits, so any pending change reaches the reads below.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x13 is 0x10|0x2|0x1: a full invalidate, a new model or a list change each cause the six
      // entries to be read again.
      if (((dirtyFlags & 0x13L) != 0)) {

        if (speedModel != null) {
          // read SpeedModel.speeds
          speedModelSpeeds = speedModel.speeds;
        }
        // Runs even when the list is null, which drops the registration of the list seen before.
        updateRegistration(0, speedModelSpeeds);
        // getFromList gives null for an index past the end, and safeUnbox later turns null into
        // false; for example a four-entry list leaves options 4 and 5 unselected.
        if (speedModelSpeeds != null) {
          // read SpeedModel.speeds[4]
          speedModelSpeeds4 = androidx.databinding.ViewDataBinding.getFromList(speedModelSpeeds, 4);
          // read SpeedModel.speeds[0]
          speedModelSpeeds0 = androidx.databinding.ViewDataBinding.getFromList(speedModelSpeeds, 0);
          // read SpeedModel.speeds[2]
          speedModelSpeeds2 = androidx.databinding.ViewDataBinding.getFromList(speedModelSpeeds, 2);
          // read SpeedModel.speeds[5]
          speedModelSpeeds5 = androidx.databinding.ViewDataBinding.getFromList(speedModelSpeeds, 5);
          // read SpeedModel.speeds[3]
          speedModelSpeeds3 = androidx.databinding.ViewDataBinding.getFromList(speedModelSpeeds, 3);
          // read SpeedModel.speeds[1]
          speedModelSpeeds1 = androidx.databinding.ViewDataBinding.getFromList(speedModelSpeeds, 1);
        }
      }
      if (((dirtyFlags & 0x12L) != 0) && speedModel != null) {
          // read SpeedModel::onClickSpeed(View)
        speedModelOnClickSpeedViewJavaLangObjectAndroidViewViewOnClickListener = (((speedClickListener == null) ? (speedClickListener = new OnClickListenerImpl()) : speedClickListener).setValue(speedModel));
      }
      if (((dirtyFlags & 0x16L) != 0) && speedModel != null) {
          // read SpeedModel.curSpeedTitle
        speedModelCurSpeedTitle = speedModel.getCurSpeedTitle();
      }
      if (((dirtyFlags & 0x1aL) != 0) && speedModel != null) {
          // read SpeedModel.curCancel
        speedModelCurCancel = speedModel.getCurCancel();
      }
    }
    if ((dirtyFlags & 0x16L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, speedModelCurSpeedTitle);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // Runs without a model too, in which case every option gets false.
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitSpeedSelected(this.speedOption0, androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds0));
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitSpeedSelected(this.speedOption1, androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds1));
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitSpeedSelected(this.speedOption2, androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds2));
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitSpeedSelected(this.speedOption3, androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds3));
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitSpeedSelected(this.speedOption4, androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds4));
      com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitSpeedSelected(this.speedOption5, androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds5));
    }
    if ((dirtyFlags & 0x12L) != 0) {

      // With no model the listener variable stays null, which removes the options' click
      // listeners.
      this.speedOption0.setOnClickListener(speedModelOnClickSpeedViewJavaLangObjectAndroidViewViewOnClickListener);
      this.speedOption1.setOnClickListener(speedModelOnClickSpeedViewJavaLangObjectAndroidViewViewOnClickListener);
      this.speedOption2.setOnClickListener(speedModelOnClickSpeedViewJavaLangObjectAndroidViewViewOnClickListener);
      this.speedOption3.setOnClickListener(speedModelOnClickSpeedViewJavaLangObjectAndroidViewViewOnClickListener);
      this.speedOption4.setOnClickListener(speedModelOnClickSpeedViewJavaLangObjectAndroidViewViewOnClickListener);
      this.speedOption5.setOnClickListener(speedModelOnClickSpeedViewJavaLangObjectAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // 0x1a is 0x10|0x8|0x2, so the cancel text changes only on a full invalidate, a new model or
      // a curCancel change.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedDialogCancel, speedModelCurCancel);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SettingSpeedModel value;
    public OnClickListenerImpl setValue(SettingSpeedModel value) {
      this.value = value;
      // Returns null for a null model so the views get no listener instead of one with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onClickSpeed(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): speedModel.speeds
      flag 1 (0x2L): speedModel
      flag 2 (0x4L): speedModel.curSpeedTitle
      flag 3 (0x8L): speedModel.curCancel
      flag 4 (0x10L): null
  flag mapping end*/
}
