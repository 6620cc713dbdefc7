// Stands in for the Net library (com.drake.net), which is not served and adds this extension to
// androidx.lifecycle: own code written from how this app calls it.
package androidx.lifecycle

import com.drake.net.utils.netScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Runs [block] in a scope cancelled when this ViewModel is cleared. Errors are logged. */
fun ViewModel.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val scope = netScope(dispatcher)
    addCloseable { scope.cancel() }
    return scope.launch(block = block)
}
