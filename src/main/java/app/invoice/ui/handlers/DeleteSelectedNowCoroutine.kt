/*
 * Deletes the given invoice ids for the current user tag through the Room DAO. On success it then
 * clears the folder's selection and reloads its list on the main thread. Any exception, including
 * a deleted count of zero, shows a delete-failed toast instead.
 */
package app.invoice.ui.handlers

import app.core.getUserTag
import helper.ui.common.utils.ToastUtils
import com.dalderex.sywysrf.invoice7.room.MyRoomDatabase
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSelectedNowCoroutine(
    private val folder: InvoiceFolderActivity,
    private val invoiceIds: List<Int>
) {
    suspend operator fun invoke() {
        try {
            val dao = MyRoomDatabase.getDatabase(folder).invoiceDao()
            val deletedCount = dao.deleteByIds(invoiceIds, getUserTag(folder))
            // check throws when no rows matched, sending that case to the catch block, so the
            // selection stays as it was.
            check(deletedCount != 0) { "invoice records are not owned by current account" }
            // Folder state and views are touched only on Dispatchers.Main, whatever dispatcher ran
            // the DAO call.
            withContext(Dispatchers.Main) {
                folder.selectedIds.clear()
                folder.loadList()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ToastUtils.showToast(folder, "删除失败")
            }
        }
    }
}
