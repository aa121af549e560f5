package app.dalnevan.ui.actions

import com.galrozo.dalnevan2.ui.TypeActivity
import kotlin.jvm.internal.Ref

// Runnable for refreshing the type list
class RefreshTypeListRunnable(private val allTypeNames: Ref.ObjectRef<List<String>>, private val activity: TypeActivity) : Runnable {

    override fun run() {
        // Reads element when run and copies it, so the adapter owns its list.
        val list = ArrayList(allTypeNames.element)
        activity.adapter?.setNewInstance(list)
    }
}
