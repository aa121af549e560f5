/*
 * Declares the abstract binding that holds the views of a scanning screen: a DecoratedBarcodeView
 * from the imported journeyapps library, a FrameLayout, five ImageViews and two TextViews. Each is
 * a final public reference assigned once in the constructor, and a subclass passes them in after
 * looking them up in the inflated tree. The class contains no other logic.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityInvoiceVerifyBinding extends ViewDataBinding {

    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * The nine view arguments are stored in the order received, so the caller's ordering alone
     * decides which view each numbered ImageView and TextView field points to. The first three
     * arguments go to ViewDataBinding.
     */
    public ActivityInvoiceVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
                                           , DecoratedBarcodeView barcodeView
                                           , FrameLayout frameLayout
                                           , ImageView imageView1
                                           , ImageView imageView2
                                           , ImageView imageView3
                                           , ImageView imageView4
                                           , ImageView imageView5
                                           , TextView textView1
                                           , TextView textView2
                                           ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
