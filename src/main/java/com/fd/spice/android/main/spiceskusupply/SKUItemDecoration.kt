package com.fd.spice.android.main.spiceskusupply

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.main.utils.dp

/**
 * Spacing of the SKU card lists: a gap right of and below every card. With the list's own
 * padding (more on the left than on the right), the two grid columns get equal margins.
 */
class SKUItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = 12f.dp()
        outRect.bottom = 12f.dp()
    }
}
