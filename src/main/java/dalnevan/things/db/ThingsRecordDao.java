/*
 * Declares the Room access to the record table: every row newest time first, an insert that
 * replaces on conflict, and a delete and an update matched by id.
 */
package dalnevan.things.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galrozo.dalnevan2.bean.ThingsRecord;

import java.util.List;

@Dao
public interface ThingsRecordDao {

    @Query("select * from record order by time desc")
    public List<ThingsRecord> getAll();

    /**
     * Returns the SQLite row id of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(ThingsRecord things);

    @Delete
    public int delete(ThingsRecord things);

    @Update
    void update(ThingsRecord things);
}
