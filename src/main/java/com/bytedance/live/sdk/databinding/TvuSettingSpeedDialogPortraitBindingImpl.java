/*
 * Connects a portrait speed-setting layout (a FrameLayout root and six TextViews) to a
 * SettingSpeedModel through the Android data binding library. Setting the model, or a change
 * reported by its observable speeds list, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits and passes speeds[0] to speeds[5] to setSpeedSelected, one
 * TextView each. When the model itself changed, it also refreshes the click listeners. The root
 * forwards clicks to onClickSettingSpeed and the six TextViews forward them to onClickSpeed,
 * through two cached listener objects whose model is swapped on each rebind.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;

/**
 * Dirty bits: 0x1 marks a reported change of the speeds list, 0x2 a new or changed model, and 0x4
 * a full rebind requested by invalidateAll.
 */
public class TvuSettingSpeedDialogPortraitBindingImpl extends TvuSettingSpeedDialogPortraitBinding  {

    /**
     * Both tables are null, so mapBindings considers no included layouts and no id-only views; the
     * seven views come from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // cached click listeners
    private OnClickListenerImpl mSpeedModelOnClickSpeedAndroidViewViewOnClickListener;
    /**
     * Each listener is built on the first rebind with a non-null model and then reused; only its
     * model reference is reassigned.
     */
    private OnClickListenerImpl1 mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener;

    /**
     * The count 7 sizes the bindings array; slots 0 to 6 are cast to mboundView0 through
     * mboundView6, so it must equal the number of bound views in the layout.
     */
    public TvuSettingSpeedDialogPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvuSettingSpeedDialogPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the speeds list, 1 for the model, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags "0" to "5" equal the index of the speeds entry each TextView displays, so
        // mboundView1 pairs with speeds[0] and mboundView6 with speeds[5].
        this.mboundView1.setTag("0");
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag("1");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag("2");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("3");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag("4");
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag("5");
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4 and schedules the first bind, so all
        // binding steps run once.
        invalidateAll();
    }

    /**
     * Plain assignment of 0x4 discards older bits, which costs nothing since 0x4 matches both the
     * 0x7 and 0x6 masks and reruns everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True whenever a dirty bit is set and not yet consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id except BR.speedModel returns false, reporting that the layout has no such
     * variable.
     */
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

    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        // Slot 1 is moved from the old model to the new one, or cleared for null, before the dirty
        // bit is raised.
        updateRegistration(1, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }

    /**
     * Slot 0 routes to the list handler and slot 1 to the model handler; unknown slots return
     * false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedModelSpeeds((androidx.databinding.ObservableArrayList<Boolean>) object, fieldId);
            case 1 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the list dirty and returns true so a rebind is scheduled; any other field
     * id is ignored.
     */
    private boolean onChangeSpeedModelSpeeds(androidx.databinding.ObservableArrayList<Boolean> SpeedModelSpeeds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the model; its bit 0x2 additionally refreshes the click listeners, which a
     * list change alone does not.
     */
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving during binding
        // sets new bits and leads to another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when the model or list is null; safeUnbox maps a null Boolean to
        // false, so setSpeedSelected then gets false.
        java.lang.Boolean speedModelSpeeds5 = false;
        java.lang.Boolean speedModelSpeeds = null;
        com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;
        java.lang.Boolean speedModelSpeeds3 = false;
        java.lang.Boolean speedModelSpeeds4 = false;
        java.lang.Boolean speedModelSpeeds2 = false;
        java.lang.Boolean speedModelSpeeds0 = null;
        OnClickListenerImpl speedModelOnClickSpeedAndroidViewViewOnClick = null;
        OnClickListenerImpl1 speedModelOnClickSettingSpeedAndroidViewViewOnClick = null;
        androidx.databinding.ObservableArrayList<Boolean> speedModelSpeeds1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds5 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds0 = false;

        // 0x7 includes every bit, so the speeds are reread after a list change, a model change or
        // invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


            if (speedModel != null) {
                // read speedModel.speeds
                speedModelSpeeds1 = speedModel.speeds;
            }
            // Registering again each pass keeps slot 0 on the model's current list; a null list
            // detaches the observer.
            updateRegistration(0, speedModelSpeeds1);


            // getFromList gives null for an index past the end, so a list shorter than six entries
            // leaves the extra views with false once unboxed.
            if (speedModelSpeeds1 != null) {
                // read speedModel.speeds[5]
                speedModelSpeeds5 = getFromList(speedModelSpeeds1, 5);
                // read speedModel.speeds[3]
                speedModelSpeeds3 = getFromList(speedModelSpeeds1, 3);
                // read speedModel.speeds[4]
                speedModelSpeeds4 = getFromList(speedModelSpeeds1, 4);
                // read speedModel.speeds[0]
                speedModelSpeeds = getFromList(speedModelSpeeds1, 0);
                // read speedModel.speeds[1]
                speedModelSpeeds0 = getFromList(speedModelSpeeds1, 1);
                // read speedModel.speeds[2]
                speedModelSpeeds2 = getFromList(speedModelSpeeds1, 2);
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds[5])
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds5 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds5);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds[3])
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds3 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds[4])
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds4 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds4);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds[0])
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds0 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds[1])
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds1 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds[2])
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds2 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds2);
        }
        // 0x6 omits the list bit: with flags 0x1, 0x1 & 0x6 == 0, so a list-only change skips this
        // block and the listener block below.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null model leaves both locals null, so every click listener is removed in the next
            // block.
            if (speedModel != null) {
                // read (speedModel) -> speedModel.onClickSpeed(android.view.View)
                speedModelOnClickSpeedAndroidViewViewOnClick = (((mSpeedModelOnClickSpeedAndroidViewViewOnClickListener == null) ? (mSpeedModelOnClickSpeedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSpeedModelOnClickSpeedAndroidViewViewOnClickListener).setValue(speedModel));
                // read (speedModel) -> speedModel.onClickSettingSpeed(android.view.View)
                speedModelOnClickSettingSpeedAndroidViewViewOnClick = (((mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener == null) ? (mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener).setValue(speedModel));
            }
        }
        // The root FrameLayout takes the onClickSettingSpeed listener; the six TextViews share a
        // single onClickSpeed listener and are told apart by their tags.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(speedModelOnClickSettingSpeedAndroidViewViewOnClick);
            this.mboundView1.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView2.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView3.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView4.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView5.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView6.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
        }
        // Each TextView goes to setSpeedSelected with the unboxed speeds entry of its own index,
        // for example mboundView3 with speeds[2].
        if ((dirtyFlags & 0x7L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds0);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds1);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds2);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds3);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds4);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds5);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are sent to; reassigned on each rebind by setValue.
         */
        private com.bytedance.live.sdk.player.model.SettingSpeedModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SettingSpeedModel value) {
            this.value = value;
            // Null is returned for a null model so that setOnClickListener removes the handler
            // rather than installing one with no target.
            return value == null ? null : this;
        }
        /**
         * The clicked view is forwarded as-is, giving the model the pressed TextView and so its
         * tag.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSpeed(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickSettingSpeed instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SettingSpeedModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.SettingSpeedModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSettingSpeed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
