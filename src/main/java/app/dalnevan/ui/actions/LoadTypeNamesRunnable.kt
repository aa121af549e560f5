package app.dalnevan.ui.actions

import com.galrozo.dalnevan2.ui.Dao2Fragment
import kotlin.jvm.internal.Ref

class LoadTypeNamesRunnable(
    private val allTypeNames: Ref.ObjectRef<List<String>>,
    private val fragment: Dao2Fragment
) : Runnable {

    override fun run() {
        // Copies the current list when run, so the adapter owns its own.
        val listLocal = ArrayList(allTypeNames.element)
        fragment.typeAdapter?.setNewInstance(listLocal)
    }
}
