package common.ui.view.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays the items out in count columns of equal width (a tab row). */
fun RecyclerView.setGridLayout(count: Int) {
    layoutManager = GridLayoutManager(context, count)
}

/** A vertical list. */
fun RecyclerView.setLinearLayout() {
    layoutManager = LinearLayoutManager(context)
}
