/*
 * Opens TimePickerDialog in a FragmentActivity and drives its year, month, day, hour and second
 * NumberPickers. pick() feeds values through the picker's internal setter so the dialog's change
 * listeners react as they would to a scroll. The assertions then read each picker's value,
 * maxValue and displayedValues. Other tests check that confirm and close remove the fragment, and
 * that the fragment manager brings it back after recreate.
 */
package com.dalderex.sywysrf.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimePickerDialogTest {

    /**
     * Idling the main looper lets the DialogFragment transaction commit and the dialog show before
     * callers read its views.
     */
    private fun show(): Pair<FragmentActivity, TimePickerDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TimePickerDialog(activity)
        dialog.show(activity.supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    /** What a user's scroll ends in: the new value, reported to the picker's listener. */
    private fun pick(picker: NumberPicker, value: Int) {
        // setValueInternal is not public, so it is reached by reflection; the primitive int and
        // boolean types are needed for the lookup to match its signature.
        ReflectionHelpers.callInstanceMethod<Any>(picker, "setValueInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, value),
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }

    /** Opens at the current date and time (seconds from the seconds, not the minutes); confirm closes it. */
    @Test
    fun opensAtNowAndConfirmCloses() {
        val (_, dialog) = show()
        val now = dialog.calendar
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(now.get(Calendar.YEAR), dialog.yearPickView.value)
        // The year labels span 100 entries starting 50 years back, so the current year sits in the
        // middle rather than at an end.
        assertEquals("${now.get(Calendar.YEAR) - 50}年", dialog.yearPickView.displayedValues[0])
        assertEquals(100, dialog.yearPickView.displayedValues.size)
        assertEquals(now.get(Calendar.MONTH) + 1, dialog.monthPickView.value)
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), dialog.dayPickView.maxValue)
        assertEquals(now.get(Calendar.DAY_OF_MONTH), dialog.dayPickView.value)
        val clock = Calendar.getInstance()
        assertEquals(clock.get(Calendar.HOUR_OF_DAY), dialog.hourPickView.value)
        assertEquals(now.get(Calendar.SECOND), dialog.secondPickView.value)
        // The label at index 59 reads 59秒, so the second labels start at 0.
        assertEquals("59秒", dialog.secondPickView.displayedValues[59])

        dialog.confirmView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded being false shows that the fragment itself was removed, not just its window
        // hidden.
        assertFalse(dialog.isAdded)
    }

    /** Picking a year or month resizes the day picker to that month and moves the day to its last day. */
    @Test
    fun dayPickerFollowsYearAndMonth() {
        val (_, dialog) = show()
        // Month is set first so the year changes are checked against February: a leap year gives
        // 29 days and moves the day to 29, a common year gives 28.
        pick(dialog.monthPickView, 2)
        pick(dialog.yearPickView, 2024)
        assertEquals(29, dialog.dayPickView.maxValue)
        assertEquals(29, dialog.dayPickView.displayedValues.size)
        assertEquals(29, dialog.dayPickView.value)

        pick(dialog.yearPickView, 2023)
        assertEquals(28, dialog.dayPickView.maxValue)
        assertEquals("28日", dialog.dayPickView.displayedValues.last())

        // Widening to March also moves the day to its last day, so the move happens when the range
        // grows as well as when it shrinks.
        pick(dialog.monthPickView, 3)
        assertEquals(31, dialog.dayPickView.maxValue)
        assertEquals(31, dialog.dayPickView.value)

        dialog.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    /** Android brings a shown dialog back after rotation. */
    @Test
    fun dialogComesBackAfterRecreation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The tag "time" is what the restored fragment is looked up by after recreate.
        TimePickerDialog(controller.get()).show(controller.get().supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity, so the check below goes through the new
        // fragment manager rather than the old reference.
        controller.recreate()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("time") as TimePickerDialog
        assertTrue(restored.dialog!!.isShowing)
    }
}
