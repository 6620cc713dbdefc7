/*
 * Groups two nested classes, neither of which declares any member.
 */
package com.fd.spice.android.main.bean

class NFTMineShopBean {

    class NFTMineShopDataInfo

    class NFTMineShopDatas
}
