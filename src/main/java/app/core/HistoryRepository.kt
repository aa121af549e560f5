package app.core

import app.AppGlobals
import com.dalderex.sywysrf.bean.HistoryItem
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The translation history, newest first, kept in the app's files as a serialized list.
 */
class HistoryRepository private constructor() {

    val historyList: MutableList<HistoryItem> = ArrayList()

    private var loaded = false

    /** The history screen's refresh, set by loadHistory and run after each change */
    var onChanged: (() -> Unit)? = null

    private fun file() = File(AppGlobals.application.filesDir, "history.dat")

    /** Reads the saved list once per process, after any entries added before (those are newer). */
    fun load() {
        if (loaded) return
        loaded = true
        val file = file()
        if (!file.exists()) return
        try {
            ObjectInputStream(file.inputStream()).use {
                @Suppress("UNCHECKED_CAST")
                historyList.addAll(it.readObject() as List<HistoryItem>)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    fun save() {
        load()
        try {
            ObjectOutputStream(file().outputStream()).use { it.writeObject(ArrayList(historyList)) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun notifyChanged() {
        onChanged?.invoke()
    }

    companion object {
        private var instance: HistoryRepository? = null

        @Synchronized
        fun getInstance(): HistoryRepository = instance ?: HistoryRepository().also { instance = it }
    }
}
