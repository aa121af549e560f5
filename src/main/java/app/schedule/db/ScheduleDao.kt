/*
 * Room data access for schedule_info rows. It inserts, updates and deletes rows by entity, and
 * queries one user's schedules whose start time falls inside a given millisecond range.
 */
package app.schedule.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Update
import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo

@Dao
interface ScheduleDao {

    @Insert
    fun insert(info: ScheduleManageTwoInfo)

    /**
     * BETWEEN includes both ends, so a startMill equal to endOfDay still matches; rows come back
     * newest id first.
     */
    @Query(
        "SELECT * FROM schedule_info WHERE  userId= :userId   AND startMill BETWEEN :startOfDay AND :endOfDay ORDER BY id DESC"
    )
    /**
     * Room rewrites the SELECT * to fetch only the columns the entity uses.
     */
    @RewriteQueriesToDropUnusedColumns
    fun queryByDay(
        userId: String,
        startOfDay: Long,
        endOfDay: Long
    ): List<ScheduleManageTwoInfo>

    /**
     * Delete and Update find the row by the entity's primary key.
     */
    @Delete
    fun delete(info: ScheduleManageTwoInfo)

    @Update
    fun update(info: ScheduleManageTwoInfo)
}
