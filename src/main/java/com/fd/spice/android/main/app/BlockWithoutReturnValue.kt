package com.fd.spice.android.main.app

/**
 * A request block that only sets up the request it is given and returns nothing.
 */
interface BlockWithoutReturnValue<T> : (T) -> Unit
