package app.listeners

import android.view.View
import com.galrozo.dalnevan2.adapter.TypeListAdapter
import com.galrozo.dalnevan2.bean.TypreRecord

class TypeListItemClick(val adapter: TypeListAdapter, val item: TypreRecord) : View.OnClickListener {
    override fun onClick(v: View) {
        val d =
            adapter
        val e =
            item
        // Ignored when onItemClick is null; passes the item given at construction.
        d.onItemClick?.invoke(e)
    }
}
