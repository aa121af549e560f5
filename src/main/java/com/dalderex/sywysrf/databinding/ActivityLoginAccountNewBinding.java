/*
 * Declares the abstract binding for a second account login layout. It has two EditText inputs, two
 * ImageViews, four TextViews and a LinearLayout as final fields. The constructor stores each of
 * its nine view arguments in the field with the same name. Unlike ActivityLoginAccountBinding, it
 * takes no extra image argument and has no static constant.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginAccountNewBinding extends ViewDataBinding {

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

    public ActivityLoginAccountNewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                             , EditText accountInput
                                             , EditText passwordInput
                                             , ImageView imageView1
                                             , ImageView imageView2
                                             , TextView textView1
                                             , TextView textView2
                                             , TextView textView3
                                             , TextView textView4
                                             , LinearLayout loginContainer
                                             ) {
        // Every argument after the first three is stored directly, so a subclass that passes views
        // in a different order would change what each field refers to.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        // Comes from slot 6 in the subclass. That view must be a LinearLayout, or the cast there
        // throws.
        this.loginContainer = loginContainer;
    }
}
