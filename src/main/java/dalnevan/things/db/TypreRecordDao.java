/*
 * Declares Room access to the typreRecord table: all rows by time descending, a count of rows for
 * one user and name pair, and single-record insert, delete and update. Insert replaces a
 * conflicting row and returns the row id.
 */
package dalnevan.things.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galrozo.dalnevan2.bean.TypreRecord;

import java.util.List;

@Dao
public interface TypreRecordDao {

    @Query("select * from typreRecord order by time desc")
    public List<TypreRecord> getAll();

    /**
     * A null argument never matches, because SQL equality with NULL is never true, so the count is
     * then 0.
     */
    @Query("SELECT COUNT(*) FROM TypreRecord WHERE userId = :uid AND nameType = :name")
    public int countByUserAndName(String uid, String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(TypreRecord typreRecord);

    @Delete
    public int delete(TypreRecord typreRecord);

    @Update
    void update(TypreRecord typreRecord);
}
