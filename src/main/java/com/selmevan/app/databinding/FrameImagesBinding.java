/*
 * Abstract binding for a layout made of a frame, four images, a container and a counter text; its
 * protected constructor only forwards the component, root and field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImagesBinding extends ViewDataBinding {

    protected FrameImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout errorFrame, ImageView imageView1, ImageView imageView2, ImageView imageView3,
        ImageView imageView4, RelativeLayout containerLayout, TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
