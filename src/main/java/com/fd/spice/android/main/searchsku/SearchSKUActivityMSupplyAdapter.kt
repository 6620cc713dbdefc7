/*
 * Builds a SKUSupplyGridAdapter whose item clicks route through ARouter to the supply detail
 * screen.
 */
package com.fd.spice.android.main.searchsku

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.spiceskusupply.adapter.SKUSupplyGridAdapter

internal object SearchSKUActivityMSupplyAdapter :
    Function0<SKUSupplyGridAdapter> {

    override fun invoke(): SKUSupplyGridAdapter {

        val adapter = SKUSupplyGridAdapter()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The supply id is converted to a string and sent under the extra key KEY_SUPPLY_ID.
            ARouter.getInstance().build("/Main/SpiceSupplyDetail").withString("KEY_SUPPLY_ID", item.supplyId.toString()).navigation()
        }
        return adapter
    }
}
