/*
 * Declares the abstract binding for an account login layout. It holds two EditText inputs, two
 * ImageViews, four TextViews and a LinearLayout as final fields assigned by the constructor. A
 * subclass passes ten views in a fixed order, and the constructor stores all but the fifth. A
 * public static constant is initialized to 0 in a static block.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final LinearLayout loginContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    // imageView3 is accepted but not kept
    public ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , EditText accountInput
                                          , EditText passwordInput
                                          , ImageView imageView1
                                          , ImageView imageView2
                                          , ImageView imageView3
                                          , TextView textView1
                                          , TextView textView2
                                          , TextView textView3
                                          , TextView textView4
                                          , LinearLayout loginContainer
                                          ) {
        // Each assignment pairs a field with the parameter of the same name, so the order in which
        // the caller passes views decides every field's content.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        // loginContainer is the last argument. In the subclass it comes from slot 7, which must
        // hold a LinearLayout.
        this.loginContainer = loginContainer;
    }
}
