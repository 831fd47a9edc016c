/*
 * Gives typed access to a CardView and its ImageView, and declares one bindable ShopBrands
 * variable, mProductModel, whose setter is abstract and left to a concrete subclass.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.ShopBrands;

public abstract class CardImageBinding extends ViewDataBinding {

    @Bindable
    protected ShopBrands mProductModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;


    protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, androidx.cardview.widget.CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.cardView = cardView;
    }

    /**
     * Accepts null. The field is protected, so code outside this package and its subclasses can
     * change it only through this setter.
     */
    public abstract void setProductModel(@Nullable ShopBrands ProductModel);

}
