/*
 * Stop callback that releases and drops the old recorder's AudioRecord, then puts a fresh
 * RecordHelper on the fragment and starts it recording.
 */
package app.home.handler

import com.dalderex.sywysrf.ui.home.HomeFragment
import com.dalderex.sywysrf.utils.RecordHelper

class RestartRecorderLambda(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(newPath: String?) {
        val currentRecordHelper = fragment.recordHelper
        currentRecordHelper?.audioRecord?.release()
        currentRecordHelper?.audioRecord = null
        fragment.recordHelper = RecordHelper(fragment.requireActivity())
        fragment.recordHelper?.startRecording()
    }
}
