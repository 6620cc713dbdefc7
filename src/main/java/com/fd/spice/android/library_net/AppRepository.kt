package com.fd.spice.android.library_net

import com.fd.spice.android.library_net.source.HttpSource
import com.fd.spice.android.library_net.source.HttpSourceImpl
import com.fd.spice.android.library_net.source.LocalSource
import com.fd.spice.android.library_net.source.LocalSourceImpl
import me.goldze.mvvmhabit.base.BaseModel

/**
 * App数据仓库
 */
class AppRepository private constructor(
    private val mHttpSourceImpl: HttpSourceImpl,
    private val mLocalSourceImpl: LocalSourceImpl
) : BaseModel(), HttpSource, LocalSource {

    companion object {
        /**
         * Built lazily on first access; the constructor is private, so this is the only instance.
         */
        val instance: AppRepository by lazy {
            AppRepository(
                HttpSourceImpl(),
                LocalSourceImpl()
            )
        }
    }

    /**
     * Network calls go to the HTTP source, and the last user name is kept by the local source.
     */
    override fun launchAppData() {
        mHttpSourceImpl.launchAppData()
    }

    override var lastUserName: String
        get() = mLocalSourceImpl.lastUserName
        set(lastUserName) {
            mLocalSourceImpl.lastUserName = lastUserName
        }

}
