/*
 * Posts an empty body to the search history list endpoint and suspends for the decoded
 * SearchListInfoBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.skusearch.SearchListInfoBean
import kotlinx.coroutines.coroutineScope

suspend fun listsearchHistoryRequest(): SearchListInfoBean = coroutineScope {
    Post<SearchListInfoBean>("api/front/searchHistory/list"){
    }.await()
}
