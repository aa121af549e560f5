/*
 * Marks the clicked icon row as selected in its adapter, reports that icon to onItemClick, then
 * rebinds every row.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrozo.dalnevan2.adapter.TypeIconAdapter

class TypeIconItemClick(val holder: TypeIconAdapter.VH, val adapter: TypeIconAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        // The position is read at click time, not bind time, so it stays current after rows move;
        // NO_POSITION means the holder is unbound, and the click is ignored.
        val adapterPosition: Int = holder.adapterPosition
        if (adapterPosition != RecyclerView.NO_POSITION) {
            adapter.selectedPosition = adapterPosition
            adapter.onItemClick?.invoke(adapter.iconList[adapterPosition])
            // A full refresh rebinds the previously selected row as well as the new one.
            adapter.notifyDataSetChanged()
        }
    }
}
