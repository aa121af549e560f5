/*
 * Forwards the clicked type record to the adapter's selectListener; with no listener set, the
 * click does nothing.
 */
package app.listeners

import android.view.View
import com.galrozo.dalnevan2.adapter.TypeAdapter
import com.galrozo.dalnevan2.bean.TypreRecord

class TypeAdapterItemClick(val adapter: TypeAdapter, val item: TypreRecord) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectListener?.invoke(item)
    }
}
