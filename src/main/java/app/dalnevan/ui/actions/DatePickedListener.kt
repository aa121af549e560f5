/*
 * Handles a date picked in the dialog by showing it as year/month/date in the label and storing it
 * as the activity's createTime in epoch milliseconds.
 */
package app.dalnevan.ui.actions

import android.util.Log
import com.galrozo.dalnevan2.dialog.DateDialog
import com.galrozo.dalnevan2.ui.Add2NewActivity

class DatePickedListener(private val activity: Add2NewActivity) : DateDialog.DateSelectListener {

    override fun onDateSelected(year: String, month: String, date: String) {
        val binding = activity.mViewDataBinding
        binding!!.classifyLabel.text = "$year/$month/$date"

        try {
            val parsedDate = activity.dateFormat.parse("$year/$month/$date")
            // A null parse result stores 0; a thrown exception is only printed and leaves
            // createTime as it was.
            val timeMs = parsedDate?.time ?: 0L
            activity.createTime = timeMs
            Log.d("TAG", "onViewCreated: ${parsedDate?.time}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
