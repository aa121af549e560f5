/*
 * Holds the views of the home layout as final public fields: thirteen TextView controls and labels
 * plus the EditText sourceText. Callers reach these views through the fields instead of looking
 * them up by id. It has no inflate or bind factory of its own, so instances come from the data
 * binding library through its subclass for this layout.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The translator home tab: language labels, source and result text, the record button and the tool buttons.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClear;
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final TextView btnHistory;
    @NonNull
    public final TextView btnRili;
    @NonNull
    public final TextView btnSchedule;
    @NonNull
    public final TextView btnSettings;
    @NonNull
    public final TextView btnSwap;
    @NonNull
    public final TextView btnWeather;
    @NonNull
    public final TextView recordButton;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView sourceLanguage;
    /**
     * The only field typed as EditText, so text the user types is read and changed through it.
     */
    @NonNull
    public final EditText sourceText;
    @NonNull
    public final TextView targetLanguage;
    @NonNull
    public final TextView tvProcessing;

    /**
     * Arguments follow the alphabetical order of the field names, not the order of views in the
     * layout; the subclass casts each bindings slot into this order, so a new view needs both a
     * parameter here and a matching cast there.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnClear
        , TextView btnCopy
        , TextView btnHistory
        , TextView btnRili
        , TextView btnSchedule
        , TextView btnSettings
        , TextView btnSwap
        , TextView btnWeather
        , TextView recordButton
        , TextView resultText
        , TextView sourceLanguage
        , EditText sourceText
        , TextView targetLanguage
        , TextView tvProcessing
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnCopy = btnCopy;
        this.btnHistory = btnHistory;
        this.btnRili = btnRili;
        this.btnSchedule = btnSchedule;
        this.btnSettings = btnSettings;
        this.btnSwap = btnSwap;
        this.btnWeather = btnWeather;
        this.recordButton = recordButton;
        this.resultText = resultText;
        this.sourceLanguage = sourceLanguage;
        this.sourceText = sourceText;
        this.targetLanguage = targetLanguage;
        this.tvProcessing = tvProcessing;
    }
}
