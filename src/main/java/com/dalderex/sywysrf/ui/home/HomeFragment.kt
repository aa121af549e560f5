package com.dalderex.sywysrf.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.SpeechRecognizer
import app.core.TranslationService
import app.home.handler.ClearInputListener
import app.home.handler.CopyTextListener
import app.home.handler.HistoryOpenListener
import app.home.handler.RecordStopRunnable
import app.home.handler.RecordTouchListener
import app.home.handler.RiliOpenListener
import app.home.handler.ScheduleOpenListener
import app.home.handler.SettingsOpenListener
import app.home.handler.SwapInputListener
import app.home.handler.WeatherOpenListener
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.FragmentHomeBinding
import com.dalderex.sywysrf.utils.RecordHelper

/**
 * 翻译首页 (tab 0): hold the record button to speak, the speech is recognised, translated between
 * 汉语 and 维语, shown and saved to the history.
 */
class HomeFragment : Fragment() {

    lateinit var binding: FragmentHomeBinding

    /** Recorder of the current press; replaced on each new press */
    var recordHelper: RecordHelper? = null

    var pressDownTime: Long = 0

    var lastReleaseTime: Long = 0

    /** Stops a press released too early to record anything */
    val stopRunnable = RecordStopRunnable(this)

    val speechRecognizer = SpeechRecognizer()

    val translationService = TranslationService()

    /** Recognition language per language label (the keyboard uses the same codes) */
    val speechCodes = mapOf("汉语" to "zh", "维语" to "ug")

    /** Translation language per language label */
    val languageCodes = mapOf("汉语" to "cn", "维语" to "uy")

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.recordButton.setOnTouchListener(RecordTouchListener(this))
        binding.btnClear.setOnClickListener(ClearInputListener(this))
        binding.btnCopy.setOnClickListener(CopyTextListener(this))
        binding.btnSwap.setOnClickListener(SwapInputListener(this))
        binding.btnHistory.setOnClickListener(HistoryOpenListener)
        binding.btnSettings.setOnClickListener(SettingsOpenListener)
        binding.btnRili.setOnClickListener(RiliOpenListener)
        binding.btnWeather.setOnClickListener(WeatherOpenListener)
        binding.btnSchedule.setOnClickListener(ScheduleOpenListener)
        return binding.root
    }

    /** While a recording is recognised and translated, the record button takes no new press. */
    fun setProcessing(processing: Boolean) {
        binding.tvProcessing.visibility = if (processing) View.VISIBLE else View.GONE
        binding.recordButton.isEnabled = !processing
    }
}
