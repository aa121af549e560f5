package com.galrozo.riliym2sdk.dialog;

import android.app.Dialog;
import android.content.Context;

import com.galrozo.riliym2sdk.databinding.Rili2DialogPermissionBinding;

/**
 * Holds the permission-explanation dialog and its binding; both stay null until assigned.
 */
public class Rili2PermissionDialog {
    public final Context context;
    public Dialog dialog;
    public Rili2DialogPermissionBinding binding;

    public Rili2PermissionDialog(Context context) {
        this.context = context;
    }
}
