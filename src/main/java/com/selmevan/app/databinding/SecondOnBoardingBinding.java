/*
 * Binds the fragment_second_on_boarding_image layout, which has two image views and no variables;
 * callers set the images through firstImage and secondImage. Apart from the layout it inflates, it
 * has the same shape as FourthOnBoardingBinding.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class SecondOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    protected SecondOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView first, ImageView second) {
        super(_bindingComponent, _root, _localFieldCount);
        // Maps the parameter first to firstImage and second to secondImage. Swapping these lines
        // would swap which view each field controls.
        this.firstImage = first;
        this.secondImage = second;
    }

    @NonNull
    public static SecondOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecondOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SecondOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_second_on_boarding_image, root, attachToRoot, component);
    }
}
