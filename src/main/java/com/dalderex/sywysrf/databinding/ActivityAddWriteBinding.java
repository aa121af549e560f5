/*
 * Abstract binding for the add/edit invoice form. It holds twelve views, stored once in the
 * constructor, and the addWriteViewModel variable. ActivityAddWriteBindingImpl supplies the views
 * and the setter. Because every field is final, views are fixed for the life of the binding, and
 * only the model can change.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteViewModel;

/**
 * Holds the views of the add / edit invoice form (activity_add_write) and its addWriteViewModel
 * variable.
 */
public abstract class ActivityAddWriteBinding extends ViewDataBinding {

    @NonNull
    public final TextView back;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final EditText etBuyerName;
    @NonNull
    public final EditText etBuyerTaxNumber;
    @NonNull
    public final EditText etInvoiceAmount;
    @NonNull
    public final EditText etInvoiceNumber;
    @NonNull
    public final EditText etSellerName;
    @NonNull
    public final EditText etSellerTaxNumber;
    @NonNull
    public final EditText etTax;
    @NonNull
    public final EditText etTotal;
    @NonNull
    public final TextView tvInvoiceDate;
    @NonNull
    public final TextView tvInvoiceType;

    @Bindable
    protected AddWriteViewModel mAddWriteViewModel;

    /**
     * Parameter order is fixed and does not follow layout order. The Impl passes slot 1 for back,
     * 12 for btnSave, 6 for etBuyerName, and so on. Eight EditText parameters sit side by side, so
     * swapping two of them still compiles and binds the wrong field.
     */
    protected ActivityAddWriteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView back
            , TextView btnSave
            , EditText etBuyerName
            , EditText etBuyerTaxNumber
            , EditText etInvoiceAmount
            , EditText etInvoiceNumber
            , EditText etSellerName
            , EditText etSellerTaxNumber
            , EditText etTax
            , EditText etTotal
            , TextView tvInvoiceDate
            , TextView tvInvoiceType
    ) {
        // Views are assigned after super, so they are null while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnSave = btnSave;
        this.etBuyerName = etBuyerName;
        this.etBuyerTaxNumber = etBuyerTaxNumber;
        this.etInvoiceAmount = etInvoiceAmount;
        this.etInvoiceNumber = etInvoiceNumber;
        this.etSellerName = etSellerName;
        this.etSellerTaxNumber = etSellerTaxNumber;
        this.etTax = etTax;
        this.etTotal = etTotal;
        this.tvInvoiceDate = tvInvoiceDate;
        this.tvInvoiceType = tvInvoiceType;
    }

    /**
     * Implementations decide what setting the model triggers. In ActivityAddWriteBindingImpl, it
     * only stores the model.
     */
    public abstract void setAddWriteViewModel(@Nullable AddWriteViewModel addWriteViewModel);

    @Nullable
    public AddWriteViewModel getAddWriteViewModel() {
        // Returns null before any model is set.
        return mAddWriteViewModel;
    }
}
