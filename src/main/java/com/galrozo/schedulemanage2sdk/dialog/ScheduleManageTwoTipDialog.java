package com.galrozo.schedulemanage2sdk.dialog;

import android.app.Dialog;
import android.content.Context;

import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoDialogTipBinding;

/**
 * 提示对话框: holds the dialog and its binding. Both stay null until the first long press builds
 * them (ItemLongClickListener); later presses reuse them.
 */
public class ScheduleManageTwoTipDialog {
    public final Context context;
    public Dialog dialog;
    public ScheduleManageTwoDialogTipBinding binding;

    public ScheduleManageTwoTipDialog(Context context) {
        this.context = context;
    }

    /**
     * What the confirm button acts on.
     */
    public interface Callback {
    }
}
