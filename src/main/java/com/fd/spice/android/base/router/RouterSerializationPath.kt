/*
 * MINEBEAN resolves to /ObjectMain/Mine by joining the private prefix.
 */
package com.fd.spice.android.base.router

class RouterSerializationPath {

    object Main {
        private const val MAIN = "/ObjectMain"

        const val MINEBEAN = "$MAIN/Mine"
    }
}
