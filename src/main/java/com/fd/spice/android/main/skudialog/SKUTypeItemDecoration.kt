package com.fd.spice.android.main.skudialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.main.utils.dp

/**
 * Spacing of the SKU type and label grids: a gap right of and below every chip.
 */
class SKUTypeItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = 8f.dp()
        outRect.bottom = 8f.dp()
    }
}
