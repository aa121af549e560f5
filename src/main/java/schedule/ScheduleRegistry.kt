/*
 * Process-wide holder for one optional schedule listener, whose interface declares no methods.
 */
package schedule

object ScheduleRegistry {

    var listener: ScheduleListener? = null

    interface ScheduleListener {
    }
}
