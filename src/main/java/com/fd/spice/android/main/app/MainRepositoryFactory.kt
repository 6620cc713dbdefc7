/*
 * Returns a new MainRepository each time the factory function is invoked.
 */
package com.fd.spice.android.main.app

internal object MainRepositoryFactory : () -> MainRepository {
    override fun invoke() = MainRepository()
}
