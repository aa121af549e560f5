/*
 * Holds the twenty-four views of the verification result screen, fixed once through the
 * constructor. Most are exposed under single-letter names, and a few use full names. The binding
 * adds no variables, observers or helper methods. Callers read and change these views directly.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the verification result (activity_invoice_check_result). InvoiceCheckResultActivity
 * reads them by letter; each field notes its view id. Constructor order is the one
 * ActivityInvoiceCheckResultBindingImpl passes.
 */
public abstract class ActivityInvoiceCheckResultBinding extends ViewDataBinding {

    // btn_retry
    @NonNull
    public final TextView d;
    // card_bg1
    @NonNull
    public final View e;
    // card_bg2
    @NonNull
    public final View f;
    // card_bg3
    @NonNull
    public final View g;
    // image_view1 (close)
    @NonNull
    public final ImageView h;
    // iv_card_file
    @NonNull
    public final ImageView i;
    // iv_top_bolt
    @NonNull
    public final ImageView m;
    // iv_tint1
    @NonNull
    public final ImageView n;
    // iv_status_box
    @NonNull
    public final ImageView o;
    // iv_tint2
    @NonNull
    public final ImageView p;
    // iv_row_check
    @NonNull
    public final ImageView q;
    // iv_box_check
    @NonNull
    public final ImageView r;
    // rl_check_card
    @NonNull
    public final RelativeLayout rlCheckCard;
    // tv_amount
    @NonNull
    public final TextView s;
    // tv_status_bg
    @NonNull
    public final TextView t;
    // ll_check_status
    @NonNull
    public final LinearLayout llCheckStatus;
    // tv_status
    @NonNull
    public final TextView u;
    // tv_result_date
    @NonNull
    public final TextView v;
    // tv_result_number
    @NonNull
    public final TextView w;
    // tv_result_message
    @NonNull
    public final TextView x;
    // tv_result_title
    @NonNull
    public final TextView y;
    // tv_check_label1
    @NonNull
    public final TextView tvCheckLabel1;
    // tv_check_label2
    @NonNull
    public final TextView tvCheckLabel2;
    // tv_check_header
    @NonNull
    public final TextView tvCheckHeader;

    /**
     * Order must match the field order. A swap within the three View parameters, the eight
     * ImageView parameters, or the run of eight TextView parameters after llCheckStatus still
     * compiles and silently stores the wrong view.
     */
    protected ActivityInvoiceCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView d
            , View e
            , View f
            , View g
            , ImageView h
            , ImageView i
            , ImageView m
            , ImageView n
            , ImageView o
            , ImageView p
            , ImageView q
            , ImageView r
            , RelativeLayout rlCheckCard
            , TextView s
            , TextView t
            , LinearLayout llCheckStatus
            , TextView u
            , TextView v
            , TextView w
            , TextView x
            , TextView y
            , TextView tvCheckLabel1
            , TextView tvCheckLabel2
            , TextView tvCheckHeader
    ) {
        // _localFieldCount is forwarded unchanged, and every view field is null until the
        // assignments below run.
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
        this.p = p;
        this.q = q;
        this.r = r;
        this.rlCheckCard = rlCheckCard;
        this.s = s;
        this.t = t;
        this.llCheckStatus = llCheckStatus;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.tvCheckLabel1 = tvCheckLabel1;
        this.tvCheckLabel2 = tvCheckLabel2;
        // Assignments follow the parameter list one for one, so a new view needs a parameter, a
        // field and an assignment in matching positions.
        this.tvCheckHeader = tvCheckHeader;
    }
}
