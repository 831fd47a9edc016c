/*
 * Connects a landscape speed-setting layout (one FrameLayout, one LinearLayout and six TextViews)
 * to a SettingSpeedModel through the Android data binding library. Setting the model, or a change
 * reported by its observable speeds list, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits and reads speeds[0] to speeds[5] into the six TextViews.
 * When the model itself changed, it also points their click listeners at the model. Clicks on the
 * six TextViews go to onClickSpeed and clicks on the LinearLayout go to onClickSettingSpeed,
 * through two cached listener objects whose target model is swapped on each rebind.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;

/**
 * Dirty bits used throughout: 0x1 means the speeds list reported a change, 0x2 means the model was
 * replaced or reported a change, and 0x4 means invalidateAll asked for a full rebind.
 */
public class TvuSettingSpeedDialogLandscapeBindingImpl extends TvuSettingSpeedDialogLandscapeBinding  {

    /**
     * Both lookup tables are null, so mapBindings uses no included layouts and no id-only views;
     * the eight views are found through their binding tags alone.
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
    private final android.widget.LinearLayout mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    // cached click listeners
    private OnClickListenerImpl mSpeedModelOnClickSpeedAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily on the first rebind with a non-null model and
     * reused afterwards; only the model reference inside them changes.
     */
    private OnClickListenerImpl1 mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener;

    /**
     * The count 8 sizes the bindings array, whose slots 0 to 7 are cast to the mboundView fields
     * in the private constructor, so it has to match the number of bound views in the layout.
     */
    public TvuSettingSpeedDialogLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvuSettingSpeedDialogLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the speeds list and slot 1
        // watches the model, matching the ids passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The six TextViews get tags "0" to "5", the same index as the speeds element that drives
        // each one in executeBindings, so mboundView2 pairs with speeds[0] and mboundView7 with
        // speeds[5].
        this.mboundView2.setTag("0");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag("1");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("2");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag("3");
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag("4");
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag("5");
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x4 and schedules the first bind, so every
        // branch of executeBindings runs once.
        invalidateAll();
    }

    /**
     * Assigning 0x4 instead of ORing drops earlier bits, which loses nothing because 0x4 lies
     * inside both the 0x7 and 0x6 masks and so reruns every binding step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings pass that
     * clears the bits.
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
     * Returns false for any variable id other than BR.speedModel, telling the caller this layout
     * does not declare that variable.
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
        // Registration comes first so slot 1 stops observing the previous model and starts
        // observing the new one, or nothing when null, before the dirty bit is set.
        updateRegistration(1, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }

    /**
     * Dispatches by observable slot: 0 is the speeds list and 1 is the model; any other slot
     * returns false and causes no rebind.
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
     * Only a BR._all notification marks the list dirty and returns true, which lets the library
     * schedule a rebind; other field ids are ignored.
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
     * Same rule for the model, but bit 0x2 also makes executeBindings rebuild the click listeners,
     * which a list-only change does not.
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
        // The flags are copied and reset inside the lock before any model reads, so a change
        // arriving mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or its list is null; safeUnbox turns a null Boolean
        // into false, so each TextView is then bound with false.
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

        // 0x7 covers all three bits, so the speeds are reread after a list change, a model change
        // or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


            if (speedModel != null) {
                // read speedModel.speeds
                speedModelSpeeds1 = speedModel.speeds;
            }
            // Re-registering on every pass keeps slot 0 attached to the list the model holds now;
            // a null list removes the observer.
            updateRegistration(0, speedModelSpeeds1);


            // getFromList yields null for an index past the list's end, so with fewer than six
            // entries the missing views are bound with false after safeUnbox.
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
        // 0x6 leaves out the list-only bit, so changing speeds restyles the TextViews without
        // touching click listeners; for example flags 0x1 give 0x1 & 0x6 == 0 and skip this block
        // and the next.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null model both locals stay null, so the next block removes click listeners
            // from all seven views.
            if (speedModel != null) {
                // read (speedModel) -> speedModel.onClickSpeed(android.view.View)
                speedModelOnClickSpeedAndroidViewViewOnClick = (((mSpeedModelOnClickSpeedAndroidViewViewOnClickListener == null) ? (mSpeedModelOnClickSpeedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSpeedModelOnClickSpeedAndroidViewViewOnClickListener).setValue(speedModel));
                // read (speedModel) -> speedModel.onClickSettingSpeed(android.view.View)
                speedModelOnClickSettingSpeedAndroidViewViewOnClick = (((mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener == null) ? (mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener).setValue(speedModel));
            }
        }
        // The LinearLayout gets the onClickSettingSpeed listener, while the six TextViews share
        // one onClickSpeed listener and differ only by their tag.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(speedModelOnClickSettingSpeedAndroidViewViewOnClick);
            this.mboundView2.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView3.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView4.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView5.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView6.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
            this.mboundView7.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClick);
        }
        // Each TextView is passed with the unboxed speeds entry of its own index, for example
        // mboundView4 with speeds[2].
        if ((dirtyFlags & 0x7L) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds0);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds1);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds2);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds3);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds4);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeeds5);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; replaced on every rebind through setValue.
         */
        private com.bytedance.live.sdk.player.model.SettingSpeedModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SettingSpeedModel value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener clear the handler instead
            // of installing one with no model to call.
            return value == null ? null : this;
        }
        /**
         * The clicked view is passed through unchanged, so the model receives the exact TextView,
         * and with it its tag, that was pressed.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSpeed(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onClickSettingSpeed.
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
