/*
 * Builds a SKUPurchaseGridAdapter whose item clicks route through ARouter to the purchase detail
 * screen.
 */
package com.fd.spice.android.main.searchsku

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.spiceskusupply.adapter.SKUPurchaseGridAdapter

internal object SearchSKUActivityMPurchaseAdapter :
    Function0<SKUPurchaseGridAdapter> {

    override fun invoke(): SKUPurchaseGridAdapter {

        val adapter = SKUPurchaseGridAdapter()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The purchase id is converted with toString and sent as a string extra under
            // KEY_PURCHASE_ID.
            ARouter.getInstance().build("/Main/SpicePurchaseDetail").withString("KEY_PURCHASE_ID", item.purchaseId.toString()).navigation()
        }
        return adapter
    }
}
