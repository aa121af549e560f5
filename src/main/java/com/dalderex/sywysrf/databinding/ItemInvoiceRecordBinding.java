package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one invoice folder row (item_invoice_record). InvoiceRecordAdapter reads them
 * as d (select icon), e (row), f (subtitle), g (time), h (content), i (seller), m (meta line),
 * n (amount), o (type label).
 */
public abstract class ItemInvoiceRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView d;
    @NonNull
    public final RelativeLayout e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final LinearLayout h;
    @NonNull
    public final TextView i;
    @NonNull
    public final LinearLayout m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;

    protected ItemInvoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView d
            , RelativeLayout e
            , TextView f
            , TextView g
            , LinearLayout h
            , TextView i
            , LinearLayout m
            , TextView n
            , TextView o
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
