package com.galrozo.weather2sdk.dialog;

import android.app.Dialog;
import android.content.Context;

import com.galrozo.weather2sdk.databinding.Weather2sdkDialogPermissionBinding;

/**
 * 权限说明: the banner shown while the system asks for location. Dialog and binding stay null
 * until LocationPermissionClickListener creates them.
 */
public class PermissionDialog {
    public final Context context;
    public Dialog dialog;
    public Weather2sdkDialogPermissionBinding binding;

    public PermissionDialog(Context context) {
        this.context = context;
    }
}
