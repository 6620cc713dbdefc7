/*
 * Holds three nullable lists of TSkuType, one per root category named in each field's comment.
 */
package com.fd.spice.android.main.bean.skutype

class TSkuTypeMapList {
        /**
         * 根类：香辛料
         */
        var additionalProp1: MutableList<TSkuType>? = null

        /**
         * 根类：牲禽肉
         */
        var additionalProp2: MutableList<TSkuType>? = null

        /**
         * 根类：海鲜百货
         */
        var additionalProp3: MutableList<TSkuType>? = null
}
