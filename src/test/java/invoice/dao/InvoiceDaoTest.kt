/*
 * Checks the invoice DAO's duplicate-number query and its bulk delete against an in-memory Room
 * database. Main-thread queries are allowed so that the calls run in line with the test.
 */
package invoice.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.dalderex.sywysrf.invoice7.room.MyRoomDatabase
import invoice.entity.Invoice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvoiceDaoTest {

    /** The add/edit form's duplicate check: same number for the same user, the edited row itself left out. */
    @Test
    fun duplicateNumberCheckSkipsTheEditedRowAndOtherUsers() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.invoiceDao()
        dao.insert(Invoice(id = 1, invoiceNumber = "0001", userId = "u1"))
        dao.insert(Invoice(id = 2, invoiceNumber = "0001", userId = "u2"))

        // Excluding id 1 drops u1's only match, and u2's row with the same number never counts.
        assertEquals(0, dao.findByNumberExcluding("u1", "0001", 1).size)
        // Id 0 matches no row, so u1's row is found as a duplicate.
        assertEquals(1, dao.findByNumberExcluding("u1", "0001", 0).size)
        // Only u1's row is deleted, so the count is 1 even though id 2 was listed.
        assertEquals(1, dao.deleteByIds(listOf(1, 2), "u1"))
        db.close()
    }
}
