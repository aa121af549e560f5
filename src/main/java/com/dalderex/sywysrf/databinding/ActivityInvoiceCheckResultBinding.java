package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.R;

/**
 * Binding of layout activity_invoice_check_result: the views ActivityInvoiceCheckResultBindingImpl finds, in its constructor order.
 */
public abstract class ActivityInvoiceCheckResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnRetry;
    @NonNull
    public final View cardBg1;
    @NonNull
    public final View cardBg2;
    @NonNull
    public final View cardBg3;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView ivCardFile;
    @NonNull
    public final ImageView ivTopBolt;
    @NonNull
    public final ImageView ivTint1;
    @NonNull
    public final ImageView ivStatusBox;
    @NonNull
    public final ImageView ivTint2;
    @NonNull
    public final ImageView ivRowCheck;
    @NonNull
    public final ImageView ivBoxCheck;
    @NonNull
    public final RelativeLayout rlCheckCard;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvStatusBg;
    @NonNull
    public final LinearLayout llCheckStatus;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvResultDate;
    @NonNull
    public final TextView tvResultNumber;
    @NonNull
    public final TextView tvResultMessage;
    @NonNull
    public final TextView tvResultTitle;
    @NonNull
    public final TextView tvCheckLabel1;
    @NonNull
    public final TextView tvCheckLabel2;
    @NonNull
    public final TextView tvCheckHeader;

    protected ActivityInvoiceCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnRetry
            , View cardBg1
            , View cardBg2
            , View cardBg3
            , ImageView imageView1
            , ImageView ivCardFile
            , ImageView ivTopBolt
            , ImageView ivTint1
            , ImageView ivStatusBox
            , ImageView ivTint2
            , ImageView ivRowCheck
            , ImageView ivBoxCheck
            , RelativeLayout rlCheckCard
            , TextView tvAmount
            , TextView tvStatusBg
            , LinearLayout llCheckStatus
            , TextView tvStatus
            , TextView tvResultDate
            , TextView tvResultNumber
            , TextView tvResultMessage
            , TextView tvResultTitle
            , TextView tvCheckLabel1
            , TextView tvCheckLabel2
            , TextView tvCheckHeader
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.cardBg1 = cardBg1;
        this.cardBg2 = cardBg2;
        this.cardBg3 = cardBg3;
        this.imageView1 = imageView1;
        this.ivCardFile = ivCardFile;
        this.ivTopBolt = ivTopBolt;
        this.ivTint1 = ivTint1;
        this.ivStatusBox = ivStatusBox;
        this.ivTint2 = ivTint2;
        this.ivRowCheck = ivRowCheck;
        this.ivBoxCheck = ivBoxCheck;
        this.rlCheckCard = rlCheckCard;
        this.tvAmount = tvAmount;
        this.tvStatusBg = tvStatusBg;
        this.llCheckStatus = llCheckStatus;
        this.tvStatus = tvStatus;
        this.tvResultDate = tvResultDate;
        this.tvResultNumber = tvResultNumber;
        this.tvResultMessage = tvResultMessage;
        this.tvResultTitle = tvResultTitle;
        this.tvCheckLabel1 = tvCheckLabel1;
        this.tvCheckLabel2 = tvCheckLabel2;
        this.tvCheckHeader = tvCheckHeader;
    }

    @NonNull
    public static ActivityInvoiceCheckResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_check_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
