/*
 * Hands the clicked type record to the adapter's onItemClick callback if one is set, with no other
 * effect.
 */
package app.listeners

import android.view.View
import com.galrozo.dalnevan2.adapter.TypeListAdapter
import com.galrozo.dalnevan2.bean.TypreRecord

class TypeListItemClick(val adapter: TypeListAdapter, val item: TypreRecord) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick?.invoke(item)
    }
}
